/*
 * Combiner that returns the timeline list unchanged and ignores the Void value, so a stream that
 * emits no real data can be joined to a list stream.
 */
package app.timeline.rx;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

import java.util.List;

import rx.functions.Func2;

public final class VoidListSelector implements Func2<List<AbstractTimeLineContentItem>, Void, List<AbstractTimeLineContentItem>> {
  public static final VoidListSelector INSTANCE = new VoidListSelector();

  private VoidListSelector() {
  }

  @Override
  public final List<AbstractTimeLineContentItem> call(List<AbstractTimeLineContentItem> item, Void aVoid) {
    return item;
  }
}
