/*
 * Declares each navigation destination as a constant content type whose generic argument names the
 * params class it accepts. Since ContentType equality rests on the id string alone, each id must
 * stay unique and stable; these constants are the keys ContentDispatcher registers delegates under
 * and the values callers pass to ContentSwitcher.
 */
package com.brivivel.android.app.ui.navigation;

import com.brivivel.android.app.ui.navigation.params.AboutSectionParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilterParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilteredListParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.ui.navigation.params.ChatParticipantParams;
import com.brivivel.android.app.ui.navigation.params.ConversationParams;
import com.brivivel.android.app.ui.navigation.params.CreateConversationParams;
import com.brivivel.android.app.ui.navigation.params.EditProfileParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.EventsListParams;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.ui.navigation.params.FullscreenPhotoGalleryParams;
import com.brivivel.android.app.ui.navigation.params.InteractiveMapParams;
import com.brivivel.android.app.ui.navigation.params.NewsFeedParams;
import com.brivivel.android.app.ui.navigation.params.OrganizationCardParams;
import com.brivivel.android.app.ui.navigation.params.PhotoGalleryParams;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.ui.navigation.params.ResetPasswordParams;
import com.brivivel.android.app.ui.navigation.params.SelectParticipantsParams;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.ui.navigation.params.UpdateProfileParams;
import com.brivivel.android.app.ui.navigation.params.VideoGalleryParams;

public interface ContentTypes {

    /**
     * The only constant made through ContentType.create rather than AutoValue_ContentType
     * directly; its delegate takes a class name and arguments instead of a fragment-specific
     * params type.
     */
    ContentType<BaseFragmentParams> FRAGMENT = ContentType.create("old-fragment");

