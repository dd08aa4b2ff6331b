/*
 * Builds the single list the timeline shows by combining reactive sources. These are content posts
 * filtered by hidden ids, quick polls, sponsored posts resolved against the event's guide items,
 * the custom prompt items, locally pending items and an optional recent-attendees block. Each
 * source is an RxJava 1 Observable, and combineLatest re-runs the whole assembly whenever any one
 * of them emits, so every source must emit once before anything appears. The static helpers hold
 * the filtering and newest-first ordering rules, while refresh, loadMore and hasMore drive reloads
 * and paging of the datasets behind the streams.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.briefcase.AdsHideBriefcase;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.ContentHideBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.model.timeline.recent.RecentAttendeeItem;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.timeline.rx.TimelineErrorHandler;
import app.timeline.rx.TimelineErrorLogger;
import app.timeline.rx.TimelineListMerger;
import app.timeline.rx.TimelineLongMerger;
import app.timeline.rx.TimelineTripleMerger;
import rx.Observable;
import rx.subjects.PublishSubject;
import timber.log.Timber;

/**
 * Puts the timeline together: the custom items (sign-in prompt), the posts being sent, then the
 * event's posts and photos, quick polls and sponsored posts, newest first and without the content
 * the user hid; the block of recent attendees follows the first item.
 */
@AppStageScope
public class TimeLineAgregator {

    /**
     * Used as both the delay before the first tick and the period between ticks in timeline(), so
     * an unchanged timeline is re-emitted every 60 seconds after its last change.
     */
    public static final long TIME_REFRESH_SECONDS = 60L;

    /**
     * Key prefix of the custom store entries that hide an item locally.
     */
    public static final String HIDDEN_PREFIX = "hidden:";

    /**
     * Collaborators injected once through the constructor; the reactive datasets supply the
     * streams that timeline() combines and that refresh() and loadMore() reload.
     */
    public final AppConfigsProvider appConfigsProvider;
    public final TimelineReactiveDataset timelineReactiveDataset;
    public final TimeLineCustomItemsProvider customItemsProvider;
    public final ObjectMapper objectMapper;
    public final BriefcaseHelper briefcaseHelper;
    public final LocalTimelineManager localTimelineManager;
    public final TimelinePollsReactiveDataset pollsReactiveDataset;
    public final SponsorAdsReactiveDataset sponsorAdsReactiveDataset;
    public final RecentAttendeeAgregator recentAttendeeAgregator;

    /**
     * Carries manual refresh signals into the recent-attendee stream; as a PublishSubject it
     * passes a value only to subscribers present at that moment, and a value pushed with none is
     * lost.
     */
    public final PublishSubject<Void> refreshes = PublishSubject.create();

    public TimeLineAgregator(AppConfigsProvider appConfigsProvider,
                             TimelineReactiveDataset timelineReactiveDataset,
                             TimeLineCustomItemsProvider customItemsProvider,
                             ObjectMapper objectMapper,
                             BriefcaseHelper briefcaseHelper,
                             LocalTimelineManager localTimelineManager,
                             TimelinePollsReactiveDataset pollsReactiveDataset,
                             SponsorAdsReactiveDataset sponsorAdsReactiveDataset,
                             RecentAttendeeAgregator recentAttendeeAgregator) {
        this.appConfigsProvider = appConfigsProvider;
        this.timelineReactiveDataset = timelineReactiveDataset;
        this.customItemsProvider = customItemsProvider;
        this.objectMapper = objectMapper;
        this.briefcaseHelper = briefcaseHelper;
        this.localTimelineManager = localTimelineManager;
        this.pollsReactiveDataset = pollsReactiveDataset;
        this.sponsorAdsReactiveDataset = sponsorAdsReactiveDataset;
        this.recentAttendeeAgregator = recentAttendeeAgregator;
    }

