package com.brivivel.android.app.utils;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import app.utils.MenuItemTintTask;
import app.utils.OverflowButtonTintTask;
import app.utils.OverflowMenuTintTask;

/**
 * Tints the icons of a menu shown in a toolbar: the action items and the overflow ("three dots") button get
 * the menu item colour/alpha, items inside the overflow popup and sub-menus the sub-menu colour/alpha
 * (null = leave as is).
 * <p>
 * Which items end up in the overflow is only known once the toolbar has laid the menu out, so the work is done
 * by tasks posted to the toolbar ({@link MenuItemTintTask}, {@link OverflowMenuTintTask},
 * {@link OverflowButtonTintTask}).
 */
public class MenuTint {

    public final Menu menu;
    public final Integer menuItemIconColor;
    public final Integer menuItemIconAlpha;
    public final Integer subMenuIconColor;
    public final Integer subMenuIconAlpha;

    /** the toolbar (or action bar) view showing the menu */
    public ViewGroup toolbarView;
    /** the overflow button of the toolbar, once found */
    public ImageView overflowButton;

    public MenuTint(Menu menu,
                    Integer menuItemIconColor,
                    Integer menuItemIconAlpha,
                    Integer subMenuIconColor,
                    Integer subMenuIconAlpha) {
        this.menu = menu;
        this.menuItemIconColor = menuItemIconColor;
        this.menuItemIconAlpha = menuItemIconAlpha;
        this.subMenuIconColor = subMenuIconColor;
        this.subMenuIconAlpha = subMenuIconAlpha;
    }

    /** Tints the menu icons and the overflow button of the toolbar with the given colour. */
    public static void colorIcons(Toolbar toolbar, int color) {
        if (toolbar == null) {
            return;
        }
        final Drawable overflowIcon = toolbar.getOverflowIcon();
        if (overflowIcon != null) {
            // mutate keeps the colour filter off other toolbars that share the same drawable
            // state. SRC_IN keeps the icon's shape and replaces its colour.
            overflowIcon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        final MenuTint tint = new MenuTint(toolbar.getMenu(), color, null, null, null);
        tint.toolbarView = toolbar;
        // The immediate run tints the items known now. The posted tasks repeat the work later on
        // the toolbar's thread, in posting order.
        new MenuItemTintTask(tint).run();
        toolbar.post(new OverflowButtonTintTask(tint));
        toolbar.post(new MenuItemTintTask(tint));
    }

    /** Tints the icons of the options menu of the activity, shown in its action bar / toolbar. */
    public static void colorIcons(Activity activity, Menu menu, int color) {
        if (menu == null) {
            return;
        }
        final MenuTint tint = new MenuTint(menu, color, null, null, null);
        // The decor view is searched for the first toolbar. Without an activity, or without a
        // toolbar, only the immediate pass runs.
        tint.toolbarView = activity == null ? null : findToolbar(activity.getWindow().getDecorView());
        new MenuItemTintTask(tint).run();
        if (tint.toolbarView != null) {
            tint.toolbarView.post(new OverflowMenuTintTask(tint));
            tint.toolbarView.post(new MenuItemTintTask(tint));
        }
    }

    /** Sets the colour and/or alpha of the item's icon (null leaves that part unchanged). */
    public static void colorMenuItem(MenuItem menuItem, Integer color, Integer alpha) {
        // With both values null there is nothing to change, so the icon is not even mutated.
        if (menuItem == null || (color == null && alpha == null)) {
            return;
        }
        final Drawable icon = menuItem.getIcon();
        if (icon == null) {
            return;
        }
        // mutate keeps the tint off other users of the same icon; setting the icon again makes the
        // item show the mutated drawable.
        final Drawable drawable = icon.mutate();
        if (color != null) {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        if (alpha != null) {
            drawable.setAlpha(alpha);
        }
        menuItem.setIcon(drawable);
    }

    /** Whether the item is shown in the overflow popup rather than as an action button. */
    public static boolean isInOverflow(MenuItem menuItem) {
        if (menuItem instanceof MenuItemImpl) {
            final MenuItemImpl item = (MenuItemImpl) menuItem;
            // An item that is neither shown as an action button nor requires one sits in the
            // overflow. Items of other MenuItem classes always count as not in the overflow.
            return !item.isActionButton() && !item.requiresActionButton();
        }
        return false;
    }

    /** Finds the overflow button inside the toolbar's menu view, or null. */
    public static ImageView findOverflowMenuButton(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return null;
        }
        // The search is depth-first and the first match wins.
        for (int i = 0, count = viewGroup.getChildCount(); i < count; i++) {
            final View child = viewGroup.getChildAt(i);
            if (child instanceof ImageView && child instanceof ActionMenuView.ActionMenuChildView
                    && "OverflowMenuButton".equals(child.getClass().getSimpleName())) {
                return (ImageView) child;
            }
            if (child instanceof ViewGroup) {
                final ImageView found = findOverflowMenuButton((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Tints the overflow button with the menu item colour/alpha; false when there is no button. */
    public static boolean colorOverflowButton(MenuTint tint, ImageView overflowButton) {
        if (overflowButton == null || overflowButton.getDrawable() == null) {
            return false;
        }
        final Drawable drawable = overflowButton.getDrawable().mutate();
        if (tint.menuItemIconColor != null) {
            drawable.setColorFilter(tint.menuItemIconColor, PorterDuff.Mode.SRC_IN);
        }
        if (tint.menuItemIconAlpha != null) {
            drawable.setAlpha(tint.menuItemIconAlpha);
        }
        overflowButton.setImageDrawable(drawable);
        return true;
    }

    private static ViewGroup findToolbar(View view) {
        // Both the androidx and the framework Toolbar are accepted; in depth-first order the first
        // one found wins.
        if (view instanceof Toolbar || view instanceof android.widget.Toolbar) {
            return (ViewGroup) view;
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                final ViewGroup found = findToolbar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
