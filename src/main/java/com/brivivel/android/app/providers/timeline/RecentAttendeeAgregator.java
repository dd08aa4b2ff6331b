/*
 * Produces a stream of recent-attendee snapshots for the timeline. A list cached in
 * SharedPreferences is emitted first. A fresh list is then fetched from RpcApi whenever hub
 * settings change or a slow-network signal arrives, as long as the recentBadges setting is on.
 * Each fetched list drops attendees with blank names and is written back to the cache. Every list,
 * cached or fetched, is split into the five newest attendees and the rest, with the rest reordered
 * so attendees with an icon come first, and wrapped in a RecentAttendeeItem; an item equal to the
 * previous one is dropped.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.recent.AutoValue_RecentAttendeeItem;
import com.brivivel.android.app.model.timeline.recent.RecentAttendeeItem;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import timber.log.Timber;
import rx.schedulers.Schedulers;

public class RecentAttendeeAgregator {

    /**
     * Preferences key holding the cached list as JSON; data stored under any other key is not
     * read, so changing this value starts from an empty cache.
     */
    public static final String RECENT_ATTENDEES_KEY = "recent_attendees_2";

    public final AppSettingsProvider appSettingsProvider;
    public final ObjectMapper mapper;
    public final SharedPreferences preferences;
    public final RpcApi rpcApi;

    public RecentAttendeeAgregator(final AppSettingsProvider settingsProvider,
                                   final ObjectMapper mapper,
                                   final SharedPreferences preferences,
                                   final RpcApi rpcApi) {
        this.appSettingsProvider = settingsProvider;

        this.mapper = mapper;
        this.preferences = preferences;
        this.rpcApi = rpcApi;
    }

    /**
     * Cache contents come first through startWith, read via cachedRecentItems, so a stored list
     * can show before any network reply arrives.
     */
    public Observable<RecentAttendeeItem> loadRecentItems(final Observable<?> slowNetUpdates) {

        // combineLatest re-emits the latest hub settings on every settings change and every
        // slowNetUpdates event; the leading just(null) lets it emit as soon as settings arrive
        // instead of waiting for the first slow-network event.
        return
            Observable.combineLatest(appSettingsProvider.hubSettingsUpdates(),
                    Observable.just(null)
                            .concatWith(slowNetUpdates),
                    (hubSettings, ignored) -> hubSettings)
                    .flatMap(new Func1<HubSettings, Observable<List<AttendeeStripped>>>() {
                        @Override
                        public Observable<List<AttendeeStripped>> call(final HubSettings hubSettings) {
                            // With recentBadges off nothing is fetched or emitted for this
                            // settings value, so subscribers keep the last item they saw.
                            if (hubSettings.recentBadges) {
                                // A failed request becomes an empty list rather than an error, so
                                // the outer stream keeps running; that empty list reaches map and
                                // yields an item with no recents.
                                return rpcApi.attendeeRecents()
                                        .flatMapObservable(new Func1<ListResponse<AttendeeStripped>, Observable<List<AttendeeStripped>>>() {
                                            @Override
                                            public Observable<List<AttendeeStripped>> call(ListResponse<AttendeeStripped> response) {
                                                // Only this filtered network list is written to the
                                                // cache, via doOnNext, before it reaches the map
                                                // step below.
                                                return Observable
                                                        .from(response.items)
                                                        .filter(new Func1<AttendeeStripped, Boolean>() {
                                                            @Override
                                                            public Boolean call(final AttendeeStripped x) {
                                                                // Attendees whose name is empty or only whitespace
                                                                // are dropped before caching and display.
                                                                return !x.name().trim().isEmpty();
                                                            }
                                                        })
                                                        .toList()
                                                        .doOnNext(attendees -> putToCache(attendees));
                                            }
                                        })
                                        .onErrorReturn(throwable -> Collections.<AttendeeStripped>emptyList());
                            } else {
                                return (Observable) Observable.empty();
                            }
                        }
                    })
                    .startWith(cachedRecentItems())
                    .map(new Func1<List<AttendeeStripped>, RecentAttendeeItem>() {
                        @Override
                        public RecentAttendeeItem call(List<AttendeeStripped> attendees) {
                            // Sorts newest createdAt first, in place; for example, with eight
                            // attendees, top holds the five newest and bottom the other three.
                            Collections.sort(attendees, Collections.reverseOrder(Utils.compareBy(AttendeeStripped::createdAt)));
                            List<AttendeeStripped> top = attendees.subList(0, Math.min(5, attendees.size()));
                            List<AttendeeStripped> bottom;
                            // With five or fewer attendees there is no remainder, so bottom is the
                            // same list as top, and the sort below also reorders top by icon, then
                            // time.
                            if (attendees.size() > top.size()) {
                                // bottom is a view of the tail of attendees, so sorting it
                                // reorders that part of the backing list.
                                bottom = attendees.subList(top.size(), attendees.size());
                            } else {
                                bottom = top;
                            }

                            // sort by image, then by time
                            Comparator<AttendeeStripped> imageComparator =
                                    Utils.compareBy(new Func1<AttendeeStripped, Integer>() {
                                        @Override
                                        public Integer call(AttendeeStripped x) {
                                            // Attendees with a null or empty icon map to 1 and
                                            // those with one map to 0, so attendees with an icon
                                            // sort first.
                                            return TextUtils.isEmpty(x.icon()) ? 1 : 0;
                                        }
                                    });
                            Comparator<AttendeeStripped> dateComparator =
                                    Collections.reverseOrder(Utils.compareBy(AttendeeStripped::createdAt));

                            Collections.sort(bottom, new Comparator<AttendeeStripped>() {
                                @Override
                                public int compare(AttendeeStripped lhs, AttendeeStripped rhs) {
                                    int i = imageComparator.compare(lhs, rhs);
                                    // Icon presence decides first; only ties fall back to newest
                                    // createdAt first, so two attendees that both have icons are
                                    // ordered by time.
                                    return i == 0
                                        ? dateComparator.compare(lhs, rhs)
                                        : i;

                                }
                            });

                            // distinctUntilChanged after this map drops an item equal to the
                            // previous one, such as when the fetched list matches the cached one.
                            return new AutoValue_RecentAttendeeItem.Builder()
                                    .topRecents(top)
                                    .otherRecents(bottom)
                                    .build();
                        }
                    })
                .distinctUntilChanged();
    }

    /**
     * Passes getFromCache and Schedulers.io to RxUtils.async; the result feeds startWith in
     * loadRecentItems.
     */
    private Observable<List<AttendeeStripped>> cachedRecentItems() {
        return RxUtils
            .async(
                () -> getFromCache(),
                Schedulers.io());
    }

    private List<AttendeeStripped> getFromCache() {
        try {
            // A missing key yields "[]", which parses to an empty list.
            String str = preferences.getString(RECENT_ATTENDEES_KEY, "[]");
            // The JSON is read as an ArrayList of AttendeeStripped and passed through
            // Utils.filterNotNull; any exception, such as malformed JSON, returns an empty list
            // instead.
            return Utils.filterNotNull(
                    mapper.<List<AttendeeStripped>>readValue(
                            str,
                            mapper.getTypeFactory().constructCollectionType(ArrayList.class, AttendeeStripped.class)));
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    private void putToCache(final List<AttendeeStripped> attendees) {
        try {
            // Serializes with the same mapper that getFromCache reads with, so both sides agree on
            // the format.
            final String attendeesGsonString = mapper
                    .writeValueAsString(attendees);
            // apply() stores the value without waiting for the disk write.
            preferences
                    .edit()
                    .putString(RECENT_ATTENDEES_KEY, attendeesGsonString)
                    .apply();
        } catch (JsonProcessingException e) {
            // On a serialization failure the previous cache stays in place and only a log entry is
            // written.
            Timber.e(e, "Unable to save recent attendees");
        }
    }
}
