package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.FlavorAppModule;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppReductorModule;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.data.reductor.meta.ChatPermissions;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.data.reductor.meta.MessageCaching;
import com.brivivel.android.app.data.reductor.meta.MessageManagement;
import com.brivivel.android.app.data.reductor.meta.Messages;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.fragments.EventsFragment;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenterImpl;
import com.brivivel.android.app.persistance.AppStagePersisterImpl_Factory;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider_Factory;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit_Factory;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_Factory;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/*
 * The dagger component that wires the app.
 * This part holds the stage component implementation, the system component providers and the builder.
 */
public final class DaggerAppComponent implements AppComponent {

  public AppModule appModule;
  public Provider<SharedPreferences> provideAppSharedPrefsProvider;
  public AppReductorModule appReductorModule;
  public SystemComponent systemComponent;
  public FlavorAppReductorModule flavorAppReductorModule;

  private final class AppStageComponentImpl implements AppStageComponent {

    public Provider<Persister> persisterProvider;

    public Provider<KeenHelper> keenHelperProvider;

    public Provider<RequestManager> requestManagerProvider;

    public Provider<RpcApi> rpcApiProvider;

    public ReductorModule reductorModule = new ReductorModule();

    public Attendees.EpicsModule attendeesEpicsModule;

    public AppConfigs.EpicsModule appConfigsEpicsModule;

    public FlavorAppStageModule flavorAppStageModule;

    public AppStagePersisterImpl_Factory appStagePersisterFactory;

    public Rpcfit_Factory rpcfitFactory;

    public AppConfigsProvider_Factory appConfigsProviderFactory;

    public TimeLineCustomItemsProvider_Factory timeLineCustomItemsProviderFactory;

    private final class FlavorAppStageComponentImpl
        implements FlavorSpecificAppStageComponent {

      @Override
      public void inject(final EventsFragment target) {
        target.appId = AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule);
        target.colorsPresenter = createColorsPresenter();
        target.eventsListPresenter = new EventsLocalListPresenterImpl(getAppConfigsProvider(),
            createEventsProvider(), DaggerAppComponent.flavorAppStateCursor(DaggerAppComponent.this));
        target.mGlobalPrefs = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
        target.keenHelper = keenHelperProvider.get();
      }

      @Override
      public void inject(final SignupFragment target) {
        target.rpcApi = rpcApiProvider.get();
        target.settingsProvider = createAppSettingsProvider();
        target.accessCursor = DaggerAppComponent.cursorOfState(DaggerAppComponent.this);
        target.eventsProvider = createEventsProvider();
        target.userProfileProvider = createUserProfileProvider();
        target.userAttendeeProvider = createUserAttendeeProvider();
        target.flowUtils = createFlowUtils();
        target.appMetadataHelper = DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this);
        target.appColorsCursor = appColorsCursor();
      }

      @Override
      public void inject(final LoginFragment target) {
        target.rpcApi = rpcApiProvider.get();
        target.settingsProvider = createAppSettingsProvider();
        target.accessCursor = DaggerAppComponent.cursorOfState(DaggerAppComponent.this);
        target.eventsProvider = createEventsProvider();
        target.userProfileProvider = createUserProfileProvider();
        target.userAttendeeProvider = createUserAttendeeProvider();
        target.flowUtils = createFlowUtils();
        target.appColorsCursor = appColorsCursor();
      }

      @Override
      public void inject(final ProfileVerificationFragment target) {
        target.rpcApi = rpcApiProvider.get();
        target.settingsProvider = createAppSettingsProvider();
        target.accessCursor = DaggerAppComponent.cursorOfState(DaggerAppComponent.this);
        target.eventsProvider = createEventsProvider();
        target.userProfileProvider = createUserProfileProvider();
        target.userAttendeeProvider = createUserAttendeeProvider();
        target.flowUtils = createFlowUtils();
        target.emailVerificationHelper = createEmailVerificationHelper();
      }

      @Override
      public void inject(final ChangeEmailFragment target) {
        target.modificationPresenter = AppStageComponentImpl.credentialsPresenterFrom(AppStageComponentImpl.this);
      }

      @Override
      public void inject(final AddEmailFragment target) {
        target.modificationPresenter = AppStageComponentImpl.credentialsPresenterFrom(AppStageComponentImpl.this);
      }

      @Override
      public void inject(final ChangeEmailConfirmationFragment target) {
        target.appColorsCursor = appColorsCursor();
      }
    }
  }

  private static class com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler
      implements Provider<Handler> {

    public final SystemComponent systemComponent;

    public com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler(
        final SystemComponent systemComponent) {
      this.systemComponent = systemComponent;
    }

    @Override
    public Handler get() {
      Handler commitHandler = systemComponent.getCommitHandler();
      Preconditions.checkNotNull(commitHandler, "Cannot return null from a non-@Nullable component method");
      return commitHandler;
    }
  }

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
