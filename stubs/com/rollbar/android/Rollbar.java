// Stand-in for the Rollbar Android notifier (com.rollbar:rollbar-android, not on Maven Central), written from the
// app's callers. Crash reporting is an outside service: this stand-in keeps the reports in memory.
package com.rollbar.android;

import android.content.Context;

import com.rollbar.api.payload.data.Level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The app's crash reporter: initialised once, then reports errors with their data. */
public class Rollbar {

    private static volatile Rollbar instance;

    public final String accessToken;
    public final String environment;
    public final List<Map<String, Object>> reports = Collections.synchronizedList(new ArrayList<>());

    public Rollbar(Context context, String accessToken, String environment) {
        this.accessToken = accessToken;
        this.environment = environment;
    }

    public static Rollbar init(Context context, String accessToken, String environment) {
        if (instance == null) {
            instance = new Rollbar(context, accessToken, environment);
        }
        return instance;
    }

    public static boolean isInit() {
        return instance != null;
    }

    public static Rollbar instance() {
        return instance;
    }

    public void log(Throwable error, Map<String, Object> custom, String description, Level level, boolean isUncaught) {
        Map<String, Object> report = new HashMap<>();
        report.put("error", error);
        report.put("custom", custom);
        report.put("description", description);
        report.put("level", level);
        report.put("uncaught", isUncaught);
        reports.add(report);
    }
}
