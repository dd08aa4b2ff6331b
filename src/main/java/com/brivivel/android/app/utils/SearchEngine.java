/*
 * Runs each search as two sources merged into one list: a scan of the in-memory app configuration
 * on the computation scheduler, and an attendee query sent through the RPC API. Local matching is
 * a case-insensitive substring test over a few text fields chosen per item type, while attendee
 * matching is left to the backend. The configuration and hub settings are read from reductor
 * cursors while a search runs, so every search sees the state current at that time.
 */
package com.brivivel.android.app.utils;

import android.text.TextUtils;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.model.StreamResponse;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.SearchableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The global search of an app: finds the query in the items of the app's searchable features (sessions,
 * speakers, exhibitors, sponsors, places...) and among the attendees (asked from the backend).
 * <p>
 * A result is a flat list for a sectioned adapter: the name of a feature ({@link String}) followed by its
 * matching items; the attendees come last under the people feature's name.
 */
public class SearchEngine {

    /**
     * Passed to getFeatureName when the attendee section is named.
     */
    public final BaseAppActivity activity;
    public final RpcApi rpcApi;
    public final Cursor<AppConfigs.State> configCursor;
    public final Cursor<HubSettings> hubSettingsCursor;

    public SearchEngine(BaseAppActivity activity,
                        RpcApi rpcApi,
                        Cursor<AppConfigs.State> configCursor,
                        Cursor<HubSettings> hubSettingsCursor) {
        this.activity = activity;
        this.rpcApi = rpcApi;
        this.configCursor = configCursor;
        this.hubSettingsCursor = hubSettingsCursor;
    }

    /** Searches for the (lower-case) query; an empty query finds nothing. */
    public Observable<List<Object>> newSearch(final String query) {
        // A null, empty or whitespace-only query ends at once with one empty list and makes no
        // backend call.
        if (TextUtils.isEmpty(query) || TextUtils.isEmpty(query.trim())) {
            return Observable.just(Collections.emptyList());
        }
        // Local matching uses this lower-cased copy, while the backend receives the trimmed query
        // with its case kept.
        final String q = query.trim().toLowerCase(Locale.getDefault());
        final Observable<List<Object>> local = Observable.fromCallable(() -> searchFeatures(q))
                .subscribeOn(Schedulers.computation());
        final Observable<List<Object>> attendees = searchAttendees(query.trim());
        // zip waits for one list from each source, so a result appears only once the slower one is
        // done; the feature sections always come before the attendees.
        return Observable.zip(local, attendees, (features, people) -> {
            final List<Object> result = new ArrayList<>(features.size() + people.size());
            result.addAll(features);
            result.addAll(people);
            return result;
        });
    }

    private List<Object> searchFeatures(String query) {
        final List<Object> result = new ArrayList<>();
        final AppConfigs.State state = configCursor.getState();
        final AppStageConfig config = state == null ? null : state.appConfig();
        // Any missing link in the configuration chain gives an empty local result rather than an
        // error.
        if (config == null || config.data() == null || config.data().features() == null) {
            return result;
        }
        for (Feature feature : config.data().features()) {
            // Attendees are searched through the backend in searchAttendees, so the fake attendee
            // feature is skipped here.
            if (!(feature instanceof SearchableFeature) || feature instanceof FakeAttendeeFeature) {
                continue;
            }
            final List<?> items = ((SearchableFeature<?>) feature).getSearchableItems();
            if (items == null) {
                continue;
            }
            final List<Object> found = new ArrayList<>();
            for (Object item : items) {
                if (matches(item, query)) {
                    found.add(item);
                }
            }
            // A feature's name is added only when it has at least one match. Example: query "ann"
            // with one speaker Anna Lee and no matching sessions yields the speakers feature's
            // name followed by that speaker.
            if (!found.isEmpty()) {
                result.add(feature.name());
                result.addAll(found);
            }
        }
        return result;
    }

    private Observable<List<Object>> searchAttendees(String query) {
        return rpcApi.attendeesInitialConfig(AttendeesConfig.search(query))
                .toObservable()
                .map(response -> {
                    final List<Object> result = new ArrayList<>();
                    // A null response or an empty item list yields an empty list, so no attendee
                    // header appears.
                    final List<Attendee> attendees = response == null ? null : itemsOf(response);
                    if (attendees != null && !attendees.isEmpty()) {
                        // The header text is taken from the hub settings state at the moment the
                        // response arrives.
                        result.add(FakeAttendeeFeature.getFeatureName(hubSettingsCursor.getState(), activity));
                        result.addAll(Utils.filterNotNull(attendees));
                    }
                    return result;
                })
                .onErrorReturn(error -> {
                    Timber.w(error, "attendee search failed");
                    return Collections.emptyList();
                });
    }

    private static List<Attendee> itemsOf(StreamResponse<Attendee> response) {
        return response.items();
    }

    private static boolean matches(Object item, String query) {
        if (item instanceof Session) {
            final Session session = (Session) item;
            return contains(query, session.title(), session.location());
        }
        if (item instanceof Speaker) {
            final Speaker speaker = (Speaker) item;
            // First and last name are joined with a space, so a query such as "anna lee" can match
            // across both fields.
            return contains(query, speaker.firstName() + " " + speaker.lastName(), speaker.company(), speaker.position());
        }
        if (item instanceof Exhibitor) {
            final Exhibitor exhibitor = (Exhibitor) item;
            return contains(query, exhibitor.company(), exhibitor.booth());
        }
        if (item instanceof Sponsor) {
            return contains(query, ((Sponsor) item).company());
        }
        if (item instanceof Place) {
            final Place place = (Place) item;
            return contains(query, place.name(), place.address());
        }
        if (item instanceof Attendee) {
            final Attendee attendee = (Attendee) item;
            final BadgeAttributes attrs = attendee.badge() == null ? null : attendee.badge().attrs();
            // An attendee without a badge or badge attributes never matches.
            return attrs != null && contains(query, attrs.name(), attrs.company(), attrs.position());
        }
        // Items of any other type are never found.
        return false;
    }

    private static boolean contains(String query, String... texts) {
        for (String text : texts) {
            // Each text is lower-cased with the same default locale as the query, so the
            // comparison ignores case; null fields are skipped and the first hit returns.
            if (text != null && text.toLowerCase(Locale.getDefault()).contains(query)) {
                return true;
            }
        }
        return false;
    }
}
