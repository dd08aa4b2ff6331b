/*
 * Converts DeviceInfo values to and from JSON with Jackson's streaming API, using twelve fixed
 * properties. JacksonModule is the entry point: registering it with a mapper installs
 * JacksonSerializer for writing. It also installs a deserializer lookup that builds a fresh
 * JacksonDeserializer and copies the module's default values into it. Jackson must call resolve on
 * that deserializer before deserialize, because resolve fills the per-property deserializers that
 * deserialize calls. Every decoded object is created through the AutoValue_DeviceInfo constructor,
 * which passes its twelve arguments in declared order to $AutoValue_DeviceInfo.
 */
package com.brivivel.android.app.model;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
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

/**
 * This concrete class adds no state. Both its constructor and the deserializer pass the twelve
 * values positionally, so the argument order must stay aligned with $AutoValue_DeviceInfo.
 */
public final class AutoValue_DeviceInfo extends $AutoValue_DeviceInfo {
  public AutoValue_DeviceInfo(
      String brand,
      String device,
      String display,
      String hardware,
      String host,
      String id,
      String manufacturer,
      String model,
      String product,
      String serial,
      DeviceInfo.Version version,
      String timezone) {
    super(
        brand,
        device,
        display,
        hardware,
        host,
        id,
        manufacturer,
        model,
        product,
        serial,
        version,
        timezone);
  }

  /**
   * Reads one JSON object into a DeviceInfo. Properties may appear in any order, and missing ones
   * keep the default configured for this instance.
   */
  static final class JacksonDeserializer extends StdDeserializer<DeviceInfo> implements ResolvableDeserializer {
      /**
       * Each of these per-property deserializers stays null until resolve runs, and deserialize
       * calls them without a null check.
       */
      public JsonDeserializer brandDeserializer;

      public JsonDeserializer deviceDeserializer;

      public JsonDeserializer displayDeserializer;

      public JsonDeserializer hardwareDeserializer;

      public JsonDeserializer hostDeserializer;

      public JsonDeserializer idDeserializer;

      public JsonDeserializer manufacturerDeserializer;

      public JsonDeserializer modelDeserializer;

      public JsonDeserializer productDeserializer;

      public JsonDeserializer serialDeserializer;

      public JsonDeserializer versionDeserializer;

      public JsonDeserializer timezoneDeserializer;

      /**
       * Passing DeviceInfo.class sets the type this deserializer reports as handled, including in
       * Jackson error messages.
       */
      public JacksonDeserializer() {
          super(DeviceInfo.class);
      }

      @Override
      public void resolve(DeserializationContext ctxt) throws JsonMappingException {
          // Jackson calls this once after creating the deserializer. It looks up eleven String
          // deserializers and one DeviceInfo.Version deserializer as root value deserializers, so
          // mapper-wide settings for those types apply.
          TypeFactory tf = ctxt.getTypeFactory();

          this.brandDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
          this.deviceDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
          this.displayDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
          this.hardwareDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
          this.hostDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
          this.idDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
          this.manufacturerDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
          this.modelDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
          this.productDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
          this.serialDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
          this.versionDeserializer = ctxt.findRootValueDeserializer(tf.constructType(DeviceInfo.Version.class));
          this.timezoneDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      }

      /**
       * A property absent from the JSON takes this value. Each setter returns this so
       * JacksonModule can configure all twelve defaults in one chained expression.
       */
      public String defaultBrand;

      public JacksonDeserializer setDefaultBrand(String val) {
          this.defaultBrand = val;
          return this;
      }

      public String defaultDevice;

      public JacksonDeserializer setDefaultDevice(String val) {
          this.defaultDevice = val;
          return this;
      }

      public String defaultDisplay;

      public JacksonDeserializer setDefaultDisplay(String val) {
          this.defaultDisplay = val;
          return this;
      }

      public String defaultHardware;

      public JacksonDeserializer setDefaultHardware(String val) {
          this.defaultHardware = val;
          return this;
      }

      public String defaultHost;

      public JacksonDeserializer setDefaultHost(String val) {
          this.defaultHost = val;
          return this;
      }

      public String defaultId;

      public JacksonDeserializer setDefaultId(String val) {
          this.defaultId = val;
          return this;
      }

      public String defaultManufacturer;

      public JacksonDeserializer setDefaultManufacturer(String val) {
          this.defaultManufacturer = val;
          return this;
      }

      public String defaultModel;

