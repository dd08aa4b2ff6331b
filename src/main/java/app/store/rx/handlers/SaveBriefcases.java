/*
 * A deferred save: it holds a persister and a briefcase list from construction, and each call
 * writes that list under the briefcases storage key.
 */
package app.store.rx.handlers;

import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;

import java.util.List;

import rx.functions.Action0;

public final class SaveBriefcases implements Action0 {

    private final Persister persister;
    private final List briefcases;

    public SaveBriefcases(Persister persister, List briefcases) {
        this.persister = persister;
        this.briefcases = briefcases;
    }

    @Override
    public void call() {
        persister.save(StorageKeys.BRIEFCASES, briefcases);
    }
}
