/*
 * Builds the Action objects for the three local events action types, each with a fresh params
 * array that holds the method arguments in declaration order.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.events.Event;
import com.yheriatovych.reductor.Action;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "ForLoopReplaceableByForEach"
})
public final class BuilderEvents$LocalEventsActions_AutoImpl implements BuilderEvents.LocalEventsActions {
  @Override
  public Action load() {
    Object[] params = new Object[0];
    return new Action(LOAD, params);
  }

  @Override
  public Action dataLoaded(List<Event> events, boolean hasHidden, List<String> featuredOrder) {
    // Index 0 holds events, 1 the autoboxed hasHidden and 2 featuredOrder; saveEvents reads them
    // back by these indices.
    Object[] params = new Object[3];
    params[0] = events;
    params[1] = hasHidden;
    params[2] = featuredOrder;
    return new Action(EVENTS_LOADED, params);
  }

  @Override
  public Action dataLoadFailed() {
    Object[] params = new Object[0];
    return new Action(LOAD_FAILED, params);
  }
}
