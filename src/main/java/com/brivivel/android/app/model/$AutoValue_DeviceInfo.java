/*
 * Immutable value type holding twelve device fields, any of which may be null, exposed through
 * accessors whose Jackson @JsonProperty names set the JSON keys. Equality, hashing and toString
 * all cover the same twelve fields in the same order. A field added to one of them must also be
 * added to the other two and to the constructor.
 */
package com.brivivel.android.app.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Abstract and package-private, so instances come only from a concrete subclass.
 */
abstract class $AutoValue_DeviceInfo extends DeviceInfo {

  private final String brand;
  private final String device;
  private final String display;
  private final String hardware;
  private final String host;
  private final String id;
  private final String manufacturer;
  private final String model;
  private final String product;
  private final String serial;
  private final DeviceInfo.Version version;
  private final String timezone;

  /**
   * Stores the arguments as given, with no null checks; the nested version object is kept by
   * reference.
   */
  $AutoValue_DeviceInfo(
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
    this.brand = brand;
    this.device = device;
    this.display = display;
    this.hardware = hardware;
    this.host = host;
    this.id = id;
    this.manufacturer = manufacturer;
    this.model = model;
    this.product = product;
    this.serial = serial;
    this.version = version;
    this.timezone = timezone;
  }

  /**
   * For every field here, the JSON key is the same as the accessor name, and null is allowed.
   */
  @Nullable
  @JsonProperty("brand")
  @Override
  public String brand() {
    return brand;
  }

  @Nullable
  @JsonProperty("device")
  @Override
  public String device() {
    return device;
  }

  @Nullable
  @JsonProperty("display")
  @Override
  public String display() {
    return display;
  }

  @Nullable
  @JsonProperty("hardware")
  @Override
  public String hardware() {
    return hardware;
  }

  @Nullable
  @JsonProperty("host")
  @Override
  public String host() {
    return host;
  }

  @Nullable
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @Nullable
  @JsonProperty("manufacturer")
  @Override
  public String manufacturer() {
    return manufacturer;
  }

  @Nullable
  @JsonProperty("model")
  @Override
  public String model() {
    return model;
  }

  @Nullable
  @JsonProperty("product")
  @Override
  public String product() {
    return product;
  }

  @Nullable
  @JsonProperty("serial")
  @Override
  public String serial() {
    return serial;
  }

  /**
   * A nested object whose own class defines its JSON keys and equality.
   */
  @Nullable
  @JsonProperty("version")
  @Override
  public DeviceInfo.Version version() {
    return version;
  }

  @Nullable
  @JsonProperty("timezone")
  @Override
  public String timezone() {
    return timezone;
  }

  @Override
  public String toString() {
    // Null fields print as the text null, because string concatenation converts them that way.
    return "DeviceInfo{"
        + "brand=" + brand + ", "
        + "device=" + device + ", "
        + "display=" + display + ", "
        + "hardware=" + hardware + ", "
        + "host=" + host + ", "
        + "id=" + id + ", "
        + "manufacturer=" + manufacturer + ", "
        + "model=" + model + ", "
        + "product=" + product + ", "
        + "serial=" + serial + ", "
        + "version=" + version + ", "
        + "timezone=" + timezone
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DeviceInfo, not just this class, and reads the other object through its
    // accessors.
    if (o instanceof DeviceInfo) {
      DeviceInfo that = (DeviceInfo) o;
      // Each field compares null-safely: two nulls are equal, a null and a value are not, and
      // otherwise String.equals or Version.equals decides.
      return (this.brand == null ? that.brand() == null : this.brand.equals(that.brand()))
          && (this.device == null ? that.device() == null : this.device.equals(that.device()))
          && (this.display == null ? that.display() == null : this.display.equals(that.display()))
          && (this.hardware == null ? that.hardware() == null : this.hardware.equals(that.hardware()))
          && (this.host == null ? that.host() == null : this.host.equals(that.host()))
          && (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.manufacturer == null ? that.manufacturer() == null : this.manufacturer.equals(that.manufacturer()))
          && (this.model == null ? that.model() == null : this.model.equals(that.model()))
          && (this.product == null ? that.product() == null : this.product.equals(that.product()))
          && (this.serial == null ? that.serial() == null : this.serial.equals(that.serial()))
          && (this.version == null ? that.version() == null : this.version.equals(that.version()))
          && (this.timezone == null ? that.timezone() == null : this.timezone.equals(that.timezone()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, with
    // null counting as 0; int overflow wraps. The first step gives 1 * 1000003 = 1000003, XORed
    // with brand's hash. Because each later field is mixed in after another multiply, swapping
    // values between two fields usually changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (brand == null) ? 0 : brand.hashCode();
    h$ *= 1000003;
    h$ ^= (device == null) ? 0 : device.hashCode();
    h$ *= 1000003;
    h$ ^= (display == null) ? 0 : display.hashCode();
    h$ *= 1000003;
    h$ ^= (hardware == null) ? 0 : hardware.hashCode();
    h$ *= 1000003;
    h$ ^= (host == null) ? 0 : host.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (manufacturer == null) ? 0 : manufacturer.hashCode();
    h$ *= 1000003;
    h$ ^= (model == null) ? 0 : model.hashCode();
    h$ *= 1000003;
    h$ ^= (product == null) ? 0 : product.hashCode();
    h$ *= 1000003;
    h$ ^= (serial == null) ? 0 : serial.hashCode();
    h$ *= 1000003;
    h$ ^= (version == null) ? 0 : version.hashCode();
    h$ *= 1000003;
    h$ ^= (timezone == null) ? 0 : timezone.hashCode();
    return h$;
  }

}
