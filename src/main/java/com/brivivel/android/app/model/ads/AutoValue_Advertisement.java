/*
 * Converts an advertisement value to and from a JSON object, and builds the concrete value from
 * its twelve properties. JacksonModule registers JacksonSerializer for writing. Whenever Jackson
 * asks for a deserializer of an Advertisement type, the module builds a JacksonDeserializer that
 * carries the module's default field values. The deserializer looks up one delegate per property
 * in resolve(), then walks the object's keys: each local starts at its default and is overwritten
 * when its key appears, and the locals finally go to the constructor here. The serializer writes
 * the properties in one fixed order, with targetId under the key "target".
 */
package com.brivivel.android.app.model.ads;

import com.brivivel.android.app.model.Hidden;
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

import java.util.Date;

/**
 * Concrete Advertisement that hands every component to its parent constructor;
 * JacksonDeserializer.deserialize builds its results through this class.
 */
public final class AutoValue_Advertisement extends $AutoValue_Advertisement {
    /**
     * deserialize passes its locals in exactly this order; the four String parameters (type, id,
     * rev, targetId) can be swapped without a compile error, which would silently misassign
     * values.
     */
    public AutoValue_Advertisement(
            final String type,
            final String id,
            final String rev,
            final String targetId,
            final AdAttrs attrs,
            final Hidden hidden,
            final Date createdAt,
            final Entities entities,
            final ScheduledAt scheduledAt,
            final Publish publish,
            final MoveToTop moveTop,
            final int targetPlaceholderIcon
    ) {
        super(
            type,
            id,
            rev,
            targetId,
            attrs,
            hidden,
            createdAt,
            entities,
            scheduledAt,
            publish,
            moveTop,
            targetPlaceholderIcon);
    }

    /**
     * Jackson module that wires the serializer and deserializer in this file into an ObjectMapper
     * and holds the defaults for properties absent from the JSON.
     */
    @SuppressWarnings({"unused", "SimplifiableIfStatement"})
    static final class JacksonModule extends SimpleModule {
        // Default fields are copied into each deserializer this module creates; with none set, a
        // missing reference property stays null and a missing targetPlaceholderIcon stays 0.
        public String defaultType;
        public String defaultId;
        public String defaultRev;
        public String defaultTargetId;
        public Advertisement.AdAttrs defaultAttrs;
        public Hidden defaultHidden;
        public Date defaultCreatedAt;
        public Advertisement.Entities defaultEntities;
        public Advertisement.ScheduledAt defaultScheduledAt;
        public Advertisement.Publish defaultPublish;
        public Advertisement.MoveToTop defaultMoveTop;
        public int defaultTargetPlaceholderIcon;

        public JacksonModule() {
            // Registers under the name "Advertisement" with an unknown version, which Jackson uses
            // to identify the module.
            super("Advertisement", Version.unknownVersion());

            // Serialization is keyed on the Advertisement type, so any implementation of it is
            // written by JacksonSerializer.
            addSerializer(Advertisement.class, new JacksonSerializer());
            // A custom lookup replaces fixed registration so that each returned deserializer can
            // be seeded with the module's current defaults.
            setDeserializers(new SimpleDeserializers() {
                @Override
                public JsonDeserializer findBeanDeserializer(
                        final JavaType type,
                        final DeserializationConfig config,
                        final BeanDescription beanDesc
                ) throws JsonMappingException {
                    // isAssignableFrom also matches subtypes, so a request for
                    // AutoValue_Advertisement itself gets this deserializer too.
                    if (Advertisement.class.isAssignableFrom(type.getRawClass())) {
                        // A fresh instance is made per lookup and receives copies of the defaults
                        // as they are now; setDefault calls made later reach only deserializers
                        // created after them.
                        final JacksonDeserializer deser = new JacksonDeserializer();
                        deser.setDefaultType(defaultType);
                        deser.setDefaultId(defaultId);
                        deser.setDefaultRev(defaultRev);
                        deser.setDefaultTargetId(defaultTargetId);
                        deser.setDefaultAttrs(defaultAttrs);
                        deser.setDefaultHidden(defaultHidden);
                        deser.setDefaultCreatedAt(defaultCreatedAt);
                        deser.setDefaultEntities(defaultEntities);
                        deser.setDefaultScheduledAt(defaultScheduledAt);
                        deser.setDefaultPublish(defaultPublish);
                        deser.setDefaultMoveTop(defaultMoveTop);
                        deser.setDefaultTargetPlaceholderIcon(defaultTargetPlaceholderIcon);
                        return deser;
                    } else {
                        // Other types go to the parent lookup, and no deserializers are added to
                        // it here.
                        return super.findBeanDeserializer(type, config, beanDesc);
                    }
                }
            });
        }

