/*
 * Wraps the platform ShortcutManager so that callers can add, disable and remove app shortcuts
 * without checking the API level themselves. Each public operation returns false when it runs
 * below API 25 or when the service is unavailable. Otherwise it returns the outcome of the
 * operation itself. The @SuppressLint annotations are present because the level check sits inside
 * withShortcutManager, where lint cannot see it.
 */
package com.brivivel.android.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;

import androidx.core.content.pm.ShortcutInfoCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Func1;

/**
 * A facade for shortcutManager dynamic shortcuts functionality.
 * It does graceful API level checks under the hood.
 */
public class DynamicShortcutManagerCompat {

	/**
	 * Runs executor only on API 25 or higher and only when the system service is non-null; in
	 * every other case it returns false without calling executor.
	 */
	public static boolean withShortcutManager(Context context, Func1<ShortcutManager, Boolean> executor) {
		if (Build.VERSION.SDK_INT >= 25) {
			ShortcutManager manager = context.getSystemService(ShortcutManager.class);

			if (manager != null) {
				return executor.call(manager);
			}
		}

		return false;
	}

	@SuppressLint("NewApi")
	public static boolean addDynamicShortcut(Context context, final ShortcutInfoCompat shortcutInfoCompat) {
		return withShortcutManager(context, new Func1<ShortcutManager, Boolean>() {
			@Override
			public Boolean call(ShortcutManager shortcutManager) {
				int dynamicShortcutsCount = shortcutManager.getDynamicShortcuts().size();

				// Manifest and dynamic shortcuts share the per-activity limit. Example: with a
				// limit of 5, 2 manifest and 3 dynamic shortcuts, 5 < 5 is false and nothing is
				// added.
				if (dynamicShortcutsCount + shortcutManager.getManifestShortcuts().size() <
						shortcutManager.getMaxShortcutCountPerActivity()) {
					ShortcutInfo shortcutInfo = shortcutInfoCompat.toShortcutInfo();
					// The platform returns false here when the call is rate-limited, and that
					// value is passed through to the caller.
					return shortcutManager.addDynamicShortcuts(Collections.singletonList(shortcutInfo));
				} else {
					return false;
				}
			}
		});
	}

	@SuppressLint("NewApi")
	public static boolean disableAllPinnedShortcuts(Context context, final String message) {
		return withShortcutManager(context, new Func1<ShortcutManager, Boolean>() {
			@Override
			public Boolean call(ShortcutManager shortcutManager) {
				// Collects the ids of every pinned shortcut so they can be disabled in one call.
				// The message is what the launcher shows when a disabled shortcut is tapped.
				List<String> ids = new ArrayList<>(shortcutManager.getPinnedShortcuts().size());
				for (ShortcutInfo item : shortcutManager.getPinnedShortcuts()) {
					ids.add(item.getId());
				}
				shortcutManager.disableShortcuts(ids, message);
				return true;
			}
		});
	}

	@SuppressLint("NewApi")
	public static boolean disableDynamicShortcut(Context context,
												 final String shortcutId,
												 final String message) {
		return withShortcutManager(context, new Func1<ShortcutManager, Boolean>() {
			@Override
			public Boolean call(ShortcutManager shortcutManager) {
				List<String> disabledItems = Collections.singletonList(shortcutId);
				shortcutManager.disableShortcuts(disabledItems, message);
				return true;
			}
		});
	}

	@SuppressLint("NewApi")
	public static boolean removeAllDynamicShortcuts(Context context) {
		// Repeats the API level and null checks inline instead of going through
		// withShortcutManager.
		if (Build.VERSION.SDK_INT >= 25) {
			ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

			if (shortcutManager != null) {
				return clearDynamicShortcuts(shortcutManager);
			}
		}
		return false;
	}

	/**
	 * Always reports true once the platform call returns.
	 */
	public static Boolean clearDynamicShortcuts(ShortcutManager shortcutManager) {
		shortcutManager.removeAllDynamicShortcuts();
		return true;
	}
}
