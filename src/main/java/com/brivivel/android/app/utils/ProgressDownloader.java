/*
 * Fetches Picasso image requests with OkHttp, turning Picasso's network policy into a
 * Cache-Control header and failing on error statuses. A network body of known length is wrapped so
 * that reading it reports progress. Cached or unsized bodies report 100 at once. shutdown closes
 * the OkHttp disk cache when the client has one.
 */
package com.brivivel.android.app.utils;

import android.net.Uri;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.NetworkPolicy;

import java.io.IOException;

import app.utils.ProgressSource;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Okio;

/**
 * Picasso {@link Downloader} over OkHttp that reports how far each image download has got: the response body is
 * read through a {@link ProgressSource}, which tells the {@link #listener} the percentage read (100 at the end).
 */
public class ProgressDownloader implements Downloader {

    /**
     * load calls this on its own calling thread with 0 or 100 for the URI; later percentages come
     * through ProgressSource as the body is read.
     */
    public interface ProgressListener {
        void onLoadProgress(Uri uri, int percent);
    }

    public final Call.Factory client;
    public final ProgressListener listener;

    public ProgressDownloader(OkHttpClient client, ProgressListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Response load(Uri uri, int networkPolicy) throws IOException {
        final Request.Builder builder = new Request.Builder().url(uri.toString());
        final CacheControl cacheControl = cacheControl(networkPolicy);
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }

        // okhttp3.Response is written in full because inside this class the plain name Response is
        // Picasso's inherited Downloader.Response. The call is synchronous and throws IOException
        // on network failure.
        final okhttp3.Response response = client.newCall(builder.build()).execute();
        final int code = response.code();
        // Any status of 300 or more, e.g. a 404, closes the response and is reported as Picasso's
        // ResponseException carrying the policy and the code.
        if (code >= 300) {
            response.close();
            throw new ResponseException(code + " " + response.message(), networkPolicy, code);
        }

        final ResponseBody body = response.body();
        if (body == null) {
            response.close();
            throw new ResponseException("empty response", networkPolicy, code);
        }
        final boolean fromCache = response.cacheResponse() != null;
        final long contentLength = body.contentLength();
        // A contentLength of -1 (unknown) or 0 gives no percentage to compute, so only network
        // bodies with a positive length are wrapped for progress.
        if (fromCache || contentLength <= 0) {
            // nothing to report: the whole image is at hand (or its size is unknown)
            listener.onLoadProgress(uri, 100);
            return new Response(body.byteStream(), fromCache, contentLength);
        }
        listener.onLoadProgress(uri, 0);
        final ProgressSource source = new ProgressSource(this, body.source(), uri, contentLength);
        // fromCache is false here because this branch only runs for network responses.
        return new Response(Okio.buffer(source).inputStream(), false, contentLength);
    }

    @Override
    public void shutdown() {
        // The field is typed as Call.Factory, so only an actual OkHttpClient has a cache to close;
        // a failure while closing is ignored.
        if (client instanceof OkHttpClient) {
            final okhttp3.Cache cache = ((OkHttpClient) client).cache();
            if (cache != null) {
                try {
                    cache.close();
                } catch (IOException ignored) {
                    // nothing left to do
                }
            }
        }
    }

    /**
     * Example: a policy of 0 adds no header, so OkHttp's default cache rules apply; OFFLINE gives
     * FORCE_CACHE; NO_CACHE alone gives no-cache, and NO_STORE alone gives no-store.
     */
    private static CacheControl cacheControl(int networkPolicy) {
        if (networkPolicy == 0) {
            return null;
        }
        if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
            return CacheControl.FORCE_CACHE;
        }
        final CacheControl.Builder builder = new CacheControl.Builder();
        if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
            builder.noCache();
        }
        if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
            builder.noStore();
        }
        return builder.build();
    }
}
