/*
 * Converts MentionStory values to and from six-field JSON objects through Jackson, reading and
 * writing each property by hand. JacksonModule registers JacksonSerializer for writing. Through an
 * overridden lookup it also hands out a fresh JacksonDeserializer, seeded with the module's
 * current default values, for any requested type assignable to MentionStory. Jackson must call
 * resolve on each deserializer before deserialize, because resolve fills in the per-field
 * deserializers that deserialize uses. Errors in both directions are wrapped with the failing
 * field name and rethrown unchecked.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.timeline.TimelineDetails;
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

/**
 * Concrete type that JacksonDeserializer builds once it has read a whole JSON object.
 */
public final class AutoValue_MentionStory extends $AutoValue_MentionStory {

    /**
     * Receives the values JacksonDeserializer collected, each either read from JSON or taken from
     * a default (possibly null), and hands them unchanged to the superclass.
     */
    public AutoValue_MentionStory(
        final String id,
        final String rev,
        final String type,
        final String eventName,
        final String eventIcon,
        final StoryEntry<TimelineDetails.Reply> entry) {
        super(id, rev, type, eventName, eventIcon, entry);
    }

    /**
     * Registering this module on an ObjectMapper makes both the serializer and the deserializer
     * lookup below apply to MentionStory values.
     */
    static final class JacksonModule extends SimpleModule {
        /**
         * Fallback values for keys missing from the incoming JSON; each starts as null until a
         * setter is called.
         */
        private String defaultId;
        private String defaultRev;
        private String defaultType;
        private String defaultEventName;
        private String defaultEventIcon;
        private StoryEntry<TimelineDetails.Reply> defaultEntry;

        public JacksonModule() {
            super("MentionStory", Version.unknownVersion());
            addSerializer(MentionStory.class, new JacksonSerializer());

            // The anonymous lookup reads the default fields each time Jackson asks for a
            // deserializer, not when the module is built, so setter calls made after construction
            // are seen by later lookups.
            setDeserializers(new SimpleDeserializers() {
                @Override
                public JsonDeserializer<?> findBeanDeserializer(
                        JavaType type,
                        DeserializationConfig config,
                        BeanDescription beanDesc) throws JsonMappingException {
                    // Matches MentionStory and any subtype of it, and each match gets its own new
                    // deserializer with a copy of the current defaults.
                    if (MentionStory.class.isAssignableFrom(type.getRawClass())) {
                        return new JacksonDeserializer()
                                .setDefaultId(defaultId)
                                .setDefaultRev(defaultRev)
                                .setDefaultType(defaultType)
                                .setDefaultEventName(defaultEventName)
                                .setDefaultEventIcon(defaultEventIcon)
                                .setDefaultEntry(defaultEntry);
                    }
                    // Any other type goes through the standard SimpleDeserializers lookup, so this
                    // module does not claim it.
                    return super.findBeanDeserializer(type, config, beanDesc);
                }
            });
        }

        /**
         * Setters return the module so several defaults can be set in one chained expression.
         */
        public JacksonModule setDefaultEntry(StoryEntry<TimelineDetails.Reply> entry) {
            defaultEntry = entry;
            return this;
        }

        public JacksonModule setDefaultEventIcon(String eventIcon) {
            defaultEventIcon = eventIcon;
            return this;
        }

        public JacksonModule setDefaultEventName(String eventName) {
            defaultEventName = eventName;
            return this;
        }

        public JacksonModule setDefaultId(String id) {
            defaultId = id;
            return this;
        }

        public JacksonModule setDefaultRev(String rev) {
            defaultRev = rev;
            return this;
        }

