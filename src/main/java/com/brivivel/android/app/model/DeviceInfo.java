/*
 * Describes the device as an immutable value that Jackson reads and writes. create is the
 * @JsonCreator that turns a JSON object into an instance, and the annotated accessors name the
 * same keys when the value is written back out, so the two sets of names must stay in step. Every
 * reference property is @Nullable, so a partial description still builds, and unknown keys are
 * dropped. The nested Version holds the OS details and is read the same way from the "version"
 * object. Each type returns a Jackson Module from jacksonModule for registering with the mapper.
 */
package com.brivivel.android.app.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * Description of the device sent with {@code device.describe}.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class DeviceInfo {

    /**
     * Parameters are bound by JSON key, not by position, and a key absent from the input arrives
     * as null. The argument order must match the AutoValue_DeviceInfo constructor call below.
     */
    @JsonCreator
    public static DeviceInfo create(@JsonProperty("brand") String brand,
                                    @JsonProperty("device") String device,
                                    @JsonProperty("display") String display,
                                    @JsonProperty("hardware") String hardware,
                                    @JsonProperty("host") String host,
                                    @JsonProperty("id") String id,
                                    @JsonProperty("manufacturer") String manufacturer,
                                    @JsonProperty("model") String model,
                                    @JsonProperty("product") String product,
                                    @JsonProperty("serial") String serial,
                                    @JsonProperty("version") Version version,
                                    @JsonProperty("timezone") String timezone) {
        // Passes all twelve values straight through, nulls included; no defaults are filled in
        // here.
        return new AutoValue_DeviceInfo(brand, device, display, hardware, host, id, manufacturer, model,
                product, serial, version, timezone);
    }

    /**
     * Returns a fresh Jackson Module for DeviceInfo on each call.
     */
    public static Module jacksonModule() {
        return new AutoValue_DeviceInfo.JacksonModule();
    }

    @Nullable
    @JsonProperty("brand")
    public abstract String brand();

    @Nullable
    @JsonProperty("device")
    public abstract String device();

    @Nullable
    @JsonProperty("display")
    public abstract String display();

    @Nullable
    @JsonProperty("hardware")
    public abstract String hardware();

    @Nullable
    @JsonProperty("host")
    public abstract String host();

    @Nullable
    @JsonProperty("id")
    public abstract String id();

    @Nullable
    @JsonProperty("manufacturer")
    public abstract String manufacturer();

    @Nullable
    @JsonProperty("model")
    public abstract String model();

    @Nullable
    @JsonProperty("product")
    public abstract String product();

    @Nullable
    @JsonProperty("serial")
    public abstract String serial();

    /**
     * A nested JSON object, read through Version.create.
     */
    @Nullable
    @JsonProperty("version")
    public abstract Version version();

    @Nullable
    @JsonProperty("timezone")
    public abstract String timezone();

    /**
     * Android version of the device.
     */
    @AutoValue
    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class Version {

        /**
         * Binds JSON the same way as DeviceInfo.create. The keys mix styles ("sdk_int", "base_os",
         * "codeName"), so they must be copied exactly when changed.
         */
        @JsonCreator
        public static Version create(@JsonProperty("sdk_int") int sdk,
                                     @JsonProperty("base_os") String baseOS,
                                     @JsonProperty("codeName") String codeName,
                                     @JsonProperty("release") String release) {
            // Argument order must match the four accessors; baseOS, codeName and release are all
            // Strings, so swapping two of them would still compile.
            return new AutoValue_DeviceInfo_Version(sdk, baseOS, codeName, release);
        }

        public static Module jacksonModule() {
            return new AutoValue_DeviceInfo_Version.JacksonModule();
        }

        @JsonProperty("sdk_int")
        public abstract int sdk();

        @Nullable
        @JsonProperty("base_os")
        public abstract String baseOS();

        @Nullable
        @JsonProperty("codeName")
        public abstract String codeName();

        @Nullable
        @JsonProperty("release")
        public abstract String release();
    }
}
