/*
 * Declares the client's remote procedures as a Java interface, which Rpcfit turns into a working
 * object through a dynamic proxy. Each method's @RPC value is the procedure name that is sent, and
 * its arguments become the request's positional argument list in declaration order. The return
 * type picks how the reply is handled: Single<T> decodes a T, while Completable discards the reply
 * value. Null @RPCOptional arguments are left out of the list, and an @RPCEvent first argument
 * moves into the event header instead of being sent. Methods without @RPCSession use the
 * registered request path with a default session updater.
 */
package com.brivivel.android.app.providers.retroapi;

import com.brivivel.android.app.model.DeviceInfo;
import com.brivivel.android.app.model.IdAndRevArray;
import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.PollsListResponse;
import com.brivivel.android.app.model.Rating;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.StreamResponse;
import com.brivivel.android.app.model.ads.AdsListResponse;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeActivityItemsResponse;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.chat.ChatBlacklistResponse;
import com.brivivel.android.app.model.chat.ChatMessagesResponse;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.ConversationDescription;
import com.brivivel.android.app.model.chat.ConversationParty;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.chat.MessageContent;
import com.brivivel.android.app.model.chat.MessagingPermissions;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.events.EventsListResponse;
import com.brivivel.android.app.model.events.FindEventResponse;
import com.brivivel.android.app.model.notifications.NotificationListResponse;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.LoginResponse;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.ProfileSessionListResponse;
import com.brivivel.android.app.model.profile.tags.BadgeTagsListResponse;
import com.brivivel.android.app.model.recommendations.SessionRecommendationsResponse;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.rss.RssFeedResponse;
import com.brivivel.android.app.model.timeline.TimeLineResponse;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.providers.retroapi.management.session.LoginSessionUpdater;
import com.brivivel.android.app.providers.retroapi.management.session.LogoutSessionUpdater;

import java.util.List;
import java.util.Map;

import rx.Completable;
import rx.Single;

public interface RpcApi {

    /**
     * Single<IdAndRevArray> makes the proxy ask the request manager to decode the reply as
     * IdAndRevArray; the briefcase object is sent as the only argument.
     */
    @RPC("briefcase.save")
    Single<IdAndRevArray> briefcaseSave(Briefcase bookmarks);

    @RPC("briefcase.sync")
    Single<ListResponse<Briefcase>> briefcaseSync(@RPCOptional String token);

    /**
     * Follows the same optional-token rule as briefcaseSync: a null token sends no arguments.
     */
    @RPC("timeline.fetch")
    Single<TimeLineResponse> timelineFetch(@RPCOptional String token);
    
    /**
     * Completable methods are still requested with Object.class as the result type. The proxy
     * turns the resulting Single into a Completable, so only success or error reaches the caller.
     */
    @RPC("content.like")
    Completable like(String id);

    @RPC("content.unlike")
    Completable unlike(String id);
    
    @RPC("rating.fetch")
    Single<Rating> rating(String id);

    @RPC("content.photo.create")
    Single<String[]> timelineCreatePhoto(String message, String photoSource, List<Attachment> attachments, Map<String, Boolean> links);
    
    @RPC("content.photo.edit")
    Single<String[]> timelineEditPhoto(String id, String message, String photoSource, List<Attachment> attachments);
    
    @RPC("content.photo.fetchThread")
    Single<TimelineDetails> fetchTimelinePhotoThread(String thread);
    
    /**
     * The wildcard element type does not change what is sent; the reply is decoded into the
     * declared String[].
     */
    @RPC("content.post.create")
    Single<String[]> timelineCreatePost(String message, List<? extends Attachment> attachments, Map<String, Boolean> links);

    @RPC("content.post.edit")
    Single<String[]> timelineEditPost(String id, String thread, String message, List<? extends Attachment> attachments);

    @RPC("content.post.fetchThread")
    Single<TimelineDetails> fetchTimelinePostThread(String thread);

    @RPC("gamification.fetchAttendee")
    Single<LeaderboardAttendee> fetchLeaderboardAttendee(String id);

    /**
     * With no parameters the proxy receives null args and sends an empty argument list.
     */
    @RPC("gamification.fetchTopAttendees")
    Single<ListResponse<LeaderboardAttendee>> fetchTopAttendees();
    
    @RPC("content.replyTo")
    Single<String[]> replyTo(String replied, String message);

    @RPC("content.editReply")
    Single<String[]> editReply(String replied, String replyId, String message);

    /**
     * @param questionId id of the question
     * @param vote is index of the chosen answer
     */
    @RPC("poll.vote")
    Single<String[]> vote(String questionId, int vote);

    @RPC("content.hide")
    Completable contentRemove(String id);

