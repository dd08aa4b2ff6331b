/*
 * Converts the PhotoGalleryFeature value type to and from JSON through Jackson, using the same
 * module, deserializer and serializer layout as the Photo conversion in this package. Data flows
 * from a JSON object through JacksonDeserializer, which keeps seven local slots that start at the
 * configured defaults, overwrites them from matching keys, and then builds an
 * AutoValue_PhotoGalleryFeature. In the other direction, JacksonSerializer writes all seven
 * accessors under keys identical to their names. The photos list is handed to Jackson as
 * List<Photo>, so each element is converted by whatever Photo serializer or deserializer the
 * mapper has; when the Photo module is also registered, that module's classes do the work.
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
import java.util.List;
import java.util.Map;

abstract class $AutoValue_PhotoGalleryFeature extends $$AutoValue_PhotoGalleryFeature {
  $AutoValue_PhotoGalleryFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Photo> photos) {
    super(type, id, name, icon, sorting, priority, photos);
  }

  /**
   * Registering this module installs both directions for PhotoGalleryFeature. The setters store
   * fallbacks for missing keys and return the module for chaining.
   */
  static final class JacksonModule extends SimpleModule {
    private String defaultType;
    private String defaultId;
    private String defaultName;
    private String defaultIcon;
    private String defaultSorting;
    private Map<String, Double> defaultPriority;
    private List<Photo> defaultPhotos;

    JacksonModule() {
      super("PhotoGalleryFeature", Version.unknownVersion());
      addSerializer(PhotoGalleryFeature.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(
            JavaType type,
            DeserializationConfig config,
            BeanDescription beanDesc) throws JsonMappingException {
          // Matches PhotoGalleryFeature and any subtype. Each match gets a fresh deserializer
          // carrying the defaults held by the module at that moment.
          if (PhotoGalleryFeature.class.isAssignableFrom(type.getRawClass())) {
            JacksonDeserializer deserializer = new JacksonDeserializer();
            deserializer.setDefaultType(defaultType);
            deserializer.setDefaultId(defaultId);
            deserializer.setDefaultName(defaultName);
            deserializer.setDefaultIcon(defaultIcon);
            deserializer.setDefaultSorting(defaultSorting);
            deserializer.setDefaultPriority(defaultPriority);
            deserializer.setDefaultPhotos(defaultPhotos);
            return deserializer;
          }
          // Other types fall through to the base lookup.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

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

    public JacksonModule setDefaultPriority(Map<String, Double> value) {
      defaultPriority = value;
      return this;
    }

    public JacksonModule setDefaultPhotos(List<Photo> value) {
      defaultPhotos = value;
      return this;
    }
  }

  static final class JacksonDeserializer extends StdDeserializer<PhotoGalleryFeature> implements ResolvableDeserializer {
    /**
     * The delegates are null until resolve runs, so deserialize depends on Jackson calling resolve
     * first.
     */
    private JsonDeserializer<Object> typeDeserializer;
    private JsonDeserializer<Object> idDeserializer;
    private JsonDeserializer<Object> nameDeserializer;
    private JsonDeserializer<Object> iconDeserializer;
    private JsonDeserializer<Object> sortingDeserializer;
    private JsonDeserializer<Object> priorityDeserializer;
    private JsonDeserializer<Object> photosDeserializer;
    /**
     * The defaults start as null; they are what a field holds when its key never appears in the
     * input.
     */
    private String defaultType;
    private String defaultId;
    private String defaultName;
    private String defaultIcon;
    private String defaultSorting;
    private Map<String, Double> defaultPriority;
    private List<Photo> defaultPhotos;

    JacksonDeserializer() {
      super(PhotoGalleryFeature.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      // Five of the seven delegates are String deserializers. The map and list delegates need a
      // TypeReference so that their element types survive erasure.
      TypeFactory factory = context.getTypeFactory();
      typeDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      idDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      nameDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      iconDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      sortingDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      priorityDeserializer = context.findRootValueDeserializer(factory.constructType(new TypeReference<Map<String, Double>>() {}));
      // Photo elements are resolved through the mapper, so the list's contents are parsed by
      // whatever deserializer the mapper has for Photo.
      photosDeserializer = context.findRootValueDeserializer(factory.constructType(new TypeReference<List<Photo>>() {}));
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

    public JacksonDeserializer setDefaultPriority(Map<String, Double> value) {
      defaultPriority = value;
      return this;
    }

    public JacksonDeserializer setDefaultPhotos(List<Photo> value) {
      defaultPhotos = value;
      return this;
    }

    @Override
    public PhotoGalleryFeature deserialize(JsonParser parser, DeserializationContext context) {
      try {
        // Skips the opening brace if present, so the parser can be handed over either at the brace
        // or at the first field name.
        if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
          parser.nextToken();
        }

        // Each slot begins at its default and is replaced only when its key is present.
        String _type = defaultType;
        String _id = defaultId;
        String _name = defaultName;
        String _icon = defaultIcon;
        String _sorting = defaultSorting;
        Map<String, Double> _priority = defaultPriority;
        List<Photo> _photos = defaultPhotos;
        // The loop expects to begin each pass on a field name and ends at the object's closing
        // brace.
        while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
          String propertyName = parser.getCurrentName();
          try {
            // Moves from the field name to its value, so that each delegate starts on the value
            // token.
            parser.nextToken();
            if (propertyName.equals("type")) {
              // A JSON null becomes the delegate's null value instead of the default. For example,
              // {"type": null} yields a null type even when defaultType was set.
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
              _priority = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Map<String, Double>) priorityDeserializer.getNullValue(context) : (Map<String, Double>) priorityDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("photos")) {
              // A null photos value gives the list delegate's null value. An array such as
              // [{...},{...}] gives a list of two Photo elements, each read by the Photo
              // deserializer.
              _photos = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (List<Photo>) photosDeserializer.getNullValue(context) : (List<Photo>) photosDeserializer.deserialize(parser, context);
            } else {
              // Unrecognised keys are skipped whole, even when their value is a nested object or
              // array.
              parser.skipChildren();
            }
          } catch (Exception e) {
            // Failures are rethrown with the property name in the path, for instance a malformed
            // element under photos is reported at PhotoGalleryFeature's photos property.
            throw JsonMappingException.wrapWithPath(e, PhotoGalleryFeature.class, propertyName);
          }
          // Advances past the consumed value to the next field name or END_OBJECT, which keeps the
          // loop's starting condition true.
          parser.nextToken();
        }

        // The arguments are passed in constructor order: type, id, name, icon, sorting, priority,
        // photos. Reordering these locals would silently swap fields of the same String type.
        return new AutoValue_PhotoGalleryFeature(_type, _id, _name, _icon, _sorting, _priority, _photos);
      } catch (Throwable thrown) {
        // Any throwable, checked or not, reaches the caller unchanged.
        throw rethrow(thrown);
      }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast never fails, so the thrown object keeps its original type.
      throw (T) thrown;
    }
  }

  static final class JacksonSerializer extends JsonSerializer<PhotoGalleryFeature> {
    JacksonSerializer() {
    }

    @Override
    public void serialize(PhotoGalleryFeature $object, JsonGenerator $jsonGen, SerializerProvider $provider) {
      // Serializes as a plain object by passing a null type serializer.
      serializeWithType($object, $jsonGen, $provider, null);
    }

    @Override
    public void serializeWithType(PhotoGalleryFeature $object, JsonGenerator $jsonGen, SerializerProvider $provider, TypeSerializer typeSer) {
      try {
        // When a type serializer is supplied, it writes the object's opening and type information.
        if (typeSer != null) {
          typeSer.writeTypePrefixForObject($object, $jsonGen, PhotoGalleryFeature.class);
        } else {
          $jsonGen.writeStartObject();
        }

        // Tracks the property being written so that a failure can name it.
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
          // priority and photos go through the generator's codec rather than a fixed writer, so
          // nested values use the mapper's serializers.
          $jsonGen.writeObject($object.priority());
          propertyName = "photos";
          $jsonGen.writeFieldName("photos");
          // Each Photo in the list is written by the serializer the mapper has registered for
          // Photo.
          $jsonGen.writeObject($object.photos());
        } catch (Exception e) {
          throw JsonMappingException.wrapWithPath(e, $object, propertyName);
        }

        // The closing matches the opening chosen above: a type suffix after a type prefix,
        // otherwise an end brace.
        if (typeSer != null) {
          typeSer.writeTypeSuffixForObject($object, $jsonGen);
        } else {
          $jsonGen.writeEndObject();
        }
      } catch (Throwable thrown) {
        // Write failures propagate unchanged, even though serializeWithType declares no checked
        // exceptions.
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
