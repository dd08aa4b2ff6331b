/*
 * Sets up logging and analytics at start, then owns the dependency graphs: an AppComponent and a
 * PhotoComponent, a cache of AppStageComponents keyed by app and event, and a cache of
 * image-progress subjects keyed by uri. resetGraphs must run before getOrCreateAppStageComponent,
 * since stage components are made from appComponent; onCreate runs it. A stage component is built
 * once per key, and building it dispatches two actions to the global dispatcher. The methods shown
 * that touch the two maps are synchronized on the application, so lookups from several threads get
 * one entry per key.
 */
package com.brivivel.android.app;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.analytics.keen.BaseKeenHelper;
import com.brivivel.android.app.analytics.stories.KeenAnalyticsBook;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.SystemModule;
import com.brivivel.android.app.dagger.components.AppComponent;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.dagger.components.DaggerAppComponent;
import com.brivivel.android.app.dagger.components.DaggerPhotoComponent;
import com.brivivel.android.app.dagger.components.PhotoComponent;
import com.brivivel.android.app.dagger.components.SystemComponent;
import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppActions;
import com.brivivel.android.app.model.DeviceInfo;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.attendee.LikeStory;
import com.brivivel.android.app.model.attendee.MentionStory;
import com.brivivel.android.app.model.attendee.ReplyStory;
import com.brivivel.android.app.model.chat.ChatBlacklistResponse;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.MessageStripped;
import com.brivivel.android.app.model.chat.MessagingPermissions;
import com.brivivel.android.app.model.features.base.UnknownFeature;
import com.brivivel.android.app.model.features.items.Partner;
import com.brivivel.android.app.model.features.items.Photo;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.model.features.items.TeamMember;
import com.brivivel.android.app.model.features.items.Video;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.brivivel.android.app.model.image.CropResizeUrls;
import com.brivivel.android.app.model.image.Image;
import com.brivivel.android.app.model.image.Origin;
import com.brivivel.android.app.model.notifications.Announcement;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.model.recommendations.SessionRecommendation;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.rollbar.android.Rollbar;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Dispatcher;

import app.logging.RollbarLogTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rx.Observable;
import rx.subjects.BehaviorSubject;
import timber.log.Timber;

/**
 * The application: builds the app's component from the app id (R.string.builder_app_id) and the system's
 * clients, and keeps one component per app stage (the events home and each opened event).
 */
public abstract class BaseBrivivelApplication extends Application {

    public AppComponent appComponent;
    public PhotoComponent photoComponent;
    /**
     * Keyed by Utils.extractAppEventKey(appId, eventId); cleared by resetGraphs so stage
     * components of a replaced AppComponent are dropped with it.
     */
    public final Map<String, AppStageComponent> appStageComponents = new HashMap<>();
    /**
     * One BehaviorSubject per uri, so a subscriber that arrives late still gets that uri's last
     * reported percentage at once.
     */
    public final Map<Uri, BehaviorSubject<Integer>> imageLoadingProgress = new HashMap<>();

    public static BaseBrivivelApplication getApp(Context context) {
        // Callers may pass any Context; the cast holds only while the manifest names a subclass of
        // this class as the application.
        return (BaseBrivivelApplication) context.getApplicationContext();
    }

    /** Errors that are not worth a crash report: the device is offline or the backend is unreachable. */
    public static boolean isIgnoredError(BaseBrivivelApplication application, Throwable t) {
        // Subclasses count too: a SocketTimeoutException or an UnknownHostException is an
        // IOException, so either is ignored.
        return t instanceof java.io.IOException || t instanceof java.util.concurrent.TimeoutException;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        Rollbar.init(this, getString(R.string.rollbar_access_token), "production");
        // Planted after Rollbar.init, so no log reaches this tree before Rollbar is set up.
        Timber.plant(new RollbarLogTree(this));
        BaseKeenHelper.initializeKeen(this, BaseKeenHelper.SCOPE_APP);
        if (Logbook.LOGS.isEmpty()) { // one book a process, also where the application is made anew (tests)
            Logbook.register(new KeenAnalyticsBook());
        }
        // Builds appComponent; no stage component can be created until this has run.
        resetGraphs();
    }

    public String getAppId() {
        return getString(R.string.builder_app_id);
    }

