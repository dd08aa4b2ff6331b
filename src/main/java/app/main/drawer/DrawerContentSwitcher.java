/*
 * Wraps a ContentSwitcher so that each content switch is staged through the navigation drawer.
 * Every request replaces any pending ContentSwitchDrawerListener with a new one that holds the
 * request's params, then locks the drawer closed. The two convenience overloads build
 * SwitcherParams and funnel into that same path.
 */
package app.main.drawer;

import androidx.drawerlayout.widget.DrawerLayout;

import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.brivivel.android.app.ui.navigation.ContentSwitcher;
import com.brivivel.android.app.ui.navigation.ContentType;
import com.brivivel.android.app.ui.navigation.SwitcherParams;

public class DrawerContentSwitcher implements ContentSwitcher {
    public final BaseNavigationDrawerActivity activity;
    public final ContentSwitcher switcher;

    /**
     * Holds the listener for the latest pending request; it is null before the first switch.
     */
    public DrawerLayout.DrawerListener drawerListener;

    public DrawerContentSwitcher(BaseNavigationDrawerActivity activity, ContentSwitcher switcher) {
        this.activity = activity;
        this.switcher = switcher;
    }

    @Override
    public <Params extends ContentParams> void switchContent(SwitcherParams<Params> switcherParams) {
        // Removing the previous listener first leaves only the newest request registered, so an
        // older listener cannot act on stale params.
        if (drawerListener != null) {
            activity.mDrawerLayout.removeDrawerListener(drawerListener);
            drawerListener = null;
        }
        drawerListener = new ContentSwitchDrawerListener(this, switcherParams);

        activity.mDrawerLayout.addDrawerListener(drawerListener);
        // LOCK_MODE_LOCKED_CLOSED keeps the user from opening the drawer by gesture while a switch
        // is pending.
        activity.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public <Params extends ContentParams> void switchContent(ContentType<Params> contentType, Params contentParams) {
        switchContent(SwitcherParams.create(contentType, contentParams));
    }

    @Override
    public <Params extends ContentParams> void switchContentForResult(ContentType<Params> contentType, Params contentParams, int requestCode) {
        switchContent(SwitcherParams.create(contentType, contentParams, requestCode));
    }
}
