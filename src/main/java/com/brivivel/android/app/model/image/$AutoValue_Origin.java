/*
 * Binds Origin to JSON through Jackson. The module registers a serializer for Origin and a lookup
 * that builds a new deserializer whenever Jackson asks for one for Origin or a subtype. Each new
 * deserializer gets a copy of the module's default values. The serializer writes the eight
 * properties in a fixed order. The deserializer starts from the copied defaults and overwrites
 * only the properties present in the input, then builds an AutoValue_Origin. It needs Jackson to
 * call resolve before deserialize, because the string and CropResizeUrls value deserializers are
 * only looked up there.
 */
package com.brivivel.android.app.model.image;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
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

import java.io.IOException;

public abstract class $AutoValue_Origin extends $$AutoValue_Origin {

    /**
     * Holds per-property defaults and hands a copy of them to each Origin deserializer it creates,
     * so one mapper can give missing properties values other than null or zero.
     */
    static final class JacksonModule extends SimpleModule {

        /**
         * These eight defaults are what a parsed Origin keeps for any property absent from the
         * JSON. Until a setter runs, the object defaults are null and the numeric ones are zero.
         */
        public String defaultOriginFileName;

        public String defaultOriginId;

        public String defaultOriginUrl;

        public double defaultCropPosX;

        public double defaultCropPosY;

        public int defaultCropZoom;

        public String defaultCropUrl;

        public CropResizeUrls defaultCropResizeUrls;

        public JacksonModule() {
            super("Origin", Version.unknownVersion());
            addSerializer(Origin.class, new JacksonSerializer());
            // The lookup is a callback, so the default fields are read when Jackson asks for a
            // deserializer, not when the module is built.
            setDeserializers(new SimpleDeserializers() {
                @Override public JsonDeserializer<?> findBeanDeserializer(JavaType type,
                        DeserializationConfig config, BeanDescription beanDesc)
                        throws JsonMappingException {
                    // isAssignableFrom makes requests for subtypes such as AutoValue_Origin get
                    // this deserializer too.
                    if (Origin.class.isAssignableFrom(type.getRawClass())) {
                        // A fresh instance per lookup takes a snapshot of the current defaults. A
                        // setter called after Jackson has obtained a deserializer does not change
                        // that deserializer.
                        JacksonDeserializer deserializer = new JacksonDeserializer();
                        deserializer.setDefaultOriginFileName(defaultOriginFileName);
                        deserializer.setDefaultOriginId(defaultOriginId);
                        deserializer.setDefaultOriginUrl(defaultOriginUrl);
                        deserializer.setDefaultCropPosX(defaultCropPosX);
                        deserializer.setDefaultCropPosY(defaultCropPosY);
                        deserializer.setDefaultCropZoom(defaultCropZoom);
                        deserializer.setDefaultCropUrl(defaultCropUrl);
                        deserializer.setDefaultCropResizeUrls(defaultCropResizeUrls);
                        return deserializer;
                    } else {
                        // For other types this defers to the base lookup, leaving them to
                        // Jackson's other deserializers.
                        return super.findBeanDeserializer(type, config, beanDesc);
                    }
                }
            });
        }

        /**
         * Each setter returns the module so defaults can be chained before the module is
         * registered.
         */
        public JacksonModule setDefaultOriginFileName(String defaultOriginFileName) {
            this.defaultOriginFileName = defaultOriginFileName;
            return this;
        }

        public JacksonModule setDefaultOriginId(String defaultOriginId) {
            this.defaultOriginId = defaultOriginId;
            return this;
        }

        public JacksonModule setDefaultOriginUrl(String defaultOriginUrl) {
            this.defaultOriginUrl = defaultOriginUrl;
            return this;
        }

        public JacksonModule setDefaultCropPosX(double defaultCropPosX) {
            this.defaultCropPosX = defaultCropPosX;
            return this;
        }

        public JacksonModule setDefaultCropPosY(double defaultCropPosY) {
            this.defaultCropPosY = defaultCropPosY;
            return this;
        }

        public JacksonModule setDefaultCropZoom(int defaultCropZoom) {
            this.defaultCropZoom = defaultCropZoom;
            return this;
        }

        public JacksonModule setDefaultCropUrl(String defaultCropUrl) {
            this.defaultCropUrl = defaultCropUrl;
            return this;
        }

        public JacksonModule setDefaultCropResizeUrls(CropResizeUrls defaultCropResizeUrls) {
            this.defaultCropResizeUrls = defaultCropResizeUrls;
            return this;
        }
    }

    /**
     * Writes an Origin as a flat JSON object whose eight property names match the keys
     * JacksonDeserializer reads.
     */
    static final class JacksonSerializer extends JsonSerializer<Origin> {

        public JacksonSerializer() {
        }

