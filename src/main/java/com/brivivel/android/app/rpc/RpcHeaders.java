/*
 * Holds the values sent with each RPC request and turns them into OkHttp headers. Instances are
 * immutable. Changes go through toBuilder, which copies every field, lets the optional ones be
 * replaced and builds a new instance, while apiKey and signatureKey stay fixed. Null fields are
 * left out of the headers, and a session id, when present, is sent in place of the device id.
 */
package com.brivivel.android.app.rpc;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.utils.Utils;

import okhttp3.Headers;

public class RpcHeaders {
    public final String apiKey;
    public final String signatureKey;
    public final String eventKey;
    public final String sessionId;
    public final String deviceId;
    public final String accessCode;

    /**
     * Derives the signature key from the app id; for example, appId "abc" gives apiKey "abc" and
     * signatureKey "app.abc", with all other fields null.
     */
    public RpcHeaders(@AppId String appId) {
        this(appId, "app." + appId);
    }

    public RpcHeaders(String apiKey, String signatureKey) {
        this(apiKey, signatureKey, null, null, null, null);
    }

    public RpcHeaders(String apiKey, String signatureKey, String eventKey, String sessionId, String deviceId, String accessCode) {
        this.apiKey = apiKey;
        this.signatureKey = signatureKey;
        this.eventKey = eventKey;
        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.accessCode = accessCode;
    }

    /**
     * Builds a fresh header set per call, so the signature header is recomputed from signatureKey
     * by Utils.sign each time.
     */
    public Headers toHttpHeaders() {
        final Headers.Builder result = new Headers.Builder();
        addHttpHeader(result, "x-kitapps-application-id", apiKey);
        addHttpHeader(result, "x-kitapps-application-event", eventKey);
        // The instance header is added only when sessionId is null; with both set, only the
        // session header is sent.
        if (!addHttpHeader(result, "x-kitapps-application-session", sessionId)) {
            addHttpHeader(result, "x-kitapps-application-instance", deviceId);
        }
        addHttpHeader(result, "x-kitapps-application-signature", Utils.sign(signatureKey));
        addHttpHeader(result, "x-brivivel-access-code", accessCode);
        addHttpHeader(result, "User-Agent", "Android v2.8.1.2");
        return result.build();
    }

    /**
     * Returns whether the header was added so callers can fall back to another header; null values
     * are skipped.
     */
    private boolean addHttpHeader(Headers.Builder headersBuilder, String name, String value) {
        if (value == null) {
            return false;
        }
        headersBuilder.add(name, value);
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RpcHeaders that = (RpcHeaders) o;

        // apiKey and signatureKey are dereferenced directly, so equals and hashCode expect them
        // non-null; the four optional fields are compared null-safely.
        if (!apiKey.equals(that.apiKey)) return false;
        if (!signatureKey.equals(that.signatureKey)) return false;
        if (eventKey != null ? !eventKey.equals(that.eventKey) : that.eventKey != null)
            return false;
        if (sessionId != null ? !sessionId.equals(that.sessionId) : that.sessionId != null)
            return false;
        if (deviceId != null ? !deviceId.equals(that.deviceId) : that.deviceId != null)
            return false;
        return accessCode != null ? accessCode.equals(that.accessCode) : that.accessCode == null;
    }

    @Override
    public int hashCode() {
        // Mixes fields in the same order as equals with multiplier 31, treating null as 0.
        int result = apiKey.hashCode();
        result = 31 * result + signatureKey.hashCode();
        result = 31 * result + (eventKey != null ? eventKey.hashCode() : 0);
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
        result = 31 * result + (accessCode != null ? accessCode.hashCode() : 0);
        return result;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * apiKey and signatureKey are final here, so a builder can only change the event, session,
     * device and access code values; passing null to a setter removes that header.
     */
    public static class Builder {
        public final String apiKey;
        public final String signatureKey;
        public String eventKey;
        public String sessionId;
        public String deviceId;
        public String accessCode;

        public Builder(RpcHeaders rpcHeaders) {
            this.apiKey = rpcHeaders.apiKey;
            this.signatureKey = rpcHeaders.signatureKey;
            this.eventKey = rpcHeaders.eventKey;
            this.sessionId = rpcHeaders.sessionId;
            this.deviceId = rpcHeaders.deviceId;
            this.accessCode = rpcHeaders.accessCode;
        }

        public Builder event(String eventKey) {
            this.eventKey = eventKey;
            return this;
        }

        /**
         * session(null) makes toHttpHeaders send the instance header from deviceId again.
         */
        public Builder session(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder device(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder access(String accessCode) {
            this.accessCode = accessCode;
            return this;
        }

        public RpcHeaders build() {
            return new RpcHeaders(apiKey, signatureKey, eventKey, sessionId, deviceId, accessCode);
        }
    }
}
