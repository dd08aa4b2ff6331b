/*
 * Untyped three-way combiner that passes the timeline, news and content lists to the aggregator's
 * mergeLists and then returns the timeline list itself.
 */
package app.timeline.rx;

import com.brivivel.android.app.providers.timeline.TimeLineAgregator;

import java.util.List;
import rx.functions.Func3;

public final class TimelineTripleMerger implements Func3 {

  public static final TimelineTripleMerger INSTANCE = new TimelineTripleMerger();

  private TimelineTripleMerger() {
  }

  @Override
  public final Object call(Object timeline,
                           Object news,
                           Object content) {

    // Any argument that is not a List throws ClassCastException at these casts.
    List list = (List) timeline;
    TimeLineAgregator.mergeLists(list, (List) news, (List) content);
    return list;
  }
}
