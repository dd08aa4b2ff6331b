/*
 * A middleware that adds no behavior: create returns the next dispatcher as is. One shared
 * instance serves all stores.
 */
package app.store.rx;

import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Middleware;
import com.yheriatovych.reductor.Store;

public final class PassThroughMiddleware implements Middleware {

    public static final PassThroughMiddleware INSTANCE = new PassThroughMiddleware();

    private PassThroughMiddleware() {}

    @Override
    public Dispatcher create(Store store, Dispatcher next) {
        return next;
    }
}
