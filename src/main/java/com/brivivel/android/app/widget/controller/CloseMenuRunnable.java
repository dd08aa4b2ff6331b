/*
 * When run, it closes the menu with animation; GuideActionFabController posts it 100 ms after a
 * follow click.
 */
package com.brivivel.android.app.widget.controller;

import com.github.clans.fab.FloatingActionMenu;

/**
 * Closes the floating action menu.
 */
public class CloseMenuRunnable implements Runnable {

    public final FloatingActionMenu menu;

    public CloseMenuRunnable(FloatingActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        menu.close(true);
    }
}