        @Override public void serialize(Origin value, JsonGenerator jgen, SerializerProvider provider)
                throws IOException {
            // Passing a null type serializer sends plain serialization through the same body as
            // the typed path.
            serializeWithType(value, jgen, provider, null);
        }

        @Override public void serializeWithType(Origin value, JsonGenerator jgen,
                SerializerProvider provider, TypeSerializer typeSer) throws IOException {
            // With a type serializer, the opening brace comes with type information; without one,
            // only a plain object start is written.
            if (typeSer != null) {
                typeSer.writeTypePrefixForObject(value, jgen, Origin.class);
            } else {
                jgen.writeStartObject();
            }
            // Set before each property is written, so a failure is reported against the property
            // being written.
            String currentProperty = null;
            try {
                currentProperty = "originFileName";
                jgen.writeFieldName("originFileName");
                jgen.writeString(value.originFileName());
                currentProperty = "originId";
                jgen.writeFieldName("originId");
                jgen.writeString(value.originId());
                currentProperty = "originUrl";
                jgen.writeFieldName("originUrl");
                jgen.writeString(value.originUrl());
                currentProperty = "cropPosX";
                jgen.writeFieldName("cropPosX");
                // The doubles go through writeObject as boxed values, while cropZoom uses
                // writeNumber directly.
                jgen.writeObject(value.cropPosX());
                currentProperty = "cropPosY";
                jgen.writeFieldName("cropPosY");
                jgen.writeObject(value.cropPosY());
                currentProperty = "cropZoom";
                jgen.writeFieldName("cropZoom");
                jgen.writeNumber(value.cropZoom());
                currentProperty = "cropUrl";
                jgen.writeFieldName("cropUrl");
                jgen.writeString(value.cropUrl());
                currentProperty = "cropResizeUrls";
                jgen.writeFieldName("cropResizeUrls");
                // Nested CropResizeUrls is written by whatever serializer the generator's
                // writeObject resolves for it.
                jgen.writeObject(value.cropResizeUrls());
            } catch (Exception e) {
                // Wraps any failure with the Origin and the property name, so the error path shows
                // for example "cropUrl".
                throw JsonMappingException.wrapWithPath(e, value, currentProperty);
            }
            // The closing step is outside the try, so a failure here is not wrapped with a
            // property name.
            if (typeSer != null) {
                typeSer.writeTypeSuffixForObject(value, jgen);
            } else {
                jgen.writeEndObject();
            }
        }
    }

