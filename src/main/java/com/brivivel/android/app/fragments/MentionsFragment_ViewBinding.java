/*
 * Binds the mentions fragment's text field and list, and attaches a MentionsExitClickListener to
 * the exit view. unbind nulls both fields and removes the click listener. The exit view is kept in
 * this binding so the listener can be detached, since the fragment has no field for it.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import app.ui.listeners.MentionsExitClickListener;
import butterknife.internal.Utils;

public class MentionsFragment_ViewBinding implements Unbinder {

    public MentionsFragment target;

    public View exitView;

    public MentionsFragment_ViewBinding(final MentionsFragment target, View source) {
        this.target = target;

        target.mention = Utils.findRequiredViewAsType(
                source,
                R.id.mention,
                "field 'mention'",
                EditText.class
        );
        target.recyclerView = Utils.findRequiredViewAsType(
                source,
                R.id.recycler_view,
                "field 'recyclerView'",
                RecyclerView.class
        );

        // The description names the click handler, and it appears in the error raised when the
        // exit id is missing from the layout.
        this.exitView = Utils.findRequiredView(
                source,
                R.id.exit,
                "method 'onExitClick'"
        );

        this.exitView.setOnClickListener(new MentionsExitClickListener(this, target));
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        MentionsFragment target = this.target;
        this.target = null;

        target.mention = null;
        target.recyclerView = null;

        this.exitView.setOnClickListener(null);
        this.exitView = null;
    }
}
