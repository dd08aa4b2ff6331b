// Stand-in for the Android part of the Keen IO client (io.keen:keen-client-api-android, not on Maven Central),
// written from the app's callers. The Java core of the client (io.keen:keen-client-java-core) is the real one.
package io.keen.client.android;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Map;

import io.keen.client.java.KeenClient;
import io.keen.client.java.KeenEventStore;
import io.keen.client.java.KeenJsonHandler;
import io.keen.client.java.RamEventStore;

/** Builds a Keen client for the app: JSON through Jackson, events kept in memory until sent. */
public class AndroidKeenClientBuilder extends KeenClient.Builder {

    public final Context context;

    public AndroidKeenClientBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected KeenJsonHandler getDefaultJsonHandler() {
        final ObjectMapper mapper = new ObjectMapper();
        return new KeenJsonHandler() {
            @Override
            public Map<String, Object> readJson(Reader reader) throws IOException {
                return mapper.readValue(reader, new TypeReference<Map<String, Object>>() { });
            }

            @Override
            public void writeJson(Writer writer, Map<String, ?> value) throws IOException {
                mapper.writeValue(writer, value);
            }
        };
    }

    @Override
    protected KeenEventStore getDefaultEventStore() {
        // Unsent events die with the process here; the real builder stores them in files.
        return new RamEventStore();
    }
}
