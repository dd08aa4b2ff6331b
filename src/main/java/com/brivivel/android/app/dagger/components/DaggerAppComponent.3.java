package com.brivivel.android.app.dagger.components;

import android.content.SharedPreferences;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.analytics.keen.KeenHelper_Factory;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideIsSingleFactory;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.AppStageModule_ProvideAppStageIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideBriefcaseEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvidePreferencesFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideRequestManagerFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideRpcApiFactory;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.data.reductor.AppReductorModule_UserProfileCursorFactory;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.Leaderboard;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule_AppConfigCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_BriefcasesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideAppStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideDispatcherFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_SettingsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_UserAttendeeCursorFactory;
import com.brivivel.android.app.data.reductor.UserAttendee;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.persistance.AppStagePersisterImpl_Factory;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper_Factory;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider_Factory;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider_Factory;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider_Factory;
import com.brivivel.android.app.providers.datasets.UserProfileProvider_Factory;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit_Factory;
import com.brivivel.android.app.providers.retroapi.management.AccessManager_Factory;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager_Factory;
import com.brivivel.android.app.providers.timeline.RecentAttendeeAgregator_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_Factory;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders_Factory;
import com.brivivel.android.app.utils.AppMetadataHelper_Factory;
import com.brivivel.android.app.utils.images.ImageStreamerFactory_Factory;
import com.brivivel.android.app.utils.images.ImageUploader_Factory;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Store;