      public JacksonDeserializer setDefaultModel(String val) {
          this.defaultModel = val;
          return this;
      }

      public String defaultProduct;

      public JacksonDeserializer setDefaultProduct(String val) {
          this.defaultProduct = val;
          return this;
      }

      public String defaultSerial;

      public JacksonDeserializer setDefaultSerial(String val) {
          this.defaultSerial = val;
          return this;
      }

      public DeviceInfo.Version defaultVersion;

      public JacksonDeserializer setDefaultVersion(DeviceInfo.Version val) {
          this.defaultVersion = val;
          return this;
      }

      public String defaultTimezone;

      public JacksonDeserializer setDefaultTimezone(String val) {
          this.defaultTimezone = val;
          return this;
      }

      @Override
      public DeviceInfo deserialize(JsonParser p, DeserializationContext ctx) throws IOException {
          // Accepts a parser positioned on START_OBJECT or already on the first FIELD_NAME. For
          // the input {} the advance lands on END_OBJECT, the loop body never runs, and all twelve
          // defaults are returned.
          if (p.getCurrentToken() == JsonToken.START_OBJECT) {
              p.nextToken();
          }
          // Locals start from the defaults so absent properties keep them. A property that is
          // present with an explicit JSON null instead takes its deserializer's getNullValue
          // result, which replaces the default.
          String brand = defaultBrand;
          String device = defaultDevice;
          String display = defaultDisplay;
          String hardware = defaultHardware;
          String host = defaultHost;
          String id = defaultId;
          String manufacturer = defaultManufacturer;
          String model = defaultModel;
          String product = defaultProduct;
          String serial = defaultSerial;
          DeviceInfo.Version version = defaultVersion;
          String timezone = defaultTimezone;
          // Each pass begins on a FIELD_NAME. After the value is consumed, the loop's nextToken
          // moves to the next FIELD_NAME or to END_OBJECT, which ends the loop.
          for (; p.getCurrentToken() != JsonToken.END_OBJECT; p.nextToken()) {
              // The name is read before the value is advanced to, because it is needed both for
              // matching and for the error path in the catch.
              String propName = p.getCurrentName();
              try {
                  p.nextToken();  // forward to eliminate FIELD_NAME which has just been processed
                  // Names are matched exactly and case-sensitively. If a key appears twice, the
                  // later value overwrites the earlier one, so {"brand":"a","brand":"b"} yields
                  // "b".
                  if (propName.equals("brand")) {
                      brand = (p.getCurrentToken() == JsonToken.VALUE_NULL)
                              ? (String) brandDeserializer.getNullValue(ctx)
                              : (String) brandDeserializer.deserialize(p, ctx);
                      continue;
                  }
                  if (propName.equals("device")) {
                      device = (p.getCurrentToken() == JsonToken.VALUE_NULL)
                              ? (String) deviceDeserializer.getNullValue(ctx)
                              : (String) deviceDeserializer.deserialize(p, ctx);
                      continue;
                  }
                  if (propName.equals("display")) {
                      display = (p.getCurrentToken() == JsonToken.VALUE_NULL)
                              ? (String) displayDeserializer.getNullValue(ctx)
                              : (String) displayDeserializer.deserialize(p, ctx);
                      continue;
                  }
                  if (propName.equals("hardware")) {
                      hardware = (p.getCurrentToken() == JsonToken.VALUE_NULL)
                              ? (String) hardwareDeserializer.getNullValue(ctx)
                              : (String) hardwareDeserializer.deserialize(p, ctx);
                      continue;
                  }
                  if (propName.equals("host")) {
                      host = (p.getCurrentToken() == JsonToken.VALUE_NULL)
                              ? (String) hostDeserializer.getNullValue(ctx)
                              : (String) hostDeserializer.deserialize(p, ctx);
                      continue;
                  }
                  if (propName.equals("id")) {
                      id = (p.getCurrentToken() == JsonToken.VALUE_NULL)
                              ? (String) idDeserializer.getNullValue(ctx)
                              : (String) idDeserializer.deserialize(p, ctx);
                      continue;
                  }
                  if (propName.equals("manufacturer")) {
                      manufacturer = (p.getCurrentToken() == JsonToken.VALUE_NULL)
                              ? (String) manufacturerDeserializer.getNullValue(ctx)
                              : (String) manufacturerDeserializer.deserialize(p, ctx);
                      continue;
                  }
                  if (propName.equals("model")) {
                      model = (p.getCurrentToken() == JsonToken.VALUE_NULL)
                              ? (String) modelDeserializer.getNullValue(ctx)
                              : (String) modelDeserializer.deserialize(p, ctx);
                      continue;
                  }
                  if (propName.equals("product")) {
                      product = (p.getCurrentToken() == JsonToken.VALUE_NULL)
                              ? (String) productDeserializer.getNullValue(ctx)
                              : (String) productDeserializer.deserialize(p, ctx);
                      continue;
                  }
                  if (propName.equals("serial")) {
                      serial = (p.getCurrentToken() == JsonToken.VALUE_NULL)
                              ? (String) serialDeserializer.getNullValue(ctx)
                              : (String) serialDeserializer.deserialize(p, ctx);
                      continue;
                  }
                  if (propName.equals("version")) {
                      // Unlike the String properties, version uses the deserializer resolved for
                      // DeviceInfo.Version, so a nested JSON object is read by whatever Jackson
                      // has registered for that type.
                      version = (p.getCurrentToken() == JsonToken.VALUE_NULL)
                              ? (DeviceInfo.Version) versionDeserializer.getNullValue(ctx)
                              : (DeviceInfo.Version) versionDeserializer.deserialize(p, ctx);
                      continue;
                  }
                  if (propName.equals("timezone")) {
                      timezone = (p.getCurrentToken() == JsonToken.VALUE_NULL)
                              ? (String) timezoneDeserializer.getNullValue(ctx)
                              : (String) timezoneDeserializer.deserialize(p, ctx);
                      continue;
                  }
                  // Unknown properties are ignored rather than rejected. skipChildren moves past a
                  // whole object or array value and leaves a scalar token in place, so the loop's
                  // nextToken reaches the next field either way.
                  p.skipChildren();
              } catch (Exception e) {
                  // Any failure, including one from a nested deserializer, is rethrown with
                  // DeviceInfo and the current property name added to the path, for example
                  // DeviceInfo["version"].
                  throw JsonMappingException.wrapWithPath(e, DeviceInfo.class, propName);
              }
          }
          // The object is built from whatever the locals hold after the loop. Properties that are
          // neither in the JSON nor given a default are passed as null.
          return new AutoValue_DeviceInfo(
              brand,
              device,
              display,
              hardware,
              host,
              id,
              manufacturer,
              model,
              product,
              serial,
              version,
              timezone
            );
      }

  }

