/*
 * Holds a sponsor record in eighteen final fields and supplies the value behaviour and the builder
 * for Sponsor.SimpleSponsor. The constructor rejects null for every value except logo, and the
 * accessors return the stored fields under the JSON property names given in their annotations.
 * equals and hashCode both read all eighteen fields, so two sponsors are equal only when every
 * value matches, and equal sponsors hash alike. The nested Builder collects values one setter at a
 * time, or all at once from an existing sponsor through toBuilder. Its build method checks that
 * every required value was set before passing them to the AutoValue_Sponsor_SimpleSponsor
 * constructor.
 */
package com.brivivel.android.app.model.features.items;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import java.util.Map;

/**
 * Abstract, so it is instantiated only through a subclass; build below creates
 * AutoValue_Sponsor_SimpleSponsor instances.
 */
abstract class $AutoValue_Sponsor_SimpleSponsor extends Sponsor.SimpleSponsor {

  private final String id;
  private final String type;
  /**
   * priority, files and level keep the very map and list objects passed in, with nothing copied,
   * so later changes made through those objects show through the accessors, equals and hashCode.
   */
  private final Map<String, Double> priority;
  private final String company;
  private final String website;
  private final String email;
  private final String phone;
  private final String address;
  private final String profile;
  private final String twitter;
  private final String facebook;
  private final String linkedin;
  /**
   * logo is the one field allowed to be null: neither the constructor nor build checks it, and
   * equals and hashCode handle null explicitly.
   */
  private final com.brivivel.android.app.model.image.Image logo;
  private final List<FileItem> files;
  private final String featureId;
  private final String featureName;
  private final List<String> level;
  private final String processedLevel;

