/*
 * Launch screen. It writes the app id from resources into its own intent before the base class
 * injects dependencies. It then reloads the settings and configs and subscribes the device for
 * push messages. Once the config reload finishes, whether it succeeds or fails, it opens the event
 * screen. The single loading subscription is dropped in onDestroy, so a late result cannot open
 * the main screen.
 */
package com.brivivel.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.gcm.PushMessageReceiver;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.yheriatovych.reductor.Cursor;

import butterknife.ButterKnife;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The launcher: loads the hub's configuration and settings for the app (R.string.builder_app_id) and sends the
 * device's push token, then opens the main screen; when they can't be loaded, it opens the main screen with what
 * is stored.
 */
public class SplashActivity extends BaseAppActivity {

    public ImageView splashImageView;
    public TextView loadingTextView;

    public RpcApi rpcApi;
    public FlowUtils flowUtils;
    public AppSettingsProvider appSettingsProvider;
    public Cursor<AccessSettings.State> accessCursor;

    public Subscription loading;

    @Override
    public void injectDependencies(AppStageComponent appStageComponent) {
        appStageComponent.createFlavourAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The id has to be in the intent before super.onCreate, because BaseAppActivity.onCreate
        // reads it back to pick the stage component that injects this screen. The event id is null
        // here.
        Intent intent = getIntent();
        appId = getString(R.string.builder_app_id);
        BaseAppActivity.putArgs(intent, appId, null);
        setIntent(intent);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        // The subscription is made before the reloads below start, so their states are not missed.
        // skip(1) passes over the state the provider holds when subscribing. After that, the first
        // state that is no longer loading, or any error, opens the main screen once.
        loading = appConfigsProvider.viewState()
                .skip(1)
                .filter(viewState -> !viewState.loading())
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewState -> openMainScreen(), error -> openMainScreen());
        appSettingsProvider.reload();
        appConfigsProvider.reload();
        PushMessageReceiver.subscribe(this, rpcApi);
    }

    public void openMainScreen() {
        // Opens the event screen with no event id. finish() removes the splash so that back does
        // not return to it.
        startActivity(IntentUtils.createOpenEventIntent(this, appId, null));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops waiting for the configs, so openMainScreen is not called after this screen is
        // gone.
        if (loading != null) {
            loading.unsubscribe();
        }
        super.onDestroy();
    }
}
