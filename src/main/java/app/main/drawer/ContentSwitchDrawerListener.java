/*
 * Defers a content switch until the drawer has finished closing. While attached to the activity's
 * drawer layout, it waits for onDrawerClosed, then detaches itself, unlocks the drawer, clears the
 * switcher's reference to it and only then runs the switch with the stored params.
 */
package app.main.drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.brivivel.android.app.ui.navigation.ContentParams;
import com.brivivel.android.app.ui.navigation.SwitcherParams;

/** Switches to the chosen content once the drawer has closed, then lets the drawer open again. */
public class ContentSwitchDrawerListener<Params extends ContentParams> extends DrawerLayout.SimpleDrawerListener {
    public final DrawerContentSwitcher drawerContentSwitcher;
    public final SwitcherParams<Params> switcherParams;

    public ContentSwitchDrawerListener(DrawerContentSwitcher drawerContentSwitcher, SwitcherParams<Params> switcherParams) {
        this.drawerContentSwitcher = drawerContentSwitcher;
        this.switcherParams = switcherParams;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        DrawerLayout drawerLayout = drawerContentSwitcher.activity.mDrawerLayout;
        drawerLayout.removeDrawerListener(this);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        // Removing itself and clearing drawerListener before switching makes the listener act
        // once, so a later close does not repeat the switch.
        drawerContentSwitcher.drawerListener = null;
        drawerContentSwitcher.switcher.switchContent(switcherParams);
    }
}