    /**
     * Empty marks destinations that take no data; HOME has no delegate in ContentDispatcher, so
     * dispatching it throws unless a subclass registers it.
     */
    ContentType<Empty> HOME = new AutoValue_ContentType<>("home");
    ContentType<AttendeeParams> ATTENDEE = new AutoValue_ContentType<>("attendee");
    ContentType<SpeakerParams> SPEAKER = new AutoValue_ContentType<>("speaker");
    ContentType<SponsorParams> SPONSOR = new AutoValue_ContentType<>("sponsor");
    ContentType<ExhibitorParams> EXHIBITOR = new AutoValue_ContentType<>("exhibitor");
    /**
     * SESSION and RECOMMENDED_SESSION share SessionParams but have distinct ids, so they map to
     * separate delegates, SessionFragment and RecommendedSessionFragment.
     */
    ContentType<SessionParams> SESSION = new AutoValue_ContentType<>("session");
    ContentType<SessionParams> RECOMMENDED_SESSION = new AutoValue_ContentType<>("recommended-session");
    ContentType<PlaceParams> PLACE = new AutoValue_ContentType<>("place");
    ContentType<InteractiveMapParams> INTERACTIVE_MAP = new AutoValue_ContentType<>("interactive-map");
    /**
     * ATTENDEE_LIST takes no params yet is still registered as a parametrized fragment,
     * AttendeesHostFragment, which then receives an Empty under "content_params".
     */
    ContentType<Empty> ATTENDEE_LIST = new AutoValue_ContentType<>("attendee-list");
    ContentType<AttendeeFilteredListParams> ATTENDEE_FILTERED_LIST = new AutoValue_ContentType<>("attendee-filtered-list");
    ContentType<AttendeeFilterParams> ATTENDEE_FILTER = new AutoValue_ContentType<>("attendee-filter");
    ContentType<EventCardParams> EVENT_CARD = new AutoValue_ContentType<>("event-card");
    /**
     * EVENTS_LIST, EVENTS_SEARCH, SEARCH and FIND_EVENT_TIPS get no delegate in
     * ContentDispatcher's constructor, so a subclass must register them before they can be
     * dispatched.
     */
    ContentType<EventsListParams> EVENTS_LIST = new AutoValue_ContentType<>("events-list");
    ContentType<Empty> EVENTS_SEARCH = new AutoValue_ContentType<>("events-search");
    ContentType<Empty> SEARCH = new AutoValue_ContentType<>("brivivel-search");
    /**
     * FIND_EVENT and RESET_PASSWORD each lead to one of two fragments, chosen by ContentDispatcher
     * from a params field.
     */
    ContentType<FindEventParams> FIND_EVENT = new AutoValue_ContentType<>("find-event");
    ContentType<Empty> FIND_EVENT_TIPS = new AutoValue_ContentType<>("find-event-tips");
    ContentType<ResetPasswordParams> RESET_PASSWORD = new AutoValue_ContentType<>("reset-password");
    /**
     * POWERED_BY is registered to RequestDemoFragment in ContentDispatcher, a pairing the constant
     * name alone does not reveal.
     */
    ContentType<Empty> POWERED_BY = new AutoValue_ContentType<>("powered-by");
    ContentType<AboutSectionParams> ABOUT_SECTION = new AutoValue_ContentType<>("about-section");
    ContentType<Empty> APP_SETTINGS = new AutoValue_ContentType<>("app-settings");
    ContentType<Empty> NOTIFICATIONS = new AutoValue_ContentType<>("notifications");
    ContentType<Empty> CONVERSATIONS = new AutoValue_ContentType<>("conversations");
    /**
     * SIGN_UP and LOGIN share SignUpParams and, like ADD_EMAIL and CHANGE_EMAIL, have no delegate
     * in ContentDispatcher's constructor.
     */
    ContentType<SignUpParams> SIGN_UP = new AutoValue_ContentType<>("sign-up");
    ContentType<SignUpParams> LOGIN = new AutoValue_ContentType<>("login");
    ContentType<Empty> ADD_EMAIL = new AutoValue_ContentType<>("add-email");
    ContentType<Empty> CHANGE_EMAIL = new AutoValue_ContentType<>("change-email");
    ContentType<EditProfileParams> EDIT_PROFILE = new AutoValue_ContentType<>("edit-profile");
    /**
     * BADGE is shown with ChatParticipantFragment, and its params type is ChatParticipantParams
     * rather than one named after the constant.
     */
    ContentType<ChatParticipantParams> BADGE = new AutoValue_ContentType<>("badge");
    ContentType<UpdateProfileParams> UPDATE_PROFILE = new AutoValue_ContentType<>("update-profile");
    /**
     * ORGANIZATION_CARD is also absent from ContentDispatcher's registrations.
     */
    ContentType<OrganizationCardParams> ORGANIZATION_CARD = new AutoValue_ContentType<>("organization-card");
    ContentType<PhotoGalleryParams> PHOTO_GALLERY = new AutoValue_ContentType<>("photo-gallery");
    ContentType<FullscreenPhotoGalleryParams> FULLSCREEN_PHOTO_GALLERY = new AutoValue_ContentType<>("fullscreen-photo-gallery");
    ContentType<VideoGalleryParams> VIDEO_GALLERY = new AutoValue_ContentType<>("video-gallery");
    ContentType<NewsFeedParams> NEWS_FEED = new AutoValue_ContentType<>("news-feed");
    /**
     * CONVERSATION and GROUP_CHAT_DETAILS share ConversationParams, so the same params object can
     * open either ChatFragment or ChatDetailsFragment depending on the type passed.
     */
    ContentType<ConversationParams> CONVERSATION = new AutoValue_ContentType<>("conversation");
    ContentType<SelectParticipantsParams> SELECT_PARTICIPANTS = new AutoValue_ContentType<>("select-participants");
    ContentType<CreateConversationParams> CREATE_CONVERSATION = new AutoValue_ContentType<>("create-conversation");
    ContentType<ConversationParams> GROUP_CHAT_DETAILS = new AutoValue_ContentType<>("group-chat-details");

}
