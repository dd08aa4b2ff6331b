/*
 * Holds a URL and an openExternal flag as a value type, rejects a null url, and defines equality
 * and hashing over both fields.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_WebViewItem extends WebViewItem {

  private final String url;
  private final boolean openExternal;

  $AutoValue_WebViewItem(
      String url,
      boolean openExternal) {
    // A null url fails here at construction, so equals and hashCode can call url methods without a
    // null check.
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    this.openExternal = openExternal;
  }

  @JsonProperty("url")
  @Override
  public String url() {
    return url;
  }

  @JsonProperty("openExternal")
  @Override
  public boolean openExternal() {
    return openExternal;
  }

  @Override
  public String toString() {
    return "WebViewItem{"
        + "url=" + url + ", "
        + "openExternal=" + openExternal
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any WebViewItem through its accessors, not only with instances of this class.
    if (o instanceof WebViewItem) {
      WebViewItem that = (WebViewItem) o;
      return this.url.equals(that.url())
          && this.openExternal == that.openExternal();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= openExternal ? 1231 : 1237;
    return h$;
  }

}
