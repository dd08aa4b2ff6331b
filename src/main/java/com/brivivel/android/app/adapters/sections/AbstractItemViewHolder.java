package com.brivivel.android.app.adapters.sections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * ViewHolder that binds its views with ButterKnife and shows one item of type {@code T}.
 */
public abstract class AbstractItemViewHolder<T> extends RecyclerView.ViewHolder {

    public AbstractItemViewHolder(View itemView) {
        super(itemView);
        // Annotated view fields are bound here, before the subclass constructor body runs.
        ButterKnife.bind(this, itemView);
    }

    public void onBindData(T data) {
    }
}
