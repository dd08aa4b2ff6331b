/*
 * A fragment state pager adapter that remembers the object the pager last made primary, cast to T,
 * and calls the listener only when the primary position changes.
 */
package com.brivivel.android.app.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import rx.functions.Action1;

public abstract class SavingFragmentStatePagerAdapter<T> extends FragmentStatePagerAdapter {
    public Action1<T> listener;
    // -2 so the first primary item always notifies the listener
    public int curPos = -2;
    public T currentItem;

    public SavingFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public T getCurrentItem() {
        return currentItem;
    }

    public void setOnPrimaryItemChangedListener(Action1<T> listener) {
        this.listener = listener;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // currentItem is refreshed on every call, even for the same position. The cast is
        // unchecked, so a wrong T surfaces only where the value is used.
        currentItem = (T) object;
        // Repeated calls for an unchanged position are filtered here, so the listener fires once
        // per position change.
        if (curPos != position) {
            curPos = position;
            if (listener != null) {
                listener.call(currentItem);
            }
        }
    }
}
