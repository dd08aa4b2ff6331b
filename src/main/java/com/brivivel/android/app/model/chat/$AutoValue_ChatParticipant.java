/*
 * Converts ChatParticipant values to and from JSON objects through a Jackson module that registers
 * a serializer and supplies a deserializer. The module keeps a default for each field. Whenever
 * Jackson looks up a deserializer for ChatParticipant or a subtype, the module copies those
 * defaults into a new deserializer. That deserializer starts every field at its default,
 * overwrites the fields found in the JSON, skips unknown keys and builds an
 * AutoValue_ChatParticipant. The serializer writes all eleven properties under the same keys the
 * reader expects, so the id travels as participantId in both directions.
 */
package com.brivivel.android.app.model.chat;

import com.brivivel.android.app.utils.JsonUtils;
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

/**
 * Only forwards every property to the superclass constructor; the nested classes below hold all of
 * the JSON mapping.
 */
abstract class $AutoValue_ChatParticipant extends $$AutoValue_ChatParticipant {

  $AutoValue_ChatParticipant(
      String id,
      String name,
      String firstName,
      String lastName,
      String icon,
      String position,
      String company,
      Date joinedAt,
      String lastSeen,
      boolean blocked,
      boolean left) {
    super(id, name, firstName, lastName, icon, position, company, joinedAt, lastSeen, blocked, left);
  }

  /**
   * This module is registered on a mapper. Until a setter changes them, the defaults are null for
   * objects and false for the two booleans.
   */
  static final class JacksonModule extends SimpleModule {
    private String defaultId;
    private String defaultName;
    private String defaultFirstName;
    private String defaultLastName;
    private String defaultIcon;
    private String defaultPosition;
    private String defaultCompany;
    private Date defaultJoinedAt;
    private String defaultLastSeen;
    private boolean defaultBlocked;
    private boolean defaultLeft;

    public JacksonModule() {
      super("ChatParticipant", Version.unknownVersion());
      addSerializer(ChatParticipant.class, new JacksonSerializer());
      // Each lookup builds a new deserializer and copies in the module's defaults as they are at
      // that moment. A setter called later therefore never reaches a deserializer that has already
      // been handed out.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(
            JavaType type,
            DeserializationConfig config,
            BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom also matches subtypes, so a request for a concrete ChatParticipant
          // subclass gets this deserializer as well.
          if (ChatParticipant.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultId(defaultId)
                .setDefaultName(defaultName)
                .setDefaultFirstName(defaultFirstName)
                .setDefaultLastName(defaultLastName)
                .setDefaultIcon(defaultIcon)
                .setDefaultPosition(defaultPosition)
                .setDefaultCompany(defaultCompany)
                .setDefaultJoinedAt(defaultJoinedAt)
                .setDefaultLastSeen(defaultLastSeen)
                .setDefaultBlocked(defaultBlocked)
                .setDefaultLeft(defaultLeft);
          }
          // Any other type falls through to the base lookup, which only knows the deserializers
          // explicitly added to it.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Each module setter returns the module for chaining. The stored value becomes the field's
     * value whenever the JSON omits that key.
     */
    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public JacksonModule setDefaultFirstName(String defaultFirstName) {
      this.defaultFirstName = defaultFirstName;
      return this;
    }

    public JacksonModule setDefaultLastName(String defaultLastName) {
      this.defaultLastName = defaultLastName;
      return this;
    }

    public JacksonModule setDefaultIcon(String defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }

    public JacksonModule setDefaultPosition(String defaultPosition) {
      this.defaultPosition = defaultPosition;
      return this;
    }

    public JacksonModule setDefaultCompany(String defaultCompany) {
      this.defaultCompany = defaultCompany;
      return this;
    }

    public JacksonModule setDefaultJoinedAt(Date defaultJoinedAt) {
      this.defaultJoinedAt = defaultJoinedAt;
      return this;
    }

    public JacksonModule setDefaultLastSeen(String defaultLastSeen) {
      this.defaultLastSeen = defaultLastSeen;
      return this;
    }

    public JacksonModule setDefaultBlocked(boolean defaultBlocked) {
      this.defaultBlocked = defaultBlocked;
      return this;
    }

    public JacksonModule setDefaultLeft(boolean defaultLeft) {
      this.defaultLeft = defaultLeft;
      return this;
    }
  }

  /**
   * Reads one JSON object into a ChatParticipant. Because it implements ResolvableDeserializer,
   * Jackson calls resolve to fill in the per-field deserializers before deserialize uses them.
   */
  static final class JacksonDeserializer extends StdDeserializer<ChatParticipant> implements ResolvableDeserializer {
    private String defaultId;
    private String defaultName;
    private String defaultFirstName;
    private String defaultLastName;
    private String defaultIcon;
    private String defaultPosition;
    private String defaultCompany;
    private Date defaultJoinedAt;
    private String defaultLastSeen;
    private boolean defaultBlocked;
    private boolean defaultLeft;

