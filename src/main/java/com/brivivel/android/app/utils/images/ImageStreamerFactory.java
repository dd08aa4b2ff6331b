/*
 * Turns a Uri into an open stream of its bytes: http and https addresses go through a blocking
 * OkHttp call, and any other scheme goes through the context's content resolver. The caller owns
 * the returned stream and must close it, as ImageUploader.send does with try-with-resources.
 */
package com.brivivel.android.app.utils.images;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Opens the bytes of an image: a local file or content uri through the content resolver, a web one through OkHttp. */
public class ImageStreamerFactory {

    public final Context context;
    public final OkHttpClient okHttpClient;

    public ImageStreamerFactory(Context context, OkHttpClient okHttpClient) {
        this.context = context;
        this.okHttpClient = okHttpClient;
    }

    /**
     * Blocks the calling thread, because execute() is synchronous, so callers run it off the main
     * thread; ImageUploader calls it on the io scheduler.
     */
    public InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        // The scheme check is case-sensitive, and a Uri with no scheme falls through to the
        // content resolver.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            Response response = okHttpClient.newCall(new Request.Builder().url(uri.toString()).build()).execute();
            // On a status outside 2xx the response is closed before throwing, so it is not left
            // open, and the error reads "HTTP 404 for " followed by the uri.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code() + " for " + uri);
            }
            return response.body().byteStream();
        }
        InputStream stream = context.getContentResolver().openInputStream(uri);
        // openInputStream can give null; turning that into an IOException means callers handle a
        // single failure type.
        if (stream == null) {
            throw new IOException("Can't open " + uri);
        }
        return stream;
    }
}
