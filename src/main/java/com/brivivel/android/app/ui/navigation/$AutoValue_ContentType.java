/*
 * Base value type for content types, identified only by a non-null id string from which equality,
 * hashing and the text form all derive.
 */
package com.brivivel.android.app.ui.navigation;

public abstract class $AutoValue_ContentType<Params extends ContentParams> extends ContentType<Params> {
  public final String typeId;

  public $AutoValue_ContentType(
      String typeId) {
    if (typeId == null) {
      throw new NullPointerException("Null id");
    }
    this.typeId = typeId;
  }

  @Override
  public String id() {
    return typeId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentType) {
      ContentType<?> that = (ContentType<?>) o;
      return (this.typeId.equals(that.id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= typeId.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ContentType{"
        + "id=" + typeId
        + "}";
  }
}