  /**
   * Checks run in parameter order and stop at the first null, so with both type and email null the
   * message is "Null type" and email is never reported.
   */
  $AutoValue_Sponsor_SimpleSponsor(
      String id,
      String type,
      Map<String, Double> priority,
      String company,
      String website,
      String email,
      String phone,
      String address,
      String profile,
      String twitter,
      String facebook,
      String linkedin,
      com.brivivel.android.app.model.image.Image logo,
      List<FileItem> files,
      String featureId,
      String featureName,
      List<String> level,
      String processedLevel) {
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
    if (company == null) {
      throw new NullPointerException("Null company");
    }
    this.company = company;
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
    if (profile == null) {
      throw new NullPointerException("Null profile");
    }
    this.profile = profile;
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
    // No null check here: a missing logo is an accepted state, and logo() is marked @Nullable to
    // match.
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
    if (level == null) {
      throw new NullPointerException("Null level");
    }
    this.level = level;
    if (processedLevel == null) {
      throw new NullPointerException("Null processedLevel");
    }
    this.processedLevel = processedLevel;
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

  @JsonProperty("company")
  @Override
  public String company() {
    return company;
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

  @JsonProperty("profile")
  @Override
  public String profile() {
    return profile;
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

  @Nullable
  @JsonProperty("logo")
  @Override
  public com.brivivel.android.app.model.image.Image logo() {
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

  @JsonProperty("level")
  @Override
  public List<String> level() {
    return level;
  }

  @JsonProperty("processedLevel")
  @Override
  public String processedLevel() {
    return processedLevel;
  }

  /**
   * Prints every field as name=value separated by ", " inside SimpleSponsor{...}, for example
   * SimpleSponsor{id=7, type=..., ...}. Contact fields such as email, phone and address appear in
   * full, and a null logo prints as logo=null.
   */
  @Override
  public String toString() {
    return "SimpleSponsor{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "priority=" + priority + ", "
        + "company=" + company + ", "
        + "website=" + website + ", "
        + "email=" + email + ", "
        + "phone=" + phone + ", "
        + "address=" + address + ", "
        + "profile=" + profile + ", "
        + "twitter=" + twitter + ", "
        + "facebook=" + facebook + ", "
        + "linkedin=" + linkedin + ", "
        + "logo=" + logo + ", "
        + "files=" + files + ", "
        + "featureId=" + featureId + ", "
        + "featureName=" + featureName + ", "
        + "level=" + level + ", "
        + "processedLevel=" + processedLevel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Sponsor.SimpleSponsor, not just this class, and reads the other side only
    // through its accessors, so another implementation with matching accessor values compares
    // equal; null and other types fail instanceof and fall to false.
    if (o instanceof Sponsor.SimpleSponsor) {
      Sponsor.SimpleSponsor that = (Sponsor.SimpleSponsor) o;
      // The constructor guarantees that every field except logo is non-null on this side, so
      // equals is called on each field directly, and only logo needs the null-aware form.
      return this.id.equals(that.id())
          && this.type.equals(that.type())
          && this.priority.equals(that.priority())
          && this.company.equals(that.company())
          && this.website.equals(that.website())
          && this.email.equals(that.email())
          && this.phone.equals(that.phone())
          && this.address.equals(that.address())
          && this.profile.equals(that.profile())
          && this.twitter.equals(that.twitter())
          && this.facebook.equals(that.facebook())
          && this.linkedin.equals(that.linkedin())
          && (this.logo == null ? that.logo() == null : this.logo.equals(that.logo()))
          && this.files.equals(that.files())
          && this.featureId.equals(that.featureId())
          && this.featureName.equals(that.featureName())
          && this.level.equals(that.level())
          && this.processedLevel.equals(that.processedLevel());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in a fixed order: multiply the running value by 1000003, then XOR in the
    // next field's hash, letting int overflow wrap. Starting from 1, the first step gives 1000003,
    // and an id of "a" (hash 97) then yields 1000003 ^ 97 = 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    h$ *= 1000003;
    h$ ^= company.hashCode();
    h$ *= 1000003;
    h$ ^= website.hashCode();
    h$ *= 1000003;
    h$ ^= email.hashCode();
    h$ *= 1000003;
    h$ ^= phone.hashCode();
    h$ *= 1000003;
    h$ ^= address.hashCode();
    h$ *= 1000003;
    h$ ^= profile.hashCode();
    h$ *= 1000003;
    h$ ^= twitter.hashCode();
    h$ *= 1000003;
    h$ ^= facebook.hashCode();
    h$ *= 1000003;
    h$ ^= linkedin.hashCode();
    h$ *= 1000003;
    // A null logo contributes 0, matching equals, which treats two null logos as equal.
    h$ ^= (logo == null) ? 0 : logo.hashCode();
    h$ *= 1000003;
    h$ ^= files.hashCode();
    h$ *= 1000003;
    h$ ^= featureId.hashCode();
    h$ *= 1000003;
    h$ ^= featureName.hashCode();
    h$ *= 1000003;
    h$ ^= level.hashCode();
    h$ *= 1000003;
    h$ ^= processedLevel.hashCode();
    // equals and hashCode cover the same fields in the same way, so a field added to one must also
    // be added to the other, and to toString, the constructor and the Builder.
    return h$;
  }

  /**
   * The builder starts preloaded with this sponsor's values. The fields here are final, so calling
   * build on a changed builder yields a new sponsor and leaves this one as it was, although the
   * list and map objects are shared between the two.
   */
  @Override
  public Sponsor.SimpleSponsor.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Unlike the outer class, the builder's fields are mutable and start as null; null means "not
   * yet set", which is how build finds missing values.
   */
  static final class Builder extends Sponsor.SimpleSponsor.Builder {
    private String id;
    private String type;
    private Map<String, Double> priority;
    private String company;
    private String website;
    private String email;
    private String phone;
    private String address;
    private String profile;
    private String twitter;
    private String facebook;
    private String linkedin;
    private com.brivivel.android.app.model.image.Image logo;
    private List<FileItem> files;
    private String featureId;
    private String featureName;
    private List<String> level;
    private String processedLevel;

    /**
     * An empty builder fails in build until all seventeen required values are set; logo may stay
     * unset.
     */
    Builder() {
    }

    /**
     * Copies whatever the source accessors return, by reference, so the list and map objects are
     * not duplicated.
     */
    private Builder(Sponsor.SimpleSponsor source) {
      this.id = source.id();
      this.type = source.type();
      this.priority = source.priority();
      this.company = source.company();
      this.website = source.website();
      this.email = source.email();
      this.phone = source.phone();
      this.address = source.address();
      this.profile = source.profile();
      this.twitter = source.twitter();
      this.facebook = source.facebook();
      this.linkedin = source.linkedin();
      this.logo = source.logo();
      this.files = source.files();
      this.featureId = source.featureId();
      this.featureName = source.featureName();
      this.level = source.level();
      this.processedLevel = source.processedLevel();
    }

    /**
     * Each setter rejects null at once, with the same message the constructor uses, so a value
     * already set cannot be overwritten with null. Each setter returns this so that calls can be
     * chained.
     */
    @Override
    public Sponsor.SimpleSponsor.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    @Override
    public Sponsor.SimpleSponsor.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }

    @Override
    public Sponsor.SimpleSponsor.Builder priority(Map<String, Double> priority) {
      if (priority == null) {
        throw new NullPointerException("Null priority");
      }
      this.priority = priority;
      return this;
    }

    @Override
    public Sponsor.SimpleSponsor.Builder company(String company) {
      if (company == null) {
        throw new NullPointerException("Null company");
      }
      this.company = company;
      return this;
    }

    @Override
    public Sponsor.SimpleSponsor.Builder website(String website) {
      if (website == null) {
        throw new NullPointerException("Null website");
      }
      this.website = website;
      return this;
    }

    @Override
    public Sponsor.SimpleSponsor.Builder email(String email) {
      if (email == null) {
        throw new NullPointerException("Null email");
      }
      this.email = email;
      return this;
    }

    @Override
    public Sponsor.SimpleSponsor.Builder phone(String phone) {
      if (phone == null) {
        throw new NullPointerException("Null phone");
      }
      this.phone = phone;
      return this;
    }

    @Override
    public Sponsor.SimpleSponsor.Builder address(String address) {
      if (address == null) {
        throw new NullPointerException("Null address");
      }
      this.address = address;
      return this;
    }

    @Override
    public Sponsor.SimpleSponsor.Builder profile(String profile) {
      if (profile == null) {
        throw new NullPointerException("Null profile");
      }
      this.profile = profile;
      return this;
    }

    @Override
    public Sponsor.SimpleSponsor.Builder twitter(String twitter) {
      if (twitter == null) {
        throw new NullPointerException("Null twitter");
      }
      this.twitter = twitter;
      return this;
    }

    @Override
    public Sponsor.SimpleSponsor.Builder facebook(String facebook) {
      if (facebook == null) {
        throw new NullPointerException("Null facebook");
      }
      this.facebook = facebook;
      return this;
    }

    @Override
    public Sponsor.SimpleSponsor.Builder linkedin(String linkedin) {
      if (linkedin == null) {
        throw new NullPointerException("Null linkedin");
      }
      this.linkedin = linkedin;
      return this;
    }

    /**
     * logo is the only setter that accepts null, which clears a logo copied in by toBuilder.
     */
    @Override
    public Sponsor.SimpleSponsor.Builder logo(com.brivivel.android.app.model.image.Image logo) {
      this.logo = logo;
      return this;
    }

    @Override
    public Sponsor.SimpleSponsor.Builder files(List<FileItem> files) {
      if (files == null) {
        throw new NullPointerException("Null files");
      }
      this.files = files;
      return this;
    }

    @Override
    public Sponsor.SimpleSponsor.Builder featureId(String featureId) {
      if (featureId == null) {
        throw new NullPointerException("Null featureId");
      }
      this.featureId = featureId;
      return this;
    }

    @Override
    public Sponsor.SimpleSponsor.Builder featureName(String featureName) {
      if (featureName == null) {
        throw new NullPointerException("Null featureName");
      }
      this.featureName = featureName;
      return this;
    }

    @Override
    public Sponsor.SimpleSponsor.Builder level(List<String> level) {
      if (level == null) {
        throw new NullPointerException("Null level");
      }
      this.level = level;
      return this;
    }

    @Override
    public Sponsor.SimpleSponsor.Builder processedLevel(String processedLevel) {
      if (processedLevel == null) {
        throw new NullPointerException("Null processedLevel");
      }
      this.processedLevel = processedLevel;
      return this;
    }

    @Override
    public Sponsor.SimpleSponsor build() {
      // Collects the name of every unset required field, each preceded by a space, so a single
      // failure reports all the gaps; with id and files unset, the message becomes "Missing
      // required properties: id files".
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
      if (this.company == null) {
        missing += " company";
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
      if (this.profile == null) {
        missing += " profile";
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
      if (this.level == null) {
        missing += " level";
      }
      if (this.processedLevel == null) {
        missing += " processedLevel";
      }
      // Throws only after every field has been checked; a builder with nothing missing goes
      // straight on to construction.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments follow the constructor's parameter order, and most of them are Strings, so
      // swapping two of them would compile and silently mix the values.
      return new AutoValue_Sponsor_SimpleSponsor(
          this.id,
          this.type,
          this.priority,
          this.company,
          this.website,
          this.email,
          this.phone,
          this.address,
          this.profile,
          this.twitter,
          this.facebook,
          this.linkedin,
          this.logo,
          this.files,
          this.featureId,
          this.featureName,
          this.level,
          this.processedLevel);
    }
  }
}
