/*
 * Immutable bundle of sign-up values: email, a verified flag, first name and last name. No field
 * is checked, so any of the three strings may be null, and toString prints such a field as "null".
 * equals and hashCode handle each null string explicitly.
 */
package com.brivivel.android.app.ui.navigation.params;

public abstract class $AutoValue_SignUpParams extends SignUpParams {

  public final String email;
  public final boolean verified;
  public final String firstName;
  public final String lastName;

  public $AutoValue_SignUpParams(
      String email,
      boolean verified,
      String firstName,
      String lastName) {
    // No null checks are made here, so callers may leave any string unset by passing null.
    this.email = email;
    this.verified = verified;
    this.firstName = firstName;
    this.lastName = lastName;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public boolean verified() {
    return verified;
  }

  @Override
  public String firstName() {
    return firstName;
  }

  @Override
  public String lastName() {
    return lastName;
  }

  @Override
  public String toString() {
    return "SignUpParams{"
        + "email=" + email + ", "
        + "verified=" + verified + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SignUpParams) {
      SignUpParams that = (SignUpParams) o;
      // Two strings count as equal when both are null or when equals holds, while the verified
      // flags must match exactly. The first mismatch short-circuits the rest.
      return ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
           && (this.verified == that.verified())
           && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
           && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null string contributes 0 before the next multiply, which agrees with the null-equals-null
    // rule in equals.
    h ^= (email == null) ? 0 : this.email.hashCode();
    h *= 1000003;
    h ^= this.verified ? 1231 : 1237;
    h *= 1000003;
    h ^= (firstName == null) ? 0 : this.firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : this.lastName.hashCode();
    return h;
  }

}