import e.a.b_2;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  public com_brivivel_android_app_dagger_components_SystemComponent_getAppContext getAppContextProvider;

  public Provider<SharedPreferences> provideAppSharedPrefsProvider;

  public com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper getObjectMapperProvider;

  public com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler getCommitHandlerProvider;

  public AccessManager_Factory accessManagerProvider;

  public com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient getOkHttpClientProvider;

  public AppModule_ProvideIsSingleFactory provideIsSingleProvider;

  public RpcHeaders_Factory rpcHeadersProvider;

  public AppModule_ProvideAppIdFactory provideAppIdProvider;

  public AppMetadataHelper_Factory appMetadataHelperProvider;

  public Provider<RpcApiClient> rpcApiClientProvider;

  public Provider<Store<GlobalAppState>> provideMetaStoreProvider;

  public AppReductorModule_UserProfileCursorFactory userProfileCursorProvider;

  public Provider<Persister> providesPersisterProvider;

  @Override
  public AppStageComponent createAppStageComponent(AppStageModule module) {
    return new AppStageComponentImpl(module);
  }

  @Override
  public Dispatcher dispatcher() {
    return provideMetaStoreProvider.get();
  }

  private final class AppStageComponentImpl implements AppStageComponent {
    public AppStageModule appStageModule;

    public ReductorModule reductorModule = new ReductorModule();

    public Attendees.EpicsModule attendeesEpicsModule;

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

    public TimelinePollsReactiveDataset_Factory timelinePollsProvider;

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

    public AppStageComponentImpl(AppStageModule appStageModuleParam) {
      if (appStageModuleParam == null) {
        throw new NullPointerException();
      }

      initialize(appStageModuleParam);
    }

    private void initialize(final AppStageModule appStageModuleParam) {
      this.appStageModule = appStageModuleParam;
      this.attendeesEpicsModule = new Attendees.EpicsModule();
      this.userAttendeeEpics = new UserAttendee.EpicsModule();
      this.appSettingsEpics = new AppSettings.EpicsModule();
      this.appConfigsEpicsModule = new AppConfigs.EpicsModule();
      this.leaderboardEpics = new Leaderboard.LeaderboardEpics();
      this.appNavigationEpicsModule = new AppNavigation.EpicsModule();
      this.flavorAppStageModule = new FlavorAppStageModule();
      this.briefcasesCursorFactory =
          new ReductorModule_BriefcasesCursorFactory(reductorModule, provideMetaStoreProvider);
      this.provideEventIdFactory =
          new AppStageModule_ProvideEventIdFactory(
              appStageModule, DaggerAppComponent.this.provideIsSingleProvider, provideAppIdProvider);
      this.provideDispatcherFactory =
          new ReductorModule_ProvideDispatcherFactory(
              reductorModule,
              provideAppIdProvider,
              provideEventIdFactory,
              provideMetaStoreProvider);
      this.briefcaseHelperProvider =
          b_2.b(
              new BriefcaseHelper_Factory(
                  briefcasesCursorFactory,
                  provideDispatcherFactory,
                  DaggerAppComponent.this.appMetadataHelperProvider));
      this.appIdProvider =
          b_2.b(
              new AppStageModule_ProvideAppStageIdFactory(
                  appStageModule, DaggerAppComponent.this.provideAppIdProvider));
      this.briefcaseEventIdProvider =
          b_2.b(
              new AppStageModule_ProvideBriefcaseEventIdFactory(
                  appStageModule,
                  appIdProvider,
                  DaggerAppComponent.this.provideAppIdProvider,
                  DaggerAppComponent.this.provideIsSingleProvider));
      this.sharedPreferencesProvider =
          b_2.b(
              new AppStageModule_ProvidePreferencesFactory(
                  appStageModule,
                  DaggerAppComponent.this.getAppContextProvider,
                  DaggerAppComponent.this.provideAppIdProvider));
      this.appStagePersisterFactory =
          AppStagePersisterImpl_Factory.create(
              DaggerAppComponent.this.providesPersisterProvider,
              sharedPreferencesProvider,
              DaggerAppComponent.this.getObjectMapperProvider,
              DaggerAppComponent.this.getAppContextProvider,
              DaggerAppComponent.this.provideAppIdProvider,
              provideEventIdFactory);
      this.persisterProvider = b_2.b(appStagePersisterFactory);
      this.keenHelperProvider =
          b_2.b(
              new KeenHelper_Factory(
                  DaggerAppComponent.this.provideAppIdProvider,
                  provideEventIdFactory,
                  persisterProvider));
      this.requestManagerProvider =
          b_2.b(
              new AppStageModule_ProvideRequestManagerFactory(
                  appStageModule,
                  DaggerAppComponent.this.accessManagerProvider,
                  DaggerAppComponent.this.rpcHeadersProvider,
                  DaggerAppComponent.this.rpcApiClientProvider));
      this.rpcfitFactory =
          new Rpcfit_Factory(provideEventIdFactory, requestManagerProvider);
      this.rpcApiProvider =
          b_2.b(new AppStageModule_ProvideRpcApiFactory(appStageModule, rpcfitFactory));
      this.notificationsDatasetProvider =
          b_2.b(
              new NotificationsReactiveDataset_Factory(
                  DaggerAppComponent.this.provideAppSharedPrefsProvider,
                  DaggerAppComponent.this.getObjectMapperProvider,
                  DaggerAppComponent.this.getCommitHandlerProvider,
                  rpcApiProvider));
      this.userProfileProviderFactory =
          new UserProfileProvider_Factory(
              DaggerAppComponent.this.provideMetaStoreProvider,
              DaggerAppComponent.this.userProfileCursorProvider,
              DaggerAppComponent.this.appMetadataHelperProvider);
      this.profileDatasetProvider =
          b_2.b(
              new ProfileReactiveDataset_Factory(
                  DaggerAppComponent.this.provideAppSharedPrefsProvider,
                  DaggerAppComponent.this.getObjectMapperProvider,
                  DaggerAppComponent.this.getCommitHandlerProvider,
                  userProfileProviderFactory));
      this.appStateCursor =
          new ReductorModule_ProvideAppStateCursorFactory(
              reductorModule,
              DaggerAppComponent.this.provideAppIdProvider,
              provideEventIdFactory,
              DaggerAppComponent.this.provideMetaStoreProvider);
      this.userAttendeeCursorFactory =
          new ReductorModule_UserAttendeeCursorFactory(reductorModule, appStateCursor);
      this.userAttendeeProviderFactory =
          new UserAttendeeProvider_Factory(
              provideDispatcherFactory, userAttendeeCursorFactory);
      this.timelineDatasetProvider =
          b_2.b(
              new TimelineReactiveDataset_Factory(
                  rpcApiProvider,
                  sharedPreferencesProvider,
                  DaggerAppComponent.this.getObjectMapperProvider,
                  DaggerAppComponent.this.getCommitHandlerProvider));
      this.imageStreamerFactory =
          new ImageStreamerFactory_Factory(
              DaggerAppComponent.this.getAppContextProvider,
              DaggerAppComponent.this.getOkHttpClientProvider);
      this.imageUploaderFactory =
          ImageUploader_Factory.create(
              imageStreamerFactory,
              DaggerAppComponent.this.getOkHttpClientProvider,
              DaggerAppComponent.this.rpcHeadersProvider,
              DaggerAppComponent.this.accessManagerProvider,
              DaggerAppComponent.this.getObjectMapperProvider);
      this.localTimelineManagerProvider =
          b_2.b(
              LocalTimelineManager_Factory.create(
                  userAttendeeProviderFactory,
                  rpcApiProvider,
                  timelineDatasetProvider,
                  imageUploaderFactory,
                  imageStreamerFactory,
                  DaggerAppComponent.this.getAppContextProvider));
      this.appConfigCursorFactory =
          new ReductorModule_AppConfigCursorFactory(reductorModule, appStateCursor);
      this.appConfigsProviderFactory =
          new AppConfigsProvider_Factory(
              provideDispatcherFactory, appConfigCursorFactory);
      this.timeLineCustomItemsProviderFactory =
          new TimeLineCustomItemsProvider_Factory(
              userProfileProviderFactory,
              sharedPreferencesProvider,
              DaggerAppComponent.this.getObjectMapperProvider);
      this.timelinePollsProvider =
          new TimelinePollsReactiveDataset_Factory(
              sharedPreferencesProvider,
              DaggerAppComponent.this.getObjectMapperProvider,
              DaggerAppComponent.this.getCommitHandlerProvider,
              rpcApiProvider);
      this.sponsorAdsDatasetProvider =
          b_2.b(
              new SponsorAdsReactiveDataset_Factory(
                  sharedPreferencesProvider,
                  DaggerAppComponent.this.getObjectMapperProvider,
                  DaggerAppComponent.this.getCommitHandlerProvider,
                  rpcApiProvider));
      this.settingsCursor =
          new ReductorModule_SettingsCursorFactory(reductorModule, appStateCursor);
      this.appSettingsProvider =
          new AppSettingsProvider_Factory(
              provideDispatcherFactory,
              settingsCursor,
              appConfigsProviderFactory);
      this.recentAttendeeAggregator =
          new RecentAttendeeAgregator_Factory(
              appSettingsProvider,
              DaggerAppComponent.this.getObjectMapperProvider,
              sharedPreferencesProvider,
              rpcApiProvider);
      this.timeLineAgregatorProvider =
          b_2.b(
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
      this.badgeTagsDatasetProvider =
          b_2.b(
              new BadgeTagsReactiveDataset_Factory(
                  DaggerAppComponent.this.provideAppSharedPrefsProvider,
                  rpcApiProvider,
                  DaggerAppComponent.this.getObjectMapperProvider,
                  DaggerAppComponent.this.getCommitHandlerProvider));
    }
  }
}
