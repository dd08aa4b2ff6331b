/*
 * Loads one gallery image into a zoomable view while showing a progress indicator, and turns the
 * error placeholder into a retry button when loading fails. call() disables the clickable view,
 * hides the placeholder and resets the progress before it subscribes. On success the bitmap goes
 * into the image view. On failure the placeholder is shown again and its clicks lead back into
 * call().
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class AdsGalleryLoadAction implements Action0 {
    public final AdsGalleryFragment.AdsGalleryPagerAdapter pagerAdapter;
    public final View clickableView;
    public final View hiddenView;
    public final MaterialProgressView progressView;
    public final CompositeSubscription subscriptions;
    public final Uri imageUri;
    public final SubsamplingScaleImageView imageView;

    public AdsGalleryLoadAction(
            AdsGalleryFragment.AdsGalleryPagerAdapter pagerAdapter,
            View clickableView,
            View hiddenView,
            MaterialProgressView progressView,
            CompositeSubscription subscriptions,
            Uri imageUri,
            SubsamplingScaleImageView imageView
    ) {
        this.pagerAdapter = pagerAdapter;
        this.clickableView = clickableView;
        this.hiddenView = hiddenView;
        this.progressView = progressView;
        this.subscriptions = subscriptions;
        this.imageUri = imageUri;
        this.imageView = imageView;
    }

    @Override
    public void call() {
        // Blocks taps during the load; setting a click listener after a failure makes the view
        // clickable again.
        clickableView.setClickable(false);
        hiddenView.setVisibility(View.GONE);
        // Resets to zero so a retry starts its progress from the beginning rather than from the
        // previous attempt's value.
        progressView.setProgressValue(0);
        progressView.show();
        // Adding the load to the shared composite lets whoever clears that composite cancel a load
        // that is still pending.
        subscriptions.add(RxUtils.loadImageBitmapSingle(pagerAdapter.fragment.getActivity(), imageUri).subscribe((Action1<Bitmap>) bitmap -> {
            imageView.setImage(ImageSource.cachedBitmap(bitmap));
            progressView.hide();
        }, (Action1<Throwable>) error -> {
            progressView.hide();
            hiddenView.setVisibility(View.VISIBLE);
            // Tapping the placeholder retries the image load
            clickableView.setOnClickListener(v -> {
                call();
            });
        }));
    }
}
