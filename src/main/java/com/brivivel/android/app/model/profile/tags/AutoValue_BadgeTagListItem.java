/*
 * Gives BadgeTagListItem JSON support through Jackson. JacksonModule registers JacksonSerializer
 * and, through a SimpleDeserializers override, hands out a new JacksonDeserializer seeded with the
 * module's default field values. On reading, resolve looks up delegate deserializers, then
 * deserialize walks the object's fields, starting each at its default and overwriting it when the
 * field appears. The name value sits under the JSON key attrs in both directions.
 */
package com.brivivel.android.app.model.profile.tags;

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

import java.io.IOException;
import java.util.Date;

public final class AutoValue_BadgeTagListItem extends $AutoValue_BadgeTagListItem {


  public AutoValue_BadgeTagListItem(
      String id,
      String rev,
      Date createdAt,
      Hidden hidden,
      String name) {
    super(id, rev, createdAt, hidden, name);
  }

  /**
   * The defaults are public and mutable, and they are copied into a deserializer when
   * findBeanDeserializer creates it, so later changes here do not reach deserializers already
   * made.
   */
  static final class JacksonModule extends SimpleModule {
    /**
     * Each default is null unless set, and it is used for any field absent from the JSON input.
     */
    public String defaultId;

    public String defaultRev;

    public Date defaultCreatedAt;

    public Hidden defaultHidden;

    public String defaultName;

