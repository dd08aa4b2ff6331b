/*
 * Combines a timeline list with a set of strings by handing both to the aggregator's mergeWithSet,
 * then returns the timeline list.
 */
package app.timeline.rx;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;

import java.util.List;
import java.util.Set;

import rx.functions.Func2;

public final class TimelineListMerger
        implements Func2<List<AbstractTimeLineContentItem>, Set<String>, List<AbstractTimeLineContentItem>> {

  public static final TimelineListMerger INSTANCE = new TimelineListMerger();

  private TimelineListMerger() {
  }

  @Override
  public final List<AbstractTimeLineContentItem> call(List<AbstractTimeLineContentItem> timeline, Set<String> set) {
    TimeLineAgregator.mergeWithSet(timeline, set);
    // The returned list is the same object that was passed in, not a copy, so any change comes
    // from mergeWithSet acting on it.
    return timeline;
  }
}
