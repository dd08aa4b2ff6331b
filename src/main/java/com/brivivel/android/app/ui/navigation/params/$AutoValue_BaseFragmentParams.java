/*
 * Names a fragment class and the Bundle of arguments to open it with. Both are required, and
 * equality and hashing cover the two.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

public abstract class $AutoValue_BaseFragmentParams extends BaseFragmentParams {

  public final String fragmentName;
  public final Bundle arguments;

  public $AutoValue_BaseFragmentParams(
      String fragmentName,
      Bundle arguments) {
    // The null messages use the accessor names fragmentClassName and fragmentArgs, not the field
    // names.
    if (fragmentName == null) {
      throw new NullPointerException("Null fragmentClassName");
    }
    this.fragmentName = fragmentName;
    if (arguments == null) {
      throw new NullPointerException("Null fragmentArgs");
    }
    this.arguments = arguments;
  }

  @Override
  public String fragmentClassName() {
    return fragmentName;
  }

  @Override
  public Bundle fragmentArgs() {
    return arguments;
  }

  @Override
  public String toString() {
    return "BaseFragmentParams{"
        + "fragmentClassName=" + fragmentName + ", "
        + "fragmentArgs=" + arguments
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BaseFragmentParams) {
      BaseFragmentParams that = (BaseFragmentParams) o;
      // Bundle keeps Object's equals, so the arguments match only when both sides refer to the
      // same Bundle object.
      return (this.fragmentName.equals(that.fragmentClassName()))
           && (this.arguments.equals(that.fragmentArgs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.fragmentName.hashCode();
    h *= 1000003;
    // In the same way, the Bundle's hash is its identity hash, so equal params also hash alike
    // only with the same Bundle instance.
    h ^= this.arguments.hashCode();
    return h;
  }

}
