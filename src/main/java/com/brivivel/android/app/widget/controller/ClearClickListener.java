/*
 * Forwards a debounced click to FilterPanelController.clear, which runs the panel's clear action
 * if one was given.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class ClearClickListener extends DebouncingOnClickListener {
    public final FilterPanelController controller;

    public ClearClickListener(FilterPanelController_ViewBinding viewBinding, FilterPanelController controller) {
        this.controller = controller;
    }

    @Override
    public void doClick(View view) {
        controller.clear();
    }
}