    /**
     * The timeline items now and after each change (and each minute, for the relative times).
     */
    @SuppressWarnings("unchecked")
    public Observable<List<Object>> timeline() {
        // the mergers change the list they get: each combination works on a copy
        final Observable<List<AbstractTimeLineContentItem>> content = Observable.combineLatest(
                timelineReactiveDataset.getUpdates(),
                hiddenIds(),
                (items, hiddenIds) -> TimelineListMerger.INSTANCE.call(new ArrayList<>(items), hiddenIds));

        // Polls and sponsored posts join the filtered content here; ads are stripped of hidden ids
        // before the merger sees them, and the merger again gets a fresh copy of the content list.
        final Observable<List<Object>> merged = Observable.combineLatest(
                content, polls(), Observable.combineLatest(sponsoredAds(), hiddenIds(), TimeLineAgregator::withoutHidden),
                (items, polls, ads) -> (List<Object>) TimelineTripleMerger.INSTANCE.call(
                        new ArrayList<Object>(items), polls, ads));

        // Starting with null lets the final combineLatest emit before the recent-attendee block
        // has loaded, and an error becomes null instead of ending the whole timeline; a value that
        // is not a RecentAttendeeItem is then simply not shown.
        final Observable<Object> recent = recentAttendeeAgregator.loadRecentItems(refreshes)
                .map(item -> (Object) item)
                .startWith((Object) null)
                .onErrorReturn(e -> null);

        // Result order is custom items, then local items, then merged items, with the recent block
        // right after the first merged item: custom [L], local [P], items [A, B, C] and recent R
        // give [L, P, A, R, B, C], and with no merged items the recent block is left out. Each new
        // list is emitted at once through startWith and restarts the 60-second ticker through
        // switchMap, which drops the ticker of the previous list.
        return Observable.combineLatest(
                customItemsProvider.customItems(),
                localTimelineManager.localItemsUpdates(),
                merged,
                recent,
                (custom, local, items, recentItem) -> {
                    final List<Object> timeline = new ArrayList<>(custom);
                    timeline.addAll(local);
                    for (int i = 0; i < items.size(); i++) {
                        timeline.add(items.get(i));
                        if (i == 0 && recentItem instanceof RecentAttendeeItem) {
                            timeline.add(recentItem);
                        }
                    }
                    return timeline;
                })
                .switchMap(timeline -> Observable.interval(TIME_REFRESH_SECONDS, TIME_REFRESH_SECONDS, TimeUnit.SECONDS)
                        .map(new TimelineLongMerger(timeline))
                        .startWith((Object) timeline))
                .map(timeline -> (List<Object>) timeline)
                .onErrorResumeNext(e -> {
                    // Any upstream error is logged and the stream then completes, so subscribers
                    // get no further timelines unless they subscribe again.
                    TimelineErrorLogger.INSTANCE.call(e);
                    return Observable.empty();
                });
    }

    /**
     * The sponsored posts with their targets; they are reloaded from the backend when subscribed.
     */
    public Observable<List<Advertisement>> sponsoredAds() {
        // The reload started by update() contributes no items, since ignoreElements drops them,
        // and it only runs when this merge is subscribed; its failure goes to TimelineErrorHandler
        // and is swallowed so the getUpdates() stream keeps running. Each new ads list or changed
        // stage config re-resolves the targets.
        return Observable.combineLatest(Observable.merge(
                sponsorAdsReactiveDataset.getUpdates(),
                sponsorAdsReactiveDataset.update()
                        .ignoreElements()
                        .onErrorResumeNext(e -> {
                            TimelineErrorHandler.INSTANCE.call(e);
                            return Observable.empty();
                        })),
                appConfigsProvider.appStageConfigUpdates().distinctUntilChanged(),
                TimeLineAgregator::withTargets);
    }

    /**
     * The ads with their target ("real-target") found among the sponsors, speakers and exhibitors
     * of the event's features, and the placeholder of the target's icon.
     */
    public static List<Advertisement> withTargets(List<Advertisement> ads, AppStageConfig config) {
        // Built anew on each call, mapping guide item id to target; null config data yields no
        // targets, so every ad gets a null target. Items of the three features must be both
        // GuideItem and AdsTarget or the casts throw, and a duplicate id keeps the item of the
        // later feature.
        final Map<String, AdsTarget> targets = new HashMap<>();
        for (Feature feature : config.data() == null ? Collections.<Feature>emptyList() : config.data().features()) {
            if (feature instanceof SponsorsFeature || feature instanceof SpeakersFeature
                    || feature instanceof ExhibitorsFeature) {
                for (Object item : ((HasItems<?>) feature).getItems()) {
                    targets.put(((GuideItem) item).getId(), (AdsTarget) item);
                }
            }
        }
        final List<Advertisement> resolved = new ArrayList<>();
        // Output keeps the size and order of ads. Each ad is rebuilt with its fields copied, the
        // looked-up target (null for an unknown targetId) and the default target node when
        // entities exist. It gets the profile placeholder only when the target is a Speaker,
        // otherwise the organization placeholder, a null target included.
        for (Advertisement ad : ads) {
            final AdsTarget target = targets.get(ad.targetId());
            resolved.add(Advertisement.create(ad.type(), ad.id(), ad.rev(), ad.targetId(), ad.attrs(), ad.hidden(),
                    ad.createdAt(), Advertisement.Entities.create(target,
                            ad.entities() == null ? null : ad.entities().defaultTargetNode()),
                    ad.scheduledAt(), ad.publish(), ad.moveTop(), target instanceof Speaker
                            ? R.drawable.profile_placeholder : R.drawable.placeholder_organization));
        }
        return resolved;
    }

