// Stand-in for BottomSheetBuilder (com.github.rubensousa:bottomsheetbuilder, not served by Maven Central): inflates a menu resource into a BottomSheetMenuDialog.
package com.github.rubensousa.bottomsheetbuilder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MenuInflater;

import androidx.appcompat.view.menu.MenuBuilder;

public class BottomSheetBuilder {

    public static final int MODE_LIST = 0;
    public static final int MODE_GRID = 1;

    private final Context context;
    private int mode = MODE_LIST;
    private MenuBuilder menu;

    public BottomSheetBuilder(Context context) {
        this.context = context;
    }

    /** Only the list mode is drawn; the mode is kept for callers. */
    public BottomSheetBuilder setMode(int mode) {
        this.mode = mode;
        return this;
    }

    @SuppressLint("RestrictedApi")
    public BottomSheetBuilder setMenu(int menuRes) {
        menu = new MenuBuilder(context);
        new MenuInflater(context).inflate(menuRes, menu);
        return this;
    }

    @SuppressLint("RestrictedApi")
    public BottomSheetMenuDialog createDialog() {
        if (menu == null) {
            throw new IllegalStateException("You need to provide a menu with setMenu()");
        }
        return new BottomSheetMenuDialog(context, menu);
    }
}
