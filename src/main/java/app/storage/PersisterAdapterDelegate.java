/*
 * Adapter that lets a full Persister serve as a PersisterDelegate by forwarding each load and save
 * with the same key and value; the BasePersisterImpl argument is not kept.
 */
package app.storage;

import com.brivivel.android.app.persistance.BasePersisterImpl;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKey;

public class PersisterAdapterDelegate implements BasePersisterImpl.PersisterDelegate {

    public final Persister persister;

    public PersisterAdapterDelegate(BasePersisterImpl basePersisterImpl, Persister persister) {
        this.persister = persister;
    }

    @Override
    public Object load(StorageKey storageKey) {
        return persister.load(storageKey);
    }

    @Override
    public void save(StorageKey storageKey, Object o) {
        persister.save(storageKey, o);
    }
}
