package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideIsSingleFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule;
import com.brivivel.android.app.data.reductor.AppReductorModule_AccessCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ChatBlocksCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ChatPermissionsCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ConversationsCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_MessagesCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_MetaEpicFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_UserProfileCursorFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_ClearEventsFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_LoadEventsFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_SaveEventsFactory;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule_FlavorAppStateCursorFactory;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings_EpicsModule_AccessDeniedFactory;
import com.brivivel.android.app.data.reductor.meta.AccessSettings_EpicsModule_AccessGrantedFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_CacheAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory;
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
import com.brivivel.android.app.data.reductor.meta.MessageCaching_Epics_OnGlobalClearFactory;
import com.brivivel.android.app.data.reductor.meta.MessageCaching_Epics_OnMessagesUpdatedFactory;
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
import com.brivivel.android.app.persistance.AppPersisterImpl_Factory;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.AccessManager_Factory;
import com.brivivel.android.app.providers.retroapi.management.RequestManager_Factory;
import com.brivivel.android.app.providers.retroapi.management.SessionManager;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.rpc.RpcHeaders_Factory;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppMetadataHelper_Factory;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Store;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  public AppModule appModule;
  public AppReductorModule appReductorModule;
  public FlavorAppReductorModule flavorAppReductorModule;
  public SystemComponent systemComponent;

  public Provider<Persister> providesPersisterProvider;
  public AppReductorModule_AccessCursorFactory accessCursorProvider;
  public com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper getObjectMapperProvider;
  public com_brivivel_android_app_dagger_components_SystemComponent_getAppContext getAppContextProvider;
  public AppPersisterImpl_Factory appPersisterImplProvider;
  public Provider<SessionManager> sessionManagerProvider;
  public AccessManager_Factory accessManagerProvider;
  public com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient getOkHttpClientProvider;
  public RpcHeaders_Factory rpcHeadersProvider;
  public RequestManager_Factory requestManagerProvider;
  public Provider<RpcApiClient> rpcApiClientProvider;
  public Provider<RpcApi> provideAppRpcApiProvider;
  public Provider<SharedPreferences> provideAppSharedPrefsProvider;
  public AppModule_ProvideIsSingleFactory provideIsSingleProvider;
  public AppMetadataHelper_Factory appMetadataHelperProvider;
  public AppModule_ProvideAppIdFactory provideAppIdProvider;
  public com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler getCommitHandlerProvider;
  public Provider<Set<GlobalAppEpic>> setOfGlobalAppEpicProvider;
  public AppReductorModule_MetaEpicFactory metaEpicProvider;
  public Provider<Store<GlobalAppState>> provideMetaStoreProvider;
  public FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory provideFlavorAppStateReducerProvider;
  public AccessSettings_EpicsModule_AccessGrantedFactory accessGrantedProvider;
  public AccessSettings_EpicsModule_AccessDeniedFactory accessDeniedProvider;
  public AppReductorModule_UserProfileCursorFactory userProfileCursorProvider;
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
  public Conversations_EpicsModule_RemoveFactory removeProvider;
  public Conversations_EpicsModule_ClearConversationFactory clearConversationProvider;
  public Conversations_EpicsModule_SwitchConversationMuteFactory switchConversationMuteProvider;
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

  public DaggerAppComponent(Builder builder) {
    appModule = builder.appModule;
    systemComponent = builder.systemComponent;
    appReductorModule = builder.appReductorModule;
    flavorAppReductorModule = builder.flavorAppReductorModule;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private AccessManager getAccessManager() {
    SessionManager manager = sessionManagerProvider.get();
    Lazy lazy = DoubleCheck.lazy(accessCursorProvider);
    return new AccessManager(manager, lazy);
  }

  private AppMetadataHelper getAppMetadataHelper() {
    Context appContext = systemComponent.getAppContext();
    Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
    return new AppMetadataHelper(appContext);
  }

  private Cursor<FlavorAppState> getCursorOfFlavorAppState() {
    return FlavorAppReductorModule_FlavorAppStateCursorFactory.proxyFlavorAppStateCursor(flavorAppReductorModule,
        provideMetaStoreProvider.get());
  }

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

  private boolean getIsSingleBoolean() {
    return appModule.provideIsSingle(getAppMetadataHelper());
  }

  private RpcHeaders getRpcHeaders() {
    return new RpcHeaders(AppModule_ProvideAppIdFactory.proxyProvideAppId(appModule));
  }
}
