package app.timeline.rx;

import reactive.internal.util.RxEmpty;

import rx.functions.Func1;

/**
 * Converts every error to the same constant value, ignoring the error.
 */
public final class ThrowableToConstant implements Func1<Throwable, Object> {

  public static final ThrowableToConstant INSTANCE = new ThrowableToConstant();

  private ThrowableToConstant() {
  }

  @Override
  public final Object call(Throwable throwable) {
    return RxEmpty.EMPTY;
  }
}
