package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.providers.ItemStreamer;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import timber.log.Timber;

/**
 * A piece of data kept in the shared preferences (as JSON) and observable: {@link #getUpdates()}
 * emits the data now and after each change; {@link #update(Object)} runs {@link #applyAction}
 * (usually a backend call) and folds its results into the data with {@link #reduce}.
 *
 * @param <T> type of the data
 * @param <A> type of the parameter of an update
 * @param <R> type of the results of an update
 */
public abstract class ReactivePersistentDataset<T, A, R> {

    public final String key;
    public final SharedPreferences preferences;
    public final JavaType type;
    public final ObjectMapper objectMapper;
    public final Handler commitHandler;

    /**
     * Created on first access and seeded with the stored data; see subject().
     */
    public BehaviorSubject<T> subject;

    public ReactivePersistentDataset(String key,
                                     SharedPreferences preferences,
                                     JavaType type,
                                     ObjectMapper objectMapper,
                                     Handler commitHandler) {
        this.key = key;
        this.preferences = preferences;
        this.type = type;
        this.objectMapper = objectMapper;
        this.commitHandler = commitHandler;
    }

    /**
     * The results to fold into {@code prev}; {@code param} is the one given to {@link #update(Object)}.
     */
    public abstract Observable<R> applyAction(T prev, A param);

    /**
     * The data after a result of {@link #applyAction}. A page or list of items is put in front of
     * the previous items (see {@link ItemStreamer#merge}); any other result replaces the data.
     */
    @SuppressWarnings("unchecked")
    public T reduce(T prev, R result) {
        if (ItemStreamer.isPage(result)) {
            final List<Object> previous = prev instanceof List ? (List<Object>) prev : null;
            return (T) ItemStreamer.merge(previous, ItemStreamer.itemsOf(result));
        }
        return (T) result;
    }

    /**
     * The data before anything was stored: an empty list for list data, otherwise {@code null}.
     */
    @SuppressWarnings("unchecked")
    public T emptyData() {
        // Without a type, the data is treated as a single object.
        if (type != null && type.isCollectionLikeType()) {
            return (T) Collections.emptyList();
        }
        return null;
    }

    public synchronized T getData() {
        return subject().getValue();
    }

    /**
     * The data now and after each change (never {@code null} for list data).
     */
    public Observable<T> getUpdates() {
        // defer loads the stored data when subscribed, not when called. The null filter means
        // single-object data emits nothing until it is set.
        return Observable.defer(() -> subject().asObservable())
                .filter(data -> data != null);
    }

    public Observable<T> update() {
        return update(null);
    }

    /**
     * Runs {@link #applyAction} and emits the data after each of its results.
     */
    public Observable<T> update(A param) {
        // The data is read when subscribed, and the action runs on the io scheduler.
        return Observable.defer(() -> applyAction(getData(), param))
                .subscribeOn(Schedulers.io())
                .map(result -> {
                    // Read, reduce and write happen under one lock, so concurrent updates and
                    // setData calls each fold into the latest data and none is lost.
                    synchronized (this) {
                        final T data = reduce(getData(), result);
                        setData(data);
                        return data;
                    }
                });
    }

    /**
     * Replaces the data and stores it.
     */
    public synchronized void setData(T data) {
        // Subscribers see the new data even when storing it fails.
        subject().onNext(data);
        persist(data);
    }

    public synchronized void clear() {
        setData(emptyData());
    }

    /**
     * Synchronized, so only one subject is ever created and the stored data is read once.
     */
    private synchronized BehaviorSubject<T> subject() {
        if (subject == null) {
            subject = BehaviorSubject.create(load());
        }
        return subject;
    }

    private T load() {
        // A missing key, or JSON that cannot be read, gives the empty data.
        final String json = preferences.getString(key, null);
        if (json != null) {
            try {
                final T data = objectMapper.readValue(json, type);
                if (data instanceof List) {
                    // a mutable copy: the callers sort it
                    @SuppressWarnings("unchecked")
                    final T copy = (T) new ArrayList<>((List<?>) data);
                    return copy;
                }
                return data;
            } catch (Exception e) {
                Timber.e(e, "unable to read the stored %s", key);
            }
        }
        return emptyData();
    }

    private void persist(T data) {
        // Captures the data passed in. Storing null removes the key, and apply() writes to disk
        // asynchronously.
        final Runnable commit = () -> {
            try {
                preferences.edit()
                        .putString(key, data == null ? null : objectMapper.writeValueAsString(data))
                        .apply();
            } catch (Exception e) {
                Timber.e(e, "unable to store %s", key);
            }
        };
        if (commitHandler != null) {
            // Serialization runs on the handler's thread, in the order the commits were posted.
            commitHandler.post(commit);
        } else {
            // Without a handler, it serializes on the caller's thread while the caller holds the
            // lock.
            commit.run();
        }
    }
}
