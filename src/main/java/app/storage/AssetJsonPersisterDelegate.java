/*
 * Read-only persister delegate that loads a value from a bundled Android asset named by the
 * storage key id. The asset text is read as UTF-8, passed through Utils.decrypt, then parsed by
 * Jackson into the configured JavaType; every save throws.
 */
package app.storage;

import android.content.Context;

import com.brivivel.android.app.persistance.BasePersisterImpl;
import com.brivivel.android.app.persistance.StorageKey;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Throwables;

import java.io.IOException;

import okio.Okio;
import okio.Source;

public class AssetJsonPersisterDelegate implements BasePersisterImpl.PersisterDelegate {

    public final Context context;
    public final ObjectMapper mapper;
    public final JavaType type;

    /**
     * The BasePersisterImpl argument is accepted but not stored.
     */
    public AssetJsonPersisterDelegate(BasePersisterImpl basePersisterImpl,
                                      Context context,
                                      ObjectMapper mapper,
                                      JavaType type) {
        this.context = context;
        this.mapper = mapper;
        this.type = type;
    }

    @Override
    public Object load(StorageKey storageKey) {
        try {
            Source source;
            String json;
            // The key id is the asset path, so a key with no matching asset raises IOException.
            source = Okio.source(context.getAssets().open(storageKey.id()));
            json = Utils.decrypt(Okio.buffer(source).readUtf8());
            return mapper.readValue(json, type);
        } catch (IOException e) {
            // Throwables.propagate wraps the checked IOException in a RuntimeException, so a
            // missing or unparsable asset fails load instead of yielding null.
            throw Throwables.propagate(e);
        }
    }

    @Override
    public void save(StorageKey storageKey, Object o) {
        // Every save throws, even of an unchanged value, so writes must not be routed to this
        // delegate.
        throw new IllegalStateException("read only storage");
    }
}
