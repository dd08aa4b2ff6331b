/*
 * Concrete Announcement value class plus a Jackson module that converts Announcement to and from
 * JSON objects with seven keys: type, id, rev, event, eventName, eventIcon and entry. The module
 * registers a serializer that writes those keys in a fixed order, and a deserializer lookup that
 * builds a new JacksonDeserializer for each matching type, copying the module's default values
 * into it. During deserialization each field starts at its default and is replaced when its key
 * appears; unknown keys are skipped, and then the constructor runs. Defaults must be set on the
 * module before Jackson asks it for a deserializer, because they are copied only at that moment.
 * The deserializer's per-field deserializers stay null until resolve runs, so it depends on
 * Jackson calling resolve before deserialize.
 */
package com.brivivel.android.app.model.notifications;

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

public final class AutoValue_Announcement extends $AutoValue_Announcement {

  public AutoValue_Announcement(
      String type,
      String id,
      String rev,
      String event,
      String eventName,
      String eventIcon,
      AnnouncementEntry entry) {
    super(type, id, rev, event, eventName, eventIcon, entry);
  }

  static final class JacksonModule extends SimpleModule {
    /**
     * Fallback values for keys missing from the input, set directly or through the chained setters
     * below; a deserializer already built keeps the values it copied.
     */
    public String defaultType;
    public String defaultId;
    public String defaultRev;
    public String defaultEvent;
    public String defaultEventName;
    public String defaultEventIcon;
    public AnnouncementEntry defaultEntry;

