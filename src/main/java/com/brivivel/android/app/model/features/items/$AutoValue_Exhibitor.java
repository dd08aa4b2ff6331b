/*
 * Immutable value holder for an exhibitor listing: contact details, a booth reference, social
 * handles, an optional logo, attached files, a priority map and group data. The constructor
 * rejects a null for every property except the logo. Each accessor exposes its property under the
 * @JsonProperty key of the same name. equals, hashCode and toString are built from all nineteen
 * properties.
 */
package com.brivivel.android.app.model.features.items;

import androidx.annotation.Nullable;
import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import java.util.Map;

abstract class $AutoValue_Exhibitor extends Exhibitor {

  private final String id;
  private final String type;
  private final String profile;
  private final String phone;
  private final String address;
  /**
   * Held as a plain string rather than a Booth object, so equality on it is string equality.
   */
  private final String booth;
  private final String website;
  private final String email;
  private final String company;
  private final String twitter;
  private final String facebook;
  private final String linkedin;
  /**
   * The only property allowed to be null; equals and hashCode handle that case separately.
   */
  private final Image logo;
  private final List<FileItem> files;
  private final Map<String, Double> priority;
  private final String featureId;
  private final String featureName;
  /**
   * group is a list while groupName is a separate required string, and nothing here ties the two
   * together or checks one against the other.
   */
  private final List<String> group;
  private final String groupName;

