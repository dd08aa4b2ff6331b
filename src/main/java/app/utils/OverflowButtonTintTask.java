/*
 * Runnable that re-tints only the overflow items and all sub-menu items with the sub-menu colour
 * and alpha, leaving visible action items alone. When a main colour or alpha is set, it finds the
 * overflow button in the toolbar view, stores it on the shared MenuTint and tints it.
 */
package app.utils;

import android.view.MenuItem;
import android.view.SubMenu;

import com.brivivel.android.app.utils.MenuTint;

public class OverflowButtonTintTask implements Runnable {
    public final MenuTint tint;

    public OverflowButtonTintTask(MenuTint tint) {
        this.tint = tint;
    }

    @Override
    public void run() {
        int N = tint.menu.size();
        for (int i = 0; i < N; i++) {
            MenuItem item = tint.menu.getItem(i);
            if (MenuTint.isInOverflow(item)) {
                MenuTint.colorMenuItem(item, tint.subMenuIconColor, tint.subMenuIconAlpha);
            }
            if (item.hasSubMenu()) {
                SubMenu subMenu = item.getSubMenu();
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuTint.colorMenuItem(subMenu.getItem(j), tint.subMenuIconColor, tint.subMenuIconAlpha);
                }
            }
        }

        if (tint.menuItemIconColor != null || tint.menuItemIconAlpha != null) {
            // Writing the result into tint makes the found button available to later tasks that
            // read tint.overflowButton.
            tint.overflowButton = MenuTint.findOverflowMenuButton(tint.toolbarView);
            MenuTint.colorOverflowButton(tint, tint.overflowButton);
        }
    }
}
