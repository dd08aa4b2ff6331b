/*
 * Produces the non-content items placed on top of the timeline, at most the sign-in prompt, shown
 * while the user has no profile and has not dismissed it. The dismissed ids live in a
 * BehaviorSubject seeded from SharedPreferences at construction, so customItems() sees the stored
 * state at once. dismiss() writes the new set as JSON to the preferences and then pushes it to the
 * subject, which re-runs the combination.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import timber.log.Timber;

/**
 * The items of the timeline that are not content: the sign-in prompt for a user without a
 * profile. An item the user dismissed is remembered in the preferences.
 */
public class TimeLineCustomItemsProvider {

    public static final String DISMISSED_ITEMS_KEY = "timeline_dismissed_custom_items";

    /**
     * The prompt to sign in to post, like and comment.
     */
    public static final class LoginItem {
        public static final String ID = "custom:login";
        public static final LoginItem INSTANCE = new LoginItem();

        private LoginItem() {
        }
    }

    public final UserProfileProvider userProfileProvider;
    public final SharedPreferences preferences;
    public final ObjectMapper objectMapper;
    public final BehaviorSubject<Set<String>> dismissedItems;

    public TimeLineCustomItemsProvider(UserProfileProvider userProfileProvider,
                                       SharedPreferences preferences,
                                       ObjectMapper objectMapper) {
        this.userProfileProvider = userProfileProvider;
        this.preferences = preferences;
        this.objectMapper = objectMapper;
        // Preferences are read only here, so later changes to that key made elsewhere are not
        // seen; updates arrive only through dismiss().
        this.dismissedItems = BehaviorSubject.create(loadDismissed());
    }

    /**
     * The custom items to show on top of the timeline, now and after each change.
     */
    public Observable<List<Object>> customItems() {
        // combineLatest waits for a first profile value, and distinctUntilChanged lets through
        // only changes between signed in and signed out.
        return Observable.combineLatest(
                userProfileProvider.profileUpdates().map(profile -> profile != null).distinctUntilChanged(),
                dismissedItems,
                (loggedIn, dismissed) -> {
                    final List<Object> items = new ArrayList<>();
                    if (!loggedIn && !dismissed.contains(LoginItem.ID)) {
                        items.add(LoginItem.INSTANCE);
                    }
                    return items;
                });
    }

    public synchronized void dismiss(String itemId) {
        // Works on a copy because the seed may be an immutable empty set and emitted sets are held
        // by subscribers; synchronized keeps two dismissals from copying the same old set and
        // losing one id.
        final Set<String> dismissed = new HashSet<>(dismissedItems.getValue());
        // An id already present writes and emits nothing. If serialization fails the new set is
        // still emitted, so the dismissal lasts only until the next load; apply writes
        // asynchronously.
        if (dismissed.add(itemId)) {
            try {
                preferences.edit()
                        .putString(DISMISSED_ITEMS_KEY, objectMapper.writeValueAsString(dismissed))
                        .apply();
            } catch (Exception e) {
                Timber.e(e, "unable to store the dismissed timeline items");
            }
            dismissedItems.onNext(dismissed);
        }
    }

    private Set<String> loadDismissed() {
        // A missing key and unreadable JSON both give an empty set, so the prompt is shown again.
        final String json = preferences.getString(DISMISSED_ITEMS_KEY, null);
        if (json != null) {
            try {
                return objectMapper.readValue(json, new TypeReference<HashSet<String>>() { });
            } catch (Exception e) {
                Timber.e(e, "unable to read the dismissed timeline items");
            }
        }
        return Collections.emptySet();
    }
}
