/*
 * Converts the Photo value type to and from JSON through Jackson. JacksonModule registers
 * JacksonSerializer for Photo and, for any type assignable to Photo, a new JacksonDeserializer
 * seeded with the module's per-field defaults. The deserializer needs resolve to run before
 * deserialize, because resolve looks up the delegate deserializers for the five fields;
 * deserialize then reads one JSON object into an AutoValue_Photo. The serializer writes the same
 * five keys in a fixed order, and both directions use the JSON key "caption" for the description
 * field.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.type.TypeReference;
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
import java.util.Map;

abstract class $AutoValue_Photo extends $$AutoValue_Photo {
  $AutoValue_Photo(
      String id,
      com.brivivel.android.app.model.image.Image file,
      String description,
      String type,
      Map<String, Double> priority) {
    super(id, file, description, type, priority);
  }

  /**
   * Registering one instance with an ObjectMapper installs both directions. Each setter stores a
   * fallback for a field that is missing from the input and returns the module, so calls can be
   * chained.
   */
  static final class JacksonModule extends SimpleModule {
    private String defaultId;
    private com.brivivel.android.app.model.image.Image defaultFile;
    private String defaultDescription;
    private String defaultType;
    private Map<String, Double> defaultPriority;

    JacksonModule() {
      super("Photo", Version.unknownVersion());
      addSerializer(Photo.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(
            JavaType type,
            DeserializationConfig config,
            BeanDescription beanDesc) throws JsonMappingException {
          // The defaults are read from the module's fields at lookup time. A setter called after
          // construction therefore affects deserializers built by later lookups, not ones already
          // returned.
          if (Photo.class.isAssignableFrom(type.getRawClass())) {
            JacksonDeserializer deserializer = new JacksonDeserializer();
            deserializer.setDefaultId(defaultId);
            deserializer.setDefaultFile(defaultFile);
            deserializer.setDefaultDescription(defaultDescription);
            deserializer.setDefaultType(defaultType);
            deserializer.setDefaultPriority(defaultPriority);
            return deserializer;
          }
          // Types not assignable to Photo fall through to the base lookup.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    public JacksonModule setDefaultId(String value) {
      defaultId = value;
      return this;
    }

    public JacksonModule setDefaultFile(com.brivivel.android.app.model.image.Image value) {
      defaultFile = value;
      return this;
    }

    public JacksonModule setDefaultDescription(String value) {
      defaultDescription = value;
      return this;
    }

    public JacksonModule setDefaultType(String value) {
      defaultType = value;
      return this;
    }

    public JacksonModule setDefaultPriority(Map<String, Double> value) {
      defaultPriority = value;
      return this;
    }
  }

  static final class JacksonDeserializer extends StdDeserializer<Photo> implements ResolvableDeserializer {
    /**
     * These delegates stay null until resolve runs, and deserialize calls them without a null
     * check.
     */
    private JsonDeserializer<Object> idDeserializer;
    private JsonDeserializer<Object> fileDeserializer;
    private JsonDeserializer<Object> descriptionDeserializer;
    private JsonDeserializer<Object> typeDeserializer;
    private JsonDeserializer<Object> priorityDeserializer;
    /**
     * These fallbacks are copied from the module and stay in the result whenever their key is
     * absent from the JSON.
     */
    private String defaultId;
    private com.brivivel.android.app.model.image.Image defaultFile;
    private String defaultDescription;
    private String defaultType;
    private Map<String, Double> defaultPriority;

    JacksonDeserializer() {
      super(Photo.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      // Jackson calls resolve on a ResolvableDeserializer after building it and before using it.
      // This lets the Image and Map<String, Double> delegates come from the mapper's own
      // configuration and registered modules.
      TypeFactory factory = context.getTypeFactory();
      idDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      fileDeserializer = context.findRootValueDeserializer(factory.constructType(com.brivivel.android.app.model.image.Image.class));
      descriptionDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      typeDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      priorityDeserializer = context.findRootValueDeserializer(factory.constructType(new TypeReference<Map<String, Double>>() {}));
    }

    public JacksonDeserializer setDefaultId(String value) {
      defaultId = value;
      return this;
    }

    public JacksonDeserializer setDefaultFile(com.brivivel.android.app.model.image.Image value) {
      defaultFile = value;
      return this;
    }

    public JacksonDeserializer setDefaultDescription(String value) {
      defaultDescription = value;
      return this;
    }

    public JacksonDeserializer setDefaultType(String value) {
      defaultType = value;
      return this;
    }

    public JacksonDeserializer setDefaultPriority(Map<String, Double> value) {
      defaultPriority = value;
      return this;
    }

    @Override
    public Photo deserialize(JsonParser parser, DeserializationContext context) {
      try {
        // The parser may be positioned either on the opening brace or already on the first field
        // name. After this step the current token is a field name or END_OBJECT, so an empty
        // object {} yields all defaults.
        if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
          parser.nextToken();
        }

        String _id = defaultId;
        com.brivivel.android.app.model.image.Image _file = defaultFile;
        String _description = defaultDescription;
        String _type = defaultType;
        Map<String, Double> _priority = defaultPriority;
        // Each pass starts on a FIELD_NAME token, moves to its value, consumes it, then advances
        // to the next field name or END_OBJECT. A repeated key is read again, so its last value
        // wins.
        while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
          String propertyName = parser.getCurrentName();
          try {
            parser.nextToken();
            // An explicit JSON null takes the delegate's null value rather than the default, so
            // {"id": null} does not fall back to defaultId.
            if (propertyName.equals("id")) {
              _id = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("file")) {
              _file = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (com.brivivel.android.app.model.image.Image) fileDeserializer.getNullValue(context) : (com.brivivel.android.app.model.image.Image) fileDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("caption")) {
              _description = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) descriptionDeserializer.getNullValue(context) : (String) descriptionDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("type")) {
              _type = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) typeDeserializer.getNullValue(context) : (String) typeDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("priority")) {
              _priority = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Map<String, Double>) priorityDeserializer.getNullValue(context) : (Map<String, Double>) priorityDeserializer.deserialize(parser, context);
            } else {
              // Unknown keys are ignored. skipChildren jumps past a nested object or array value
              // and leaves a scalar where it is for the advance below.
              parser.skipChildren();
            }
          } catch (Exception e) {
            // Attaches the property name to the failure path, so a bad value under file is
            // reported against Photo's file property.
            throw JsonMappingException.wrapWithPath(e, Photo.class, propertyName);
          }
          parser.nextToken();
        }

        // For example, {"id":"a","caption":"b","x":[1]} gives id a and description b, uses the
        // defaults for file, type and priority, and skips x.
        return new AutoValue_Photo(_id, _file, _description, _type, _priority);
      } catch (Throwable thrown) {
        // Passes any failure, including checked JSON and I/O exceptions, to the caller unchanged
        // even though deserialize declares none.
        throw rethrow(thrown);
      }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased and never checked at run time, so the original throwable
      // propagates. The RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
    }
  }

  static final class JacksonSerializer extends JsonSerializer<Photo> {
    JacksonSerializer() {
    }

    @Override
    public void serialize(Photo $object, JsonGenerator $jsonGen, SerializerProvider $provider) {
      // Without a type serializer the object is written as a plain JSON object.
      serializeWithType($object, $jsonGen, $provider, null);
    }

    @Override
    public void serializeWithType(Photo $object, JsonGenerator $jsonGen, SerializerProvider $provider, TypeSerializer typeSer) {
      try {
        // With polymorphic type handling, the type serializer writes the opening of the object
        // together with its type information, in place of the bare start brace.
        if (typeSer != null) {
          typeSer.writeTypePrefixForObject($object, $jsonGen, Photo.class);
        } else {
          $jsonGen.writeStartObject();
        }

        // Set before each write so that a failure is reported with the name of the property being
        // written.
        String propertyName = null;
        try {
          propertyName = "id";
          $jsonGen.writeFieldName("id");
          $jsonGen.writeString($object.id());
          propertyName = "file";
          $jsonGen.writeFieldName("file");
          // file and priority are written through the generator's codec, so their format comes
          // from the mapper's serializers for Image and Map.
          $jsonGen.writeObject($object.file());
          propertyName = "caption";
          // The description accessor is written under caption, matching the key deserialize reads.
          $jsonGen.writeFieldName("caption");
          $jsonGen.writeString($object.description());
          propertyName = "type";
          $jsonGen.writeFieldName("type");
          $jsonGen.writeString($object.type());
          propertyName = "priority";
          $jsonGen.writeFieldName("priority");
          $jsonGen.writeObject($object.priority());
        } catch (Exception e) {
          throw JsonMappingException.wrapWithPath(e, $object, propertyName);
        }

        // Closes the object the same way it was opened, so the type prefix and suffix stay paired.
        if (typeSer != null) {
          typeSer.writeTypeSuffixForObject($object, $jsonGen);
        } else {
          $jsonGen.writeEndObject();
        }
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
