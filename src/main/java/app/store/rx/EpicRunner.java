/*
 * Turns epics into their output streams: each call runs the given epic on the stream and store
 * captured at construction.
 */
package app.store.rx;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.yheriatovych.reductor.Store;

import rx.Observable;
import rx.functions.Func1;

public final class EpicRunner implements Func1<GlobalAppEpic, Observable<?>> {
    /**
     * The same stream is handed to every epic this runner is given.
     */
    private final Observable downstream;
    private final Store store;

    public EpicRunner(Observable downstream, Store store) {
        this.downstream = downstream;
        this.store = store;
    }

    @Override
    public Observable<?> call(GlobalAppEpic epic) {
        return epic.run(downstream, store);
    }
}
