/*
 * Declares, in one abstract class, which class implements each presenter interface the app's
 * screens use. No method has a body: its return type names the presenter interface and its single
 * parameter names the implementing class, so the pairing is read from signatures and not run as
 * code. The methods share no state and need no call order, and adding a presenter means adding one
 * more signature of the same shape. The photo component elsewhere in this document constructs the
 * camera and cropper implementations directly, each from the app context supplied by SystemModule.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.ColorsPresenterImpl;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenter;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenterImpl;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenter;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenterImpl;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenter;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenterImpl;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenter;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenterImpl;
import com.brivivel.android.app.mvp.camera.CameraPresenter;
import com.brivivel.android.app.mvp.camera.CameraPresenterImpl;
import com.brivivel.android.app.mvp.camera.CropperPresenter;
import com.brivivel.android.app.mvp.camera.CropperPresenterImpl;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenter;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatBlocksPresenter;
import com.brivivel.android.app.mvp.chat.ChatBlocksPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenter;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatPresenter;
import com.brivivel.android.app.mvp.chat.ChatPresenterImpl;
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenterImpl;
import com.brivivel.android.app.mvp.chat.ConversationListPresenter;
import com.brivivel.android.app.mvp.chat.ConversationListPresenterImpl;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenter;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenterImpl;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenter;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenterImpl;
import com.brivivel.android.app.mvp.events.EventCardPresenter;
import com.brivivel.android.app.mvp.events.EventCardPresenterImpl;
import com.brivivel.android.app.mvp.events.EventCodePresenter;
import com.brivivel.android.app.mvp.events.EventPasswordPresenterImpl;
import com.brivivel.android.app.mvp.events.FeaturePresenter;
import com.brivivel.android.app.mvp.events.FeaturePresenterImpl;
import com.brivivel.android.app.mvp.events.FindEventPresenterImpl;
import com.brivivel.android.app.mvp.help.RequestDemoPresenter;
import com.brivivel.android.app.mvp.help.RequestDemoPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenter;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;
import com.brivivel.android.app.mvp.post.LikesListPresenter;
import com.brivivel.android.app.mvp.post.LikesListPresenterImpl;
import com.brivivel.android.app.mvp.schedule.ScheduleDayPresenter;
import com.brivivel.android.app.mvp.schedule.ScheduleDayPresenterImpl;
import com.brivivel.android.app.mvp.schedule.SchedulePresenter;
import com.brivivel.android.app.mvp.schedule.SchedulePresenterImpl;
import com.brivivel.android.app.mvp.schedule.SessionPresenter;
import com.brivivel.android.app.mvp.schedule.SessionPresenterImpl;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenterImpl;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenterImpl;
import com.brivivel.android.app.mvp.settings.EmailVerificationPresenter;
import com.brivivel.android.app.mvp.settings.EmailVerificationPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenterImpl;
import com.brivivel.android.app.mvp.timeline.PostActionPresenter;
import com.brivivel.android.app.mvp.timeline.PostActionPresenterImpl;

/**
 * One big module just for all presenters
 */
public abstract class PresentersModule {
    /**
     * The camera and cropper implementations are the two the photo component builds itself, and
     * both constructors take the app context, so changing either constructor's parameters also
     * means changing that component.
     */
    public abstract CameraPresenter cameraPresenter(CameraPresenterImpl impl);

    public abstract CropperPresenter cropperPresenter(CropperPresenterImpl impl);

    /**
     * Method names here do not always match the types they pair, so look up a pairing by its
     * return and parameter types rather than by the method name.
     */
    public abstract MenuHeaderPresenter menuHeaderPresenter(MenuHeaderPresenterImpl impl);

    /**
     * The method is named eventFeaturePresenter, while both of its types are FeaturePresenter and
     * FeaturePresenterImpl from the events package.
     */
    public abstract FeaturePresenter eventFeaturePresenter(FeaturePresenterImpl impl);

    public abstract EventCardPresenter eventCardPresenter(EventCardPresenterImpl impl);

    public abstract GlobalSearchPresenter globalSearchPresenter(GlobalSearchPresenterImpl impl);

    public abstract LikesListPresenter likesListPresenter(LikesListPresenterImpl impl);

    public abstract PostActionPresenter postActionPresenter(PostActionPresenterImpl impl);

    /**
     * EventPasswordPresenter and FindEventPresenter are both nested in EventCodePresenter, yet
     * each has its own implementation, EventPasswordPresenterImpl and FindEventPresenterImpl, so
     * they stay two separate entries.
     */
    public abstract EventCodePresenter.EventPasswordPresenter eventPasswordPresenter(EventPasswordPresenterImpl impl);