  $AutoValue_Exhibitor(
      String id,
      String type,
      String profile,
      String phone,
      String address,
      String booth,
      String website,
      String email,
      String company,
      String twitter,
      String facebook,
      String linkedin,
      Image logo,
      List<FileItem> files,
      Map<String, Double> priority,
      String featureId,
      String featureName,
      List<String> group,
      String groupName) {
    // Null checks run in parameter order, so when several arguments are null the exception names
    // the earliest one: a null phone with a null booth reports "Null phone".
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (profile == null) {
      throw new NullPointerException("Null profile");
    }
    this.profile = profile;
    if (phone == null) {
      throw new NullPointerException("Null phone");
    }
    this.phone = phone;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (booth == null) {
      throw new NullPointerException("Null booth");
    }
    this.booth = booth;
    if (website == null) {
      throw new NullPointerException("Null website");
    }
    this.website = website;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (company == null) {
      throw new NullPointerException("Null company");
    }
    this.company = company;
    if (twitter == null) {
      throw new NullPointerException("Null twitter");
    }
    this.twitter = twitter;
    if (facebook == null) {
      throw new NullPointerException("Null facebook");
    }
    this.facebook = facebook;
    if (linkedin == null) {
      throw new NullPointerException("Null linkedin");
    }
    this.linkedin = linkedin;
    // Stored without a check, so a missing logo is kept as null rather than rejected.
    this.logo = logo;
    if (files == null) {
      throw new NullPointerException("Null files");
    }
    this.files = files;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
    if (featureId == null) {
      throw new NullPointerException("Null featureId");
    }
    this.featureId = featureId;
    if (featureName == null) {
      throw new NullPointerException("Null featureName");
    }
    this.featureName = featureName;
    if (group == null) {
      throw new NullPointerException("Null group");
    }
    this.group = group;
    if (groupName == null) {
      throw new NullPointerException("Null groupName");
    }
    this.groupName = groupName;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty("profile")
  @Override
  public String profile() {
    return profile;
  }

  @JsonProperty("phone")
  @Override
  public String phone() {
    return phone;
  }

  @JsonProperty("address")
  @Override
  public String address() {
    return address;
  }

  @JsonProperty("booth")
  @Override
  public String booth() {
    return booth;
  }

  @JsonProperty("website")
  @Override
  public String website() {
    return website;
  }

  @JsonProperty("email")
  @Override
  public String email() {
    return email;
  }

  @JsonProperty("company")
  @Override
  public String company() {
    return company;
  }

  @JsonProperty("twitter")
  @Override
  public String twitter() {
    return twitter;
  }

  @JsonProperty("facebook")
  @Override
  public String facebook() {
    return facebook;
  }

  @JsonProperty("linkedin")
  @Override
  public String linkedin() {
    return linkedin;
  }

  /**
   * Callers must expect null, because the constructor does not require a logo.
   */
  @Nullable
  @JsonProperty("logo")
  @Override
  public Image logo() {
    return logo;
  }

  @JsonProperty("files")
  @Override
  public List<FileItem> files() {
    return files;
  }

  @JsonProperty("priority")
  @Override
  public Map<String, Double> priority() {
    return priority;
  }

  @JsonProperty("featureId")
  @Override
  public String featureId() {
    return featureId;
  }

  @JsonProperty("featureName")
  @Override
  public String featureName() {
    return featureName;
  }

  @JsonProperty("group")
  @Override
  public List<String> group() {
    return group;
  }

  @JsonProperty("groupName")
  @Override
  public String groupName() {
    return groupName;
  }

  @Override
  public String toString() {
    // A null logo prints as logo=null, because string concatenation renders null as text rather
    // than throwing.
    return "Exhibitor{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "profile=" + profile + ", "
        + "phone=" + phone + ", "
        + "address=" + address + ", "
        + "booth=" + booth + ", "
        + "website=" + website + ", "
        + "email=" + email + ", "
        + "company=" + company + ", "
        + "twitter=" + twitter + ", "
        + "facebook=" + facebook + ", "
        + "linkedin=" + linkedin + ", "
        + "logo=" + logo + ", "
        + "files=" + files + ", "
        + "priority=" + priority + ", "
        + "featureId=" + featureId + ", "
        + "featureName=" + featureName + ", "
        + "group=" + group + ", "
        + "groupName=" + groupName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Checks against the Exhibitor type and uses the other object's accessors, so any Exhibitor
    // subtype can compare equal. Logo is compared in a null-aware way, and the rest use plain
    // equals because they cannot be null.
    if (o instanceof Exhibitor) {
      Exhibitor that = (Exhibitor) o;
      return this.id.equals(that.id())
          && this.type.equals(that.type())
          && this.profile.equals(that.profile())
          && this.phone.equals(that.phone())
          && this.address.equals(that.address())
          && this.booth.equals(that.booth())
          && this.website.equals(that.website())
          && this.email.equals(that.email())
          && this.company.equals(that.company())
          && this.twitter.equals(that.twitter())
          && this.facebook.equals(that.facebook())
          && this.linkedin.equals(that.linkedin())
          && (this.logo == null ? that.logo() == null : this.logo.equals(that.logo()))
          && this.files.equals(that.files())
          && this.priority.equals(that.priority())
          && this.featureId.equals(that.featureId())
          && this.featureName.equals(that.featureName())
          && this.group.equals(that.group())
          && this.groupName.equals(that.groupName());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR chain as the other types, over nineteen properties in
    // declaration order. The order must match equals for equal objects to keep equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= profile.hashCode();
    h$ *= 1000003;
    h$ ^= phone.hashCode();
    h$ *= 1000003;
    h$ ^= address.hashCode();
    h$ *= 1000003;
    h$ ^= booth.hashCode();
    h$ *= 1000003;
    h$ ^= website.hashCode();
    h$ *= 1000003;
    h$ ^= email.hashCode();
    h$ *= 1000003;
    h$ ^= company.hashCode();
    h$ *= 1000003;
    h$ ^= twitter.hashCode();
    h$ *= 1000003;
    h$ ^= facebook.hashCode();
    h$ *= 1000003;
    h$ ^= linkedin.hashCode();
    h$ *= 1000003;
    // The ternary avoids calling hashCode on a null logo and adds 0 instead, consistent with
    // equals treating two null logos as equal.
    h$ ^= (logo == null) ? 0 : logo.hashCode();
    h$ *= 1000003;
    // files.hashCode() depends on element order, as List.equals does, so reordering the files
    // changes both equality and the hash.
    h$ ^= files.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    h$ *= 1000003;
    h$ ^= featureId.hashCode();
    h$ *= 1000003;
    h$ ^= featureName.hashCode();
    h$ *= 1000003;
    h$ ^= group.hashCode();
    h$ *= 1000003;
    h$ ^= groupName.hashCode();
    return h$;
  }

}
