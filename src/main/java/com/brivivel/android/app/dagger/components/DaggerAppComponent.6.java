package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;
import com.brivivel.android.app.activities.EmailVerificationActivity;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.AppStageModule_ProvideEventIdFactory;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.dagger.FlavorAppStageModule_ProvideContentDispatcherFactory;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule_BriefcasesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_UserAttendeeCursorFactory;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.fragments.AccessCodeFragment;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.fragments.EventsSearchFragment;
import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.fragments.event.EventPasswordFragment;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.fragments.event.PhotoGalleryFragment;
import com.brivivel.android.app.fragments.event.PhotoGridModalFragment;
import com.brivivel.android.app.fragments.event.VideoGalleryFragment;
import com.brivivel.android.app.fragments.event.VideoListModalFragment;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersHelper;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.fragments.schedule.DayFragment;
import com.brivivel.android.app.fragments.schedule.RecommendedSessionFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.mvp.events.EventCardPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventPasswordPresenterImpl;
import com.brivivel.android.app.mvp.events.EventsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventsSearchPresenterImpl;
import com.brivivel.android.app.mvp.events.FindEventPresenterImpl;
import com.brivivel.android.app.mvp.schedule.ScheduleDayPresenterImpl;
import com.brivivel.android.app.mvp.schedule.SchedulePresenterImpl;
import com.brivivel.android.app.mvp.timeline.PostActionPresenterImpl;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper;
import com.brivivel.android.app.persistance.AppStagePersisterImpl_Factory;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider_Factory;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserProfileProvider_Factory;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit_Factory;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_Factory;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.InsightsActivity;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;
import com.brivivel.android.app.utils.helpers.LogoutHelper;
import com.brivivel.android.app.utils.images.ImageUploader_Factory;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Store;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
    public Provider<SharedPreferences> provideAppSharedPrefsProvider;
    public Provider<Store<GlobalAppState>> provideMetaStoreProvider;
    public AppModule appModule;
    public SystemComponent systemComponent;

    private final class AppStageComponentImpl implements AppStageComponent {
        public ReductorModule reductorModule = new ReductorModule();
        public AppStageModule appStageModule;
        public Attendees.EpicsModule attendeesEpicsModule;
        public AppConfigs.EpicsModule appConfigsEpicsModule;
        public FlavorAppStageModule flavorAppStageModule;
        public ReductorModule_BriefcasesCursorFactory briefcasesCursorFactory;
        public AppStageModule_ProvideEventIdFactory provideEventIdFactory;
        public Provider<BriefcaseHelper> briefcaseHelperProvider;
        public Provider<String> briefcaseEventIdProvider;
        public Provider<SharedPreferences> sharedPreferencesProvider;
        public AppStagePersisterImpl_Factory appStagePersisterFactory;
        public Provider<Persister> persisterProvider;
        public Provider<KeenHelper> keenHelperProvider;
        public Provider<RequestManager> requestManagerProvider;
        public Rpcfit_Factory rpcfitFactory;
        public Provider<RpcApi> rpcApiProvider;
        public UserProfileProvider_Factory userProfileProviderFactory;
        public ReductorModule_UserAttendeeCursorFactory userAttendeeCursorFactory;
        public Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider;
        public ImageUploader_Factory imageUploaderFactory;
        public Provider<LocalTimelineManager> localTimelineManagerProvider;
        public AppConfigsProvider_Factory appConfigsProviderFactory;
        public TimeLineCustomItemsProvider_Factory timeLineCustomItemsProviderFactory;
        public Provider<SponsorAdsReactiveDataset> sponsorAdsDatasetProvider;
        public Provider<TimeLineAgregator> timeLineAgregatorProvider;
        public Provider<BadgeTagsReactiveDataset> badgeTagsDatasetProvider;

        @Override
        public void inject(LogoutActivity activity) {
            activity.eventId = getEventId();
            activity.mAppMetadataHelper = DaggerAppComponent.getAppMetadataHelper(DaggerAppComponent.this);
            activity.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
            activity.appConfigsProvider = getAppConfigsProvider();
            activity.mBriefcaseHelper = briefcaseHelperProvider.get();
            activity.appColorsCursor = getAppearanceColorsCursor();
            activity.mAppSharedPreferences = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
            activity.contentDispatcher = FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule);
            activity.mKeenHelper = keenHelperProvider.get();
        }

        @Override
        public void inject(RatingFragment fragment) {
            fragment.hubSettingsCursor = getHubSettingsCursor();
            fragment.mBriefcaseEventId = briefcaseEventIdProvider.get();
            fragment.appColorsCursor = getAppearanceColorsCursor();
        }

        @Override
        public void inject(SessionFragment fragment) {
            fragment.mKeenHelper = keenHelperProvider.get();
            fragment.mRatingPanelController = getRatingPanelController();
            fragment.configCursor = getAppConfigsCursor();
            fragment.appColorsCursor = getAppearanceColorsCursor();
            fragment.presenter = getSessionPresenterImpl();
            fragment.mBookmarkController = getFollowBookmarkController();
            fragment.fabController = getSessionFabController();
            fragment.userProfileProvider = getUserProfileProvider();
            fragment.reminderController = getSessionReminderController();
        }

        @Override
        public void inject(RecommendedSessionFragment fragment) {
            fragment.mKeenHelper = keenHelperProvider.get();
            fragment.mRatingPanelController = getRatingPanelController();
            fragment.configCursor = getAppConfigsCursor();
            fragment.appColorsCursor = getAppearanceColorsCursor();
            fragment.presenter = getSessionPresenterImpl();
            fragment.mBookmarkController = getFollowBookmarkController();
            fragment.fabController = getSessionFabController();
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
            fragment.mRatingPanelController = getRatingPanelController();
            fragment.configCursor = getAppConfigsCursor();
            fragment.appColorsCursor = getAppearanceColorsCursor();
            fragment.mTimeLineAgregator = timeLineAgregatorProvider.get();
            fragment.mGuideActionFabController = getGuideActionFabController();
            fragment.reminderController = getSessionReminderController();
        }

        @Override
        public void inject(SponsorDetailsFragment fragment) {
            fragment.mKeenHelper = keenHelperProvider.get();
            fragment.mRatingPanelController = getRatingPanelController();
            fragment.configCursor = getAppConfigsCursor();
            fragment.appColorsCursor = getAppearanceColorsCursor();
            fragment.mTimeLineAgregator = timeLineAgregatorProvider.get();
            fragment.mGuideActionFabController = getGuideActionFabController();
        }

        @Override
        public void inject(AttendeeFilteredListFragment fragment) {
            fragment.mKeenHelper = keenHelperProvider.get();
            fragment.mBookmarkController = getFollowBookmarkController();
            fragment.hubSettingsCursor = getHubSettingsCursor();
            fragment.appColorsCursor = getAppearanceColorsCursor();
            fragment.attendeeSearchPresenter = getAttendeeSearchPresenterImpl();
        }

        @Override
        public void inject(ModalActivity activity) {
            activity.eventId = getEventId();
            activity.mAppMetadataHelper = DaggerAppComponent.getAppMetadataHelper(DaggerAppComponent.this);
            activity.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
            activity.appConfigsProvider = getAppConfigsProvider();
            activity.mBriefcaseHelper = briefcaseHelperProvider.get();
            activity.appColorsCursor = getAppearanceColorsCursor();
            activity.mAppSharedPreferences = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
            activity.contentDispatcher = FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule);
            activity.mKeenHelper = keenHelperProvider.get();
        }

        @Override
        public void inject(MapsFilteredListFragment fragment) {
            fragment.mKeenHelper = keenHelperProvider.get();
            fragment.mBookmarkController = getFollowBookmarkController();
        }

        @Override
        public void inject(SchedulePagerFragment fragment) {
            fragment.notificationsPresenter = getNotificationsPresenterImpl();
            fragment.appColorsCursor = getAppearanceColorsCursor();
            SchedulePresenterImpl impl = new SchedulePresenterImpl();
            impl.sharedPrefs = sharedPreferencesProvider.get();
            impl.appConfigsProvider = getAppConfigsProvider();
            fragment.presenter = impl;
        }

        @Override
        public void inject(PlaceFragment fragment) {
            fragment.mGuideActionFabController = getGuideActionFabController();
        }

        @Override
        public void inject(FullScreenActivity activity) {
            activity.eventId = getEventId();
            activity.mAppMetadataHelper = DaggerAppComponent.getAppMetadataHelper(DaggerAppComponent.this);
            activity.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
            activity.appConfigsProvider = getAppConfigsProvider();
            activity.mBriefcaseHelper = briefcaseHelperProvider.get();
            activity.appColorsCursor = getAppearanceColorsCursor();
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
            fragment.appSettingsProvider = getAppSettingsProvider();
            fragment.accessCursror = DaggerAppComponent.getAccessCursor(DaggerAppComponent.this);
        }

        @Override
        public void inject(SingleActivity activity) {
            activity.eventId = getEventId();
            activity.mAppMetadataHelper = DaggerAppComponent.getAppMetadataHelper(DaggerAppComponent.this);
            activity.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
            activity.appConfigsProvider = getAppConfigsProvider();
            activity.mBriefcaseHelper = briefcaseHelperProvider.get();
            activity.appColorsCursor = getAppearanceColorsCursor();
            activity.mAppSharedPreferences = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
            activity.contentDispatcher = FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule);
            activity.mKeenHelper = keenHelperProvider.get();
        }

        @Override
        public void inject(ContactScanFragment fragment) {
            fragment.userAttendeeProvider = getUserAttendeeProvider();
        }

        @Override
        public void inject(TweetDetailsFragment fragment) {
            fragment.appSettingsProvider = getAppSettingsProvider();
        }

        @Override
        public void inject(InteractiveMapFeatureFragment fragment) {
            fragment.appConfigsProvider = getAppConfigsProvider();
            fragment.notificationsPresenter = getNotificationsPresenterImpl();
            fragment.appColorsCursor = getAppearanceColorsCursor();
        }

        @Override
        public void inject(InsightsActivity activity) {
            activity.mAppId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
            activity.isSingle = DaggerAppComponent.isSingle(DaggerAppComponent.this);
        }

        @Override
        public void inject(SponsoredPostsFragment fragment) {
            fragment.timeLineAgregator = timeLineAgregatorProvider.get();
            fragment.sponsorAdsReactiveDataset = sponsorAdsDatasetProvider.get();
        }

        @Override
        public void inject(MapFeatureFragment fragment) {
            fragment.configCursor = getAppConfigsCursor();
            fragment.colorsCursor = getAppearanceColorsCursor();
        }

        @Override
        public void inject(FindEventFragment fragment) {
            fragment.appColorsCursor = getAppearanceColorsCursor();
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
            fragment.appColorsCursor = getAppearanceColorsCursor();
            EventsProvider provider = getEventsProvider();
            fragment.eventPasswordPresenter = new EventPasswordPresenterImpl(provider);
        }

        @Override
        public void inject(EventCardFragment fragment) {
            fragment.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
            fragment.currentEventId = getEventId();
            fragment.keenHelper = keenHelperProvider.get();
            fragment.eventCardPresenter = EventCardPresenterImpl_Factory.newEventCardPresenterImpl(DaggerAppComponent.this.provideAppSharedPrefsProvider.get(),
                    getAppearanceColorsCursor(), getEventsProvider(), getUserProfileProvider(), getFlowUtils(), keenHelperProvider.get());
        }

        @Override
        public void inject(AboutDetailsFragment fragment) {
            fragment.appConfigsCursor = getAppConfigsCursor();
        }

        @Override
        public void inject(AboutSectionCollapsingToolbarFragment fragment) {
            fragment.appConfigsCursor = getAppConfigsCursor();
            fragment.colorsCursor = getAppearanceColorsCursor();
        }

        @Override
        public void inject(SocialActionHelper helper) {
            helper.flowUtils = getFlowUtils();
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            RpcApi api = rpcApiProvider.get();
            AppMetadataHelper metadataHelper = DaggerAppComponent.getAppMetadataHelper(DaggerAppComponent.this);
            BriefcaseHelper briefcaseHelper = briefcaseHelperProvider.get();
            helper.actionPresenter = new PostActionPresenterImpl(appContext, api, metadataHelper, briefcaseHelper);
        }

        @Override
        public void inject(LogoutHelper helper) {
            helper.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
            helper.dispatcher = DaggerAppComponent.this.provideMetaStoreProvider.get();
            helper.persister = (Persister) DaggerAppComponent.getAppPersisterProvider(DaggerAppComponent.this).get();
            helper.eventsProvider = getEventsProvider();
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            helper.context = appContext;
            helper.appPrefs = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
        }

        @Override
        public void inject(VideoGalleryFragment fragment) {
            fragment.appConfigsProvider = getAppConfigsProvider();
            fragment.appSettingsProvider = getAppSettingsProvider();
            fragment.appColorsCursor = getAppearanceColorsCursor();
            fragment.notificationsPresenter = getNotificationsPresenterImpl();
            fragment.metadataHelper = DaggerAppComponent.getAppMetadataHelper(DaggerAppComponent.this);
            fragment.keenHelper = keenHelperProvider.get();
        }

        @Override
        public void inject(PhotoGalleryFragment fragment) {
            fragment.appConfigsProvider = getAppConfigsProvider();
            fragment.appSettingsProvider = getAppSettingsProvider();
            fragment.appColorsCursor = getAppearanceColorsCursor();
            fragment.notificationsPresenter = getNotificationsPresenterImpl();
            fragment.metadataHelper = DaggerAppComponent.getAppMetadataHelper(DaggerAppComponent.this);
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
        public void inject(EmailVerificationActivity activity) {
            activity.eventId = getEventId();
            activity.mAppMetadataHelper = DaggerAppComponent.getAppMetadataHelper(DaggerAppComponent.this);
            activity.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
            activity.appConfigsProvider = getAppConfigsProvider();
            activity.mBriefcaseHelper = briefcaseHelperProvider.get();
            activity.appColorsCursor = getAppearanceColorsCursor();
            activity.mAppSharedPreferences = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
            activity.contentDispatcher = FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule);
            activity.mKeenHelper = keenHelperProvider.get();
            activity.emailVerificationHelper = getEmailVerificationHelper();
        }

        @Override
        public void inject(ScheduleFiltersHelper helper) {}

        @Override
        public void inject(EmailVerificationHelper helper) {}

        private final class FlavorAppStageComponentImpl implements FlavorSpecificAppStageComponent {
            private FlavorAppStageComponentImpl() {}

            @Override
            public void inject(EventsSearchFragment fragment) {
                String appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
                SharedPreferences preferences = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
                EventsProvider provider = AppStageComponentImpl.this.getEventsProvider();
                Cursor<AppNavigation.State> cursor = AppStageComponentImpl.this.getAppNavigationCursor();
                fragment.eventsSearchPresenter = new EventsSearchPresenterImpl(appId, preferences, provider, cursor);
                fragment.keenHelper = AppStageComponentImpl.this.keenHelperProvider.get();
            }

            @Override
            public void inject(SplashActivity activity) {
                activity.mKeenHelper = AppStageComponentImpl.this.keenHelperProvider.get();
                activity.rpcApi = AppStageComponentImpl.this.rpcApiProvider.get();
                activity.mAppMetadataHelper = DaggerAppComponent.getAppMetadataHelper(DaggerAppComponent.this);
                activity.flowUtils = AppStageComponentImpl.this.getFlowUtils();
                activity.appConfigsProvider = AppStageComponentImpl.this.getAppConfigsProvider();
                activity.appSettingsProvider = AppStageComponentImpl.this.getAppSettingsProvider();
                activity.accessCursor = DaggerAppComponent.getAccessCursor(DaggerAppComponent.this);
            }

            @Override
            public void inject(EventsHomeFragment fragment) {
                fragment.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
                fragment.presenter = EventsPresenterImpl_Factory.newEventsPresenterImpl(AppStageComponentImpl.this.getEventsProvider(), AppStageComponentImpl.this.getAppSettingsProvider(),
                        AppStageComponentImpl.this.getAppConfigsProvider(), AppStageComponentImpl.this.getAppearanceStateCursor(), DaggerAppComponent.getEventsPresenterDependency(DaggerAppComponent.this));
                fragment.mGlobalPrefs = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
                fragment.appMetadataHelper = DaggerAppComponent.getAppMetadataHelper(DaggerAppComponent.this);
                fragment.notificationsPresenter = AppStageComponentImpl.this.getNotificationsPresenterImpl();
                fragment.colorsCursor = AppStageComponentImpl.this.getAppearanceColorsCursor();
                fragment.keenHelper = AppStageComponentImpl.this.keenHelperProvider.get();
            }
        }
    }
}
