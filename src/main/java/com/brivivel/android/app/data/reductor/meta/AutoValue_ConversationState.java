/*
 * Immutable conversation state with seven values (messages, paging cursors and has-more flags for
 * older and newer messages, a last-read id and a view state), plus the Jackson pieces that turn it
 * into JSON and back. JacksonModule registers JacksonSerializer for ConversationState. For any
 * ConversationState type, its deserializer lookup hands Jackson a new JacksonDeserializer
 * preloaded with the module's current default values. Jackson calls resolve on that deserializer
 * before use, which fetches the value deserializers that deserialize relies on. deserialize starts
 * every field at its default and overwrites only the fields present in the JSON.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.chat.Message;

import java.util.List;

public final class AutoValue_ConversationState extends $AutoValue_ConversationState {

    /**
     * Passes all seven values to the superclass in this exact order; no values are checked here,
     * so whatever deserialize collected, nulls included, goes through as is.
     */
    public AutoValue_ConversationState(
            List<Message> messages,
            String oldCursor,
            boolean hasMoreOld,
            String newCursor,
            boolean hasMoreNew,
            String lastReadId,
            ViewState viewState) {
        super(messages, oldCursor, hasMoreOld, newCursor, hasMoreNew, lastReadId, viewState);
    }

    /**
     * Module named "ConversationState" with an unknown version. Its public default fields reach
     * deserialization only through the copies made in findBeanDeserializer, so register it with
     * Jackson after the setters have been called.
     */
    public static final class JacksonModule extends com.fasterxml.jackson.databind.module.SimpleModule {
        /**
         * Defaults copied into each new deserializer; unset booleans stay false and unset
         * references stay null, so a JSON object missing a field yields false or null for it.
         */
        public boolean defaultHasMoreNew;
        public boolean defaultHasMoreOld;
        public String defaultLastReadId;
        public java.util.List<Message> defaultMessages;
        public String defaultNewCursor;
        public String defaultOldCursor;
        public ConversationState.ViewState defaultViewState;

        public JacksonModule() {
            super("ConversationState", com.fasterxml.jackson.core.Version.unknownVersion());
            addSerializer(ConversationState.class, new JacksonSerializer());
            setDeserializers(
                    new com.fasterxml.jackson.databind.module.SimpleDeserializers() {
                        @Override
                        public com.fasterxml.jackson.databind.JsonDeserializer<?> findBeanDeserializer(
                                com.fasterxml.jackson.databind.JavaType type,
                                com.fasterxml.jackson.databind.DeserializationConfig config,
                                com.fasterxml.jackson.databind.BeanDescription beanDesc) throws com.fasterxml.jackson.databind.JsonMappingException {
                            Class<?> rawClass = type.getRawClass();
                            // isAssignableFrom also matches subtypes, so a request for
                            // AutoValue_ConversationState itself gets this deserializer too.
                            if (ConversationState.class.isAssignableFrom(rawClass)) {
                                // A fresh deserializer for each lookup captures the defaults as
                                // they stand at that moment; later setter calls do not reach one
                                // already handed out.
                                JacksonDeserializer deserializer = new JacksonDeserializer();
                                deserializer.setDefaultMessages(defaultMessages);
                                deserializer.setDefaultOldCursor(defaultOldCursor);
                                deserializer.setDefaultHasMoreOld(defaultHasMoreOld);
                                deserializer.setDefaultNewCursor(defaultNewCursor);
                                deserializer.setDefaultHasMoreNew(defaultHasMoreNew);
                                deserializer.setDefaultLastReadId(defaultLastReadId);
                                deserializer.setDefaultViewState(defaultViewState);
                                return deserializer;
                            }
                            // Other types fall through to SimpleDeserializers, which has nothing
                            // registered here and so leaves the choice to Jackson's normal lookup.
                            return super.findBeanDeserializer(type, config, beanDesc);
                        }
                    });
        }

        /**
         * Each setter returns the module so defaults can be chained before registration.
         */
        public JacksonModule setDefaultHasMoreNew(boolean defaultValue) {
            defaultHasMoreNew = defaultValue;
            return this;
        }

        public JacksonModule setDefaultHasMoreOld(boolean defaultValue) {
            defaultHasMoreOld = defaultValue;
            return this;
        }

        public JacksonModule setDefaultLastReadId(String defaultValue) {
            defaultLastReadId = defaultValue;
            return this;
        }

        public JacksonModule setDefaultMessages(java.util.List<Message> defaultValue) {
            defaultMessages = defaultValue;
            return this;
        }

        public JacksonModule setDefaultNewCursor(String defaultValue) {
            defaultNewCursor = defaultValue;
            return this;
        }

        public JacksonModule setDefaultOldCursor(String defaultValue) {
            defaultOldCursor = defaultValue;
            return this;
        }

        public JacksonModule setDefaultViewState(ConversationState.ViewState defaultValue) {
            defaultViewState = defaultValue;
            return this;
        }
    }

    /**
     * Reads one JSON object into an AutoValue_ConversationState, field by field, starting from the
     * default values.
     */
    static final class JacksonDeserializer extends com.fasterxml.jackson.databind.deser.std.StdDeserializer<ConversationState> implements com.fasterxml.jackson.databind.deser.ResolvableDeserializer {
        public boolean defaultHasMoreNew;
        public boolean defaultHasMoreOld;
        public String defaultLastReadId;
        public java.util.List<Message> defaultMessages;
        public String defaultNewCursor;
        public String defaultOldCursor;
        public ConversationState.ViewState defaultViewState;
        /**
         * These value deserializers stay null until resolve runs, and deserialize calls them for
         * every non-boolean field it meets.
         */
        public com.fasterxml.jackson.databind.JsonDeserializer<String> lastReadIdDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer<java.util.List<Message>> messagesDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer<String> newCursorDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer<String> oldCursorDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer<ConversationState.ViewState> viewStateDeserializer;

        public JacksonDeserializer() {
            super(ConversationState.class);
        }

        @Override
        public void resolve(com.fasterxml.jackson.databind.DeserializationContext context) throws com.fasterxml.jackson.databind.JsonMappingException {
            com.fasterxml.jackson.databind.type.TypeFactory typeFactory = context.getTypeFactory();
            com.fasterxml.jackson.databind.JsonDeserializer<?> rootValueDeserializer;
            com.fasterxml.jackson.databind.JavaType resolvedType;
            // Building List<Message> as a parametric type makes the elements come back as Message
            // objects rather than generic maps.
            resolvedType = typeFactory.constructParametricType(List.class, typeFactory.constructType(Message.class));
            rootValueDeserializer = context.findRootValueDeserializer(resolvedType);
            messagesDeserializer = (com.fasterxml.jackson.databind.JsonDeserializer<java.util.List<Message>>) rootValueDeserializer;
            resolvedType = typeFactory.constructType(String.class);
            rootValueDeserializer = context.findRootValueDeserializer(resolvedType);
            oldCursorDeserializer = (com.fasterxml.jackson.databind.JsonDeserializer<String>) rootValueDeserializer;
            resolvedType = typeFactory.constructType(String.class);
            rootValueDeserializer = context.findRootValueDeserializer(resolvedType);
            newCursorDeserializer = (com.fasterxml.jackson.databind.JsonDeserializer<String>) rootValueDeserializer;
            resolvedType = typeFactory.constructType(String.class);
            rootValueDeserializer = context.findRootValueDeserializer(resolvedType);
            lastReadIdDeserializer = (com.fasterxml.jackson.databind.JsonDeserializer<String>) rootValueDeserializer;
            resolvedType = typeFactory.constructType(ConversationState.ViewState.class);
            rootValueDeserializer = context.findRootValueDeserializer(resolvedType);
            viewStateDeserializer = (com.fasterxml.jackson.databind.JsonDeserializer<ConversationState.ViewState>) rootValueDeserializer;
        }

        public JacksonDeserializer setDefaultHasMoreNew(boolean defaultValue) {
            defaultHasMoreNew = defaultValue;
            return this;
        }

        public JacksonDeserializer setDefaultHasMoreOld(boolean defaultValue) {
            defaultHasMoreOld = defaultValue;
            return this;
        }

        public JacksonDeserializer setDefaultLastReadId(String defaultValue) {
            defaultLastReadId = defaultValue;
            return this;
        }

        public JacksonDeserializer setDefaultMessages(java.util.List<Message> defaultValue) {
            defaultMessages = defaultValue;
            return this;
        }

        public JacksonDeserializer setDefaultNewCursor(String defaultValue) {
            defaultNewCursor = defaultValue;
            return this;
        }

        public JacksonDeserializer setDefaultOldCursor(String defaultValue) {
            defaultOldCursor = defaultValue;
            return this;
        }

        public JacksonDeserializer setDefaultViewState(ConversationState.ViewState defaultValue) {
            defaultViewState = defaultValue;
            return this;
        }

        @Override
        public ConversationState deserialize(com.fasterxml.jackson.core.JsonParser parser, com.fasterxml.jackson.databind.DeserializationContext context) throws java.io.IOException {
            // Skips only the opening brace. A parser already on a field name, as after type-id
            // handling, is left where it is.
            if (parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
                parser.nextToken();
            }
            java.util.List<Message> valueMessages = defaultMessages;
            String valueOldCursor = defaultOldCursor;
            boolean valueHasMoreOld = defaultHasMoreOld;
            String valueNewCursor = defaultNewCursor;
            boolean valueHasMoreNew = defaultHasMoreNew;
            String valueLastReadId = defaultLastReadId;
            ConversationState.ViewState valueViewState = defaultViewState;

            // Each pass expects the parser on a field name, moves to its value, reads it, then
            // moves to the next field name or END_OBJECT. If a key appears twice, the later value
            // wins.
            while (parser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
                final String name = parser.getCurrentName();
                try {
                    parser.nextToken();
                    if (name.equals("messages")) {
                        // A JSON null replaces the default with the value deserializer's null
                        // value instead of keeping the default; any other token is read fully by
                        // the value deserializer.
                        valueMessages = (parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL) ? messagesDeserializer.getNullValue(context) : messagesDeserializer.deserialize(parser, context);
                    } else if (name.equals("oldCursor")) {
                        valueOldCursor = (parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL) ? oldCursorDeserializer.getNullValue(context) : oldCursorDeserializer.deserialize(parser, context);
                    } else if (name.equals("hasMoreOld")) {
                        // Booleans go through StdDeserializer's primitive helper rather than a
                        // resolved deserializer, so they have no separate null branch here.
                        valueHasMoreOld = _parseBooleanPrimitive(parser, context);
                    } else if (name.equals("newCursor")) {
                        valueNewCursor = (parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL) ? newCursorDeserializer.getNullValue(context) : newCursorDeserializer.deserialize(parser, context);
                    } else if (name.equals("hasMoreNew")) {
                        valueHasMoreNew = _parseBooleanPrimitive(parser, context);
                    } else if (name.equals("lastReadId")) {
                        valueLastReadId = (parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL) ? lastReadIdDeserializer.getNullValue(context) : lastReadIdDeserializer.deserialize(parser, context);
                    } else if (name.equals("viewState")) {
                        valueViewState = (parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL) ? viewStateDeserializer.getNullValue(context) : viewStateDeserializer.deserialize(parser, context);
                    } else {
                        // Unknown fields are skipped; skipChildren passes over a whole nested
                        // object or array and does nothing on a scalar, and the nextToken below
                        // then moves past it.
                        parser.skipChildren();
                    }
                } catch (Exception e) {
                    // Wraps any failure with ConversationState and the current field name, so the
                    // error path shows which field broke.
                    throw com.fasterxml.jackson.databind.JsonMappingException.wrapWithPath(e, ConversationState.class, name);
                }
                // Moves past the last token of the value just read, landing on the next field name
                // or the closing brace.
                parser.nextToken();
            }
            // Builds the result without null checks, so defaults left as null reach the
            // constructor unchanged.
            return new AutoValue_ConversationState(valueMessages, valueOldCursor, valueHasMoreOld, valueNewCursor, valueHasMoreNew, valueLastReadId, valueViewState);
        }
    }

    /**
     * Writes every field of a ConversationState in a fixed order, including null cursors and ids,
     * which writeString outputs as JSON null.
     */
    static final class JacksonSerializer extends com.fasterxml.jackson.databind.JsonSerializer<ConversationState> {

        public JacksonSerializer() {
        }

        @Override
        public void serialize(ConversationState value, com.fasterxml.jackson.core.JsonGenerator generator, com.fasterxml.jackson.databind.SerializerProvider provider) throws java.io.IOException {
            // Plain serialization reuses the typed path with no type serializer, so both paths
            // write the same fields.
            serializeWithType(value, generator, provider, null);
        }

        @Override
        public void serializeWithType(ConversationState value, com.fasterxml.jackson.core.JsonGenerator generator, com.fasterxml.jackson.databind.SerializerProvider provider, com.fasterxml.jackson.databind.jsontype.TypeSerializer typeSerializer) throws java.io.IOException {
            // With polymorphic typing the type serializer writes the opening brace along with the
            // type id; otherwise a plain object is started.
            if (typeSerializer != null) {
                typeSerializer.writeTypePrefixForObject(value, generator, ConversationState.class);
            } else {
                generator.writeStartObject();
            }
            // Tracks the field being written so a failure is reported with that field's name in
            // its path.
            String fieldName = null;
            try {
                fieldName = "messages";
                generator.writeFieldName(fieldName);
                // messages and viewState are written through the generator's codec, which picks
                // serializers for Message and ViewState.
                generator.writeObject(value.messages());
                fieldName = "oldCursor";
                generator.writeFieldName(fieldName);
                generator.writeString(value.oldCursor());
                fieldName = "hasMoreOld";
                generator.writeFieldName(fieldName);
                generator.writeBoolean(value.hasMoreOld());
                fieldName = "newCursor";
                generator.writeFieldName(fieldName);
                generator.writeString(value.newCursor());
                fieldName = "hasMoreNew";
                generator.writeFieldName(fieldName);
                generator.writeBoolean(value.hasMoreNew());
                fieldName = "lastReadId";
                generator.writeFieldName(fieldName);
                generator.writeString(value.lastReadId());
                fieldName = "viewState";
                generator.writeFieldName(fieldName);
                generator.writeObject(value.viewState());
            } catch (Exception e) {
                throw com.fasterxml.jackson.databind.JsonMappingException.wrapWithPath(e, value, fieldName);
            }
            // The closing step must match the opening one: the type suffix when a prefix was
            // written, otherwise a plain end of object.
            if (typeSerializer != null) {
                typeSerializer.writeTypeSuffixForObject(value, generator);
            } else {
                generator.writeEndObject();
            }
        }
    }
}
