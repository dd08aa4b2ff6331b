/*
 * Maps DeviceInfo.Version to and from a JSON object with the keys sdk_int, base_os, codeName and
 * release, packaged as a Jackson module. The module registers one serializer for the type. For
 * reading, it builds a fresh JacksonDeserializer on every lookup and copies in the module's
 * default values as they stand at that moment. The deserializer starts each field from those
 * defaults, overwrites only the keys present in the input, then builds an
 * AutoValue_DeviceInfo_Version. Both directions pass any failure through a local rethrow, so
 * checked exceptions escape methods that declare none.
 */
package com.brivivel.android.app.model;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.ResolvableDeserializer;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.module.SimpleDeserializers;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.type.TypeFactory;

public final class AutoValue_DeviceInfo_Version extends $AutoValue_DeviceInfo_Version {

    public AutoValue_DeviceInfo_Version(int sdk, String baseOS, String codeName, String release) {
        super(sdk, baseOS, codeName, release);
    }

    /**
     * Holds the fallback values used for keys absent from the input; they start at 0 and null, and
     * each setter returns the module so calls can be chained.
     */
    public static final class JacksonModule extends SimpleModule {
        private int defaultSdk;
        private String defaultBaseOS;
        private String defaultCodeName;
        private String defaultRelease;

        public JacksonModule() {
            super("Version", Version.unknownVersion());
            addSerializer(DeviceInfo.Version.class, new JacksonSerializer());
            setDeserializers(new SimpleDeserializers() {
                @SuppressWarnings("unchecked")
                @Override
                public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
                    // The module's fields are read here at lookup time, not when the module is
                    // built, so each deserializer gets the defaults set before that lookup.
                    // isAssignableFrom also matches subtypes of DeviceInfo.Version; every other
                    // type goes to the parent lookup.
                    if (DeviceInfo.Version.class.isAssignableFrom(type.getRawClass())) {
                        JacksonDeserializer deserializer = new JacksonDeserializer();
                        deserializer.setDefaultSdk(defaultSdk);
                        deserializer.setDefaultBaseOS(defaultBaseOS);
                        deserializer.setDefaultCodeName(defaultCodeName);
                        deserializer.setDefaultRelease(defaultRelease);
                        return deserializer;
                    } else {
                        return super.findBeanDeserializer(type, config, beanDesc);
                    }
                }
            });
        }

        public JacksonModule setDefaultSdk(int defaultSdk) {
            this.defaultSdk = defaultSdk;
            return this;
        }

        public JacksonModule setDefaultBaseOS(String defaultBaseOS) {
            this.defaultBaseOS = defaultBaseOS;
            return this;
        }

        public JacksonModule setDefaultCodeName(String defaultCodeName) {
            this.defaultCodeName = defaultCodeName;
            return this;
        }

