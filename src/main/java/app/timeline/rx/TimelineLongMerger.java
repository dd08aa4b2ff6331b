package app.timeline.rx;

import com.brivivel.android.app.providers.timeline.TimeLineAgregator;

import rx.functions.Func1;

/**
 * Hands the captured target and the emitted value to the aggregator,
 * then emits the target.
 */
public final class TimelineLongMerger implements Func1<Long, Object> {

  private final Object target;

  public TimelineLongMerger(final Object target) {
    this.target = target;
  }

  @Override
  public final Object call(Long aLong) {
    TimeLineAgregator.mergeWithLong(target, aLong);
    // The Long only feeds the aggregator. Downstream always receives the same target object.
    return target;
  }
}