    @RPC("content.markAsInappropriate")
    Completable contentMarkInappropriate(String id);

    /**
     * Same optional-token rule: a null token sends no arguments.
     */
    @RPC("notify.fetch")
    Single<NotificationListResponse> notifyFetch(@RPCOptional String token);


    /**
     * Only the trailing token is optional; attendeeId is sent even when null, so
     * activityFetch("a", null) sends ["a"].
     */
    @RPC("activity.fetch")
    Single<AttendeeActivityItemsResponse> activityFetch(String attendeeId, @RPCOptional String token);

    @RPC("poll.linkedToTimeline")
    Single<PollsListResponse> pollsForTimeline();

    @RPC("poll.linkedTo")
    Single<PollsListResponse> pollsForSession(String sessionId);

    /**
     * The int count is boxed and sent as the second argument.
     */
    @RPC("attendee.typeaheadSearch")
    Single<ListResponse<AttendeeStripped>> attendeeTypeAheadSearch(String query, int count);

    @RPC("attendee.recents")
    Single<ListResponse<AttendeeStripped>> attendeeRecents();

    @RPC("attendee.me")
    Single<Attendee> attendeeMe();

    @RPC("attendee.fetch")
    Single<Attendee> attendeeFetch(String id);

    @RPC("attendee.fetchAvailableFilters")
    Single<AttendeeAvailableFilters> attendeeAvailableFilters();

    @RPC("attendee.fetchPage")
    Single<StreamResponse<Attendee>> attendeesFetchPage(String token);

    @RPC("attendee.initialFetch")
    Single<StreamResponse<Attendee>> attendeesInitialConfig(AttendeesConfig attendeesConfig);

    @RPC("device.describe")
    Single<String> deviceDescribe(DeviceInfo device);

    @RPC("device.logoutAll")
    @RPCSession(sessionUpdater = LogoutSessionUpdater.class)
    Single<String> logoutFromAll();

    @RPC("device.logout")
    @RPCSession(sessionUpdater = LogoutSessionUpdater.class)
    Single<String> logout();

    @RPC("device.logoutByToken")
    Single<ProfileSessionListResponse> logoutFrom(String token);

    @RPC("device.subscribe")
    Single<String> deviceSubscribe(String deviceAddress, String subscription);


    /**
     * Two overloads share the procedure name profile.connect. The proxy maps each Method
     * separately, so both send that name with their own argument lists.
     */
    @RPC("profile.connect")
    Single<String> profileConnect(SocialNetwork structure, String token);

    @RPC("profile.connect")
    Single<String> profileConnect(String accessToken, String username);

    @RPC("profile.disconnect")
    Single<String> profileDisconnect(SocialNetwork structure, String token);

    /**
     * Overloaded like profileConnect. This one decodes a String reply, while the overload below
     * sends its boolean boxed and discards the reply as a Completable.
     */
    @RPC("profile.settings")
    Single<String> profileSettings(String key, String value);

    @RPC("profile.settings")
    Completable profileSettings(String isSessionPaid, boolean value);
    
    @RPC("profile.save")
    Single<String[]> profileSave(BadgeAttributes badgeAttributes);
    
    /**
     * Registration and login hand a LoginSessionUpdater to the request manager together with the
     * LoginResponse result type; whether a session is required comes from the annotation's value.
     */
    @RPC("device.createOrAcceptProfile")
    @RPCSession(sessionUpdater = LoginSessionUpdater.class)
    Single<LoginResponse> register(String email, String password, String confirmPassword);

    @RPC("device.loginIntoProfile")
    @RPCSession(sessionUpdater = LoginSessionUpdater.class)
    Single<LoginResponse> login(String provider, String email, String password);

    @RPC("account.sendResetPasswordLink")
    Single<String> profileResetPasswordEmail(String emailAddress);

    @RPC("account.resendVerificationEmail")
    Single<String> profileResendVerification();

    @RPC("account.changePassword")
    Single<String> profileChangePassword(String oldPassword, String newPassword);

    @RPC("account.changeCredentials")
    Single<String> profileChangeCredentials(String newEmailAddress, String currentPassword);

    /**
     * The token here is not optional and is sent even when null; fetchNewMessages below likewise
     * always sends both of its arguments.
     */
    @RPC("chat.fetchMessagesPage")
    Single<ChatMessagesResponse> fetchMessagesPage(String token);

    @RPC("chat.fetchMessageUpdates")
    Single<ChatMessagesResponse> fetchNewMessages(String conversationId, String token);

    @RPC("chat.fetchConversationById")
    Single<Conversation> findConversation(String conversationId);