        // Each setter stores one default and returns the module, so several can be chained before
        // the module is registered.
        public JacksonModule setDefaultType(final String value) {
            defaultType = value;
            return this;
        }
        public JacksonModule setDefaultId(final String value) {
            defaultId = value;
            return this;
        }
        public JacksonModule setDefaultRev(final String value) {
            defaultRev = value;
            return this;
        }
        public JacksonModule setDefaultTargetId(final String value) {
            defaultTargetId = value;
            return this;
        }
        public JacksonModule setDefaultAttrs(final Advertisement.AdAttrs value) {
            defaultAttrs = value;
            return this;
        }
        public JacksonModule setDefaultHidden(final Hidden value) {
            defaultHidden = value;
            return this;
        }
        public JacksonModule setDefaultCreatedAt(final Date value) {
            defaultCreatedAt = value;
            return this;
        }
        public JacksonModule setDefaultEntities(final Advertisement.Entities value) {
            defaultEntities = value;
            return this;
        }
        public JacksonModule setDefaultScheduledAt(final Advertisement.ScheduledAt value) {
            defaultScheduledAt = value;
            return this;
        }
        public JacksonModule setDefaultPublish(final Advertisement.Publish value) {
            defaultPublish = value;
            return this;
        }
        public JacksonModule setDefaultMoveTop(final Advertisement.MoveToTop value) {
            defaultMoveTop = value;
            return this;
        }

        public JacksonModule setDefaultTargetPlaceholderIcon(final int value) {
            defaultTargetPlaceholderIcon = value;
            return this;
        }

    }

    /**
     * Reads one JSON object into an AutoValue_Advertisement, using a delegate deserializer for
     * each reference-typed property and the inherited int helper for targetPlaceholderIcon.
     */
    @SuppressWarnings({"unused", "SimplifiableIfStatement"})
    static final class JacksonDeserializer extends StdDeserializer<Advertisement> implements ResolvableDeserializer {
        // Delegates are null until resolve() runs; deserialize needs them, so a matched key read
        // before resolve fails inside the per-field try and is reported as a mapping error for
        // that key.
        public JsonDeserializer typeDeserializer;
        public JsonDeserializer idDeserializer;
        public JsonDeserializer revDeserializer;
        public JsonDeserializer targetIdDeserializer;
        public JsonDeserializer attrsDeserializer;
        public JsonDeserializer hiddenDeserializer;
        public JsonDeserializer createdAtDeserializer;
        public JsonDeserializer entitiesDeserializer;
        public JsonDeserializer scheduledAtDeserializer;
        public JsonDeserializer publishDeserializer;
        public JsonDeserializer moveTopDeserializer;
        // Per-instance defaults, set by JacksonModule right after construction and read at the
        // start of every deserialize call.
        public String defaultType;
        public String defaultId;
        public String defaultRev;
        public String defaultTargetId;
        public Advertisement.AdAttrs defaultAttrs;
        public Hidden defaultHidden;
        public Date defaultCreatedAt;
        public Advertisement.Entities defaultEntities;
        public Advertisement.ScheduledAt defaultScheduledAt;
        public Advertisement.Publish defaultPublish;
        public Advertisement.MoveToTop defaultMoveTop;
        public int defaultTargetPlaceholderIcon;

