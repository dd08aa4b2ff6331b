/*
 * Holds a message id and revision pair and maps it to and from a JSON object with the fields "id"
 * and "rev" through Jackson. JacksonModule registers the serializer for MessageStripped. Its
 * deserializer lookup hands out a fresh JacksonDeserializer, seeded with the module's default id
 * and rev, for any type assignable to MessageStripped. Jackson must call resolve on that
 * deserializer before deserialize, because resolve fetches the String deserializers that both
 * fields use. Unknown JSON fields are skipped, and a failure while reading or writing a field is
 * rethrown with that field's name in the path.
 */
package com.brivivel.android.app.model.chat;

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

public final class AutoValue_MessageStripped extends $AutoValue_MessageStripped {
    public AutoValue_MessageStripped(
        String id,
        String rev) {
        super(id, rev);
    }

    /**
     * Reads one JSON object into a MessageStripped. Any field absent from the JSON keeps the
     * default passed in through the setters.
     */
    static final class JacksonDeserializer extends StdDeserializer<MessageStripped> implements ResolvableDeserializer {
        private String defaultId;
        private String defaultRev;

        /**
         * These stay null until resolve runs, and deserialize dereferences them whenever an id or
         * rev field appears.
         */
        private JsonDeserializer<String> idDeserializer;
        private JsonDeserializer<String> revDeserializer;

        public JacksonDeserializer() {
            super(MessageStripped.class);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void resolve(DeserializationContext context) throws JsonMappingException {
            // Because the class implements ResolvableDeserializer, Jackson calls this after
            // construction. Both fields get the same root String deserializer.
            TypeFactory typeFactory = context.getTypeFactory();
            idDeserializer = (JsonDeserializer<String>) (JsonDeserializer<?>) context.findRootValueDeserializer(
                typeFactory.constructType(String.class));
            revDeserializer = (JsonDeserializer<String>) (JsonDeserializer<?>) context.findRootValueDeserializer(
                typeFactory.constructType(String.class));
        }

        /**
         * The setters return this so that calls chain, as the module's lookup does.
         */
        public JacksonDeserializer setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonDeserializer setDefaultRev(String defaultRev) {
            this.defaultRev = defaultRev;
            return this;
        }

        @Override
        public MessageStripped deserialize(JsonParser jp, DeserializationContext context)
            throws IOException, JsonProcessingException {
            // Starting from the defaults means a missing field comes out as its default. For
            // example, with defaultRev "r0", the input {"id":"x"} yields id "x" and rev "r0".
            String id = defaultId;
            String rev = defaultRev;
            // The parser may already sit on the first field name rather than on START_OBJECT.
            // Advancing only on START_OBJECT handles both entry points.
            if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
                jp.nextToken();
            }
            // Each pass starts on a field name, moves to its value, consumes it, and then advances
            // to the next name or to END_OBJECT.
            while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
                String propertyName = jp.getCurrentName();
                try {
                    jp.nextToken();
                    if (propertyName.equals("id")) {
                        // A JSON null goes through getNullValue rather than deserialize, so an
                        // explicit "id": null replaces the default with the String deserializer's
                        // null value.
                        id = (jp.getCurrentToken() == JsonToken.VALUE_NULL)
                            ? idDeserializer.getNullValue(context)
                            : idDeserializer.deserialize(jp, context);
                    } else if (propertyName.equals("rev")) {
                        rev = (jp.getCurrentToken() == JsonToken.VALUE_NULL)
                            ? revDeserializer.getNullValue(context)
                            : revDeserializer.deserialize(jp, context);
                    } else {
                        // skipChildren jumps to the end of an object or array value and leaves a
                        // scalar where it is, so the nextToken below lands on the next field name
                        // in either case.
                        jp.skipChildren();
                    }
                } catch (Exception e) {
                    // Any exception, including one thrown by a nested deserializer, is wrapped
                    // with MessageStripped and the field name as its JSON path.
                    throw JsonMappingException.wrapWithPath(e, MessageStripped.class, propertyName);
                }
                jp.nextToken();
            }
            return new AutoValue_MessageStripped(id, rev);
        }
    }

    public static final class JacksonModule extends SimpleModule {
        private String defaultId;
        private String defaultRev;

        public JacksonModule() {
            // The module is named "MessageStripped" and carries an unknown version.
            super("MessageStripped", Version.unknownVersion());

            addSerializer(MessageStripped.class, new JacksonSerializer());
            // The lookup reads defaultId and defaultRev each time it is called, not at
            // construction. Setters called after the constructor therefore still apply to
            // deserializers created later.
            setDeserializers(new SimpleDeserializers() {
                @Override
                public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
                    Class<?> raw = type.getRawClass();
                    if (MessageStripped.class.isAssignableFrom(raw)) {
                        JacksonDeserializer deserializer = new JacksonDeserializer();
                        deserializer.setDefaultId(defaultId);
                        deserializer.setDefaultRev(defaultRev);
                        return deserializer;
                    }
                    // Other types fall through to SimpleDeserializers' own registrations, and this
                    // module adds none.
                    return super.findBeanDeserializer(type, config, beanDesc);
                }
            });
        }

        /**
         * The module's setters affect only deserializers handed out after the call.
         */
        public JacksonModule setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonModule setDefaultRev(String defaultRev) {
            this.defaultRev = defaultRev;
            return this;
        }
    }

    /**
     * Writes a MessageStripped as an object holding "id" and then "rev".
     */
    static final class JacksonSerializer extends JsonSerializer<MessageStripped> {
        public JacksonSerializer() {
            super();
        }

        @Override
        public void serialize(MessageStripped value, JsonGenerator jsonGenerator,
                              SerializerProvider provider) throws IOException, JsonProcessingException {
            // Plain serialization is the typed path with no type information, so both share one
            // body.
            serializeWithType(value, jsonGenerator, provider, null);
        }

        @Override
        public void serializeWithType(MessageStripped value, JsonGenerator jgen, SerializerProvider provider,
                                      TypeSerializer typeSer) throws IOException {
            // With polymorphic typing, the TypeSerializer opens the object and writes its type id;
            // otherwise a plain object start is written. The closing branch below makes the same
            // choice so the two always match.
            if (typeSer != null) {
                typeSer.writeTypePrefixForObject(value, jgen, MessageStripped.class);
            } else {
                jgen.writeStartObject();
            }
            // propertyName tracks the field currently being written, so a failure names that field
            // in the JSON path.
            String propertyName = null;
            try {
                propertyName = "id";
                jgen.writeFieldName("id");
                jgen.writeString(value.id());
                propertyName = "rev";
                jgen.writeFieldName("rev");
                jgen.writeString(value.rev());
            } catch (Exception e) {
                throw JsonMappingException.wrapWithPath(e, value, propertyName);
            }
            if (typeSer != null) {
                typeSer.writeTypeSuffixForObject(value, jgen);
            } else {
                jgen.writeEndObject();
            }
        }
    }
}
