/*
 * Carries a required email string and a firstStep flag as an immutable value. Construction fails
 * on a null email, and equals and hashCode both cover the two fields in the same order.
 */
package com.brivivel.android.app.ui.navigation.params;

public abstract class $AutoValue_ResetPasswordParams extends ResetPasswordParams {

  public final String email;
  public final boolean firstStep;

  public $AutoValue_ResetPasswordParams(
      String email,
      boolean firstStep) {
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    this.firstStep = firstStep;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public boolean firstStep() {
    return firstStep;
  }

  @Override
  public String toString() {
    return "ResetPasswordParams{"
        + "email=" + email + ", "
        + "firstStep=" + firstStep
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResetPasswordParams) {
      ResetPasswordParams that = (ResetPasswordParams) o;
      return (this.email.equals(that.email()))
           && (this.firstStep == that.firstStep());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.email.hashCode();
    h *= 1000003;
    // Booleans hash as 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    // The multiply before each XOR keeps the email's contribution apart from the flag's.
    h ^= this.firstStep ? 1231 : 1237;
    return h;
  }

}