    /**
     * The quick polls of the timeline; they are reloaded from the backend when subscribed.
     */
    public Observable<List<QuickPollTimeLineItem>> polls() {
        // Same pattern as sponsoredAds: subscribing triggers a reload whose items are dropped and
        // whose failure is handled without ending the updates stream.
        return Observable.merge(
                pollsReactiveDataset.getUpdates(),
                pollsReactiveDataset.update()
                        .ignoreElements()
                        .onErrorResumeNext(e -> {
                            TimelineErrorHandler.INSTANCE.call(e);
                            return Observable.empty();
                        }));
    }

    /**
     * Ids of the content and sponsored posts the user hid.
     */
    public Observable<Set<String>> hiddenIds() {
        // Recomputed from every briefcase list. A content-hide briefcase counts unless the
        // briefcase itself is hidden, while an ads-hide one counts only when its hidden flag is
        // present and true, adding its targetId. distinctUntilChanged compares sets by equality,
        // so a briefcase change leaving the ids the same triggers no re-merge; each call builds a
        // separate chain.
        return briefcaseHelper.getBriefcaseObservable()
                .map(briefcases -> {
                    final Set<String> ids = new HashSet<>();
                    for (Briefcase briefcase : briefcases) {
                        if (briefcase instanceof ContentHideBriefcase && !briefcase.isBriefcaseHidden()) {
                            ids.add(((ContentHideBriefcase) briefcase).attrs().contentId());
                        } else if (briefcase instanceof AdsHideBriefcase) {
                            final AdsHideBriefcase.AdsHideAttrs attrs = ((AdsHideBriefcase) briefcase).attrs();
                            if (attrs.hidden() != null && attrs.hidden().status()) {
                                ids.add(attrs.targetId());
                            }
                        }
                    }
                    return ids;
                })
                .distinctUntilChanged();
    }

    /**
     * Reloads the newest timeline items, the polls and the sponsored posts.
     */
    public Observable<List<AbstractTimeLineContentItem>> refresh() {
        // Signals the recent-attendee reload, then starts the poll and ad reloads without waiting,
        // logging their failures; only the timeline dataset's update is returned to the caller.
        refreshes.onNext(null);
        pollsReactiveDataset.update().subscribe(items -> { }, TimeLineAgregator::logError);
        sponsorAdsReactiveDataset.update().subscribe(items -> { }, TimeLineAgregator::logError);
        return timelineReactiveDataset.update();
    }

    public boolean hasMore() {
        return timelineReactiveDataset.hasMore();
    }

    /**
     * Loads the page after the oldest timeline item.
     */
    public Observable<List<AbstractTimeLineContentItem>> loadMore() {
        return timelineReactiveDataset.loadMore();
    }

    /**
     * Loads the timeline items older than the last one shown ({@code lastItemId}).
     */
    public Observable<List<AbstractTimeLineContentItem>> loadOlder(String lastItemId) {
        // lastItemId appears only in this log line; the page itself is chosen by the dataset.
        Timber.d("loading the timeline items older than %s", lastItemId);
        return loadMore();
    }

    //region helpers of the streams

    public static void handleError(Throwable throwable) {
        // Backend refusals (security or JSON-RPC errors) are logged as warnings, any other failure
        // as an error.
        if (throwable instanceof SecurityApiException || throwable instanceof JsonRpcException) {
            Timber.w(throwable, "timeline data refused by the backend");
        } else {
            Timber.e(throwable, "timeline data update failed");
        }
    }

    public static void logError(Throwable throwable) {
        Timber.e(throwable, "timeline failed");
    }

    /**
     * Puts the polls ({@code news}) and sponsored posts ({@code content}) into the timeline, then
     * orders it newest first.
     */
    @SuppressWarnings("unchecked")
    public static void mergeLists(List timeline, List news, List content) {
        // Null lists are skipped, and isHidden leaves out polls that are hidden or in draft and
        // ads flagged hidden. The sort then covers the whole list, including the items it already
        // held; Collections.sort is stable, so items with equal dates keep the order they were
        // added in. timeline must be mutable.
        if (news != null) {
            for (Object poll : news) {
                if (!isHidden(poll)) {
                    timeline.add(poll);
                }
            }
        }
        if (content != null) {
            for (Object ad : content) {
                if (!isHidden(ad)) {
                    timeline.add(ad);
                }
            }
        }
        Collections.sort(timeline, NEWEST_FIRST);
    }

    /**
     * A periodic tick on a timeline that did not change: nothing to merge, the same items are
     * shown again.
     */
    public static void mergeWithLong(Object target, Long tick) {
        Timber.v("timeline refresh %d", tick);
    }

    /**
     * The sponsored posts but those the user hid ({@code hiddenIds}).
     */
    public static List<Advertisement> withoutHidden(List<Advertisement> ads, Set<String> hiddenIds) {
        // Returns a new list and leaves ads untouched; an ad is dropped when its own id is in the
        // set.
        final List<Advertisement> shown = new ArrayList<>(ads);
        shown.removeIf(ad -> hiddenIds.contains(ad.id()));
        return shown;
    }

