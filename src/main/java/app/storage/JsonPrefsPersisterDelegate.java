/*
 * Persister delegate that stores a value as a JSON string in SharedPreferences under the storage
 * key id, with Jackson converting to and from the configured JavaType. A missing entry loads as
 * null, while malformed JSON or a value Jackson cannot serialize is rethrown unchecked.
 */
package app.storage;

import android.content.SharedPreferences;

import com.brivivel.android.app.persistance.BasePersisterImpl;
import com.brivivel.android.app.persistance.StorageKey;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Throwables;

import java.io.IOException;

public class JsonPrefsPersisterDelegate implements BasePersisterImpl.PersisterDelegate {

    public final ObjectMapper mapper;
    public final SharedPreferences prefs;
    public final JavaType type;

    public JsonPrefsPersisterDelegate(BasePersisterImpl basePersisterImpl,
                                      ObjectMapper mapper,
                                      SharedPreferences prefs,
                                      JavaType type) {
        this.mapper = mapper;
        this.prefs = prefs;
        this.type = type;
    }

    @Override
    public Object load(StorageKey storageKey) {
        // The null default lets an absent key be told apart from any stored string.
        final String json = prefs.getString(storageKey.id(), null);
        if (json == null) {
            return null;
        }
        try {
            return mapper.readValue(json, type);
        } catch (IOException e) {
            // Unlike FileJsonPersisterDelegate, a corrupt stored value throws rather than loading
            // as null.
            throw Throwables.propagate(e);
        }
    }

    @Override
    public void save(StorageKey storageKey, Object o) {
        try {
            final String json = mapper.writeValueAsString(o);
            // apply() updates the in-memory preferences at once and writes to disk asynchronously,
            // so a following load sees the new value but a process crash before the write could
            // lose it.
            prefs.edit().putString(storageKey.id(), json).apply();
        } catch (JsonProcessingException e) {
            throw Throwables.propagate(e);
        }
    }
}
