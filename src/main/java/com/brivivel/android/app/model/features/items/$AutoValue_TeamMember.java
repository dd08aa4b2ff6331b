/*
 * Connects the TeamMember value type to Jackson through a hand-written serializer and
 * deserializer, and passes its twenty constructor values on to $$AutoValue_TeamMember.
 * JacksonModule registers JacksonSerializer for TeamMember. Whenever Jackson asks for a
 * deserializer for TeamMember or a subtype, the module builds a fresh JacksonDeserializer and
 * copies its per-property defaults into it. Jackson then calls resolve on that deserializer to
 * look up one value deserializer per property, and deserialize can run only after that.
 * deserialize starts each property from its default, overwrites the properties present in the JSON
 * object, skips unknown keys and constructs AutoValue_TeamMember. JacksonSerializer writes all
 * twenty properties in one fixed order, optionally wrapped in type information.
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

/**
 * Adds no fields or checks of its own; the nested classes carry all of the JSON handling.
 */
abstract class $AutoValue_TeamMember extends $$AutoValue_TeamMember {
  $AutoValue_TeamMember(
      Map<String, Double> priority,
      String position,
      String phone,
      String type,
      String id,
      String firstName,
      String lastName,
      String email,
      String description,
      String company,
      String twitter,
      String facebook,
      String linkedin,
      com.brivivel.android.app.model.image.Image photo,
      List<String> scheduleSessions,
      List<FileItem> files,
      String featureId,
      String featureName,
      String groupName,
      List<String> group) {
    // Every argument is forwarded unchanged, in the order it was received.
    super(priority, position, phone, type, id, firstName, lastName, email, description, company, twitter, facebook, linkedin, photo, scheduleSessions, files, featureId, featureName, groupName, group);
  }

  /**
   * The default fields stay null until a setter is called, and each becomes the starting value of
   * its property for every TeamMember this module deserializes. The defaults are copied when
   * Jackson looks up a deserializer, so a setter called after that lookup does not reach
   * deserializers already handed out.
   */
  static final class JacksonModule extends SimpleModule {
    private Map<String, Double> defaultPriority;
    private String defaultPosition;
    private String defaultPhone;
    private String defaultType;
    private String defaultId;
    private String defaultFirstName;
    private String defaultLastName;
    private String defaultEmail;
    private String defaultDescription;
    private String defaultCompany;
    private String defaultTwitter;
    private String defaultFacebook;
    private String defaultLinkedin;
    private com.brivivel.android.app.model.image.Image defaultPhoto;
    private List<String> defaultScheduleSessions;
    private List<FileItem> defaultFiles;
    private String defaultFeatureId;
    private String defaultFeatureName;
    private String defaultGroupName;
    private List<String> defaultGroup;

