/*
 * AppBarLayout drag callback that refuses every drag, so touches on the bar itself cannot drag it.
 */
package app.widget.listeners.behavior;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBehaviorCallback extends AppBarLayout.Behavior.DragCallback {
    public AppBarBehaviorCallback() {
        super();
    }
    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        return false;
    }
}