  /**
   * Writes every property in a fixed order and never omits one. For a null String, writeString
   * emits a JSON null, so the output always has twelve keys.
   */
  static final class JacksonSerializer extends JsonSerializer<DeviceInfo> {

      public JacksonSerializer() {}

      @Override
      public void serialize(DeviceInfo value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
          // Plain serialization reuses the typed path with no type serializer, so both cases share
          // one body.
          serializeWithType(value, jgen, provider, null);
      }

      @Override
      public void serializeWithType(DeviceInfo value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
          // propName tracks the property being written, so a failure reports where it happened.
          String propName = null;
          // When polymorphic type handling is active, the type serializer writes the start of the
          // object along with the type id. The matching suffix call below has to close it in the
          // same style.
          if (typeSer != null) {
              typeSer.writeTypePrefixForObject(value, jgen, DeviceInfo.class);
          } else {
              jgen.writeStartObject();
          }
          try {
              propName = "brand";
              jgen.writeFieldName("brand");
              jgen.writeString(value.brand());
              propName = "device";
              jgen.writeFieldName("device");
              jgen.writeString(value.device());
              propName = "display";
              jgen.writeFieldName("display");
              jgen.writeString(value.display());
              propName = "hardware";
              jgen.writeFieldName("hardware");
              jgen.writeString(value.hardware());
              propName = "host";
              jgen.writeFieldName("host");
              jgen.writeString(value.host());
              propName = "id";
              jgen.writeFieldName("id");
              jgen.writeString(value.id());
              propName = "manufacturer";
              jgen.writeFieldName("manufacturer");
              jgen.writeString(value.manufacturer());
              propName = "model";
              jgen.writeFieldName("model");
              jgen.writeString(value.model());
              propName = "product";
              jgen.writeFieldName("product");
              jgen.writeString(value.product());
              propName = "serial";
              jgen.writeFieldName("serial");
              jgen.writeString(value.serial());
              propName = "version";
              jgen.writeFieldName("version");
              // version is written with writeObject, so it goes through the generator's codec and
              // whatever serializer is registered for DeviceInfo.Version, not as a string.
              jgen.writeObject(value.version());
              propName = "timezone";
              jgen.writeFieldName("timezone");
              jgen.writeString(value.timezone());
          } catch (Exception e) {
              // If an exception is thrown, the closing suffix or end-object call below is never
              // reached. The error carries the value and the failing property name.
              throw JsonMappingException.wrapWithPath(e, value, propName);
          }
          if (typeSer != null) {
              typeSer.writeTypeSuffixForObject(value, jgen);
          } else {
              jgen.writeEndObject();
          }
      }

  }

