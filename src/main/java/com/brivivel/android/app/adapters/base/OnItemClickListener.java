/*
 * Callback that receives only the clicked item, with no position.
 */
package com.brivivel.android.app.adapters.base;

public interface OnItemClickListener<T> {

    void onItemClick(T item);
}
