/*
 * Maps Video objects to and from JSON objects with eight fields. JacksonModule registers a
 * serializer and a lookup that creates a JacksonDeserializer for Video or any subtype, copying the
 * module's per-field defaults into it. Jackson calls resolve on each deserializer before use; this
 * fills in the per-field value deserializers. Reading starts each field at its default, overwrites
 * it from the JSON fields that are present and builds an AutoValue_Video. The JSON names
 * thumbnail, thumbnailHiRes and caption map to previewUrl, previewUrlHighRes and description.
 * Writing always emits all eight fields in a fixed order, and both directions rethrow checked
 * exceptions as undeclared ones.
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

abstract class $AutoValue_Video extends $$AutoValue_Video {
  /**
   * Passes all eight values unchanged to the superclass constructor.
   */
  $AutoValue_Video(
      String id,
      String url,
      String previewUrl,
      String previewUrlHighRes,
      String description,
      long duration,
      String type,
      Map<String, Double> priority) {
    super(id, url, previewUrl, previewUrlHighRes, description, duration, type, priority);
  }

  static final class JacksonModule extends SimpleModule {
    /**
     * Defaults stay null, or 0 for duration, until a setter is called; they supply the value of
     * any field absent from the JSON.
     */
    private String defaultId;
    private String defaultUrl;
    private String defaultPreviewUrl;
    private String defaultPreviewUrlHighRes;
    private String defaultDescription;
    private long defaultDuration;
    private String defaultType;
    private Map<String, Double> defaultPriority;

    JacksonModule() {
      super("Video", Version.unknownVersion());
      addSerializer(Video.class, new JacksonSerializer());
      // The defaults are read when findBeanDeserializer builds a deserializer, not when the module
      // is constructed. A default set later reaches only deserializers created after that.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(
            JavaType type,
            DeserializationConfig config,
            BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom also matches subtypes of Video; every other type falls through to the
          // normal lookup.
          if (Video.class.isAssignableFrom(type.getRawClass())) {
            // A new deserializer is created on each lookup and given the module's current
            // defaults.
            JacksonDeserializer deserializer = new JacksonDeserializer();
            deserializer.setDefaultId(defaultId);
            deserializer.setDefaultUrl(defaultUrl);
            deserializer.setDefaultPreviewUrl(defaultPreviewUrl);
            deserializer.setDefaultPreviewUrlHighRes(defaultPreviewUrlHighRes);
            deserializer.setDefaultDescription(defaultDescription);
            deserializer.setDefaultDuration(defaultDuration);
            deserializer.setDefaultType(defaultType);
            deserializer.setDefaultPriority(defaultPriority);
            return deserializer;
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Each setter returns the module itself, so calls can be chained.
     */
    public JacksonModule setDefaultId(String value) {
      defaultId = value;
      return this;
    }

    public JacksonModule setDefaultUrl(String value) {
      defaultUrl = value;
      return this;
    }

    public JacksonModule setDefaultPreviewUrl(String value) {
      defaultPreviewUrl = value;
      return this;
    }

    public JacksonModule setDefaultPreviewUrlHighRes(String value) {
      defaultPreviewUrlHighRes = value;
      return this;
    }

    public JacksonModule setDefaultDescription(String value) {
      defaultDescription = value;
      return this;
    }

    public JacksonModule setDefaultDuration(long value) {
      defaultDuration = value;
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

  /**
   * The per-field delegate fields are null until resolve runs. deserialize depends on Jackson
   * calling resolve first, which Jackson does for every ResolvableDeserializer.
   */
  static final class JacksonDeserializer extends StdDeserializer<Video> implements ResolvableDeserializer {
    private JsonDeserializer<Object> idDeserializer;
    private JsonDeserializer<Object> urlDeserializer;
    private JsonDeserializer<Object> previewUrlDeserializer;
    private JsonDeserializer<Object> previewUrlHighResDeserializer;
    private JsonDeserializer<Object> descriptionDeserializer;
    private JsonDeserializer<Object> typeDeserializer;
    private JsonDeserializer<Object> priorityDeserializer;
    private String defaultId;
    private String defaultUrl;
    private String defaultPreviewUrl;
    private String defaultPreviewUrlHighRes;
    private String defaultDescription;
    private long defaultDuration;
    private String defaultType;
    private Map<String, Double> defaultPriority;

    JacksonDeserializer() {
      super(Video.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory factory = context.getTypeFactory();
      idDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      urlDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      previewUrlDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      previewUrlHighResDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      descriptionDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      typeDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      // The anonymous TypeReference keeps the generic arguments, so the map's values are read as
      // Double rather than as untyped objects.
      priorityDeserializer = context.findRootValueDeserializer(factory.constructType(new TypeReference<Map<String, Double>>() {}));
    }

    public JacksonDeserializer setDefaultId(String value) {
      defaultId = value;
      return this;
    }

    public JacksonDeserializer setDefaultUrl(String value) {
      defaultUrl = value;
      return this;
    }

    public JacksonDeserializer setDefaultPreviewUrl(String value) {
      defaultPreviewUrl = value;
      return this;
    }

    public JacksonDeserializer setDefaultPreviewUrlHighRes(String value) {
      defaultPreviewUrlHighRes = value;
      return this;
    }

    public JacksonDeserializer setDefaultDescription(String value) {
      defaultDescription = value;
      return this;
    }

    public JacksonDeserializer setDefaultDuration(long value) {
      defaultDuration = value;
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
    public Video deserialize(JsonParser parser, DeserializationContext context) {
      try {
        // Accepts a parser positioned either on START_OBJECT or already on the first field name.
        // In the first case it steps past the opening brace.
        if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
          parser.nextToken();
        }

        // Every local starts at its configured default. A field missing from the JSON therefore
        // keeps that default, which may be null.
        String _id = defaultId;
        String _url = defaultUrl;
        String _previewUrl = defaultPreviewUrl;
        String _previewUrlHighRes = defaultPreviewUrlHighRes;
        String _description = defaultDescription;
        long _duration = defaultDuration;
        String _type = defaultType;
        Map<String, Double> _priority = defaultPriority;
        // At the top of each pass the current token is a field name. For {"id":"a"}, the name is
        // "id", nextToken moves to the string "a", which is read, and the final nextToken reaches
        // END_OBJECT, ending the loop.
        while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
          String propertyName = parser.getCurrentName();
          try {
            parser.nextToken();
            if (propertyName.equals("id")) {
              // An explicit JSON null is handled by the delegate's getNullValue instead of
              // deserialize, so null handling follows the delegate.
              _id = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("url")) {
              _url = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) urlDeserializer.getNullValue(context) : (String) urlDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("thumbnail")) {
              _previewUrl = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) previewUrlDeserializer.getNullValue(context) : (String) previewUrlDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("thumbnailHiRes")) {
              _previewUrlHighRes = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) previewUrlHighResDeserializer.getNullValue(context) : (String) previewUrlHighResDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("caption")) {
              _description = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) descriptionDeserializer.getNullValue(context) : (String) descriptionDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("duration")) {
              // There is no separate null branch here; the inherited helper decides how null or
              // non-integer tokens turn into a long.
              _duration = _parseLongPrimitive(parser, context);
            } else if (propertyName.equals("type")) {
              _type = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) typeDeserializer.getNullValue(context) : (String) typeDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("priority")) {
              // The casts are unchecked; the delegate resolved for Map<String, Double> produces
              // the value.
              _priority = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Map<String, Double>) priorityDeserializer.getNullValue(context) : (Map<String, Double>) priorityDeserializer.deserialize(parser, context);
            } else {
              // skipChildren skips a nested object or array so that the nextToken below lands on
              // the next field name. For a scalar value it does nothing.
              parser.skipChildren();
            }
          } catch (Exception e) {
            // Any failure is wrapped with Video and the field name, so the reported path shows
            // which property could not be read.
            throw JsonMappingException.wrapWithPath(e, Video.class, propertyName);
          }
          parser.nextToken();
        }

        // When a field name appears twice, the later value wins, because each occurrence
        // overwrites the local variable.
        return new AutoValue_Video(_id, _url, _previewUrl, _previewUrlHighRes, _description, _duration, _type, _priority);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // At call sites T is inferred as an unchecked type, and the cast is erased, so the original
      // throwable propagates unchanged. The declared return type only lets callers write throw
      // rethrow(...).
      throw (T) thrown;
    }
  }

  static final class JacksonSerializer extends JsonSerializer<Video> {
    JacksonSerializer() {
    }

    @Override
    public void serialize(Video $object, JsonGenerator $jsonGen, SerializerProvider $provider) {
      // Plain serialization goes through the typed path with no TypeSerializer, so both paths
      // share one body.
      serializeWithType($object, $jsonGen, $provider, null);
    }

    @Override
    public void serializeWithType(Video $object, JsonGenerator $jsonGen, SerializerProvider $provider, TypeSerializer typeSer) {
      try {
        // When type information is requested, the TypeSerializer writes the object opening
        // together with the type id. Otherwise a plain start-object token is written.
        if (typeSer != null) {
          typeSer.writeTypePrefixForObject($object, $jsonGen, Video.class);
        } else {
          $jsonGen.writeStartObject();
        }

        // Set just before each field is written, so that a failure is reported against the
        // property being written.
        String propertyName = null;
        try {
          propertyName = "id";
          // All eight fields are always written in this order; no value is left out for being null
          // or equal to its default.
          $jsonGen.writeFieldName("id");
          $jsonGen.writeString($object.id());
          propertyName = "url";
          $jsonGen.writeFieldName("url");
          $jsonGen.writeString($object.url());
          propertyName = "thumbnail";
          $jsonGen.writeFieldName("thumbnail");
          $jsonGen.writeString($object.previewUrl());
          propertyName = "thumbnailHiRes";
          $jsonGen.writeFieldName("thumbnailHiRes");
          $jsonGen.writeString($object.previewUrlHighRes());
          propertyName = "caption";
          $jsonGen.writeFieldName("caption");
          $jsonGen.writeString($object.description());
          propertyName = "duration";
          $jsonGen.writeFieldName("duration");
          // Duration is written as a JSON number, including 0.
          $jsonGen.writeNumber($object.duration());
          propertyName = "type";
          $jsonGen.writeFieldName("type");
          $jsonGen.writeString($object.type());
          propertyName = "priority";
          $jsonGen.writeFieldName("priority");
          // The map is passed to writeObject, which leaves its encoding to the generator rather
          // than writing entries here.
          $jsonGen.writeObject($object.priority());
        } catch (Exception e) {
          throw JsonMappingException.wrapWithPath(e, $object, propertyName);
        }

        // The closing must match the opening chosen above: a type suffix after a type prefix, or a
        // plain end-object after a plain start.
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
