/*
 * Swaps the background shades of the fragment's list and map buttons whenever the pager selects a
 * page, so the two buttons always show opposite colors.
 */
package app.fragments.maps.listeners;

import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.fragments.maps.MapFeatureFragment;

public class MapPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

  public final MapFeatureFragment fragment;

  public MapPageChangeListener(MapFeatureFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageSelected(int position) {
    // Only page 0 gets this pairing; every other position takes the swapped colors.
    if (position == 0) {
      fragment.mListButton.setBackgroundColor(0xFF616161);
      fragment.mMapButton.setBackgroundColor(0xFF474747);
    } else {
      fragment.mListButton.setBackgroundColor(0xFF474747);
      fragment.mMapButton.setBackgroundColor(0xFF616161);
    }
  }
}
