package com.brivivel.android.app.providers;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.data.Timestamped;
import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.StreamResponse;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.notifications.NotificationListResponse;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.Single;

/**
 * Streams the pages of a paged backend list ({@code items}, {@code cursor}, {@code hasNext}):
 * fetches the newest page and, while the items are new to the caller, the following ones.
 *
 * @param <T> type of the items
 * @param <R> type of a page
 */
public class ItemStreamer<T, R> {

    /**
     * Fetches the page that starts at {@code cursor} ({@code null}: the first page).
     */
    public interface CursorSingleFunc<T, R> {
        Single<R> call(String cursor);
    }

    public final CursorSingleFunc<T, R> func;

    public ItemStreamer(CursorSingleFunc<T, R> func) {
        this.func = func;
    }

    /**
     * Emits the pages from {@code fromCursor} on. The next page is fetched only while the page has a
     * next one, holds no item the caller already has ({@code knownItems}) and the caller had items
     * at all; {@code maxPages} ({@code null}: no limit) bounds the number of pages.
     */
    public Observable<R> applyAction(List<T> knownItems, String fromCursor, Integer maxPages) {
        // Ids come from idOf. Items of an unknown type count by equals on the item itself.
        final Set<Object> knownIds = new HashSet<>();
        if (knownItems != null) {
            for (T item : knownItems) {
                knownIds.add(idOf(item));
            }
        }
        // With no known items and no cursor, only one page is fetched. A start cursor always
        // allows further pages.
        final boolean streamFurther = !knownIds.isEmpty() || fromCursor != null;
        // A null maxPages means no limit.
        return fetch(fromCursor, knownIds, streamFurther, maxPages == null ? Integer.MAX_VALUE : maxPages);
    }

    private Observable<R> fetch(String cursor, Set<Object> knownIds, boolean streamFurther, int pagesLeft) {
        // A limit of zero or less emits nothing and makes no request. With maxPages 2, at most the
        // first page and one more are fetched.
        if (pagesLeft <= 0) {
            return Observable.empty();
        }
        // concatMap keeps pages in order, and the next page is only requested after the current
        // one arrived.
        return func.call(cursor)
                .toObservable()
                .concatMap(page -> {
                    final Observable<R> current = Observable.just(page);
                    final String next = cursorOf(page);
                    // Paging stops at the last page, on a missing cursor, or once a page overlaps
                    // the caller's items.
                    if (!streamFurther || !hasNextOf(page) || next == null || containsKnown(page, knownIds)) {
                        return current;
                    }
                    // Later pages always stream further; only the page limit and the stop checks
                    // end them.
                    return current.concatWith(fetch(next, knownIds, true, pagesLeft - 1));
                });
    }

    private static boolean containsKnown(Object page, Set<Object> knownIds) {
        for (Object item : itemsOf(page)) {
            if (knownIds.contains(idOf(item))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Puts the items of a page in front of the {@code previous} ones; an item of the page replaces
     * a previous one with the same id. Items with a time stamp end up newest first.
     */
    public static <T> List<T> merge(List<T> previous, List<T> pageItems) {
        // Page items come first. A LinkedHashMap keeps that order, and a repeated id in the page
        // keeps its first position with the last item.
        final Map<Object, T> merged = new LinkedHashMap<>();
        if (pageItems != null) {
            for (T item : pageItems) {
                merged.put(idOf(item), item);
            }
        }
        if (previous != null) {
            for (T item : previous) {
                final Object id = idOf(item);
                // A previous item whose id is in the page is dropped, so the page's version wins.
                if (!merged.containsKey(id)) {
                    merged.put(id, item);
                }
            }
        }
        final List<T> result = new ArrayList<>(merged.values());
        // Sorting only happens when every item has a non-null time stamp, otherwise the page-first
        // order stays. Page [c(3)] with previous [a(5), b(1)] gives [a, c, b].
        if (allTimestamped(result)) {
            Collections.sort(result, (first, second) -> ((Timestamped) second).getTimeStamp()
                    .compareTo(((Timestamped) first).getTimeStamp()));
        }
        return result;
    }

    private static boolean allTimestamped(List<?> items) {
        for (Object item : items) {
            if (!(item instanceof Timestamped) || ((Timestamped) item).getTimeStamp() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether {@code response} is a page (or a list) this streamer knows how to read.
     */
    public static boolean isPage(Object response) {
        // A ListResponse has items but no cursor or hasNext, so it is always read as a single
        // page.
        return response instanceof NotificationListResponse
                || response instanceof TimeLineResponse
                || response instanceof StreamResponse
                || response instanceof ListResponse;
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> itemsOf(Object page) {
        List<?> items = null;
        if (page instanceof NotificationListResponse) {
            items = ((NotificationListResponse) page).items;
        } else if (page instanceof TimeLineResponse) {
            items = ((TimeLineResponse) page).items;
        } else if (page instanceof StreamResponse) {
            items = ((StreamResponse<?>) page).items();
        } else if (page instanceof ListResponse) {
            items = ((ListResponse<?>) page).items;
        }
        // The unchecked cast does not check the element type against T.
        return items == null ? Collections.<T>emptyList() : (List<T>) items;
    }

    public static String cursorOf(Object page) {
        if (page instanceof NotificationListResponse) {
            return ((NotificationListResponse) page).cursor;
        } else if (page instanceof TimeLineResponse) {
            return ((TimeLineResponse) page).cursor;
        } else if (page instanceof StreamResponse) {
            return ((StreamResponse<?>) page).cursor();
        }
        return null;
    }

    public static boolean hasNextOf(Object page) {
        if (page instanceof NotificationListResponse) {
            return ((NotificationListResponse) page).hasNext;
        } else if (page instanceof TimeLineResponse) {
            return ((TimeLineResponse) page).hasNext;
        } else if (page instanceof StreamResponse) {
            return ((StreamResponse<?>) page).hasNext();
        }
        return false;
    }

    private static Object idOf(Object item) {
        if (item instanceof Notification) {
            return ((Notification) item).getId();
        } else if (item instanceof AbstractTimeLineContentItem) {
            return ((AbstractTimeLineContentItem) item).id;
        } else if (item instanceof Identifiable) {
            return ((Identifiable) item).getId();
        }
        // Unknown item types are their own id, so equals decides duplicates.
        return item;
    }
}
