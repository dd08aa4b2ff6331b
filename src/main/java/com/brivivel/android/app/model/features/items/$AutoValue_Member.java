/*
 * Models a member with twenty properties: contact details, social handles, an optional photo,
 * session ids, files, and the feature and group it belongs to. A Builder creates new instances and
 * copies existing ones. Every property except photo is required. The constructor and each Builder
 * setter throw NullPointerException on null, and build() throws IllegalStateException naming every
 * required property never set. toBuilder() seeds a Builder from an existing Member so a caller can
 * change a few values and build another. The original keeps its final fields, but it shares its
 * lists and map with the builder by reference.
 */
package com.brivivel.android.app.model.features.items;

import androidx.annotation.Nullable;
import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import java.util.Map;

abstract class $AutoValue_Member extends Member {

  private final Map<String, Double> priority;
  private final String position;
  private final String phone;
  private final String type;
  private final String id;
  private final String firstName;
  private final String lastName;
  private final String email;
  private final String description;
  private final String company;
  private final String twitter;
  private final String facebook;
  private final String linkedin;
  /**
   * photo is the only nullable property, so callers of photo() must handle null.
   */
  private final Image photo;
  /**
   * The lists and the priority map are kept by reference, not copied here. Mutating them later
   * changes what equals, hashCode and toString report for this Member.
   */
  private final List<String> scheduleSessions;
  private final List<FileItem> files;
  private final String featureId;
  private final String featureName;
  private final String groupName;
  private final List<String> group;

  /**
   * The checks run in parameter order, so the first null names the exception. For example, if both
   * phone and id are null the message is "Null phone". A null photo passes through.
   */
  $AutoValue_Member(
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
      Image photo,
      List<String> scheduleSessions,
      List<FileItem> files,
      String featureId,
      String featureName,
      String groupName,
      List<String> group) {
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
    if (position == null) {
      throw new NullPointerException("Null position");
    }
    this.position = position;
    if (phone == null) {
      throw new NullPointerException("Null phone");
    }
    this.phone = phone;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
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
    // photo skips the null check, which matches its @Nullable accessor and lets a Member exist
    // without a photo.
    this.photo = photo;
    if (scheduleSessions == null) {
      throw new NullPointerException("Null scheduleSessions");
    }
    this.scheduleSessions = scheduleSessions;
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
    if (groupName == null) {
      throw new NullPointerException("Null groupName");
    }
    this.groupName = groupName;
    if (group == null) {
      throw new NullPointerException("Null group");
    }
    this.group = group;
  }

  @JsonProperty("priority")
  @Override
  public Map<String, Double> priority() {
    return priority;
  }

  @JsonProperty("position")
  @Override
  public String position() {
    return position;
  }

  @JsonProperty("phone")
  @Override
  public String phone() {
    return phone;
  }