    /** Builds the components anew (at start and after logout). */
    public synchronized void resetGraphs() {
        // Cleared first: each cached stage component was made from the old appComponent and would
        // keep its stage tied to the replaced graph.
        appStageComponents.clear();
        // Each call builds a new SystemComponent, so every reset makes a fresh mapper, HTTP client
        // and commit thread.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(getAppId()))
                .systemComponent(createSystemComponent())
                .build();
        // Built from its own SystemModule, not from the SystemComponent handed to the app graph
        // above.
        photoComponent = DaggerPhotoComponent.builder().systemModule(new SystemModule(this)).build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public PhotoComponent getPhotoComponent() {
        return photoComponent;
    }

    /** The component of an app stage; a new stage is restored from its storage and its epics start. */
    public synchronized AppStageComponent getOrCreateAppStageComponent(String appId, String eventId) {
        // A second call with the same appId and eventId maps to the same key and returns the
        // cached component without dispatching anything again.
        String key = Utils.extractAppEventKey(appId, eventId);
        AppStageComponent component = appStageComponents.get(key);
        if (component == null) {
            component = appComponent.createAppStageComponent(new AppStageModule(appId, eventId));
            // Put in the map before the dispatches; synchronized is reentrant, so a call for the
            // same key made during dispatch on this thread finds it instead of building a second
            // one.
            appStageComponents.put(key, component);
            Dispatcher dispatcher = appComponent.dispatcher();
            GlobalAppActions actions = Actions.from(GlobalAppActions.class);
            // Copied once, so the combined epic runs the same set of epics every time it is run.
            List<AppStageEpic> epics = new ArrayList<>(component.appStageEpics());
            // Runs every stage epic on the same actions and state and merges their outputs with
            // flatMap; with no epics it completes without emitting.
            AppStageEpic stageEpic = (stageActions, state) -> Observable.from(epics)
                    .flatMap(epic -> epic.run(stageActions, state));
            // Dispatched before the rehydrate action below, which is sent to this stage through
            // dispatchToAppStage with the component's persister.
            dispatcher.dispatch(actions.runAppStageEpic(appId, eventId, stageEpic));
            dispatcher.dispatch(actions.dispatchToAppStage(appId, eventId, actions.rehydrate(component.getPersister())));
        }
        return component;
    }

    /** Progress (0-100) of the image being loaded from the uri, as the image loader reports it. */
    public synchronized Observable<Integer> getImageLoadingProgress(Uri uri) {
        BehaviorSubject<Integer> progress = imageLoadingProgress.get(uri);
        if (progress == null) {
            // Starts at 0, so a subscriber that comes before the first report sees 0 at once.
            progress = BehaviorSubject.create(0);
            imageLoadingProgress.put(uri, progress);
        }
        return progress;
    }

    public synchronized void onImageLoadingProgress(Uri uri, int percent) {
        // Makes sure the subject exists; without it the get below would return null for a uri
        // nobody had asked about.
        getImageLoadingProgress(uri);
        // Example: reporting 40 for a new uri creates its subject at 0 and then emits 40, which a
        // later subscriber receives first.
        imageLoadingProgress.get(uri).onNext(percent);
    }

    /** What an error report carries besides the error. */
    public Map<String, Object> getErrorReportData() {
        // A new mutable map on each call, so a subclass or caller may add entries without touching
        // another report's data.
        Map<String, Object> data = new HashMap<>();
        data.put("appId", getAppId());
        return data;
    }

    public SystemComponent createSystemComponent() {
        final Context appContext = getApplicationContext();
        final ObjectMapper mapper = createObjectMapper();
        // Connect timeout 30 s and read timeout 60 s; exceeding either throws a
        // SocketTimeoutException, an IOException, which isIgnoredError does not report.
        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        // Started before getLooper(), which waits until the thread's looper exists; the commit
        // handler then posts work to this background thread.
        final HandlerThread commitThread = new HandlerThread("CommitThread");
        commitThread.start();
        final Handler commitHandler = new Handler(commitThread.getLooper());
        // Each getter returns the same instance every time, so all users of one graph share one
        // mapper, client and handler.
        return new SystemComponent() {
            @Override
            public Context getAppContext() {
                return appContext;
            }

            @Override
            public ObjectMapper getObjectMapper() {
                return mapper;
            }

            @Override
            public OkHttpClient getOkHttpClient() {
                return okHttpClient;
            }

            @Override
            public Handler getCommitHandler() {
                return commitHandler;
            }
        };
    }

    /** Jackson, with the modules of the models whose JSON names are in their generated Jackson code. */
    public static ObjectMapper createObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        // Unknown JSON fields are skipped instead of failing the read, so a response with extra
        // fields still maps to its model.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.registerModule(Image.jacksonModule());
        mapper.registerModule(Origin.jacksonModule());
        mapper.registerModule(CropResizeUrls.jacksonModule());
        mapper.registerModule(Photo.jacksonModule());
        mapper.registerModule(Video.jacksonModule());
        mapper.registerModule(TeamMember.jacksonModule());
        mapper.registerModule(Partner.jacksonModule());
        mapper.registerModule(PhotoGalleryFeature.jacksonModule());
        mapper.registerModule(VideoGalleryFeature.jacksonModule());
        mapper.registerModule(UnknownFeature.jacksonModule());
        mapper.registerModule(Advertisement.jacksonModule());
        mapper.registerModule(DeviceInfo.jacksonModule());
        mapper.registerModule(SessionRecommendation.jacksonModule());
        mapper.registerModule(Conversation.jacksonModule());
        mapper.registerModule(ChatParticipant.jacksonModule());
        mapper.registerModule(ChatBlacklistResponse.jacksonModule());
        mapper.registerModule(BadgeTagListItem.jacksonModule());
        mapper.registerModule(MessagingPermissions.jacksonModule());
        mapper.registerModule(MessageStripped.jacksonModule());
        mapper.registerModule(Announcement.jacksonModule());
        mapper.registerModule(LikeStory.jacksonModule());
        mapper.registerModule(MentionStory.jacksonModule());
        mapper.registerModule(ReplyStory.jacksonModule());
        return mapper;
    }
}
