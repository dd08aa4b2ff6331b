/*
 * Abstract value class for an event's card, holding its name, dates, place, description, three
 * images, coordinates, header style, access and visibility values, a button link and title, and
 * featured data. Each accessor is tagged with its JSON key. Only featuredFeatures is required:
 * every other reference field may be null, and the two coordinates are plain doubles. Dates are
 * written as their toString text, and equality reads the other object through its accessors, so
 * any EventCard with equal values matches.
 */
package com.brivivel.android.app.model.events;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

abstract class $AutoValue_EventCard extends EventCard {

  private final String name;
  /**
   * LocalDate from the ThreeTen backport, a date with no time of day or time zone.
   */
  private final org.threeten.bp.LocalDate startDate;
  private final org.threeten.bp.LocalDate endDate;
  private final String venue;
  private final String address;
  private final String about;
  private final com.brivivel.android.app.model.image.Image banner;
  private final com.brivivel.android.app.model.image.Image cover;
  private final com.brivivel.android.app.model.image.Image icon;
  /**
   * Primitive doubles have no null state, so nothing here can tell an unset coordinate from a real
   * value.
   */
  private final double lat;
  private final double lng;
  /**
   * Reuses Appearance.HeaderType; null when absent.
   */
  private final com.brivivel.android.app.model.config.Appearance.HeaderType header;
  private final boolean codeRequired;
  /**
   * A free-form string; nothing here limits its values.
   */
  private final String visibility;
  /**
   * buttonLink and buttonTitle are independent nullable strings; nothing here requires both or
   * neither.
   */
  private final String buttonLink;
  private final String buttonTitle;
  private final boolean isFeatured;
  /**
   * The only field the constructor rejects as null, so equals and hashCode use it without a check;
   * an empty list is allowed.
   */
  private final java.util.List<com.brivivel.android.app.model.features.base.Feature> featuredFeatures;

  $AutoValue_EventCard(
      String name,
      org.threeten.bp.LocalDate startDate,
      org.threeten.bp.LocalDate endDate,
      String venue,
      String address,
      String about,
      com.brivivel.android.app.model.image.Image banner,
      com.brivivel.android.app.model.image.Image cover,
      com.brivivel.android.app.model.image.Image icon,
      double lat,
      double lng,
      com.brivivel.android.app.model.config.Appearance.HeaderType header,
      boolean codeRequired,
      String visibility,
      String buttonLink,
      String buttonTitle,
      boolean isFeatured,
      java.util.List<com.brivivel.android.app.model.features.base.Feature> featuredFeatures) {
    this.name = name;
    this.startDate = startDate;
    this.endDate = endDate;
    this.venue = venue;
    this.address = address;
    this.about = about;
    this.banner = banner;
    this.cover = cover;
    this.icon = icon;
    this.lat = lat;
    this.lng = lng;
    this.header = header;
    this.codeRequired = codeRequired;
    this.visibility = visibility;
    this.buttonLink = buttonLink;
    this.buttonTitle = buttonTitle;
    this.isFeatured = isFeatured;
    // Throws NullPointerException naming the field; the other seventeen arguments are stored
    // without checks.
    if (featuredFeatures == null) {
      throw new NullPointerException("Null featuredFeatures");
    }
    this.featuredFeatures = featuredFeatures;
  }

  /**
   * Even the name may be null, so code that shows the card must handle a nameless one.
   */
  @Nullable
  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  /**
   * ToStringSerializer writes the date as its ISO-8601 toString text (year, month and day) instead
   * of as a structured object; the same holds for endDate.
   */
  @Nullable
  @JsonProperty("startDate")
  @JsonSerialize(using = ToStringSerializer.class)
  @Override
  public org.threeten.bp.LocalDate startDate() {
    return startDate;
  }

  @Nullable
  @JsonProperty("endDate")
  @JsonSerialize(using = ToStringSerializer.class)
  @Override
  public org.threeten.bp.LocalDate endDate() {
    return endDate;
  }

  @Nullable
  @JsonProperty("venue")
  @Override
  public String venue() {
    return venue;
  }

  @Nullable
  @JsonProperty("address")
  @Override
  public String address() {
    return address;
  }

  @Nullable
  @JsonProperty("about")
  @Override
  public String about() {
    return about;
  }

  @Nullable
  @JsonProperty("banner")
  @Override
  public com.brivivel.android.app.model.image.Image banner() {
    return banner;
  }

  @Nullable
  @JsonProperty("cover")
  @Override
  public com.brivivel.android.app.model.image.Image cover() {
    return cover;
  }

  @Nullable
  @JsonProperty("icon")
  @Override
  public com.brivivel.android.app.model.image.Image icon() {
    return icon;
  }

  /**
   * No range check: values outside -90..90 or -180..180 are kept as given.
   */
  @JsonProperty("lat")
  @Override
  public double lat() {
    return lat;
  }

  @JsonProperty("lng")
  @Override
  public double lng() {
    return lng;
  }

  @Nullable
  @JsonProperty("header")
  @Override
  public com.brivivel.android.app.model.config.Appearance.HeaderType header() {
    return header;
  }

