/*
 * Immutable holder of the organization id a card screen is opened with. Equality and hashing use
 * only that id.
 */
package com.brivivel.android.app.ui.navigation.params;

public abstract class $AutoValue_OrganizationCardParams extends OrganizationCardParams {

  public final String organizationId;

  public $AutoValue_OrganizationCardParams(
      String organizationId) {
    // Rejecting null here lets equals and hashCode call methods on the id directly.
    if (organizationId == null) {
      throw new NullPointerException("Null organizationId");
    }
    this.organizationId = organizationId;
  }

  @Override
  public String organizationId() {
    return organizationId;
  }

  @Override
  public String toString() {
    return "OrganizationCardParams{"
        + "organizationId=" + organizationId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrganizationCardParams) {
      OrganizationCardParams that = (OrganizationCardParams) o;
      return (this.organizationId.equals(that.organizationId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Gives (1 * 1000003) ^ organizationId.hashCode(), the same scheme the other params holders
    // use.
    int h = 1;
    h *= 1000003;
    h ^= this.organizationId.hashCode();
    return h;
  }

}
