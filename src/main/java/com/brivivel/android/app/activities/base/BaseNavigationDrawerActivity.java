/*
 * Main screen with a navigation drawer. It uses the drawer layout and adds NavigationFragment to
 * the drawer slot after creation. For content that keeps the system toolbar, the toolbar becomes
 * the action bar with a drawer button. While the drawer is open, content changes are routed
 * through a DrawerContentSwitcher, and back closes the drawer first.
 */
package com.brivivel.android.app.activities.base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;
import com.brivivel.android.app.ui.navigation.ContentSwitcher;
import com.brivivel.android.app.utils.Utils;

import app.main.drawer.DrawerContentSwitcher;

/**
 * The social main screen: the navigation drawer (NavigationFragment) beside the content; content chosen in
 * the open drawer is switched to once the drawer has closed.
 */
public abstract class BaseNavigationDrawerActivity extends BaseMainActivity {

    public Toolbar toolbar;
    public View mToolbarPaddingView;
    public DrawerLayout mDrawerLayout;

    @Override
    public abstract BaseAppFragment createHomeFragment();

    @Override
    public int getLayoutId() {
        return R.layout.activity_navigation_drawer;
    }

    @Override
    protected void onPostCreate(android.os.Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The fragment is added only when the slot is empty, since after a restore the fragment
        // manager has already put it back. commitNow attaches it right away.
        if (getSupportFragmentManager().findFragmentById(R.id.navigation_drawer) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.navigation_drawer, new NavigationFragment())
                    .commitNow();
        }
    }

    /** The screen's toolbar, with the content's title and menu, stands over content that has no toolbar of its own. */
    @Override
    public void setupTitle(BaseFragment fragment) {
        // super sets the activity title first, and the toolbar then copies it through getTitle().
        super.setupTitle(fragment);
        // Visibility is set on every call because content can change between kinds. Only content
        // that keeps the toolbar reinstalls it as the action bar, with the drawer icon opening the
        // left menu.
        toolbar.setVisibility(fragment.hideSystemToolbar() ? View.GONE : View.VISIBLE);
        if (!fragment.hideSystemToolbar()) {
            toolbar.setTitle(getTitle());
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(Utils.getNavigationDrawerIcon(this));
            toolbar.setNavigationOnClickListener(v -> openLeftMenu());
        }
    }

    @Override
    public ContentSwitcher contentSwitcher() {
        ContentSwitcher switcher = super.contentSwitcher();
        // The open state is checked on each call. A switch requested while the drawer is open is
        // wrapped in the drawer switcher, and any other switch goes straight to the base switcher.
        // A null drawer layout counts as closed.
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            return new DrawerContentSwitcher(this, switcher);
        }
        return switcher;
    }

    public void openLeftMenu() {
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

    public void closeLeftMenu() {
        mDrawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer. Only when the drawer is closed does it fall through to the
        // normal back behavior.
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeLeftMenu();
        } else {
            super.onBackPressed();
        }
    }
}
