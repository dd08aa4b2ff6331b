/*
 * Supplies application-wide objects that the factory classes call into. These are the app id
 * passed at construction, a private SharedPreferences file named after that id, an RpcApi built on
 * the injected RequestManager, and a single-mode flag read from AppMetadataHelper.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.utils.AppMetadataHelper;

public class AppModule {

    public final String appId;

    public AppModule(String appId) {
        this.appId = appId;
    }

    @AppId
    public String getAppId() {
        return appId;
    }

    @AppScope
    @ForApplication
    public SharedPreferences provideAppSharedPrefs(Context context, @AppId String appId) {
        // The file name is "storate_" followed by the app id, so appId "demo" gives
        // "storate_demo". Changing the prefix or the id points to a different file, and values
        // saved earlier would no longer be found.
        return context.getSharedPreferences(String.format("storate_%s", appId), Context.MODE_PRIVATE);
    }

    @ForApplication
    @AppScope
    public RpcApi provideAppRpcApi(RequestManager requestManager) {
        // Each call builds a new Rpcfit from null and the request manager, then asks it for an
        // RpcApi implementation.
        return new Rpcfit(null, requestManager).create(RpcApi.class);
    }

    @IsSingle
    public boolean provideIsSingle(AppMetadataHelper appMetadataHelper) {
        return appMetadataHelper.isSingle();
    }

    public static abstract class Bindings {

    }
}
