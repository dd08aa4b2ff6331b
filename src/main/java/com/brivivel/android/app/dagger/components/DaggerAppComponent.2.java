package com.brivivel.android.app.dagger.components;
import android.content.SharedPreferences;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideAppRpcApiFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideAppSharedPrefsFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideIsSingleFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_AccessCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_MetaEpicFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ProvideMetaStoreFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_UserProfileCursorFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_ClearEventsFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_LoadEventsFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_SaveEventsFactory;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory;
import com.brivivel.android.app.data.reductor.meta.AccessSettings_EpicsModule_AccessDeniedFactory;
import com.brivivel.android.app.data.reductor.meta.AccessSettings_EpicsModule_AccessGrantedFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_CacheAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_CacheBriefcasesFactory;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_SyncFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_BlockFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_IgnoreBlacklistProfilesFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_OnBlacklistUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_OnGlobalClearFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UnblockFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UpdateIgnoredProfilesFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.ChatPermissions_Epics_UpdateFactory;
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
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.MessageCaching_Epics_OnGlobalClearFactory;
import com.brivivel.android.app.data.reductor.meta.MessageCaching_Epics_OnMessagesUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.MessageManagement_Epics_EditFactory;
import com.brivivel.android.app.data.reductor.meta.MessageManagement_Epics_RemoveFactory;
import com.brivivel.android.app.data.reductor.meta.MessageManagement_Epics_SendFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_ClearMessagesFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_LoadNewMessagesFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_LoadPreviousMessagesFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_MarkActiveFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_MarkReadFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_ReloadFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_ClearProfileFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_EnableSettingFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_ErrorProfileFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_SaveProfileFactory;
import com.brivivel.android.app.persistance.AppPersisterImpl_Factory;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.management.AccessManager_Factory;
import com.brivivel.android.app.providers.retroapi.management.RequestManager_Factory;
import com.brivivel.android.app.providers.retroapi.management.SessionManager_Factory;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcApiClient_Factory;
import com.brivivel.android.app.rpc.RpcHeaders_Factory;
import com.brivivel.android.app.utils.AppMetadataHelper_Factory;
import com.yheriatovych.reductor.Store;

