/*
 * Inflates a layout with the inflater of the parent's context; root and attachToRoot go straight
 * to LayoutInflater.inflate.
 */
package com.brivivel.android.app.utils.outline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates a layout with the parent's context. */
public final class Layouts {

    private Layouts() {
    }

    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is true, LayoutInflater returns root rather than
        // the inflated view.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }
}
