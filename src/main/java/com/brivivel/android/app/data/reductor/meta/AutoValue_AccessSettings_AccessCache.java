/*
 * Immutable value for AccessSettings.AccessCache holding an access hash and a flag. Equality and
 * hashing cover both fields and accept any AccessCache implementation; a null hash matches only
 * another null hash.
 */
package com.brivivel.android.app.data.reductor.meta;

public final class AutoValue_AccessSettings_AccessCache extends AccessSettings.AccessCache {

  public final String accessHash;
  public final boolean access;

  public AutoValue_AccessSettings_AccessCache(
      String accessHash,
      boolean access) {
    this.accessHash = accessHash;
    this.access = access;
  }

  @Override
  public String accessHash() {
    return accessHash;
  }

  @Override
  public boolean access() {
    return access;
  }

  @Override
  public String toString() {
    return "AccessCache{"
        + "accessHash=" + accessHash + ", "
        + "access=" + access
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccessSettings.AccessCache) {
      AccessSettings.AccessCache that = (AccessSettings.AccessCache) o;
      return ((this.accessHash == null) ? (that.accessHash() == null) : this.accessHash.equals(that.accessHash()))
           && (this.access == that.access());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field is folded in by multiplying by 1000003 and XOR-ing its hash. A
    // null hash contributes 0, and the flag contributes 1231 for true or 1237 for false, the same
    // values Boolean.hashCode uses.
    int h = 1;
    h *= 1000003;
    h ^= (accessHash == null) ? 0 : this.accessHash.hashCode();
    h *= 1000003;
    h ^= this.access ? 1231 : 1237;
    return h;
  }

}
