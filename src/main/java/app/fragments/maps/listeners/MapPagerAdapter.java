/*
 * Supplies the map fragment's two-page pager. Page 0 is built by the map fragment builder and page
 * 1 by the map list builder, and both receive the owning fragment's mapArguments as they stand
 * when the page is created. Because the adapter is state-based, pages that leave the screen can be
 * destroyed and rebuilt, so getItem may run again later and read mapArguments afresh.
 */
package app.fragments.maps.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivivel.android.app.fragments.guide.MapFragmentBuilder;
import com.brivivel.android.app.fragments.guide.MapListFragmentBuilder;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class MapPagerAdapter extends FragmentStatePagerAdapter {

    public final MapFeatureFragment fragment;

    public MapPagerAdapter(MapFeatureFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the list page, but getCount limits positions to 0 and
        // 1.
        if (position == 0) {
            return MapFragmentBuilder.newMapFragment(fragment.mapArguments);
        } else {
            return MapListFragmentBuilder.newMapListFragment(fragment.mapArguments);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