  /**
   * Registering this module with an ObjectMapper enables both directions. Defaults set here reach
   * only deserializers created after the setter call, because they are copied in at lookup time.
   */
  public static final class JacksonModule extends SimpleModule {
      /**
       * Mirrors the deserializer's default fields. It is read each time findBeanDeserializer
       * builds a deserializer.
       */
      public String defaultBrand;

      public JacksonModule setDefaultBrand(String val) {
          defaultBrand = val;
          return this;
      }

      public String defaultDevice;

      public JacksonModule setDefaultDevice(String val) {
          defaultDevice = val;
          return this;
      }

      public String defaultDisplay;

      public JacksonModule setDefaultDisplay(String val) {
          defaultDisplay = val;
          return this;
      }

      public String defaultHardware;

      public JacksonModule setDefaultHardware(String val) {
          defaultHardware = val;
          return this;
      }

      public String defaultHost;

      public JacksonModule setDefaultHost(String val) {
          defaultHost = val;
          return this;
      }

      public String defaultId;

      public JacksonModule setDefaultId(String val) {
          defaultId = val;
          return this;
      }

      public String defaultManufacturer;

      public JacksonModule setDefaultManufacturer(String val) {
          defaultManufacturer = val;
          return this;
      }

      public String defaultModel;

      public JacksonModule setDefaultModel(String val) {
          defaultModel = val;
          return this;
      }

      public String defaultProduct;

      public JacksonModule setDefaultProduct(String val) {
          defaultProduct = val;
          return this;
      }

      public String defaultSerial;

      public JacksonModule setDefaultSerial(String val) {
          defaultSerial = val;
          return this;
      }

      public DeviceInfo.Version defaultVersion;

      public JacksonModule setDefaultVersion(DeviceInfo.Version val) {
          defaultVersion = val;
          return this;
      }

      public String defaultTimezone;

      public JacksonModule setDefaultTimezone(String val) {
          defaultTimezone = val;
          return this;
      }

      public JacksonModule() {
          // Registers under the name "DeviceInfo" with an unknown version. The serializer is bound
          // to DeviceInfo, so Jackson uses it for DeviceInfo and its subclasses.
          super("DeviceInfo", com.fasterxml.jackson.core.Version.unknownVersion());
          addSerializer(DeviceInfo.class, new JacksonSerializer());
          // A lookup override is used instead of one fixed deserializer instance, so every request
          // builds a new JacksonDeserializer carrying the module's current defaults. For example,
          // after setDefaultTimezone("UTC"), a later lookup yields a deserializer that returns
          // "UTC" when timezone is missing.
          setDeserializers(new SimpleDeserializers() {
              @Override
              public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
                  Class<?> raw = type.getRawClass();
                  // isAssignableFrom also matches subtypes, so requests for AutoValue_DeviceInfo
                  // receive this deserializer as well.
                  if (DeviceInfo.class.isAssignableFrom(raw)) {
                      return new JacksonDeserializer()
                              .setDefaultBrand(defaultBrand)
                              .setDefaultDevice(defaultDevice)
                              .setDefaultDisplay(defaultDisplay)
                              .setDefaultHardware(defaultHardware)
                              .setDefaultHost(defaultHost)
                              .setDefaultId(defaultId)
                              .setDefaultManufacturer(defaultManufacturer)
                              .setDefaultModel(defaultModel)
                              .setDefaultProduct(defaultProduct)
                              .setDefaultSerial(defaultSerial)
                              .setDefaultVersion(defaultVersion)
                              .setDefaultTimezone(defaultTimezone);
                  } else {
                      // Other types fall through to the base SimpleDeserializers lookup. No class
                      // mappings are added to this instance, so that lookup finds no deserializer
                      // from this module.
                      return super.findBeanDeserializer(type, config, beanDesc);
                  }
              }
          });
      }
  }

}
