/*
 * Pages through full-screen zoomable photos, each page getting its image URL from its own
 * Observable. On bind, the page subscribes to that Observable; each URL it emits goes through
 * prepareForLoading, which tracks download progress, and then startLoading, which decodes a
 * bitmap, shows it and sets the zoom limits, or shows a retry area that restarts the load. A
 * BehaviorSubject per position records whether that page's image has loaded, so other code can
 * watch it. Every subscription is handed to the holder to be unsubscribed when the page is
 * unbound, and the image click listener is attached or removed as the view attaches to or detaches
 * from the window.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.RecyclingPagerAdapter;
import com.brivivel.android.app.model.ContainsImage;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jakewharton.rxbinding.view.ViewAttachEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import dagger.internal.Preconditions;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

public class FullscreenPhotoPagerAdapter extends RecyclingPagerAdapter<FullscreenPhotoPagerAdapter.ViewHolder> {

    public View.OnClickListener onClickListener;

    public Context context;
    public List<? extends Observable<? extends ContainsImage>> imageObservableList;

    public OnScaleListener onScaleListener;
    /**
     * One subject per position, starting at false; it is set to false when a load starts and to
     * true when it succeeds.
     */
    public final List<BehaviorSubject<Boolean>> imageLoadStates;

    public FullscreenPhotoPagerAdapter(Context context, List<? extends Observable<? extends ContainsImage>> imageObservableList) {
        this.context = context;
        this.imageObservableList = imageObservableList;
        // Sized from the list at construction, so the list of image observables must not grow
        // afterwards or get() by position would go out of range.
        imageLoadStates = new ArrayList<>(imageObservableList.size());
        for (int i = 0; i < imageObservableList.size(); i++) {
            imageLoadStates.add(BehaviorSubject.create(false));
        }
    }

    @Override
    public int getCount() {
        return imageObservableList.size();
    }

    public List<BehaviorSubject<Boolean>> getImageLoadStates() {
        return imageLoadStates;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnScaleListener(final OnScaleListener onScaleListener) {
        this.onScaleListener = onScaleListener;
    }

    private void prepareForLoading(ViewHolder holder, final Uri uri, final int position) {
        if (uri != null) {
            // Progress is capped at 90 before it is shown on the wheel; the wheel is hidden once
            // the bitmap arrives.
            holder.unsubscribeOnUnbind(BaseBrivivelApplication.getApp(context).getImageLoadingProgress(uri)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(percents -> holder.progressWheel.setProgressValue(Math.min(90, percents))));
        }

        // Loading starts whether or not uri is null; only the progress subscription depends on it.
        startLoading(holder, uri, position);
    }

    /**
     * Also reused by the retry click, which calls it again with the same holder, url and position.
     */
    private void startLoading(final ViewHolder holder, Uri url, final int position) {
        // Retry clicks are turned off while a load is running, and the retry area is hidden.
        holder.retryContainer.setClickable(false);
        holder.retryHolder.setVisibility(View.GONE);

        // Drops the previous bitmap and redraws, so a recycled page does not show an old image
        // during the load.
        holder.imageView.recycle();
        holder.imageView.invalidate();

        // Resets this page's state, so watchers see false again on every retry.
        imageLoadStates.get(position).onNext(false);
        holder.unsubscribeOnUnbind(
                RxUtils.loadImageBitmapSingle(holder.imageView.getContext(), url)
                .doOnSuccess(b -> {
                    imageLoadStates.get(position).onNext(true);
                    Timber.d("Image loaded for position " + position);
                })
                .doOnSubscribe(() -> {
                    holder.progressWheel.setProgressValue(0);
                    holder.progressWheel.show();})
        .subscribe(b -> {
            holder.progressWheel.hide();
            holder.imageView.setImage(ImageSource.cachedBitmap(b));

            // Zoom limits come from the scale the view chose for the new image, for example 0.5
            // gives a double-tap scale of 1.0 and a minimum of 0.5, so the user cannot zoom out
            // below the fitted size.
            float scale = holder.imageView.getScale();
            holder.imageView.setDoubleTapZoomScale(scale * 2.0f);
            holder.imageView.setMinScale(scale);
        }, e -> {
            holder.progressWheel.hide();
            holder.retryHolder.setVisibility(View.VISIBLE);
            holder.retryContainer.setOnClickListener(view -> startLoading(holder, url, position));
        }));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The scale listener is installed only if one was set before this page was bound; center
        // changes are ignored.
        if (onScaleListener != null) {
            holder.imageView.setOnStateChangedListener(new SubsamplingScaleImageView.OnStateChangedListener() {
                @Override
                public void onCenterChanged(PointF newCenter, int origin) {

                }

                @Override
                public void onScaleChanged(float newScale, int origin) {
                    onScaleListener.onScale(holder.imageView, newScale);
                }
            });
        }
        // Each emission from the page's Observable starts a new load on the main thread; errors
        // are only logged, leaving the page blank.
        holder.unsubscribeOnUnbind(imageObservableList.get(position)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        imageUrlObject -> prepareForLoading(holder, Utils.nullSafe(() -> Uri.parse(imageUrlObject.getImageUrl())), position),
                        e -> Timber.d(e, "Can't start image loading"))
        );
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup container) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.adapter_item_photo_fullscreen, container, false);
        ViewHolder holder = new ViewHolder(view);

        // Double tap zooms around the center, and a minimum DPI of 40 limits how far the image can
        // be magnified.
        holder.imageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
        holder.imageView.setMinimumDpi(40);

        Preconditions.checkNotNull(view, "view == null");
        // The click listener is read at each attach, so a listener set after the holder exists
        // takes effect the next time the view is attached, and detaching clears it.
        RxView.attachEvents((view))
                .subscribe(
                        resume -> {
                            if (resume.kind() == ViewAttachEvent.Kind.ATTACH) {
                                view.findViewById(R.id.image_view).setOnClickListener(onClickListener);
                            } else {
                                view.findViewById(R.id.image_view).setOnClickListener(null);
                            }
                        });

        return holder;
    }

    /**
     * Its four view fields are filled by the generated binding through ButterKnife.bind in the
     * constructor.
     */
    public static class ViewHolder extends RecyclingPagerAdapter.ViewHolder {

        public SubsamplingScaleImageView imageView;
        public MaterialProgressView progressWheel;
        public View retryContainer;
        public View retryHolder;

        public ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }

    public interface OnScaleListener {
        void onScale(SubsamplingScaleImageView view, float newScale);
    }
}