    /**
     * Removes the items hidden by the user ({@code hiddenIds}) and the removed content from the timeline.
     */
    public static void mergeWithSet(List<AbstractTimeLineContentItem> timeline, Set<String> hiddenIds) {
        // Removal goes through the iterator so the list can shrink while it is walked. An item
        // goes when its content entry carries a true hidden flag, or when its item id or entry id
        // is in hiddenIds; with null hiddenIds only the flag counts.
        final Iterator<AbstractTimeLineContentItem> iterator = timeline.iterator();
        while (iterator.hasNext()) {
            final AbstractTimeLineContentItem item = iterator.next();
            final Object entry = item instanceof TimeLineItem ? ((TimeLineItem<?>) item).entry : null;
            if (entry instanceof AbstractTimeLineContentEntry && ((AbstractTimeLineContentEntry) entry).hidden != null
                    && ((AbstractTimeLineContentEntry) entry).hidden.status()
                    || hiddenIds != null && (hiddenIds.contains(item.id) || hiddenIds.contains(entryId(item)))) {
                iterator.remove();
            }
        }
    }

    /**
     * The items that are neither hidden nor hidden locally (an entry {@code hidden:<id>} set to
     * {@code true} in the adapter's custom store).
     */
    public static <T> List<T> filterHidden(List<T> items, Map<String, Object> customStore) {
        // The input list is not changed. The store is consulted only for items with an id, and
        // only a Boolean true hides: for id 42 the key is hidden:42, and a string "true", a false
        // or a missing entry all keep the item.
        final List<T> result = new ArrayList<>();
        for (T item : items) {
            if (isHidden(item)) {
                continue;
            }
            final String id = idOf(item);
            if (customStore != null && id != null
                    && Boolean.TRUE.equals(customStore.get(HIDDEN_PREFIX + id))) {
                continue;
            }
            result.add(item);
        }
        return result;
    }

    /**
     * Sorts descending because second is compared to first: an item dated 20 comes before one
     * dated 10. Items without a date count as the epoch and therefore go last.
     */
    public static final Comparator<Object> NEWEST_FIRST =
            (first, second) -> dateOf(second).compareTo(dateOf(first));

    /**
     * Takes a content entry's createdAt, a quick poll's timestamp or an ad's createdAt; any other
     * item, or a null date, becomes new Date(0) so the comparator never sees null.
     */
    private static Date dateOf(Object item) {
        Date date = null;
        if (item instanceof TimeLineItem) {
            final Object entry = ((TimeLineItem<?>) item).entry;
            if (entry instanceof AbstractTimeLineContentEntry) {
                date = ((AbstractTimeLineContentEntry) entry).createdAt;
            } else if (entry instanceof QuickPollEntry) {
                date = ((QuickPollEntry) entry).getTimeStamp();
            }
        } else if (item instanceof Advertisement) {
            date = ((Advertisement) item).createdAt();
        }
        return date != null ? date : new Date(0);
    }

    /**
     * Returns null for any other type, which makes filterHidden skip the custom store check.
     */
    private static String idOf(Object item) {
        if (item instanceof AbstractTimeLineContentItem) {
            return ((AbstractTimeLineContentItem) item).id;
        } else if (item instanceof Advertisement) {
            return ((Advertisement) item).id();
        }
        return null;
    }

    /**
     * Returns the id of the wrapped content or poll entry, which mergeWithSet checks in addition
     * to the item's own id; null for any other entry.
     */
    private static String entryId(AbstractTimeLineContentItem item) {
        if (item instanceof TimeLineItem) {
            final Object entry = ((TimeLineItem<?>) item).entry;
            if (entry instanceof AbstractTimeLineContentEntry) {
                return ((AbstractTimeLineContentEntry) entry).id;
            } else if (entry instanceof QuickPollEntry) {
                return ((QuickPollEntry) entry).id;
            }
        }
        return null;
    }

    /**
     * Only ads and quick-poll entries are judged here: an ad by its hidden flag, a poll by its
     * hidden flag or a status equal to draft. Content entries return false, their flag being
     * checked in mergeWithSet.
     */
    private static boolean isHidden(Object item) {
        if (item instanceof Advertisement) {
            final Advertisement ad = (Advertisement) item;
            return ad.hidden() != null && ad.hidden().status();
        } else if (item instanceof TimeLineItem) {
            final Object entry = ((TimeLineItem<?>) item).entry;
            if (entry instanceof QuickPollEntry) {
                final QuickPollEntry poll = (QuickPollEntry) entry;
                return (poll.hidden != null && poll.hidden.status()) || "draft".equals(poll.status);
            }
        }
        return false;
    }

    //endregion
}
