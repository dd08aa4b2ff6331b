/*
 * Provides Jackson support for Partner through three nested classes. A module registers a
 * serializer and a deserializer lookup. The deserializer reads a JSON object field by field, and
 * the serializer writes one. The module keeps a default for each property and copies those
 * defaults into every JacksonDeserializer it creates. The deserializer starts each property at its
 * default, overwrites the ones present in the JSON, and builds an AutoValue_Partner. Three JSON
 * keys differ from the accessor names in both directions: "name" holds company, "description"
 * holds profile and "category" holds level.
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

abstract class $AutoValue_Partner extends $$AutoValue_Partner {
  /**
   * Forwards all eighteen arguments, in the same order, to the superclass constructor; no checks
   * run here.
   */
  $AutoValue_Partner(
      String id,
      String type,
      Map<String, Double> priority,
      String website,
      String email,
      String phone,
      String address,
      String twitter,
      String facebook,
      String linkedin,
      com.brivivel.android.app.model.image.Image logo,
      List<FileItem> files,
      String featureId,
      String featureName,
      String processedLevel,
      String company,
      String profile,
      List<String> level) {
    super(id, type, priority, website, email, phone, address, twitter, facebook, linkedin, logo, files, featureId, featureName, processedLevel, company, profile, level);
  }

  /**
   * Jackson module that routes Partner values to the serializer and deserializer below. Its
   * default fields start null and are set through the chained setters.
   */
  static final class JacksonModule extends SimpleModule {
    private String defaultId;
    private String defaultType;
    private Map<String, Double> defaultPriority;
    private String defaultWebsite;
    private String defaultEmail;
    private String defaultPhone;
    private String defaultAddress;
    private String defaultTwitter;
    private String defaultFacebook;
    private String defaultLinkedin;
    private com.brivivel.android.app.model.image.Image defaultLogo;
    private List<FileItem> defaultFiles;
    private String defaultFeatureId;
    private String defaultFeatureName;
    private String defaultProcessedLevel;
    private String defaultCompany;
    private String defaultProfile;
    private List<String> defaultLevel;

    JacksonModule() {
      super("Partner", Version.unknownVersion());
      // Registers one shared JacksonSerializer instance for Partner values.
      addSerializer(Partner.class, new JacksonSerializer());
      // Overrides the lookup instead of registering one fixed deserializer, so each lookup builds
      // a new deserializer carrying the module's defaults as they stand at that moment.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(
            JavaType type,
            DeserializationConfig config,
            BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom accepts Partner and any subtype. A request for a Partner subtype also
          // gets this deserializer, which always builds an AutoValue_Partner.
          if (Partner.class.isAssignableFrom(type.getRawClass())) {
            JacksonDeserializer deserializer = new JacksonDeserializer();
            // The defaults are copied when the deserializer is created. Calling a module setter
            // afterwards does not change deserializers already handed out.
            deserializer.setDefaultId(defaultId);
            deserializer.setDefaultType(defaultType);
            deserializer.setDefaultPriority(defaultPriority);
            deserializer.setDefaultWebsite(defaultWebsite);
            deserializer.setDefaultEmail(defaultEmail);
            deserializer.setDefaultPhone(defaultPhone);
            deserializer.setDefaultAddress(defaultAddress);
            deserializer.setDefaultTwitter(defaultTwitter);
            deserializer.setDefaultFacebook(defaultFacebook);
            deserializer.setDefaultLinkedin(defaultLinkedin);
            deserializer.setDefaultLogo(defaultLogo);
            deserializer.setDefaultFiles(defaultFiles);
            deserializer.setDefaultFeatureId(defaultFeatureId);
            deserializer.setDefaultFeatureName(defaultFeatureName);
            deserializer.setDefaultProcessedLevel(defaultProcessedLevel);
            deserializer.setDefaultCompany(defaultCompany);
            deserializer.setDefaultProfile(defaultProfile);
            deserializer.setDefaultLevel(defaultLevel);
            return deserializer;
          }
          // Any type other than Partner falls through to the base SimpleDeserializers lookup.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Returns the module for chaining, as every default setter below does. Leaving a default null
     * means that property stays null when the JSON omits it.
     */
    public JacksonModule setDefaultId(String value) {
      defaultId = value;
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

    public JacksonModule setDefaultWebsite(String value) {
      defaultWebsite = value;
      return this;
    }

    public JacksonModule setDefaultEmail(String value) {
      defaultEmail = value;
      return this;
    }

    public JacksonModule setDefaultPhone(String value) {
      defaultPhone = value;
      return this;
    }

    public JacksonModule setDefaultAddress(String value) {
      defaultAddress = value;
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

    public JacksonModule setDefaultLogo(com.brivivel.android.app.model.image.Image value) {
      defaultLogo = value;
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

    public JacksonModule setDefaultProcessedLevel(String value) {
      defaultProcessedLevel = value;
      return this;
    }

    public JacksonModule setDefaultCompany(String value) {
      defaultCompany = value;
      return this;
    }

    public JacksonModule setDefaultProfile(String value) {
      defaultProfile = value;
      return this;
    }

    public JacksonModule setDefaultLevel(List<String> value) {
      defaultLevel = value;
      return this;
    }
  }

  /**
   * Reads one Partner object. Jackson calls resolve() on a ResolvableDeserializer before using it.
   * deserialize() depends on that call, because all eighteen delegate fields start null.
   */
  static final class JacksonDeserializer extends StdDeserializer<Partner> implements ResolvableDeserializer {
    private JsonDeserializer<Object> idDeserializer;
    private JsonDeserializer<Object> typeDeserializer;
    private JsonDeserializer<Object> priorityDeserializer;
    private JsonDeserializer<Object> websiteDeserializer;
    private JsonDeserializer<Object> emailDeserializer;
    private JsonDeserializer<Object> phoneDeserializer;
    private JsonDeserializer<Object> addressDeserializer;
    private JsonDeserializer<Object> twitterDeserializer;
    private JsonDeserializer<Object> facebookDeserializer;
    private JsonDeserializer<Object> linkedinDeserializer;
    private JsonDeserializer<Object> logoDeserializer;
    private JsonDeserializer<Object> filesDeserializer;
    private JsonDeserializer<Object> featureIdDeserializer;
    private JsonDeserializer<Object> featureNameDeserializer;
    private JsonDeserializer<Object> processedLevelDeserializer;
    private JsonDeserializer<Object> companyDeserializer;
    private JsonDeserializer<Object> profileDeserializer;
    private JsonDeserializer<Object> levelDeserializer;
    /**
     * Fallback for each property when its key never appears in the JSON. These are set only
     * through the chained setters, which JacksonModule calls for each new instance.
     */
    private String defaultId;
    private String defaultType;
    private Map<String, Double> defaultPriority;
    private String defaultWebsite;
    private String defaultEmail;
    private String defaultPhone;
    private String defaultAddress;
    private String defaultTwitter;
    private String defaultFacebook;
    private String defaultLinkedin;
    private com.brivivel.android.app.model.image.Image defaultLogo;
    private List<FileItem> defaultFiles;
    private String defaultFeatureId;
    private String defaultFeatureName;
    private String defaultProcessedLevel;
    private String defaultCompany;
    private String defaultProfile;
    private List<String> defaultLevel;

    JacksonDeserializer() {
      super(Partner.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      // Looks up one delegate deserializer per property from the context.
      TypeFactory factory = context.getTypeFactory();
      idDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      typeDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      // TypeReference keeps the generic element types, such as the Double values here and FileItem
      // and String below, which a plain class literal would lose to erasure.
      priorityDeserializer = context.findRootValueDeserializer(factory.constructType(new TypeReference<Map<String, Double>>() {}));
      websiteDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      emailDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      phoneDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      addressDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      twitterDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      facebookDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      linkedinDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      logoDeserializer = context.findRootValueDeserializer(factory.constructType(com.brivivel.android.app.model.image.Image.class));
      filesDeserializer = context.findRootValueDeserializer(factory.constructType(new TypeReference<List<FileItem>>() {}));
      featureIdDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      featureNameDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      processedLevelDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      companyDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      profileDeserializer = context.findRootValueDeserializer(factory.constructType(String.class));
      levelDeserializer = context.findRootValueDeserializer(factory.constructType(new TypeReference<List<String>>() {}));
    }

    /**
     * Returns this deserializer for chaining, as do all the default setters that follow.
     */
    public JacksonDeserializer setDefaultId(String value) {
      defaultId = value;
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

    public JacksonDeserializer setDefaultWebsite(String value) {
      defaultWebsite = value;
      return this;
    }

    public JacksonDeserializer setDefaultEmail(String value) {
      defaultEmail = value;
      return this;
    }

    public JacksonDeserializer setDefaultPhone(String value) {
      defaultPhone = value;
      return this;
    }

    public JacksonDeserializer setDefaultAddress(String value) {
      defaultAddress = value;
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

    public JacksonDeserializer setDefaultLogo(com.brivivel.android.app.model.image.Image value) {
      defaultLogo = value;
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

    public JacksonDeserializer setDefaultProcessedLevel(String value) {
      defaultProcessedLevel = value;
      return this;
    }

    public JacksonDeserializer setDefaultCompany(String value) {
      defaultCompany = value;
      return this;
    }

    public JacksonDeserializer setDefaultProfile(String value) {
      defaultProfile = value;
      return this;
    }

    public JacksonDeserializer setDefaultLevel(List<String> value) {
      defaultLevel = value;
      return this;
    }

    @Override
    public Partner deserialize(JsonParser parser, DeserializationContext context) {
      try {
        // Accepts being entered either on START_OBJECT or already on the first field name.
        // Afterwards the parser sits on a field name, or on END_OBJECT for an empty object, in
        // which case the loop never runs.
        if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
          parser.nextToken();
        }

        // Each local starts at its configured default. A property missing from the JSON keeps its
        // default, while one that is present replaces it, even when the JSON value is null.
        String _id = defaultId;
        String _type = defaultType;
        Map<String, Double> _priority = defaultPriority;
        String _website = defaultWebsite;
        String _email = defaultEmail;
        String _phone = defaultPhone;
        String _address = defaultAddress;
        String _twitter = defaultTwitter;
        String _facebook = defaultFacebook;
        String _linkedin = defaultLinkedin;
        com.brivivel.android.app.model.image.Image _logo = defaultLogo;
        List<FileItem> _files = defaultFiles;
        String _featureId = defaultFeatureId;
        String _featureName = defaultFeatureName;
        String _processedLevel = defaultProcessedLevel;
        String _company = defaultCompany;
        String _profile = defaultProfile;
        List<String> _level = defaultLevel;
        // Each pass consumes one field: read its name, step onto the value, decode or skip it,
        // then step to the next field name or END_OBJECT. For example, {"id":"7"} is one pass over
        // FIELD_NAME, VALUE_STRING, then END_OBJECT ends the loop.
        while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
          String propertyName = parser.getCurrentName();
          try {
            // Moves from the field name onto its value so that the delegate starts on the value
            // token.
            parser.nextToken();
            if (propertyName.equals("id")) {
              // A JSON null skips the delegate and takes its getNullValue result instead. If a key
              // repeats, each occurrence overwrites the last, so the final one wins.
              _id = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("type")) {
              _type = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) typeDeserializer.getNullValue(context) : (String) typeDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("priority")) {
              _priority = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Map<String, Double>) priorityDeserializer.getNullValue(context) : (Map<String, Double>) priorityDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("website")) {
              _website = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) websiteDeserializer.getNullValue(context) : (String) websiteDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("email")) {
              _email = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) emailDeserializer.getNullValue(context) : (String) emailDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("phone")) {
              _phone = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) phoneDeserializer.getNullValue(context) : (String) phoneDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("address")) {
              _address = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) addressDeserializer.getNullValue(context) : (String) addressDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("twitter")) {
              _twitter = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) twitterDeserializer.getNullValue(context) : (String) twitterDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("facebook")) {
              _facebook = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) facebookDeserializer.getNullValue(context) : (String) facebookDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("linkedin")) {
              _linkedin = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) linkedinDeserializer.getNullValue(context) : (String) linkedinDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("logo")) {
              _logo = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (com.brivivel.android.app.model.image.Image) logoDeserializer.getNullValue(context) : (com.brivivel.android.app.model.image.Image) logoDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("files")) {
              _files = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (List<FileItem>) filesDeserializer.getNullValue(context) : (List<FileItem>) filesDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("featureId")) {
              _featureId = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) featureIdDeserializer.getNullValue(context) : (String) featureIdDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("featureName")) {
              _featureName = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) featureNameDeserializer.getNullValue(context) : (String) featureNameDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("processedLevel")) {
              _processedLevel = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) processedLevelDeserializer.getNullValue(context) : (String) processedLevelDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("name")) {
              // The JSON key "name" fills company. This pairing mirrors the serializer, which
              // writes company under "name".
              _company = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) companyDeserializer.getNullValue(context) : (String) companyDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("description")) {
              // The JSON key "description" fills profile, matching what the serializer writes.
              _profile = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) profileDeserializer.getNullValue(context) : (String) profileDeserializer.deserialize(parser, context);
            } else if (propertyName.equals("category")) {
              // The JSON key "category" fills level as a list of strings, matching what the
              // serializer writes.
              _level = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (List<String>) levelDeserializer.getNullValue(context) : (List<String>) levelDeserializer.deserialize(parser, context);
            } else {
              // Unknown keys are skipped. skipChildren jumps past a nested object or array and
              // leaves a scalar in place, so the nextToken after this block lands on the next
              // field name either way.
              parser.skipChildren();
            }
          } catch (Exception e) {
            // Wraps any per-property failure with Partner and the property name, so the error
            // message shows which field failed.
            throw JsonMappingException.wrapWithPath(e, Partner.class, propertyName);
          }
          // Advances past the value's last token to the next field name or END_OBJECT. Without
          // this step the loop would read the same field again.
          parser.nextToken();
        }

        // Properties absent from the JSON reach the constructor as their defaults, which are null
        // unless set.
        return new AutoValue_Partner(_id, _type, _priority, _website, _email, _phone, _address, _twitter, _facebook, _linkedin, _logo, _files, _featureId, _featureName, _processedLevel, _company, _profile, _level);
      } catch (Throwable thrown) {
        // Catches everything, including the parser's checked IOExceptions, and rethrows it
        // unchanged, because this override declares no checked exceptions.
        throw rethrow(thrown);
      }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and the cast is erased, so the original
      // throwable propagates with its real type. The RuntimeException return type exists only so
      // callers can write throw rethrow(...); the method never returns.
      throw (T) thrown;
    }
  }

  /**
   * Writes a Partner as one JSON object containing all eighteen properties in a fixed order, with
   * nothing skipped.
   */
  static final class JacksonSerializer extends JsonSerializer<Partner> {
    JacksonSerializer() {
    }

    @Override
    public void serialize(Partner $object, JsonGenerator $jsonGen, SerializerProvider $provider) {
      // Plain serialization is the typed path with no TypeSerializer, which makes it write bare
      // start and end markers.
      serializeWithType($object, $jsonGen, $provider, null);
    }

    @Override
    public void serializeWithType(Partner $object, JsonGenerator $jsonGen, SerializerProvider $provider, TypeSerializer typeSer) {
      try {
        // When Jackson supplies a TypeSerializer, the opening is written together with type
        // information in that serializer's format. Otherwise a plain start-object is written.
        if (typeSer != null) {
          typeSer.writeTypePrefixForObject($object, $jsonGen, Partner.class);
        } else {
          $jsonGen.writeStartObject();
        }

        // propertyName is updated before each field is written, so a failure can be wrapped with
        // the path of the field being written.
        String propertyName = null;
        try {
          propertyName = "id";
          $jsonGen.writeFieldName("id");
          // Strings go through writeString. The structured values (priority, logo, files and
          // level) go through writeObject, which passes the nested value on to Jackson's own
          // serialization.
          $jsonGen.writeString($object.id());
          propertyName = "type";
          $jsonGen.writeFieldName("type");
          $jsonGen.writeString($object.type());
          propertyName = "priority";
          $jsonGen.writeFieldName("priority");
          $jsonGen.writeObject($object.priority());
          propertyName = "website";
          $jsonGen.writeFieldName("website");
          $jsonGen.writeString($object.website());
          propertyName = "email";
          $jsonGen.writeFieldName("email");
          $jsonGen.writeString($object.email());
          propertyName = "phone";
          $jsonGen.writeFieldName("phone");
          $jsonGen.writeString($object.phone());
          propertyName = "address";
          $jsonGen.writeFieldName("address");
          $jsonGen.writeString($object.address());
          propertyName = "twitter";
          $jsonGen.writeFieldName("twitter");
          $jsonGen.writeString($object.twitter());
          propertyName = "facebook";
          $jsonGen.writeFieldName("facebook");
          $jsonGen.writeString($object.facebook());
          propertyName = "linkedin";
          $jsonGen.writeFieldName("linkedin");
          $jsonGen.writeString($object.linkedin());
          propertyName = "logo";
          $jsonGen.writeFieldName("logo");
          $jsonGen.writeObject($object.logo());
          propertyName = "files";
          $jsonGen.writeFieldName("files");
          $jsonGen.writeObject($object.files());
          propertyName = "featureId";
          $jsonGen.writeFieldName("featureId");
          $jsonGen.writeString($object.featureId());
          propertyName = "featureName";
          $jsonGen.writeFieldName("featureName");
          $jsonGen.writeString($object.featureName());
          propertyName = "processedLevel";
          $jsonGen.writeFieldName("processedLevel");
          $jsonGen.writeString($object.processedLevel());
          propertyName = "name";
          $jsonGen.writeFieldName("name");
          // company is written under "name", and below it profile under "description" and level
          // under "category", matching the keys the deserializer reads.
          $jsonGen.writeString($object.company());
          propertyName = "description";
          $jsonGen.writeFieldName("description");
          $jsonGen.writeString($object.profile());
          propertyName = "category";
          $jsonGen.writeFieldName("category");
          $jsonGen.writeObject($object.level());
        } catch (Exception e) {
          // Wraps the failure with the Partner instance and the current property name, so the
          // message points at the failing field.
          throw JsonMappingException.wrapWithPath(e, $object, propertyName);
        }

        // The closing must match the opening chosen above: a type suffix after a type prefix, or a
        // plain end-object after a plain start-object.
        if (typeSer != null) {
          typeSer.writeTypeSuffixForObject($object, $jsonGen);
        } else {
          $jsonGen.writeEndObject();
        }
      } catch (Throwable thrown) {
        // Lets the generator's IOExceptions escape undeclared, in the same way as in the
        // deserializer.
        throw rethrow(thrown);
      }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The throw never completes normally, so nothing is ever returned to the caller.
      throw (T) thrown;
    }
  }
}