    @SuppressWarnings("unused")
    public JacksonModule() {
      super("Announcement", Version.unknownVersion());
      addSerializer(Announcement.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        public JsonDeserializer findBeanDeserializer(JavaType type,
                      DeserializationConfig config,
                      BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom matches Announcement and any subtype, including
          // AutoValue_Announcement itself; every other type falls through to the lookup in the
          // parent class.
          if (Announcement.class.isAssignableFrom(type.getRawClass())) {
            JacksonDeserializer _deserializer = new JacksonDeserializer();
            _deserializer.setDefaultType(defaultType);
            _deserializer.setDefaultId(defaultId);
            _deserializer.setDefaultRev(defaultRev);
            _deserializer.setDefaultEvent(defaultEvent);
            _deserializer.setDefaultEventName(defaultEventName);
            _deserializer.setDefaultEventIcon(defaultEventIcon);
            _deserializer.setDefaultEntry(defaultEntry);
            return _deserializer;
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    public JacksonModule setDefaultType(String defaultType) {
      this.defaultType = defaultType;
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

    public JacksonModule setDefaultEvent(String defaultEvent) {
      this.defaultEvent = defaultEvent;
      return this;
    }

    public JacksonModule setDefaultEventName(String defaultEventName) {
      this.defaultEventName = defaultEventName;
      return this;
    }

    public JacksonModule setDefaultEventIcon(String defaultEventIcon) {
      this.defaultEventIcon = defaultEventIcon;
      return this;
    }

    public JacksonModule setDefaultEntry(AnnouncementEntry defaultEntry) {
      this.defaultEntry = defaultEntry;
      return this;
    }
  }

  static final class JacksonSerializer extends JsonSerializer<Announcement> {

    public JacksonSerializer() {
    }

    public void serialize(Announcement model, JsonGenerator jgen, SerializerProvider provider)
          throws IOException {
      // Without a type serializer, serializeWithType writes plain object braces.
      serializeWithType(model, jgen, provider, null);
    }

    public void serializeWithType(Announcement model, JsonGenerator jgen, SerializerProvider provider,
          TypeSerializer typeSer)
          throws IOException {
      // Under polymorphic typing the type serializer writes the opening together with the type
      // information in place of a bare start of object, and it writes the matching suffix below.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(model, jgen, Announcement.class);
      } else {
        jgen.writeStartObject();
      }
      // Tracks the key being written so that a failure is reported at that key; for example, an
      // exception while writing entry is wrapped with the path "entry".
      String fieldName = null;
      try {
        fieldName = "type"; jgen.writeFieldName("type"); jgen.writeString(model.type());
        fieldName = "id"; jgen.writeFieldName("id"); jgen.writeString(model.id());
        fieldName = "rev"; jgen.writeFieldName("rev"); jgen.writeString(model.rev());
        fieldName = "event"; jgen.writeFieldName("event"); jgen.writeString(model.event());
        fieldName = "eventName"; jgen.writeFieldName("eventName"); jgen.writeString(model.eventName());
        fieldName = "eventIcon"; jgen.writeFieldName("eventIcon"); jgen.writeString(model.eventIcon());
        // The entry value goes through writeObject, so whichever serializer the generator's codec
        // has for AnnouncementEntry produces it.
        fieldName = "entry"; jgen.writeFieldName("entry"); jgen.writeObject(model.entry());
      } catch (Exception e) {
        throw JsonMappingException.wrapWithPath(e, model, fieldName);
      }
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(model, jgen);
      } else {
        jgen.writeEndObject();
      }
    }
  }

  static final class JacksonDeserializer extends StdDeserializer<Announcement> implements ResolvableDeserializer {
    public String defaultType;
    public String defaultId;
    public String defaultRev;
    public String defaultEvent;
    public String defaultEventName;
    public String defaultEventIcon;
    public AnnouncementEntry defaultEntry;

    /**
     * Null until resolve fills them in; deserialize calls them without checking.
     */
    public JsonDeserializer typeDeserializer;
    public JsonDeserializer idDeserializer;
    public JsonDeserializer revDeserializer;
    public JsonDeserializer eventDeserializer;
    public JsonDeserializer eventNameDeserializer;
    public JsonDeserializer eventIconDeserializer;
    public JsonDeserializer entryDeserializer;

    public JacksonDeserializer() {
      super(Announcement.class);
    }

    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      TypeFactory typeFactory = ctxt.getTypeFactory();
      // Each String field looks up its own deserializer even though all six ask for the same type.
      typeDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      idDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      revDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      eventDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      eventNameDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      eventIconDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      entryDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(AnnouncementEntry.class));
    }

    public JacksonDeserializer setDefaultType(String defaultType) {
      this.defaultType = defaultType;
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

    public JacksonDeserializer setDefaultEvent(String defaultEvent) {
      this.defaultEvent = defaultEvent;
      return this;
    }

    public JacksonDeserializer setDefaultEventName(String defaultEventName) {
      this.defaultEventName = defaultEventName;
      return this;
    }

    public JacksonDeserializer setDefaultEventIcon(String defaultEventIcon) {
      this.defaultEventIcon = defaultEventIcon;
      return this;
    }

    public JacksonDeserializer setDefaultEntry(AnnouncementEntry defaultEntry) {
      this.defaultEntry = defaultEntry;
      return this;
    }

    public Announcement deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
      // Accepts being called either on START_OBJECT or already on the first FIELD_NAME; after this
      // step the current token is a field name or END_OBJECT.
      if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
        jp.nextToken();
      }
      // A key that is absent keeps its default, while an explicit JSON null replaces it with the
      // field deserializer's null value; for example, with defaultEvent "x", {} yields "x" but
      // {"event":null} yields that null value.
      String type = defaultType;
      String id = defaultId;
      String rev = defaultRev;
      String event = defaultEvent;
      String eventName = defaultEventName;
      String eventIcon = defaultEventIcon;
      AnnouncementEntry entry = defaultEntry;
      // At the top of each pass the parser sits on a FIELD_NAME, and the nextToken at the bottom
      // moves it to the next name or to END_OBJECT, so {} ends at once. If a key appears twice,
      // the later value overwrites the earlier one.
      while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
        String fieldName = jp.getCurrentName();
        try {
          // Moves from the key onto its value, which the chosen field deserializer then reads.
          jp.nextToken();
          if (fieldName.equals("type")) {
            type = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? typeDeserializer.getNullValue(ctxt) : typeDeserializer.deserialize(jp, ctxt));
          } else if (fieldName.equals("id")) {
            id = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? idDeserializer.getNullValue(ctxt) : idDeserializer.deserialize(jp, ctxt));
          } else if (fieldName.equals("rev")) {
            rev = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? revDeserializer.getNullValue(ctxt) : revDeserializer.deserialize(jp, ctxt));
          } else if (fieldName.equals("event")) {
            event = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? eventDeserializer.getNullValue(ctxt) : eventDeserializer.deserialize(jp, ctxt));
          } else if (fieldName.equals("eventName")) {
            eventName = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? eventNameDeserializer.getNullValue(ctxt) : eventNameDeserializer.deserialize(jp, ctxt));
          } else if (fieldName.equals("eventIcon")) {
            eventIcon = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? eventIconDeserializer.getNullValue(ctxt) : eventIconDeserializer.deserialize(jp, ctxt));
          } else if (fieldName.equals("entry")) {
            entry = (AnnouncementEntry) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? entryDeserializer.getNullValue(ctxt) : entryDeserializer.deserialize(jp, ctxt));
          } else {
            // Skips the whole nested object or array of an unknown key; for a scalar value this
            // does nothing, and the nextToken below moves past it.
            jp.skipChildren();
          }
        } catch (Exception e) {
          // Wraps the failure with the key being read, so the error path names that field.
          throw JsonMappingException.wrapWithPath(e, Announcement.class, fieldName);
        }
        jp.nextToken();
      }
      return new AutoValue_Announcement(type, id, rev, event, eventName, eventIcon, entry);
    }
  }
}
