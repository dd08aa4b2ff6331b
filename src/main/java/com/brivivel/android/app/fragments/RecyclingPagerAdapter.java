package com.brivivel.android.app.fragments;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayDeque;
import java.util.Deque;

import app.ui.listeners.RecyclingPagerAttachListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A {@link PagerAdapter} that keeps the views of the pages it removed and binds them again for new pages,
 * like a RecyclerView adapter does. The subscriptions a holder makes while bound are dropped when its page
 * is removed or its view leaves the window.
 */
public abstract class RecyclingPagerAdapter<VH extends RecyclingPagerAdapter.ViewHolder> extends PagerAdapter {

    /**
     * Holders of removed pages. push and poll both work at the head of the deque, so the most
     * recently removed holder is reused first.
     */
    public final Deque<VH> recycledHolders = new ArrayDeque<>();

    public abstract VH onCreateViewHolder(ViewGroup container);

    public abstract void onBindViewHolder(VH holder, int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VH holder = recycledHolders.poll();
        if (holder == null) {
            holder = onCreateViewHolder(container);
            // Runs only when a holder is created. The tag and attach listener stay on the root
            // across reuses, so adding them again would register the listener twice.
            holder.root.setTag(holder);
            holder.root.addOnAttachStateChangeListener(new RecyclingPagerAttachListener(this));
        }
        // The position is set before binding, so onBindViewHolder and its subscriptions see the
        // new page.
        holder.position = position;
        container.addView(holder.root);
        onBindViewHolder(holder, position);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        VH holder = (VH) object;
        container.removeView(holder.root);
        // Subscriptions are dropped before the holder is pooled, so a reused holder starts with
        // none left from its previous page.
        holder.unbind();
        recycledHolders.push(holder);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the holder itself as the page object.
        return ((ViewHolder) object).root == view;
    }

    /** The view of one page. */
    public static class ViewHolder {

        public final View root;
        public int position;
        public CompositeSubscription bindSubscriptions = new CompositeSubscription();

        public ViewHolder(View root) {
            this.root = root;
        }

        public void unsubscribeOnUnbind(Subscription subscription) {
            bindSubscriptions.add(subscription);
        }

        public void unbind() {
            // clear() unsubscribes but leaves the composite usable, unlike unsubscribe(), so the
            // holder can subscribe again after it is rebound.
            bindSubscriptions.clear();
        }

        public void onDetachedFromWindow() {
            unbind();
        }
    }
}
