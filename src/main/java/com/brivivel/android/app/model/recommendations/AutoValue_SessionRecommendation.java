/*
 * Adds Jackson JSON support for SessionRecommendation through a module that registers a serializer
 * and a deserializer. The serializer writes the three properties as a JSON object, and the
 * deserializer reads them back into the concrete value class. The deserializer is returned on
 * lookup for SessionRecommendation or any subtype. Defaults set on the module are copied into each
 * deserializer it returns and fill in properties the JSON omits. resolve must run before
 * deserialize, because it fetches the String deserializers that the reading loop uses.
 */
package com.brivivel.android.app.model.recommendations;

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

public final class AutoValue_SessionRecommendation extends $AutoValue_SessionRecommendation {
  
  /**
   * Passes the values straight to the superclass, which rejects null ids.
   */
  public AutoValue_SessionRecommendation(
      String sessionId,
      String scheduleId,
      long score) {
    super(sessionId, scheduleId, score);
  }

  /**
   * Jackson module.
   *
   * <p>Usage:
   *
   * <code>
   * ObjectMapper mapper = new ObjectMapper();<br>
   * mapper.registerModule(SessionRecommendation.jacksonModule());
   * </code>
   */
  public static final class JacksonModule extends SimpleModule {

    public String defaultSessionId;
    public String defaultScheduleId;
    /**
     * These defaults are read each time findBeanDeserializer runs, not when the module is
     * constructed. A setter therefore affects only the lookups that happen after it is called.
     */
    public long defaultScore;

    public JacksonModule() {
      super("SessionRecommendation", Version.unknownVersion());
      addSerializer(SessionRecommendation.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer findBeanDeserializer(
            JavaType type,
            DeserializationConfig config,
            BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom also matches subclasses, so a lookup for the concrete value class
          // gets this deserializer too. Any other type falls through to the inherited lookup.
          if (SessionRecommendation.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultSessionId(defaultSessionId)
                .setDefaultScheduleId(defaultScheduleId)
                .setDefaultScore(defaultScore);
          } else {
            return super.findBeanDeserializer(type, config, beanDesc);
          }
        }
      });
    }

    public JacksonModule setDefaultSessionId(String defaultSessionId) {
      this.defaultSessionId = defaultSessionId;
      return this;
    }

    public JacksonModule setDefaultScheduleId(String defaultScheduleId) {
      this.defaultScheduleId = defaultScheduleId;
      return this;
    }

    public JacksonModule setDefaultScore(long defaultScore) {
      this.defaultScore = defaultScore;
      return this;
    }
  }

  static final class JacksonSerializer extends JsonSerializer<SessionRecommendation> {
    public JacksonSerializer() {
    }

    @Override
    public void serialize(
        SessionRecommendation object,
        JsonGenerator generator,
        SerializerProvider serializers)
        throws IOException {
      // Delegates with a null type serializer, which makes the shared path write plain object
      // braces.
      serializeWithType(object, generator, serializers, null);
    }

    @Override
    public void serializeWithType(
        SessionRecommendation object,
        JsonGenerator generator,
        SerializerProvider provider,
        TypeSerializer typeSerializer)
        throws IOException {
      // When polymorphic typing is on, the type serializer writes the opening and the type id in
      // place of a bare start-object, and it writes the matching close below.
      if (typeSerializer != null) {
        typeSerializer.writeTypePrefixForObject(object, generator, SessionRecommendation.class);
      } else {
        generator.writeStartObject();
      }

      // Tracks the property being written so that a failure is wrapped in a JsonMappingException
      // whose path names that property.
      String propertyName = null;
      try {

        propertyName = "sessionId";
        generator.writeFieldName("sessionId");
        generator.writeString(object.sessionId());

        propertyName = "scheduleId";
        generator.writeFieldName("scheduleId");
        generator.writeString(object.scheduleId());

        propertyName = "score";
        generator.writeFieldName("score");
        // writeObject receives the score boxed as a Long, and the generator writes it as a JSON
        // number.
        generator.writeObject(object.score());

      } catch (Exception e) {
        throw JsonMappingException.wrapWithPath(e, object, propertyName);
      }

      if (typeSerializer != null) {
        typeSerializer.writeTypeSuffixForObject(object, generator);
      } else {
        generator.writeEndObject();
      }
    }
  }

  static final class JacksonDeserializer extends StdDeserializer<SessionRecommendation>
      implements ResolvableDeserializer {

    public JsonDeserializer sessionIdDeserializer;
    public JsonDeserializer scheduleIdDeserializer;

    public String defaultSessionId;
    public String defaultScheduleId;
    public long defaultScore;

    public JacksonDeserializer() {
      super(SessionRecommendation.class);
    }

    public JacksonDeserializer setDefaultSessionId(String defaultSessionId) {
      this.defaultSessionId = defaultSessionId;
      return this;
    }

    public JacksonDeserializer setDefaultScheduleId(String defaultScheduleId) {
      this.defaultScheduleId = defaultScheduleId;
      return this;
    }

    public JacksonDeserializer setDefaultScore(long defaultScore) {
      this.defaultScore = defaultScore;
      return this;
    }

    @Override
    public SessionRecommendation deserialize(
        JsonParser parser,
        DeserializationContext context)
        throws IOException {

      // Works whether the parser is on START_OBJECT or already on the first field name. After this
      // step it sits on a field name or on END_OBJECT.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        parser.nextToken();
      }

      // Omitted properties keep these defaults. With unset module defaults that means null ids and
      // a score of 0, and a null id then makes the constructor throw NullPointerException.
      String sessionId = defaultSessionId;
      String scheduleId = defaultScheduleId;
      long score = defaultScore;

      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String propertyName = parser.getCurrentName();
        try {
          // Moves from the field name to its value, and each branch leaves the parser on the last
          // token of that value. The nextToken at the bottom of the loop then advances to the next
          // field name or to END_OBJECT.
          parser.nextToken();
          if (propertyName.equals("sessionId")) {
            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
              // A JSON null is taken from the String deserializer's null value instead of being
              // parsed.
              sessionId = (String) sessionIdDeserializer.getNullValue(context);
            } else {
              sessionId = (String) sessionIdDeserializer.deserialize(parser, context);
            }
          } else if (propertyName.equals("scheduleId")) {
            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
              scheduleId = (String) scheduleIdDeserializer.getNullValue(context);
            } else {
              scheduleId = (String) scheduleIdDeserializer.deserialize(parser, context);
            }
          } else if (propertyName.equals("score")) {
            // Parses the value with StdDeserializer's helper for a primitive long.
            score = _parseLongPrimitive(parser, context);
          } else {
            // An unknown property is skipped, including a whole nested object or array, instead of
            // failing the read.
            parser.skipChildren();
          }
        } catch (Exception e) {
          throw JsonMappingException.wrapWithPath(e, SessionRecommendation.class, propertyName);
        }
        parser.nextToken();
      }

      // Reached only after END_OBJECT, and the constructor still null-checks both ids.
      return new AutoValue_SessionRecommendation(sessionId, scheduleId, score);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory typeFactory = context.getTypeFactory();
      // Both fields hold the root deserializer for String. deserialize dereferences them without a
      // check, so it depends on this method having run first.
      sessionIdDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      scheduleIdDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
    }
  }
}
