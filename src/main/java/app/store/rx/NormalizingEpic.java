/*
 * Wraps another epic: it buffers the incoming stream against backpressure, then passes it with the
 * unchanged store to that epic.
 */
package app.store.rx;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.yheriatovych.reductor.Store;

import rx.Observable;

public final class NormalizingEpic implements GlobalAppEpic {
    private final GlobalAppEpic epic;

    public NormalizingEpic(GlobalAppEpic epic) {
        this.epic = epic;
    }

    @Override
    public Observable run(Observable downstream, Store store) {
        return epic.run(downstream.onBackpressureBuffer(), store);
    }
}
