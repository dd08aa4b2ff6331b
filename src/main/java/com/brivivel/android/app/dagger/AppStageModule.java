/*
 * Supplies the ids, preferences and RPC objects of one app stage. It combines the app id and event
 * id it is built with and the injected app id and single-app flag.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit;
import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;

/**
 * One app stage: the events home of the app (no event) or one of its events. In a single-event app
 * the app itself is the event.
 */
public class AppStageModule {

    public final String appId;
    public final String eventId;

    public AppStageModule(String appId, String eventId) {
        this.appId = appId;
        this.eventId = eventId;
    }

    /**
     * The injected appId parameter shadows the field: a single-event app returns that parameter,
     * otherwise the stage's own eventId, which may be null.
     */
    @EventId
    public String provideEventId(boolean isSingle, @AppId String appId) {
        return isSingle ? appId : eventId;
    }

    /**
     * Falls back to the injected app id only when this stage was built with a null one.
     */
    public String provideAppStageId(@AppId String appId) {
        return this.appId != null ? this.appId : appId;
    }

    public String provideBriefcaseEventId(String appStageId, @AppId String appId, boolean isSingle) {
        return isSingle ? appStageId : eventId;
    }

    public SharedPreferences providePreferences(Context context, @AppId String appId) {
        // Example: app id a1 with a null eventId gives the file storate_a1_null, because
        // String.format prints null as null; each stage therefore has its own file.
        return context.getSharedPreferences(String.format("storate_%s_%s", appId, eventId), Context.MODE_PRIVATE);
    }

    /**
     * Scoped, so there is one RequestManager, and likewise one RpcApi, per app-stage component.
     */
    @AppStageScope
    public RequestManager provideRequestManager(AccessManager accessManager, RpcHeaders defaultHeaders, RpcApiClient rpcApiClient) {
        return new RequestManager(accessManager, defaultHeaders, rpcApiClient);
    }

    @AppStageScope
    public RpcApi provideRpcApi(Rpcfit rpcfit) {
        return rpcfit.create(RpcApi.class);
    }
}
