/*
 * Declares a Parcelable Feature whose validation is a no-op and whose getPriority delegates to
 * priority().
 */
package com.brivivel.android.app.model.features.base;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.Map;

@AutoValue
public abstract class UnknownFeature implements Feature, Parcelable {

  @Override
  public void postParseValidate() {
  }

  @Override
  public Map<String, Double> getPriority() {
    return this.priority();
  }

  /**
   * Returns a new instance of the JacksonModule class nested in $AutoValue_UnknownFeature on every
   * call.
   */
  public static com.fasterxml.jackson.databind.Module jacksonModule() {
    return new $AutoValue_UnknownFeature.JacksonModule();
  }
}
