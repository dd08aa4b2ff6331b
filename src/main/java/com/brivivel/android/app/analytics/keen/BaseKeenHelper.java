/*
 * Sends analytics events to the Keen service from a background thread. initializeKeen must run
 * once first: it sets up the shared client, its project keys, global properties and host, and
 * records the active scope. Until the client exists and the recorded scope equals the subclass's
 * getScope(), sendReport drops every call. Otherwise it posts work that merges buildBaseParams()
 * with the caller's key/value pairs and hands one event for collectionName to addEventAsync.
 */
package com.brivivel.android.app.analytics.keen;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.brivivel.android.app.R;

import io.keen.client.android.AndroidKeenClientBuilder;
import io.keen.client.java.KeenClient;
import io.keen.client.java.KeenProject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import timber.log.Timber;
import app.clientinfo.ClientHeaders;

public abstract class BaseKeenHelper {

    public static final String SCOPE_APP = "builderAppScope";
    /** System property with the address of the events' host, instead of R.string.keen_base_url. */
    public static final String URL_PROPERTY = "brivivel.keen.url";

    /**
     * Set only by initializeKeen and shared by every helper; sendReport compares it with
     * getScope() to decide whether to report.
     */
    public static String keenReportScope;

    /**
     * Each instance starts its own HandlerThread in the constructor, so one helper's reports run
     * one at a time, in posting order, on that thread.
     */
    public final Handler reportHandler;
    public final String collectionName;

    public BaseKeenHelper(String collectionName) {
        final HandlerThread handlerThread = new HandlerThread("KeenReportHandlerThread");
        handlerThread.start();
        this.reportHandler = new Handler(handlerThread.getLooper());
        this.collectionName = collectionName;
    }

    public static void initializeKeen(
            Context context,
            String scope) {
        try {
            final KeenClient client = new AndroidKeenClientBuilder(context)
                    .build();
            // register as the shared client unless one is already set
            KeenClient.initialize(client);
            client.setDefaultProject(new KeenProject(
                    context.getString(R.string.keen_project_id),
                    context.getString(R.string.keen_write_key),
                    context.getString(R.string.keen_read_key)));
            KeenClient.client().setGlobalProperties(new ClientHeaders());
            keenReportScope = scope;

            final KeenClient sharedClient = KeenClient.client();
            // A value set under URL_PROPERTY takes precedence over the keen_base_url resource.
            final String baseUrl = System.getProperty(URL_PROPERTY, context.getString(R.string.keen_base_url));
            if (baseUrl == null) {
                sharedClient.setBaseUrl("https://api.keen.io");
            } else {
                sharedClient.setBaseUrl(baseUrl);
            }
        } catch (Exception e) {
            // Failures are only logged, and the app keeps running; sendReport's guards then decide
            // whether later reports go out.
            Timber.e(e, "Keen initialization error");
        }
    }

    public void sendReport(String... keyValues) {

        if (!KeenClient.isInitialized()) {
            return;
        }

        // Reports are dropped, not queued, when initializeKeen has not recorded a scope or has
        // recorded a different one.
        if (TextUtils.isEmpty(keenReportScope) || !keenReportScope.equals(getScope())) {
            return;
        }

        Timber.d("Keen send report: %s", Arrays.asList(keyValues));


        reportHandler.post(() -> {
            Map<String, Object> params = buildBaseParams();

            // keyValues is read as key, value, key, value, so it must have an even length, or
            // keyValues[keyI + 1] goes past the end on the report thread. A pair with a null key
            // or value is skipped, so ("sourceId", null) adds nothing. A caller key equal to a
            // base key replaces the base value.
            for (int keyI = 0; keyI < keyValues.length; keyI += 2) {
                String key = keyValues[keyI];
                String value = keyValues[keyI + 1];
                if (key != null && value != null) {
                    params.put(key, value);
                }
            }
            KeenClient.client().addEventAsync(null, collectionName, params, null, null);
        });
    }

    public Map<String, Object> buildBaseParams() {
        return new HashMap<>();
    }

    public void reportInstall() {
        sendReport("action", "install");
    }

    public void reportSession() {
        sendReport("action", "session");
    }

    abstract public String getScope();
}
