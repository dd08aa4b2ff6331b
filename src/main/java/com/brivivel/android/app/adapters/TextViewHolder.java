/*
 * Holds a single text view for string rows; TextViewHolder_ViewBinding fills the field.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;

public class TextViewHolder extends AbstractItemViewHolder<String> {
    public TextView vText;

    public TextViewHolder(View itemView) {
        super(itemView);
    }
}