    /**
     * Both ids are sent in this order, and the Completable only reports success or error.
     */
    @RPC("chat.markMessageAsRead")
    Completable markMessageRead(String messageId, String conversationId);

    @RPC("chat.removeMessage")
    Completable removeMessage(String messageId);

    @RPC("chat.removeConversation")
    Completable removeConversation(String conversationId);

    /**
     * Block user by adding them to the blacklist.
     *
     * @param attendeeIds ids of participants that are to be blocked.
     */
    @RPC("chat.addParticipantsToBlacklist")
    Completable chatBlock(List<String> attendeeIds);

    /**
     * Unblock user by removing them from blacklist.
     *
     * @param attendeeIds ids of participants that are to be unblocked.
     */
    @RPC("chat.removeParticipantsFromBlacklist")
    Completable chatUnblock(List<String> attendeeIds);

    /**
     * This method retrieves list of blocked attendees.
     *
     * @param eventId id of the event.
     */
    @RPC("chat.fetchBlacklist")
    Single<ChatBlacklistResponse> getChatBlacklist(@RPCEvent String eventId);

    @RPC("chat.fetchMessageById")
    Single<Message> getMessageContent(String messageId);

    @RPC("chat.fetchAllConversations")
    Single<ListResponse<Conversation>> fetchConversations();

    @RPC("chat.sendMessage")
    Single<Message> chatSend(String conversationId, MessageContent message);

    @RPC("chat.fetchEventPermissions")
    Single<MessagingPermissions> messagingPermissions(@RPCEvent String eventId);

    /**
     * Each optional count is dropped independently when null; for example,
     * fetchMessagesInitial("c", 20, null) sends ["c", 20].
     */
    @RPC("chat.initialMessagesFetch")
    Single<ChatMessagesResponse> fetchMessagesInitial(String conversationId, @RPCOptional Integer limit, @RPCOptional Integer timeline);

    /**
     * eventId is removed from the arguments and set as the event header, so only [participantId]
     * is sent.
     */
    @RPC("chat.createDirectConversation")
    Single<Conversation> getOrCreateConversation(@RPCEvent String eventId, String participantId);

    @RPC("chat.muteConversationForParticipant")
    Completable muteConversation(String conversationId);

    @RPC("chat.unmuteConversationForParticipant")
    Completable unmuteConversation(String conversationId);

    @RPC("chat.clearMessagesForParticipant")
    Completable clearMessages(String conversationId, String timeline);

    @RPC("chat.createGroupConversation")
    Single<Conversation> createGroupConversation(@RPCEvent String eventId, String callerHandle, ConversationParty other, @RPCOptional ConversationDescription details);

    @RPC("chat.editConversationContent")
    Single<Conversation> editConversation(String conversationId, String facebookToken, ConversationDescription description);

    @RPC("chat.editMessage")
    Single<Message> editMessage(String conversationId, String id, MessageContent message);

    @RPC("chat.leaveConversation")
    Completable leaveConversation(String conversationId);


    @RPC("events.fetchByCode")
    Single<FindEventResponse> findEventByCode(String arg);

    /**
     * joinEvent("e", null) puts e in the event header and sends an empty argument list; with a
     * eula string it sends [eula].
     */
    @RPC("events.join")
    Single<IdAndRevArray> joinEvent(@RPCEvent String eventId, @RPCOptional String eula);

    /**
     * The event id goes into the header, so this request carries no arguments.
     */
    @RPC("event.checkout")
    Completable checkoutEvent(@RPCEvent String eventId);

    @RPC("profile.me")
    Single<Profile> myProfile();

    @RPC("profile.fetch")
    Single<Profile> fetchProfile(String id);

    @RPC("events.fetchPersonalized")
    Single<EventsListResponse> eventsPersonalized();

    @RPC("recommendations.recommendScheduleSessions")
    Single<SessionRecommendationsResponse> sessionRecommendations(@RPCOptional String token);

    @RPC("rss.fetchFeed")
    Single<RssFeedResponse> getRssFeed(String sourceUrl);

    @RPC("badge.listTags")
    Single<BadgeTagsListResponse> badgeTagsList();

    @RPC("hub.settings")
    Single<HubSettings> hubSettings();

    /**
     * checksum is not optional and is always sent, even when null.
     */
    @RPC("hub.snapshot.fetchPersonalizedIfModified")
    Single<AppStageConfig> hubSnapshot(String checksum);

    @RPC("hub.requestDemo")
    Completable requestDemo(String name, String email, String notes, String languageCode);

    /**
     * A null adType sends no arguments at all.
     */
    @RPC("ads.all")
    Single<AdsListResponse> adsAll(@RPCOptional String adType);
}
