/*
 * Persister delegate that stores raw strings in SharedPreferences under the storage key id, with
 * no serialization.
 */
package app.storage;

import android.content.SharedPreferences;

import com.brivivel.android.app.persistance.BasePersisterImpl;
import com.brivivel.android.app.persistance.StorageKey;

public class SharedPrefsPersisterDelegate implements BasePersisterImpl.PersisterDelegate {

    public final SharedPreferences prefs;

    public SharedPrefsPersisterDelegate(BasePersisterImpl basePersisterImpl,
                                        SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public Object load(StorageKey storageKey) {
        // An absent key loads as null.
        return prefs.getString(storageKey.id(), null);
    }

    @Override
    public void save(StorageKey storageKey, Object o) {
        // The value is cast to String, so saving any other type throws ClassCastException before
        // anything is written.
        prefs.edit().putString(storageKey.id(), (String) o).apply();
    }
}