    public JacksonModule() {
      // The serializer is keyed on BadgeTagListItem.
      super("BadgeTagListItem", Version.unknownVersion());
      addSerializer(BadgeTagListItem.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override @SuppressWarnings("unchecked")
        public JsonDeserializer<?> findBeanDeserializer(
            JavaType type, 
            DeserializationConfig config, 
            BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom lets the abstract type and any subclass, such as
          // AutoValue_BadgeTagListItem, get this deserializer; other types fall through to the
          // SimpleDeserializers lookup.
          if (BadgeTagListItem.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultId(defaultId)
                .setDefaultRev(defaultRev)
                .setDefaultCreatedAt(defaultCreatedAt)
                .setDefaultHidden(defaultHidden)
                .setDefaultName(defaultName);
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Setters return the module so defaults can be chained, as jacksonModule() does with
     * setDefaultHidden.
     */
    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultRev(String defaultRev) {
      this.defaultRev = defaultRev;
      return this;
    }

    public JacksonModule setDefaultCreatedAt(Date defaultCreatedAt) {
      this.defaultCreatedAt = defaultCreatedAt;
      return this;
    }

    public JacksonModule setDefaultHidden(Hidden defaultHidden) {
      this.defaultHidden = defaultHidden;
      return this;
    }

    public JacksonModule setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }
  }

  /**
   * Reads one BadgeTagListItem object field by field. The per-field delegate deserializers stay
   * null until resolve runs, and Jackson calls resolve on a ResolvableDeserializer after creating
   * it.
   */
  static final class JacksonDeserializer
      extends StdDeserializer<BadgeTagListItem>
      implements ResolvableDeserializer {
    public JsonDeserializer idDeserializer;

    public JsonDeserializer revDeserializer;

    public JsonDeserializer createdAtDeserializer;

    public JsonDeserializer hiddenDeserializer;

    public JsonDeserializer nameDeserializer;

    public String defaultId;

    public String defaultRev;

    public Date defaultCreatedAt;

    public Hidden defaultHidden;

    public String defaultName;

    public JacksonDeserializer() {
      super(BadgeTagListItem.class);
    }

    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultRev(String defaultRev) {
      this.defaultRev = defaultRev;
      return this;
    }

    public JacksonDeserializer setDefaultCreatedAt(Date defaultCreatedAt) {
      this.defaultCreatedAt = defaultCreatedAt;
      return this;
    }

    public JacksonDeserializer setDefaultHidden(Hidden defaultHidden) {
      this.defaultHidden = defaultHidden;
      return this;
    }

    public JacksonDeserializer setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    @Override
    public BadgeTagListItem deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Starting from the defaults means a missing field keeps its default. With the module from
      // jacksonModule(), input {"id":"a"} yields id "a", hidden Hidden.shown(), and null for rev,
      // createdAt and name.
      String id = defaultId;
      String rev = defaultRev;
      Date createdAt = defaultCreatedAt;
      Hidden hidden = defaultHidden;
      String name = defaultName;

      // Stepping past START_OBJECT makes the loop start on a field name whether or not the parser
      // was already inside the object; for {} the loop never runs and only defaults are returned.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        parser.nextToken();
      }
      // Each pass starts on a field name, moves to its value, consumes it, then advances to the
      // next name or to END_OBJECT.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String fieldName = parser.getCurrentName();
        try {
          parser.nextToken();
          if (fieldName.equals("id")) {
            // An explicit JSON null goes through the delegate's getNullValue rather than becoming
            // null directly, so the delegate decides the value.
            id = (String) (parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? idDeserializer.getNullValue(context)
                : idDeserializer.deserialize(parser, context));
          } else if (fieldName.equals("rev")) {
            rev = (String) (parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? revDeserializer.getNullValue(context)
                : revDeserializer.deserialize(parser, context));
          } else if (fieldName.equals("createdAt")) {
            createdAt = (Date) (parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? createdAtDeserializer.getNullValue(context)
                : createdAtDeserializer.deserialize(parser, context));
          } else if (fieldName.equals("hidden")) {
            hidden = (Hidden) (parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? hiddenDeserializer.getNullValue(context)
                : hiddenDeserializer.deserialize(parser, context));
          } else if (fieldName.equals("attrs")) {
            // attrs is read with a NameDeserializer instance from the context instead of
            // nameDeserializer. An object value then yields its name field, and a string is
            // trimmed, with blank text becoming null.
            java.lang.Class<?> deserializerRawType = BadgeTagListItem.NameDeserializer.class;
            JsonDeserializer deserializer = context.deserializerInstance(
                null,
                deserializerRawType);
            name = (String) deserializer.deserialize(parser, context);
          } else {
            // Unknown fields are skipped, including nested objects or arrays, so extra keys do not
            // fail the read.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // Any failure is rethrown as a JsonMappingException with the field name added to its
          // path.
          throw JsonMappingException.wrapWithPath(e, BadgeTagListItem.class, fieldName);
        }
        parser.nextToken();
      }
      return new AutoValue_BadgeTagListItem(
          id,
          rev,
          createdAt,
          hidden,
          name);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void resolve(DeserializationContext context) throws JsonMappingException {
      // Delegates come from the context so they follow the mapper's configuration, such as its
      // Date handling for createdAt.
      TypeFactory typeFactory = context.getTypeFactory();
      idDeserializer = context
          .findRootValueDeserializer(typeFactory.constructType(String.class));
      revDeserializer = context
          .findRootValueDeserializer(typeFactory.constructType(String.class));
      createdAtDeserializer = context
          .findRootValueDeserializer(typeFactory.constructType(Date.class));
      hiddenDeserializer = context
          .findRootValueDeserializer(typeFactory.constructType(Hidden.class));
      nameDeserializer = context
          .findRootValueDeserializer(typeFactory.constructType(String.class));
    }
  }

  /**
   * Writes a BadgeTagListItem as an object with the keys id, rev, createdAt, hidden and attrs;
   * attrs holds the name string, which NameDeserializer reads back.
   */
  static final class JacksonSerializer extends JsonSerializer<BadgeTagListItem> {

    public JacksonSerializer() {}

    @SuppressWarnings("unchecked")
    @Override
    public void serialize(
        BadgeTagListItem src,
        JsonGenerator generator,
        SerializerProvider serializers) throws IOException {
      // Plain serialization takes the typed path with no type serializer, which writes a bare JSON
      // object.
      serializeWithType(src, generator, serializers, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void serializeWithType(
        BadgeTagListItem src,
        JsonGenerator generator,
        SerializerProvider serializers,
        TypeSerializer typeSerializer) throws IOException {
      // With polymorphic typing, the type serializer writes the opening and the type id; otherwise
      // a bare object is opened. The closing step below is chosen the same way.
      if (typeSerializer != null) {
        typeSerializer.writeTypePrefixForObject(src, generator, BadgeTagListItem.class);
      } else {
        generator.writeStartObject();
      }

      // fieldName tracks the field being written, so a failure names it in the exception path.
      String fieldName = null;
      try {
        fieldName = "id";
        generator.writeFieldName("id");
        generator.writeString(src.id());
        fieldName = "rev";
        generator.writeFieldName("rev");
        generator.writeString(src.rev());
        fieldName = "createdAt";
        generator.writeFieldName("createdAt");
        // createdAt and hidden go through writeObject, which hands them to serializers for their
        // types; the strings are written directly.
        generator.writeObject(src.createdAt());
        fieldName = "hidden";
        generator.writeFieldName("hidden");
        generator.writeObject(src.hidden());
        fieldName = "attrs";
        generator.writeFieldName("attrs");
        generator.writeString(src.name());
      } catch (Exception e) {
        throw JsonMappingException.wrapWithPath(e, src, fieldName);
      }

      if (typeSerializer != null) {
        typeSerializer.writeTypeSuffixForObject(src, generator);
      } else {
        generator.writeEndObject();
      }
    }
  }
}