        public JacksonModule setDefaultType(String type) {
            defaultType = type;
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    static final class JacksonSerializer extends JsonSerializer<MentionStory> {

        public JacksonSerializer() {
        }

        @Override
        public void serialize(
                final MentionStory value,
                final JsonGenerator jgen,
                final SerializerProvider provider) {
            // Plain serialization is the typed path with no type serializer, so both share one
            // body and differ only in how the object is opened and closed.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                final MentionStory value,
                final JsonGenerator jgen,
                final SerializerProvider provider,
                final TypeSerializer typeSer) {
            try {
                // With polymorphic typing active, the type serializer writes the opening of the
                // object along with type information; otherwise a bare object is started. The
                // closing step further down tests the same condition, so opening and closing
                // always match.
                if (null != typeSer) {
                    typeSer.writeTypePrefixForObject(value, jgen, MentionStory.class);
                } else {
                    jgen.writeStartObject();
                }

                // Set before each property is written so that a failure can be reported against
                // the property that caused it.
                String currentFieldName = null;
                try {
                    {
                        currentFieldName = "id";
                        jgen.writeFieldName("id");
                        final String tmpValue = value.id();
                        jgen.writeString(tmpValue);
                    }
                    {
                        currentFieldName = "rev";
                        jgen.writeFieldName("rev");
                        final String tmpValue = value.rev();
                        jgen.writeString(tmpValue);
                    }
                    {
                        currentFieldName = "type";
                        jgen.writeFieldName("type");
                        final String tmpValue = value.type();
                        jgen.writeString(tmpValue);
                    }
                    {
                        currentFieldName = "eventName";
                        jgen.writeFieldName("eventName");
                        final String tmpValue = value.eventName();
                        jgen.writeString(tmpValue);
                    }
                    {
                        currentFieldName = "eventIcon";
                        jgen.writeFieldName("eventIcon");
                        final String tmpValue = value.eventIcon();
                        jgen.writeString(tmpValue);
                    }
                    {
                        currentFieldName = "entry";
                        jgen.writeFieldName("entry");
                        final StoryEntry<TimelineDetails.Reply> tmpValue = value.entry();
                        // writeObject hands the entry to the generator's codec, so StoryEntry and
                        // its Reply contents use whatever serializers that mapper has for them.
                        jgen.writeObject(tmpValue);
                    }
                } catch (Exception e) {
                    // Adds a path reference made of this value and the current field, so a failure
                    // while writing entry is reported at entry.
                    throw JsonMappingException.wrapWithPath(e, value, currentFieldName);
                }

                if (null != typeSer) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }
            } catch (Throwable thrown) {
                // Lets the checked IOException from the generator, and the wrapped mapping
                // exception, escape a method declared without a throws clause.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable unchanged without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is erased at runtime, so the cast does nothing and the original throwable is
            // thrown as is; callers write throw sneakyThrow(...) so the compiler knows that path
            // ends.
            throw (T) thrown;
        }
    }

    /**
     * Holds two kinds of state: default values copied in by the module, and per-field
     * deserializers filled in by resolve.
     */
    @SuppressWarnings("unchecked")
    static final class JacksonDeserializer extends StdDeserializer<MentionStory>
            implements ResolvableDeserializer {

        private String defaultId;
        private String defaultRev;
        private String defaultType;
        private String defaultEventName;
        private String defaultEventIcon;
        private StoryEntry<TimelineDetails.Reply> defaultEntry;

        /**
         * Raw-typed, hence the casts in deserialize; every one is null until resolve has run.
         */
        private JsonDeserializer idDeserializer;
        private JsonDeserializer revDeserializer;
        private JsonDeserializer typeDeserializer;
        private JsonDeserializer eventNameDeserializer;
        private JsonDeserializer eventIconDeserializer;
        private JsonDeserializer entryDeserializer;

        public JacksonDeserializer() {
            super(MentionStory.class);
        }

        @Override
        public void resolve(final DeserializationContext ctxt) throws JsonMappingException {
            // Looks up each field's deserializer once, so deserialize does no lookup per value.
            // Five fields share the String type, and entry's type keeps its Reply parameter so
            // that this parameter reaches the StoryEntry deserializer.
            TypeFactory typeFactory = ctxt.getTypeFactory();

            idDeserializer = ctxt.findRootValueDeserializer(
                    typeFactory.constructType(String.class));
            revDeserializer = ctxt.findRootValueDeserializer(
                    typeFactory.constructType(String.class));
            typeDeserializer = ctxt.findRootValueDeserializer(
                    typeFactory.constructType(String.class));
            eventNameDeserializer = ctxt.findRootValueDeserializer(
                    typeFactory.constructType(String.class));
            eventIconDeserializer = ctxt.findRootValueDeserializer(
                    typeFactory.constructType(String.class));
            entryDeserializer = ctxt.findRootValueDeserializer(
                    typeFactory.constructParametricType(
                            StoryEntry.class,
                            typeFactory.constructType(TimelineDetails.Reply.class)));
        }

        public JacksonDeserializer setDefaultEntry(StoryEntry<TimelineDetails.Reply> entry) {
            defaultEntry = entry;
            return this;
        }

        public JacksonDeserializer setDefaultEventIcon(String eventIcon) {
            defaultEventIcon = eventIcon;
            return this;
        }

        public JacksonDeserializer setDefaultEventName(String eventName) {
            defaultEventName = eventName;
            return this;
        }

        public JacksonDeserializer setDefaultId(String id) {
            defaultId = id;
            return this;
        }

        public JacksonDeserializer setDefaultRev(String rev) {
            defaultRev = rev;
            return this;
        }

        public JacksonDeserializer setDefaultType(String type) {
            defaultType = type;
            return this;
        }

        @Override
        public MentionStory deserialize(final JsonParser jp, final DeserializationContext ctxt) {
            try {
                // Works whether the parser stands on the opening brace or already on the first
                // key. After this step the current token is a FIELD_NAME or, for {}, END_OBJECT.
                if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
                    jp.nextToken();
                }

                // Every field starts at its default, and keys absent from the JSON keep it; with a
                // default type of "x", the input {"id":"a"} yields id a, type x, and defaults for
                // the other four.
                String id = defaultId;
                String rev = defaultRev;
                String type = defaultType;
                String eventName = defaultEventName;
                String eventIcon = defaultEventIcon;
                StoryEntry<TimelineDetails.Reply> entry = defaultEntry;
                // At the top of each pass the current token is a key. The loop stops on the
                // object's own END_OBJECT and leaves it as the current token.
                while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
                    final String name = jp.getCurrentName();
                    String fieldName = name;
                    try {
                        // Moves from the key to its value so the field deserializer starts on the
                        // value token.
                        jp.nextToken();
                        // A key that appears twice is read twice and the later value overwrites
                        // the earlier one.
                        if (name.equals("id")) {
                            // An explicit JSON null goes through getNullValue, so it replaces the
                            // default; a missing key keeps the default.
                            id = (jp.getCurrentToken() == JsonToken.VALUE_NULL)
                                    ? (String) idDeserializer.getNullValue(ctxt)
                                    : (String) idDeserializer.deserialize(jp, ctxt);
                        } else if (name.equals("rev")) {
                            rev = (jp.getCurrentToken() == JsonToken.VALUE_NULL)
                                    ? (String) revDeserializer.getNullValue(ctxt)
                                    : (String) revDeserializer.deserialize(jp, ctxt);
                        } else if (name.equals("type")) {
                            type = (jp.getCurrentToken() == JsonToken.VALUE_NULL)
                                    ? (String) typeDeserializer.getNullValue(ctxt)
                                    : (String) typeDeserializer.deserialize(jp, ctxt);
                        } else if (name.equals("eventName")) {
                            eventName = (jp.getCurrentToken() == JsonToken.VALUE_NULL)
                                    ? (String) eventNameDeserializer.getNullValue(ctxt)
                                    : (String) eventNameDeserializer.deserialize(jp, ctxt);
                        } else if (name.equals("eventIcon")) {
                            eventIcon = (jp.getCurrentToken() == JsonToken.VALUE_NULL)
                                    ? (String) eventIconDeserializer.getNullValue(ctxt)
                                    : (String) eventIconDeserializer.deserialize(jp, ctxt);
                        } else if (name.equals("entry")) {
                            entry = (jp.getCurrentToken() == JsonToken.VALUE_NULL)
                                    ? (StoryEntry<TimelineDetails.Reply>) entryDeserializer.getNullValue(ctxt)
                                    : (StoryEntry<TimelineDetails.Reply>) entryDeserializer.deserialize(jp, ctxt);
                        } else {
                            // Unknown keys are ignored: skipChildren jumps to the closing token of
                            // a nested object or array and does nothing for a scalar, so
                            // {"id":"a","x":[1,2]} still yields id a.
                            jp.skipChildren();
                        }
                    } catch (Exception e) {
                        // Reports the failure under MentionStory and the key being read, so an
                        // error inside entry is reported at entry.
                        throw JsonMappingException.wrapWithPath(e, MentionStory.class, fieldName);
                    }
                    // Advances past the value, or past the closing token a nested read or skip
                    // stopped on, to the next key or END_OBJECT.
                    jp.nextToken();
                }

                // Argument order must follow the constructor; five of the values are Strings, so
                // swapping two of them would still compile.
                return new AutoValue_MentionStory(
                        id,
                        rev,
                        type,
                        eventName,
                        eventIcon,
                        entry);
            } catch (Throwable thrown) {
                // Lets IOException from the parser and the wrapped mapping exceptions escape
                // without a throws clause.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable unchanged without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The erased cast throws the original throwable unchanged.
            throw (T) thrown;
        }
    }
}
