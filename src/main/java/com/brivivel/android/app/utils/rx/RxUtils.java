package com.brivivel.android.app.utils.rx;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.brivivel.android.app.model.exceptions.ExplainedException;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcError;
import com.squareup.picasso.Picasso;
import com.yheriatovych.reductor.Cancelable;
import com.yheriatovych.reductor.Cursor;

import java.io.IOException;
import java.util.List;

import app.social.rx.EmptyObserver;
import app.social.rx.OkHttpSingleCallback;
import app.social.rx.OnErrorMapSubscriber;
import okhttp3.Call;
import okhttp3.Response;
import rx.Completable;
import rx.Emitter;
import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.Single;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * RxJava helpers: cursors as observables, RPC error handling, small functions.
 */
public class RxUtils {

    /** Passes non-null items: {@code observable.filter(RxUtils.notNull)}. */
    public static final Func1<Object, Boolean> notNull = item -> item != null;

    /** Negation (null counts as false, so gives true). */
    public static final Func1<Boolean, Boolean> not = value -> !Boolean.TRUE.equals(value);

    private RxUtils() {
    }

    /** An observer that ignores everything, errors included. */
    public static Observer<Object> nop() {
        return new EmptyObserver();
    }

    /**
     * The state of the cursor now and after each change, until unsubscribed. Only the latest state is kept for a
     * slow subscriber.
     */
    public static <S> Observable<S> asObservable(final Cursor<S> cursor) {
        return Observable.create(emitter -> {
            // The lock stops the initial state and listener callbacks from reaching the emitter at
            // the same time.
            final Object lock = new Object();
            // The listener is registered before the initial state is read, so a change in between
            // is not lost; a state may then arrive twice.
            final Cancelable cancelable = cursor.subscribe(state -> {
                synchronized (lock) {
                    emitter.onNext(state);
                }
            });
            // Cancellation is set before the first emission, so unsubscribing during it still
            // cancels the cursor subscription.
            emitter.setCancellation(cancelable::cancel);
            synchronized (lock) {
                emitter.onNext(cursor.getState());
            }
        }, Emitter.BackpressureMode.LATEST);
    }

    /** The value of the function, computed on the scheduler. */
    public static <T> Observable<T> async(final Func0<T> func, Scheduler scheduler) {
        return Observable.fromCallable(func::call).subscribeOn(scheduler);
    }

    /** The action, run on the scheduler when subscribed. */
    public static Completable async(final Action0 action, Scheduler scheduler) {
        return Completable.fromAction(action).subscribeOn(scheduler);
    }

    /** Runs the action when the subscriber is unsubscribed. */
    public static void bindAction(final Action0 action, Subscriber<?> subscriber) {
        // If the subscriber is already unsubscribed, add() runs the action at once.
        subscriber.add(Subscriptions.create(action));
    }

    /**
     * An operator (for {@code Observable.lift} and {@code Single.lift}) that replaces an error by the one the
     * mapper makes of it.
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable.Operator<T, T> mapError(final Func1<? super Throwable, ? extends Throwable> mapper) {
        return child -> new OnErrorMapSubscriber(child, child, mapper);
    }

    /**
     * An operator that explains known RPC errors to the user: the arguments are pairs of an RPC error message and
     * the text to show for it; a {@link JsonRpcException} with one of those messages becomes an
     * {@link ExplainedException} carrying the text, any other error passes unchanged.
     */
    public static <T> Observable.Operator<T, T> explainRpcErrors(final String... messagesAndExplanations) {
        return mapError(error -> {
            if (error instanceof JsonRpcException) {
                final RpcError rpcError = ((JsonRpcException) error).mRpcError;
                if (rpcError != null && rpcError.message != null) {
                    // Arguments are read in pairs. A trailing message without an explanation is
                    // ignored; example: ("A", "x", "B") only maps "A". The first exact,
                    // case-sensitive match wins.
                    for (int i = 0; i + 1 < messagesAndExplanations.length; i += 2) {
                        if (rpcError.message.equals(messagesAndExplanations[i])) {
                            // The original error is kept as the cause.
                            return new ExplainedException(messagesAndExplanations[i + 1], error);
                        }
                    }
                }
            }
            return error;
        });
    }

    /**
     * An error handler that first offers the RPC error of a {@link JsonRpcException} to the rpcErrorHandler; when
     * that does not handle it (returns false), or the error is of another kind, the error goes to otherErrors.
     */
    public static Action1<Throwable> handleRpcError(final Func1<RpcError, Boolean> rpcErrorHandler,
                                                    final Action1<Throwable> otherErrors) {
        return error -> {
            if (error instanceof JsonRpcException) {
                final RpcError rpcError = ((JsonRpcException) error).mRpcError;
                // A null answer from the handler counts as not handled.
                if (rpcError != null && Boolean.TRUE.equals(rpcErrorHandler.call(rpcError))) {
                    return;
                }
            }
            otherErrors.call(error);
        };
    }

    /**
     * Loads all items of a paged sync: the loader gives the page of items that follow a revision (null = from the
     * start); the next page is asked for from the revision of the last item, until a page is empty or brings no
     * newer revision.
     */
    public static <T> Observable<T> loadAllfromLastRev(final String fromRev,
                                                       final Func1<String, Observable<List<T>>> pageLoader,
                                                       final Func1<T, String> revOf) {
        // The next page's observable is created as soon as this page arrives, but only subscribed
        // after this page's items have been emitted.
        return pageLoader.call(fromRev).concatMap(page -> {
            if (page == null || page.isEmpty()) {
                return Observable.<T>empty();
            }
            final Observable<T> items = Observable.from(page);
            // The last item's revision is where the next page starts.
            final String lastRev = revOf.call(page.get(page.size() - 1));
            // Stops when the revision does not advance, otherwise the same page would be asked for
            // forever. Example: from "r5", a page ending in "r5" ends the load.
            if (lastRev == null || lastRev.equals(fromRev)) {
                return items;
            }
            return items.concatWith(loadAllfromLastRev(lastRev, pageLoader, revOf));
        });
    }

    /** Executes the call when subscribed (asynchronously) and gives its response; unsubscribing cancels it. */
    public static Single<Response> fromOkCall(final Call call) {
        return Single.create(subscriber -> {
            // Registered before enqueueing, so an early unsubscribe still cancels the call.
            subscriber.add(Subscriptions.create(call::cancel));
            call.enqueue(new OkHttpSingleCallback(subscriber));
        });
    }

    /**
     * The decoded image, loaded with Picasso on an io thread and delivered on the main thread.
     */
    public static Single<Bitmap> loadImageBitmapSingle(final Context context, final Uri uri) {
        // Application context, so a pending load keeps no Activity alive.
        final Context appContext = context.getApplicationContext();
        return Single.fromCallable(() -> {
            // Picasso's get() blocks and refuses the main thread, hence subscribeOn(io) below.
            final Bitmap bitmap = Picasso.with(appContext).load(uri).get();
            // A null bitmap becomes an error, so subscribers never receive null.
            if (bitmap == null) {
                throw new IOException("Image not loaded: " + uri);
            }
            return bitmap;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
