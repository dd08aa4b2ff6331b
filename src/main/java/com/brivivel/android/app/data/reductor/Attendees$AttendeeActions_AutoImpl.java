/*
 * Builds a reductor Action for each AttendeeActions method. Each method puts its arguments, in
 * parameter order, into an Object array and tags it with the matching type constant from
 * Attendees.AttendeeActions. Methods without parameters pass an empty array.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.github.andrewoma.dexx.collection.List;
import com.yheriatovych.reductor.Action;

@SuppressWarnings("all")
public final class Attendees$AttendeeActions_AutoImpl implements Attendees.AttendeeActions {
  @Override
  public Action loadMore() {
    return new Action(LOAD_MORE, new Object[0]);
  }

  @Override
  public Action reload() {
    return new Action(RELOAD, new Object[0]);
  }

  /**
   * The list goes at index 0 and the cursor at index 1. The cache epic in Attendees reads them
   * back by these positions, so swapping them breaks caching.
   */
  @Override
  public Action updated(List<Attendee> attendees, String cursor) {
    return new Action(UPDATED, new Object[]{attendees, cursor});
  }

  @Override
  public Action loadMoreError(Throwable e) {
    return new Action(LOAD_MORE_ERROR, new Object[]{e});
  }

  @Override
  public Action reloadError(Throwable e) {
    return new Action(RELOAD_ERROR, new Object[]{e});
  }

  @Override
  public Action restore(List<Attendee> attendees, String cursor,
      AttendeesConfig.Sorting sorting, AttendeeAvailableFilters filters) {
    // There are four values, in this order: list, cursor, sorting, filters.
    return new Action(RESTORE_FROM_CACHE, new Object[]{attendees, cursor, sorting, filters});
  }

  @Override
  public Action setSorting(AttendeesConfig.Sorting sorting) {
    return new Action(SET_SORTING, new Object[]{sorting});
  }

  @Override
  public Action setSelection(Attendees.Selection selection) {
    return new Action(SET_SELECTION, new Object[]{selection});
  }

  @Override
  public Action filtersLoaded(AttendeeAvailableFilters attendeeAvailableFilters) {
    return new Action(FILTERS_LOADED, new Object[]{attendeeAvailableFilters});
  }
}