        public JacksonDeserializer() {
            super(Advertisement.class);
        }

        // Jackson calls resolve on a ResolvableDeserializer after building it, so delegates are
        // found once here instead of on every object; four of the lookups are for String.
        @Override
        public void resolve(final DeserializationContext context) throws JsonMappingException {
            final TypeFactory typeFactory = context.getTypeFactory();
            typeDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
            idDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
            revDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
            targetIdDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
            attrsDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Advertisement.AdAttrs.class));
            hiddenDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Hidden.class));
            createdAtDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Date.class));
            entitiesDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Advertisement.Entities.class));
            scheduledAtDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Advertisement.ScheduledAt.class));
            publishDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Advertisement.Publish.class));
            moveTopDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Advertisement.MoveToTop.class));
        }

        // Setters mirror those on JacksonModule and return this for chaining.
        public JacksonDeserializer setDefaultType(final String value) {
            defaultType = value;
            return this;
        }
        public JacksonDeserializer setDefaultId(final String value) {
            defaultId = value;
            return this;
        }
        public JacksonDeserializer setDefaultRev(final String value) {
            defaultRev = value;
            return this;
        }
        public JacksonDeserializer setDefaultTargetId(final String value) {
            defaultTargetId = value;
            return this;
        }
        public JacksonDeserializer setDefaultAttrs(final Advertisement.AdAttrs value) {
            defaultAttrs = value;
            return this;
        }
        public JacksonDeserializer setDefaultHidden(final Hidden value) {
            defaultHidden = value;
            return this;
        }
        public JacksonDeserializer setDefaultCreatedAt(final Date value) {
            defaultCreatedAt = value;
            return this;
        }
        public JacksonDeserializer setDefaultEntities(final Advertisement.Entities value) {
            defaultEntities = value;
            return this;
        }
        public JacksonDeserializer setDefaultScheduledAt(final Advertisement.ScheduledAt value) {
            defaultScheduledAt = value;
            return this;
        }
        public JacksonDeserializer setDefaultPublish(final Advertisement.Publish value) {
            defaultPublish = value;
            return this;
        }
        public JacksonDeserializer setDefaultMoveTop(final Advertisement.MoveToTop value) {
            defaultMoveTop = value;
            return this;
        }

        public JacksonDeserializer setDefaultTargetPlaceholderIcon(final int value) {
            defaultTargetPlaceholderIcon = value;
            return this;
        }

        @Override
        public Advertisement deserialize(final JsonParser _parser, final DeserializationContext _context) {
            try {
                // Accepts being entered on START_OBJECT or already on the first key; after this
                // step the parser sits on a FIELD_NAME, or on END_OBJECT for an empty object such
                // as {}.
                if (_parser.getCurrentToken() == JsonToken.START_OBJECT) {
                    _parser.nextToken();
                }
                // Starting from the defaults means an absent key keeps its default, and a key
                // given twice keeps the last value read.
                String type = defaultType;
                String id = defaultId;
                String rev = defaultRev;
                String targetId = defaultTargetId;
                AdAttrs attrs = defaultAttrs;
                Hidden hidden = defaultHidden;
                Date createdAt = defaultCreatedAt;
                Entities entities = defaultEntities;
                ScheduledAt scheduledAt = defaultScheduledAt;
                Publish publish = defaultPublish;
                MoveToTop moveTop = defaultMoveTop;
                int targetPlaceholderIcon = defaultTargetPlaceholderIcon;

                // At the top of each pass the current token is a FIELD_NAME, whose text selects
                // the branch below.
                while (_parser.getCurrentToken() != JsonToken.END_OBJECT) {
                    final String _field = _parser.getCurrentName();
                    try {
                        // Steps from the key onto its value; each branch must leave the parser on
                        // the last token of that value.
                        _parser.nextToken();
                        if (_field.equals("type")) {
                            // An explicit JSON null calls the delegate's getNullValue instead of
                            // deserialize, so null replaces the default rather than being skipped.
                            type = (String) (_parser.getCurrentToken() == JsonToken.VALUE_NULL ? typeDeserializer.getNullValue(_context) : typeDeserializer.deserialize(_parser, _context));
                        } else if (_field.equals("id")) {
                            id = (String) (_parser.getCurrentToken() == JsonToken.VALUE_NULL ? idDeserializer.getNullValue(_context) : idDeserializer.deserialize(_parser, _context));
                        } else if (_field.equals("rev")) {
                            rev = (String) (_parser.getCurrentToken() == JsonToken.VALUE_NULL ? revDeserializer.getNullValue(_context) : revDeserializer.deserialize(_parser, _context));
                        } else if (_field.equals("target")) {
                            // The JSON key "target" fills targetId; the serializer writes the same
                            // key, so a round trip keeps the value.
                            targetId = (String) (_parser.getCurrentToken() == JsonToken.VALUE_NULL ? targetIdDeserializer.getNullValue(_context) : targetIdDeserializer.deserialize(_parser, _context));
                        } else if (_field.equals("attrs")) {
                            attrs = (AdAttrs) (_parser.getCurrentToken() == JsonToken.VALUE_NULL ? attrsDeserializer.getNullValue(_context) : attrsDeserializer.deserialize(_parser, _context));
                        } else if (_field.equals("hidden")) {
                            hidden = (Hidden) (_parser.getCurrentToken() == JsonToken.VALUE_NULL ? hiddenDeserializer.getNullValue(_context) : hiddenDeserializer.deserialize(_parser, _context));
                        } else if (_field.equals("createdAt")) {
                            createdAt = (Date) (_parser.getCurrentToken() == JsonToken.VALUE_NULL ? createdAtDeserializer.getNullValue(_context) : createdAtDeserializer.deserialize(_parser, _context));
                        } else if (_field.equals("entities")) {
                            entities = (Entities) (_parser.getCurrentToken() == JsonToken.VALUE_NULL ? entitiesDeserializer.getNullValue(_context) : entitiesDeserializer.deserialize(_parser, _context));
                        } else if (_field.equals("scheduledAt")) {
                            scheduledAt = (ScheduledAt) (_parser.getCurrentToken() == JsonToken.VALUE_NULL ? scheduledAtDeserializer.getNullValue(_context) : scheduledAtDeserializer.deserialize(_parser, _context));
                        } else if (_field.equals("publish")) {
                            publish = (Publish) (_parser.getCurrentToken() == JsonToken.VALUE_NULL ? publishDeserializer.getNullValue(_context) : publishDeserializer.deserialize(_parser, _context));
                        } else if (_field.equals("moveTop")) {
                            moveTop = (MoveToTop) (_parser.getCurrentToken() == JsonToken.VALUE_NULL ? moveTopDeserializer.getNullValue(_context) : moveTopDeserializer.deserialize(_parser, _context));
                        } else if (_field.equals("targetPlaceholderIcon")) {
                            // The int property has no delegate and is read by the primitive helper
                            // inherited from StdDeserializer.
                            targetPlaceholderIcon = _parseIntPrimitive(_parser, _context);

                        } else {
                            // Unknown keys are ignored: skipChildren jumps to the end of a nested
                            // object or array and leaves a scalar in place, so either way the next
                            // step lands on the following key.
                            _parser.skipChildren();
                        }
                    } catch (Exception e) {
                        // Wrapping with the key name puts it in the error path, so a bad
                        // "createdAt" value is reported against that property of Advertisement.
                        throw JsonMappingException.wrapWithPath(e, Advertisement.class, _field);
                    }
                    // Moves past the value to the next FIELD_NAME or, after the last one, to
                    // END_OBJECT, which ends the loop.
                    _parser.nextToken();
                }
                return new AutoValue_Advertisement(
                    type,
                    id,
                    rev,
                    targetId,
                    attrs,
                    hidden,
                    createdAt,
                    entities,
                    scheduledAt,
                    publish,
                    moveTop,
                    targetPlaceholderIcon);
            } catch (Throwable t) {
                // Anything thrown above, including checked I/O errors and the wrapped mapping
                // errors, leaves unchanged even though this override declares no checked
                // exceptions.
                throw rethrow(t);
            }
        }

        // Rethrows any throwable unchanged, bypassing checked exception declarations.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to the type variable T is erased at run time, so no cast check occurs; the
            // RuntimeException return type only lets callers write "throw rethrow(t)" so the
            // compiler sees the path end.
            throw (T) thrown;
        }

    }

    /**
     * Writes an Advertisement as one JSON object holding all twelve properties, null ones
     * included.
     */
    @SuppressWarnings("unused")
    static final class JacksonSerializer extends JsonSerializer<Advertisement> {
        public JacksonSerializer() {
        }


        @Override
        public void serialize(
                final Advertisement _value,
                final JsonGenerator _gen,
                final SerializerProvider _provider
        ) {
            // Plain serialization passes a null TypeSerializer, which produces a bare object with
            // no type information.
            serializeWithType(_value, _gen, _provider, null);
        }

        @Override
        public void serializeWithType(
                final Advertisement _value,
                final JsonGenerator _gen,
                final SerializerProvider _provider,
                final TypeSerializer _typeSerializer
        ) {
            try {
                // When polymorphic typing is on, the TypeSerializer writes the opening along with
                // the type id; otherwise only a plain "{" is written.
                if (_typeSerializer != null) {
                    _typeSerializer.writeTypePrefixForObject(_value, _gen, Advertisement.class);
                } else {
                    _gen.writeStartObject();
                }
                // _field is updated before each write so a failure is wrapped with the name of the
                // property being written.
                String _field = null;
                try {
                    _field = "type";
                    _gen.writeFieldName("type");
                    _gen.writeString(_value.type());
                    _field = "id";
                    _gen.writeFieldName("id");
                    _gen.writeString(_value.id());
                    _field = "rev";
                    _gen.writeFieldName("rev");
                    _gen.writeString(_value.rev());
                    _field = "target";
                    // The JSON key "target" holds targetId, matching the key deserialize reads.
                    _gen.writeFieldName("target");
                    _gen.writeString(_value.targetId());
                    _field = "attrs";
                    _gen.writeFieldName("attrs");
                    // Reference-typed properties are written with writeObject, which hands each
                    // value to whatever serializer Jackson has for its type.
                    _gen.writeObject(_value.attrs());
                    _field = "hidden";
                    _gen.writeFieldName("hidden");
                    _gen.writeObject(_value.hidden());
                    _field = "createdAt";
                    _gen.writeFieldName("createdAt");
                    _gen.writeObject(_value.createdAt());
                    _field = "entities";
                    _gen.writeFieldName("entities");
                    _gen.writeObject(_value.entities());
                    _field = "scheduledAt";
                    _gen.writeFieldName("scheduledAt");
                    _gen.writeObject(_value.scheduledAt());
                    _field = "publish";
                    _gen.writeFieldName("publish");
                    _gen.writeObject(_value.publish());
                    _field = "moveTop";
                    _gen.writeFieldName("moveTop");
                    _gen.writeObject(_value.moveTop());
                    _field = "targetPlaceholderIcon";
                    _gen.writeFieldName("targetPlaceholderIcon");
                    // The int property is always written as a number, so a missing icon comes out
                    // as 0 rather than being left out.
                    _gen.writeNumber(_value.targetPlaceholderIcon());

                } catch (Exception e) {
                    throw JsonMappingException.wrapWithPath(e, _value, _field);
                }
                // The closing must match the opening chosen above: a type suffix after a type
                // prefix, or a plain "}" after writeStartObject.
                if (_typeSerializer != null) {
                    _typeSerializer.writeTypeSuffixForObject(_value, _gen);
                } else {
                    _gen.writeEndObject();
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        // Rethrows any throwable unchanged, bypassing checked exception declarations.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Same rethrow helper as in the deserializer, letting checked generator errors leave
            // serializeWithType, which declares none.
            throw (T) thrown;
        }

    }


}
