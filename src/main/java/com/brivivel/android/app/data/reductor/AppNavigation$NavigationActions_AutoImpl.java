/*
 * Builds the two navigation actions of AppNavigation.NavigationActions by copying the arguments,
 * in parameter order, into an Object array under the matching type string.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Action;

/**
 * A generated implementation of {@link AppNavigation.NavigationActions}
 */
public final class AppNavigation$NavigationActions_AutoImpl implements AppNavigation.NavigationActions  {
  public AppNavigation$NavigationActions_AutoImpl() {
  }
  @Override
  public Action updatedItemsVisibility(boolean showEventCode, boolean showContactScan) {
    // The booleans are autoboxed. Readers must use index 0 for showEventCode and index 1 for
    // showContactScan.
    Object[] data = new Object[2];
    data[0] = showEventCode;
    data[1] = showContactScan;
    return new Action(AppNavigation.NavigationActions.UPDATED_ITEMS_VISIBILITY, data);
  }
  @Override
  public Action updatedSelection(String featureId) {
    Object[] data = new Object[1];
    data[0] = featureId;
    return new Action(AppNavigation.NavigationActions.SELECTED, data);
  }
}
