/*
 * Holds an immutable attendees view snapshot: three boolean flags, the long lastFailedRequest, a
 * required Attendees.Selection and an optional error. Equality, hashing and toString cover all six
 * values. The Builder, whether fresh or seeded by toBuilder(), keeps the same rule as the
 * constructor: selection may never be null, while error may be.
 */
package com.brivivel.android.app.data.reductor;

public abstract class $AutoValue_Attendees_ViewState extends Attendees.ViewState {

  public final boolean hasData;

  public final boolean loading;

  public final boolean loadingMore;

  public final long lastFailedRequest;

  public final Attendees.Selection selection;

  public final Throwable error;

  public $AutoValue_Attendees_ViewState(
      boolean hasData,
      boolean loading,
      boolean loadingMore,
      long lastFailedRequest,
      Attendees.Selection selection,
      Throwable error) {
    this.hasData = hasData;
    this.loading = loading;
    this.loadingMore = loadingMore;
    this.lastFailedRequest = lastFailedRequest;
    // A null selection fails here with "Null selection", so every constructed state can call
    // selection's equals and hashCode without a null check.
    if (selection == null) {
      throw new NullPointerException("Null selection");
    }
    this.selection = selection;
    // error is stored without a check: null means no error, and equals, hashCode and toString each
    // handle that case.
    this.error = error;
  }

  @Override
  public boolean hasData() {
    return hasData;
  }

  @Override
  public boolean loading() {
    return loading;
  }

  @Override
  public boolean loadingMore() {
    return loadingMore;
  }

  @Override
  public long lastFailedRequest() {
    return lastFailedRequest;
  }

  @Override
  public Attendees.Selection selection() {
    return selection;
  }

  @Override
  public Throwable error() {
    return error;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "hasData=" + hasData + ", "
        + "loading=" + loading + ", "
        + "loadingMore=" + loadingMore + ", "
        + "lastFailedRequest=" + lastFailedRequest + ", "
        + "selection=" + selection + ", "
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Attendees.ViewState) {
      Attendees.ViewState that = (Attendees.ViewState) o;
      // selection is compared with equals, so its own class decides whether two states match, and
      // error is compared null-safely, with two null errors counting as equal.
      return (this.hasData == that.hasData())
          && (this.loading == that.loading())
          && (this.loadingMore == that.loadingMore())
          && (this.lastFailedRequest == that.lastFailedRequest())
          && (this.selection.equals(that.selection()))
          && (this.error == null ? that.error() == null : this.error.equals(that.error()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= hasData ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= loading ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= loadingMore ? 1231 : 1237;
    h$ *= 1000003;
    // Folds the long like Long.hashCode by XORing its high and low 32 bits, so 1L << 32 and 1L
    // both contribute 1.
    h$ ^= (int) ((lastFailedRequest >>> 32) ^ lastFailedRequest);
    h$ *= 1000003;
    h$ ^= selection.hashCode();
    h$ *= 1000003;
    // A null error contributes 0 and a present one contributes its own hashCode, which keeps
    // hashCode consistent with the null-safe equality above.
    h$ ^= (error == null) ? 0 : error.hashCode();
    return h$;
  }

  @Override
  public Attendees.ViewState.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Attendees.ViewState.Builder {
    public Boolean hasData;
    public Boolean loading;
    public Boolean loadingMore;
    public Long lastFailedRequest;
    /**
     * Reference fields start null: for selection that means unset, while an error left null simply
     * gives a state without an error.
     */
    public Attendees.Selection selection;
    public Throwable error;
    public Builder() {
    }
    /**
     * Copies all six values, including a possibly null error, so build() called right after
     * toBuilder() gets the same six values back.
     */
    public Builder(Attendees.ViewState source) {
      this.hasData = source.hasData();
      this.loading = source.loading();
      this.loadingMore = source.loadingMore();
      this.lastFailedRequest = source.lastFailedRequest();
      this.selection = source.selection();
      this.error = source.error();
    }
    @Override
    public Attendees.ViewState.Builder hasData(boolean hasData) {
      this.hasData = hasData;
      return this;
    }
    @Override
    public Attendees.ViewState.Builder loading(boolean loading) {
      this.loading = loading;
      return this;
    }
    @Override
    public Attendees.ViewState.Builder loadingMore(boolean loadingMore) {
      this.loadingMore = loadingMore;
      return this;
    }
    @Override
    public Attendees.ViewState.Builder lastFailedRequest(long lastFailedRequest) {
      this.lastFailedRequest = lastFailedRequest;
      return this;
    }
    @Override
    public Attendees.ViewState.Builder selection(Attendees.Selection selection) {
      // Rejects null at once, so a null selection fails at this setter rather than at build().
      if (selection == null) {
        throw new NullPointerException("Null selection");
      }
      this.selection = selection;
      return this;
    }
    @Override
    public Attendees.ViewState.Builder error(Throwable error) {
      this.error = error;
      return this;
    }
    /**
     * Checks only the five required properties and leaves error out because null is allowed; with
     * only selection and hasData set, the message is "Missing required properties: loading
     * loadingMore lastFailedRequest".
     */
    @Override
    public Attendees.ViewState build() {
      String missing = "";
      if (this.hasData == null) {
        missing += " hasData";
      }
      if (this.loading == null) {
        missing += " loading";
      }
      if (this.loadingMore == null) {
        missing += " loadingMore";
      }
      if (this.lastFailedRequest == null) {
        missing += " lastFailedRequest";
      }
      if (this.selection == null) {
        missing += " selection";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Attendees_ViewState(
          this.hasData,
          this.loading,
          this.loadingMore,
          this.lastFailedRequest,
          this.selection,
          this.error);
    }
  }

}
