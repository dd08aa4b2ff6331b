/*
 * Persister delegate that stores one value as JSON in a file fixed at construction, through
 * AndroidX AtomicFile, which writes a new file and keeps a backup of the old one until the write
 * is committed. Load and save lock on the AtomicFile, so they never interleave within one
 * instance. The storage key appears only in log messages. Read and write failures are logged and
 * become a null load or a skipped save rather than exceptions.
 */
package app.storage;

import androidx.core.util.AtomicFile;

import com.brivivel.android.app.persistance.BasePersisterImpl;
import com.brivivel.android.app.persistance.StorageKey;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;

import timber.log.Timber;

public class FileJsonPersisterDelegate implements BasePersisterImpl.PersisterDelegate {

    public final File file;
    public final ObjectMapper mapper;
    public final Type type;
    public final AtomicFile atomicFile;

    public FileJsonPersisterDelegate(BasePersisterImpl basePersisterImpl, File file,
                                     ObjectMapper mapper,
                                     Type type) {
        this.file = file;
        this.mapper = mapper;
        this.type = type;
        atomicFile = new AtomicFile(this.file);
    }

    @Override
    public Object load(StorageKey storageKey) {
        // Locking on atomicFile serializes with save, so a load never reads a half-finished write
        // from this instance.
        synchronized (atomicFile) {
            try (FileInputStream in = atomicFile.openRead()) {
                // Type is a java.lang.reflect.Type, so it is converted to a Jackson JavaType on
                // each read.
                return mapper.readValue(in, mapper.constructType(type));
            } catch (FileNotFoundException e) {
                // nothing saved yet
            } catch (Exception e) {
                Timber.e(e, "Cannot read %s from file", storageKey.id());
            }
            // Null covers both a file never written and one that failed to parse, so callers
            // cannot tell them apart.
            return null;
        }
    }

    @Override
    public void save(StorageKey storageKey, Object o) {
        synchronized (atomicFile) {
            FileOutputStream stream = null;
            try {
                // startWrite can itself throw IOException; the outer handler logs it with no
                // partial file to roll back.
                stream = atomicFile.startWrite();

                try {
                    mapper.writeValue(stream, o);
                    atomicFile.finishWrite(stream);
                } catch (IOException e) {
                    // swallow
                    Timber.e(e, "Failed to persist %s", storageKey.id());
                    // failWrite discards the partial output and keeps the previously committed
                    // file, so a failed serialization leaves the old value readable.
                    atomicFile.failWrite(stream);
                }

            } catch (IOException e) {
                Timber.e(e, "Failed to persist %s", storageKey.id());
            }
        }
    }
}
