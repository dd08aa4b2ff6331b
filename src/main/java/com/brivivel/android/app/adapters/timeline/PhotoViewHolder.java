/*
 * Binds a single photo timeline entry: an optional title in an expandable panel, and the image
 * loaded through an Rx observable with a progress view and a retry view. Whether the title is
 * expanded is kept in the adapter's custom store under this holder's EXPANDED key, so it survives
 * rebinding; onShowMoreClick writes that flag. The running load is held in a SerialSubscription,
 * so a new load, an empty url or recycling each unsubscribes the previous one.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * A photo with its title; the photo loads with a progress and can be retried when it fails.
 */
public class PhotoViewHolder extends ContentViewHolder {

    /**
     * The name given to getStoreKey for the flag that marks the title as expanded.
     */
    public static final String EXPANDED = "expanded";

    public ImageView photoImageView;
    public MaterialProgressView progressView;
    public View retryView;
    public TextView titleView;
    public ExpandablePanel expandablePanel;

    /**
     * Holds at most one image load; set() unsubscribes whatever it held before.
     */
    public final SerialSubscription loadSubscription = new SerialSubscription();

    public PhotoViewHolder(@NonNull BaseSocialContentAdapter adapter, @NonNull ViewGroup parent) {
        super(adapter, createView(LayoutInflater.from(parent.getContext()), parent));
    }

    public static View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflater.inflate(R.layout.timeline_photo_item, getContentContainer(parent), true);
    }

    @Override
    public boolean isPhoto() {
        return true;
    }

    @Override
    public void bindContent(AbstractTimeLineContentEntry entry, Context context) {
        final TimeLinePhotoContentEntry photo = (TimeLinePhotoContentEntry) entry;
        final String title = photo.attrs == null ? null : photo.attrs.title;

        if (TextUtils.isEmpty(title)) {
            expandablePanel.setVisibility(View.GONE);
        } else {
            expandablePanel.setVisibility(View.VISIBLE);
            titleView.setText(title);
            // Only an explicit TRUE counts, so a missing entry means collapsed.
            final boolean expanded = Boolean.TRUE.equals(
                    getBaseSocialContentAdapter().getCustomStore().get(getStoreKey(EXPANDED)));
            // Deferred with post so isExpandable is read on a later pass of the main thread, after
            // the new title is set. A panel that is not expandable is expanded; otherwise the
            // stored flag decides.
            expandablePanel.post(() -> {
                if (expanded || !expandablePanel.isExpandable()) {
                    expandablePanel.expand(false);
                } else {
                    expandablePanel.collapse(false);
                }
            });
        }

        loadPhoto(context, photo.attrs == null ? null : photo.attrs.url);
        photoImageView.setOnClickListener(v -> onOpen());
    }

    private void loadPhoto(Context context, String url) {
        // The old image and retry state are cleared first because the holder may be reused from
        // another photo.
        photoImageView.setImageDrawable(null);
        retryView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(url)) {
            // With no url, any earlier load is cancelled and progress is hidden, leaving the image
            // empty.
            loadSubscription.set(Subscriptions.empty());
            progressView.hide();
            return;
        }

        progressView.show();
        loadSubscription.set(Utils.loadTimelineImageObservable(context, Uri.parse(url), photoImageView)
                .subscribe(loaded -> progressView.hide(), error -> {
                    progressView.hide();
                    retryView.setVisibility(View.VISIBLE);
                    // Retry reuses the same context and url, and the new load replaces this failed
                    // subscription.
                    retryView.setOnClickListener(v -> loadPhoto(context, url));
                }));
    }

    public void onShowMoreClick() {
        // Stored before the animation so a later bind restores the expanded state.
        getBaseSocialContentAdapter().getCustomStore().put(getStoreKey(EXPANDED), Boolean.TRUE);
        expandablePanel.expand(true);
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        // Stops a pending load so its callbacks do not touch views that are rebound to another
        // entry.
        loadSubscription.set(Subscriptions.empty());
    }
}
