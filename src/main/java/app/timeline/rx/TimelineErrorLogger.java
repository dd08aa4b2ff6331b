/*
 * Passes each error to the aggregator's logError and then maps it to null, so an RxJava error can
 * be turned into an emitted value.
 */
package app.timeline.rx;

import com.brivivel.android.app.providers.timeline.TimeLineAgregator;

import rx.functions.Func1;

public final class TimelineErrorLogger implements Func1<Throwable, Void> {

  public static final TimelineErrorLogger INSTANCE = new TimelineErrorLogger();

  private TimelineErrorLogger() {
  }

  @Override
  public final Void call(Throwable throwable) {
    TimeLineAgregator.logError(throwable);
    return null;
  }
}