  @JsonProperty("codeRequired")
  @Override
  public boolean codeRequired() {
    return codeRequired;
  }

  @Nullable
  @JsonProperty("visibility")
  @Override
  public String visibility() {
    return visibility;
  }

  @Nullable
  @JsonProperty("buttonLink")
  @Override
  public String buttonLink() {
    return buttonLink;
  }

  @Nullable
  @JsonProperty("buttonTitle")
  @Override
  public String buttonTitle() {
    return buttonTitle;
  }

  /**
   * The JSON key drops the "is" prefix, so this flag is written as "featured".
   */
  @JsonProperty("featured")
  @Override
  public boolean isFeatured() {
    return isFeatured;
  }

  @JsonProperty("featuredFeatures")
  @Override
  public java.util.List<com.brivivel.android.app.model.features.base.Feature> featuredFeatures() {
    return featuredFeatures;
  }

  @Override
  public String toString() {
    // Lists all eighteen fields in declaration order; null references appear as the text null.
    return "EventCard{"
        + "name=" + name + ", "
        + "startDate=" + startDate + ", "
        + "endDate=" + endDate + ", "
        + "venue=" + venue + ", "
        + "address=" + address + ", "
        + "about=" + about + ", "
        + "banner=" + banner + ", "
        + "cover=" + cover + ", "
        + "icon=" + icon + ", "
        + "lat=" + lat + ", "
        + "lng=" + lng + ", "
        + "header=" + header + ", "
        + "codeRequired=" + codeRequired + ", "
        + "visibility=" + visibility + ", "
        + "buttonLink=" + buttonLink + ", "
        + "buttonTitle=" + buttonTitle + ", "
        + "isFeatured=" + isFeatured + ", "
        + "featuredFeatures=" + featuredFeatures
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventCard) {
      EventCard that = (EventCard) o;
      // Doubles compare by their raw bit patterns, as Double.equals does, so NaN equals NaN while
      // 0.0 and -0.0 differ; nullable fields compare null-safely, and featuredFeatures compares by
      // List.equals, so element order counts.
      return (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && (this.startDate == null ? that.startDate() == null : this.startDate.equals(that.startDate()))
          && (this.endDate == null ? that.endDate() == null : this.endDate.equals(that.endDate()))
          && (this.venue == null ? that.venue() == null : this.venue.equals(that.venue()))
          && (this.address == null ? that.address() == null : this.address.equals(that.address()))
          && (this.about == null ? that.about() == null : this.about.equals(that.about()))
          && (this.banner == null ? that.banner() == null : this.banner.equals(that.banner()))
          && (this.cover == null ? that.cover() == null : this.cover.equals(that.cover()))
          && (this.icon == null ? that.icon() == null : this.icon.equals(that.icon()))
          && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat())
          && Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.lng())
          && (this.header == null ? that.header() == null : this.header.equals(that.header()))
          && this.codeRequired == that.codeRequired()
          && (this.visibility == null ? that.visibility() == null : this.visibility.equals(that.visibility()))
          && (this.buttonLink == null ? that.buttonLink() == null : this.buttonLink.equals(that.buttonLink()))
          && (this.buttonTitle == null ? that.buttonTitle() == null : this.buttonTitle.equals(that.buttonTitle()))
          && this.isFeatured == that.isFeatured()
          && this.featuredFeatures.equals(that.featuredFeatures());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field, in declaration order; a null
    // reference adds 0 and a boolean adds 1231 or 1237.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (startDate == null) ? 0 : startDate.hashCode();
    h$ *= 1000003;
    h$ ^= (endDate == null) ? 0 : endDate.hashCode();
    h$ *= 1000003;
    h$ ^= (venue == null) ? 0 : venue.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= (about == null) ? 0 : about.hashCode();
    h$ *= 1000003;
    h$ ^= (banner == null) ? 0 : banner.hashCode();
    h$ *= 1000003;
    h$ ^= (cover == null) ? 0 : cover.hashCode();
    h$ *= 1000003;
    h$ ^= (icon == null) ? 0 : icon.hashCode();
    h$ *= 1000003;
    // Folds the 64 bits of lat into an int the way Double.hashCode does, e.g. 0.0 has all bits
    // zero and contributes 0, while -0.0 has only the sign bit set and contributes 0x80000000.
    h$ ^= (int) ((Double.doubleToLongBits(lat) >>> 32) ^ Double.doubleToLongBits(lat));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(lng) >>> 32) ^ Double.doubleToLongBits(lng));
    h$ *= 1000003;
    h$ ^= (header == null) ? 0 : header.hashCode();
    h$ *= 1000003;
    h$ ^= codeRequired ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (visibility == null) ? 0 : visibility.hashCode();
    h$ *= 1000003;
    h$ ^= (buttonLink == null) ? 0 : buttonLink.hashCode();
    h$ *= 1000003;
    h$ ^= (buttonTitle == null) ? 0 : buttonTitle.hashCode();
    h$ *= 1000003;
    h$ ^= isFeatured ? 1231 : 1237;
    h$ *= 1000003;
    // List.hashCode depends on the elements and their order, matching equals above.
    h$ ^= featuredFeatures.hashCode();
    return h$;
  }

}
