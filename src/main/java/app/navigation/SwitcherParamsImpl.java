/*
 * Holds the four values that describe one screen switch as an immutable value with value-based
 * equality: the content type, its parameters, the transition and an optional request code. The
 * constructor rejects null for the first three, so only requestCode can be null. equals and
 * hashCode depend on that rule and dereference the other three fields freely.
 */
package app.navigation;

import com.brivivel.android.app.ui.navigation.ContentParams;
import com.brivivel.android.app.ui.navigation.ContentType;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.transition.TransitionParams;

public final class SwitcherParamsImpl<P extends ContentParams> extends SwitcherParams<P> {

  public final ContentType<P> contentType;
  public final P contentParams;
  public final TransitionParams transitionParams;
  /**
   * Nullable; null means the target is started without asking for a result.
   */
  public final Integer requestCode;

  public SwitcherParamsImpl(
      ContentType<P> contentType,
      P contentParams,
      TransitionParams transitionParams,
      Integer requestCode) {
    // Each check runs before its field is assigned, so a failed check throws NullPointerException
    // naming the missing value.
    if (contentType == null) {
      throw new NullPointerException("Null contentType");
    }
    this.contentType = contentType;
    if (contentParams == null) {
      throw new NullPointerException("Null contentParams");
    }
    this.contentParams = contentParams;
    if (transitionParams == null) {
      throw new NullPointerException("Null transitionParams");
    }
    this.transitionParams = transitionParams;
    this.requestCode = requestCode;
  }

  @Override
  public ContentType<P> contentType() {
    return contentType;
  }

  @Override
  public P contentParams() {
    return contentParams;
  }

  @Override
  public TransitionParams transitionParams() {
    return transitionParams;
  }

  @Override
  public Integer requestCode() {
    return requestCode;
  }

  @Override
  public String toString() {
    return "SwitcherParams{"
        + "contentType=" + contentType + ", "
        + "contentParams=" + contentParams + ", "
        + "transitionParams=" + transitionParams + ", "
        + "requestCode=" + requestCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SwitcherParams) {
      SwitcherParams<?> that = (SwitcherParams<?>) o;
      // Compares through the other object's accessors, so this can equal any SwitcherParams
      // implementation holding the same four values. Two null request codes count as equal.
      return (this.contentType.equals(that.contentType()))
           && (this.contentParams.equals(that.contentParams()))
           && (this.transitionParams.equals(that.transitionParams()))
           && ((this.requestCode == null) ? (that.requestCode() == null) : this.requestCode.equals(that.requestCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and then XOR-ing in the
    // field's hash, with int overflow wrapping silently. A null requestCode contributes 0, so the
    // last XOR leaves h equal to the product alone.
    int h = 1;
    h *= 1000003;
    h ^= contentType.hashCode();
    h *= 1000003;
    h ^= contentParams.hashCode();
    h *= 1000003;
    h ^= transitionParams.hashCode();
    h *= 1000003;
    h ^= (requestCode == null) ? 0 : requestCode.hashCode();
    return h;
  }

}
