/*
 * Converts Conversation values to and from JSON through a Jackson module that registers a
 * serializer and supplies a deserializer loaded with per-field defaults. On read, every field
 * starts at its module default and keys present in the object overwrite it. Unknown keys are
 * skipped, and an AutoValue_Conversation is built from the result. On write, all thirteen
 * properties are emitted in a fixed order under the keys the reader expects: the description
 * travels under the key content and the type as its lower-case name. Nested participants,
 * messages, event and description are handled by whatever deserializers and serializers the mapper
 * resolves for those types.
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
import java.util.List;

/**
 * Only forwards the thirteen properties to the superclass constructor; the nested classes below
 * hold all of the JSON mapping.
 */
abstract class $AutoValue_Conversation extends $$AutoValue_Conversation {

  $AutoValue_Conversation(
      String id,
      String rev,
      ConversationEvent event,
      ConversationDescription description,
      ConversationType type,
      List<ChatParticipant> participants,
      List<Message> messages,
      int unread,
      boolean muted,
      List<String> permissions,
      Date createdAt,
      Date updatedAt,
      String lastCleared) {
    super(id, rev, event, description, type, participants, messages, unread, muted, permissions, createdAt, updatedAt, lastCleared);
  }

  /**
   * Until a setter changes them, the defaults are null, 0 or false. With the list defaults unset,
   * a missing list key gives a null list, not an empty one.
   */
  static final class JacksonModule extends SimpleModule {
    private String defaultId;
    private String defaultRev;
    private ConversationEvent defaultEvent;
    private ConversationDescription defaultDescription;
    private ConversationType defaultType;
    private List<ChatParticipant> defaultParticipants;
    private List<Message> defaultMessages;
    private int defaultUnread;
    private boolean defaultMuted;
    private List<String> defaultPermissions;
    private Date defaultCreatedAt;
    private Date defaultUpdatedAt;
    private String defaultLastCleared;