    JacksonModule() {
      super("TeamMember", Version.unknownVersion());
      // The serializer is registered for TeamMember, while deserializers are created on demand by
      // the anonymous SimpleDeserializers below.
      addSerializer(TeamMember.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(
            JavaType type,
            DeserializationConfig config,
            BeanDescription beanDesc) throws JsonMappingException {
          // Matches TeamMember and any subtype of it, including AutoValue_TeamMember, which
          // deserialize returns as a TeamMember, so a request for either type lands here.
          if (TeamMember.class.isAssignableFrom(type.getRawClass())) {
            // A new instance is created for each lookup, with its own snapshot of the current
            // defaults and its own resolved property deserializers.
            JacksonDeserializer deserializer = new JacksonDeserializer();
            deserializer.setDefaultPriority(defaultPriority);
            deserializer.setDefaultPosition(defaultPosition);
            deserializer.setDefaultPhone(defaultPhone);
            deserializer.setDefaultType(defaultType);
            deserializer.setDefaultId(defaultId);
            deserializer.setDefaultFirstName(defaultFirstName);
            deserializer.setDefaultLastName(defaultLastName);
            deserializer.setDefaultEmail(defaultEmail);
            deserializer.setDefaultDescription(defaultDescription);
            deserializer.setDefaultCompany(defaultCompany);
            deserializer.setDefaultTwitter(defaultTwitter);
            deserializer.setDefaultFacebook(defaultFacebook);
            deserializer.setDefaultLinkedin(defaultLinkedin);
            deserializer.setDefaultPhoto(defaultPhoto);
            deserializer.setDefaultScheduleSessions(defaultScheduleSessions);
            deserializer.setDefaultFiles(defaultFiles);
            deserializer.setDefaultFeatureId(defaultFeatureId);
            deserializer.setDefaultFeatureName(defaultFeatureName);
            deserializer.setDefaultGroupName(defaultGroupName);
            deserializer.setDefaultGroup(defaultGroup);
            return deserializer;
          }
          // Any other type goes to the usual SimpleDeserializers lookup; nothing else is added to
          // this instance, so that lookup finds no deserializer of its own.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Each setter returns the module so that defaults can be chained before registration; passing
     * null restores "no default" for that property.
     */
    public JacksonModule setDefaultPriority(Map<String, Double> value) {
      defaultPriority = value;
      return this;
    }

    public JacksonModule setDefaultPosition(String value) {
      defaultPosition = value;
      return this;
    }

    public JacksonModule setDefaultPhone(String value) {
      defaultPhone = value;
      return this;
    }

    public JacksonModule setDefaultType(String value) {
      defaultType = value;
      return this;
    }

    public JacksonModule setDefaultId(String value) {
      defaultId = value;
      return this;
    }

    public JacksonModule setDefaultFirstName(String value) {
      defaultFirstName = value;
      return this;
    }

    public JacksonModule setDefaultLastName(String value) {
      defaultLastName = value;
      return this;
    }

    public JacksonModule setDefaultEmail(String value) {
      defaultEmail = value;
      return this;
    }

    public JacksonModule setDefaultDescription(String value) {
      defaultDescription = value;
      return this;
    }

    public JacksonModule setDefaultCompany(String value) {
      defaultCompany = value;
      return this;
    }

    public JacksonModule setDefaultTwitter(String value) {
      defaultTwitter = value;
      return this;
    }

    public JacksonModule setDefaultFacebook(String value) {
      defaultFacebook = value;
      return this;
    }

    public JacksonModule setDefaultLinkedin(String value) {
      defaultLinkedin = value;
      return this;
    }

    public JacksonModule setDefaultPhoto(com.brivivel.android.app.model.image.Image value) {
      defaultPhoto = value;
      return this;
    }

    public JacksonModule setDefaultScheduleSessions(List<String> value) {
      defaultScheduleSessions = value;
      return this;
    }

    public JacksonModule setDefaultFiles(List<FileItem> value) {
      defaultFiles = value;
      return this;
    }

    public JacksonModule setDefaultFeatureId(String value) {
      defaultFeatureId = value;
      return this;
    }

    public JacksonModule setDefaultFeatureName(String value) {
      defaultFeatureName = value;
      return this;
    }

    public JacksonModule setDefaultGroupName(String value) {
      defaultGroupName = value;
      return this;
    }

    public JacksonModule setDefaultGroup(List<String> value) {
      defaultGroup = value;
      return this;
    }
  }

  /**
   * Reads a TeamMember from a JSON object token by token. Per-property deserializers come from
   * resolve and starting values from the setDefault calls, and the object is built with one
   * constructor call once the closing brace is reached.
   */
  static final class JacksonDeserializer extends StdDeserializer<TeamMember> implements ResolvableDeserializer {
    /**
     * All twenty property deserializers stay null until resolve runs, and deserialize calls them
     * directly, so deserialize works only on an instance that has been resolved.
     */
    private JsonDeserializer<Object> priorityDeserializer;
    private JsonDeserializer<Object> positionDeserializer;
    private JsonDeserializer<Object> phoneDeserializer;
    private JsonDeserializer<Object> typeDeserializer;
    private JsonDeserializer<Object> idDeserializer;
    private JsonDeserializer<Object> firstNameDeserializer;
    private JsonDeserializer<Object> lastNameDeserializer;
    private JsonDeserializer<Object> emailDeserializer;
    private JsonDeserializer<Object> descriptionDeserializer;
    private JsonDeserializer<Object> companyDeserializer;
    private JsonDeserializer<Object> twitterDeserializer;
    private JsonDeserializer<Object> facebookDeserializer;
    private JsonDeserializer<Object> linkedinDeserializer;
    private JsonDeserializer<Object> photoDeserializer;
    private JsonDeserializer<Object> scheduleSessionsDeserializer;
    private JsonDeserializer<Object> filesDeserializer;
    private JsonDeserializer<Object> featureIdDeserializer;
    private JsonDeserializer<Object> featureNameDeserializer;
    private JsonDeserializer<Object> groupNameDeserializer;
    private JsonDeserializer<Object> groupDeserializer;
    /**
     * Per-property starting values, copied in by JacksonModule; each stays null unless a default
     * was set.
     */
    private Map<String, Double> defaultPriority;
    private String defaultPosition;
    private String defaultPhone;
    private String defaultType;
    private String defaultId;
    private String defaultFirstName;
    private String defaultLastName;
    private String defaultEmail;
    private String defaultDescription;
    private String defaultCompany;
    private String defaultTwitter;
    private String defaultFacebook;
    private String defaultLinkedin;
    private com.brivivel.android.app.model.image.Image defaultPhoto;
    private List<String> defaultScheduleSessions;
    private List<FileItem> defaultFiles;
    private String defaultFeatureId;
    private String defaultFeatureName;
    private String defaultGroupName;
    private List<String> defaultGroup;

    JacksonDeserializer() {
      super(TeamMember.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      // Each lookup uses the full generic type, for example Map<String, Double> through a
      // TypeReference, so map entries are read as Double and list elements as String or FileItem.
      TypeFactory factory = context.getTypeFactory();
      priorityDeserializer = context.findRootValueDeserializer(factory.constructType(new TypeReference<Map<String, Double>>() {}));
      positionDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      phoneDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      typeDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      idDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      firstNameDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      lastNameDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      emailDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      descriptionDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      companyDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      twitterDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      facebookDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      linkedinDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      photoDeserializer = context.findRootValueDeserializer(factory.constructType(com.brivivel.android.app.model.image.Image.class));
      scheduleSessionsDeserializer = context.findRootValueDeserializer(factory.constructType(new TypeReference<List<String>>() {}));
      filesDeserializer = context.findRootValueDeserializer(factory.constructType(new TypeReference<List<FileItem>>() {}));
      featureIdDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      featureNameDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      groupNameDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      groupDeserializer = context.findRootValueDeserializer(factory.constructType(new TypeReference<List<String>>() {}));
    }

    /**
     * These setters mirror JacksonModule's and return this. deserialize copies the defaults into
     * locals at its start, so later changes do not affect an object already being read.
     */
    public JacksonDeserializer setDefaultPriority(Map<String, Double> value) {
      defaultPriority = value;
      return this;
    }

    public JacksonDeserializer setDefaultPosition(String value) {
      defaultPosition = value;
      return this;
    }

    public JacksonDeserializer setDefaultPhone(String value) {
      defaultPhone = value;
      return this;
    }

    public JacksonDeserializer setDefaultType(String value) {
      defaultType = value;
      return this;
    }

    public JacksonDeserializer setDefaultId(String value) {
      defaultId = value;
      return this;
    }

    public JacksonDeserializer setDefaultFirstName(String value) {
      defaultFirstName = value;
      return this;
    }

    public JacksonDeserializer setDefaultLastName(String value) {
      defaultLastName = value;
      return this;
    }

    public JacksonDeserializer setDefaultEmail(String value) {
      defaultEmail = value;
      return this;
    }

    public JacksonDeserializer setDefaultDescription(String value) {
      defaultDescription = value;
      return this;
    }

    public JacksonDeserializer setDefaultCompany(String value) {
      defaultCompany = value;
      return this;
    }

    public JacksonDeserializer setDefaultTwitter(String value) {
      defaultTwitter = value;
      return this;
    }

    public JacksonDeserializer setDefaultFacebook(String value) {
      defaultFacebook = value;
      return this;
    }

    public JacksonDeserializer setDefaultLinkedin(String value) {
      defaultLinkedin = value;
      return this;
    }

    public JacksonDeserializer setDefaultPhoto(com.brivivel.android.app.model.image.Image value) {
      defaultPhoto = value;
      return this;
    }

    public JacksonDeserializer setDefaultScheduleSessions(List<String> value) {
      defaultScheduleSessions = value;
      return this;
    }

    public JacksonDeserializer setDefaultFiles(List<FileItem> value) {
      defaultFiles = value;
      return this;
    }

    public JacksonDeserializer setDefaultFeatureId(String value) {
      defaultFeatureId = value;
      return this;
    }

    public JacksonDeserializer setDefaultFeatureName(String value) {
      defaultFeatureName = value;
      return this;
    }

    public JacksonDeserializer setDefaultGroupName(String value) {
      defaultGroupName = value;
      return this;
    }

    public JacksonDeserializer setDefaultGroup(List<String> value) {
      defaultGroup = value;
      return this;
    }

    @Override
    public TeamMember deserialize(JsonParser parser, DeserializationContext context) {
      try {
        // Stepping past START_OBJECT means the loop below always begins on a field name, or on
        // END_OBJECT for an empty object {}.
        if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
          parser.nextToken();
        }

        // Each local starts from its default, so a property absent from the JSON keeps that
        // default; with no defaults set, an absent property stays null.
        Map<String, Double> _priority = defaultPriority;
        String _position = defaultPosition;
        String _phone = defaultPhone;
        String _type = defaultType;
        String _id = defaultId;
        String _firstName = defaultFirstName;
        String _lastName = defaultLastName;
        String _email = defaultEmail;
        String _description = defaultDescription;
        String _company = defaultCompany;
        String _twitter = defaultTwitter;
        String _facebook = defaultFacebook;
        String _linkedin = defaultLinkedin;
        com.brivivel.android.app.model.image.Image _photo = defaultPhoto;
        List<String> _scheduleSessions = defaultScheduleSessions;
        List<FileItem> _files = defaultFiles;
        String _featureId = defaultFeatureId;
        String _featureName = defaultFeatureName;
        String _groupName = defaultGroupName;
        List<String> _group = defaultGroup;
        // At the top of each pass, the current token is a field name. For example, given
        // {"id":"7","x":{"a":1},"group":null}, id is read as "7". x is unknown, so skipChildren
        // jumps to its closing brace. group meets VALUE_NULL and takes
        // groupDeserializer.getNullValue. The last nextToken then lands on END_OBJECT and the loop
        // ends.
        while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
          // The key is kept so that the error wrapping below can name it.
          String propertyName = parser.getCurrentName();
          try {
            // Moves from the key to its value. Each branch consumes exactly that value and leaves
            // the parser on the value's last token.
            parser.nextToken();
            // Keys are compared case-sensitively with equals. A key that appears twice is read
            // twice, and the later value overwrites the earlier one.
            if (propertyName.equals("priority")) {
              // An explicit JSON null goes to getNullValue instead of deserialize, so the property
              // takes whatever that deserializer defines for null rather than keeping its default;
              // every branch below works the same way.
              _priority = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Map<String, Double>) priorityDeserializer.getNullValue(context) : (Map<String, Double>) priorityDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("position")) {
              _position = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) positionDeserializer.getNullValue(context) : (String) positionDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("phone")) {
              _phone = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) phoneDeserializer.getNullValue(context) : (String) phoneDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("type")) {
              _type = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) typeDeserializer.getNullValue(context) : (String) typeDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("id")) {
              _id = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("firstName")) {
              _firstName = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) firstNameDeserializer.getNullValue(context) : (String) firstNameDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("lastName")) {
              _lastName = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) lastNameDeserializer.getNullValue(context) : (String) lastNameDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("email")) {
              _email = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) emailDeserializer.getNullValue(context) : (String) emailDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("description")) {
              _description = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) descriptionDeserializer.getNullValue(context) : (String) descriptionDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("company")) {
              _company = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) companyDeserializer.getNullValue(context) : (String) companyDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("twitter")) {
              _twitter = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) twitterDeserializer.getNullValue(context) : (String) twitterDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("facebook")) {
              _facebook = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) facebookDeserializer.getNullValue(context) : (String) facebookDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("linkedin")) {
              _linkedin = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) linkedinDeserializer.getNullValue(context) : (String) linkedinDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("photo")) {
              _photo = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (com.brivivel.android.app.model.image.Image) photoDeserializer.getNullValue(context) : (com.brivivel.android.app.model.image.Image) photoDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("scheduleSessions")) {
              _scheduleSessions = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (List<String>) scheduleSessionsDeserializer.getNullValue(context) : (List<String>) scheduleSessionsDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("files")) {
              _files = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (List<FileItem>) filesDeserializer.getNullValue(context) : (List<FileItem>) filesDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("featureId")) {
              _featureId = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) featureIdDeserializer.getNullValue(context) : (String) featureIdDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("featureName")) {
              _featureName = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) featureNameDeserializer.getNullValue(context) : (String) featureNameDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("groupName")) {
              _groupName = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) groupNameDeserializer.getNullValue(context) : (String) groupNameDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("group")) {
              _group = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (List<String>) groupDeserializer.getNullValue(context) : (List<String>) groupDeserializer.deserialize(parser, context);
            } else {
              // Unknown keys are ignored rather than rejected: skipChildren passes over a whole
              // nested object or array, and leaves a scalar value in place for the nextToken
              // below.
              parser.skipChildren();
            }
          } catch (Exception e) {
            // Any failure while reading one value is rethrown with a path reference naming
            // TeamMember and this key, so the error points at the property that failed.
            throw JsonMappingException.wrapWithPath(e, TeamMember.class, propertyName);
          }
          // Steps from the value's last token to the next key, or to the END_OBJECT that ends the
          // loop.
          parser.nextToken();
        }

        // Built only after the whole object has been read, so the order of properties in the JSON
        // does not matter.
        return new AutoValue_TeamMember(_priority, _position, _phone, _type, _id, _firstName, _lastName, _email, _description, _company, _twitter, _facebook, _linkedin, _photo, _scheduleSessions, _files, _featureId, _featureName, _groupName, _group);
      } catch (Throwable thrown) {
        // Catches everything, including checked I/O exceptions from the parser, and throws it
        // unchanged through rethrow, because deserialize declares no checked exceptions.
        throw rethrow(thrown);
      }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and erased at run time, so the cast has
      // no effect and the original throwable propagates as is. The RuntimeException return type
      // only lets callers write throw rethrow(...), so the compiler sees that branch end.
      throw (T) thrown;
    }
  }

  /**
   * Writes every property every time, in the same order the deserializer checks them, so output
   * read back by JacksonDeserializer sets each property explicitly and no defaults come into play.
   */
  static final class JacksonSerializer extends JsonSerializer<TeamMember> {
    JacksonSerializer() {
    }

    @Override
    public void serialize(TeamMember $object, JsonGenerator $jsonGen, SerializerProvider $provider) {
      // A null TypeSerializer selects the plain branch below, which writes bare braces with no
      // type information.
      serializeWithType($object, $jsonGen, $provider, null);
    }

    @Override
    public void serializeWithType(TeamMember $object, JsonGenerator $jsonGen, SerializerProvider $provider, TypeSerializer typeSer) {
      try {
        // With a TypeSerializer, the configured type information replaces the bare braces. The
        // prefix and suffix must match, which the two identical checks on typeSer ensure.
        if (typeSer != null) {
          typeSer.writeTypePrefixForObject($object, $jsonGen, TeamMember.class);
        } else {
          $jsonGen.writeStartObject();
        }

        // Tracks which property is being written so that a failure can be tagged with it. The name
        // is updated before writeFieldName, so even a failure while writing the key is attributed
        // to the right property.
        String propertyName = null;
        try {
          propertyName = "priority";
          // priority, photo, scheduleSessions, files and group go through writeObject, which hands
          // maps, lists and nested objects to the generator's codec. The other fifteen properties
          // are written directly with writeString.
          $jsonGen.writeFieldName("priority");
          $jsonGen.writeObject($object.priority());
          propertyName = "position";
          $jsonGen.writeFieldName("position");
          $jsonGen.writeString($object.position());
          propertyName = "phone";
          $jsonGen.writeFieldName("phone");
          $jsonGen.writeString($object.phone());
          propertyName = "type";
          $jsonGen.writeFieldName("type");
          $jsonGen.writeString($object.type());
          propertyName = "id";
          $jsonGen.writeFieldName("id");
          $jsonGen.writeString($object.id());
          propertyName = "firstName";
          $jsonGen.writeFieldName("firstName");
          $jsonGen.writeString($object.firstName());
          propertyName = "lastName";
          $jsonGen.writeFieldName("lastName");
          $jsonGen.writeString($object.lastName());
          propertyName = "email";
          $jsonGen.writeFieldName("email");
          $jsonGen.writeString($object.email());
          propertyName = "description";
          $jsonGen.writeFieldName("description");
          $jsonGen.writeString($object.description());
          propertyName = "company";
          $jsonGen.writeFieldName("company");
          $jsonGen.writeString($object.company());
          propertyName = "twitter";
          $jsonGen.writeFieldName("twitter");
          $jsonGen.writeString($object.twitter());
          propertyName = "facebook";
          $jsonGen.writeFieldName("facebook");
          $jsonGen.writeString($object.facebook());
          propertyName = "linkedin";
          $jsonGen.writeFieldName("linkedin");
          $jsonGen.writeString($object.linkedin());
          propertyName = "photo";
          $jsonGen.writeFieldName("photo");
          $jsonGen.writeObject($object.photo());
          propertyName = "scheduleSessions";
          $jsonGen.writeFieldName("scheduleSessions");
          $jsonGen.writeObject($object.scheduleSessions());
          propertyName = "files";
          $jsonGen.writeFieldName("files");
          $jsonGen.writeObject($object.files());
          propertyName = "featureId";
          $jsonGen.writeFieldName("featureId");
          $jsonGen.writeString($object.featureId());
          propertyName = "featureName";
          $jsonGen.writeFieldName("featureName");
          $jsonGen.writeString($object.featureName());
          propertyName = "groupName";
          $jsonGen.writeFieldName("groupName");
          $jsonGen.writeString($object.groupName());
          propertyName = "group";
          $jsonGen.writeFieldName("group");
          $jsonGen.writeObject($object.group());
        } catch (Exception e) {
          // The path reference names the TeamMember being written and the property that was in
          // progress.
          throw JsonMappingException.wrapWithPath(e, $object, propertyName);
        }

        if (typeSer != null) {
          typeSer.writeTypeSuffixForObject($object, $jsonGen);
        } else {
          $jsonGen.writeEndObject();
        }
      } catch (Throwable thrown) {
        // Same pattern as in the deserializer: generator I/O errors leave serializeWithType
        // unchanged, although the method declares no checked exceptions.
        throw rethrow(thrown);
      }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Same erased cast as JacksonDeserializer.rethrow; the throwable passes through exactly as
      // caught.
      throw (T) thrown;
    }
  }
}
