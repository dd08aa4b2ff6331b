package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.AppStageModule_ProvideEventIdFactory;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.dagger.FlavorAppStageModule_ProvideContentDispatcherFactory;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.Leaderboard;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule_AppConfigCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_BriefcasesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideDispatcherFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_UserAttendeeCursorFactory;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.LikesListFragment;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantFragment;
import com.brivivel.android.app.fragments.chat.CreateConversationFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.note.AddTagFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeSocialController;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.fragments.settings.DevicesManageFragment;
import com.brivivel.android.app.fragments.settings.EditProfileFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment;
import com.brivivel.android.app.fragments.settings.RecommendationsSettingsFragment;
import com.brivivel.android.app.fragments.settings.UpdateProfileFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenterImpl;
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenterImpl;
import com.brivivel.android.app.mvp.post.LikesListPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenterImpl;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider_Factory;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider_Factory;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider_Factory;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit_Factory;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_Factory;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Cursor;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  public AppModule appModule;
  public Provider<SharedPreferences> provideAppSharedPrefsProvider;

  public SystemComponent systemComponent;

  private final class AppStageComponentImpl implements AppStageComponent {
    public ReductorModule reductorModule = new ReductorModule();
    public AppStageModule appStageModule;
    public Attendees.EpicsModule attendeesEpicsModule;
    public AppConfigs.EpicsModule appConfigsEpicsModule;
    public Leaderboard.LeaderboardEpics leaderboardEpics;
    public FlavorAppStageModule flavorAppStageModule;
    public ReductorModule_BriefcasesCursorFactory briefcasesCursorFactory;
    public AppStageModule_ProvideEventIdFactory provideEventIdFactory;
    public ReductorModule_ProvideDispatcherFactory provideDispatcherFactory;
    public Provider<BriefcaseHelper> briefcaseHelperProvider;
    public Provider<String> eventIdProvider;
    public Provider<String> briefcaseEventIdProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<KeenHelper> keenHelperProvider;
    public Rpcfit_Factory rpcfitFactory;
    public Provider<RpcApi> rpcApiProvider;
    public Provider<NotificationsReactiveDataset> notificationsDatasetProvider;
    public UserProfileProvider_Factory userProfileProviderFactory;
    public Provider<ProfileReactiveDataset> profileDatasetProvider;
    public ReductorModule_UserAttendeeCursorFactory userAttendeeCursorFactory;
    public UserAttendeeProvider_Factory userAttendeeProviderFactory;
    public Provider<TimelineReactiveDataset> timelineDatasetProvider;
    public Provider<LocalTimelineManager> localTimelineManagerProvider;
    public ReductorModule_AppConfigCursorFactory appConfigCursorFactory;
    public AppConfigsProvider_Factory appConfigsProviderFactory;
    public TimeLineCustomItemsProvider_Factory timeLineCustomItemsProviderFactory;
    public Provider<TimeLineAgregator> timeLineAgregatorProvider;
    public Provider<BadgeTagsReactiveDataset> badgeTagsDatasetProvider;

    @Override
    public void inject(CreateConversationFragment fragment) {
      fragment.colorsCursor = appColorsCursor();
      fragment.settingsCursor = hubSettingsCursor();
      String eventId = eventId();
      AppMetadataHelper helper = DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this);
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
      fragment.appSettingsCursor = settingsCursor();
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
      fragment.appearanceCursor = appAppearanceCursor();
      fragment.mPollsReactiveDataset = createTimelinePollsDataset();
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
      fragment.appSettingsCursor = settingsCursor();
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
      fragment.metadataHelper = DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this);
      fragment.mBookmarkController = createFollowBookmarkController();
    }

    @Override
    public void inject(ModalEventActivity activity) {
      activity.eventId = eventId();
      activity.mAppMetadataHelper = DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this);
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
      fragment.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
      fragment.rpcApi = rpcApiProvider.get();
      // the base class declares its own field hidden by the subclass one, so both are set
      ((BaseLogoutFragment) fragment).userProfileProvider = createUserProfileProvider();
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
      fragment.mAppMetadataHelper = DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this);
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
      fragment.isSingle = DaggerAppComponent.isSingle(DaggerAppComponent.this);
      fragment.mBriefcaseHelper = briefcaseHelperProvider.get();
      fragment.mAppMetadataHelper = DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this);
      fragment.userProfileProvider = createUserProfileProvider();
      fragment.briefcasesStateCursor = briefcasesCursor();
      fragment.colorsCursor = appColorsCursor();
    }

    @Override
    public void inject(NotesFragment fragment) {
      fragment.mBriefcaseHelper = briefcaseHelperProvider.get();
      fragment.mAppMetadataHelper = DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this);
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
      Cursor<AppSettings.State> cursor = settingsCursor();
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
      fragment.appearanceCursor = appAppearanceCursor();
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
      fragment.appearanceCursor = appAppearanceCursor();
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
      adapter.mAppMetadataHelper = DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this);
      adapter.mLocalTimelineManager = localTimelineManagerProvider.get();
    }

    @Override
    public void inject(TwitterQueryFragment fragment) {
      fragment.mFlowUtils = createFlowUtils();
      fragment.userProfileProvider = createUserProfileProvider();
      fragment.mAppMetadataHelper = DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this);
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
      fragment.attendeesCursor = attendeesCursor();
      fragment.mKeenHelper = keenHelperProvider.get();
    }
  }
}
