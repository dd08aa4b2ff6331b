/*
 * Immutable value holder for a company, with a nested builder for creating or editing one. Every
 * property except the logo must be non-null, and both the constructor and each builder setter
 * enforce this. build() checks that every required property has been set and then constructs an
 * AutoValue_Company from the collected values. toBuilder() seeds a builder from an existing
 * instance, so a caller can change a few properties and build a new object. Three accessors use
 * JSON keys that differ from their Java names: company is written as "name", profile as
 * "description" and level as "category".
 */
package com.brivivel.android.app.model.features.items;

import androidx.annotation.Nullable;
import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import java.util.Map;

abstract class $AutoValue_Company extends Company {

  private final String id;
  private final String type;
  private final Map<String, Double> priority;
  private final String website;
  private final String email;
  private final String phone;
  private final String address;
  private final String twitter;
  private final String facebook;
  private final String linkedin;
  /**
   * The only optional property: it may be null here and in the builder, and equals and hashCode
   * handle that case.
   */
  private final Image logo;
  private final List<FileItem> files;
  private final String featureId;
  private final String featureName;
  private final String processedLevel;
  private final String company;
  private final String profile;
  private final List<String> level;

  $AutoValue_Company(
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
      Image logo,
      List<FileItem> files,
      String featureId,
      String featureName,
      String processedLevel,
      String company,
      String profile,
      List<String> level) {
    // Seventeen of the eighteen arguments are checked in parameter order, so the first null one
    // names the exception: a null website with a null email reports "Null website".
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
    if (website == null) {
      throw new NullPointerException("Null website");
    }
    this.website = website;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (phone == null) {
      throw new NullPointerException("Null phone");
    }
    this.phone = phone;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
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
    // Logo has no null check, so a null logo is stored as is and comes back through the @Nullable
    // accessor.
    this.logo = logo;
    if (files == null) {
      throw new NullPointerException("Null files");
    }
    this.files = files;
    if (featureId == null) {
      throw new NullPointerException("Null featureId");
    }
    this.featureId = featureId;
    if (featureName == null) {
      throw new NullPointerException("Null featureName");
    }
    this.featureName = featureName;
    if (processedLevel == null) {
      throw new NullPointerException("Null processedLevel");
    }
    this.processedLevel = processedLevel;
    if (company == null) {
      throw new NullPointerException("Null company");
    }
    this.company = company;
    if (profile == null) {
      throw new NullPointerException("Null profile");
    }
    this.profile = profile;
    if (level == null) {
      throw new NullPointerException("Null level");
    }
    this.level = level;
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

  @JsonProperty("priority")
  @Override
  public Map<String, Double> priority() {
    return priority;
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
   * Callers must handle null here, because neither the constructor nor the builder requires a
   * logo.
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

  @JsonProperty("processedLevel")
  @Override
  public String processedLevel() {
    return processedLevel;
  }

  /**
   * Serialized under the JSON key "name" even though the Java property is company.
   */
  @JsonProperty("name")
  @Override
  public String company() {
    return company;
  }

  /**
   * Serialized under the JSON key "description" even though the Java property is profile.
   */
  @JsonProperty("description")
  @Override
  public String profile() {
    return profile;
  }

  /**
   * Serialized under the JSON key "category" even though the Java property is level.
   */
  @JsonProperty("category")
  @Override
  public List<String> level() {
    return level;
  }

  @Override
  public String toString() {
    // Labels use the Java property names, so logged output shows company=, profile= and level=
    // rather than the JSON keys name, description and category.
    return "Company{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "priority=" + priority + ", "
        + "website=" + website + ", "
        + "email=" + email + ", "
        + "phone=" + phone + ", "
        + "address=" + address + ", "
        + "twitter=" + twitter + ", "
        + "facebook=" + facebook + ", "
        + "linkedin=" + linkedin + ", "
        + "logo=" + logo + ", "
        + "files=" + files + ", "
        + "featureId=" + featureId + ", "
        + "featureName=" + featureName + ", "
        + "processedLevel=" + processedLevel + ", "
        + "company=" + company + ", "
        + "profile=" + profile + ", "
        + "level=" + level
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Company subtype and reads the other side through its accessors, so equality does
    // not depend on the concrete class.
    if (o instanceof Company) {
      Company that = (Company) o;
      // Logo uses a null-aware comparison: two null logos match, and a null on only one side
      // fails. Every other property is compared with plain equals because none of them can be
      // null.
      return this.id.equals(that.id())
          && this.type.equals(that.type())
          && this.priority.equals(that.priority())
          && this.website.equals(that.website())
          && this.email.equals(that.email())
          && this.phone.equals(that.phone())
          && this.address.equals(that.address())
          && this.twitter.equals(that.twitter())
          && this.facebook.equals(that.facebook())
          && this.linkedin.equals(that.linkedin())
          && (this.logo == null ? that.logo() == null : this.logo.equals(that.logo()))
          && this.files.equals(that.files())
          && this.featureId.equals(that.featureId())
          && this.featureName.equals(that.featureName())
          && this.processedLevel.equals(that.processedLevel())
          && this.company.equals(that.company())
          && this.profile.equals(that.profile())
          && this.level.equals(that.level());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-by-1000003-then-XOR chain over all eighteen properties in declaration order. The
    // order must match equals for equal objects to keep equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    h$ *= 1000003;
    h$ ^= website.hashCode();
    h$ *= 1000003;
    h$ ^= email.hashCode();
    h$ *= 1000003;
    h$ ^= phone.hashCode();
    h$ *= 1000003;
    h$ ^= address.hashCode();
    h$ *= 1000003;
    h$ ^= twitter.hashCode();
    h$ *= 1000003;
    h$ ^= facebook.hashCode();
    h$ *= 1000003;
    h$ ^= linkedin.hashCode();
    h$ *= 1000003;
    // A null logo contributes 0 to the chain, consistent with equals treating two null logos as
    // equal.
    h$ ^= (logo == null) ? 0 : logo.hashCode();
    h$ *= 1000003;
    h$ ^= files.hashCode();
    h$ *= 1000003;
    h$ ^= featureId.hashCode();
    h$ *= 1000003;
    h$ ^= featureName.hashCode();
    h$ *= 1000003;
    h$ ^= processedLevel.hashCode();
    h$ *= 1000003;
    h$ ^= company.hashCode();
    h$ *= 1000003;
    h$ ^= profile.hashCode();
    h$ *= 1000003;
    h$ ^= level.hashCode();
    return h$;
  }

  /**
   * Returns a builder preloaded with this instance's values. Building it without changes yields an
   * object equal to this one.
   */
  @Override
  public Company.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable collector for Company values. Fields stay null until they are set, and required
   * properties are only checked in build(), so setters may be called in any order.
   */
  static final class Builder extends Company.Builder {
    private String id;
    private String type;
    private Map<String, Double> priority;
    private String website;
    private String email;
    private String phone;
    private String address;
    private String twitter;
    private String facebook;
    private String linkedin;
    private Image logo;
    private List<FileItem> files;
    private String featureId;
    private String featureName;
    private String processedLevel;
    private String company;
    private String profile;
    private List<String> level;

    /**
     * Starts with every field null, so each required property must be set before build() succeeds.
     */
    Builder() {
    }

    /**
     * Copies each property through the source's accessors, so any Company implementation can seed
     * a builder.
     */
    private Builder(Company source) {
      this.id = source.id();
      this.type = source.type();
      this.priority = source.priority();
      this.website = source.website();
      this.email = source.email();
      this.phone = source.phone();
      this.address = source.address();
      this.twitter = source.twitter();
      this.facebook = source.facebook();
      this.linkedin = source.linkedin();
      this.logo = source.logo();
      this.files = source.files();
      this.featureId = source.featureId();
      this.featureName = source.featureName();
      this.processedLevel = source.processedLevel();
      this.company = source.company();
      this.profile = source.profile();
      this.level = source.level();
    }

    /**
     * Each setter rejects null immediately and returns this for chaining. Calling a setter again
     * overwrites the earlier value.
     */
    @Override
    public Company.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    @Override
    public Company.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }

    @Override
    public Company.Builder priority(Map<String, Double> priority) {
      if (priority == null) {
        throw new NullPointerException("Null priority");
      }
      this.priority = priority;
      return this;
    }

    @Override
    public Company.Builder website(String website) {
      if (website == null) {
        throw new NullPointerException("Null website");
      }
      this.website = website;
      return this;
    }

    @Override
    public Company.Builder email(String email) {
      if (email == null) {
        throw new NullPointerException("Null email");
      }
      this.email = email;
      return this;
    }

    @Override
    public Company.Builder phone(String phone) {
      if (phone == null) {
        throw new NullPointerException("Null phone");
      }
      this.phone = phone;
      return this;
    }

    @Override
    public Company.Builder address(String address) {
      if (address == null) {
        throw new NullPointerException("Null address");
      }
      this.address = address;
      return this;
    }

    @Override
    public Company.Builder twitter(String twitter) {
      if (twitter == null) {
        throw new NullPointerException("Null twitter");
      }
      this.twitter = twitter;
      return this;
    }

    @Override
    public Company.Builder facebook(String facebook) {
      if (facebook == null) {
        throw new NullPointerException("Null facebook");
      }
      this.facebook = facebook;
      return this;
    }

    @Override
    public Company.Builder linkedin(String linkedin) {
      if (linkedin == null) {
        throw new NullPointerException("Null linkedin");
      }
      this.linkedin = linkedin;
      return this;
    }

    /**
     * Unlike the other setters, logo accepts null, which clears a logo copied in by toBuilder().
     */
    @Override
    public Company.Builder logo(Image logo) {
      this.logo = logo;
      return this;
    }

    @Override
    public Company.Builder files(List<FileItem> files) {
      if (files == null) {
        throw new NullPointerException("Null files");
      }
      this.files = files;
      return this;
    }

    @Override
    public Company.Builder featureId(String featureId) {
      if (featureId == null) {
        throw new NullPointerException("Null featureId");
      }
      this.featureId = featureId;
      return this;
    }

    @Override
    public Company.Builder featureName(String featureName) {
      if (featureName == null) {
        throw new NullPointerException("Null featureName");
      }
      this.featureName = featureName;
      return this;
    }

    @Override
    public Company.Builder processedLevel(String processedLevel) {
      if (processedLevel == null) {
        throw new NullPointerException("Null processedLevel");
      }
      this.processedLevel = processedLevel;
      return this;
    }

    @Override
    public Company.Builder company(String company) {
      if (company == null) {
        throw new NullPointerException("Null company");
      }
      this.company = company;
      return this;
    }

    @Override
    public Company.Builder profile(String profile) {
      if (profile == null) {
        throw new NullPointerException("Null profile");
      }
      this.profile = profile;
      return this;
    }

    @Override
    public Company.Builder level(List<String> level) {
      if (level == null) {
        throw new NullPointerException("Null level");
      }
      this.level = level;
      return this;
    }

    /**
     * Collects the names of every unset required property before failing, so one exception lists
     * all of them. With id and files unset, the message is "Missing required properties: id
     * files". Logo is not checked because it is optional.
     */
    @Override
    public Company build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.priority == null) {
        missing += " priority";
      }
      if (this.website == null) {
        missing += " website";
      }
      if (this.email == null) {
        missing += " email";
      }
      if (this.phone == null) {
        missing += " phone";
      }
      if (this.address == null) {
        missing += " address";
      }
      if (this.twitter == null) {
        missing += " twitter";
      }
      if (this.facebook == null) {
        missing += " facebook";
      }
      if (this.linkedin == null) {
        missing += " linkedin";
      }
      if (this.files == null) {
        missing += " files";
      }
      if (this.featureId == null) {
        missing += " featureId";
      }
      if (this.featureName == null) {
        missing += " featureName";
      }
      if (this.processedLevel == null) {
        missing += " processedLevel";
      }
      if (this.company == null) {
        missing += " company";
      }
      if (this.profile == null) {
        missing += " profile";
      }
      if (this.level == null) {
        missing += " level";
      }
      // Each appended name starts with a space, which also separates the colon from the first name
      // in the message.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Most arguments are Strings, so reordering them here would still compile but silently swap
      // properties. The order has to follow the constructor signature exactly.
      return new AutoValue_Company(
          this.id,
          this.type,
          this.priority,
          this.website,
          this.email,
          this.phone,
          this.address,
          this.twitter,
          this.facebook,
          this.linkedin,
          this.logo,
          this.files,
          this.featureId,
          this.featureName,
          this.processedLevel,
          this.company,
          this.profile,
          this.level);
    }
  }
}
