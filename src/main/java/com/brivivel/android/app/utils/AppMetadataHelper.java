package com.brivivel.android.app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.brivivel.android.app.dagger.annotations.ForApplication;

/**
 * What the app's manifest says about this build: whether it shows a single event or a list of events
 * (meta-data {@value #META_SINGLE}), whether it is the social one with the navigation drawer or the
 * guide one with bottom navigation (meta-data {@value #META_SOCIAL}), and the app's name and icon.
 */
public class AppMetadataHelper {

    public static final String META_SINGLE = "com.brivivel.android.app.SINGLE_EVENT";
    public static final String META_SOCIAL = "com.brivivel.android.app.SOCIAL";

    public final Context context;

    public AppMetadataHelper(@ForApplication Context context) {
        this.context = context;
    }

    /**
     * Defaults to false when the meta-data is absent, so a build that omits it shows a list of
     * events.
     */
    public boolean isSingle() {
        return metaData().getBoolean(META_SINGLE, false);
    }

    /**
     * Defaults to true when absent, so a build that omits it is the social one.
     */
    public boolean isSocial() {
        return metaData().getBoolean(META_SOCIAL, true);
    }

    public String getApplicationName() {
        // loadLabel returns a CharSequence, hence the toString().
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public Drawable getApplicationIconDrawable() {
        return context.getApplicationInfo().loadIcon(context.getPackageManager());
    }

    /**
     * Read from the package manager on every call and never cached. A missing bundle or a failed
     * lookup gives an empty bundle, so both flags fall back to their defaults.
     */
    private Bundle metaData() {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData : Bundle.EMPTY;
        } catch (PackageManager.NameNotFoundException e) {
            return Bundle.EMPTY;
        }
    }
}
