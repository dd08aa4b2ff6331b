/*
 * Serves a sponsored post's images as ViewPager pages. Each page is inflated and added to the
 * container, then passed with its views, parsed URL and position to an AdsLoadAction that runs at
 * once. All those actions share the adapter's subscription set, so release() stops the loads of
 * every page together. The page view itself is the key object the pager tracks.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.image.Image;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import app.ui.timeline.ads.AdsLoadAction;
import rx.subscriptions.CompositeSubscription;

/**
 * Pages of the images of a sponsored post; each image loads with a progress, a failed load is retried on tap,
 * a tap on a loaded image is reported with its index.
 */
public class AdsGalleryPagerAdapter extends PagerAdapter {

    /**
     * The adapter keeps its own list, so later changes to the caller's list do not alter the
     * pages; a null list gives zero pages.
     */
    public final List<Image> images = new ArrayList<>();
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public AdsClickListener adsClickListener;

    public AdsGalleryPagerAdapter(List<Image> images) {
        if (images != null) {
            this.images.addAll(images);
        }
    }

    public void setAdsClickListener(AdsClickListener adsClickListener) {
        this.adsClickListener = adsClickListener;
    }

    /** Stops the loads of the images. */
    public void release() {
        // CompositeSubscription.clear unsubscribes everything added so far but leaves the set
        // usable for pages created afterwards.
        subscriptions.clear();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This holds because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final View page = LayoutInflater.from(container.getContext())
                .inflate(R.layout.adapter_item_ads_gallery_image, container, false);
        final RoundedImageView imageView = page.findViewById(R.id.image);
        final MaterialProgressView progressView = page.findViewById(R.id.progress_wheel);
        final View errorView = page.findViewById(R.id.retry);

        // The page is attached to the container before its load starts.
        container.addView(page);

        final Image image = images.get(position);
        new AdsLoadAction(this, page, errorView, progressView, subscriptions, container,
                Uri.parse(image.getURL()), imageView, position).call();
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface AdsClickListener {
        void onAdClicked(int index);
    }
}
