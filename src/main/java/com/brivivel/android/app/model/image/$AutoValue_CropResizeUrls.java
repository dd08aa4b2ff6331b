/*
 * Binds CropResizeUrls to JSON with Jackson as an object holding the two strings that the
 * superclass constructor takes as android and ios. JacksonModule registers JacksonSerializer and,
 * for any CropResizeUrls type, hands out a new JacksonDeserializer that carries the module's
 * current defaultAndroid and defaultIos. The deserializer reads the keys "for_android" and
 * "for_ios", starting from those defaults, and builds an AutoValue_CropResizeUrls. The serializer
 * writes the same two keys. Jackson must call resolve before deserialize, because the per-field
 * String deserializers are looked up only there.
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

public abstract class $AutoValue_CropResizeUrls extends $$AutoValue_CropResizeUrls {
  public $AutoValue_CropResizeUrls(
      String android,
      String ios) {
    super(android, ios);
  }

  static final class JacksonModule extends SimpleModule {

    /**
     * Used for android when the input has no "for_android" key; null unless a setter is called.
     */
    public String defaultAndroid;

    public String defaultIos;

    public JacksonModule() {
      super("CropResizeUrls", Version.unknownVersion());
      addSerializer(CropResizeUrls.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {

        @Override
        public JsonDeserializer<?> findBeanDeserializer(
            JavaType type,
            DeserializationConfig config,
            BeanDescription beanDesc) throws JsonMappingException {
          // Matches CropResizeUrls and every subclass, including AutoValue_CropResizeUrls. The
          // defaults are copied at lookup time, not in the module constructor, so setters called
          // after construction still reach deserializers created later.
          if (CropResizeUrls.class.isAssignableFrom(type.getRawClass())) {
            JacksonDeserializer deserializer = new JacksonDeserializer();
            deserializer.setDefaultAndroid(defaultAndroid);
            deserializer.setDefaultIos(defaultIos);
            return deserializer;
          }

          // Other types fall through to the base SimpleDeserializers lookup, to which this code
          // adds no mappings.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Returns this so calls can chain, as in new
     * JacksonModule().setDefaultAndroid(a).setDefaultIos(b).
     */
    public JacksonModule setDefaultAndroid(String value) {
      defaultAndroid = value;
      return this;
    }

    public JacksonModule setDefaultIos(String value) {
      defaultIos = value;
      return this;
    }
  }

  static final class JacksonDeserializer extends StdDeserializer<CropResizeUrls> implements
      ResolvableDeserializer {

    /**
     * Null until resolve runs; deserialize dereferences it without a check.
     */
    public JsonDeserializer androidDeserializer;

    public JsonDeserializer iosDeserializer;

    public String defaultAndroid;

    public String defaultIos;

    public JacksonDeserializer() {
      super(CropResizeUrls.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      // Both fields are strings, so both lookups ask for the same String deserializer type.
      TypeFactory factory = context.getTypeFactory();
      androidDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      iosDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
    }

    public JacksonDeserializer setDefaultAndroid(String value) {
      defaultAndroid = value;
      return this;
    }

    public JacksonDeserializer setDefaultIos(String value) {
      defaultIos = value;
      return this;
    }

    @Override
    public CropResizeUrls deserialize(JsonParser parser, DeserializationContext context) {
      try {
        // Accepts a parser positioned either on START_OBJECT or already on the first FIELD_NAME,
        // so both starting points reach the same loop.
        if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
          parser.nextToken();
        }

        // Keys missing from the input keep these defaults; for example, {} yields the two module
        // defaults.
        String _android = defaultAndroid;
        String _ios = defaultIos;
        // Each pass starts on a FIELD_NAME, moves to its value, consumes it, and then moves to the
        // next FIELD_NAME or to END_OBJECT. For {"for_android":"a","x":{"y":1},"for_ios":null},
        // _android becomes "a", the object under "x" is skipped whole, and _ios takes the
        // getNullValue result. A repeated key overwrites the earlier value.
        while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
          String propertyName = parser.getCurrentName();
          try {
            parser.nextToken();
            if (propertyName.equals("for_android")) {
              // An explicit JSON null goes to getNullValue instead of deserialize.
              _android = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) androidDeserializer.getNullValue(context) : (String) androidDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("for_ios")) {
              _ios = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) iosDeserializer.getNullValue(context) : (String) iosDeserializer.deserialize(parser, context);

            } else {
              // skipChildren jumps over a whole object or array and leaves a scalar where it is,
              // so the nextToken below lands on the next key in either case.
              parser.skipChildren();
            }
          } catch (Exception e) {
            // Adds the property name to the error path, so failures point at "for_android" or
            // "for_ios".
            throw JsonMappingException.wrapWithPath(e, CropResizeUrls.class, propertyName);
          }

          parser.nextToken();
        }

        return new AutoValue_CropResizeUrls(_android, _ios);
      } catch (Throwable thrown) {
        // Lets checked exceptions such as IOException escape a method that declares none.
        throw rethrow(thrown);
      }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class JacksonSerializer extends JsonSerializer<CropResizeUrls> {

    public JacksonSerializer() {}

    @Override
    public void serialize(CropResizeUrls $object, JsonGenerator $jsonGen, SerializerProvider $provider) {
      // Untyped output takes the typed path with a null type serializer, so both cases share one
      // field-writing body.
      serializeWithType($object, $jsonGen, $provider, null);
    }

    @Override
    public void serializeWithType(CropResizeUrls $object, JsonGenerator $jsonGen, SerializerProvider $provider, TypeSerializer typeSer) {
      try {
        // Under polymorphic typing, the type serializer writes the opening together with type
        // information. The suffix call below must match it.
        if (typeSer != null) {
          typeSer.writeTypePrefixForObject($object, $jsonGen, CropResizeUrls.class);
        } else {
          $jsonGen.writeStartObject();
        }

        // Tracks the field being written so that a wrapped failure names it.
        String propertyName = null;
        try {
          propertyName = "for_android";
          $jsonGen.writeFieldName("for_android");
          $jsonGen.writeString($object.android());
          propertyName = "for_ios";
          $jsonGen.writeFieldName("for_ios");
          $jsonGen.writeString($object.ios());
        } catch(Exception e) {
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
