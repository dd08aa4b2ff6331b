/*
 * Immutable chat blacklist response holding a list of blocked ids, plus a Jackson module that
 * registers a hand-written serializer and deserializer for it. The module passes its configured
 * default list to each deserializer it creates. The deserializer starts from that default and
 * replaces it only when the JSON has a blockedIds field. The serializer writes a one-field object
 * and uses a type prefix and suffix when a type serializer is supplied. Exceptions in both are
 * rethrown unchecked through a generic cast.
 */
package com.brivivel.android.app.model.chat;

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

import java.util.List;

public final class AutoValue_ChatBlacklistResponse extends $AutoValue_ChatBlacklistResponse {
    public AutoValue_ChatBlacklistResponse(List<String> blockedIds) {
        super(blockedIds);
    }

    /**
     * A Jackson module that serializes and deserializes {@link ChatBlacklistResponse}.
     */
    public static final class JacksonModule extends SimpleModule {

        /**
         * Default used when the JSON has no blockedIds field; null unless set through
         * setDefaultBlockedIds, and copied into each deserializer when it is created, so it should
         * be set before the deserializer is first requested.
         */
        public List<String> defaultBlockedIds;

        public JacksonModule() {
            super("ChatBlacklistResponse", Version.unknownVersion());

            addSerializer(ChatBlacklistResponse.class, new JacksonSerializer());

            // Overrides the lookup instead of registering a fixed instance, so each new
            // deserializer gets the module's current default list.
            setDeserializers(new SimpleDeserializers() {
                @Override
                @SuppressWarnings("unchecked")
                public JsonDeserializer<?> findBeanDeserializer(
                    final JavaType type,
                    final DeserializationConfig config,
                    final BeanDescription beanDesc
                ) throws JsonMappingException {
                    // isAssignableFrom also matches subclasses, so a request for
                    // ChatBlacklistResponse or any subtype gets this deserializer; other types
                    // fall through to the normal lookup.
                    if (ChatBlacklistResponse.class.isAssignableFrom(type.getRawClass())) {
                        final JacksonDeserializer deserializer = new JacksonDeserializer();
                        deserializer.setDefaultBlockedIds(defaultBlockedIds);
                        return deserializer;
                    }
                    return super.findBeanDeserializer(type, config, beanDesc);
                }
            });
        }

        /**
         * Returns the module so the call can be chained before registration.
         */
        public JacksonModule setDefaultBlockedIds(List<String> defaultBlockedIds) {
            this.defaultBlockedIds = defaultBlockedIds;
            return this;
        }
    }

    static final class JacksonSerializer extends JsonSerializer<ChatBlacklistResponse> {
        public JacksonSerializer() {
        }

        @Override
        public void serialize(ChatBlacklistResponse value, JsonGenerator jgen,
                              SerializerProvider provider) {
            // Delegates with a null type serializer, which makes serializeWithType write plain
            // braces.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(ChatBlacklistResponse value, JsonGenerator jgen,
                                      SerializerProvider provider, TypeSerializer typeSer) {
            try {
                // With a type serializer, the type prefix replaces the opening brace and the
                // matching suffix below closes the object.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, ChatBlacklistResponse.class);
                } else {
                    jgen.writeStartObject();
                }

                // Declared outside the inner try so the path wrapper can name the field that
                // failed.
                String fieldName = null;
                try {
                    fieldName = "blockedIds";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(value.blockedIds());
                } catch (final Exception exception) {
                    throw JsonMappingException.wrapWithPath(exception,
                        value, fieldName);
                }

                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }
            } catch (Throwable _t) {
                // The Throwable passes through unchanged but undeclared, since this method
                // declares no checked exceptions.
                throw rethrow(_t);
            }
        }

        /**
         * The unchecked cast to T lets a checked Throwable leave a method without a throws clause;
         * the return type only lets callers write throw rethrow(t).
         */
        private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
            throw (T) t;
        }
    }

    static final class JacksonDeserializer extends StdDeserializer<ChatBlacklistResponse> implements ResolvableDeserializer {
        /**
         * Set in resolve, which Jackson calls before use; deserialize relies on it being set.
         */
        public JsonDeserializer blockedIdsDeserializer;
        public List<String> defaultBlockedIds;

        public JacksonDeserializer() {
            super(ChatBlacklistResponse.class);
        }

        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            final TypeFactory typeFactory = context.getTypeFactory();
            // Looks up Jackson's deserializer for List<String>.
            blockedIdsDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(List.class, typeFactory.constructType(String.class)));
        }

        public JacksonDeserializer setDefaultBlockedIds(List<String> defaultBlockedIds) {
            this.defaultBlockedIds = defaultBlockedIds;
            return this;
        }

        @Override
        public ChatBlacklistResponse deserialize(JsonParser jp, DeserializationContext ctxt) {
            // Starts from the default so that a missing field keeps it; an explicit JSON null goes
            // through getNullValue instead.
            List<String> blockedIds = defaultBlockedIds;

            try {
                // Accepts being called on START_OBJECT or already on the first field name.
                if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
                    jp.nextToken();
                }

                // loop until END_OBJECT
                while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
                    // current token is FIELD_NAME - get the field name
                    String fieldName = jp.getCurrentName();
                    try {
                        // regardless of the token, we next move to advanced token
                        jp.nextToken();
                        // deserialize based on the fieldName
                        if (fieldName.equals("blockedIds")) {
                            // For example, {"blockedIds":["a","b"]} gives [a, b],
                            // {"blockedIds":null} gives the list deserializer's null value, and {}
                            // keeps the default.
                            blockedIds = (java.util.List<java.lang.String>) ((
                                jp.getCurrentToken() == JsonToken.VALUE_NULL) ? (List)blockedIdsDeserializer.getNullValue(ctxt) : (List)blockedIdsDeserializer.deserialize(jp, ctxt)
                            );
                        } else {
                            // Unknown fields are skipped whole, including nested objects and
                            // arrays.
                            jp.skipChildren();
                        }
                    } catch (final Exception exception) {
                        // Wraps failures with the class and field name so the error path shows
                        // where parsing broke.
                        throw JsonMappingException.wrapWithPath(exception, ChatBlacklistResponse.class, fieldName);
                    }
                    // Moves past the value just read, onto the next field name or END_OBJECT.
                    jp.nextToken();
                }

                return new AutoValue_ChatBlacklistResponse(blockedIds);
            } catch (Throwable _t) {
                throw rethrow(_t);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
            throw (T) t;
        }
    }

}
