/*
 * Persister delegate that keeps the current value in a shared AtomicReference and reaches the
 * wrapped delegate only when that reference is empty or a saved value differs. The reference holds
 * one value regardless of key, so values for different keys would share the same slot.
 */
package app.storage;

import com.brivivel.android.app.persistance.BasePersisterImpl;
import com.brivivel.android.app.persistance.StorageKey;

import java.util.concurrent.atomic.AtomicReference;

import timber.log.Timber;

public class CachingPersisterDelegate implements BasePersisterImpl.PersisterDelegate {

    public final AtomicReference atomicReference;
    public final BasePersisterImpl.PersisterDelegate delegate;

    public CachingPersisterDelegate(BasePersisterImpl basePersisterImpl,
                                    AtomicReference atomicReference,
                                    BasePersisterImpl.PersisterDelegate delegate) {
        this.atomicReference = atomicReference;
        this.delegate = delegate;
    }

    @Override
    public Object load(StorageKey storageKey) {
        final Object ref = atomicReference.get();
        // On a miss the wrapped delegate loads; compareAndSet lets only the first racing loader
        // install its result, and a loser returns the winner's value so callers share one object.
        // A null load leaves the reference empty, so the next load reads again.
        if (ref == null) {
            final Object loaded = delegate.load(storageKey);
            if (atomicReference.compareAndSet(null, loaded)) {
                return loaded;
            } else {
                return atomicReference.get();
            }
        }
        Timber.d("returning cached %s", storageKey.id());
        return ref;
    }

    @Override
    public void save(StorageKey storageKey, Object o) {
        // The new value is cached before writing through; a value equal to the previous one by
        // identity or equals skips the wrapped delegate, so saving the same list twice writes
        // once.
        final Object ref = atomicReference.getAndSet(o);
        final boolean equals = (ref == o) || (ref != null && ref.equals(o));
        if (!equals) {
            delegate.save(storageKey, o);
        }
    }
}
