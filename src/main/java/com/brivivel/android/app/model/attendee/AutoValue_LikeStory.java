/*
 * Concrete LikeStory type plus the Jackson glue that reads and writes it as a JSON object with the
 * keys id, rev, type, eventName, eventIcon and entry. JacksonModule registers JacksonSerializer
 * for LikeStory and, through a custom lookup, hands out a new JacksonDeserializer for LikeStory or
 * any subtype, copying the module's defaults into it. The deserializer must be resolved by the
 * Jackson context before use so that its per-field delegates exist; it then walks the object's
 * keys, starting each value from its default. The serializer writes all six fields in a fixed
 * order and wraps failures with the field being written.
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
import java.io.IOException;

public final class AutoValue_LikeStory extends $AutoValue_LikeStory {

  /**
   * Only forwards to the superclass constructor; any checks on the arguments happen there.
   */
  public AutoValue_LikeStory(
      String id,
      String rev,
      String type,
      String eventName,
      String eventIcon,
      StoryEntry<TimelineDetails.Like> entry) {
    super(id, rev, type, eventName, eventIcon, entry);
  }

  /**
   * Fallback values that go to deserializers for keys absent from the JSON; all start null.
   */
  static final class JacksonModule extends SimpleModule {
    private String defaultId;
    private String defaultRev;
    private String defaultType;
    private String defaultEventName;
    private String defaultEventIcon;
    private StoryEntry<TimelineDetails.Like> defaultEntry;

    public JacksonModule() {
      super("LikeStory", Version.unknownVersion());
      addSerializer(LikeStory.class, new JacksonSerializer());
      setDeserializers(
          new SimpleDeserializers() {
            @SuppressWarnings("unchecked")
            @Override public JsonDeserializer<?> findBeanDeserializer(
                final JavaType type,
                DeserializationConfig config,
                BeanDescription beanDesc) throws JsonMappingException {
              // isAssignableFrom accepts LikeStory itself and any subtype, such as this class;
              // other types fall through to the default lookup. The defaults are copied from the
              // module fields when the lookup runs, so setter calls made later do not reach a
              // deserializer that already exists.
              if (LikeStory.class.isAssignableFrom(type.getRawClass())) {
                return new JacksonDeserializer()
                    .setDefaultId(defaultId)
                    .setDefaultRev(defaultRev)
                    .setDefaultType(defaultType)
                    .setDefaultEventName(defaultEventName)
                    .setDefaultEventIcon(defaultEventIcon)
                    .setDefaultEntry(defaultEntry);
              }
              return super.findBeanDeserializer(type, config, beanDesc);
            }
          });
    }

    /**
     * Each setter returns the module for chaining and only affects deserializers looked up after
     * the call.
     */
    public JacksonModule setDefaultEntry(StoryEntry<TimelineDetails.Like> defaultEntry) {
      this.defaultEntry = defaultEntry;
      return this;
    }

    public JacksonModule setDefaultEventIcon(String defaultEventIcon) {
      this.defaultEventIcon = defaultEventIcon;
      return this;
    }

    public JacksonModule setDefaultEventName(String defaultEventName) {
      this.defaultEventName = defaultEventName;
      return this;
    }

    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultRev(String defaultRev) {
      this.defaultRev = defaultRev;
      return this;
    }

    public JacksonModule setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }
  }

  static final class JacksonDeserializer extends StdDeserializer<LikeStory>
      implements ResolvableDeserializer {
    private String defaultId;
    private String defaultRev;
    private String defaultType;
    private String defaultEventName;
    private String defaultEventIcon;
    private StoryEntry<TimelineDetails.Like> defaultEntry;

    /**
     * Raw delegate deserializers, null until resolve runs. deserialize uses them without checks,
     * so resolve must run before any known key is read.
     */
    private JsonDeserializer idDeserializer;
    private JsonDeserializer revDeserializer;
    private JsonDeserializer typeDeserializer;
    private JsonDeserializer eventNameDeserializer;
    private JsonDeserializer eventIconDeserializer;
    private JsonDeserializer entryDeserializer;

    public JacksonDeserializer() {
      super(LikeStory.class);
    }

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      // The five string delegates are looked up the same way. entry needs the parametric type
      // StoryEntry of TimelineDetails.Like so that its generic content gets a concrete type
      // instead of a raw StoryEntry.
      TypeFactory typeFactory = ctxt.getTypeFactory();
      idDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      revDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      typeDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      eventNameDeserializer =
          ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      eventIconDeserializer =
          ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      entryDeserializer = ctxt
          .findRootValueDeserializer(typeFactory.constructParametricType(StoryEntry.class,
                                                                         typeFactory
                                                                             .constructType(
                                                                                 TimelineDetails.Like.class)));
    }

    /**
     * Each setter returns this so the module can chain them when it builds a deserializer.
     */
    public JacksonDeserializer setDefaultEntry(StoryEntry<TimelineDetails.Like> defaultEntry) {
      this.defaultEntry = defaultEntry;
      return this;
    }

    public JacksonDeserializer setDefaultEventIcon(String defaultEventIcon) {
      this.defaultEventIcon = defaultEventIcon;
      return this;
    }

    public JacksonDeserializer setDefaultEventName(String defaultEventName) {
      this.defaultEventName = defaultEventName;
      return this;
    }

    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultRev(String defaultRev) {
      this.defaultRev = defaultRev;
      return this;
    }

    public JacksonDeserializer setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override public LikeStory deserialize(JsonParser jp, DeserializationContext ctxt)
        throws IOException {
      // Stepping past START_OBJECT means reading begins at a field name. For an empty object the
      // next token is END_OBJECT and the loop never runs, so every field keeps its default.
      if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
        jp.nextToken();
      }
      // Locals start from the defaults, so a key missing from the JSON yields its default, which
      // is null unless a setter supplied one.
      String id = defaultId;
      String rev = defaultRev;
      String type = defaultType;
      String eventName = defaultEventName;
      String eventIcon = defaultEventIcon;
      StoryEntry<TimelineDetails.Like> entry = defaultEntry;
      // Each pass starts on a field name; once the value is consumed, the loop's nextToken moves
      // to the next name or to END_OBJECT. A repeated key overwrites the earlier value, so the
      // last occurrence wins.
      for (; jp.getCurrentToken() != JsonToken.END_OBJECT; jp.nextToken()) {
        String propertyName = jp.getCurrentName();
        try {
          // Moves from the key onto its value token.
          jp.nextToken();
          if (propertyName.equals("id")) {
            // An explicit JSON null is mapped through the delegate's getNullValue instead of
            // calling deserialize on the null token; the same pattern repeats for every known key.
            id = jp.getCurrentToken() == JsonToken.VALUE_NULL
               ? (String) idDeserializer.getNullValue(ctxt)
               : (String) idDeserializer.deserialize(jp, ctxt);
          } else if (propertyName.equals("rev")) {
            rev = jp.getCurrentToken() == JsonToken.VALUE_NULL
               ? (String) revDeserializer.getNullValue(ctxt)
               : (String) revDeserializer.deserialize(jp, ctxt);
          } else if (propertyName.equals("type")) {
            type = jp.getCurrentToken() == JsonToken.VALUE_NULL
               ? (String) typeDeserializer.getNullValue(ctxt)
               : (String) typeDeserializer.deserialize(jp, ctxt);
          } else if (propertyName.equals("eventName")) {
            eventName = jp.getCurrentToken() == JsonToken.VALUE_NULL
               ? (String) eventNameDeserializer.getNullValue(ctxt)
               : (String) eventNameDeserializer.deserialize(jp, ctxt);
          } else if (propertyName.equals("eventIcon")) {
            eventIcon = jp.getCurrentToken() == JsonToken.VALUE_NULL
               ? (String) eventIconDeserializer.getNullValue(ctxt)
               : (String) eventIconDeserializer.deserialize(jp, ctxt);
          } else if (propertyName.equals("entry")) {
            entry = jp.getCurrentToken() == JsonToken.VALUE_NULL
               ? (StoryEntry<TimelineDetails.Like>) entryDeserializer.getNullValue(ctxt)
               : (StoryEntry<TimelineDetails.Like>) entryDeserializer.deserialize(jp, ctxt);
          } else {
            // Unknown keys are ignored. For an object or array value skipChildren jumps to its
            // closing token, and for a scalar it stays put, so either way the loop's nextToken
            // lands on the next key. For example, {"id":"a","x":{"y":1}} gives id "a" and skips x
            // entirely.
            jp.skipChildren();
          }
        } catch (Exception e) {
          // Any failure, including a cast mismatch, is rethrown with LikeStory and the current key
          // added to the error path.
          throw JsonMappingException.wrapWithPath(e, LikeStory.class, propertyName);
        }
      }
      // The object is built only after END_OBJECT is reached, and the parser is left on that
      // token.
      return new AutoValue_LikeStory(id, rev, type, eventName, eventIcon, entry);
    }
  }

  static final class JacksonSerializer extends JsonSerializer<LikeStory> {
    public JacksonSerializer() {
    }

    @Override public final void serialize(
        LikeStory value,
        JsonGenerator jgen,
        SerializerProvider ctxt)
        throws IOException {
      // Plain serialization takes the typed path with no type serializer, so both entry points
      // share one writer.
      serializeWithType(value, jgen, ctxt, null);
    }

    @Override public final void serializeWithType(
        LikeStory value,
        JsonGenerator jgen,
        SerializerProvider ctxt,
        TypeSerializer typeSer)
        throws IOException {
      // With a TypeSerializer the object is opened together with type information, and the
      // matching suffix below closes it; without one a bare JSON object is written.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, jgen, LikeStory.class);
      } else {
        jgen.writeStartObject();
      }
      // propertyName is updated before each field is written, so a failure is reported against the
      // field in progress.
      String propertyName = null;
      try {
        propertyName = "id";
        jgen.writeFieldName("id");
        jgen.writeString(value.id());
        propertyName = "rev";
        jgen.writeFieldName("rev");
        jgen.writeString(value.rev());
        propertyName = "type";
        jgen.writeFieldName("type");
        jgen.writeString(value.type());
        propertyName = "eventName";
        jgen.writeFieldName("eventName");
        jgen.writeString(value.eventName());
        propertyName = "eventIcon";
        jgen.writeFieldName("eventIcon");
        jgen.writeString(value.eventIcon());
        propertyName = "entry";
        jgen.writeFieldName("entry");
        // entry is written with writeObject, which passes it on for full object serialization
        // instead of writing it as a string.
        jgen.writeObject(value.entry());
      } catch (Exception e) {
        throw JsonMappingException.wrapWithPath(e, value, propertyName);
      }
      // Reached only when every field was written; an exception above leaves the method before the
      // object is closed.
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, jgen);
      } else {
        jgen.writeEndObject();
      }
    }
  }
}
