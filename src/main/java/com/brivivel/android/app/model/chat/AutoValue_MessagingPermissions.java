/*
 * Wraps a set of event strings and maps it to and from a JSON object with a single "event" field
 * through Jackson. JacksonModule registers the serializer for MessagingPermissions. Its
 * deserializer lookup creates a JacksonDeserializer seeded with the module's default event set for
 * any type assignable to MessagingPermissions. resolve must run before deserialize, since it
 * supplies the set deserializer. Unknown fields are skipped, and failures are rethrown with the
 * field name in the path.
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
import java.util.Set;

public final class AutoValue_MessagingPermissions extends $AutoValue_MessagingPermissions {
    public AutoValue_MessagingPermissions(
        Set<String> event) {
        super(event);
    }

    /**
     * Reads one JSON object into MessagingPermissions. If "event" is absent, the default set from
     * setDefaultEvent is used, which is null when the setter was never called.
     */
    static final class JacksonDeserializer extends StdDeserializer<MessagingPermissions> implements ResolvableDeserializer {
        private Set<String> defaultEvent;

        /**
         * Assigned only in resolve and dereferenced by deserialize whenever an "event" field
         * appears.
         */
        private JsonDeserializer<Set<String>> eventDeserializer;

        public JacksonDeserializer() {
            super(MessagingPermissions.class);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void resolve(DeserializationContext context) throws JsonMappingException {
            TypeFactory typeFactory = context.getTypeFactory();
            // The type is built as Set of String, so "event" is read as a set. A JSON array such
            // as ["a","a","b"] therefore comes out with two elements.
            eventDeserializer = (JsonDeserializer<Set<String>>) (JsonDeserializer<?>) context.findRootValueDeserializer(
                typeFactory.constructParametricType(Set.class, typeFactory.constructType(String.class)));
        }

        public JacksonDeserializer setDefaultEvent(Set<String> defaultEvent) {
            this.defaultEvent = defaultEvent;
            return this;
        }

        @Override
        public MessagingPermissions deserialize(JsonParser jp, DeserializationContext context)
            throws IOException, JsonProcessingException {
            // The default set is used as is rather than copied, so every result built without an
            // "event" field shares that one instance.
            Set<String> event = defaultEvent;
            // If the parser already sits on the first field name, this step is skipped and the
            // loop starts there.
            if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
                jp.nextToken();
            }
            // Each pass starts on a field name, consumes its value, then advances to the next name
            // or to END_OBJECT.
            while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
                String propertyName = jp.getCurrentName();
                try {
                    jp.nextToken();
                    if (propertyName.equals("event")) {
                        // An explicit "event": null yields the set deserializer's null value
                        // instead of the default.
                        event = (jp.getCurrentToken() == JsonToken.VALUE_NULL)
                            ? eventDeserializer.getNullValue(context)
                            : eventDeserializer.deserialize(jp, context);
                    } else {
                        // Skipping an object or array value leaves the parser on its closing
                        // token, so the nextToken below reaches the next field.
                        jp.skipChildren();
                    }
                } catch (Exception e) {
                    // The wrapped error carries MessagingPermissions and the failing field name as
                    // its path.
                    throw JsonMappingException.wrapWithPath(e, MessagingPermissions.class, propertyName);
                }
                jp.nextToken();
            }
            return new AutoValue_MessagingPermissions(event);
        }
    }

    static final class JacksonModule extends SimpleModule {
        private Set<String> defaultEvent;

        public JacksonModule() {
            // The module is named "MessagingPermissions" and carries an unknown version.
            super("MessagingPermissions", Version.unknownVersion());

            addSerializer(MessagingPermissions.class, new JacksonSerializer());
            // defaultEvent is read at lookup time, so setDefaultEvent applies to any deserializer
            // created after the call.
            setDeserializers(new SimpleDeserializers() {
                @Override
                public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
                    Class<?> raw = type.getRawClass();
                    if (MessagingPermissions.class.isAssignableFrom(raw)) {
                        JacksonDeserializer deserializer = new JacksonDeserializer();
                        deserializer.setDefaultEvent(defaultEvent);
                        return deserializer;
                    }
                    // Other types fall through to SimpleDeserializers' own registrations, and this
                    // module adds none.
                    return super.findBeanDeserializer(type, config, beanDesc);
                }
            });
        }

        /**
         * The set is kept by reference and passed to each new deserializer.
         */
        public JacksonModule setDefaultEvent(Set<String> defaultEvent) {
            this.defaultEvent = defaultEvent;
            return this;
        }
    }

    /**
     * Writes MessagingPermissions as an object with a single "event" field.
     */
    static final class JacksonSerializer extends JsonSerializer<MessagingPermissions> {
        public JacksonSerializer() {
            super();
        }

        @Override
        public void serialize(MessagingPermissions value, JsonGenerator jsonGenerator,
                              SerializerProvider provider) throws IOException, JsonProcessingException {
            // This delegates to the typed path with no type serializer, so one body handles both
            // cases.
            serializeWithType(value, jsonGenerator, provider, null);
        }

        @Override
        public void serializeWithType(MessagingPermissions value, JsonGenerator jgen, SerializerProvider provider,
                                      TypeSerializer typeSer) throws IOException {
            // The type prefix here and the suffix below must both come from the same branch, or
            // the object start and end would not match.
            if (typeSer != null) {
                typeSer.writeTypePrefixForObject(value, jgen, MessagingPermissions.class);
            } else {
                jgen.writeStartObject();
            }
            String propertyName = null;
            try {
                propertyName = "event";
                jgen.writeFieldName("event");
                // Unlike the string fields in MessageStripped, the set is written through
                // writeObject, which serializes the collection through the generator's codec.
                jgen.writeObject(value.event());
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
