/*
 * Loads one ad image into a gallery page and sets the page's click behaviour from the result. call
 * shows progress and subscribes to the timeline image loader, adding the subscription to the given
 * CompositeSubscription. On success a click reports this ad's index to the adapter's listener; on
 * failure an error view appears instead.
 */
package app.ui.timeline.ads;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.timeline.ads.AdsGalleryPagerAdapter;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class AdsLoadAction implements Action0 {
    public final AdsGalleryPagerAdapter pagerAdapter;
    public final View clickableView;
    public final View errorView;
    public final MaterialProgressView progressView;
    public final CompositeSubscription subscriptions;
    public final android.view.ViewGroup container;
    public final Uri imageUri;
    public final RoundedImageView imageView;
    public final int adIndex;

    public AdsLoadAction(AdsGalleryPagerAdapter adapter, View view, View view2, MaterialProgressView view3, CompositeSubscription subscription, ViewGroup group, Uri uri, RoundedImageView view4, int i) {
        pagerAdapter = adapter;
        clickableView = view;
        errorView = view2;
        progressView = view3;
        subscriptions = subscription;
        container = group;
        imageUri = uri;
        imageView = view4;
        adIndex = i;
    }

    @Override
    public void call() {
        // A non-clickable view passes no taps to any listener set by an earlier attempt while this
        // load runs. setOnClickListener in either callback makes the view clickable again.
        clickableView.setClickable(false);
        errorView.setVisibility(View.GONE);
        // Progress restarts from zero on each attempt, including retries.
        progressView.setProgressValue(0);
        progressView.show();
        Observable observable = Utils.loadTimelineImageObservable(container.getContext(), imageUri, imageView);
        // Each call adds another subscription to the composite. The success handler receives a
        // Void value that it ignores.
        subscriptions.add(observable.subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                progressView.hide();
                clickableView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is read at click time, so one set after the image loaded is
                        // still used. While it is null, taps do nothing.
                        if (pagerAdapter.adsClickListener != null) {
                            pagerAdapter.adsClickListener.onAdClicked(adIndex);
                        }
                    }
                });
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                progressView.hide();
                errorView.setVisibility(View.VISIBLE);
                // Tapping after a failed load retries it
                clickableView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry reruns the whole call: it resets progress, hides the error view
                        // and subscribes again.
                        AdsLoadAction.this.call();
                    }
                });
            }
        }));
    }
}
