/*
 * Builds the application's object graph by hand from Dagger providers and hands the results to
 * screens and helpers. The app-wide layer holds the Reductor store of GlobalAppState, the
 * persister, the preferences and the RPC plumbing. Each AppStageComponentImpl, created from an
 * AppStageModule, builds stage-level RPC APIs, datasets and helpers on top of that layer and
 * assigns them into activities, fragments and helpers through its inject methods. Objects wrapped
 * in DoubleCheck are created once per owning component and then shared, while every other object
 * is rebuilt on each call. The store and the epics that feed it reach each other through the RPC
 * access chain, so the store is first a DelegateFactory placeholder that initialize binds only
 * once the set of fifty epics exists. Setup runs Builder.build, then the constructor, then
 * initialize, and stage components can only be created after that because they read the parent's
 * providers and modules directly.
 */
package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import com.brivivel.android.app.activities.DetailsActivity;
import com.brivivel.android.app.activities.DetailsGuideActivity;
import com.brivivel.android.app.activities.EmailVerificationActivity;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.analytics.keen.KeenHelper_Factory;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideAppRpcApiFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideAppSharedPrefsFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideIsSingleFactory;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.AppStageModule_ProvideAppStageIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideBriefcaseEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvidePreferencesFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideRequestManagerFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideRpcApiFactory;
import com.brivivel.android.app.dagger.FlavorAppModule;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.dagger.FlavorAppStageModule_ProvideContentDispatcherFactory;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppConfigs_EpicsModule_CacheConfigFactory;
import com.brivivel.android.app.data.reductor.AppConfigs_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.data.reductor.AppNavigation_EpicsModule_CacheSelectionFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule;
import com.brivivel.android.app.data.reductor.AppReductorModule_AccessCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ChatBlocksCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ChatPermissionsCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ConversationsCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_MessagesCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_MetaEpicFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ProvideMetaStoreFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_UserProfileCursorFactory;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.AppSettings_EpicsModule_CacheFactory;
import com.brivivel.android.app.data.reductor.AppSettings_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.data.reductor.AppStageState;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_CacheFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_LoadMoreFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_ReloadAvailableFiltersFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_RestoreFromCacheFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_ClearEventsFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_LoadEventsFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_SaveEventsFactory;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule_FlavorAppStateCursorFactory;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory;
import com.brivivel.android.app.data.reductor.Leaderboard;
import com.brivivel.android.app.data.reductor.Leaderboard_LeaderboardEpics_ReloadFactory;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule_AppAppearanceStateFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_AppColorsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_AppConfigCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_AttendeesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_BriefcasesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_HubSettingsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_NavigationCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideAppStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideDispatcherFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_SettingsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_UserAttendeeCursorFactory;
import com.brivivel.android.app.data.reductor.UserAttendee;
import com.brivivel.android.app.data.reductor.UserAttendee_EpicsModule_ClearAttendeeFactory;
import com.brivivel.android.app.data.reductor.UserAttendee_EpicsModule_ReloadAttendeeFactory;
import com.brivivel.android.app.data.reductor.UserAttendee_EpicsModule_SaveAttendeeFactory;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings_EpicsModule_AccessDeniedFactory;
import com.brivivel.android.app.data.reductor.meta.AccessSettings_EpicsModule_AccessGrantedFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_CacheAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_CacheBriefcasesFactory;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_SyncFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_BlockFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_IgnoreBlacklistProfilesFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_OnBlacklistUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_OnGlobalClearFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UnblockFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UpdateIgnoredProfilesFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.ChatPermissions;
import com.brivivel.android.app.data.reductor.meta.ChatPermissions_Epics_UpdateFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_ClearConversationFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_ConversationCreatedFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_ConversationRemovedFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_ConversationUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_CreateFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_EditConversationFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_LeaveFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_OnConversationsListUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_OnErrorFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_OnGlobalClearFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_RemoveFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_SwitchConversationMuteFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_UpdateConversationFactory;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.MessageCaching;
import com.brivivel.android.app.data.reductor.meta.MessageCaching_Epics_OnGlobalClearFactory;
import com.brivivel.android.app.data.reductor.meta.MessageCaching_Epics_OnMessagesUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.MessageManagement;
import com.brivivel.android.app.data.reductor.meta.MessageManagement_Epics_EditFactory;
import com.brivivel.android.app.data.reductor.meta.MessageManagement_Epics_RemoveFactory;
import com.brivivel.android.app.data.reductor.meta.MessageManagement_Epics_SendFactory;
import com.brivivel.android.app.data.reductor.meta.Messages;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_ClearMessagesFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_LoadNewMessagesFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_LoadPreviousMessagesFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_MarkActiveFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_MarkReadFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_ReloadFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_ClearProfileFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_EnableSettingFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_ErrorProfileFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_SaveProfileFactory;
import com.brivivel.android.app.fragments.AccessCodeFragment;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.EventsFragment;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.fragments.EventsSearchFragment;
import com.brivivel.android.app.fragments.event.OrganizationCardFragment;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment;
import com.brivivel.android.app.fragments.LikesListFragment;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantFragment;
import com.brivivel.android.app.fragments.chat.ConversationsFragment;
import com.brivivel.android.app.fragments.chat.CreateConversationFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.fragments.event.EventPasswordFragment;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.fragments.event.PhotoGalleryFragment;
import com.brivivel.android.app.fragments.event.PhotoGridModalFragment;
import com.brivivel.android.app.fragments.event.VideoGalleryFragment;
import com.brivivel.android.app.fragments.event.VideoListModalFragment;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment;
import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersHelper;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.fragments.note.AddTagFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeSocialController;
import com.brivivel.android.app.fragments.schedule.DayFragment;
import com.brivivel.android.app.fragments.schedule.RecommendedSessionFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.fragments.settings.DevicesManageFragment;
import com.brivivel.android.app.fragments.settings.EditProfileFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment;
import com.brivivel.android.app.fragments.settings.RecommendationsSettingsFragment;
import com.brivivel.android.app.fragments.settings.UpdateProfileFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.ColorsPresenterImpl;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenterImpl;
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenterImpl;
import com.brivivel.android.app.mvp.chat.ConversationListPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventCardPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventPasswordPresenterImpl;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenterImpl;
import com.brivivel.android.app.mvp.events.EventsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventsSearchPresenterImpl;
import com.brivivel.android.app.mvp.events.FindEventPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;
import com.brivivel.android.app.mvp.post.LikesListPresenterImpl;
import com.brivivel.android.app.mvp.schedule.ScheduleDayPresenterImpl;
import com.brivivel.android.app.mvp.schedule.SchedulePresenterImpl;
import com.brivivel.android.app.mvp.schedule.SessionPresenterImpl;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenterImpl;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenterImpl;
import com.brivivel.android.app.mvp.settings.EmailVerificationPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl_Factory;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenterImpl;
import com.brivivel.android.app.mvp.timeline.PostActionPresenterImpl;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper;
import com.brivivel.android.app.persistance.AppPersisterImpl_Factory;
import com.brivivel.android.app.persistance.AppStagePersisterImpl_Factory;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper_Factory;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider_Factory;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.images.ImageUploader;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider_Factory;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider_Factory;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider_Factory;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider_Factory;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit_Factory;
import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.AccessManager_Factory;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.retroapi.management.RequestManager_Factory;
import com.brivivel.android.app.providers.retroapi.management.SessionManager;
import com.brivivel.android.app.providers.retroapi.management.SessionManager_Factory;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager_Factory;
import com.brivivel.android.app.providers.timeline.RecentAttendeeAgregator_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_Factory;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcApiClient_Factory;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.rpc.RpcHeaders_Factory;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppMetadataHelper_Factory;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.InsightsActivity;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;
import com.brivivel.android.app.utils.helpers.LogoutHelper;
import com.brivivel.android.app.utils.images.ImageStreamerFactory_Factory;
import com.brivivel.android.app.utils.images.ImageUploader_Factory;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.SessionFabController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Store;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.DelegateFactory;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;
import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.RequestDemoFragment;
import com.brivivel.android.app.gcm.AnnouncementHandlerImpl_Factory;
import com.brivivel.android.app.gcm.ChatMessageHandlerImpl_Factory;
import com.brivivel.android.app.gcm.NotificationHandlerImpl_Factory;
import com.brivivel.android.app.gcm.PushMessageReceiver;
import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.PagerFragment;
import com.brivivel.android.app.fragments.NotificationsFragment;
import com.brivivel.android.app.fragments.chat.SelectParticipantsFragment;
import com.brivivel.android.app.fragments.chat.ChatDetailsFragment;
import com.brivivel.android.app.fragments.attendees.LeaderboardFragment;
import com.brivivel.android.app.fragments.attendees.AttendeeFragment;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;
import com.brivivel.android.app.fragments.FeatureListBottomSheet;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenterImpl_Factory;
import com.brivivel.android.app.mvp.help.RequestDemoPresenterImpl_Factory;
import com.brivivel.android.app.providers.datasets.MessagesProvider;
import com.brivivel.android.app.providers.datasets.MessagesProvider_Factory;
import com.brivivel.android.app.mvp.chat.ChatPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ChatBlocksPresenterImpl_Factory;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenterImpl;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenterImpl_Factory;
import com.brivivel.android.app.data.reductor.ReductorModule_LeaderboardCursorFactory;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenterImpl_Factory;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl_MembersInjector;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.FeaturePresenterImpl;

