/*
 * Wraps an Okio source and, on every read, reports the running download percentage to the map
 * fragment's progress view.
 */
package app.guide.listeners;

import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public class ProgressSource extends ForwardingSource {

    private final InteractiveMapFragment mapFragment;
    private final long totalBytes;
    /**
     * Running total of the byte counts returned by read.
     */
    private long bytesRead = 0;

    public ProgressSource(InteractiveMapFragment mapFragment, Source source, long totalBytes) {
        super(source);
        this.mapFragment = mapFragment;
        this.totalBytes = totalBytes;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read = delegate().read(sink, byteCount);
        bytesRead += read;
        // The percentage is bytesRead * 100 / totalBytes in long arithmetic; for example, 512 of
        // 2048 bytes gives 25. A totalBytes of zero throws ArithmeticException.
        mapFragment.mProgress.update((int) (bytesRead * 100L / totalBytes));
        return read;
    }
}