    /**
     * Reads a JSON object into an AutoValue_Origin. Properties the input omits take the defaults
     * set by the module.
     */
    static final class JacksonDeserializer extends StdDeserializer<Origin>
            implements ResolvableDeserializer {

        /**
         * The value deserializer fields stay null until resolve assigns them.
         */
        public JsonDeserializer originFileNameDeserializer;

        public JsonDeserializer originIdDeserializer;

        public JsonDeserializer originUrlDeserializer;

        public double defaultCropPosX;

        public double defaultCropPosY;

        public int defaultCropZoom;

        public JsonDeserializer cropUrlDeserializer;

        public JsonDeserializer cropResizeUrlsDeserializer;

        public String defaultOriginFileName;

        public String defaultOriginId;

        public String defaultOriginUrl;

        public String defaultCropUrl;

        public CropResizeUrls defaultCropResizeUrls;

        public JacksonDeserializer() {
            super(Origin.class);
        }

        /**
         * Jackson calls this once after construction. The String fields each get their own lookup
         * of the String deserializer.
         */
        @Override
        public void resolve(DeserializationContext ctxt) throws JsonMappingException {
            TypeFactory typeFactory = ctxt.getTypeFactory();
            originFileNameDeserializer = ctxt
                    .findRootValueDeserializer(typeFactory.constructType(String.class));
            originIdDeserializer = ctxt
                    .findRootValueDeserializer(typeFactory.constructType(String.class));
            originUrlDeserializer = ctxt
                    .findRootValueDeserializer(typeFactory.constructType(String.class));
            cropUrlDeserializer = ctxt
                    .findRootValueDeserializer(typeFactory.constructType(String.class));
            cropResizeUrlsDeserializer = ctxt
                    .findRootValueDeserializer(typeFactory.constructType(CropResizeUrls.class));
        }

        /**
         * These setters only store defaults; deserialize copies them into locals at the start of
         * each call.
         */
        public JacksonDeserializer setDefaultOriginFileName(String defaultOriginFileName) {
            this.defaultOriginFileName = defaultOriginFileName;
            return this;
        }

        public JacksonDeserializer setDefaultOriginId(String defaultOriginId) {
            this.defaultOriginId = defaultOriginId;
            return this;
        }

        public JacksonDeserializer setDefaultOriginUrl(String defaultOriginUrl) {
            this.defaultOriginUrl = defaultOriginUrl;
            return this;
        }

        public JacksonDeserializer setDefaultCropPosX(double defaultCropPosX) {
            this.defaultCropPosX = defaultCropPosX;
            return this;
        }

        public JacksonDeserializer setDefaultCropPosY(double defaultCropPosY) {
            this.defaultCropPosY = defaultCropPosY;
            return this;
        }

        public JacksonDeserializer setDefaultCropZoom(int defaultCropZoom) {
            this.defaultCropZoom = defaultCropZoom;
            return this;
        }

        public JacksonDeserializer setDefaultCropUrl(String defaultCropUrl) {
            this.defaultCropUrl = defaultCropUrl;
            return this;
        }

        public JacksonDeserializer setDefaultCropResizeUrls(CropResizeUrls defaultCropResizeUrls) {
            this.defaultCropResizeUrls = defaultCropResizeUrls;
            return this;
        }

        /**
         * Works when the parser is on START_OBJECT or already on the first FIELD_NAME; after the
         * loop the parser is left on END_OBJECT.
         */
        @Override public Origin deserialize(JsonParser jp, DeserializationContext ctxt)
                throws IOException, JsonProcessingException {
            // Stepping past the opening brace leaves the parser on the first field name, or on
            // END_OBJECT for an empty object.
            if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
                jp.nextToken();
            }
            // Starting from the defaults means an empty object {} yields an Origin built entirely
            // from them.
            String originFileName = defaultOriginFileName;
            String originId = defaultOriginId;
            String originUrl = defaultOriginUrl;
            double cropPosX = defaultCropPosX;
            double cropPosY = defaultCropPosY;
            int cropZoom = defaultCropZoom;
            String cropUrl = defaultCropUrl;
            CropResizeUrls cropResizeUrls = defaultCropResizeUrls;
            // Each pass handles one name/value pair. A repeated key simply overwrites the earlier
            // value.
            while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
                String _field = jp.getCurrentName();
                try {
                    // Moves from the field name onto its value token.
                    jp.nextToken();
                    if (_field.equals("originFileName")) {
                        // An explicit JSON null goes to getNullValue rather than deserialize, so a
                        // null in the input replaces the default.
                        originFileName = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL
                                ? originFileNameDeserializer.getNullValue(ctxt)
                                : originFileNameDeserializer.deserialize(jp, ctxt));
                    } else if (_field.equals("originId")) {
                        originId = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL
                                ? originIdDeserializer.getNullValue(ctxt)
                                : originIdDeserializer.deserialize(jp, ctxt));
                    } else if (_field.equals("originUrl")) {
                        originUrl = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL
                                ? originUrlDeserializer.getNullValue(ctxt)
                                : originUrlDeserializer.deserialize(jp, ctxt));
                    } else if (_field.equals("cropPosX")) {
                        // The numeric fields use StdDeserializer's primitive parsing instead of
                        // the null check used for object fields.
                        cropPosX = _parseDoublePrimitive(jp, ctxt);
                    } else if (_field.equals("cropPosY")) {
                        cropPosY = _parseDoublePrimitive(jp, ctxt);
                    } else if (_field.equals("cropZoom")) {
                        cropZoom = _parseIntPrimitive(jp, ctxt);
                    } else if (_field.equals("cropUrl")) {
                        cropUrl = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL
                                ? cropUrlDeserializer.getNullValue(ctxt)
                                : cropUrlDeserializer.deserialize(jp, ctxt));
                    } else if (_field.equals("cropResizeUrls")) {
                        cropResizeUrls = (CropResizeUrls) (jp.getCurrentToken() == JsonToken.VALUE_NULL
                                ? cropResizeUrlsDeserializer.getNullValue(ctxt)
                                : cropResizeUrlsDeserializer.deserialize(jp, ctxt));
                    } else {
                        // Unknown keys are ignored. skipChildren steps over a nested object or
                        // array value, so {"extra":[1,2],"cropZoom":3} still sets cropZoom to 3.
                        jp.skipChildren();
                    }
                } catch (Exception e) {
                    // Failures are wrapped with the Origin type and the field name being read.
                    throw JsonMappingException.wrapWithPath(e, Origin.class, _field);
                }
                // Advances to the next field name or END_OBJECT, which ends the loop.
                jp.nextToken();
            }
            return new AutoValue_Origin(
                    originFileName,
                    originId,
                    originUrl,
                    cropPosX,
                    cropPosY,
                    cropZoom,
                    cropUrl,
                    cropResizeUrls);
        }
    }

    /**
     * Forwards all eight values unchanged, in declaration order, to the superclass.
     */
    public $AutoValue_Origin(
            String originFileName,
            String originId,
            String originUrl,
            double cropPosX,
            double cropPosY,
            int cropZoom,
            String cropUrl,
            com.brivivel.android.app.model.image.CropResizeUrls cropResizeUrls) {
        super(
                originFileName,
                originId,
                originUrl,
                cropPosX,
                cropPosY,
                cropZoom,
                cropUrl,
                cropResizeUrls);
    }
}
