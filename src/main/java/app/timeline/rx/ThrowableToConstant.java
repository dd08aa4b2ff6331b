package app.timeline.rx;

import rx.functions.Func1;
import rx.Observable;

/**
 * Converts every error to the same constant value, ignoring the error.
 */
public final class ThrowableToConstant implements Func1<Throwable, Object> {

  public static final ThrowableToConstant INSTANCE = new ThrowableToConstant();

  private ThrowableToConstant() {
  }

  @Override
  public final Object call(Throwable throwable) {
    // The constant is the empty Observable object itself, not an item inside one.
    return Observable.empty();
  }
}
