package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.AppStageModule_ProvideEventIdFactory;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppConfigs_EpicsModule_CacheConfigFactory;
import com.brivivel.android.app.data.reductor.AppConfigs_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.data.reductor.AppNavigation_EpicsModule_CacheSelectionFactory;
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
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.fragments.chat.ConversationsFragment;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.ColorsPresenterImpl;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenterImpl;
import com.brivivel.android.app.mvp.chat.ConversationListPresenterImpl_Factory;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;
import com.brivivel.android.app.mvp.schedule.SessionPresenterImpl;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenterImpl;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenterImpl;
import com.brivivel.android.app.mvp.settings.EmailVerificationPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl_Factory;
import com.brivivel.android.app.persistance.AppStagePersisterImpl_Factory;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider_Factory;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider_Factory;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider_Factory;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider_Factory;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit_Factory;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_Factory;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;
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
import d.k.c.a.a_2;
import e.a.e_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {

  public Provider<Store<GlobalAppState>> provideMetaStoreProvider;
  public AppModule appModule;
  public SystemComponent systemComponent;

  private final class AppStageComponentImpl implements AppStageComponent {
    public ReductorModule reductorModule = new ReductorModule();
    public AppStageModule appStageModule;
    public Attendees.EpicsModule attendeesEpicsModule;
    public UserAttendee.EpicsModule userAttendeeEpics;
    public AppSettings.EpicsModule appSettingsEpics;
    public AppConfigs.EpicsModule appConfigsEpicsModule;
    public Leaderboard.LeaderboardEpics leaderboardEpics;
    public AppNavigation.EpicsModule appNavigationEpicsModule;
    public FlavorAppStageModule flavorAppStageModule;
    public ReductorModule_BriefcasesCursorFactory briefcasesCursorFactory;
    public AppStageModule_ProvideEventIdFactory provideEventIdFactory;
    public ReductorModule_ProvideDispatcherFactory provideDispatcherFactory;
    public Provider<BriefcaseHelper> briefcaseHelperProvider;
    public Provider<String> appIdProvider;
    public Provider<String> briefcaseEventIdProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public AppStagePersisterImpl_Factory appStagePersisterFactory;
    public Provider<Persister> persisterProvider;
    public Provider<KeenHelper> keenHelperProvider;
    public Provider<RequestManager> requestManagerProvider;
    public Rpcfit_Factory rpcfitFactory;
    public Provider<RpcApi> rpcApiProvider;
    public Provider<NotificationsReactiveDataset> notificationsDatasetProvider;
    public UserProfileProvider_Factory userProfileProviderFactory;
    public Provider<ProfileReactiveDataset> profileDatasetProvider;
    public ReductorModule_UserAttendeeCursorFactory userAttendeeCursorFactory;
    public UserAttendeeProvider_Factory userAttendeeProviderFactory;
    public Provider<TimelineReactiveDataset> timelineDatasetProvider;
    public ImageStreamerFactory_Factory imageStreamerFactoryFactory;
    public ImageUploader_Factory imageUploaderFactory;
    public Provider<LocalTimelineManager> localTimelineManagerProvider;
    public ReductorModule_AppConfigCursorFactory appConfigCursorFactory;
    public AppConfigsProvider_Factory appConfigsProviderFactory;
    public TimeLineCustomItemsProvider_Factory timeLineCustomItemsProviderFactory;
    public Provider<BadgeTagsReactiveDataset> badgeTagsDatasetProvider;

    public static CredentialsModificationPresenterImpl getCredentialsModificationPresenter(
        AppStageComponentImpl component) {
      return component.createCredentialsModificationPresenter();
    }

    public final NotificationsPresenterImpl createNotificationsPresenter() {
      FlowUtils utils = createFlowUtils();
      BriefcaseHelper helper = briefcaseHelperProvider.get();
      NotificationsReactiveDataset dataset = notificationsDatasetProvider.get();
      ConversationsProvider provider = createConversationsProvider();
      return new NotificationsPresenterImpl(utils, helper, dataset, provider);
    }

    public final ProfileEditingPresenterImpl createProfileEditingPresenter() {
      return ProfileEditingPresenterImpl_Factory.newProfileEditingPresenterImpl(
          rpcApiProvider.get(),
          provideSettingsStateCursor(),
          createUserProfileProvider(),
          badgeTagsDatasetProvider.get(),
          createUserAttendeeProvider(),
          imageUploader());
    }

    public final RatingPanelController createRatingPanelController() {
      return new RatingPanelController(
          rpcApiProvider.get(),
          briefcaseHelperProvider.get(),
          DaggerAppComponent.sharedSource(DaggerAppComponent.this),
          createFlowUtils(),
          hubSettingsCursor());
    }

    public final ReminderHelper createReminderHelper() {
      ReminderHelper helper = new ReminderHelper();
      helper.appConfigCursor = appConfigCursor();
      helper.briefcaseCursor = briefcasesCursor();
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      a_2.b(appContext, "Cannot return null from a non-@Nullable component method");
      helper.appContext = appContext;
      helper.mBriefcaseEventId = this.briefcaseEventIdProvider.get();
      helper.mAppId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
      return helper;
    }

    public final SessionFabController createSessionFabController() {
      SessionReminderController sessionReminderController = getSessionReminderController();
      BriefcaseHelper helper = briefcaseHelperProvider.get();
      return new SessionFabController(sessionReminderController, helper);
    }

    public final SessionPresenterImpl createSessionPresenter() {
      RpcApi api = rpcApiProvider.get();
      AppConfigsProvider appConfigsProvider = getAppConfigsProvider();
      KeenHelper helper = keenHelperProvider.get();
      SessionReminderController sessionReminderController = getSessionReminderController();
      return new SessionPresenterImpl(api, appConfigsProvider, helper, sessionReminderController);
    }

    public final TimelinePollsReactiveDataset createTimelinePollsDataset() {
      SharedPreferences preferences = sharedPreferencesProvider.get();
      ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
      a_2.b(objectMapper, "Cannot return null from a non-@Nullable component method");
      Handler commitHandler = DaggerAppComponent.this.systemComponent.getCommitHandler();
      a_2.b(commitHandler, "Cannot return null from a non-@Nullable component method");
      RpcApi api = rpcApiProvider.get();
      return new TimelinePollsReactiveDataset(preferences, objectMapper, commitHandler, api);
    }

    public final UserAttendeeProvider createUserAttendeeProvider() {
      return new UserAttendeeProvider(
          dispatcher(),
          ReductorModule_UserAttendeeCursorFactory.proxyUserAttendeeCursor(reductorModule, provideAppStateCursor()));
    }

    public final UserProfileProvider createUserProfileProvider() {
      return new UserProfileProvider(
          DaggerAppComponent.this.provideMetaStoreProvider.get(),
          DaggerAppComponent.userProfileSource(DaggerAppComponent.this),
          DaggerAppComponent.sharedSource(DaggerAppComponent.this));
    }

    @Override
    public Set<AppStageEpic> appStageEpics() {
      e_2<AppStageEpic> epics = new e_2<>(14);
      epics.a(Attendees_EpicsModule_ReloadFactory.proxyReload(attendeesEpicsModule, rpcApiProvider.get()));
      epics.a(Attendees_EpicsModule_ReloadAvailableFiltersFactory.proxyReloadAvailableFilters(attendeesEpicsModule, rpcApiProvider.get()));
      epics.a(Attendees_EpicsModule_LoadMoreFactory.proxyLoadMore(attendeesEpicsModule, rpcApiProvider.get()));
      epics.a(Attendees_EpicsModule_CacheFactory.proxyCache(attendeesEpicsModule, persisterProvider.get()));
      epics.a(Attendees_EpicsModule_RestoreFromCacheFactory.proxyRestoreFromCache(attendeesEpicsModule, persisterProvider.get()));
      epics.a(UserAttendee_EpicsModule_ReloadAttendeeFactory.proxyReloadAttendee(userAttendeeEpics, rpcApiProvider.get(), eventId()));
      epics.a(UserAttendee_EpicsModule_SaveAttendeeFactory.proxySaveAttendee(userAttendeeEpics, persisterProvider.get()));
      epics.a(UserAttendee_EpicsModule_ClearAttendeeFactory.proxyClearAttendee(userAttendeeEpics, persisterProvider.get()));
      epics.a(AppSettings_EpicsModule_ReloadFactory.proxyReload(this.appSettingsEpics, rpcApiProvider.get()));
      epics.a(AppSettings_EpicsModule_CacheFactory.proxyCache(this.appSettingsEpics, persisterProvider.get()));
      epics.a(AppConfigs_EpicsModule_ReloadFactory.proxyReload(appConfigsEpicsModule, rpcApiProvider.get()));
      epics.a(AppConfigs_EpicsModule_CacheConfigFactory.proxyCacheConfig(appConfigsEpicsModule, persisterProvider.get()));
      epics.a(Leaderboard_LeaderboardEpics_ReloadFactory.proxyReload(leaderboardEpics, rpcApiProvider.get()));
      epics.a(AppNavigation_EpicsModule_CacheSelectionFactory.proxyCacheSelection(appNavigationEpicsModule, persisterProvider.get()));
      // Build an immutable set sized to the number of collected epics
      int size = epics.a.size();
      return size != 0
          ? size != 1 ? Collections.unmodifiableSet(new HashSet<>(epics.a)) : Collections.singleton(epics.a.get(0))
          : Collections.emptySet();
    }

    public final AttendeeSearchPresenterImpl createAttendeeSearchPresenter() {
      RpcApi api = rpcApiProvider.get();
      UserProfileProvider userProfileProvider = createUserProfileProvider();
      ConversationsBlocksProvider blocksProvider = createConversationsBlocksProvider();
      return new AttendeeSearchPresenterImpl(api, userProfileProvider, blocksProvider);
    }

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

    public final ConversationsBlocksProvider createConversationsBlocksProvider() {
      Dispatcher dispatcher = dispatcher();
      Cursor cursor = DaggerAppComponent.conversationsBlocksCursor(DaggerAppComponent.this);
      RpcApi api = rpcApiProvider.get();
      return new ConversationsBlocksProvider(dispatcher, cursor, api);
    }

    public final ConversationsProvider createConversationsProvider() {
      Dispatcher dispatcher = dispatcher();
      Cursor conversationsCursor = DaggerAppComponent.conversationsCursor(DaggerAppComponent.this);
      Cursor conversationsDataCursor = DaggerAppComponent.conversationsDataCursor(DaggerAppComponent.this);
      UserProfileProvider provider = createUserProfileProvider();
      return new ConversationsProvider(dispatcher, conversationsCursor, conversationsDataCursor, provider);
    }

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
      a_2.b(appContext, "Cannot return null from a non-@Nullable component method");
      Dispatcher dispatcher = dispatcher();
      Cursor<AppNavigation.State> cursor =
          ReductorModule_NavigationCursorFactory.proxyNavigationCursor(reductorModule, provideAppStateCursor());
      AppConfigsProvider appConfigsProvider = getAppConfigsProvider();
      AppSettingsProvider provider = appSettingsProvider();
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

    public final Cursor<AppStageState> provideAppStateCursor() {
      return ReductorModule_ProvideAppStateCursorFactory.proxyProvideAppStateCursor(
          reductorModule,
          AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule),
          eventId(),
          DaggerAppComponent.this.provideMetaStoreProvider.get());
    }

    public final Cursor<AppearanceSettings.Colors> appColorsCursor() {
      return ReductorModule_AppColorsCursorFactory.proxyAppColorsCursor(reductorModule, appearanceStateCursor());
    }

    @Override
    public void inject(ConversationsFragment fragment) {
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      a_2.b(appContext, "Cannot return null from a non-@Nullable component method");
      fragment.conversationsPresenter = ConversationListPresenterImpl_Factory.newConversationListPresenterImpl(
          appContext,
          eventId(),
          DaggerAppComponent.sharedSource(DaggerAppComponent.this),
          createUserProfileProvider(),
          createConversationsProvider());
      fragment.colorsCursor = appColorsCursor();
    }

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

    public final Dispatcher dispatcher() {
      return ReductorModule_ProvideDispatcherFactory.proxyProvideDispatcher(
          reductorModule,
          AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule),
          eventId(),
          DaggerAppComponent.this.provideMetaStoreProvider.get());
    }

    public final EmailVerificationHelper createEmailVerificationHelper() {
      ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
      a_2.b(objectMapper, "Cannot return null from a non-@Nullable component method");
      OkHttpClient okHttpClient = DaggerAppComponent.this.systemComponent.getOkHttpClient();
      a_2.b(okHttpClient, "Cannot return null from a non-@Nullable component method");
      RpcApi api = rpcApiProvider.get();
      UserProfileProvider provider = createUserProfileProvider();
      EmailVerificationPresenterImpl impl = new EmailVerificationPresenterImpl(objectMapper, okHttpClient, api,
          provider);
      return new EmailVerificationHelper(impl);
    }

    public final String eventId() {
      return appStageModule.provideEventId(
          DaggerAppComponent.appStageSource(DaggerAppComponent.this),
          AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
    }

    public final EventsProvider createEventsProvider() {
      RpcApi api = rpcApiProvider.get();
      Dispatcher dispatcher = dispatcher();
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      a_2.b(appContext, "Cannot return null from a non-@Nullable component method");
      return EventsProvider_Factory.newEventsProvider(
          api,
          dispatcher,
          appContext,
          DaggerAppComponent.this.provideMetaStoreProvider.get(),
          keenHelperProvider.get(),
          DaggerAppComponent.eventsSource(DaggerAppComponent.this));
    }

    public final FlowUtils createFlowUtils() {
      return new FlowUtils(DaggerAppComponent.appStageSource(DaggerAppComponent.this),
          createUserAttendeeProvider(),
          createUserProfileProvider());
    }

    public final FollowBookmarkController createFollowBookmarkController() {
      return new FollowBookmarkController(briefcaseHelperProvider.get(), briefcaseEventIdProvider.get());
    }

    public final GlobalSearchPresenterImpl createGlobalSearchPresenter() {
      RpcApi api = rpcApiProvider.get();
      Cursor<AppearanceSettings.Colors> colorsCursor = appColorsCursor();
      Cursor<HubSettings> hubSettingsCursor = hubSettingsCursor();
      Cursor<AppConfigs.State> appConfigCursor = appConfigCursor();
      return new GlobalSearchPresenterImpl(api, colorsCursor, hubSettingsCursor, appConfigCursor);
    }

    public final GuideActionFabController createGuideActionFabController() {
      FollowBookmarkController controller = createFollowBookmarkController();
      BriefcaseHelper helper = briefcaseHelperProvider.get();
      return new GuideActionFabController(controller, helper);
    }
  }
}
