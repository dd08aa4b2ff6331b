/*
 * Maps a timeline content item to its id field, as one shared stateless function; a null item
 * throws NullPointerException.
 */
package app.timeline.rx;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

import rx.functions.Func1;

public final class TimelineItemIdExtractor implements Func1<AbstractTimeLineContentItem, String> {

  public static final TimelineItemIdExtractor INSTANCE = new TimelineItemIdExtractor();

  private TimelineItemIdExtractor() {
  }

  @Override
  public final String call(AbstractTimeLineContentItem item) {
    return item.id;
  }
}
