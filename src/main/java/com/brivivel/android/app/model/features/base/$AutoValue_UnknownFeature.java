/*
 * Adds Jackson support to UnknownFeature through a module. JacksonModule registers
 * JacksonSerializer for writing, and for any type assignable to UnknownFeature it hands out a new
 * JacksonDeserializer seeded with the module's per-property defaults. The deserializer walks the
 * object's fields token by token, keeps the last value seen for each known key and skips the rest.
 * It then builds AutoValue_UnknownFeature, whose constructor rejects any property still null.
 * Defaults must be set on the module before Jackson asks for a deserializer, since they are copied
 * into it at that moment.
 */
package com.brivivel.android.app.model.features.base;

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

abstract class $AutoValue_UnknownFeature extends $$AutoValue_UnknownFeature {
  $AutoValue_UnknownFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      java.util.Map<String, Double> priority) {
    super(type, id, name, icon, sorting, priority);
  }

  static final class JacksonModule extends SimpleModule {
    /**
     * Defaults for properties absent from the JSON. All start null, which the value constructor
     * rejects, so a property whose setter was never called is required.
     */
    private String defaultType;
    private String defaultId;
    private String defaultName;
    private String defaultIcon;
    private String defaultSorting;
    private java.util.Map<String, Double> defaultPriority;

    JacksonModule() {
      super("UnknownFeature", Version.unknownVersion());
      addSerializer(UnknownFeature.class, new JacksonSerializer());
      // Only the bean lookup is overridden; any type not assignable to UnknownFeature falls
      // through to the normal SimpleDeserializers lookup.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(
            JavaType type,
            DeserializationConfig config,
            BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom also matches subclasses, so a request for a subtype gets this
          // deserializer too, and it still builds AutoValue_UnknownFeature.
          if (UnknownFeature.class.isAssignableFrom(type.getRawClass())) {
            JacksonDeserializer deserializer = new JacksonDeserializer();
            // Each new deserializer gets a snapshot of the current defaults; setter calls made on
            // the module later do not reach deserializers already handed out.
            deserializer.setDefaultType(defaultType);
            deserializer.setDefaultId(defaultId);
            deserializer.setDefaultName(defaultName);
            deserializer.setDefaultIcon(defaultIcon);
            deserializer.setDefaultSorting(defaultSorting);
            deserializer.setDefaultPriority(defaultPriority);
            return deserializer;
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Each setter returns the module, so calls can be chained, as in
     * setDefaultIcon(a).setDefaultSorting(b).
     */
    public JacksonModule setDefaultType(String value) {
      defaultType = value;
      return this;
    }

    public JacksonModule setDefaultId(String value) {
      defaultId = value;
      return this;
    }

    public JacksonModule setDefaultName(String value) {
      defaultName = value;
      return this;
    }

    public JacksonModule setDefaultIcon(String value) {
      defaultIcon = value;
      return this;
    }

    public JacksonModule setDefaultSorting(String value) {
      defaultSorting = value;
      return this;
    }

    public JacksonModule setDefaultPriority(java.util.Map<String, Double> value) {
      defaultPriority = value;
      return this;
    }
  }

  /**
   * Jackson calls resolve once, before the first use, because of ResolvableDeserializer; resolve
   * fills the per-property deserializers that deserialize needs.
   */
  static final class JacksonDeserializer extends StdDeserializer<UnknownFeature> implements ResolvableDeserializer {
    private JsonDeserializer<Object> typeDeserializer;
    private JsonDeserializer<Object> idDeserializer;
    private JsonDeserializer<Object> nameDeserializer;
    private JsonDeserializer<Object> iconDeserializer;
    private JsonDeserializer<Object> sortingDeserializer;
    private JsonDeserializer<Object> priorityDeserializer;
    private String defaultType;
    private String defaultId;
    private String defaultName;
    private String defaultIcon;
    private String defaultSorting;
    private java.util.Map<String, Double> defaultPriority;

    JacksonDeserializer() {
      super(UnknownFeature.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory factory = context.getTypeFactory();
      // Five lookups are for String and one is for Map<String, Double>. The TypeReference keeps
      // the generic types, so priority values are read as Double.
      typeDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      idDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      nameDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      iconDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      sortingDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      priorityDeserializer = context.findRootValueDeserializer(factory.constructType(new TypeReference<java.util.Map<String, Double>>() {}));
    }

    public JacksonDeserializer setDefaultType(String value) {
      defaultType = value;
      return this;
    }

    public JacksonDeserializer setDefaultId(String value) {
      defaultId = value;
      return this;
    }

    public JacksonDeserializer setDefaultName(String value) {
      defaultName = value;
      return this;
    }

    public JacksonDeserializer setDefaultIcon(String value) {
      defaultIcon = value;
      return this;
    }

    public JacksonDeserializer setDefaultSorting(String value) {
      defaultSorting = value;
      return this;
    }

    public JacksonDeserializer setDefaultPriority(java.util.Map<String, Double> value) {
      defaultPriority = value;
      return this;
    }

    @Override
    public UnknownFeature deserialize(JsonParser parser, DeserializationContext context) {
      try {
        // Accepts a parser that stands either on START_OBJECT or already on the first field name.
        // The loop then expects field names up to END_OBJECT.
        if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
          parser.nextToken();
        }

        // The locals restart from the defaults on every call, so values never carry over from one
        // feature to the next.
        String _type = defaultType;
        String _id = defaultId;
        String _name = defaultName;
        String _icon = defaultIcon;
        String _sorting = defaultSorting;
        java.util.Map<String, Double> _priority = defaultPriority;
        // Example: for {"type":"x","extra":[1,2]} the loop reads type, skips the array under
        // extra, stops at END_OBJECT and, with no defaults set, fails in the constructor on the
        // null id.
        while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
          String propertyName = parser.getCurrentName();
          try {
            parser.nextToken();
            if (propertyName.equals("type")) {
              // A JSON null is resolved through getNullValue rather than deserialize, and it
              // replaces any default for type. The other five branches below do the same.
              _type = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) typeDeserializer.getNullValue(context) : (String) typeDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("id")) {
              _id = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("name")) {
              _name = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) nameDeserializer.getNullValue(context) : (String) nameDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("icon")) {
              _icon = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) iconDeserializer.getNullValue(context) : (String) iconDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("sorting")) {
              _sorting = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) sortingDeserializer.getNullValue(context) : (String) sortingDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("priority")) {
              _priority = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (java.util.Map<String, Double>) priorityDeserializer.getNullValue(context) : (java.util.Map<String, Double>) priorityDeserializer.deserialize(parser, context);
            } else {
              // Unknown keys are skipped whole: skipChildren leaves a scalar in place and jumps
              // over a nested object or array to its closing token.
              parser.skipChildren();
            }
          } catch (Exception e) {
            // Any failure within one property is rethrown with UnknownFeature and the property
            // name added to the error's JSON path.
            throw JsonMappingException.wrapWithPath(e, UnknownFeature.class, propertyName);
          }
          // Moves past the value to the next field name or to END_OBJECT, so the parser ends on
          // END_OBJECT.
          parser.nextToken();
        }

        // Throws NullPointerException for any property that is still null, such as a key missing
        // from the JSON with no default.
        return new AutoValue_UnknownFeature(_type, _id, _name, _icon, _sorting, _priority);
      } catch (Throwable thrown) {
        // Rethrows the error unchanged, so checked IOExceptions from the parser escape even though
        // deserialize declares none.
        throw rethrow(thrown);
      }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class JacksonSerializer extends JsonSerializer<UnknownFeature> {
    JacksonSerializer() {
    }

    @Override
    public void serialize(UnknownFeature $object, JsonGenerator $jsonGen, SerializerProvider $provider) {
      // Plain writes go through the typed path with a null TypeSerializer, which selects a bare
      // object.
      serializeWithType($object, $jsonGen, $provider, null);
    }

    @Override
    public void serializeWithType(UnknownFeature $object, JsonGenerator $jsonGen, SerializerProvider $provider, TypeSerializer typeSer) {
      try {
        // With polymorphic typing on, the TypeSerializer writes the opening and the type id, and
        // the matching suffix closes the object.
        if (typeSer != null) {
          typeSer.writeTypePrefixForObject($object, $jsonGen, UnknownFeature.class);
        } else {
          $jsonGen.writeStartObject();
        }

        // Records the property being written so that a failure reports its name in the path.
        String propertyName = null;
        try {
          propertyName = "type";
          $jsonGen.writeFieldName("type");
          $jsonGen.writeString($object.type());
          propertyName = "id";
          $jsonGen.writeFieldName("id");
          $jsonGen.writeString($object.id());
          propertyName = "name";
          $jsonGen.writeFieldName("name");
          $jsonGen.writeString($object.name());
          propertyName = "icon";
          $jsonGen.writeFieldName("icon");
          $jsonGen.writeString($object.icon());
          propertyName = "sorting";
          $jsonGen.writeFieldName("sorting");
          $jsonGen.writeString($object.sorting());
          propertyName = "priority";
          $jsonGen.writeFieldName("priority");
          // priority is written with writeObject, so the generator's codec turns the map into a
          // nested object of numbers.
          $jsonGen.writeObject($object.priority());
        } catch (Exception e) {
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