    public JacksonModule() {
      super("Conversation", Version.unknownVersion());
      addSerializer(Conversation.class, new JacksonSerializer());
      // Each lookup builds a new deserializer and copies in the module's defaults as they are at
      // that moment. A setter called afterwards never reaches a deserializer that has already been
      // returned.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(
            JavaType type,
            DeserializationConfig config,
            BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom also matches subtypes, so a request for a concrete Conversation
          // subclass gets this deserializer too.
          if (Conversation.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultId(defaultId)
                .setDefaultRev(defaultRev)
                .setDefaultEvent(defaultEvent)
                .setDefaultDescription(defaultDescription)
                .setDefaultType(defaultType)
                .setDefaultParticipants(defaultParticipants)
                .setDefaultMessages(defaultMessages)
                .setDefaultUnread(defaultUnread)
                .setDefaultMuted(defaultMuted)
                .setDefaultPermissions(defaultPermissions)
                .setDefaultCreatedAt(defaultCreatedAt)
                .setDefaultUpdatedAt(defaultUpdatedAt)
                .setDefaultLastCleared(defaultLastCleared);
          }
          // Any other type falls through to the base lookup, which only knows the deserializers
          // explicitly added to it.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Each module setter returns the module for chaining. The stored value is what the
     * deserializer uses when the key is absent.
     */
    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultRev(String defaultRev) {
      this.defaultRev = defaultRev;
      return this;
    }

    public JacksonModule setDefaultEvent(ConversationEvent defaultEvent) {
      this.defaultEvent = defaultEvent;
      return this;
    }

    public JacksonModule setDefaultDescription(ConversationDescription defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    public JacksonModule setDefaultType(ConversationType defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonModule setDefaultParticipants(List<ChatParticipant> defaultParticipants) {
      this.defaultParticipants = defaultParticipants;
      return this;
    }

    public JacksonModule setDefaultMessages(List<Message> defaultMessages) {
      this.defaultMessages = defaultMessages;
      return this;
    }

    /**
     * defaultUnread is used when unread is absent from the JSON, and also when it is JSON null.
     */
    public JacksonModule setDefaultUnread(int defaultUnread) {
      this.defaultUnread = defaultUnread;
      return this;
    }

    public JacksonModule setDefaultMuted(boolean defaultMuted) {
      this.defaultMuted = defaultMuted;
      return this;
    }

    public JacksonModule setDefaultPermissions(List<String> defaultPermissions) {
      this.defaultPermissions = defaultPermissions;
      return this;
    }

    public JacksonModule setDefaultCreatedAt(Date defaultCreatedAt) {
      this.defaultCreatedAt = defaultCreatedAt;
      return this;
    }

    public JacksonModule setDefaultUpdatedAt(Date defaultUpdatedAt) {
      this.defaultUpdatedAt = defaultUpdatedAt;
      return this;
    }

    public JacksonModule setDefaultLastCleared(String defaultLastCleared) {
      this.defaultLastCleared = defaultLastCleared;
      return this;
    }
  }

  /**
   * Reads one JSON object into a Conversation. Jackson calls resolve, required by
   * ResolvableDeserializer, before deserialize, and resolve fills the per-field deserializers that
   * deserialize dereferences.
   */
  static final class JacksonDeserializer extends StdDeserializer<Conversation> implements ResolvableDeserializer {
    private String defaultId;
    private String defaultRev;
    private ConversationEvent defaultEvent;
    private ConversationDescription defaultDescription;
    private ConversationType defaultType;
    private List<ChatParticipant> defaultParticipants;
    private List<Message> defaultMessages;
    private int defaultUnread;
    private boolean defaultMuted;
    private List<String> defaultPermissions;
    private Date defaultCreatedAt;
    private Date defaultUpdatedAt;
    private String defaultLastCleared;

    /**
     * These stay null until resolve has run, so the deserializer cannot read JSON before that
     * call.
     */
    private JsonDeserializer<?> idDeserializer;
    private JsonDeserializer<?> revDeserializer;
    private JsonDeserializer<?> eventDeserializer;
    private JsonDeserializer<?> descriptionDeserializer;
    private JsonDeserializer<?> typeDeserializer;
    private JsonDeserializer<?> participantsDeserializer;
    private JsonDeserializer<?> messagesDeserializer;
    private JsonDeserializer<?> unreadDeserializer;
    private JsonDeserializer<?> mutedDeserializer;
    private JsonDeserializer<?> permissionsDeserializer;
    private JsonDeserializer<?> createdAtDeserializer;
    private JsonDeserializer<?> updatedAtDeserializer;
    private JsonDeserializer<?> lastClearedDeserializer;

    JacksonDeserializer() {
      super(Conversation.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory typeFactory = context.getTypeFactory();
      idDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      revDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      // event and description are looked up by their own classes, so they are decoded by whatever
      // deserializer the mapper has for those types.
      eventDeserializer = context.findRootValueDeserializer(typeFactory.constructType(ConversationEvent.class));
      descriptionDeserializer = context.findRootValueDeserializer(typeFactory.constructType(ConversationDescription.class));
      // type is read by Conversation.ConversationTypeDeserializer rather than a default enum
      // deserializer. The serializer writes toLowerCaseName(), so that deserializer must accept
      // that form for a type to survive a round trip.
      typeDeserializer = context.deserializerInstance(null, Conversation.ConversationTypeDeserializer.class);
      // constructCollectionType builds List<ChatParticipant>, so the returned list deserializer
      // decodes each element with the ChatParticipant deserializer the context finds, for example
      // one supplied by a registered module.
      participantsDeserializer = context.findRootValueDeserializer(typeFactory.constructCollectionType(List.class, ChatParticipant.class));
      messagesDeserializer = context.findRootValueDeserializer(typeFactory.constructCollectionType(List.class, Message.class));
      // int.class gives the primitive int deserializer. Its boxed result is cast to Integer and
      // unboxed in deserialize.
      unreadDeserializer = context.findRootValueDeserializer(typeFactory.constructType(int.class));
      mutedDeserializer = context.findRootValueDeserializer(typeFactory.constructType(boolean.class));
      permissionsDeserializer = context.findRootValueDeserializer(typeFactory.constructCollectionType(List.class, String.class));
      // createdAt and updatedAt each get their own instance of the same dedicated date
      // deserializer.
      createdAtDeserializer = context.deserializerInstance(null, JsonUtils.FullDateDeserializer.class);
      updatedAtDeserializer = context.deserializerInstance(null, JsonUtils.FullDateDeserializer.class);
      lastClearedDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
    }

    JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    JacksonDeserializer setDefaultRev(String defaultRev) {
      this.defaultRev = defaultRev;
      return this;
    }

    JacksonDeserializer setDefaultEvent(ConversationEvent defaultEvent) {
      this.defaultEvent = defaultEvent;
      return this;
    }

    JacksonDeserializer setDefaultDescription(ConversationDescription defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    JacksonDeserializer setDefaultType(ConversationType defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    JacksonDeserializer setDefaultParticipants(List<ChatParticipant> defaultParticipants) {
      this.defaultParticipants = defaultParticipants;
      return this;
    }

    JacksonDeserializer setDefaultMessages(List<Message> defaultMessages) {
      this.defaultMessages = defaultMessages;
      return this;
    }

    JacksonDeserializer setDefaultUnread(int defaultUnread) {
      this.defaultUnread = defaultUnread;
      return this;
    }

    JacksonDeserializer setDefaultMuted(boolean defaultMuted) {
      this.defaultMuted = defaultMuted;
      return this;
    }

    JacksonDeserializer setDefaultPermissions(List<String> defaultPermissions) {
      this.defaultPermissions = defaultPermissions;
      return this;
    }

    JacksonDeserializer setDefaultCreatedAt(Date defaultCreatedAt) {
      this.defaultCreatedAt = defaultCreatedAt;
      return this;
    }

    JacksonDeserializer setDefaultUpdatedAt(Date defaultUpdatedAt) {
      this.defaultUpdatedAt = defaultUpdatedAt;
      return this;
    }

    JacksonDeserializer setDefaultLastCleared(String defaultLastCleared) {
      this.defaultLastCleared = defaultLastCleared;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Conversation deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Every local starts at its default, so a missing key keeps that default and an empty object
      // {} yields a conversation built entirely from defaults.
      String id = defaultId;
      String rev = defaultRev;
      ConversationEvent event = defaultEvent;
      ConversationDescription description = defaultDescription;
      ConversationType type = defaultType;
      List<ChatParticipant> participants = defaultParticipants;
      List<Message> messages = defaultMessages;
      int unread = defaultUnread;
      boolean muted = defaultMuted;
      List<String> permissions = defaultPermissions;
      Date createdAt = defaultCreatedAt;
      Date updatedAt = defaultUpdatedAt;
      String lastCleared = defaultLastCleared;

      // The parser may arrive on START_OBJECT or already on the first field name. Advancing only
      // in the first case aligns both on a field name, or on END_OBJECT for {}.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        parser.nextToken();
      }
      // Each pass consumes one name/value pair and finishes on the next name or on END_OBJECT. A
      // repeated key is decoded again, and its last value wins.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String fieldName = parser.getCurrentName();
        try {
          parser.nextToken();
          if (fieldName.equals("id")) {
            // A JSON null is routed to getNullValue rather than deserialize, so the String
            // deserializer's null handling decides the stored id.
            id = parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? (String) idDeserializer.getNullValue(context)
                : (String) idDeserializer.deserialize(parser, context);
          } else if (fieldName.equals("rev")) {
            rev = parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? (String) revDeserializer.getNullValue(context)
                : (String) revDeserializer.deserialize(parser, context);
          } else if (fieldName.equals("event")) {
            event = parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? (ConversationEvent) eventDeserializer.getNullValue(context)
                : (ConversationEvent) eventDeserializer.deserialize(parser, context);
          } else if (fieldName.equals("content")) {
            // The JSON key content fills the description property, matching the key the serializer
            // writes for it.
            description = parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? (ConversationDescription) descriptionDeserializer.getNullValue(context)
                : (ConversationDescription) descriptionDeserializer.deserialize(parser, context);
          } else if (fieldName.equals("type")) {
            // For a JSON null the custom type deserializer's getNullValue decides the value; any
            // other token is parsed by it.
            type = parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? (ConversationType) typeDeserializer.getNullValue(context)
                : (ConversationType) typeDeserializer.deserialize(parser, context);
          } else if (fieldName.equals("participants")) {
            // A JSON null list goes through getNullValue, whereas a missing participants key keeps
            // defaultParticipants unchanged.
            participants = parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? (List<ChatParticipant>) participantsDeserializer.getNullValue(context)
                : (List<ChatParticipant>) participantsDeserializer.deserialize(parser, context);
          } else if (fieldName.equals("messages")) {
            messages = parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? (List<Message>) messagesDeserializer.getNullValue(context)
                : (List<Message>) messagesDeserializer.deserialize(parser, context);
          } else if (fieldName.equals("unread")) {
            // unread and muted keep their defaults on JSON null. For example,
            // {"unread":null,"muted":true} gives unread = defaultUnread (0 unless set) and muted =
            // true.
            if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
              unread = (Integer) unreadDeserializer.deserialize(parser, context);
            }
          } else if (fieldName.equals("muted")) {
            if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
              muted = (Boolean) mutedDeserializer.deserialize(parser, context);
            }
          } else if (fieldName.equals("permissions")) {
            permissions = parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? (List<String>) permissionsDeserializer.getNullValue(context)
                : (List<String>) permissionsDeserializer.deserialize(parser, context);
          } else if (fieldName.equals("createdAt")) {
            createdAt = parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? (Date) createdAtDeserializer.getNullValue(context)
                : (Date) createdAtDeserializer.deserialize(parser, context);
          } else if (fieldName.equals("updatedAt")) {
            updatedAt = parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? (Date) updatedAtDeserializer.getNullValue(context)
                : (Date) updatedAtDeserializer.deserialize(parser, context);
          } else if (fieldName.equals("lastCleared")) {
            lastCleared = parser.getCurrentToken() == JsonToken.VALUE_NULL
                ? (String) lastClearedDeserializer.getNullValue(context)
                : (String) lastClearedDeserializer.deserialize(parser, context);
          } else {
            // Unknown keys are skipped. skipChildren passes over a nested object or array and does
            // nothing for a scalar, so the following nextToken reaches the next name in both
            // cases.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // Any failure while decoding is rethrown with Conversation and the current key on the
          // path. A malformed participants entry, for example, is reported at path participants.
          throw JsonMappingException.wrapWithPath(e, Conversation.class, fieldName);
        }
        // Moves past the value just read. Without it the loop would see the same name again and
        // never reach END_OBJECT.
        parser.nextToken();
      }
      return new AutoValue_Conversation(
          id,
          rev,
          event,
          description,
          type,
          participants,
          messages,
          unread,
          muted,
          permissions,
          createdAt,
          updatedAt,
          lastCleared);
    }
  }

  /**
   * Writes all thirteen Conversation properties in a fixed order under the same keys the
   * deserializer reads, with content standing for description.
   */
  static final class JacksonSerializer extends JsonSerializer<Conversation> {

    JacksonSerializer() {
    }

    @Override
    public void serialize(Conversation value, JsonGenerator generator, SerializerProvider provider)
        throws IOException {
      // Plain serialization is the typed path with no TypeSerializer, which gives bare braces
      // around the fields.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(Conversation value, JsonGenerator generator, SerializerProvider provider,
                                  TypeSerializer typeSerializer) throws IOException {
      // Under polymorphic typing the TypeSerializer opens the object with its type id, and the
      // suffix below closes it, so the prefix and the suffix must stay paired.
      if (typeSerializer != null) {
        typeSerializer.writeTypePrefixForObject(value, generator, Conversation.class);
      } else {
        generator.writeStartObject();
      }
      // fieldName is set before each write so that an exception can name the property that was
      // being written.
      String fieldName = null;
      try {
        fieldName = "id";
        generator.writeFieldName("id");
        generator.writeString(value.id());
        fieldName = "rev";
        generator.writeFieldName("rev");
        generator.writeString(value.rev());
        fieldName = "event";
        generator.writeFieldName("event");
        // event, description, participants, messages and permissions go through writeObject, so
        // the mapper's serializers for those types, including ones registered by other modules,
        // produce their nested JSON.
        generator.writeObject(value.event());
        fieldName = "content";
        generator.writeFieldName("content");
        generator.writeObject(value.description());
        fieldName = "type";
        generator.writeFieldName("type");
        // type must be non-null here, because toLowerCaseName is called on it directly. A null
        // type throws, and the catch below reports that exception at path type.
        generator.writeString(value.type().toLowerCaseName());
        fieldName = "participants";
        generator.writeFieldName("participants");
        generator.writeObject(value.participants());
        fieldName = "messages";
        generator.writeFieldName("messages");
        generator.writeObject(value.messages());
        fieldName = "unread";
        generator.writeFieldName("unread");
        // unread and muted are primitives, so they are always written, 0 and false included.
        generator.writeNumber(value.unread());
        fieldName = "muted";
        generator.writeFieldName("muted");
        generator.writeBoolean(value.muted());
        fieldName = "permissions";
        generator.writeFieldName("permissions");
        generator.writeObject(value.permissions());
        fieldName = "createdAt";
        generator.writeFieldName("createdAt");
        // Both dates go through the generator's codec, so their output format comes from the
        // mapper configuration, not from the date deserializer used on read.
        generator.writeObject(value.createdAt());
        fieldName = "updatedAt";
        generator.writeFieldName("updatedAt");
        generator.writeObject(value.updatedAt());
        fieldName = "lastCleared";
        generator.writeFieldName("lastCleared");
        // lastCleared is written as a plain string, null included, which matches the String
        // deserializer used for it on read.
        generator.writeString(value.lastCleared());
      } catch (Exception e) {
        // An exception from any write is rethrown with the value and the current field name on its
        // path.
        throw JsonMappingException.wrapWithPath(e, value, fieldName);
      }
      if (typeSerializer != null) {
        typeSerializer.writeTypeSuffixForObject(value, generator);
      } else {
        // Closes the object opened by writeStartObject above; in the typed branch the suffix has
        // already done this.
        generator.writeEndObject();
      }
    }
  }
}