import e.a.b_2;
import e.a.g_2;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    public AppReductorModule_AccessCursorFactory accessCursorProvider;
    public AccessSettings_EpicsModule_AccessDeniedFactory accessDeniedProvider;
    public AccessSettings_EpicsModule_AccessGrantedFactory accessGrantedProvider;
    public AccessManager_Factory accessManagerProvider;
    public AppMetadataHelper_Factory appMetadataHelperProvider;
    public AppPersisterImpl_Factory appPersisterImplProvider;
    public ChatBlocks_Epics_BlockFactory blockProvider;
    public AppearanceSettings_AppearanceEpics_CacheAppearanceFactory cacheAppearanceProvider;
    public Briefcases_BriefcasesEpics_CacheBriefcasesFactory cacheBriefcasesProvider;
    public Conversations_EpicsModule_ClearConversationFactory clearConversationProvider;
    public BuilderEvents_EventsEpics_ClearEventsFactory clearEventsProvider;
    public Messages_Epics_ClearMessagesFactory clearMessagesProvider;
    public UserProfile_EpicsModule_ClearProfileFactory clearProfileProvider;
    public Conversations_EpicsModule_ConversationCreatedFactory conversationCreatedProvider;
    public Conversations_EpicsModule_ConversationRemovedFactory conversationRemovedProvider;
    public Conversations_EpicsModule_ConversationUpdatedFactory conversationUpdatedProvider;
    public Conversations_EpicsModule_CreateFactory createProvider;
    public Conversations_EpicsModule_EditConversationFactory editConversationProvider;
    public MessageManagement_Epics_EditFactory editProvider;
    public UserProfile_EpicsModule_EnableSettingFactory enableSettingProvider;
    public UserProfile_EpicsModule_ErrorProfileFactory errorProfileProvider;
    public com_brivivel_android_app_dagger_components_SystemComponent_getAppContext getAppContextProvider;
    public com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler getCommitHandlerProvider;
    public com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper getObjectMapperProvider;
    public com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient getOkHttpClientProvider;
    public ChatBlocks_Epics_IgnoreBlacklistProfilesFactory ignoreBlacklistProfilesProvider;
    public Conversations_EpicsModule_LeaveFactory leaveProvider;
    public BuilderEvents_EventsEpics_LoadEventsFactory loadEventsProvider;
    public Messages_Epics_LoadNewMessagesFactory loadNewMessagesProvider;
    public Messages_Epics_LoadPreviousMessagesFactory loadPreviousMessagesProvider;
    public Messages_Epics_MarkActiveFactory markActiveProvider;
    public Messages_Epics_MarkReadFactory markReadProvider;
    public AppReductorModule_MetaEpicFactory metaEpicProvider;
    public ChatBlocks_Epics_OnBlacklistUpdatedFactory onBlacklistUpdatedProvider;
    public Conversations_EpicsModule_OnConversationsListUpdatedFactory onConversationsListUpdatedProvider;
    public Conversations_EpicsModule_OnErrorFactory onErrorProvider;
    public Conversations_EpicsModule_OnGlobalClearFactory onGlobalClearProvider;
    public MessageCaching_Epics_OnGlobalClearFactory onGlobalClearProvider2;
    public ChatBlocks_Epics_OnGlobalClearFactory onGlobalClearProvider3;
    public MessageCaching_Epics_OnMessagesUpdatedFactory onMessagesUpdatedProvider;
    public AppModule_ProvideAppIdFactory provideAppIdProvider;
    public Provider<RpcApi> provideAppRpcApiProvider;
    public Provider<SharedPreferences> provideAppSharedPrefsProvider;
    public FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory provideFlavorAppStateReducerProvider;
    public AppModule_ProvideIsSingleFactory provideIsSingleProvider;
    public Provider<Store<GlobalAppState>> provideMetaStoreProvider;
    public Provider<Persister> providesPersisterProvider;
    public UserProfile_EpicsModule_ReloadFactory reloadProvider;
    public Conversations_EpicsModule_ReloadFactory reloadProvider2;
    public Messages_Epics_ReloadFactory reloadProvider3;
    public Conversations_EpicsModule_RemoveFactory removeProvider;
    public MessageManagement_Epics_RemoveFactory removeProvider2;
    public RequestManager_Factory requestManagerProvider;
    public AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory restoreFromCacheAppearanceProvider;
    public Provider<RpcApiClient> rpcApiClientProvider;
    public RpcHeaders_Factory rpcHeadersProvider;
    public Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory saveAddedBriefcaseProvider;
    public BuilderEvents_EventsEpics_SaveEventsFactory saveEventsProvider;

    private void initialize(final Builder builder) {
        metaEpicProvider = new AppReductorModule_MetaEpicFactory(builder.appReductorModule);
        this.getAppContextProvider = new com_brivivel_android_app_dagger_components_SystemComponent_getAppContext(
                builder.systemComponent);
        this.provideAppIdProvider = new AppModule_ProvideAppIdFactory(builder.appModule);
        this.provideAppSharedPrefsProvider = b_2.b(new AppModule_ProvideAppSharedPrefsFactory(builder.appModule,
                getAppContextProvider, provideAppIdProvider));
        this.getObjectMapperProvider = new com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper(
                builder.systemComponent);
        this.appPersisterImplProvider = new AppPersisterImpl_Factory(provideAppSharedPrefsProvider,
                getObjectMapperProvider);
        this.providesPersisterProvider = b_2.b(appPersisterImplProvider);
        this.getOkHttpClientProvider = new com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient(
                builder.systemComponent);
        this.rpcApiClientProvider = b_2.b(new RpcApiClient_Factory(getOkHttpClientProvider, getObjectMapperProvider));
        this.rpcHeadersProvider = new RpcHeaders_Factory(provideAppIdProvider);
        this.sessionManagerProvider = b_2.b(new SessionManager_Factory(providesPersisterProvider, rpcApiClientProvider,
                rpcHeadersProvider));
        // The store is bound further down, once the epics that depend on it exist
        this.provideMetaStoreProvider = new e.a.a_2<>();
        this.accessCursorProvider = new AppReductorModule_AccessCursorFactory(builder.appReductorModule,
                (Provider) provideMetaStoreProvider);
        this.accessManagerProvider = new AccessManager_Factory(sessionManagerProvider, accessCursorProvider);
        this.requestManagerProvider = new RequestManager_Factory(accessManagerProvider, rpcHeadersProvider,
                rpcApiClientProvider);
        this.provideAppRpcApiProvider = b_2.b(new AppModule_ProvideAppRpcApiFactory(builder.appModule,
                requestManagerProvider));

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

        this.accessGrantedProvider = new AccessSettings_EpicsModule_AccessGrantedFactory(builder.epicsModule2,
                providesPersisterProvider);
        this.accessDeniedProvider = new AccessSettings_EpicsModule_AccessDeniedFactory(builder.epicsModule2,
                providesPersisterProvider);

        this.saveAddedBriefcaseProvider = new Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory(builder.briefcasesEpics,
                provideAppRpcApiProvider);
        this.syncProvider = new Briefcases_BriefcasesEpics_SyncFactory(builder.briefcasesEpics,
                provideAppRpcApiProvider);
        this.cacheBriefcasesProvider = new Briefcases_BriefcasesEpics_CacheBriefcasesFactory(builder.briefcasesEpics,
                providesPersisterProvider);

        this.updateAppearanceProvider = new AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory(builder.appearanceEpics,
                getAppContextProvider);
        this.restoreFromCacheAppearanceProvider = new AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory(
                builder.appearanceEpics, getAppContextProvider);
        this.cacheAppearanceProvider = new AppearanceSettings_AppearanceEpics_CacheAppearanceFactory(
                builder.appearanceEpics, providesPersisterProvider);

        this.updateProvider = new ChatPermissions_Epics_UpdateFactory(builder.epics, provideAppRpcApiProvider);

        this.reloadProvider2 = new Conversations_EpicsModule_ReloadFactory(builder.epicsModule3,
                provideAppRpcApiProvider);
        this.createProvider = new Conversations_EpicsModule_CreateFactory(builder.epicsModule3,
                provideAppRpcApiProvider);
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
        this.onConversationsListUpdatedProvider = new Conversations_EpicsModule_OnConversationsListUpdatedFactory(
                builder.epicsModule3, providesPersisterProvider);
        this.onGlobalClearProvider = new Conversations_EpicsModule_OnGlobalClearFactory(builder.epicsModule3);

        this.reloadProvider3 = new Messages_Epics_ReloadFactory(builder.epics2, provideAppRpcApiProvider);
        this.loadPreviousMessagesProvider = new Messages_Epics_LoadPreviousMessagesFactory(builder.epics2,
                provideAppRpcApiProvider);
        this.loadNewMessagesProvider = new Messages_Epics_LoadNewMessagesFactory(builder.epics2,
                provideAppRpcApiProvider);
        this.clearMessagesProvider = new Messages_Epics_ClearMessagesFactory(builder.epics2, provideAppRpcApiProvider);
        this.markReadProvider = new Messages_Epics_MarkReadFactory(builder.epics2, provideAppRpcApiProvider);
        this.markActiveProvider = new Messages_Epics_MarkActiveFactory(builder.epics2);

        this.sendProvider = new MessageManagement_Epics_SendFactory(builder.epics3, provideAppRpcApiProvider);
        this.removeProvider2 = new MessageManagement_Epics_RemoveFactory(builder.epics3, provideAppRpcApiProvider);
        this.editProvider = new MessageManagement_Epics_EditFactory(builder.epics3, provideAppRpcApiProvider);

        this.onMessagesUpdatedProvider = new MessageCaching_Epics_OnMessagesUpdatedFactory(builder.epics4,
                providesPersisterProvider);
        this.onGlobalClearProvider2 = new MessageCaching_Epics_OnGlobalClearFactory(builder.epics4,
                providesPersisterProvider);

        this.blockProvider = new ChatBlocks_Epics_BlockFactory(builder.epics5, provideAppRpcApiProvider);
        this.unblockProvider = new ChatBlocks_Epics_UnblockFactory(builder.epics5, provideAppRpcApiProvider);
        this.updatedProvider = new ChatBlocks_Epics_UpdatedFactory(builder.epics5);
        this.updateIgnoredProfilesProvider = new ChatBlocks_Epics_UpdateIgnoredProfilesFactory(builder.epics5);
        this.ignoreBlacklistProfilesProvider = new ChatBlocks_Epics_IgnoreBlacklistProfilesFactory(builder.epics5);
        this.onBlacklistUpdatedProvider = new ChatBlocks_Epics_OnBlacklistUpdatedFactory(builder.epics5,
                providesPersisterProvider);
        this.onGlobalClearProvider3 = new ChatBlocks_Epics_OnGlobalClearFactory(builder.epics5);

        this.loadEventsProvider = new BuilderEvents_EventsEpics_LoadEventsFactory(builder.eventsEpics,
                provideAppRpcApiProvider);
        this.saveEventsProvider = new BuilderEvents_EventsEpics_SaveEventsFactory(builder.eventsEpics,
                providesPersisterProvider);
        this.clearEventsProvider = new BuilderEvents_EventsEpics_ClearEventsFactory(builder.eventsEpics,
                providesPersisterProvider);

        g_2.a_2 globalAppEpicBuilder = g_2.a(50, 0);
        globalAppEpicBuilder.a.add(metaEpicProvider);
        globalAppEpicBuilder.a.add(reloadProvider);
        globalAppEpicBuilder.a.add(saveProfileProvider);
        globalAppEpicBuilder.a.add(enableSettingProvider);
        globalAppEpicBuilder.a.add(errorProfileProvider);
        globalAppEpicBuilder.a.add(clearProfileProvider);
        globalAppEpicBuilder.a.add(accessGrantedProvider);
        globalAppEpicBuilder.a.add(accessDeniedProvider);
        globalAppEpicBuilder.a.add(saveAddedBriefcaseProvider);
        globalAppEpicBuilder.a.add(syncProvider);
        globalAppEpicBuilder.a.add(cacheBriefcasesProvider);
        globalAppEpicBuilder.a.add(updateAppearanceProvider);
        globalAppEpicBuilder.a.add(restoreFromCacheAppearanceProvider);
        globalAppEpicBuilder.a.add(cacheAppearanceProvider);
        globalAppEpicBuilder.a.add(updateProvider);
        globalAppEpicBuilder.a.add(reloadProvider2);
        globalAppEpicBuilder.a.add(createProvider);
        globalAppEpicBuilder.a.add(conversationCreatedProvider);
        globalAppEpicBuilder.a.add(updateConversationProvider);
        globalAppEpicBuilder.a.add(editConversationProvider);
        globalAppEpicBuilder.a.add(conversationUpdatedProvider);
        globalAppEpicBuilder.a.add(removeProvider);
        globalAppEpicBuilder.a.add(leaveProvider);
        globalAppEpicBuilder.a.add(conversationRemovedProvider);
        globalAppEpicBuilder.a.add(switchConversationMuteProvider);
        globalAppEpicBuilder.a.add(clearConversationProvider);
        globalAppEpicBuilder.a.add(onErrorProvider);
        globalAppEpicBuilder.a.add(onConversationsListUpdatedProvider);
        globalAppEpicBuilder.a.add(onGlobalClearProvider);
        globalAppEpicBuilder.a.add(reloadProvider3);
        globalAppEpicBuilder.a.add(loadPreviousMessagesProvider);
        globalAppEpicBuilder.a.add(loadNewMessagesProvider);
        globalAppEpicBuilder.a.add(clearMessagesProvider);
        globalAppEpicBuilder.a.add(markReadProvider);
        globalAppEpicBuilder.a.add(markActiveProvider);
        globalAppEpicBuilder.a.add(sendProvider);
        globalAppEpicBuilder.a.add(removeProvider2);
        globalAppEpicBuilder.a.add(editProvider);
        globalAppEpicBuilder.a.add(onMessagesUpdatedProvider);
        globalAppEpicBuilder.a.add(onGlobalClearProvider2);
        globalAppEpicBuilder.a.add(blockProvider);
        globalAppEpicBuilder.a.add(unblockProvider);
        globalAppEpicBuilder.a.add(updatedProvider);
        globalAppEpicBuilder.a.add(updateIgnoredProfilesProvider);
        globalAppEpicBuilder.a.add(ignoreBlacklistProfilesProvider);
        globalAppEpicBuilder.a.add(onBlacklistUpdatedProvider);
        globalAppEpicBuilder.a.add(onGlobalClearProvider3);
        globalAppEpicBuilder.a.add(loadEventsProvider);
        globalAppEpicBuilder.a.add(saveEventsProvider);
        globalAppEpicBuilder.a.add(clearEventsProvider);
        this.setOfGlobalAppEpicProvider = new g_2<>(globalAppEpicBuilder.a, globalAppEpicBuilder.b, null);

        this.provideFlavorAppStateReducerProvider = new FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory(
                builder.flavorAppReductorModule);

        Provider metaStoreProvider = b_2.b(new AppReductorModule_ProvideMetaStoreFactory(builder.appReductorModule,
                setOfGlobalAppEpicProvider, providesPersisterProvider, provideFlavorAppStateReducerProvider));
        if (metaStoreProvider == null) {
            throw new NullPointerException();
        }
        // Binds the store placeholder created above; it may be bound only once
        e.a.a_2 metaStoreDelegate = (e.a.a_2) provideMetaStoreProvider;
        if (metaStoreDelegate.a != null) {
            throw new IllegalStateException();
        }
        metaStoreDelegate.a = metaStoreProvider;

        this.appMetadataHelperProvider = new AppMetadataHelper_Factory(getAppContextProvider);
        provideIsSingleProvider = new AppModule_ProvideIsSingleFactory(builder.appModule, appMetadataHelperProvider);
        getCommitHandlerProvider = new com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler(
                builder.systemComponent);
        userProfileCursorProvider = new AppReductorModule_UserProfileCursorFactory(builder.appReductorModule,
                (Provider) provideMetaStoreProvider);
    }
}
