/*
 * Turns a conversation view state into a JSON object and back with Jackson, using seven fixed
 * fields. JacksonModule holds per-field defaults and registers both the serializer and a lookup
 * that builds a fresh JacksonDeserializer for ConversationState.ViewState, copying those defaults
 * into it. Jackson must call resolve on that deserializer before deserialize, because resolve
 * fills in the two String deserializers that deserialize uses. The serializer always writes every
 * field, while the deserializer keeps the default for any field missing from the input and ignores
 * unknown fields.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

public abstract class $AutoValue_ConversationState_ViewState extends $$AutoValue_ConversationState_ViewState {


    /**
     * Passes all seven values unchanged to the superclass constructor, in the same order the
     * serializer writes them.
     */
    public $AutoValue_ConversationState_ViewState(boolean reloading, boolean loadingNew, boolean loadingOld, String lastReadId, String newMessagesAfterId, int unreadCount, boolean active) {
        super(reloading, loadingNew, loadingOld, lastReadId, newMessagesAfterId, unreadCount, active);
    }

    /**
     * Registers this type's serializer and deserializer under the module name "ViewState" and
     * holds the values used for fields absent from incoming JSON.
     */
    public static final class JacksonModule extends com.fasterxml.jackson.databind.module.SimpleModule {


        /**
         * Fallback values for each field, read when a deserializer is built, so they must be set
         * before Jackson looks up the deserializer. Until set they are zero, null or false.
         */
        public int defaultUnreadCount;
        public String defaultLastReadId;
        public String defaultNewMessagesAfterId;
        public boolean defaultLoadingNew;
        public boolean defaultLoadingOld;
        public boolean defaultReloading;

        public boolean defaultActive;

        public JacksonModule() {
            super("ViewState", com.fasterxml.jackson.core.Version.unknownVersion());
            addSerializer(ConversationState.ViewState.class, new JacksonSerializer());
            // The defaults are copied in each time a deserializer is created, not captured once
            // when the constructor runs, so setters called after construction still apply to later
            // lookups.
            setDeserializers(new com.fasterxml.jackson.databind.module.SimpleDeserializers() {
                @SuppressWarnings("unchecked")
                @Override
                public com.fasterxml.jackson.databind.JsonDeserializer<?> findBeanDeserializer(com.fasterxml.jackson.databind.JavaType type, com.fasterxml.jackson.databind.DeserializationConfig config, com.fasterxml.jackson.databind.BeanDescription beanDesc) throws com.fasterxml.jackson.databind.JsonMappingException {
                    // isAssignableFrom also matches subclasses of ConversationState.ViewState,
                    // such as the generated value class, so they get the same deserializer.
                    if (ConversationState.ViewState.class.isAssignableFrom(type.getRawClass())) {
                        JacksonDeserializer deserializer = new JacksonDeserializer();
                        deserializer.setDefaultReloading(defaultReloading);
                        deserializer.setDefaultLoadingNew(defaultLoadingNew);
                        deserializer.setDefaultLoadingOld(defaultLoadingOld);
                        deserializer.setDefaultLastReadId(defaultLastReadId);
                        deserializer.setDefaultNewMessagesAfterId(defaultNewMessagesAfterId);
                        deserializer.setDefaultUnreadCount(defaultUnreadCount);
                        deserializer.setDefaultActive(defaultActive);
                        return deserializer;
                    }

                    // Any other type falls through to the default lookup of the superclass.
                    return super.findBeanDeserializer(type, config, beanDesc);
                }
            });
        }

        /**
         * Each setter returns the module so the defaults can be chained before the module is
         * registered.
         */
        public JacksonModule setDefaultReloading(boolean defaultReloading) {
            this.defaultReloading = defaultReloading;
            return this;
        }

        public JacksonModule setDefaultLoadingNew(boolean defaultLoadingNew) {
            this.defaultLoadingNew = defaultLoadingNew;
            return this;
        }

        public JacksonModule setDefaultLoadingOld(boolean defaultLoadingOld) {
            this.defaultLoadingOld = defaultLoadingOld;
            return this;
        }

        public JacksonModule setDefaultLastReadId(String defaultLastReadId) {
            this.defaultLastReadId = defaultLastReadId;
            return this;
        }

        public JacksonModule setDefaultNewMessagesAfterId(String defaultNewMessagesAfterId) {
            this.defaultNewMessagesAfterId = defaultNewMessagesAfterId;
            return this;
        }

        public JacksonModule setDefaultUnreadCount(int defaultUnreadCount) {
            this.defaultUnreadCount = defaultUnreadCount;
            return this;
        }

        public JacksonModule setDefaultActive(boolean defaultActive) {
            this.defaultActive = defaultActive;
            return this;
        }

    }

    /**
     * Writes the seven properties in a fixed order, with no checks for null or defaults.
     */
    static final class JacksonSerializer extends com.fasterxml.jackson.databind.JsonSerializer<ConversationState.ViewState> {
        public JacksonSerializer() {
        }

        @Override
        public void serialize(ConversationState.ViewState value, com.fasterxml.jackson.core.JsonGenerator gen, com.fasterxml.jackson.databind.SerializerProvider provider) throws java.io.IOException {
            // A null type serializer makes the shared path below write plain object braces instead
            // of polymorphic type information.
            serializeWithType(value, gen, provider, null);
        }

        @Override
        public void serializeWithType(ConversationState.ViewState value, com.fasterxml.jackson.core.JsonGenerator gen, com.fasterxml.jackson.databind.SerializerProvider provider, com.fasterxml.jackson.databind.jsontype.TypeSerializer typeSer) throws java.io.IOException {
            // When a type serializer is present, it writes the object start together with the type
            // id.
            if (null != typeSer) {
                typeSer.writeTypePrefixForObject(value, gen, ConversationState.ViewState.class);
            } else {
                gen.writeStartObject();
            }
            // Tracks the property being written so a failure can be reported against that
            // property's path.
            String fieldName = null;
            try {
                fieldName = "reloading";
                gen.writeFieldName("reloading");
                gen.writeBoolean(value.reloading());
                fieldName = "loadingNew";
                gen.writeFieldName("loadingNew");
                gen.writeBoolean(value.loadingNew());
                fieldName = "loadingOld";
                gen.writeFieldName("loadingOld");
                gen.writeBoolean(value.loadingOld());
                fieldName = "lastReadId";
                gen.writeFieldName("lastReadId");
                gen.writeString(value.lastReadId());
                fieldName = "newMessagesAfterId";
                gen.writeFieldName("newMessagesAfterId");
                gen.writeString(value.newMessagesAfterId());
                fieldName = "unreadCount";
                gen.writeFieldName("unreadCount");
                gen.writeNumber(value.unreadCount());
                fieldName = "active";
                gen.writeFieldName("active");
                gen.writeBoolean(value.active());
            } catch (Exception e) {
                // Wraps any failure, including a runtime exception from an accessor, in a
                // JsonMappingException whose path names the object and the field reached.
                throw com.fasterxml.jackson.databind.JsonMappingException.wrapWithPath(e, value, fieldName);
            }
            if (null != typeSer) {
                typeSer.writeTypeSuffixForObject(value, gen);
            } else {
                gen.writeEndObject();
            }
        }

    }

    /**
     * Reads a ViewState field by field from the parser, starting from the configured defaults, and
     * builds the value class from the result.
     */
    static final class JacksonDeserializer extends com.fasterxml.jackson.databind.deser.std.StdDeserializer<ConversationState.ViewState> implements com.fasterxml.jackson.databind.deser.ResolvableDeserializer {
        public JsonDeserializer lastReadIdDeserializer;
        public JsonDeserializer newMessagesAfterIdDeserializer;
        public boolean defaultLoadingOld;
        public boolean defaultLoadingNew;
        public boolean defaultReloading;
        public int defaultUnreadCount;
        public boolean defaultActive;
        public String defaultNewMessagesAfterId;


        public JacksonDeserializer() {
            super(ConversationState.ViewState.class);

        }

        public JacksonDeserializer setDefaultActive(boolean defaultActive) {
            this.defaultActive = defaultActive;
            return this;
        }

        /**
         * Jackson calls this after construction, before deserialize. Until then both String
         * deserializer fields are null, and deserialize would fail on a lastReadId or
         * newMessagesAfterId property.
         */
        @Override
        public void resolve(DeserializationContext ctxt) throws com.fasterxml.jackson.databind.JsonMappingException {

            com.fasterxml.jackson.databind.type.TypeFactory tf = ctxt.getTypeFactory();
            lastReadIdDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
            newMessagesAfterIdDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));

        }

        @SuppressWarnings("unchecked")
        @Override
        public ConversationState.ViewState deserialize(com.fasterxml.jackson.core.JsonParser p, com.fasterxml.jackson.databind.DeserializationContext ctxt) throws java.io.IOException {
            // Accepts a parser positioned at either the opening brace or the first field name;
            // after this step the current token is a field name or END_OBJECT.
            if (p.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
                p.nextToken();
            }

            // Every field starts at its default, so for example {"unreadCount":3} yields
            // unreadCount 3 and the configured defaults for the other six fields.
            boolean reloading = defaultReloading;
            boolean loadingNew = defaultLoadingNew;
            boolean loadingOld = defaultLoadingOld;
            String lastReadId = defaultLastReadId;
            String newMessagesAfterId = defaultNewMessagesAfterId;
            int unreadCount = defaultUnreadCount;
            boolean active = defaultActive;

            // Each pass starts on a field name; the increment step moves from the end of the value
            // just read to the next field name or to END_OBJECT. An empty object skips the loop
            // and yields all defaults.
            for (; p.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT; p.nextToken()) {
                String propertyName = p.getCurrentName();
                try {
                    // Moves from the field name to its value, which the branches below read.
                    p.nextToken();
                    if (propertyName.equals("reloading")) {
                        reloading = _parseBooleanPrimitive(p, ctxt);
                    } else if (propertyName.equals("loadingNew")) {
                        loadingNew = _parseBooleanPrimitive(p, ctxt);
                    } else if (propertyName.equals("loadingOld")) {
                        loadingOld = _parseBooleanPrimitive(p, ctxt);
                    } else if (propertyName.equals("lastReadId")) {
                        // A JSON null takes the String deserializer's null value rather than the
                        // default, so an explicit null overrides a configured defaultLastReadId.
                        lastReadId = (String) (p.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? lastReadIdDeserializer.getNullValue(ctxt) : (String) lastReadIdDeserializer.deserialize(p, ctxt));
                    } else if (propertyName.equals("newMessagesAfterId")) {
                        newMessagesAfterId = (String) (p.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? newMessagesAfterIdDeserializer.getNullValue(ctxt) : (String) newMessagesAfterIdDeserializer.deserialize(p, ctxt));
                    } else if (propertyName.equals("unreadCount")) {
                        unreadCount = _parseIntPrimitive(p, ctxt);
                    } else if (propertyName.equals("active")) {
                        active = _parseBooleanPrimitive(p, ctxt);
                    } else {
                        // Unknown properties are ignored. skipChildren passes over a nested object
                        // or array to its closing token and leaves a scalar in place, so the
                        // loop's nextToken lands on the next name.
                        p.skipChildren();
                    }
                } catch (Exception e) {
                    // Reports the failure with the property name in the path. The target is given
                    // as the class because no instance exists yet.
                    throw com.fasterxml.jackson.databind.JsonMappingException.wrapWithPath(e, ConversationState.ViewState.class, propertyName);
                }
            }


            // Builds the immutable value from the collected locals in constructor order.
            return new AutoValue_ConversationState_ViewState(
                    reloading, loadingNew, loadingOld, lastReadId, newMessagesAfterId, unreadCount, active
            );
        }

        public JacksonDeserializer setDefaultLoadingNew(boolean defaultLoadingNew) {
            this.defaultLoadingNew = defaultLoadingNew;
            return this;
        }

        public JacksonDeserializer setDefaultUnreadCount(int defaultUnreadCount) {
            this.defaultUnreadCount = defaultUnreadCount;
            return this;
        }

        public JacksonDeserializer setDefaultLoadingOld(boolean defaultLoadingOld) {
            this.defaultLoadingOld = defaultLoadingOld;
            return this;
        }

        public JacksonDeserializer setDefaultReloading(boolean defaultReloading) {
            this.defaultReloading = defaultReloading;
            return this;
        }

        public JacksonDeserializer setDefaultNewMessagesAfterId(String defaultNewMessagesAfterId) {
            this.defaultNewMessagesAfterId = defaultNewMessagesAfterId;
            return this;
        }

        public JacksonDeserializer setDefaultLastReadId(String defaultLastReadId) {
            this.defaultLastReadId = defaultLastReadId;
            return this;
        }

        public String defaultLastReadId;
    }

}