    public abstract EventCodePresenter.FindEventPresenter findEventPresenter(FindEventPresenterImpl impl);

    /**
     * EmailVerificationPresenter is paired through a method named verificationPresenter, and
     * renaming the method does not change which types are paired.
     */
    public abstract EmailVerificationPresenter verificationPresenter(EmailVerificationPresenterImpl impl);

    /**
     * The session, schedule and schedule-day presenters are three independent pairings, and none
     * of these signatures refers to another presenter.
     */
    public abstract SessionPresenter sessionPresenter(SessionPresenterImpl impl);

    public abstract SchedulePresenter schedulePresenter(SchedulePresenterImpl impl);

    public abstract ScheduleDayPresenter scheduleDayPresenter(ScheduleDayPresenterImpl impl);

    /**
     * The attendees group covers four interfaces (list, host, leaderboard, mention), each paired
     * with its own implementation class from the attendees package.
     */
    public abstract AttendeesPresenter attendeesPresenter(AttendeesPresenterImpl impl);

    public abstract AttendeeHostPresenter attendeeHostPresenter(AttendeeHostPresenterImpl impl);

    /**
     * This is the only method here whose name begins with provide, yet it pairs its types exactly
     * as its neighbours do.
     */
    public abstract LeaderboardPresenter provideLeaderboardPresenter(LeaderboardPresenterImpl impl);

    public abstract MentionAttendeesPresenter mentionAttendeesPresenter(MentionAttendeesPresenterImpl impl);

    /**
     * The settings group pairs credentials modification, social networks and profile editing,
     * while email verification, also a settings presenter, is paired higher up.
     */
    public abstract CredentialsModificationPresenter credentialsModificationPresenter(CredentialsModificationPresenterImpl impl);

    public abstract ProfileSocialNetworksPresenter profileSocialNetworksPresenter(ProfileSocialNetworksPresenterImpl impl);

    public abstract ProfileEditingPresenter profileEditingPresenter(ProfileEditingPresenterImpl impl);

    public abstract RequestDemoPresenter requestDemoPresenter(RequestDemoPresenterImpl impl);

    /**
     * ConversationListPresenter is paired under the name conversationsPresenter, and the chat
     * package's pairings run from here to the end of the class, mixed in with the colors,
     * notifications and menu entries.
     */
    public abstract ConversationListPresenter conversationsPresenter(ConversationListPresenterImpl impl);

    public abstract EventBlocksPresenter eventBlocksPresenter(EventBlocksPresenterImpl impl);

    public abstract ChatBlocksPresenter chatBlocksPresenter(ChatBlocksPresenterImpl impl);

    public abstract ChatPresenter chatPresenter(ChatPresenterImpl impl);

    /**
     * ColorsPresenter is the one pairing whose types sit directly in the mvp package rather than
     * in a feature subpackage.
     */
    public abstract ColorsPresenter colorsPresenter(ColorsPresenterImpl impl);

    public abstract ConversationCreatePresenter conversationCreatePresenter(ConversationCreatePresenterImpl impl);

    public abstract AttendeeSearchPresenter attendeeSearchPresenter(AttendeeSearchPresenterImpl impl);

    public abstract ParticipantChipsPresenter participantChipsPresenter(ParticipantChipsPresenterImpl impl);

    /**
     * The notifications list and notifications presenters are separate pairings, so either
     * implementation class can change without touching the other's signature.
     */
    public abstract NotificationsListPresenter notificationsListPresenter(NotificationsListPresenterImpl impl);

    public abstract NotificationsPresenter notificationsPresenter(NotificationsPresenterImpl impl);

    /**
     * Both menu navigation presenters take implementations from the navigation package, the same
     * package as MenuHeaderPresenter, which is paired near the top.
     */
    public abstract MenuNavigationPresenter menuNavigationPresenter(MenuNavigationPresenterImpl impl);

    public abstract MenuNavigationEventsPresenter menuNavigationEventsPresenter(MenuNavigationEventsPresenterImpl impl);

    /**
     * The last two chat pairings, details and participant, keep the same one-parameter shape, so a
     * new entry appended after them needs nothing else in this class.
     */
    public abstract ChatDetailsPresenter chatDetailsPresenter(ChatDetailsPresenterImpl impl);

    public abstract ChatParticipantPresenter chatParticipantPresenter(ChatParticipantPresenterImpl impl);
}