    /**
     * These stay null until resolve runs. deserialize dereferences them, so they must be filled
     * before any JSON is read.
     */
    private JsonDeserializer<?> idDeserializer;
    private JsonDeserializer<?> nameDeserializer;
    private JsonDeserializer<?> firstNameDeserializer;
    private JsonDeserializer<?> lastNameDeserializer;
    private JsonDeserializer<?> iconDeserializer;
    private JsonDeserializer<?> positionDeserializer;
    private JsonDeserializer<?> companyDeserializer;
    private JsonDeserializer<?> joinedAtDeserializer;
    private JsonDeserializer<?> lastSeenDeserializer;
    private JsonDeserializer<?> blockedDeserializer;
    private JsonDeserializer<?> leftDeserializer;

    JacksonDeserializer() {
      super(ChatParticipant.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory typeFactory = context.getTypeFactory();
      // Each String property gets the context's String deserializer, looked up as a root value
      // deserializer.
      idDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      nameDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      firstNameDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      lastNameDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      iconDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      positionDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      companyDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      // Only joinedAt uses a dedicated date deserializer instance instead of the default Date
      // handling, so the date text it accepts is whatever JsonUtils.FullDateDeserializer parses.
      joinedAtDeserializer = context.deserializerInstance(null, JsonUtils.FullDateDeserializer.class);
      lastSeenDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      // boolean.class gives the deserializer for the primitive type. Its result comes back boxed,
      // which is why deserialize casts it to Boolean and unboxes it.
      blockedDeserializer = context.findRootValueDeserializer(typeFactory.constructType(boolean.class));
      leftDeserializer = context.findRootValueDeserializer(typeFactory.constructType(boolean.class));
    }

    /**
     * These setters are package-private and are chained by the module's lookup so that each new
     * deserializer gets the module's defaults.
     */
    JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    JacksonDeserializer setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    JacksonDeserializer setDefaultFirstName(String defaultFirstName) {
      this.defaultFirstName = defaultFirstName;
      return this;
    }

    JacksonDeserializer setDefaultLastName(String defaultLastName) {
      this.defaultLastName = defaultLastName;
      return this;
    }

    JacksonDeserializer setDefaultIcon(String defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }

    JacksonDeserializer setDefaultPosition(String defaultPosition) {
      this.defaultPosition = defaultPosition;
      return this;
    }

    JacksonDeserializer setDefaultCompany(String defaultCompany) {
      this.defaultCompany = defaultCompany;
      return this;
    }

    JacksonDeserializer setDefaultJoinedAt(Date defaultJoinedAt) {
      this.defaultJoinedAt = defaultJoinedAt;
      return this;
    }

    JacksonDeserializer setDefaultLastSeen(String defaultLastSeen) {
      this.defaultLastSeen = defaultLastSeen;
      return this;
    }

    JacksonDeserializer setDefaultBlocked(boolean defaultBlocked) {
      this.defaultBlocked = defaultBlocked;
      return this;
    }

    JacksonDeserializer setDefaultLeft(boolean defaultLeft) {
      this.defaultLeft = defaultLeft;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ChatParticipant deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Every local starts at its default, so a key missing from the JSON leaves that default in
      // the result. An empty object {} yields a participant built entirely from defaults.
      String id = defaultId;
      String name = defaultName;
      String firstName = defaultFirstName;
      String lastName = defaultLastName;
      String icon = defaultIcon;
      String position = defaultPosition;
      String company = defaultCompany;
      Date joinedAt = defaultJoinedAt;
      String lastSeen = defaultLastSeen;
      boolean blocked = defaultBlocked;
      boolean left = defaultLeft;

      // The parser may arrive on START_OBJECT or already on the first field name. Advancing only
      // in the first case leaves both on a field name, or on END_OBJECT for an empty object.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        parser.nextToken();
      }
      // Each pass consumes one name/value pair: it reads the name, moves to the value, decodes it,
      // then moves to the next name or to END_OBJECT. If a key repeats, it is decoded again and
      // its last value wins.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String fieldName = parser.getCurrentName();
        try {
          parser.nextToken();
          // The JSON key participantId fills the id property; the serializer writes the same key,
          // so ids round-trip.
          if (fieldName.equals("participantId")) {
            // A JSON null is never passed to deserialize. It goes through getNullValue instead, so
            // the String deserializer's null handling decides the stored id.
            id = parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? (String) idDeserializer.getNullValue(context)
                : (String) idDeserializer.deserialize(parser, context);
          } else if (fieldName.equals("name")) {
            name = parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? (String) nameDeserializer.getNullValue(context)
                : (String) nameDeserializer.deserialize(parser, context);
          } else if (fieldName.equals("firstName")) {
            firstName = parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? (String) firstNameDeserializer.getNullValue(context)
                : (String) firstNameDeserializer.deserialize(parser, context);
          } else if (fieldName.equals("lastName")) {
            lastName = parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? (String) lastNameDeserializer.getNullValue(context)
                : (String) lastNameDeserializer.deserialize(parser, context);
          } else if (fieldName.equals("icon")) {
            icon = parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? (String) iconDeserializer.getNullValue(context)
                : (String) iconDeserializer.deserialize(parser, context);
          } else if (fieldName.equals("position")) {
            position = parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? (String) positionDeserializer.getNullValue(context)
                : (String) positionDeserializer.deserialize(parser, context);
          } else if (fieldName.equals("company")) {
            company = parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? (String) companyDeserializer.getNullValue(context)
                : (String) companyDeserializer.deserialize(parser, context);
          } else if (fieldName.equals("joinedAt")) {
            // joinedAt follows the same null rule, but a non-null value is parsed by the dedicated
            // date deserializer obtained in resolve.
            joinedAt = parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? (Date) joinedAtDeserializer.getNullValue(context)
                : (Date) joinedAtDeserializer.deserialize(parser, context);
          } else if (fieldName.equals("lastSeen")) {
            lastSeen = parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? (String) lastSeenDeserializer.getNullValue(context)
                : (String) lastSeenDeserializer.deserialize(parser, context);
          } else if (fieldName.equals("blocked")) {
            // For the primitive booleans a JSON null is ignored and the default is kept. For
            // example, {"blocked":null} leaves blocked at defaultBlocked, which is false unless
            // the module set it.
            if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
              blocked = (Boolean) blockedDeserializer.deserialize(parser, context);
            }
          } else if (fieldName.equals("left")) {
            if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
              left = (Boolean) leftDeserializer.deserialize(parser, context);
            }
          } else {
            // Unknown keys are skipped. skipChildren jumps over a nested object or array to its
            // closing token and does nothing for a scalar, so the nextToken below lands on the
            // next name in either case.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // Any failure while decoding a value is rethrown with ChatParticipant and the current
          // key added to the path. A bad joinedAt value, for instance, is reported at path
          // joinedAt.
          throw JsonMappingException.wrapWithPath(e, ChatParticipant.class, fieldName);
        }
        // Moves past the value just read. Without this step the loop would read the same field
        // name again and never reach END_OBJECT.
        parser.nextToken();
      }
      return new AutoValue_ChatParticipant(
          id,
          name,
          firstName,
          lastName,
          icon,
          position,
          company,
          joinedAt,
          lastSeen,
          blocked,
          left);
    }
  }

  /**
   * Writes every ChatParticipant property in a fixed order, including null strings, under the keys
   * the deserializer above reads.
   */
  static final class JacksonSerializer extends JsonSerializer<ChatParticipant> {

    JacksonSerializer() {
    }

    @Override
    public void serialize(ChatParticipant value, JsonGenerator generator, SerializerProvider provider)
        throws IOException {
      // Plain serialization is the typed path with no TypeSerializer, so the object is wrapped
      // only in bare braces.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(ChatParticipant value, JsonGenerator generator, SerializerProvider provider,
                                  TypeSerializer typeSerializer) throws IOException {
      // When polymorphic typing is active, the TypeSerializer opens the object and writes the type
      // id, and the matching suffix below closes it; the prefix and the suffix must always be
      // paired.
      if (typeSerializer != null) {
        typeSerializer.writeTypePrefixForObject(value, generator, ChatParticipant.class);
      } else {
        generator.writeStartObject();
      }
      // fieldName is updated before each write so that a failure can report the property that was
      // being written.
      String fieldName = null;
      try {
        fieldName = "participantId";
        generator.writeFieldName("participantId");
        generator.writeString(value.id());
        fieldName = "name";
        generator.writeFieldName("name");
        generator.writeString(value.name());
        fieldName = "firstName";
        generator.writeFieldName("firstName");
        generator.writeString(value.firstName());
        fieldName = "lastName";
        generator.writeFieldName("lastName");
        generator.writeString(value.lastName());
        fieldName = "icon";
        generator.writeFieldName("icon");
        generator.writeString(value.icon());
        fieldName = "position";
        generator.writeFieldName("position");
        generator.writeString(value.position());
        fieldName = "company";
        generator.writeFieldName("company");
        generator.writeString(value.company());
        fieldName = "joinedAt";
        generator.writeFieldName("joinedAt");
        // The date goes to the generator's codec through writeObject, so its JSON form is set by
        // the mapper's configuration, not by the date deserializer used when reading.
        generator.writeObject(value.joinedAt());
        fieldName = "lastSeen";
        generator.writeFieldName("lastSeen");
        generator.writeString(value.lastSeen());
        fieldName = "blocked";
        generator.writeFieldName("blocked");
        // blocked and left are primitives, so they are always written, false included.
        generator.writeBoolean(value.blocked());
        fieldName = "left";
        generator.writeFieldName("left");
        generator.writeBoolean(value.left());
      } catch (Exception e) {
        // An exception from any write is rethrown with the value and the current field name added
        // to its path.
        throw JsonMappingException.wrapWithPath(e, value, fieldName);
      }
      if (typeSerializer != null) {
        typeSerializer.writeTypeSuffixForObject(value, generator);
      } else {
        generator.writeEndObject();
      }
    }
  }
}
