/*
 * Binds Image to JSON with Jackson as an object holding an Origin and a String id, which the
 * superclass constructor receives. JacksonModule registers JacksonSerializer and gives each lookup
 * of an Image type a new JacksonDeserializer that carries the module's defaultOrigin and
 * defaultId. That deserializer reads the keys "origin" and "id", ignores every other key, and
 * builds an AutoValue_Image. The serializer writes the same keys, delegating origin to whatever
 * serializer the generator's codec picks for Origin. resolve must run before deserialize so that
 * the per-field deserializers exist.
 */
package com.brivivel.android.app.model.image;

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

public abstract class $AutoValue_Image extends $$AutoValue_Image {
  public $AutoValue_Image(
      Origin origin,
      String id) {
    super(origin, id);
  }

  static final class JacksonModule extends SimpleModule {

    /**
     * Origin used when the input lacks an "origin" key; null unless set.
     */
    public Origin defaultOrigin;

    public String defaultId;

    public JacksonModule() {
      super("Image", Version.unknownVersion());
      addSerializer(Image.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {

        @Override
        public JsonDeserializer<?> findBeanDeserializer(
            JavaType type,
            DeserializationConfig config,
            BeanDescription beanDesc) throws JsonMappingException {
          // Covers Image and its subclasses. Defaults are read when Jackson asks for the
          // deserializer, so module setters take effect for every lookup that comes after them.
          if (Image.class.isAssignableFrom(type.getRawClass())) {
            JacksonDeserializer deserializer = new JacksonDeserializer();
            deserializer.setDefaultOrigin(defaultOrigin);
            deserializer.setDefaultId(defaultId);
            return deserializer;
          }

          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Chainable, returning the module itself.
     */
    public JacksonModule setDefaultOrigin(Origin value) {
      defaultOrigin = value;
      return this;
    }

    public JacksonModule setDefaultId(String value) {
      defaultId = value;
      return this;
    }
  }

  static final class JacksonDeserializer extends StdDeserializer<Image> implements
      ResolvableDeserializer {

    /**
     * Set only in resolve, to the deserializer Jackson finds for Origin.
     */
    public JsonDeserializer originDeserializer;

    public JsonDeserializer idDeserializer;

    public Origin defaultOrigin;

    public String defaultId;

    public JacksonDeserializer() {
      super(Image.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory factory = context.getTypeFactory();
      // The two fields need different lookups: Origin gets whatever Jackson resolves for that
      // type, and id gets the String deserializer.
      originDeserializer = context.findRootValueDeserializer(factory.constructType(Origin.class));
      idDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
    }

    public JacksonDeserializer setDefaultOrigin(Origin value) {
      defaultOrigin = value;
      return this;
    }

    public JacksonDeserializer setDefaultId(String value) {
      defaultId = value;
      return this;
    }

    @Override
    public Image deserialize(JsonParser parser, DeserializationContext context) {
      try {
        // Skips the opening brace if it is present, so a parser already on the first key also
        // works.
        if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
          parser.nextToken();
        }

        // Starting values; for example, {"id":"7"} gives an Image with the default origin and id
        // "7".
        Origin _origin = defaultOrigin;
        String _id = defaultId;
        // Moves key by key until END_OBJECT. Unknown keys are skipped, and when a key appears
        // twice the later value wins.
        while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
          String propertyName = parser.getCurrentName();
          try {
            parser.nextToken();
            if (propertyName.equals("origin")) {
              // Null tokens bypass deserialize and use getNullValue of the Origin deserializer.
              _origin = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Origin) originDeserializer.getNullValue(context) : (Origin) originDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("id")) {
              _id = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);

            } else {
              // Skips an unrecognised value, including a nested object or array, and leaves the
              // parser on its last token so the step below reaches the next key.
              parser.skipChildren();
            }
          } catch (Exception e) {
            // Tags the failure with Image and the current key so the error path reads as, for
            // example, the "origin" field.
            throw JsonMappingException.wrapWithPath(e, Image.class, propertyName);
          }

          parser.nextToken();
        }

        return new AutoValue_Image(_origin, _id);
      } catch (Throwable thrown) {
        // Rethrows checked exceptions unchanged despite the bare signature.
        throw rethrow(thrown);
      }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class JacksonSerializer extends JsonSerializer<Image> {

    public JacksonSerializer() {}

    @Override
    public void serialize(Image $object, JsonGenerator $jsonGen, SerializerProvider $provider) {
      // Both entry points share one body; the null type serializer selects plain braces.
      serializeWithType($object, $jsonGen, $provider, null);
    }

    @Override
    public void serializeWithType(Image $object, JsonGenerator $jsonGen, SerializerProvider $provider, TypeSerializer typeSer) {
      try {
        if (typeSer != null) {
          // With type information, the prefix takes the place of writeStartObject and is paired
          // with writeTypeSuffixForObject below.
          typeSer.writeTypePrefixForObject($object, $jsonGen, Image.class);
        } else {
          $jsonGen.writeStartObject();
        }

        String propertyName = null;
        try {
          propertyName = "origin";
          $jsonGen.writeFieldName("origin");
          // writeObject hands Origin to the generator's codec, while id is written directly as a
          // string.
          $jsonGen.writeObject($object.origin());
          propertyName = "id";
          $jsonGen.writeFieldName("id");
          $jsonGen.writeString($object.id());
        } catch(Exception e) {
          // propertyName holds the field whose write failed.
          throw JsonMappingException.wrapWithPath(e, $object, propertyName);
        }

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