/**
 * Holds every app-wide provider and module as a public field so the nested stage classes can reach
 * them through DaggerAppComponent.this. In the shown code these fields are filled once, during
 * construction and initialize, and never reassigned afterwards.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Source of the app id (read through AppModule_ProvideAppIdFactory.proxyProvideAppId) and of the
   * isSingle flag. Direct reads of these values call the module again each time rather than
   * caching a result.
   */
  public AppModule appModule;
  /**
   * Kept as a field, beyond its use in initialize, because the cursor helper methods below call it
   * directly each time a cursor over the global store is needed.
   */
  public AppReductorModule appReductorModule;
  public FlavorAppReductorModule flavorAppReductorModule;
  /**
   * Supplies the application Context, ObjectMapper, OkHttpClient and commit Handler. Each read in
   * this class is checked with Preconditions.checkNotNull, which throws NullPointerException, so a
   * null never travels further into the graph.
   */
  public SystemComponent systemComponent;
  /**
   * Memoized Persister shared across the whole app. The global epics that save or clear local
   * data, the stage persister and LogoutHelper all receive this same instance.
   */
  public Provider<Persister> providesPersisterProvider;
  /**
   * Cursor factory over the access-settings slice, built against the store placeholder. It can
   * exist before the store is bound because it reads the store only when get is called.
   */
  public AppReductorModule_AccessCursorFactory accessCursorProvider;
  public com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper getObjectMapperProvider;
  public com_brivivel_android_app_dagger_components_SystemComponent_getAppContext getAppContextProvider;
  public AppPersisterImpl_Factory appPersisterImplProvider;
  /**
   * Memoized, so every access manager and every request manager built anywhere in the graph shares
   * one SessionManager.
   */
  public Provider<SessionManager> sessionManagerProvider;
  /**
   * Not wrapped in DoubleCheck, so this component adds no caching for AccessManager. It feeds the
   * app-level request manager factory, each stage's request manager and the image uploader.
   */
  public AccessManager_Factory accessManagerProvider;
  public com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient getOkHttpClientProvider;
  /**
   * Supplies request headers derived from the app id. Like accessManagerProvider, it adds no
   * memoization of its own.
   */
  public RpcHeaders_Factory rpcHeadersProvider;
  public RequestManager_Factory requestManagerProvider;
  /**
   * Memoized RPC client built from the system OkHttpClient and ObjectMapper. The session manager,
   * the app-level request manager and every stage request manager share it.
   */
  public Provider<RpcApiClient> rpcApiClientProvider;
  /**
   * RPC API for app-wide work. It is memoized, but it sits on the unmemoized
   * requestManagerProvider, and every global epic that calls the server captures it.
   */
  public Provider<RpcApi> provideAppRpcApiProvider;
  /**
   * Memoized app-wide preferences keyed by the application context and the app id. They are kept
   * apart from each stage's own preferences in sharedPreferencesProvider.
   */
  public Provider<SharedPreferences> provideAppSharedPrefsProvider;
  public AppModule_ProvideIsSingleFactory provideIsSingleProvider;
  public AppMetadataHelper_Factory appMetadataHelperProvider;
  public AppModule_ProvideAppIdFactory provideAppIdProvider;
  public com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler getCommitHandlerProvider;
  /**
   * Yields the set of global epics consumed by the store factory. The only consumer shown is the
   * memoized store, so in practice the set is assembled once, on the first store get.
   */
  public Provider<Set<GlobalAppEpic>> setOfGlobalAppEpicProvider;
  public AppReductorModule_MetaEpicFactory metaEpicProvider;
  /**
   * Declared as a plain Provider but holds a DelegateFactory until initialize binds the real
   * store. A get before that binding throws IllegalStateException, so initialize must never call
   * get on it before the binding step.
   */
  public Provider<Store<GlobalAppState>> provideMetaStoreProvider;
  public FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory provideFlavorAppStateReducerProvider;
  public AccessSettings_EpicsModule_AccessGrantedFactory accessGrantedProvider;
  public AccessSettings_EpicsModule_AccessDeniedFactory accessDeniedProvider;
  public AppReductorModule_UserProfileCursorFactory userProfileCursorProvider;
  /**
   * Reload epic from UserProfile. The numbered siblings reloadProvider2 and reloadProvider3 are
   * the Conversations and Messages reload epics, which share the simple name.
   */
  public UserProfile_EpicsModule_ReloadFactory reloadProvider;
  public UserProfile_EpicsModule_SaveProfileFactory saveProfileProvider;
  public UserProfile_EpicsModule_EnableSettingFactory enableSettingProvider;
  public UserProfile_EpicsModule_ErrorProfileFactory errorProfileProvider;
  public UserProfile_EpicsModule_ClearProfileFactory clearProfileProvider;
  public ChatPermissions_Epics_UpdateFactory updateProvider;
  public Conversations_EpicsModule_ReloadFactory reloadProvider2;
  public Conversations_EpicsModule_OnConversationsListUpdatedFactory onConversationsListUpdatedProvider;
  public Conversations_EpicsModule_ConversationCreatedFactory conversationCreatedProvider;
  public Conversations_EpicsModule_ConversationRemovedFactory conversationRemovedProvider;
  public Conversations_EpicsModule_OnErrorFactory onErrorProvider;
  public Conversations_EpicsModule_CreateFactory createProvider;
  public Conversations_EpicsModule_UpdateConversationFactory updateConversationProvider;
  public Conversations_EpicsModule_EditConversationFactory editConversationProvider;
  public Conversations_EpicsModule_LeaveFactory leaveProvider;
  /**
   * Conversations remove epic, as opposed to removeProvider2, which is the MessageManagement
   * remove epic.
   */
  public Conversations_EpicsModule_RemoveFactory removeProvider;
  public Conversations_EpicsModule_ClearConversationFactory clearConversationProvider;
  public Conversations_EpicsModule_SwitchConversationMuteFactory switchConversationMuteProvider;
  /**
   * Conversations global-clear epic. onGlobalClearProvider2 is the MessageCaching one and
   * onGlobalClearProvider3 is the ChatBlocks one.
   */
  public Conversations_EpicsModule_OnGlobalClearFactory onGlobalClearProvider;
  public Briefcases_BriefcasesEpics_SyncFactory syncProvider;
  public Conversations_EpicsModule_ConversationUpdatedFactory conversationUpdatedProvider;
  public Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory saveAddedBriefcaseProvider;
  public Briefcases_BriefcasesEpics_CacheBriefcasesFactory cacheBriefcasesProvider;
  public AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory restoreFromCacheAppearanceProvider;
  public AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory updateAppearanceProvider;
  public AppearanceSettings_AppearanceEpics_CacheAppearanceFactory cacheAppearanceProvider;
  public ChatBlocks_Epics_UpdatedFactory updatedProvider;
  public ChatBlocks_Epics_OnBlacklistUpdatedFactory onBlacklistUpdatedProvider;
  public ChatBlocks_Epics_BlockFactory blockProvider;
  public ChatBlocks_Epics_UnblockFactory unblockProvider;
  public ChatBlocks_Epics_OnGlobalClearFactory onGlobalClearProvider3;
  public ChatBlocks_Epics_UpdateIgnoredProfilesFactory updateIgnoredProfilesProvider;
  public ChatBlocks_Epics_IgnoreBlacklistProfilesFactory ignoreBlacklistProfilesProvider;
  public Messages_Epics_ReloadFactory reloadProvider3;
  public Messages_Epics_LoadNewMessagesFactory loadNewMessagesProvider;
  public Messages_Epics_LoadPreviousMessagesFactory loadPreviousMessagesProvider;
  public Messages_Epics_MarkActiveFactory markActiveProvider;
  public Messages_Epics_MarkReadFactory markReadProvider;
  public Messages_Epics_ClearMessagesFactory clearMessagesProvider;
  public MessageManagement_Epics_SendFactory sendProvider;
  public MessageManagement_Epics_EditFactory editProvider;
  public MessageManagement_Epics_RemoveFactory removeProvider2;
  public MessageCaching_Epics_OnMessagesUpdatedFactory onMessagesUpdatedProvider;
  public MessageCaching_Epics_OnGlobalClearFactory onGlobalClearProvider2;
  public BuilderEvents_EventsEpics_LoadEventsFactory loadEventsProvider;
  public BuilderEvents_EventsEpics_SaveEventsFactory saveEventsProvider;
  public BuilderEvents_EventsEpics_ClearEventsFactory clearEventsProvider;

  /**
   * Keeps the four modules and the system component that later methods call directly. The epic
   * modules are read only inside initialize and are not kept, which is why initialize takes the
   * builder rather than reading fields. The builder must already have passed build, which fills
   * every null module with a default.
   */
  public DaggerAppComponent(Builder builder) {
    appModule = builder.appModule;
    systemComponent = builder.systemComponent;
    appReductorModule = builder.appReductorModule;
    flavorAppReductorModule = builder.flavorAppReductorModule;
    initialize(builder);
  }

  /**
   * Entry point for creating the component. The returned Builder must receive appModule and
   * systemComponent before build; all other modules fall back to no-argument instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes the shared SessionManager and wraps the access cursor in a DoubleCheck Lazy, so the
   * store behind the cursor is not resolved when the AccessManager is built. It is resolved on the
   * Lazy's first get and reused after that.
   */
  private AccessManager getAccessManager() {
    SessionManager manager = sessionManagerProvider.get();
    Lazy lazy = DoubleCheck.lazy(accessCursorProvider);
    return new AccessManager(manager, lazy);
  }

  /**
   * Builds a new AppMetadataHelper on every call rather than reusing one. It throws
   * NullPointerException when the system component returns a null context.
   */
  private AppMetadataHelper getAppMetadataHelper() {
    Context appContext = systemComponent.getAppContext();
    Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
    return new AppMetadataHelper(appContext);
  }

  /**
   * Asks the flavor module for a cursor over the flavor slice of the single memoized store.
   * Calling this creates the store and its epics if nothing has created them yet.
   */
  private Cursor<FlavorAppState> getCursorOfFlavorAppState() {
    return FlavorAppReductorModule_FlavorAppStateCursorFactory.proxyFlavorAppStateCursor(flavorAppReductorModule,
        provideMetaStoreProvider.get());
  }

  /**
   * Cursor over the UserProfile slice of the global store. The numbered variants follow the same
   * pattern for ChatPermissions (2), Conversations (3), AccessSettings (4), ChatBlocks (5) and
   * Messages (6). Each call asks the module again, but always against the one memoized store.
   */
  private Cursor<UserProfile.State> getCursorOfState() {
    return AppReductorModule_UserProfileCursorFactory.proxyUserProfileCursor(appReductorModule,
        provideMetaStoreProvider.get());
  }

  private Cursor<ChatPermissions.State> getCursorOfState2() {
    return AppReductorModule_ChatPermissionsCursorFactory.proxyChatPermissionsCursor(appReductorModule,
        provideMetaStoreProvider.get());
  }

  private Cursor<Conversations.State> getCursorOfState3() {
    return AppReductorModule_ConversationsCursorFactory.proxyConversationsCursor(appReductorModule,
        provideMetaStoreProvider.get());
  }

  private Cursor<AccessSettings.State> getCursorOfState4() {
    return AppReductorModule_AccessCursorFactory.proxyAccessCursor(appReductorModule,
        provideMetaStoreProvider.get());
  }

  private Cursor<ChatBlocks.State> getCursorOfState5() {
    return AppReductorModule_ChatBlocksCursorFactory.proxyChatBlocksCursor(appReductorModule,
        provideMetaStoreProvider.get());
  }

  private Cursor<Messages.State> getCursorOfState6() {
    return AppReductorModule_MessagesCursorFactory.proxyMessagesCursor(appReductorModule,
        provideMetaStoreProvider.get());
  }

  /**
   * Recomputed on every call: it builds a fresh AppMetadataHelper and passes it to the module.
   * Because eventId() uses this value, each event-id computation repeats that work too.
   */
  private boolean getIsSingleBoolean() {
    return appModule.provideIsSingle(getAppMetadataHelper());
  }

  /**
   * Constructs RpcHeaders directly from the module's app id, without going through
   * rpcHeadersProvider.
   */
  private RpcHeaders getRpcHeaders() {
    return new RpcHeaders(AppModule_ProvideAppIdFactory.proxyProvideAppId(appModule));
  }

  /**
   * Wires providers in an order where each one is assigned before anything that captures it. A
   * factory constructor stores the provider reference it is given, so passing a field that is
   * still null leaves a null inside the factory for good. The sequence is: system adapters and
   * preferences, persister, RPC client and session, the store placeholder, access and request
   * managers, the app RPC API, every global epic, the epic set, the real store, and finally the
   * metadata, isSingle, commit-handler and profile-cursor providers.
   */
  private void initialize(final Builder builder) {
      // Needs only the reductor module, so it can come first. It is also the first of the fifty
      // entries added to the epic set below.
      metaEpicProvider = new AppReductorModule_MetaEpicFactory(builder.appReductorModule);
      this.getAppContextProvider = new com_brivivel_android_app_dagger_components_SystemComponent_getAppContext(
              builder.systemComponent);
      this.provideAppIdProvider = new AppModule_ProvideAppIdFactory(builder.appModule);
      // Memoized so that every consumer of app-wide preferences shares one SharedPreferences. It
      // depends on the context and app-id providers assigned just above.
      this.provideAppSharedPrefsProvider = DoubleCheck.provider(new AppModule_ProvideAppSharedPrefsFactory(builder.appModule,
              getAppContextProvider, provideAppIdProvider));
      this.getObjectMapperProvider = new com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper(
              builder.systemComponent);
      // Combines the app-wide preferences with the ObjectMapper. Both providers have to be
      // assigned before this line because the factory captures them at construction.
      this.appPersisterImplProvider = new AppPersisterImpl_Factory(provideAppSharedPrefsProvider,
              getObjectMapperProvider);
      // The raw cast lets the AppPersisterImpl factory serve the Persister binding. DoubleCheck
      // then makes that one instance the persister for the whole app.
      this.providesPersisterProvider = DoubleCheck.provider((Provider) appPersisterImplProvider);
      this.getOkHttpClientProvider = new com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient(
              builder.systemComponent);
      // One memoized RPC client built from the system OkHttpClient and ObjectMapper. The session
      // manager, the request managers and the image uploader all reuse it.
      this.rpcApiClientProvider = DoubleCheck.provider(new RpcApiClient_Factory(getOkHttpClientProvider, getObjectMapperProvider));
      this.rpcHeadersProvider = new RpcHeaders_Factory(provideAppIdProvider);
      // The session manager needs the persister, the RPC client and the headers. All three are
      // assigned above, so the factory captures real providers rather than nulls.
      this.sessionManagerProvider = DoubleCheck.provider(new SessionManager_Factory(providesPersisterProvider, rpcApiClientProvider,
              rpcHeadersProvider));
      // The store is bound further down, once the epics that depend on it exist
      this.provideMetaStoreProvider = new DelegateFactory<>();
      // Captures the placeholder rather than a finished store. This is what allows the access
      // cursor, and through it the access manager, the request manager and the RPC API, to exist
      // before the epics that the store itself needs.
      this.accessCursorProvider = new AppReductorModule_AccessCursorFactory(builder.appReductorModule,
              (Provider) provideMetaStoreProvider);
      // No DoubleCheck here, so the access manager is not cached at this level. Each consumer that
      // calls get on this factory receives whatever the factory produces on that call.
      this.accessManagerProvider = new AccessManager_Factory(sessionManagerProvider, accessCursorProvider);
      // Joins access, headers and client into the request path used by provideAppRpcApiProvider.
      // Stage components build their own memoized request manager from the same three inputs.
      this.requestManagerProvider = new RequestManager_Factory(accessManagerProvider, rpcHeadersProvider,
              rpcApiClientProvider);
      // Memoizes the app-level RPC API. Every server-facing global epic below captures this
      // provider, and that is how the epics end up depending on the store placeholder.
      this.provideAppRpcApiProvider = DoubleCheck.provider(new AppModule_ProvideAppRpcApiFactory(builder.appModule,
              requestManagerProvider));

      // Epics that call the server capture provideAppRpcApiProvider, and epics that save or clear
      // local data capture providesPersisterProvider. None of these constructors calls get, so the
      // store placeholder can stay unbound while they are built.
      this.reloadProvider = new UserProfile_EpicsModule_ReloadFactory(builder.epicsModule,
              provideAppRpcApiProvider);
      this.saveProfileProvider = new UserProfile_EpicsModule_SaveProfileFactory(builder.epicsModule,
              providesPersisterProvider);
      this.enableSettingProvider = new UserProfile_EpicsModule_EnableSettingFactory(builder.epicsModule,
              provideAppRpcApiProvider);
      this.errorProfileProvider = new UserProfile_EpicsModule_ErrorProfileFactory(builder.epicsModule,
              providesPersisterProvider);
      this.clearProfileProvider = new UserProfile_EpicsModule_ClearProfileFactory(builder.epicsModule,
              providesPersisterProvider);

      // Both access epics capture only the persister, so a grant or a denial can be acted on
      // locally without calling the server.
      this.accessGrantedProvider = new AccessSettings_EpicsModule_AccessGrantedFactory(builder.epicsModule2,
              providesPersisterProvider);
      this.accessDeniedProvider = new AccessSettings_EpicsModule_AccessDeniedFactory(builder.epicsModule2,
              providesPersisterProvider);

      // The briefcase epics split by their dependency: adding and syncing use the app RPC API,
      // while caching uses the persister.
      this.saveAddedBriefcaseProvider = new Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory(builder.briefcasesEpics,
              provideAppRpcApiProvider);
      this.syncProvider = new Briefcases_BriefcasesEpics_SyncFactory(builder.briefcasesEpics,
              provideAppRpcApiProvider);
      this.cacheBriefcasesProvider = new Briefcases_BriefcasesEpics_CacheBriefcasesFactory(builder.briefcasesEpics,
              providesPersisterProvider);

      // The appearance epics for updating and restoring take the application context provider, and
      // only the caching epic takes the persister.
      this.updateAppearanceProvider = new AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory(builder.appearanceEpics,
              getAppContextProvider);
      this.restoreFromCacheAppearanceProvider = new AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory(
              builder.appearanceEpics, getAppContextProvider);
      this.cacheAppearanceProvider = new AppearanceSettings_AppearanceEpics_CacheAppearanceFactory(
              builder.appearanceEpics, providesPersisterProvider);

      // The ChatPermissions update epic comes from the builder's epics module and calls the app
      // RPC API.
      this.updateProvider = new ChatPermissions_Epics_UpdateFactory(builder.epics, provideAppRpcApiProvider);

      this.reloadProvider2 = new Conversations_EpicsModule_ReloadFactory(builder.epicsModule3,
              provideAppRpcApiProvider);
      this.createProvider = new Conversations_EpicsModule_CreateFactory(builder.epicsModule3,
              provideAppRpcApiProvider);
      // The conversation-created, conversation-updated, conversation-removed, error and
      // global-clear epics take only the module and capture no provider.
      this.conversationCreatedProvider = new Conversations_EpicsModule_ConversationCreatedFactory(builder.epicsModule3);
      this.updateConversationProvider = new Conversations_EpicsModule_UpdateConversationFactory(builder.epicsModule3,
              provideAppRpcApiProvider);
      this.editConversationProvider = new Conversations_EpicsModule_EditConversationFactory(builder.epicsModule3,
              provideAppRpcApiProvider);
      this.conversationUpdatedProvider = new Conversations_EpicsModule_ConversationUpdatedFactory(builder.epicsModule3);
      this.removeProvider = new Conversations_EpicsModule_RemoveFactory(builder.epicsModule3,
              provideAppRpcApiProvider);
      this.leaveProvider = new Conversations_EpicsModule_LeaveFactory(builder.epicsModule3, provideAppRpcApiProvider);
      this.conversationRemovedProvider = new Conversations_EpicsModule_ConversationRemovedFactory(builder.epicsModule3);
      this.switchConversationMuteProvider = new Conversations_EpicsModule_SwitchConversationMuteFactory(
              builder.epicsModule3, provideAppRpcApiProvider);
      this.clearConversationProvider = new Conversations_EpicsModule_ClearConversationFactory(builder.epicsModule3,
              provideAppRpcApiProvider);
      this.onErrorProvider = new Conversations_EpicsModule_OnErrorFactory(builder.epicsModule3);
      // The only Conversations epic that captures the persister.
      this.onConversationsListUpdatedProvider = new Conversations_EpicsModule_OnConversationsListUpdatedFactory(
              builder.epicsModule3, providesPersisterProvider);
      this.onGlobalClearProvider = new Conversations_EpicsModule_OnGlobalClearFactory(builder.epicsModule3);

      // The Messages epics all use the app RPC API, except markActiveProvider, which takes only
      // the module.
      this.reloadProvider3 = new Messages_Epics_ReloadFactory(builder.epics2, provideAppRpcApiProvider);
      this.loadPreviousMessagesProvider = new Messages_Epics_LoadPreviousMessagesFactory(builder.epics2,
              provideAppRpcApiProvider);
      this.loadNewMessagesProvider = new Messages_Epics_LoadNewMessagesFactory(builder.epics2,
              provideAppRpcApiProvider);
      this.clearMessagesProvider = new Messages_Epics_ClearMessagesFactory(builder.epics2, provideAppRpcApiProvider);
      this.markReadProvider = new Messages_Epics_MarkReadFactory(builder.epics2, provideAppRpcApiProvider);
      this.markActiveProvider = new Messages_Epics_MarkActiveFactory(builder.epics2);

      // The MessageManagement send, remove and edit epics come from epics3 and all capture the app
      // RPC API.
      this.sendProvider = new MessageManagement_Epics_SendFactory(builder.epics3, provideAppRpcApiProvider);
      this.removeProvider2 = new MessageManagement_Epics_RemoveFactory(builder.epics3, provideAppRpcApiProvider);
      this.editProvider = new MessageManagement_Epics_EditFactory(builder.epics3, provideAppRpcApiProvider);

      // Both MessageCaching epics capture the persister and no RPC API.
      this.onMessagesUpdatedProvider = new MessageCaching_Epics_OnMessagesUpdatedFactory(builder.epics4,
              providesPersisterProvider);
      this.onGlobalClearProvider2 = new MessageCaching_Epics_OnGlobalClearFactory(builder.epics4,
              providesPersisterProvider);

      // Block and unblock call the server. The updated and ignore-related epics and the ChatBlocks
      // global-clear epic take only the module, and the blacklist-updated epic uses the persister.
      this.blockProvider = new ChatBlocks_Epics_BlockFactory(builder.epics5, provideAppRpcApiProvider);
      this.unblockProvider = new ChatBlocks_Epics_UnblockFactory(builder.epics5, provideAppRpcApiProvider);
      this.updatedProvider = new ChatBlocks_Epics_UpdatedFactory(builder.epics5);
      this.updateIgnoredProfilesProvider = new ChatBlocks_Epics_UpdateIgnoredProfilesFactory(builder.epics5);
      this.ignoreBlacklistProfilesProvider = new ChatBlocks_Epics_IgnoreBlacklistProfilesFactory(builder.epics5);
      this.onBlacklistUpdatedProvider = new ChatBlocks_Epics_OnBlacklistUpdatedFactory(builder.epics5,
              providesPersisterProvider);
      this.onGlobalClearProvider3 = new ChatBlocks_Epics_OnGlobalClearFactory(builder.epics5);

      // Event loading goes to the server, while saving and clearing use the persister.
      this.loadEventsProvider = new BuilderEvents_EventsEpics_LoadEventsFactory(builder.eventsEpics,
              provideAppRpcApiProvider);
      this.saveEventsProvider = new BuilderEvents_EventsEpics_SaveEventsFactory(builder.eventsEpics,
              providesPersisterProvider);
      this.clearEventsProvider = new BuilderEvents_EventsEpics_ClearEventsFactory(builder.eventsEpics,
              providesPersisterProvider);

      // Sizes the builder for 50 single-element providers and no collection providers, which
      // matches the 50 addProvider calls that follow.
      SetFactory.Builder<GlobalAppEpic> globalAppEpicBuilder = SetFactory.builder(50, 0);
      globalAppEpicBuilder.addProvider(metaEpicProvider);
      globalAppEpicBuilder.addProvider(reloadProvider);
      globalAppEpicBuilder.addProvider(saveProfileProvider);
      globalAppEpicBuilder.addProvider(enableSettingProvider);
      globalAppEpicBuilder.addProvider(errorProfileProvider);
      globalAppEpicBuilder.addProvider(clearProfileProvider);
      globalAppEpicBuilder.addProvider(accessGrantedProvider);
      globalAppEpicBuilder.addProvider(accessDeniedProvider);
      globalAppEpicBuilder.addProvider(saveAddedBriefcaseProvider);
      globalAppEpicBuilder.addProvider(syncProvider);
      globalAppEpicBuilder.addProvider(cacheBriefcasesProvider);
      globalAppEpicBuilder.addProvider(updateAppearanceProvider);
      globalAppEpicBuilder.addProvider(restoreFromCacheAppearanceProvider);
      globalAppEpicBuilder.addProvider(cacheAppearanceProvider);
      globalAppEpicBuilder.addProvider(updateProvider);
      globalAppEpicBuilder.addProvider(reloadProvider2);
      globalAppEpicBuilder.addProvider(createProvider);
      globalAppEpicBuilder.addProvider(conversationCreatedProvider);
      globalAppEpicBuilder.addProvider(updateConversationProvider);
      globalAppEpicBuilder.addProvider(editConversationProvider);
      globalAppEpicBuilder.addProvider(conversationUpdatedProvider);
      globalAppEpicBuilder.addProvider(removeProvider);
      globalAppEpicBuilder.addProvider(leaveProvider);
      globalAppEpicBuilder.addProvider(conversationRemovedProvider);
      globalAppEpicBuilder.addProvider(switchConversationMuteProvider);
      globalAppEpicBuilder.addProvider(clearConversationProvider);
      globalAppEpicBuilder.addProvider(onErrorProvider);
      globalAppEpicBuilder.addProvider(onConversationsListUpdatedProvider);
      globalAppEpicBuilder.addProvider(onGlobalClearProvider);
      globalAppEpicBuilder.addProvider(reloadProvider3);
      globalAppEpicBuilder.addProvider(loadPreviousMessagesProvider);
      globalAppEpicBuilder.addProvider(loadNewMessagesProvider);
      globalAppEpicBuilder.addProvider(clearMessagesProvider);
      globalAppEpicBuilder.addProvider(markReadProvider);
      globalAppEpicBuilder.addProvider(markActiveProvider);
      globalAppEpicBuilder.addProvider(sendProvider);
      globalAppEpicBuilder.addProvider(removeProvider2);
      globalAppEpicBuilder.addProvider(editProvider);
      globalAppEpicBuilder.addProvider(onMessagesUpdatedProvider);
      globalAppEpicBuilder.addProvider(onGlobalClearProvider2);
      globalAppEpicBuilder.addProvider(blockProvider);
      globalAppEpicBuilder.addProvider(unblockProvider);
      globalAppEpicBuilder.addProvider(updatedProvider);
      globalAppEpicBuilder.addProvider(updateIgnoredProfilesProvider);
      globalAppEpicBuilder.addProvider(ignoreBlacklistProfilesProvider);
      globalAppEpicBuilder.addProvider(onBlacklistUpdatedProvider);
      globalAppEpicBuilder.addProvider(onGlobalClearProvider3);
      globalAppEpicBuilder.addProvider(loadEventsProvider);
      globalAppEpicBuilder.addProvider(saveEventsProvider);
      globalAppEpicBuilder.addProvider(clearEventsProvider);
      // Building the factory does not create any epics. Their providers are queried only when the
      // store factory first asks this provider for the set.
      this.setOfGlobalAppEpicProvider = globalAppEpicBuilder.build();

      // Reducer for the flavor slice, handed to the store factory next to the epic set and the
      // persister.
      this.provideFlavorAppStateReducerProvider = new FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory(
              builder.flavorAppReductorModule);

      // Memoized store built from the epic set, the persister and the flavor reducer. The first
      // get anywhere, including dispatcher(), creates the store together with all fifty epics, and
      // every later get returns that same instance.
      Provider metaStoreProvider = DoubleCheck.provider(new AppReductorModule_ProvideMetaStoreFactory(builder.appReductorModule,
              setOfGlobalAppEpicProvider, providesPersisterProvider, provideFlavorAppStateReducerProvider));
      if (metaStoreProvider == null) {
          throw new NullPointerException();
      }
      // Binds the store placeholder created above; it may be bound only once
      DelegateFactory metaStoreDelegate = (DelegateFactory) provideMetaStoreProvider;
      // From this point on, every provider that captured the placeholder resolves to the memoized
      // store. That closes the loop from the epics back through the RPC access chain to the store.
      metaStoreDelegate.setDelegatedProvider(metaStoreProvider);

      // Not wrapped in DoubleCheck, so AppMetadataHelper instances obtained through this factory
      // are not shared. It is used by the stage BriefcaseHelper, by UserProfileProvider and by
      // PushMessageReceiver.
      this.appMetadataHelperProvider = new AppMetadataHelper_Factory(getAppContextProvider);
      // The isSingle provider is read by each stage's event-id and briefcase-event-id factories.
      // It must be assigned before any createAppStageComponent call, which holds because the
      // constructor runs initialize to the end first.
      provideIsSingleProvider = new AppModule_ProvideIsSingleFactory(builder.appModule, appMetadataHelperProvider);
      // Adapter that supplies the commit Handler. It is passed to the reactive datasets built in
      // the stage components.
      getCommitHandlerProvider = new com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler(
              builder.systemComponent);
      // Assigned last because it needs the placeholder only. Each stage's UserProfileProvider
      // factory captures this field, so it must be set before any stage component exists.
      userProfileCursorProvider = new AppReductorModule_UserProfileCursorFactory(builder.appReductorModule,
              (Provider) provideMetaStoreProvider);
  }

  /**
   * Builds a new stage component on every call, with no caching. Two calls therefore produce
   * independent stage singletons (persister, KeenHelper, RPC API and so on) that share only the
   * app-wide providers. A null module throws NullPointerException.
   */
  @Override
  public AppStageComponent createAppStageComponent(AppStageModule module) {
    return new AppStageComponentImpl(module);
  }

  @Override
  public Dispatcher dispatcher() {
    // The global store itself serves as the Dispatcher. The first call builds the store and its
    // epics if nothing has done so yet.
    return provideMetaStoreProvider.get();
  }

  /**
   * Stage-level component tied to one AppStageModule. Its DoubleCheck providers are memoized per
   * instance, and it reaches the parent's store, persister, preferences and RPC client through
   * DaggerAppComponent.this.
   */
  private final class AppStageComponentImpl implements AppStageComponent {
    public AppStageModule appStageModule;
    /**
     * Created fresh for each stage component by the field initializer, which runs before the
     * constructor body, so it is already set when initialize reads it.
     */
    public ReductorModule reductorModule = new ReductorModule();
    public Attendees.EpicsModule attendeesEpicsModule;
    public ReductorModule_BriefcasesCursorFactory briefcasesCursorFactory;
    /**
     * Event-id provider fed by the parent's isSingle and app-id providers. Several factories
     * capture it. The inject methods instead call eventId(), which takes the same inputs directly.
     */
    public AppStageModule_ProvideEventIdFactory provideEventIdFactory;
    /**
     * Dispatcher provider for this stage's app id and event id over the global store. The shared
     * BriefcaseHelper and the provider factories capture it.
     */
    public ReductorModule_ProvideDispatcherFactory provideDispatcherFactory;
    public Provider<BriefcaseHelper> briefcaseHelperProvider;
    /**
     * Stage id derived from the parent app id, memoized per stage. It feeds only the briefcase
     * event id.
     */
    public Provider<String> appIdProvider;
    public Provider<String> briefcaseEventIdProvider;
    /**
     * This stage's own memoized preferences, separate from the parent's app-wide preferences. The
     * timeline, polls and sponsor-ads datasets use these, and the notification, profile and
     * badge-tag datasets use the app-wide ones.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public AppStagePersisterImpl_Factory appStagePersisterFactory;
    public Provider<Persister> persisterProvider;
    public Provider<KeenHelper> keenHelperProvider;
    /**
     * This stage's memoized request manager, distinct from the parent's unmemoized
     * requestManagerProvider even though both are built from the same access, header and client
     * inputs.
     */
    public Provider<RequestManager> requestManagerProvider;
    public Rpcfit_Factory rpcfitFactory;
    /**
     * Memoized stage RPC API built through Rpcfit_Factory from the event id and the stage request
     * manager. Most stage objects and the stage epics use it.
     */
    public Provider<RpcApi> rpcApiProvider;
    public Provider<NotificationsReactiveDataset> notificationsDatasetProvider;
    public UserProfileProvider_Factory userProfileProviderFactory;
    public Provider<ProfileReactiveDataset> profileDatasetProvider;
    public UserAttendee.EpicsModule userAttendeeEpics;
    public ReductorModule_ProvideAppStateCursorFactory appStateCursor;
    public ReductorModule_UserAttendeeCursorFactory userAttendeeCursorFactory;
    public UserAttendeeProvider_Factory userAttendeeProviderFactory;
    public Provider<TimelineReactiveDataset> timelineDatasetProvider;
    public ImageStreamerFactory_Factory imageStreamerFactory;
    public ImageUploader_Factory imageUploaderFactory;
    public Provider<LocalTimelineManager> localTimelineManagerProvider;
    public ReductorModule_AppConfigCursorFactory appConfigCursorFactory;
    public AppConfigsProvider_Factory appConfigsProviderFactory;
    public TimeLineCustomItemsProvider_Factory timeLineCustomItemsProviderFactory;
    public Provider<TimelinePollsReactiveDataset> timelinePollsProvider;
    public Provider<SponsorAdsReactiveDataset> sponsorAdsDatasetProvider;
    public ReductorModule_SettingsCursorFactory settingsCursor;
    public AppSettingsProvider_Factory appSettingsProvider;
    public RecentAttendeeAgregator_Factory recentAttendeeAggregator;
    public Provider<TimeLineAgregator> timeLineAgregatorProvider;
    public Provider<BadgeTagsReactiveDataset> badgeTagsDatasetProvider;
    public AppSettings.EpicsModule appSettingsEpics;
    public AppConfigs.EpicsModule appConfigsEpicsModule;
    public Leaderboard.LeaderboardEpics leaderboardEpics;
    public AppNavigation.EpicsModule appNavigationEpicsModule;
    public FlavorAppStageModule flavorAppStageModule;
    public ImageStreamerFactory_Factory imageStreamerFactoryFactory;
    public Provider<String> eventIdProvider;
    public Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider;

    /**
     * Rejects a null module with NullPointerException before any field is set, so a stage
     * component never exists half-wired.
     */
    public AppStageComponentImpl(AppStageModule appStageModuleParam) {
      if (appStageModuleParam == null) {
        throw new NullPointerException();
      }

      initialize(appStageModuleParam);
    }

    /**
     * Stores the module, creates the stage epic modules, then wires providers in an order where
     * each is assigned before a later factory captures it. A reordering that passes a still-null
     * field into a factory would leave that factory holding null.
     */
    private void initialize(final AppStageModule appStageModuleParam) {
      this.appStageModule = appStageModuleParam;
      // Plain instances for each stage. appStageEpics calls methods on them directly, so they need
      // no provider of their own.
      this.attendeesEpicsModule = new Attendees.EpicsModule();
      this.userAttendeeEpics = new UserAttendee.EpicsModule();
      this.appSettingsEpics = new AppSettings.EpicsModule();
      this.appConfigsEpicsModule = new AppConfigs.EpicsModule();
      this.leaderboardEpics = new Leaderboard.LeaderboardEpics();
      this.appNavigationEpicsModule = new AppNavigation.EpicsModule();
      this.flavorAppStageModule = new FlavorAppStageModule();
      // Briefcases are read straight from the global store, not from this stage's appStateCursor,
      // which is the source for settings, configs, attendees and navigation.
      this.briefcasesCursorFactory =
          new ReductorModule_BriefcasesCursorFactory(reductorModule, (Provider) provideMetaStoreProvider);
      // The event id comes from the stage module, given the parent's isSingle and app-id
      // providers. This factory must exist before the dispatcher, persister, KeenHelper and Rpcfit
      // factories that capture it.
      this.provideEventIdFactory =
          new AppStageModule_ProvideEventIdFactory(
              appStageModule, DaggerAppComponent.this.provideIsSingleProvider, provideAppIdProvider);
      // Combines the app id, this stage's event id and the global store into the stage dispatcher.
      // The BriefcaseHelper and the attendee, config and settings provider factories capture it.
      this.provideDispatcherFactory =
          new ReductorModule_ProvideDispatcherFactory(
              reductorModule,
              provideAppIdProvider,
              provideEventIdFactory,
              (Provider) provideMetaStoreProvider);
      // Memoized per stage, so every inject in this stage that asks for a BriefcaseHelper gets the
      // same object, built over the briefcases cursor and the stage dispatcher.
      this.briefcaseHelperProvider =
          DoubleCheck.provider(
              new BriefcaseHelper_Factory(
                  briefcasesCursorFactory,
                  provideDispatcherFactory,
                  DaggerAppComponent.this.appMetadataHelperProvider));
      // Memoized stage id computed from the parent's app id. It exists before
      // briefcaseEventIdProvider, which captures it.
      this.appIdProvider =
          DoubleCheck.provider(
              new AppStageModule_ProvideAppStageIdFactory(
                  appStageModule, DaggerAppComponent.this.provideAppIdProvider));
      // Memoized briefcase event id computed from the stage id, the app id and the isSingle flag.
      // Bookmark, reminder, notes and rating screens read it.
      this.briefcaseEventIdProvider =
          DoubleCheck.provider(
              new AppStageModule_ProvideBriefcaseEventIdFactory(
                  appStageModule,
                  appIdProvider,
                  DaggerAppComponent.this.provideAppIdProvider,
                  DaggerAppComponent.this.provideIsSingleProvider));
      // Stage preferences computed from the application context and the parent app id. They are
      // memoized so that the timeline-related datasets of one stage share them.
      this.sharedPreferencesProvider =
          DoubleCheck.provider(
              new AppStageModule_ProvidePreferencesFactory(
                  appStageModule,
                  DaggerAppComponent.this.getAppContextProvider,
                  DaggerAppComponent.this.provideAppIdProvider));
      // The stage persister receives the app-wide persister along with the stage preferences, the
      // ObjectMapper, the context, the app id and the event id.
      this.appStagePersisterFactory =
          AppStagePersisterImpl_Factory.create(
              DaggerAppComponent.this.providesPersisterProvider,
              sharedPreferencesProvider,
              DaggerAppComponent.this.getObjectMapperProvider,
              DaggerAppComponent.this.getAppContextProvider,
              DaggerAppComponent.this.provideAppIdProvider,
              provideEventIdFactory);
      // The raw cast lets the stage persister implementation serve the Persister binding. It is
      // memoized per stage and must be assigned before keenHelperProvider, which captures it.
      this.persisterProvider = DoubleCheck.provider((Provider) appStagePersisterFactory);
      // Memoized per stage, so every screen injected by one stage component shares a single
      // KeenHelper.
      this.keenHelperProvider =
          DoubleCheck.provider(
              new KeenHelper_Factory(
                  DaggerAppComponent.this.provideAppIdProvider,
                  provideEventIdFactory,
                  persisterProvider));
      // Stage request manager built by the stage module from the parent's access manager, headers
      // and RPC client. It is memoized and also handed directly to the base main activity.
      this.requestManagerProvider =
          DoubleCheck.provider(
              new AppStageModule_ProvideRequestManagerFactory(
                  appStageModule,
                  DaggerAppComponent.this.accessManagerProvider,
                  DaggerAppComponent.this.rpcHeadersProvider,
                  DaggerAppComponent.this.rpcApiClientProvider));
      // Rpcfit_Factory joins the event id and the stage request manager. It is not memoized
      // itself; only the RPC API built from it on the next line is.
      this.rpcfitFactory =
          new Rpcfit_Factory(provideEventIdFactory, requestManagerProvider);
      this.rpcApiProvider =
          DoubleCheck.provider(new AppStageModule_ProvideRpcApiFactory(appStageModule, rpcfitFactory));
      // Notification data is kept in the app-wide preferences rather than the stage ones, and is
      // loaded through the stage RPC API.
      this.notificationsDatasetProvider =
          DoubleCheck.provider(
              new NotificationsReactiveDataset_Factory(
                  DaggerAppComponent.this.provideAppSharedPrefsProvider,
                  DaggerAppComponent.this.getObjectMapperProvider,
                  DaggerAppComponent.this.getCommitHandlerProvider,
                  rpcApiProvider));
      // Not memoized here. It reads the global store, the parent's user-profile cursor and the
      // metadata helper, and is consumed only by the profile dataset and the timeline custom items
      // below.
      this.userProfileProviderFactory =
          new UserProfileProvider_Factory(
              (Provider) DaggerAppComponent.this.provideMetaStoreProvider,
              DaggerAppComponent.this.userProfileCursorProvider,
              DaggerAppComponent.this.appMetadataHelperProvider);
      // Memoized profile dataset built on the app-wide preferences and the profile provider
      // factory.
      this.profileDatasetProvider =
          DoubleCheck.provider(
              new ProfileReactiveDataset_Factory(
                  DaggerAppComponent.this.provideAppSharedPrefsProvider,
                  DaggerAppComponent.this.getObjectMapperProvider,
                  DaggerAppComponent.this.getCommitHandlerProvider,
                  userProfileProviderFactory));
      // Cursor over this stage's part of the global state, selected by app id and event id. The
      // user-attendee, app-config and settings cursor factories are derived from it.
      this.appStateCursor =
          new ReductorModule_ProvideAppStateCursorFactory(
              reductorModule,
              DaggerAppComponent.this.provideAppIdProvider,
              provideEventIdFactory,
              (Provider) DaggerAppComponent.this.provideMetaStoreProvider);
      this.userAttendeeCursorFactory =
          new ReductorModule_UserAttendeeCursorFactory(reductorModule, appStateCursor);
      this.userAttendeeProviderFactory =
          new UserAttendeeProvider_Factory(
              provideDispatcherFactory, userAttendeeCursorFactory);
      // Timeline data is kept in the stage preferences and fetched through the stage RPC API. It
      // is memoized so that the timeline manager and the aggregator share one dataset.
      this.timelineDatasetProvider =
          DoubleCheck.provider(
              new TimelineReactiveDataset_Factory(
                  rpcApiProvider,
                  sharedPreferencesProvider,
                  DaggerAppComponent.this.getObjectMapperProvider,
                  DaggerAppComponent.this.getCommitHandlerProvider));
      // Not memoized. The uploader and the local timeline manager each receive this factory, and
      // each get on it produces what the factory returns for that call.
      this.imageStreamerFactory =
          new ImageStreamerFactory_Factory(
              DaggerAppComponent.this.getAppContextProvider,
              DaggerAppComponent.this.getOkHttpClientProvider);
      // Not memoized, so createImageUploader yields whatever the factory builds on each call.
      // Uploads reuse the shared OkHttpClient, headers, access manager and ObjectMapper.
      this.imageUploaderFactory =
          ImageUploader_Factory.create(
              imageStreamerFactory,
              DaggerAppComponent.this.getOkHttpClientProvider,
              DaggerAppComponent.this.rpcHeadersProvider,
              DaggerAppComponent.this.accessManagerProvider,
              DaggerAppComponent.this.getObjectMapperProvider);
      // Memoized per stage. It needs the attendee provider, the RPC API, the timeline dataset, the
      // uploader, the streamer and the context, and all of them are assigned above.
      this.localTimelineManagerProvider =
          DoubleCheck.provider(
              LocalTimelineManager_Factory.create(
                  userAttendeeProviderFactory,
                  rpcApiProvider,
                  timelineDatasetProvider,
                  imageUploaderFactory,
                  imageStreamerFactory,
                  DaggerAppComponent.this.getAppContextProvider));
      // App-config cursor derived from the stage state cursor. AppConfigsProvider_Factory pairs it
      // with the stage dispatcher.
      this.appConfigCursorFactory =
          new ReductorModule_AppConfigCursorFactory(reductorModule, appStateCursor);
      this.appConfigsProviderFactory =
          new AppConfigsProvider_Factory(
              provideDispatcherFactory, appConfigCursorFactory);
      // Custom timeline items need the profile provider, the stage preferences and the
      // ObjectMapper.
      this.timeLineCustomItemsProviderFactory =
          new TimeLineCustomItemsProvider_Factory(
              userProfileProviderFactory,
              sharedPreferencesProvider,
              DaggerAppComponent.this.getObjectMapperProvider);
      // Memoized polls dataset on the stage preferences. createTimelinePollsDataset builds
      // separate instances outside this provider.
      this.timelinePollsProvider =
          DoubleCheck.provider(
              new TimelinePollsReactiveDataset_Factory(
                  sharedPreferencesProvider,
                  DaggerAppComponent.this.getObjectMapperProvider,
                  DaggerAppComponent.this.getCommitHandlerProvider,
                  rpcApiProvider));
      // Memoized sponsor-ads dataset on the stage preferences, shared by the aggregator and
      // SponsoredPostsFragment.
      this.sponsorAdsDatasetProvider =
          DoubleCheck.provider(
              new SponsorAdsReactiveDataset_Factory(
                  sharedPreferencesProvider,
                  DaggerAppComponent.this.getObjectMapperProvider,
                  DaggerAppComponent.this.getCommitHandlerProvider,
                  rpcApiProvider));
      // Settings cursor derived from the stage state. AppSettingsProvider_Factory combines it with
      // the dispatcher and the app-config provider.
      this.settingsCursor =
          new ReductorModule_SettingsCursorFactory(reductorModule, appStateCursor);
      this.appSettingsProvider =
          new AppSettingsProvider_Factory(
              provideDispatcherFactory,
              settingsCursor,
              appConfigsProviderFactory);
      // Recent-attendee aggregation uses app settings, the ObjectMapper, the stage preferences and
      // the stage RPC API.
      this.recentAttendeeAggregator =
          new RecentAttendeeAgregator_Factory(
              appSettingsProvider,
              DaggerAppComponent.this.getObjectMapperProvider,
              sharedPreferencesProvider,
              rpcApiProvider);
      // Memoized aggregator that combines configs, the timeline dataset, custom items, the
      // ObjectMapper, briefcases, the local timeline manager, polls, sponsor ads and recent
      // attendees. All nine inputs must be assigned before this line.
      this.timeLineAgregatorProvider =
          DoubleCheck.provider(
              TimeLineAgregator_Factory.create(
                  appConfigsProviderFactory,
                  timelineDatasetProvider,
                  timeLineCustomItemsProviderFactory,
                  DaggerAppComponent.this.getObjectMapperProvider,
                  briefcaseHelperProvider,
                  localTimelineManagerProvider,
                  timelinePollsProvider,
                  sponsorAdsDatasetProvider,
                  recentAttendeeAggregator));
      // Memoized badge-tag dataset built on the app-wide preferences rather than the stage ones.
      this.badgeTagsDatasetProvider =
          DoubleCheck.provider(
              new BadgeTagsReactiveDataset_Factory(
                  DaggerAppComponent.this.provideAppSharedPrefsProvider,
                  rpcApiProvider,
                  DaggerAppComponent.this.getObjectMapperProvider,
                  DaggerAppComponent.this.getCommitHandlerProvider));
    }

    /**
     * Builds the presenter from the component passed in rather than from this one, so its cursors
     * and providers come from that component's stage.
     */
    public CredentialsModificationPresenterImpl getCredentialsModificationPresenter(
        AppStageComponentImpl component) {
      return component.createCredentialsModificationPresenter();
    }

    /**
     * Builds a new presenter per call with a fresh FlowUtils and ConversationsProvider. The
     * BriefcaseHelper and the notifications dataset are the stage's memoized instances.
     */
    public final NotificationsPresenterImpl createNotificationsPresenter() {
      FlowUtils utils = createFlowUtils();
      BriefcaseHelper helper = briefcaseHelperProvider.get();
      NotificationsReactiveDataset dataset = notificationsDatasetProvider.get();
      ConversationsProvider provider = createConversationsProvider();
      return new NotificationsPresenterImpl(utils, helper, dataset, provider);
    }

    /**
     * Each call creates a new presenter, a new UserProfileProvider, a new UserAttendeeProvider and
     * an uploader from the factory, while the RPC API and the badge-tag dataset are shared.
     */
    public final ProfileEditingPresenterImpl createProfileEditingPresenter() {
      return ProfileEditingPresenterImpl_Factory.newProfileEditingPresenterImpl(
          rpcApiProvider.get(),
          provideSettingsStateCursor(),
          createUserProfileProvider(),
          badgeTagsDatasetProvider.get(),
          createUserAttendeeProvider(),
          createImageUploader());
    }

    /**
     * The rating panel shares the stage RPC API and BriefcaseHelper, but gets a new metadata
     * helper, a new FlowUtils and a new hub-settings cursor on every call.
     */
    public final RatingPanelController createRatingPanelController() {
      return new RatingPanelController(
          rpcApiProvider.get(),
          briefcaseHelperProvider.get(),
          DaggerAppComponent.this.getAppMetadataHelper(),
          createFlowUtils(),
          hubSettingsCursor());
    }

    /**
     * Fills the helper's fields directly after the no-argument constructor. It throws
     * NullPointerException if the system context is null, and takes the app id straight from the
     * module.
     */
    public final ReminderHelper createReminderHelper() {
      ReminderHelper helper = new ReminderHelper();
      helper.appConfigCursor = appConfigCursor();
      helper.briefcaseCursor = briefcasesCursor();
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      helper.appContext = appContext;
      helper.mBriefcaseEventId = this.briefcaseEventIdProvider.get();
      helper.mAppId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
      return helper;
    }

    public final SessionFabController createSessionFabController() {
      // Each call builds a new SessionReminderController, and with it a new ReminderHelper, before
      // pairing it with the shared BriefcaseHelper.
      SessionReminderController sessionReminderController = getSessionReminderController();
      BriefcaseHelper helper = briefcaseHelperProvider.get();
      return new SessionFabController(sessionReminderController, helper);
    }

    /**
     * Combines the shared RPC API and KeenHelper with a new AppConfigsProvider and a new reminder
     * controller.
     */
    public final SessionPresenterImpl createSessionPresenter() {
      RpcApi api = rpcApiProvider.get();
      AppConfigsProvider appConfigsProvider = getAppConfigsProvider();
      KeenHelper helper = keenHelperProvider.get();
      SessionReminderController sessionReminderController = getSessionReminderController();
      return new SessionPresenterImpl(api, appConfigsProvider, helper, sessionReminderController);
    }

    /**
     * Builds a new dataset on every call from the stage preferences and the system ObjectMapper
     * and Handler. It is a separate object from the one timelinePollsProvider shares, and it
     * throws NullPointerException if either system value is null.
     */
    public final TimelinePollsReactiveDataset createTimelinePollsDataset() {
      SharedPreferences preferences = sharedPreferencesProvider.get();
      ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
      Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
      Handler commitHandler = DaggerAppComponent.this.systemComponent.getCommitHandler();
      Preconditions.checkNotNull(commitHandler, "Cannot return null from a non-@Nullable component method");
      RpcApi api = rpcApiProvider.get();
      return new TimelinePollsReactiveDataset(preferences, objectMapper, commitHandler, api);
    }

    /**
     * Uses dispatcher() and provideAppStateCursor() directly, which take the same inputs as the
     * factory path used by userAttendeeProviderFactory.
     */
    public final UserAttendeeProvider createUserAttendeeProvider() {
      return new UserAttendeeProvider(
          dispatcher(),
          ReductorModule_UserAttendeeCursorFactory.proxyUserAttendeeCursor(reductorModule, provideAppStateCursor()));
    }

    /**
     * Each call makes a new provider over the global store and the parent's UserProfile cursor, so
     * every consumer in this class holds its own instance over shared state.
     */
    public final UserProfileProvider createUserProfileProvider() {
      return new UserProfileProvider(
          DaggerAppComponent.this.provideMetaStoreProvider.get(),
          DaggerAppComponent.this.getCursorOfState(),
          DaggerAppComponent.this.getAppMetadataHelper());
    }

    @Override
    public Set<AppStageEpic> appStageEpics() {
      // Rebuilds the set on every call by calling each module method again with the stage's
      // memoized RPC API or persister. The user-attendee reload epic also gets a freshly computed
      // eventId(), and the SetBuilder is presized for the fourteen entries added below.
      SetBuilder<AppStageEpic> epics = SetBuilder.newSetBuilder(14);
      epics.add(Attendees_EpicsModule_ReloadFactory.proxyReload(attendeesEpicsModule, rpcApiProvider.get()));
      epics.add(Attendees_EpicsModule_ReloadAvailableFiltersFactory.proxyReloadAvailableFilters(attendeesEpicsModule, rpcApiProvider.get()));
      epics.add(Attendees_EpicsModule_LoadMoreFactory.proxyLoadMore(attendeesEpicsModule, rpcApiProvider.get()));
      epics.add(Attendees_EpicsModule_CacheFactory.proxyCache(attendeesEpicsModule, persisterProvider.get()));
      epics.add(Attendees_EpicsModule_RestoreFromCacheFactory.proxyRestoreFromCache(attendeesEpicsModule, persisterProvider.get()));
      epics.add(UserAttendee_EpicsModule_ReloadAttendeeFactory.proxyReloadAttendee(userAttendeeEpics, rpcApiProvider.get(), eventId()));
      epics.add(UserAttendee_EpicsModule_SaveAttendeeFactory.proxySaveAttendee(userAttendeeEpics, persisterProvider.get()));
      epics.add(UserAttendee_EpicsModule_ClearAttendeeFactory.proxyClearAttendee(userAttendeeEpics, persisterProvider.get()));
      epics.add(AppSettings_EpicsModule_ReloadFactory.proxyReload(this.appSettingsEpics, rpcApiProvider.get()));
      epics.add(AppSettings_EpicsModule_CacheFactory.proxyCache(this.appSettingsEpics, persisterProvider.get()));
      epics.add(AppConfigs_EpicsModule_ReloadFactory.proxyReload(appConfigsEpicsModule, rpcApiProvider.get()));
      epics.add(AppConfigs_EpicsModule_CacheConfigFactory.proxyCacheConfig(appConfigsEpicsModule, persisterProvider.get()));
      epics.add(Leaderboard_LeaderboardEpics_ReloadFactory.proxyReload(leaderboardEpics, rpcApiProvider.get()));
      epics.add(AppNavigation_EpicsModule_CacheSelectionFactory.proxyCacheSelection(appNavigationEpicsModule, persisterProvider.get()));
      return epics.build();
    }

    /**
     * The RPC API is shared, while the profile provider and the blocks provider are new for each
     * presenter.
     */
    public final AttendeeSearchPresenterImpl createAttendeeSearchPresenter() {
      RpcApi api = rpcApiProvider.get();
      UserProfileProvider userProfileProvider = createUserProfileProvider();
      ConversationsBlocksProvider blocksProvider = createConversationsBlocksProvider();
      return new AttendeeSearchPresenterImpl(api, userProfileProvider, blocksProvider);
    }

    /**
     * New AttendeesProvider over the attendees cursor and the stage dispatcher.
     */
    public final AttendeesProvider createAttendeesProvider() {
      return new AttendeesProvider(attendeesCursor(), dispatcher());
    }

    @Override
    public FlavorSpecificAppStageComponent createFlavourAppComponent() {
      return new FlavorAppStageComponentImpl();
    }

    public final ColorsPresenterImpl createColorsPresenter() {
      return new ColorsPresenterImpl(appColorsCursor());
    }

    /**
     * Pairs the stage dispatcher with the global ChatBlocks cursor (getCursorOfState5) and the
     * stage RPC API.
     */
    public final ConversationsBlocksProvider createConversationsBlocksProvider() {
      Dispatcher dispatcher = dispatcher();
      Cursor cursor = DaggerAppComponent.this.getCursorOfState5();
      RpcApi api = rpcApiProvider.get();
      return new ConversationsBlocksProvider(dispatcher, cursor, api);
    }

    /**
     * The first cursor passed is the ChatPermissions cursor from getCursorOfState2. The second is
     * the Conversations cursor from getCursorOfState3.
     */
    public final ConversationsProvider createConversationsProvider() {
      Dispatcher dispatcher = dispatcher();
      Cursor conversationsCursor = DaggerAppComponent.this.getCursorOfState2();
      Cursor conversationsDataCursor = DaggerAppComponent.this.getCursorOfState3();
      UserProfileProvider provider = createUserProfileProvider();
      return new ConversationsProvider(dispatcher, conversationsCursor, conversationsDataCursor, provider);
    }

    /**
     * The colors cursor, the profile provider and the RPC API are the only inputs, and the first
     * two are created anew on each call.
     */
    public final CredentialsModificationPresenterImpl createCredentialsModificationPresenter() {
      Cursor<AppearanceSettings.Colors> cursor = appColorsCursor();
      UserProfileProvider provider = createUserProfileProvider();
      RpcApi api = rpcApiProvider.get();
      return new CredentialsModificationPresenterImpl(cursor, provider, api);
    }

    @Override
    public AppConfigsProvider getAppConfigsProvider() {
      return new AppConfigsProvider(dispatcher(), appConfigCursor());
    }

    @Override
    public NavigationProvider getAppNavigationProvider() {
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      Dispatcher dispatcher = dispatcher();
      Cursor<AppNavigation.State> cursor =
          ReductorModule_NavigationCursorFactory.proxyNavigationCursor(reductorModule, provideAppStateCursor());
      AppConfigsProvider appConfigsProvider = getAppConfigsProvider();
      AppSettingsProvider provider = createAppSettingsProvider();
      return new NavigationProvider(appContext, dispatcher, cursor, appConfigsProvider, provider);
    }

    @Override
    public NotificationsPresenter getNotificationsPresenter() {
      return createNotificationsPresenter();
    }

    @Override
    public Persister getPersister() {
      return persisterProvider.get();
    }

    @Override
    public SessionReminderController getSessionReminderController() {
      return new SessionReminderController(
          briefcaseHelperProvider.get(),
          briefcaseEventIdProvider.get(),
          keenHelperProvider.get(),
          createReminderHelper());
    }

    @Override
    public SharedPreferences getSharedPreferences() {
      return sharedPreferencesProvider.get();
    }

    /**
     * Selects this stage's slice of the global store by app id and event id. Both ids are
     * recomputed on each call, and the navigation, settings, attendees, app-config, user-attendee
     * and leaderboard cursors all derive from it.
     */
    public final Cursor<AppStageState> provideAppStateCursor() {
      return ReductorModule_ProvideAppStateCursorFactory.proxyProvideAppStateCursor(
          reductorModule,
          AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule),
          eventId(),
          DaggerAppComponent.this.provideMetaStoreProvider.get());
    }

    /**
     * Colors come from the appearance slice, which is read from the global store rather than the
     * stage slice.
     */
    public final Cursor<AppearanceSettings.Colors> appColorsCursor() {
      return ReductorModule_AppColorsCursorFactory.proxyAppColorsCursor(reductorModule, appearanceStateCursor());
    }

    @Override
    public void inject(ConversationsFragment fragment) {
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      fragment.conversationsPresenter = ConversationListPresenterImpl_Factory.newConversationListPresenterImpl(
          appContext,
          eventId(),
          DaggerAppComponent.this.getAppMetadataHelper(),
          createUserProfileProvider(),
          createConversationsProvider());
      fragment.colorsCursor = appColorsCursor();
    }

    /**
     * Hub settings are derived from the stage settings cursor, so they depend on the stage state
     * cursor underneath.
     */
    public final Cursor<HubSettings> hubSettingsCursor() {
      return ReductorModule_HubSettingsCursorFactory.proxyHubSettingsCursor(
          reductorModule,
          provideSettingsStateCursor());
    }

    public final Cursor<AppConfigs.State> appConfigCursor() {
      return ReductorModule_AppConfigCursorFactory.proxyAppConfigCursor(
          reductorModule,
          provideAppStateCursor());
    }

    /**
     * Reads briefcases from the global store, like briefcasesCursorFactory, without going through
     * the stage state.
     */
    public final Cursor<Briefcases.State> briefcasesCursor() {
      return ReductorModule_BriefcasesCursorFactory.proxyBriefcasesCursor(
          reductorModule,
          DaggerAppComponent.this.provideMetaStoreProvider.get());
    }

    public final Cursor<AppNavigation.State> navigationCursor() {
      return ReductorModule_NavigationCursorFactory.proxyNavigationCursor(
          reductorModule,
          provideAppStateCursor());
    }

    public final Cursor<AppSettings.State> provideSettingsStateCursor() {
      return ReductorModule_SettingsCursorFactory.proxySettingsCursor(reductorModule, provideAppStateCursor());
    }

    public final Cursor<AppearanceSettings.State> appearanceStateCursor() {
      return ReductorModule_AppAppearanceStateFactory.proxyAppAppearanceState(
          reductorModule,
          DaggerAppComponent.this.provideMetaStoreProvider.get());
    }

    public final Cursor<Attendees.State> attendeesCursor() {
      return ReductorModule_AttendeesCursorFactory.proxyAttendeesCursor(
          reductorModule,
          provideAppStateCursor());
    }

    /**
     * Asks the module for a Dispatcher built from the app id, this stage's event id and the global
     * store. The module is called again on each invocation, while the store it receives is always
     * the one memoized instance.
     */
    public final Dispatcher dispatcher() {
      return ReductorModule_ProvideDispatcherFactory.proxyProvideDispatcher(
          reductorModule,
          AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule),
          eventId(),
          DaggerAppComponent.this.provideMetaStoreProvider.get());
    }

    /**
     * Each call creates a new settings provider and a new AppConfigsProvider underneath it.
     */
    public final AppSettingsProvider createAppSettingsProvider() {
      return new AppSettingsProvider(dispatcher(), provideSettingsStateCursor(), getAppConfigsProvider());
    }

    /**
     * Delegates to the uploader factory, so the result is whatever that unmemoized factory builds
     * on this call.
     */
    public final ImageUploader createImageUploader() {
      return imageUploaderFactory.get();
    }

    /**
     * Builds the presenter from the system ObjectMapper and OkHttpClient, throwing
     * NullPointerException if either is null, and wraps it in a new helper.
     */
    public final EmailVerificationHelper createEmailVerificationHelper() {
      ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
      Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
      OkHttpClient okHttpClient = DaggerAppComponent.this.systemComponent.getOkHttpClient();
      Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable component method");
      RpcApi api = rpcApiProvider.get();
      UserProfileProvider provider = createUserProfileProvider();
      EmailVerificationPresenterImpl impl = new EmailVerificationPresenterImpl(objectMapper, okHttpClient, api,
          provider);
      return new EmailVerificationHelper(impl);
    }

    /**
     * Computes the event id from the stage module rather than through provideEventIdFactory, which
     * receives the same two inputs as providers. This path also builds a new AppMetadataHelper on
     * every call.
     */
    public final String eventId() {
      return appStageModule.provideEventId(
          DaggerAppComponent.this.getIsSingleBoolean(),
          AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
    }

    /**
     * Throws NullPointerException on a null context. It passes the global store both as the
     * dispatcher and as the store argument, together with the flavor cursor.
     */
    public final EventsProvider createEventsProvider() {
      RpcApi api = rpcApiProvider.get();
      Dispatcher dispatcher = dispatcher();
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      return EventsProvider_Factory.newEventsProvider(
          api,
          dispatcher,
          appContext,
          DaggerAppComponent.this.provideMetaStoreProvider.get(),
          keenHelperProvider.get(),
          DaggerAppComponent.this.getCursorOfFlavorAppState());
    }

    /**
     * FlowUtils gets the isSingle flag, recomputed here, along with new attendee and profile
     * providers.
     */
    public final FlowUtils createFlowUtils() {
      return new FlowUtils(DaggerAppComponent.this.getIsSingleBoolean(),
          createUserAttendeeProvider(),
          createUserProfileProvider());
    }

    /**
     * New controller per call over the shared BriefcaseHelper and briefcase event id.
     */
    public final FollowBookmarkController createFollowBookmarkController() {
      return new FollowBookmarkController(briefcaseHelperProvider.get(), briefcaseEventIdProvider.get());
    }

    /**
     * The search presenter reads colors, hub settings and app configs through three new cursors.
     */
    public final GlobalSearchPresenterImpl createGlobalSearchPresenter() {
      RpcApi api = rpcApiProvider.get();
      Cursor<AppearanceSettings.Colors> colorsCursor = appColorsCursor();
      Cursor<HubSettings> hubSettingsCursor = hubSettingsCursor();
      Cursor<AppConfigs.State> appConfigCursor = appConfigCursor();
      return new GlobalSearchPresenterImpl(api, colorsCursor, hubSettingsCursor, appConfigCursor);
    }

    /**
     * Each call builds a new bookmark controller, while the BriefcaseHelper is shared.
     */
    public final GuideActionFabController createGuideActionFabController() {
      FollowBookmarkController controller = createFollowBookmarkController();
      BriefcaseHelper helper = briefcaseHelperProvider.get();
      return new GuideActionFabController(controller, helper);
    }

    @Override
    public void inject(CreateConversationFragment fragment) {
      fragment.colorsCursor = appColorsCursor();
      fragment.settingsCursor = hubSettingsCursor();
      String eventId = eventId();
      AppMetadataHelper helper = DaggerAppComponent.this.getAppMetadataHelper();
      UserProfileProvider provider = createUserProfileProvider();
      ConversationsProvider conversationsProvider = createConversationsProvider();
      fragment.conversationCreatePresenter = new ConversationCreatePresenterImpl(eventId, helper, provider, conversationsProvider);
    }

    @Override
    public void inject(ChatParticipantFragment fragment) {
      fragment.colorsPresenter = createColorsPresenter();
      RpcApi api = rpcApiProvider.get();
      UserProfileProvider provider = createUserProfileProvider();
      fragment.presenter = new ChatParticipantPresenterImpl(api, provider);
      fragment.appSettingsCursor = provideSettingsStateCursor();
    }

    @Override
    public void inject(SendMessageFragment fragment) {
      fragment.colorsCursor = appColorsCursor();
      fragment.mProfileReactiveDataset = profileDatasetProvider.get();
      fragment.rpcApi = rpcApiProvider.get();
      ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
      Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
      fragment.mObjectMapper = objectMapper;
      fragment.mFlowUtils = createFlowUtils();
      fragment.mLocalTimelineManager = localTimelineManagerProvider.get();
      fragment.appSettingsProvider = createAppSettingsProvider();
    }

    @Override
    public void inject(TimeLineFragment fragment) {
      fragment.mAgregator = timeLineAgregatorProvider.get();
      fragment.configsProvider = getAppConfigsProvider();
      fragment.appSettingsProvider = createAppSettingsProvider();
      fragment.userAttendeeProvider = createUserAttendeeProvider();
      fragment.userProfileProvider = createUserProfileProvider();
      fragment.mKeenHelper = keenHelperProvider.get();
      fragment.mFlowUtils = createFlowUtils();
      fragment.mLocalTimelineManager = localTimelineManagerProvider.get();
      fragment.appearanceCursor = appearanceStateCursor();
      fragment.mPollsReactiveDataset = timelinePollsProvider.get();
      fragment.rpcApi = rpcApiProvider.get();
      fragment.configProvider = getAppConfigsProvider();
      fragment.appColorsCursor = appColorsCursor();
    }

    @Override
    public void inject(PostDetailsFragment fragment) {
      fragment.rpcApi = rpcApiProvider.get();
      fragment.userAttendeeProvider = createUserAttendeeProvider();
      fragment.appSettingsProvider = createAppSettingsProvider();
      fragment.timelineDataset = timelineDatasetProvider.get();
      fragment.mKeenHelper = keenHelperProvider.get();
      fragment.mFlowUtils = createFlowUtils();
      fragment.mLocalTimelineManager = localTimelineManagerProvider.get();
    }

    @Override
    public void inject(PhotoDetailsFragment fragment) {
      fragment.mKeenHelper = keenHelperProvider.get();
      fragment.rpcApi = rpcApiProvider.get();
      fragment.userAttendeeProvider = createUserAttendeeProvider();
      fragment.appSettingsCursor = provideSettingsStateCursor();
      fragment.mLocalTimelineManager = localTimelineManagerProvider.get();
    }

    @Override
    public void inject(NewsQueryFragment fragment) {
      fragment.rpcApi = rpcApiProvider.get();
    }

    @Override
    public void inject(ExhibitorsFragment fragment) {
      fragment.appConfigsProvider = getAppConfigsProvider();
      fragment.appSettingsProvider = createAppSettingsProvider();
      fragment.appColorsCursor = appColorsCursor();
      fragment.notificationsPresenter = createNotificationsPresenter();
      fragment.metadataHelper = DaggerAppComponent.this.getAppMetadataHelper();
      fragment.mBookmarkController = createFollowBookmarkController();
    }

    @Override
    public void inject(MainActivity activity) {
      injectBaseMainActivity(activity);
    }

    @Override
    public void inject(GuideActivity activity) {
      injectBaseMainActivity(activity);
    }

    @Override
    public void inject(DetailsActivity activity) {
      injectBaseMainActivity(activity);
    }

    @Override
    public void inject(DetailsGuideActivity activity) {
      injectBaseMainActivity(activity);
      activity.mReminderHelper = createReminderHelper();
      activity.settingsProvider = createAppSettingsProvider();
      activity.appearanceCursor = appearanceStateCursor();
    }

    /**
     * Fills every BaseMainActivity field from this stage. mKeenHelper and keenHelper receive the
     * same memoized KeenHelper, and the access cursor comes from the parent's access cursor
     * factory over the global store.
     */
    private void injectBaseMainActivity(BaseMainActivity activity) {
      activity.eventId = eventId();
      activity.mAppMetadataHelper = DaggerAppComponent.this.getAppMetadataHelper();
      activity.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
      activity.appConfigsProvider = getAppConfigsProvider();
      activity.mBriefcaseHelper = briefcaseHelperProvider.get();
      activity.appColorsCursor = appColorsCursor();
      activity.mAppSharedPreferences = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
      activity.contentDispatcher = FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule);
      activity.mKeenHelper = keenHelperProvider.get();
      activity.keenHelper = keenHelperProvider.get();
      activity.requestManager = requestManagerProvider.get();
      activity.userProfileProvider = createUserProfileProvider();
      activity.settingStateCursor = provideSettingsStateCursor();
      activity.accessStateCursor = DaggerAppComponent.this.accessCursorProvider.get();
      activity.appNavigationProvider = getAppNavigationProvider();
    }

    @Override
    public void inject(ModalEventActivity activity) {
      activity.eventId = eventId();
      activity.mAppMetadataHelper = DaggerAppComponent.this.getAppMetadataHelper();
      activity.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
      activity.appConfigsProvider = getAppConfigsProvider();
      activity.mBriefcaseHelper = briefcaseHelperProvider.get();
      activity.appColorsCursor = appColorsCursor();
      activity.mAppSharedPreferences = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
      activity.contentDispatcher = FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule);
      activity.mKeenHelper = keenHelperProvider.get();
    }

    @Override
    public void inject(AppSettingsFragment fragment) {
      // The app id is read straight from the app module on each injection.
      fragment.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
      fragment.rpcApi = rpcApiProvider.get();
      // the base class declares its own field hidden by the subclass one, so both are set
      ((BaseLogoutFragment) fragment).userProfileProvider = createUserProfileProvider();
      // Each of the two assignments gets its own UserProfileProvider, because
      // createUserProfileProvider builds a new one per call.
      fragment.userProfileProvider = createUserProfileProvider();
    }

    @Override
    public void inject(DevicesManageFragment fragment) {
      fragment.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
      fragment.rpcApi = rpcApiProvider.get();
      fragment.userProfileProvider = createUserProfileProvider();
    }

    @Override
    public void inject(NotificationSettingsFragment fragment) {
      // NotificationSettingsFragment receives the app-wide preferences, not this stage's
      // preferences.
      fragment.rpcApi = rpcApiProvider.get();
      fragment.userProfileProvider = createUserProfileProvider();
      fragment.mSharedPreferences = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
    }

    @Override
    public void inject(RecommendationsSettingsFragment fragment) {
      fragment.rpcApi = rpcApiProvider.get();
      fragment.keenHelper = keenHelperProvider.get();
      fragment.userProfileProvider = createUserProfileProvider();
      fragment.colorsCursor = appColorsCursor();
      fragment.colorsPresenter = createColorsPresenter();
    }

    @Override
    public void inject(FavoritesNotesPagerFragment fragment) {
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      fragment.ctx = appContext;
      fragment.mBriefcaseEventId = this.briefcaseEventIdProvider.get();
      fragment.mBriefcaseHelper = briefcaseHelperProvider.get();
      fragment.appConfigsProvider = getAppConfigsProvider();
      fragment.appSettingsProvider = createAppSettingsProvider();
      fragment.appColorsCursor = appColorsCursor();
    }

    @Override
    public void inject(FavoritesFragment fragment) {
      fragment.mKeenHelper = keenHelperProvider.get();
      fragment.userProfileProvider = createUserProfileProvider();
      fragment.mAppMetadataHelper = DaggerAppComponent.this.getAppMetadataHelper();
      fragment.briefcaseEventId = briefcaseEventIdProvider.get();
      fragment.briefcaseHelper = briefcaseHelperProvider.get();
      fragment.mBookmarkController = createFollowBookmarkController();
      fragment.mSessionReminderController = getSessionReminderController();
      fragment.hubSettingsCursor = hubSettingsCursor();
      fragment.appConfigsProvider = getAppConfigsProvider();
      fragment.briefcasesStateCursor = briefcasesCursor();
    }

    @Override
    public void inject(FavoritesNotesByEventFragment fragment) {
      fragment.mAppId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
      fragment.isSingle = DaggerAppComponent.this.getIsSingleBoolean();
      fragment.mBriefcaseHelper = briefcaseHelperProvider.get();
      fragment.mAppMetadataHelper = DaggerAppComponent.this.getAppMetadataHelper();
      fragment.userProfileProvider = createUserProfileProvider();
      fragment.briefcasesStateCursor = briefcasesCursor();
      fragment.colorsCursor = appColorsCursor();
    }

    @Override
    public void inject(NotesFragment fragment) {
      fragment.mBriefcaseHelper = briefcaseHelperProvider.get();
      fragment.mAppMetadataHelper = DaggerAppComponent.this.getAppMetadataHelper();
      fragment.userProfileProvider = createUserProfileProvider();
      fragment.mBriefcaseEventId = briefcaseEventIdProvider.get();
      fragment.appConfigsProvider = getAppConfigsProvider();
      fragment.hubSettingsCursor = hubSettingsCursor();
      fragment.briefcasesStateCursor = briefcasesCursor();
    }

    @Override
    public void inject(MapListFragment fragment) {
      fragment.mKeenHelper = keenHelperProvider.get();
      fragment.mBookmarkController = createFollowBookmarkController();
    }

    @Override
    public void inject(EditProfileFragment fragment) {
      fragment.profileEditingPresenter = createProfileEditingPresenter();
      UserProfileProvider provider = createUserProfileProvider();
      Cursor<AppSettings.State> cursor = provideSettingsStateCursor();
      ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
      Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
      RpcApi api = rpcApiProvider.get();
      fragment.socialNetworksPresenter = new ProfileSocialNetworksPresenterImpl(provider, cursor, objectMapper,
          api);
      fragment.colorsCursor = appColorsCursor();
    }

    @Override
    public void inject(UpdateProfileFragment fragment) {
      fragment.profileEditingPresenter = createProfileEditingPresenter();
      fragment.colorsCursor = appColorsCursor();
    }

    @Override
    public void inject(GuideDashboardFragment fragment) {
      fragment.appConfigsProvider = getAppConfigsProvider();
      fragment.appearanceCursor = appearanceStateCursor();
    }

    @Override
    public void inject(GuideDashboardGridFragment fragment) {
      fragment.configProvider = getAppConfigsProvider();
    }

    @Override
    public void inject(WebViewFeatureFragment fragment) {
      fragment.userProfileProvider = createUserProfileProvider();
      fragment.appColorsCursor = appColorsCursor();
    }

    @Override
    public void inject(GuideDashboardListFragment fragment) {
      fragment.appearanceCursor = appearanceStateCursor();
      fragment.configProvider = getAppConfigsProvider();
    }

    @Override
    public void inject(ResetPasswordStep1Fragment fragment) {
      fragment.rpcApi = rpcApiProvider.get();
    }

    @Override
    public void inject(SearchFragment fragment) {
      fragment.globalSearchPresenter = createGlobalSearchPresenter();
      fragment.keenHelper = keenHelperProvider.get();
      fragment.hubSettingsCursor = hubSettingsCursor();
      fragment.appConfigsProvider = getAppConfigsProvider();
    }

    @Override
    public void inject(ScheduleFilteredListFragment fragment) {
      fragment.mKeenHelper = keenHelperProvider.get();
      fragment.mSessionReminderController = getSessionReminderController();
    }

    @Override
    public void inject(ExhibitorDetailsFragment fragment) {
      // ExhibitorDetailsFragment shares the aggregator and the KeenHelper. The rating panel and
      // the fab controller are built fresh for it.
      fragment.mKeenHelper = keenHelperProvider.get();
      fragment.mRatingPanelController = createRatingPanelController();
      fragment.configCursor = appConfigCursor();
      fragment.appColorsCursor = appColorsCursor();
      fragment.mTimeLineAgregator = timeLineAgregatorProvider.get();
      fragment.mGuideActionFabController = createGuideActionFabController();
    }

    @Override
    public void inject(ExhibitMapQueryFragment fragment) {
      OkHttpClient okHttpClient = DaggerAppComponent.this.systemComponent.getOkHttpClient();
      Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable component method");
      fragment.mOkHttpClient = okHttpClient;
    }

    @Override
    public void inject(EditMessageFragment fragment) {
      fragment.colorsCursor = appColorsCursor();
      fragment.mProfileReactiveDataset = profileDatasetProvider.get();
      fragment.mLocalTimelineManager = localTimelineManagerProvider.get();
    }

    @Override
    public void inject(LikesListFragment fragment) {
      fragment.mBookmarkController = createFollowBookmarkController();
      UserAttendeeProvider provider = createUserAttendeeProvider();
      AppSettingsProvider settingsProvider = createAppSettingsProvider();
      RpcApi api = rpcApiProvider.get();
      fragment.presenter = new LikesListPresenterImpl(provider, settingsProvider, api);
    }

    @Override
    public void inject(SessionPollsFragment fragment) {
      fragment.rpcApi = rpcApiProvider.get();
      fragment.mKeenHelper = keenHelperProvider.get();
      fragment.mPollsReactiveDataset = createTimelinePollsDataset();
    }

    @Override
    public void inject(TimeLineAdapter adapter) {
      adapter.mFlowUtils = createFlowUtils();
      adapter.rpcApi = rpcApiProvider.get();
      adapter.appSettingsProvider = createAppSettingsProvider();
      adapter.mAppMetadataHelper = DaggerAppComponent.this.getAppMetadataHelper();
      adapter.mLocalTimelineManager = localTimelineManagerProvider.get();
    }

    @Override
    public void inject(TwitterQueryFragment fragment) {
      fragment.mFlowUtils = createFlowUtils();
      fragment.userProfileProvider = createUserProfileProvider();
      fragment.mAppMetadataHelper = DaggerAppComponent.this.getAppMetadataHelper();
      fragment.colorsCursor = appColorsCursor();
    }

    @Override
    public void inject(AdsGalleryFragment fragment) {
      ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
      Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
      fragment.objectMapper = objectMapper;
      fragment.mKeenHelper = keenHelperProvider.get();
    }

    @Override
    public void inject(ChangePasswordFragment fragment) {
      fragment.modificationPresenter = createCredentialsModificationPresenter();
    }

    @Override
    public void inject(AttendeeProfileFragment fragment) {
      fragment.eventId = eventId();
      fragment.rpcApi = rpcApiProvider.get();
      fragment.mBadgeTagsReactiveDataset = badgeTagsDatasetProvider.get();
      fragment.mKeenHelper = keenHelperProvider.get();
      fragment.mGuideActionFabController = createGuideActionFabController();
      fragment.configProvider = getAppConfigsProvider();
      fragment.appSettingsProvider = createAppSettingsProvider();
      fragment.conversationsProvider = createConversationsProvider();
      AttendeeInfoController infoController = new AttendeeInfoController();
      infoController.eventId = eventId();
      infoController.mFlowUtils = createFlowUtils();
      infoController.conversationsProvider = createConversationsProvider();
      infoController.mBadgeTagsReactiveDataset = badgeTagsDatasetProvider.get();
      infoController.settingsProvider = createAppSettingsProvider();
      infoController.rpcApi = rpcApiProvider.get();
      fragment.infoController = infoController;
      AttendeeSocialController socialController = new AttendeeSocialController();
      socialController.mProfileReactiveDataset = profileDatasetProvider.get();
      socialController.appSettingsProvider = createAppSettingsProvider();
      socialController.mFlowUtils = createFlowUtils();
      socialController.rpcApi = rpcApiProvider.get();
      ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
      Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
      socialController.mMapper = objectMapper;
      fragment.socialController = socialController;
      fragment.colorsCursor = appColorsCursor();
      fragment.mPollsReactiveDataset = createTimelinePollsDataset();
      fragment.userAttendeeProvider = createUserAttendeeProvider();
    }

    @Override
    public void inject(AddTagFragment fragment) {
      fragment.globalSearchPresenter = createGlobalSearchPresenter();
    }

    @Override
    public void inject(NewNoteFragment fragment) {
      fragment.mBriefcaseEventId = briefcaseEventIdProvider.get();
      fragment.mBriefcaseHelper = briefcaseHelperProvider.get();
      fragment.appColorsCursor = appColorsCursor();
    }

    @Override
    public void inject(ViewNoteFragment fragment) {
      fragment.mAppId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
      // Attendees come from the stage attendees cursor, and the app id from the module.
      fragment.attendeesCursor = attendeesCursor();
      fragment.mKeenHelper = keenHelperProvider.get();
    }

    @Override
    public void inject(LogoutActivity activity) {
        activity.eventId = eventId();
        activity.mAppMetadataHelper = DaggerAppComponent.this.getAppMetadataHelper();
        activity.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
        activity.appConfigsProvider = getAppConfigsProvider();
        activity.mBriefcaseHelper = briefcaseHelperProvider.get();
        activity.appColorsCursor = appColorsCursor();
        activity.mAppSharedPreferences = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
        activity.contentDispatcher = FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule);
        activity.mKeenHelper = keenHelperProvider.get();
    }

    @Override
    public void inject(RatingFragment fragment) {
        fragment.hubSettingsCursor = hubSettingsCursor();
        fragment.mBriefcaseEventId = briefcaseEventIdProvider.get();
        fragment.appColorsCursor = appColorsCursor();
        fragment.briefcaseHelper = briefcaseHelperProvider.get();
    }

    @Override
    public void inject(SessionFragment fragment) {
        fragment.mKeenHelper = keenHelperProvider.get();
        fragment.mRatingPanelController = createRatingPanelController();
        fragment.configCursor = appConfigCursor();
        fragment.appColorsCursor = appColorsCursor();
        fragment.presenter = createSessionPresenter();
        fragment.mBookmarkController = createFollowBookmarkController();
        fragment.fabController = createSessionFabController();
        fragment.userProfileProvider = createUserProfileProvider();
        fragment.reminderController = getSessionReminderController();
    }

    @Override
    public void inject(RecommendedSessionFragment fragment) {
        fragment.mKeenHelper = keenHelperProvider.get();
        fragment.mRatingPanelController = createRatingPanelController();
        fragment.configCursor = appConfigCursor();
        fragment.appColorsCursor = appColorsCursor();
        fragment.presenter = createSessionPresenter();
        fragment.mBookmarkController = createFollowBookmarkController();
        fragment.fabController = createSessionFabController();
    }

    @Override
    public void inject(DayFragment fragment) {
        fragment.mSessionReminderController = getSessionReminderController();
        fragment.mKeenHelper = keenHelperProvider.get();
        AppConfigsProvider appConfigsProvider = getAppConfigsProvider();
        fragment.presenter = new ScheduleDayPresenterImpl(appConfigsProvider);
    }

    @Override
    public void inject(SpeakerDetailsFragment fragment) {
        fragment.mKeenHelper = keenHelperProvider.get();
        fragment.mRatingPanelController = createRatingPanelController();
        fragment.configCursor = appConfigCursor();
        fragment.appColorsCursor = appColorsCursor();
        fragment.mTimeLineAgregator = timeLineAgregatorProvider.get();
        fragment.mGuideActionFabController = createGuideActionFabController();
        fragment.reminderController = getSessionReminderController();
    }

    @Override
    public void inject(SponsorDetailsFragment fragment) {
        fragment.mKeenHelper = keenHelperProvider.get();
        fragment.mRatingPanelController = createRatingPanelController();
        fragment.configCursor = appConfigCursor();
        fragment.appColorsCursor = appColorsCursor();
        fragment.mTimeLineAgregator = timeLineAgregatorProvider.get();
        fragment.mGuideActionFabController = createGuideActionFabController();
    }

    @Override
    public void inject(AttendeeFilteredListFragment fragment) {
        fragment.mKeenHelper = keenHelperProvider.get();
        fragment.mBookmarkController = createFollowBookmarkController();
        fragment.hubSettingsCursor = hubSettingsCursor();
        fragment.appColorsCursor = appColorsCursor();
        fragment.attendeeSearchPresenter = createAttendeeSearchPresenter();
    }

    @Override
    public void inject(ModalActivity activity) {
        activity.eventId = eventId();
        activity.mAppMetadataHelper = DaggerAppComponent.this.getAppMetadataHelper();
        activity.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
        activity.appConfigsProvider = getAppConfigsProvider();
        activity.mBriefcaseHelper = briefcaseHelperProvider.get();
        activity.appColorsCursor = appColorsCursor();
        activity.mAppSharedPreferences = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
        activity.contentDispatcher = FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule);
        activity.mKeenHelper = keenHelperProvider.get();
    }

    @Override
    public void inject(MapsFilteredListFragment fragment) {
        fragment.mKeenHelper = keenHelperProvider.get();
        fragment.mBookmarkController = createFollowBookmarkController();
    }

    @Override
    public void inject(SchedulePagerFragment fragment) {
        fragment.notificationsPresenter = createNotificationsPresenter();
        fragment.appColorsCursor = appColorsCursor();
        SchedulePresenterImpl impl = new SchedulePresenterImpl();
        impl.sharedPrefs = sharedPreferencesProvider.get();
        impl.appConfigsProvider = getAppConfigsProvider();
        fragment.presenter = impl;
    }

    @Override
    public void inject(PlaceFragment fragment) {
        fragment.mGuideActionFabController = createGuideActionFabController();
    }

    @Override
    public void inject(FullScreenActivity activity) {
        activity.eventId = eventId();
        activity.mAppMetadataHelper = DaggerAppComponent.this.getAppMetadataHelper();
        activity.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
        activity.appConfigsProvider = getAppConfigsProvider();
        activity.mBriefcaseHelper = briefcaseHelperProvider.get();
        activity.appColorsCursor = appColorsCursor();
        activity.mAppSharedPreferences = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
        activity.contentDispatcher = FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule);
        activity.mKeenHelper = keenHelperProvider.get();
    }

    @Override
    public void inject(InteractiveMapFragment fragment) {
        OkHttpClient okHttpClient = DaggerAppComponent.this.systemComponent.getOkHttpClient();
        Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable component method");
        fragment.mOkHttpClient = okHttpClient;
        fragment.mKeenHelper = keenHelperProvider.get();
    }

    @Override
    public void inject(AccessCodeFragment fragment) {
        // The access cursor reads AccessSettings from the global store through getCursorOfState4.
        fragment.appSettingsProvider = createAppSettingsProvider();
        fragment.accessCursror = DaggerAppComponent.this.getCursorOfState4();
    }

    @Override
    public void inject(SingleActivity activity) {
        activity.eventId = eventId();
        activity.mAppMetadataHelper = DaggerAppComponent.this.getAppMetadataHelper();
        activity.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
        activity.appConfigsProvider = getAppConfigsProvider();
        activity.mBriefcaseHelper = briefcaseHelperProvider.get();
        activity.appColorsCursor = appColorsCursor();
        activity.mAppSharedPreferences = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
        activity.contentDispatcher = FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule);
        activity.mKeenHelper = keenHelperProvider.get();
    }

    @Override
    public void inject(ContactScanFragment fragment) {
        fragment.userAttendeeProvider = createUserAttendeeProvider();
    }

    @Override
    public void inject(TweetDetailsFragment fragment) {
        fragment.appSettingsProvider = createAppSettingsProvider();
    }

    @Override
    public void inject(InteractiveMapFeatureFragment fragment) {
        fragment.appConfigsProvider = getAppConfigsProvider();
        fragment.notificationsPresenter = createNotificationsPresenter();
        fragment.appColorsCursor = appColorsCursor();
    }

    @Override
    public void inject(InsightsActivity activity) {
        activity.mAppId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
        activity.isSingle = DaggerAppComponent.this.getIsSingleBoolean();
    }

    @Override
    public void inject(SponsoredPostsFragment fragment) {
        fragment.timeLineAgregator = timeLineAgregatorProvider.get();
        fragment.sponsorAdsReactiveDataset = sponsorAdsDatasetProvider.get();
    }

    @Override
    public void inject(MapFeatureFragment fragment) {
        fragment.configCursor = appConfigCursor();
        fragment.colorsCursor = appColorsCursor();
    }

    @Override
    public void inject(FindEventFragment fragment) {
        fragment.appColorsCursor = appColorsCursor();
        RpcApi api = rpcApiProvider.get();
        fragment.findEventPresenter = new FindEventPresenterImpl(api);
        fragment.keenHelper = keenHelperProvider.get();
    }

    @Override
    public void inject(AttendeeFilterFragment fragment) {
        fragment.badgeTagsReactiveDataset = badgeTagsDatasetProvider.get();
    }

    @Override
    public void inject(EventPasswordFragment fragment) {
        fragment.appColorsCursor = appColorsCursor();
        EventsProvider provider = createEventsProvider();
        fragment.eventPasswordPresenter = new EventPasswordPresenterImpl(provider);
    }

    @Override
    public void inject(EventCardFragment fragment) {
        fragment.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
        fragment.currentEventId = eventId();
        fragment.keenHelper = keenHelperProvider.get();
        fragment.eventCardPresenter = EventCardPresenterImpl_Factory.newEventCardPresenterImpl(DaggerAppComponent.this.provideAppSharedPrefsProvider.get(),
                appColorsCursor(), createEventsProvider(), createUserProfileProvider(), createFlowUtils(), keenHelperProvider.get());
    }

    @Override
    public void inject(AboutDetailsFragment fragment) {
        fragment.appConfigsCursor = appConfigCursor();
    }

    @Override
    public void inject(AboutSectionCollapsingToolbarFragment fragment) {
        fragment.appConfigsCursor = appConfigCursor();
        fragment.colorsCursor = appColorsCursor();
    }

    @Override
    public void inject(SocialActionHelper helper) {
        helper.flowUtils = createFlowUtils();
        Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
        Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
        RpcApi api = rpcApiProvider.get();
        AppMetadataHelper metadataHelper = DaggerAppComponent.this.getAppMetadataHelper();
        BriefcaseHelper briefcaseHelper = briefcaseHelperProvider.get();
        helper.actionPresenter = new PostActionPresenterImpl(appContext, api, metadataHelper, briefcaseHelper);
    }

    @Override
    public void inject(LogoutHelper helper) {
        helper.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
        helper.dispatcher = DaggerAppComponent.this.provideMetaStoreProvider.get();
        helper.persister = DaggerAppComponent.this.providesPersisterProvider.get();
        helper.eventsProvider = createEventsProvider();
        Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
        Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
        helper.context = appContext;
        helper.appPrefs = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
    }

    @Override
    public void inject(VideoGalleryFragment fragment) {
        fragment.appConfigsProvider = getAppConfigsProvider();
        fragment.appSettingsProvider = createAppSettingsProvider();
        fragment.appColorsCursor = appColorsCursor();
        fragment.notificationsPresenter = createNotificationsPresenter();
        fragment.metadataHelper = DaggerAppComponent.this.getAppMetadataHelper();
        fragment.keenHelper = keenHelperProvider.get();
    }

    @Override
    public void inject(PhotoGalleryFragment fragment) {
        fragment.appConfigsProvider = getAppConfigsProvider();
        fragment.appSettingsProvider = createAppSettingsProvider();
        fragment.appColorsCursor = appColorsCursor();
        fragment.notificationsPresenter = createNotificationsPresenter();
        fragment.metadataHelper = DaggerAppComponent.this.getAppMetadataHelper();
        fragment.keenHelper = keenHelperProvider.get();
    }

    @Override
    public void inject(PhotoGridModalFragment fragment) {
        fragment.keenHelper = keenHelperProvider.get();
    }

    @Override
    public void inject(VideoListModalFragment fragment) {
        fragment.keenHelper = keenHelperProvider.get();
    }

    @Override
    public void inject(FullscreenPhotoGalleryFragment fragment) {
        fragment.keenHelper = keenHelperProvider.get();
    }

    @Override
    public void inject(MentionsFragment fragment) {
      fragment.presenter = MentionAttendeesPresenterImpl_Factory.newMentionAttendeesPresenterImpl(
          createAppSettingsProvider(), rpcApiProvider.get());
    }

    @Override
    public void inject(PushMessageReceiver receiver) {
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      SharedPreferences appPreferences = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
      AppMetadataHelper appMetadataHelper = DaggerAppComponent.this.appMetadataHelperProvider.get();
      receiver.announcementHandler = AnnouncementHandlerImpl_Factory.newAnnouncementHandlerImpl(
          appContext, appPreferences, appMetadataHelper, notificationsDatasetProvider.get());
      receiver.notificationHandler = NotificationHandlerImpl_Factory.newNotificationHandlerImpl(
          appContext, appPreferences, appMetadataHelper, notificationsDatasetProvider.get());
      receiver.chatMessageHandler = ChatMessageHandlerImpl_Factory.newChatMessageHandlerImpl(
          appContext, appPreferences, createUserProfileProvider(), createConversationsProvider(),
          MessagesProvider_Factory.newMessagesProvider(
              rpcApiProvider.get(), dispatcher(), DaggerAppComponent.this.getCursorOfState6(), createUserProfileProvider()));
    }

    @Override
    public void inject(RequestDemoFragment fragment) {
      fragment.presenter = RequestDemoPresenterImpl_Factory.newRequestDemoPresenterImpl(
          rpcApiProvider.get(), createUserProfileProvider());
    }

    @Override
    public void inject(ChatFragment fragment) {
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      MessagesProvider messagesProvider = MessagesProvider_Factory.newMessagesProvider(
          rpcApiProvider.get(), dispatcher(), DaggerAppComponent.this.getCursorOfState6(), createUserProfileProvider());
      fragment.chatPresenter = ChatPresenterImpl_Factory.newChatPresenterImpl(
          appContext, eventId(), createUserProfileProvider(), messagesProvider, createConversationsProvider());
      fragment.chatBlocksPresenter = ChatBlocksPresenterImpl_Factory.newChatBlocksPresenterImpl(
          createConversationsBlocksProvider(), createConversationsProvider(), createUserProfileProvider());
      fragment.colorsCursor = appColorsCursor();
    }

    @Override
    public void inject(SpeakersFragment fragment) {
      injectAbstractFeatureFragment(fragment);
    }

    @Override
    public void inject(SponsorsFragment fragment) {
      injectAbstractFeatureFragment(fragment);
    }

    @Override
    public void inject(AboutListFragment fragment) {
      injectAbstractFeatureFragment(fragment);
    }

    /**
     * Sets the five fields common to feature fragments. The notifications presenter is built anew
     * for each fragment.
     */
    private void injectAbstractFeatureFragment(AbstractFeatureFragment fragment) {
      fragment.appConfigsProvider = getAppConfigsProvider();
      fragment.appSettingsProvider = createAppSettingsProvider();
      fragment.appColorsCursor = appColorsCursor();
      fragment.notificationsPresenter = createNotificationsPresenter();
      fragment.metadataHelper = DaggerAppComponent.this.getAppMetadataHelper();
    }

    @Override
    public void inject(PagerFragment fragment) {
      fragment.appConfigsProvider = getAppConfigsProvider();
      fragment.notificationsPresenter = createNotificationsPresenter();
      fragment.appColorsCursor = appColorsCursor();
    }

    @Override
    public void inject(NotificationsFragment fragment) {
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      fragment.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
      fragment.notificationsListPresenter = NotificationsListPresenterImpl_Factory.newNotificationsListPresenterImpl(
          appContext,
          appColorsCursor(),
          createReminderHelper(),
          briefcaseHelperProvider.get(),
          DaggerAppComponent.this.getAppMetadataHelper(),
          notificationsDatasetProvider.get(),
          createFlowUtils(),
          createEventsProvider());
    }

    @Override
    public void inject(SelectParticipantsFragment fragment) {
      fragment.keenHelper = keenHelperProvider.get();
      fragment.colorsCursor = appColorsCursor();
      fragment.hubSettingsCursor = hubSettingsCursor();
      fragment.participantsPresenter = createAttendeeSearchPresenter();
      fragment.chipsPresenter = new ParticipantChipsPresenterImpl();
      fragment.blocksPresenter = EventBlocksPresenterImpl_Factory.newEventBlocksPresenterImpl(
          eventId(), createConversationsBlocksProvider());
    }

    @Override
    public void inject(ChatDetailsFragment fragment) {
      fragment.presenter = ChatDetailsPresenterImpl_Factory.newChatDetailsPresenterImpl(
          createUserProfileProvider(), createConversationsProvider(), createImageUploader());
      fragment.colorsCursor = appColorsCursor();
    }

    @Override
    public void inject(LeaderboardFragment fragment) {
      fragment.presenter = LeaderboardPresenterImpl_Factory.newLeaderboardPresenterImpl(
          ReductorModule_LeaderboardCursorFactory.proxyLeaderboardCursor(reductorModule, provideAppStateCursor()),
          dispatcher(),
          createAppSettingsProvider(),
          createUserAttendeeProvider());
      fragment.bookmarkController = createFollowBookmarkController();
    }

    @Override
    public void inject(AttendeeFragment fragment) {
      fragment.presenter = AttendeesPresenterImpl_Factory.newAttendeesPresenterImpl(
          createAttendeesProvider(), createFlowUtils(), createFollowBookmarkController(), createAppSettingsProvider());
      fragment.mBookmarkController = createFollowBookmarkController();
    }

    @Override
    public void inject(AttendeesHostFragment fragment) {
      fragment.presenter = AttendeeHostPresenterImpl_Factory.newAttendeeHostPresenterImpl(
          dispatcher(), createAppSettingsProvider(), attendeesCursor(), appColorsCursor());
      fragment.notificationsPresenter = createNotificationsPresenter();
      fragment.attendeesProvider = createAttendeesProvider();
    }

    @Override
    public void inject(NavigationFragment fragment) {
      fragment.navigationPresenter = MenuNavigationPresenterImpl_Factory.newMenuNavigationPresenterImpl(
          eventId(),
          createEventsProvider(),
          createAppSettingsProvider(),
          DaggerAppComponent.this.getAppMetadataHelper(),
          createUserProfileProvider(),
          getAppNavigationProvider());
      // The events presenter is constructed with only a config provider. Its app id, global
      // preferences and events provider are set afterwards by the members-injector calls, before
      // it is assigned to the fragment.
      MenuNavigationEventsPresenterImpl eventsPresenter =
          MenuNavigationEventsPresenterImpl_Factory.newMenuNavigationEventsPresenterImpl(getAppConfigsProvider());
      MenuNavigationEventsPresenterImpl_MembersInjector.injectAppId(eventsPresenter,
          AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
      MenuNavigationEventsPresenterImpl_MembersInjector.injectGlobalPreferences(eventsPresenter,
          DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
      MenuNavigationEventsPresenterImpl_MembersInjector.injectEventsProvider(eventsPresenter, createEventsProvider());
      fragment.navigationEventsPresenter = eventsPresenter;
      fragment.headerPresenter = MenuHeaderPresenterImpl_Factory.newMenuHeaderPresenterImpl(
          eventId(),
          createUserProfileProvider(),
          createUserAttendeeProvider(),
          createFlowUtils(),
          DaggerAppComponent.this.getAppMetadataHelper());
      fragment.notificationsPresenter = createNotificationsPresenter();
    }

    @Override
    public void inject(FeatureListBottomSheet fragment) {
      fragment.featurePresenter = new FeaturePresenterImpl(appColorsCursor());
    }

    @Override
    public void inject(EmailVerificationActivity activity) {
        activity.eventId = eventId();
        activity.mAppMetadataHelper = DaggerAppComponent.this.getAppMetadataHelper();
        activity.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
        activity.appConfigsProvider = getAppConfigsProvider();
        activity.mBriefcaseHelper = briefcaseHelperProvider.get();
        activity.appColorsCursor = appColorsCursor();
        activity.mAppSharedPreferences = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
        activity.contentDispatcher = FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule);
        activity.mKeenHelper = keenHelperProvider.get();
        activity.emailVerificationHelper = createEmailVerificationHelper();
    }

    @Override
    public void inject(ScheduleFiltersHelper helper) {}

    @Override
    public void inject(EmailVerificationHelper helper) {}

    /**
     * Flavor-specific injections. Each method reads the enclosing stage component through
     * AppStageComponentImpl.this and the app component through DaggerAppComponent.this, and keeps
     * no state of its own.
     */
    private final class FlavorAppStageComponentImpl implements FlavorSpecificAppStageComponent {

      private FlavorAppStageComponentImpl() {}

      @Override
      public void inject(EventsSearchFragment fragment) {
          String appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
          SharedPreferences preferences = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
          EventsProvider provider = AppStageComponentImpl.this.createEventsProvider();
          Cursor<AppNavigation.State> cursor = AppStageComponentImpl.this.navigationCursor();
          fragment.eventsSearchPresenter = new EventsSearchPresenterImpl(appId, preferences, provider, cursor);
          fragment.keenHelper = AppStageComponentImpl.this.keenHelperProvider.get();
      }

      @Override
      public void inject(OrganizationCardFragment fragment) {
          fragment.eventsProvider = AppStageComponentImpl.this.createEventsProvider();
      }

      @Override
      public void inject(SplashActivity activity) {
          activity.mKeenHelper = AppStageComponentImpl.this.keenHelperProvider.get();
          activity.rpcApi = AppStageComponentImpl.this.rpcApiProvider.get();
          activity.mAppMetadataHelper = DaggerAppComponent.this.getAppMetadataHelper();
          activity.flowUtils = AppStageComponentImpl.this.createFlowUtils();
          activity.appConfigsProvider = AppStageComponentImpl.this.getAppConfigsProvider();
          activity.appSettingsProvider = AppStageComponentImpl.this.createAppSettingsProvider();
          activity.accessCursor = DaggerAppComponent.this.getCursorOfState4();
      }

      @Override
      public void inject(EventsHomeFragment fragment) {
          // The presenter gets new events, settings and config providers, the stage appearance
          // cursor and the global flavor cursor. The fragment itself receives the app-wide
          // preferences.
          fragment.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
          fragment.presenter = EventsPresenterImpl_Factory.newEventsPresenterImpl(AppStageComponentImpl.this.createEventsProvider(), AppStageComponentImpl.this.createAppSettingsProvider(),
                  AppStageComponentImpl.this.getAppConfigsProvider(), AppStageComponentImpl.this.appearanceStateCursor(), DaggerAppComponent.this.getCursorOfFlavorAppState());
          fragment.mGlobalPrefs = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
          fragment.appMetadataHelper = DaggerAppComponent.this.getAppMetadataHelper();
          fragment.notificationsPresenter = AppStageComponentImpl.this.createNotificationsPresenter();
          fragment.colorsCursor = AppStageComponentImpl.this.appColorsCursor();
          fragment.keenHelper = AppStageComponentImpl.this.keenHelperProvider.get();
      }

      @Override
      public void inject(final EventsFragment target) {
        // Unqualified calls resolve to the enclosing AppStageComponentImpl, so this injection
        // draws from the same stage state as the qualified calls above.
        target.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
        target.colorsPresenter = createColorsPresenter();
        target.eventsListPresenter = new EventsLocalListPresenterImpl(getAppConfigsProvider(),
            createEventsProvider(), DaggerAppComponent.this.getCursorOfFlavorAppState());
        target.mGlobalPrefs = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
        target.keenHelper = keenHelperProvider.get();
      }

      @Override
      public void inject(final SignupFragment target) {
        // Signup receives the global access cursor along with new events, profile, attendee and
        // flow helpers.
        target.rpcApi = rpcApiProvider.get();
        target.settingsProvider = createAppSettingsProvider();
        target.accessCursor = DaggerAppComponent.this.getCursorOfState4();
        target.eventsProvider = createEventsProvider();
        target.userProfileProvider = createUserProfileProvider();
        target.userAttendeeProvider = createUserAttendeeProvider();
        target.flowUtils = createFlowUtils();
        target.appMetadataHelper = DaggerAppComponent.this.getAppMetadataHelper();
        target.appColorsCursor = appColorsCursor();
      }

      @Override
      public void inject(final LoginFragment target) {
        // Same as the signup injection except that no metadata helper is assigned.
        target.rpcApi = rpcApiProvider.get();
        target.settingsProvider = createAppSettingsProvider();
        target.accessCursor = DaggerAppComponent.this.getCursorOfState4();
        target.eventsProvider = createEventsProvider();
        target.userProfileProvider = createUserProfileProvider();
        target.userAttendeeProvider = createUserAttendeeProvider();
        target.flowUtils = createFlowUtils();
        target.appColorsCursor = appColorsCursor();
      }

      @Override
      public void inject(final ProfileVerificationFragment target) {
        // Follows the login injection but replaces the colors cursor with a new email-verification
        // helper.
        target.rpcApi = rpcApiProvider.get();
        target.settingsProvider = createAppSettingsProvider();
        target.accessCursor = DaggerAppComponent.this.getCursorOfState4();
        target.eventsProvider = createEventsProvider();
        target.userProfileProvider = createUserProfileProvider();
        target.userAttendeeProvider = createUserAttendeeProvider();
        target.flowUtils = createFlowUtils();
        target.emailVerificationHelper = createEmailVerificationHelper();
      }

      @Override
      public void inject(final ChangeEmailFragment target) {
        // ChangeEmailFragment and AddEmailFragment each get their own credentials presenter from
        // the enclosing stage.
        target.modificationPresenter = AppStageComponentImpl.this.createCredentialsModificationPresenter();
      }

      @Override
      public void inject(final AddEmailFragment target) {
        target.modificationPresenter = AppStageComponentImpl.this.createCredentialsModificationPresenter();
      }

      @Override
      public void inject(final ChangeEmailConfirmationFragment target) {
        target.appColorsCursor = appColorsCursor();
      }
    }
  }

  /**
   * Adapts the system component's commit Handler to a Provider. It calls through on every get and
   * does no caching.
   */
  private static class com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler
      implements Provider<Handler> {
    public final SystemComponent systemComponent;

    public com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler(
        final SystemComponent systemComponent) {
      this.systemComponent = systemComponent;
    }

    @Override
    public Handler get() {
      // A null Handler throws NullPointerException here instead of reaching the datasets.
      Handler commitHandler = systemComponent.getCommitHandler();
      Preconditions.checkNotNull(commitHandler, "Cannot return null from a non-@Nullable component method");
      return commitHandler;
    }
  }

  /**
   * Adapts the system OkHttpClient to a Provider and calls through on every get.
   */
  private static class com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient
      implements Provider<OkHttpClient> {
    public final SystemComponent systemComponent;

    public com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient(
        final SystemComponent systemComponent) {
      this.systemComponent = systemComponent;
    }

    @Override
    public OkHttpClient get() {
      OkHttpClient okHttpClient = systemComponent.getOkHttpClient();
      Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable component method");
      return okHttpClient;
    }
  }

  /**
   * Adapts the system ObjectMapper to a Provider and calls through on every get.
   */
  private static class com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper
      implements Provider<ObjectMapper> {
    public final SystemComponent systemComponent;

    public com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper(
        final SystemComponent systemComponent) {
      this.systemComponent = systemComponent;
    }

    @Override
    public ObjectMapper get() {
      ObjectMapper objectMapper = systemComponent.getObjectMapper();
      Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
      return objectMapper;
    }
  }

  /**
   * Adapts the application Context to a Provider. It calls through on every get and rejects null
   * with NullPointerException.
   */
  private static class com_brivivel_android_app_dagger_components_SystemComponent_getAppContext
      implements Provider<Context> {
    public final SystemComponent systemComponent;

    public com_brivivel_android_app_dagger_components_SystemComponent_getAppContext(
        final SystemComponent systemComponent) {
      this.systemComponent = systemComponent;
    }

    @Override
    public Context get() {
      Context appContext = systemComponent.getAppContext();
      Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      return appContext;
    }
  }

  /**
   * Collects modules before build. Every setter rejects null with NullPointerException, so a field
   * can become null only by never being set, and build then fills the optional ones.
   */
  public static final class Builder {
    public AppModule appModule;
    public AppReductorModule appReductorModule;
    public UserProfile.EpicsModule epicsModule;
    public AccessSettings.EpicsModule epicsModule2;
    public Briefcases.BriefcasesEpics briefcasesEpics;
    public AppearanceSettings.AppearanceEpics appearanceEpics;
    public ChatPermissions.Epics epics;
    public Conversations.EpicsModule epicsModule3;
    public Messages.Epics epics2;
    public MessageManagement.Epics epics3;
    public MessageCaching.Epics epics4;
    public ChatBlocks.Epics epics5;
    public BuilderEvents.EventsEpics eventsEpics;
    public FlavorAppReductorModule flavorAppReductorModule;
    public SystemComponent systemComponent;

    public Builder() {
    }

    /**
     * Fills each unset optional module with a new instance. It requires appModule and
     * systemComponent, and checkBuilderRequirement throws IllegalStateException naming the missing
     * class before any component is constructed.
     */
    public AppComponent build() {
      if (appReductorModule == null) {
       this.appReductorModule = new AppReductorModule();
      }
      if (epicsModule == null) {
       this.epicsModule = new UserProfile.EpicsModule();
      }
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (epicsModule2 == null) {
       this.epicsModule2 = new AccessSettings.EpicsModule();
      }
      if (briefcasesEpics == null) {
       this.briefcasesEpics = new Briefcases.BriefcasesEpics();
      }
      if (appearanceEpics == null) {
       this.appearanceEpics = new AppearanceSettings.AppearanceEpics();
      }
      if (epics == null) {
       this.epics = new ChatPermissions.Epics();
      }
      if (epicsModule3 == null) {
       this.epicsModule3 = new Conversations.EpicsModule();
      }
      if (epics2 == null) {
       this.epics2 = new Messages.Epics();
      }
      if (epics3 == null) {
       this.epics3 = new MessageManagement.Epics();
      }
      if (epics4 == null) {
       this.epics4 = new MessageCaching.Epics();
      }
      if (epics5 == null) {
       this.epics5 = new ChatBlocks.Epics();
      }
      if (eventsEpics == null) {
       this.eventsEpics = new BuilderEvents.EventsEpics();
      }
      if (flavorAppReductorModule == null) {
       this.flavorAppReductorModule = new FlavorAppReductorModule();
      }
      Preconditions.checkBuilderRequirement(systemComponent, SystemComponent.class);
      return new DaggerAppComponent(this);
    }

    public Builder appReductorModule(
        final AppReductorModule appReductorModule) {
      if (appReductorModule == null) {
        throw new NullPointerException();
      }
      this.appReductorModule = appReductorModule;
      return this;
    }

    /**
     * epicsModule is overloaded by argument type. The UserProfile module goes to epicsModule, the
     * AccessSettings module to epicsModule2 and the Conversations module to epicsModule3.
     */
    public Builder epicsModule(
        final UserProfile.EpicsModule epicsModule) {
      if (epicsModule == null) {
        throw new NullPointerException();
      }
      this.epicsModule = epicsModule;
      return this;
    }

    public Builder appModule(
        final AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException();
      }
      this.appModule = appModule;
      return this;
    }

    public Builder epicsModule(
        final AccessSettings.EpicsModule epicsModule) {
      if (epicsModule == null) {
        throw new NullPointerException();
      }
      this.epicsModule2 = epicsModule;
      return this;
    }

    public Builder briefcasesEpics(
        final Briefcases.BriefcasesEpics briefcasesEpics) {
      if (briefcasesEpics == null) {
        throw new NullPointerException();
      }
      this.briefcasesEpics = briefcasesEpics;
      return this;
    }

    public Builder appearanceEpics(
        final AppearanceSettings.AppearanceEpics appearanceEpics) {
      if (appearanceEpics == null) {
        throw new NullPointerException();
      }
      this.appearanceEpics = appearanceEpics;
      return this;
    }

    /**
     * epics is overloaded as well. ChatPermissions goes to epics, Messages to epics2,
     * MessageManagement to epics3, MessageCaching to epics4 and ChatBlocks to epics5.
     */
    public Builder epics(
        final ChatPermissions.Epics epics) {
      if (epics == null) {
        throw new NullPointerException();
      }
      this.epics = epics;
      return this;
    }

    public Builder epicsModule(
        final Conversations.EpicsModule epicsModule) {
      if (epicsModule == null) {
        throw new NullPointerException();
      }
      this.epicsModule3 = epicsModule;
      return this;
    }

    public Builder epics(
        final Messages.Epics epics) {
      if (epics == null) {
        throw new NullPointerException();
      }
      this.epics2 = epics;
      return this;
    }

    public Builder epics(
        final MessageManagement.Epics epics) {
      if (epics == null) {
        throw new NullPointerException();
      }
      this.epics3 = epics;
      return this;
    }

    public Builder epics(
        final MessageCaching.Epics epics) {
      if (epics == null) {
        throw new NullPointerException();
      }
      this.epics4 = epics;
      return this;
    }

    public Builder epics(
        final ChatBlocks.Epics epics) {
      if (epics == null) {
        throw new NullPointerException();
      }
      this.epics5 = epics;
      return this;
    }

    public Builder eventsEpics(
        final BuilderEvents.EventsEpics eventsEpics) {
      if (eventsEpics == null) {
        throw new NullPointerException();
      }
      this.eventsEpics = eventsEpics;
      return this;
    }

    /**
     * @deprecated
     * Call this method is redundant
     */
    @Deprecated
    public Builder flavorAppModule(
        final FlavorAppModule flavorAppModule) {
      // Only the null check runs. The module is never stored, so passing one changes nothing in
      // the built component beyond a possible NullPointerException.
      if (flavorAppModule == null) {
        throw new NullPointerException();
      }
      return this;
    }

    public Builder flavorAppReductorModule(
        final FlavorAppReductorModule flavorAppReductorModule) {
      if (flavorAppReductorModule == null) {
        throw new NullPointerException();
      }
      this.flavorAppReductorModule = flavorAppReductorModule;
      return this;
    }

    /**
     * The system component is the second required input. Without it build throws
     * IllegalStateException.
     */
    public Builder systemComponent(
        final SystemComponent systemComponent) {
      if (systemComponent == null) {
        throw new NullPointerException();
      }
      this.systemComponent = systemComponent;
      return this;
    }
  }
}
