/*
 * Puts an event's description into an expandable panel. The panel is hidden when there is no text;
 * otherwise it decides after layout whether to show a collapsed preview with a show-more control
 * or the full, non-clickable text.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.widget.ExpandablePanel;

public abstract class BaseDescriptionViewHolder<Data> extends AbstractItemViewHolder<Data> {
    public TextView vDescription;
    public View vShowMoreLayout;
    public ExpandablePanel vExpandablePanel;

    public BaseDescriptionViewHolder(View itemView) {
        super(itemView);
    }

    public void setDescription(String description) {
        // TextUtils.isEmpty is true for both null and "", so either one hides the panel.
        if (TextUtils.isEmpty(description)) {
            vExpandablePanel.setVisibility(View.GONE);
        } else {
            vExpandablePanel.setVisibility(View.VISIBLE);
            vDescription.setText(description);
            // Posting defers the check to a later pass on the view's message queue, so the panel
            // can measure the new text before isExpandable is read.
            vExpandablePanel.post(() -> {
                // The result also depends on the panel's current expanded state, which a recycled
                // holder carries over from its previous item; an already expanded panel stays
                // expanded and hides show-more.
                if (vExpandablePanel.isExpandable() && !vExpandablePanel.isExpanded()) {
                    vShowMoreLayout.setVisibility(View.VISIBLE);
                    vShowMoreLayout.setAlpha(1.0f);
                    vExpandablePanel.collapse(false);
                    vExpandablePanel.setClickable(true);
                } else {
                    vExpandablePanel.expand(false);
                    vShowMoreLayout.setVisibility(View.GONE);
                    vExpandablePanel.setClickable(false);
                }
            });
        }

    }

}