        public JacksonModule setDefaultRelease(String defaultRelease) {
            this.defaultRelease = defaultRelease;
            return this;
        }

    }

    static final class JacksonSerializer extends JsonSerializer<DeviceInfo.Version> {

        @Override
        public void serialize(DeviceInfo.Version value, JsonGenerator jgen, SerializerProvider provider) {
            // Passing no type serializer makes the output a plain object opened and closed by
            // writeStartObject and writeEndObject.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(DeviceInfo.Version value, JsonGenerator jgen,
                                      SerializerProvider provider, TypeSerializer typeSer) {
            try {
                // With polymorphic typing active, the type serializer writes the type id wrapper
                // in place of a bare brace, and the matching suffix below closes it.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, DeviceInfo.Version.class);
                } else {
                    jgen.writeStartObject();
                }
                // Tracks the key being written so a failure carries that property in its path; for
                // example, an exception from value.codeName() is wrapped with the path codeName.
                String field = null;
                try {
                    field = "sdk_int";
                    jgen.writeFieldName("sdk_int");
                    jgen.writeNumber(value.sdk());
                    field = "base_os";
                    jgen.writeFieldName("base_os");
                    jgen.writeString(value.baseOS());
                    field = "codeName";
                    jgen.writeFieldName("codeName");
                    jgen.writeString(value.codeName());
                    field = "release";
                    jgen.writeFieldName("release");
                    jgen.writeString(value.release());
                } catch (Exception e) {
                    throw JsonMappingException.wrapWithPath(e, value, field);
                }
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        // Rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original Throwable is thrown as is; the
            // RuntimeException return type only lets callers write throw rethrow(e).
            throw (T) thrown;
        }

    }

    static final class JacksonDeserializer extends StdDeserializer<DeviceInfo.Version> implements ResolvableDeserializer {

        private JsonDeserializer<Object> baseOSDeserializer;
        private JsonDeserializer<Object> codeNameDeserializer;
        private JsonDeserializer<Object> releaseDeserializer;
        private int defaultSdk;
        private String defaultBaseOS;
        private String defaultCodeName;
        private String defaultRelease;

        public JacksonDeserializer() {
            super(DeviceInfo.Version.class);
        }

        /**
         * Jackson calls resolve before deserialize; all three fields get the same root String
         * deserializer, looked up once per field. Without this step, any base_os, codeName or
         * release key would hit a null field.
         */
        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            TypeFactory typeFactory = context.getTypeFactory();
            baseOSDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
            codeNameDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
            releaseDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
        }

        @SuppressWarnings("unused")
        public JacksonDeserializer setDefaultSdk(int defaultSdk) {
            this.defaultSdk = defaultSdk;
            return this;
        }

        @SuppressWarnings("unused")
        public JacksonDeserializer setDefaultBaseOS(String defaultBaseOS) {
            this.defaultBaseOS = defaultBaseOS;
            return this;
        }

        @SuppressWarnings("unused")
        public JacksonDeserializer setDefaultCodeName(String defaultCodeName) {
            this.defaultCodeName = defaultCodeName;
            return this;
        }

        @SuppressWarnings("unused")
        public JacksonDeserializer setDefaultRelease(String defaultRelease) {
            this.defaultRelease = defaultRelease;
            return this;
        }

        @Override
        public DeviceInfo.Version deserialize(JsonParser jp, DeserializationContext context) {
            try {
                // Works when called either on START_OBJECT or already on the first field name;
                // afterwards the current token is a FIELD_NAME or END_OBJECT, so an empty object
                // yields all defaults.
                if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
                    jp.nextToken();
                }
                // Missing keys keep their defaults: with defaultSdk 21 on the module, input
                // {"release":"9"} gives sdk 21, release "9", and baseOS and codeName from their
                // defaults.
                int sdk = defaultSdk;
                String baseOS = defaultBaseOS;
                String codeName = defaultCodeName;
                String release = defaultRelease;
                // Each pass starts on a field name, steps to its value, consumes it, then steps to
                // the next name or END_OBJECT; a repeated key is read again and the last value
                // wins.
                while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
                    String propName = jp.getCurrentName();
                    try {
                        jp.nextToken();

                        if (propName.equals("sdk_int")) {
                            sdk = _parseIntPrimitive(jp, context);
                        } else if (propName.equals("base_os")) {
                            // An explicit JSON null takes the deserializer's null value instead of
                            // the configured default.
                            baseOS = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? baseOSDeserializer.getNullValue(context) :baseOSDeserializer.deserialize(jp, context));
                        } else if (propName.equals("codeName")) {
                            codeName = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? codeNameDeserializer.getNullValue(context) :codeNameDeserializer.deserialize(jp, context));
                        } else if (propName.equals("release")) {
                            release = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? releaseDeserializer.getNullValue(context) :releaseDeserializer.deserialize(jp, context));
                        } else {
                            // Unknown keys are dropped; skipChildren moves past a nested object or
                            // array so the following nextToken lands on the next key.
                            jp.skipChildren();
                        }
                    } catch (Exception e) {
                        // Wraps the failure with this key so the error path shows which property
                        // could not be read.
                        throw JsonMappingException.wrapWithPath(e, DeviceInfo.Version.class, propName);
                    }
                    jp.nextToken();
                }
                return new AutoValue_DeviceInfo_Version(sdk, baseOS, codeName, release);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        // Rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

}
