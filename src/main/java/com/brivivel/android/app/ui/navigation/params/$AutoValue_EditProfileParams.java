/*
 * Holds one flag, stored as fullEdit and read as completeProfile, with equality and hashing on it.
 */
package com.brivivel.android.app.ui.navigation.params;

public abstract class $AutoValue_EditProfileParams extends EditProfileParams {

  public final boolean fullEdit;

  public $AutoValue_EditProfileParams(
      boolean fullEdit) {
    this.fullEdit = fullEdit;
  }

  @Override
  public boolean completeProfile() {
    return fullEdit;
  }

  @Override
  public String toString() {
    return "EditProfileParams{"
        + "completeProfile=" + fullEdit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EditProfileParams) {
      EditProfileParams that = (EditProfileParams) o;
      // Any EditProfileParams with the same completeProfile value is equal.
      return (this.fullEdit == that.completeProfile());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // True gives 1000003 XOR 1231 = 1001100, and false gives 1000003 XOR 1237 = 1001110.
    h ^= this.fullEdit ? 1231 : 1237;
    return h;
  }

}
