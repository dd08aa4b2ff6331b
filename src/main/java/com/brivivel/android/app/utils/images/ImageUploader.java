/*
 * Reads a whole image into memory through ImageStreamerFactory, posts it to the backend with the
 * headers that AccessManager.withSession passes in, and returns the "url" field of the JSON
 * answer. Nothing runs until the Single is subscribed, and then send runs on the io scheduler;
 * isUploadedImageUrl lets callers skip an image that is already on the backend.
 */
package com.brivivel.android.app.utils.images;

import android.net.Uri;

import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.session.DefaultSessionUpdater;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Okio;

/**
 * Uploads an image (an avatar, a chat icon, a timeline photo) to the backend's upload route,
 * {@code POST <base url>/upload} with the image as the body and the session headers; the answer
 * {@code {"url": ...}} is the image's address.
 */
public class ImageUploader {

    /**
     * Path under the base url where uploaded files live; isUploadedImageUrl tests for the prefix
     * baseUrl + "/files/", so an address under baseUrl + "/upload" does not match.
     */
    public static final String UPLOADED_PATH = "/files/";

    public final ImageStreamerFactory imageStreamerFactory;
    public final OkHttpClient okHttpClient;
    public final RpcHeaders rpcHeaders;
    public final AccessManager accessManager;
    public final ObjectMapper mapper;

    public ImageUploader(ImageStreamerFactory imageStreamerFactory, OkHttpClient okHttpClient, RpcHeaders rpcHeaders,
                         AccessManager accessManager, ObjectMapper mapper) {
        this.imageStreamerFactory = imageStreamerFactory;
        this.okHttpClient = okHttpClient;
        this.rpcHeaders = rpcHeaders;
        this.accessManager = accessManager;
        this.mapper = mapper;
    }

    /** Whether the address is already an image on the backend (nothing to upload). */
    public static boolean isUploadedImageUrl(String url) {
        // A null url gives false rather than throwing.
        return url != null && url.startsWith(RpcApiClient.baseUrl() + UPLOADED_PATH);
    }

    public Single<String> upload(Uri uri) {
        // The headers come from accessManager through the callback; each subscription builds a new
        // callable, so a resubscribe reads and uploads the image again.
        return accessManager.withSession(rpcHeaders, new DefaultSessionUpdater(),
                headers -> Single.fromCallable(() -> send(uri, headers)).subscribeOn(Schedulers.io()));
    }

    private String send(Uri uri, RpcHeaders headers) throws Exception {
        byte[] bytes;
        try (InputStream stream = imageStreamerFactory.open(uri)) {
            // The whole image is buffered into a byte array before the request is built, so the
            // body has a known length and the source stream is closed before any network send.
            bytes = Okio.buffer(Okio.source(stream)).readByteArray();
        }
        Request request = new Request.Builder()
                .url(RpcApiClient.baseUrl() + "/upload")
                .headers(headers.toHttpHeaders())
                .post(RequestBody.create(MediaType.parse("image/jpeg"), bytes))
                .build();
        try (Response response = okHttpClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // A status outside 2xx becomes an IOException, which the Single reports as its
                // error.
                throw new java.io.IOException("Upload failed: HTTP " + response.code());
            }
            // The body is read inside the try so the response closes afterwards; with Jackson's
            // path, a missing "url" field gives an empty string instead of an exception.
            return mapper.readTree(response.body().string()).path("url").asText();
        }
    }
}