  @JsonProperty("type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("firstName")
  @Override
  public String firstName() {
    return firstName;
  }

  @JsonProperty("lastName")
  @Override
  public String lastName() {
    return lastName;
  }

  @JsonProperty("email")
  @Override
  public String email() {
    return email;
  }

  @JsonProperty("description")
  @Override
  public String description() {
    return description;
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

  @Nullable
  @JsonProperty("photo")
  @Override
  public Image photo() {
    return photo;
  }

  @JsonProperty("scheduleSessions")
  @Override
  public List<String> scheduleSessions() {
    return scheduleSessions;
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

  @JsonProperty("groupName")
  @Override
  public String groupName() {
    return groupName;
  }

  @JsonProperty("group")
  @Override
  public List<String> group() {
    return group;
  }

  /**
   * A null photo prints as photo=null. The lists and the map print through their own toString.
   */
  @Override
  public String toString() {
    return "Member{"
        + "priority=" + priority + ", "
        + "position=" + position + ", "
        + "phone=" + phone + ", "
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "email=" + email + ", "
        + "description=" + description + ", "
        + "company=" + company + ", "
        + "twitter=" + twitter + ", "
        + "facebook=" + facebook + ", "
        + "linkedin=" + linkedin + ", "
        + "photo=" + photo + ", "
        + "scheduleSessions=" + scheduleSessions + ", "
        + "files=" + files + ", "
        + "featureId=" + featureId + ", "
        + "featureName=" + featureName + ", "
        + "groupName=" + groupName + ", "
        + "group=" + group
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Member, not only this class, by reading the other side through its accessors.
    // photo is the one field compared null-safely. The other nineteen fields call equals directly
    // because the constructor guarantees they are non-null.
    if (o instanceof Member) {
      Member that = (Member) o;
      return this.priority.equals(that.priority())
          && this.position.equals(that.position())
          && this.phone.equals(that.phone())
          && this.type.equals(that.type())
          && this.id.equals(that.id())
          && this.firstName.equals(that.firstName())
          && this.lastName.equals(that.lastName())
          && this.email.equals(that.email())
          && this.description.equals(that.description())
          && this.company.equals(that.company())
          && this.twitter.equals(that.twitter())
          && this.facebook.equals(that.facebook())
          && this.linkedin.equals(that.linkedin())
          && (this.photo == null ? that.photo() == null : this.photo.equals(that.photo()))
          && this.scheduleSessions.equals(that.scheduleSessions())
          && this.files.equals(that.files())
          && this.featureId.equals(that.featureId())
          && this.featureName.equals(that.featureName())
          && this.groupName.equals(that.groupName())
          && this.group.equals(that.group());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Applies the same multiply-by-1000003-then-XOR chain over all twenty fields in declaration
    // order. A null photo contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    h$ *= 1000003;
    h$ ^= position.hashCode();
    h$ *= 1000003;
    h$ ^= phone.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= firstName.hashCode();
    h$ *= 1000003;
    h$ ^= lastName.hashCode();
    h$ *= 1000003;
    h$ ^= email.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= company.hashCode();
    h$ *= 1000003;
    h$ ^= twitter.hashCode();
    h$ *= 1000003;
    h$ ^= facebook.hashCode();
    h$ *= 1000003;
    h$ ^= linkedin.hashCode();
    h$ *= 1000003;
    h$ ^= (photo == null) ? 0 : photo.hashCode();
    h$ *= 1000003;
    h$ ^= scheduleSessions.hashCode();
    h$ *= 1000003;
    h$ ^= files.hashCode();
    h$ *= 1000003;
    h$ ^= featureId.hashCode();
    h$ *= 1000003;
    h$ ^= featureName.hashCode();
    h$ *= 1000003;
    h$ ^= groupName.hashCode();
    h$ *= 1000003;
    h$ ^= group.hashCode();
    return h$;
  }

  @Override
  public Member.Builder toBuilder() {
    // Returns a new Builder prefilled with every property of this instance, including a null
    // photo. Later setter calls change only the Builder, never this object.
    return new Builder(this);
  }

  /**
   * Mutable accumulator for Member properties. Each setter stores its value and returns this for
   * chaining. Fields stay null until set, and build() turns any required null into an error.
   */
  static final class Builder extends Member.Builder {
    private Map<String, Double> priority;
    private String position;
    private String phone;
    private String type;
    private String id;
    private String firstName;
    private String lastName;
    private String email;
    private String description;
    private String company;
    private String twitter;
    private String facebook;
    private String linkedin;
    private Image photo;
    private List<String> scheduleSessions;
    private List<FileItem> files;
    private String featureId;
    private String featureName;
    private String groupName;
    private List<String> group;

    /**
     * Starts with every property null. All nineteen required setters must be called before build()
     * succeeds; photo may be left unset.
     */
    Builder() {
    }

    /**
     * Copies through the source's accessors rather than its fields, so any Member implementation
     * can serve as the source. No null checks run here. A required value that comes back null is
     * still caught later by build().
     */
    private Builder(Member source) {
      this.priority = source.priority();
      this.position = source.position();
      this.phone = source.phone();
      this.type = source.type();
      this.id = source.id();
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.email = source.email();
      this.description = source.description();
      this.company = source.company();
      this.twitter = source.twitter();
      this.facebook = source.facebook();
      this.linkedin = source.linkedin();
      this.photo = source.photo();
      this.scheduleSessions = source.scheduleSessions();
      this.files = source.files();
      this.featureId = source.featureId();
      this.featureName = source.featureName();
      this.groupName = source.groupName();
      this.group = source.group();
    }

    @Override
    public Member.Builder priority(Map<String, Double> priority) {
      // Rejects null at the call site, so a bad value fails where it was passed rather than later
      // in build(). Every required setter below follows the same pattern.
      if (priority == null) {
        throw new NullPointerException("Null priority");
      }
      this.priority = priority;
      return this;
    }

    @Override
    public Member.Builder position(String position) {
      if (position == null) {
        throw new NullPointerException("Null position");
      }
      this.position = position;
      return this;
    }

    @Override
    public Member.Builder phone(String phone) {
      if (phone == null) {
        throw new NullPointerException("Null phone");
      }
      this.phone = phone;
      return this;
    }

    @Override
    public Member.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }

    @Override
    public Member.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    @Override
    public Member.Builder firstName(String firstName) {
      if (firstName == null) {
        throw new NullPointerException("Null firstName");
      }
      this.firstName = firstName;
      return this;
    }

    @Override
    public Member.Builder lastName(String lastName) {
      if (lastName == null) {
        throw new NullPointerException("Null lastName");
      }
      this.lastName = lastName;
      return this;
    }

    @Override
    public Member.Builder email(String email) {
      if (email == null) {
        throw new NullPointerException("Null email");
      }
      this.email = email;
      return this;
    }

    @Override
    public Member.Builder description(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }

    @Override
    public Member.Builder company(String company) {
      if (company == null) {
        throw new NullPointerException("Null company");
      }
      this.company = company;
      return this;
    }

    @Override
    public Member.Builder twitter(String twitter) {
      if (twitter == null) {
        throw new NullPointerException("Null twitter");
      }
      this.twitter = twitter;
      return this;
    }

    @Override
    public Member.Builder facebook(String facebook) {
      if (facebook == null) {
        throw new NullPointerException("Null facebook");
      }
      this.facebook = facebook;
      return this;
    }

    @Override
    public Member.Builder linkedin(String linkedin) {
      if (linkedin == null) {
        throw new NullPointerException("Null linkedin");
      }
      this.linkedin = linkedin;
      return this;
    }

    @Override
    public Member.Builder photo(Image photo) {
      // Accepts null. Passing null clears a photo copied in by toBuilder(), and the resulting
      // Member then has no photo.
      this.photo = photo;
      return this;
    }

    @Override
    public Member.Builder scheduleSessions(List<String> scheduleSessions) {
      if (scheduleSessions == null) {
        throw new NullPointerException("Null scheduleSessions");
      }
      this.scheduleSessions = scheduleSessions;
      return this;
    }

    @Override
    public Member.Builder files(List<FileItem> files) {
      if (files == null) {
        throw new NullPointerException("Null files");
      }
      this.files = files;
      return this;
    }

    @Override
    public Member.Builder featureId(String featureId) {
      if (featureId == null) {
        throw new NullPointerException("Null featureId");
      }
      this.featureId = featureId;
      return this;
    }

    @Override
    public Member.Builder featureName(String featureName) {
      if (featureName == null) {
        throw new NullPointerException("Null featureName");
      }
      this.featureName = featureName;
      return this;
    }

    @Override
    public Member.Builder groupName(String groupName) {
      if (groupName == null) {
        throw new NullPointerException("Null groupName");
      }
      this.groupName = groupName;
      return this;
    }

    @Override
    public Member.Builder group(List<String> group) {
      if (group == null) {
        throw new NullPointerException("Null group");
      }
      this.group = group;
      return this;
    }

    /**
     * Checks every required field instead of stopping at the first gap, so a single exception
     * names them all. For example, a Builder with only id and email unset fails with "Missing
     * required properties: id email", because each name is appended with a leading space.
     */
    @Override
    public Member build() {
      String missing = "";
      if (this.priority == null) {
        missing += " priority";
      }
      if (this.position == null) {
        missing += " position";
      }
      if (this.phone == null) {
        missing += " phone";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.firstName == null) {
        missing += " firstName";
      }
      if (this.lastName == null) {
        missing += " lastName";
      }
      if (this.email == null) {
        missing += " email";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.company == null) {
        missing += " company";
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
      if (this.scheduleSessions == null) {
        missing += " scheduleSessions";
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
      if (this.groupName == null) {
        missing += " groupName";
      }
      if (this.group == null) {
        missing += " group";
      }
      // Any appended name makes the string non-empty. photo is never checked, so a null photo
      // still builds.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes the values in the same order as the constructor's parameters. Swapping two String
      // arguments here would still compile but would silently store each value in the wrong
      // property.
      return new AutoValue_Member(
          this.priority,
          this.position,
          this.phone,
          this.type,
          this.id,
          this.firstName,
          this.lastName,
          this.email,
          this.description,
          this.company,
          this.twitter,
          this.facebook,
          this.linkedin,
          this.photo,
          this.scheduleSessions,
          this.files,
          this.featureId,
          this.featureName,
          this.groupName,
          this.group);
    }
  }
}
