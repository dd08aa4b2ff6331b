/*
 * Holds an immutable navigation snapshot: an optional selected feature id and two display flags,
 * with value equality, hashing and a builder for copy-and-change updates. toBuilder copies all
 * three values into a Builder, so a reducer can flip one flag and build a new State. The builder
 * demands that both flags are set explicitly, while the feature id may stay null.
 */
package com.brivivel.android.app.data.reductor;

public final class AutoValue_AppNavigation_State extends AppNavigation.State {

  public final String selectedFeatureId;
  public final boolean showEventCode;
  public final boolean showContactScan;

  public AutoValue_AppNavigation_State(
      String selectedFeatureId,
      boolean showEventCode,
      boolean showContactScan) {
    this.selectedFeatureId = selectedFeatureId;
    this.showEventCode = showEventCode;
    this.showContactScan = showContactScan;
  }

  @Override
  public String selectedFeatureId() {
    return selectedFeatureId;
  }

  @Override
  public boolean showEventCode() {
    return showEventCode;
  }

  @Override
  public boolean showContactScan() {
    return showContactScan;
  }

  @Override
  public String toString() {
    return "State{"
        + "selectedFeatureId=" + selectedFeatureId + ", "
        + "showEventCode=" + showEventCode + ", "
        + "showContactScan=" + showContactScan
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppNavigation.State) {
      AppNavigation.State that = (AppNavigation.State) o;
      // The feature id is compared null-safely because it may be null. The two flags are
      // primitives and are compared with ==.
      return (this.selectedFeatureId == null ? that.selectedFeatureId() == null : this.selectedFeatureId.equals(that.selectedFeatureId()))
           && (this.showEventCode == that.showEventCode())
           && (this.showContactScan == that.showContactScan());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (selectedFeatureId == null) ? 0 : selectedFeatureId.hashCode();
    h *= 1000003;
    // A boolean field adds 1231 when true and 1237 when false, the same values Boolean.hashCode
    // returns. The two flags therefore still change the hash even though they are not objects.
    h ^= showEventCode ? 1231 : 1237;
    h *= 1000003;
    h ^= showContactScan ? 1231 : 1237;
    return h;
  }

  @Override
  public AppNavigation.State.Builder toBuilder() {
    return new AutoValue_AppNavigation_State.Builder(this);
  }

  static final class Builder extends AppNavigation.State.Builder {
    public String selectedFeatureId;
    /**
     * Boxed Booleans let the builder tell "never set" (null) apart from false, and build relies on
     * that to report flags left unset.
     */
    public Boolean showEventCode;
    public Boolean showContactScan;
    public Builder() {
    }
    /**
     * Copying from a source state autoboxes both flags, so a builder made by toBuilder always
     * passes the presence checks in build.
     */
    private Builder(AppNavigation.State source) {
      this.selectedFeatureId = source.selectedFeatureId();
      this.showEventCode = source.showEventCode();
      this.showContactScan = source.showContactScan();
    }
    @Override
    public AppNavigation.State.Builder selectedFeatureId(String selectedFeatureId) {
      this.selectedFeatureId = selectedFeatureId;
      return this;
    }
    @Override
    public AppNavigation.State.Builder showEventCode(boolean showEventCode) {
      this.showEventCode = showEventCode;
      return this;
    }
    @Override
    public AppNavigation.State.Builder showContactScan(boolean showContactScan) {
      this.showContactScan = showContactScan;
      return this;
    }
    @Override
    public AppNavigation.State build() {
      String missing = "";
      // For example, new Builder().showEventCode(true).build() throws "Missing required
      // properties: showContactScan". If neither flag is set, both names are listed, in this
      // order.
      if (this.showEventCode == null) {
        missing += " showEventCode";
      }
      if (this.showContactScan == null) {
        missing += " showContactScan";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppNavigation_State(
          this.selectedFeatureId,
          this.showEventCode,
          this.showContactScan);
    }
  }

}
