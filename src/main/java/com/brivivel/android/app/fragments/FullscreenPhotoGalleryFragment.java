/*
 * Shows a gallery's photos in a full-screen pager and reports a photo as seen once it is both the
 * current page and its image has loaded. onCreate wraps every photo in a BehaviorSubject for the
 * adapter, then subscribes to each page's image load state, so a load that finishes on the current
 * page triggers a report. onViewCreated covers the other order: it reports when the user lands on
 * a page whose image has already loaded, and it refreshes the caption and page counter. The two
 * animators slide the toolbar and caption away from the screen and back.
 */
package com.brivivel.android.app.fragments;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.FullscreenPhotoPagerAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.features.items.Photo;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.ui.navigation.params.FullscreenPhotoGalleryParams;
import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.utils.AppStageInjectable;

import app.ui.listeners.FullscreenPhotoAnimatorListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class FullscreenPhotoGalleryFragment extends BaseFullscreenPagerFragment<FullscreenPhotoGalleryParams> implements AppStageInjectable {

    /**
     * Set from the layout by FullscreenPhotoGalleryFragment_ViewBinding and nulled again when that
     * binding is unbound.
     */
    public TextView photoTitle;
    public TextView toolbarTitle;
    public View progressLayout;
    /**
     * Set through injectMembers by FullscreenPhotoGalleryFragment_MembersInjector; reportSeenPhoto
     * needs it.
     */
    public KeenHelper keenHelper;

    public PhotoGalleryFeature photoGalleryFeature;
    /**
     * Indexed by pager page number in the load-state subscriptions, reportSeenPhoto and updateUI,
     * so it must keep the order the adapter was built with.
     */
    public List<Photo> photos;
    public FullscreenPhotoPagerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_photo_gallery_fullscreen;
    }

    @Override
    public FullscreenPhotoPagerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        photoGalleryFeature = getParams(this)
                .photoGalleryFeature();

        photos = photoGalleryFeature.getItems();

        // Each subject is seeded with its photo, so any subscriber gets that photo at once.
        List<Observable<Photo>> photoObservables = new ArrayList<>(photos.size());
        for(Photo photo : photos){
            photoObservables.add(BehaviorSubject.create(photo));
        }

        adapter = new FullscreenPhotoPagerAdapter(getActivity(), photoObservables);

        for(int i = 0; i < adapter.getImageLoadStates().size(); i++) {
            // A final copy of the index is needed because the lambda below cannot capture the
            // changing loop counter.
            final int pageNumber = i;

            // The second filter drops loads that finish on pages other than the one on screen. For
            // example, page 3 loading while page 1 is shown reports nothing. The subscription is
            // released when the view is destroyed.
            unsubscribeOnDestroyView(adapter.getImageLoadStates().get(i)
                .filter(FullscreenPhotoGalleryFragment::isImageLoaded)
                .filter(aBoolean -> mViewPager.getCurrentItem() == pageNumber)
                .subscribe(readyToDisplay -> {
                    reportSeenPhoto(photos.get(pageNumber));
                }));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Covers the case the load-state subscriptions miss: the new page's image finished loading
        // earlier, so the current value of its load state is already true and the photo is
        // reported at once.
        currentPageSubject.subscribe(page -> {
            Boolean isReadyToDisplay = adapter.getImageLoadStates().get(page).getValue();

            if (isReadyToDisplay) {
                reportSeenPhoto(photos.get(page));
            }

            updateUI(page);
        });
    }

    private void reportSeenPhoto(Photo photo) {
        keenHelper.reportObjectDetails(photoGalleryFeature.id(),
                photo.type(), photo.id(),
                photoGalleryFeature.id(),
                "fullscreen-photo-gallery");
    }

    /**
     * Hides the caption when the description is null or empty and shows a 1-based counter. For
     * example, position 0 of 5 photos formats page_counter with 1 and 5.
     */
    private void updateUI(int position) {
        String description = photos.get(position).description();
        if (TextUtils.isEmpty(description)) {
            photoTitle.setText("");
            photoTitle.setVisibility(View.GONE);
        } else {
            photoTitle.setText(description);
            photoTitle.setVisibility(View.VISIBLE);
        }

        toolbarTitle.setText(getString(R.string.page_counter,
                position + 1,
                photos.size()));
    }



    @NonNull
    @Override
    public Animator createShowControlsAnimator() {
        // Moves the toolbar up by its own height and the caption down by its own height, which
        // pushes both past their edges of the screen.
        Animator slideIn = AnimationUtils.together(
                AnimationUtils.translateY(toolbar, -toolbar.getHeight()),
                AnimationUtils.translateY(photoTitle, photoTitle.getHeight())
        );

        slideIn.addListener(new FullscreenPhotoAnimatorListener(this));

        return slideIn;
    }

    @NonNull
    @Override
    public Animator createHideControlsAnimator() {
        // Both views must be visible before they slide back to translation 0. The caption stays
        // hidden when it has no text, which matches updateUI.
        toolbar.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(photoTitle.getText())) {
            photoTitle.setVisibility(View.VISIBLE);
        }

        return AnimationUtils.together(
                AnimationUtils.translateY(toolbar, 0),
                AnimationUtils.translateY(photoTitle, 0)
        );
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    // Lets through only image load states that report a loaded image
    public static Boolean isImageLoaded(Boolean loaded) {
        return loaded;
    }
}
