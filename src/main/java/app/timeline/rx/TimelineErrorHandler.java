package app.timeline.rx;

import com.brivivel.android.app.providers.timeline.TimeLineAgregator;

import rx.functions.Func1;

/**
 * Passes errors to the timeline aggregator and maps them to null.
 */
public final class TimelineErrorHandler implements Func1<Throwable, Void> {

  public static final TimelineErrorHandler INSTANCE = new TimelineErrorHandler();

  private TimelineErrorHandler() {
  }

  @Override
  public final Void call(Throwable throwable) {
    // The aggregator decides what the error means.
    TimeLineAgregator.handleError(throwable);
    // Null is the only value a Void result can have.
    return null;
  }
}
