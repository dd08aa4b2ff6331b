/*
 * Loader row of the chat list: the constructor gives the item view the value of padding at top and
 * bottom while keeping its side paddings, and each bind starts the progress view.
 */
package com.brivivel.android.app.adapters.chat;

import android.view.View;

import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

/**
 * Progress shown at an end of the chat list while messages load there.
 */
public class ChatLoaderViewHolder extends AbstractItemViewHolder<Object> {

    public MaterialProgressView progressView;

    public int padding;

    public ChatLoaderViewHolder(View itemView) {
        super(itemView);
        itemView.setPadding(itemView.getPaddingLeft(), padding, itemView.getPaddingRight(), padding);
    }

    @Override
    public void onBindData(Object data) {
        progressView.show();
    }
}
