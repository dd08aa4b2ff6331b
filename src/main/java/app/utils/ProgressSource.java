/*
 * Okio source wrapper that counts bytes as they pass through. After each read it reports
 * percentage progress for the URI to the downloader's listener.
 */
package app.utils;

import android.net.Uri;

import com.brivivel.android.app.utils.ProgressDownloader;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.ForwardingSource;

public class ProgressSource extends ForwardingSource {

    public final ProgressDownloader downloader;
    public final Uri uri;
    public final long totalLength;
    public long bytesRead = 0;

    public ProgressSource(ProgressDownloader downloader, Source source, Uri uri, long totalLength) {
        super(source);
        this.downloader = downloader;
        this.uri = uri;
        this.totalLength = totalLength;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long readBytes = delegate().read(sink, byteCount);
        // The delegate returns the number of bytes read, or -1 if the source is exhausted.
        if (readBytes == -1) {
            // At end of stream the progress is reported as 100, whatever the running count
            // reached.
            downloader.listener.onLoadProgress(uri, 100);
        } else {
            bytesRead += readBytes;
            // For example, 2048 of 8192 bytes gives 25. Multiplying before dividing keeps the
            // integer result exact, and a totalLength of zero makes this division throw
            // ArithmeticException.
            int progress = (int) (bytesRead * 100 / totalLength);
            downloader.listener.onLoadProgress(uri, progress);
        }
        return readBytes;
    }
}
