/*
 * Shows a sponsored post in a full-screen pager. newInstance stores the post as JSON plus a
 * starting page in the arguments. onCreate parses the JSON with the injected ObjectMapper, and
 * onViewCreated closes the screen if parsing failed. Otherwise it builds the page list, fills the
 * target header and the optional action button, and reports the view. Each pager page loads its
 * image through AdsGalleryLoadAction and keeps its subscriptions in the page view's tag, so
 * destroyItem can cancel them. A tap on any page calls back into toggleControls, which fades the
 * shared controls in or out.
 */
package com.brivivel.android.app.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.image.Image;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.AdsGalleryAnimatorListener;
import app.ui.listeners.AdsGalleryLoadAction;

import com.brivivel.android.app.widget.progress.MaterialProgressView;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * The images of a sponsored post in full screen, with the sponsor (speaker, exhibitor) it points at and its
 * action button. A tap on an image shows or hides the controls.
 */
public class AdsGalleryFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Argument keys written by newInstance: the post JSON is read in onCreate and the position in
     * onViewCreated.
     */
    public static final String ARG_ADVERTISEMENT = "advertisement";
    public static final String ARG_POSITION = "position";

    public ObjectMapper objectMapper;
    public KeenHelper mKeenHelper;

    public ViewPager mViewPager;
    public ViewGroup mControlsViewGroup;
    public RoundedForegroundImageView mTargetImageView;
    public TextView adsTitle;
    public TextView adsSubtitle;
    public TextView adsSubSubtitle;
    public BrivivelButton mAdsButton;
    public View mTargetView;
    public View timeTV;
    /**
     * Applied as layout params in bindTarget: speaker icons use one square size, and sponsor icons
     * use a separate width and height.
     */
    public int speakerIconSize;
    public int sponsorIconHeight;
    public int sponsorIconWidth;

    public Advertisement advertisement;
    public AdsGalleryPagerAdapter pagerAdapter;
    /**
     * Starts true, matching controls that are visible when the screen opens; toggleControls flips
     * it before animating.
     */
    public boolean controlsVisible = true;

    /**
     * position is the page shown first; the post travels as a JSON string and is parsed again in
     * onCreate.
     */
    public static AdsGalleryFragment newInstance(String advertisementJson, int position) {
        Bundle args = new Bundle();
        args.putString(ARG_ADVERTISEMENT, advertisementJson);
        args.putInt(ARG_POSITION, position);
        AdsGalleryFragment fragment = new AdsGalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ads_gallery;
    }

    @Override
    public boolean startInFullscreenMode() {
        return true;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A parse failure is only logged and leaves advertisement null, and onViewCreated then
            // closes the fragment.
            advertisement = objectMapper.readValue(getArguments().getString(ARG_ADVERTISEMENT), Advertisement.class);
        } catch (IOException e) {
            Timber.e(e, "Can't read the advertisement");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        // Returns right after closing, because everything below reads advertisement.
        if (advertisement == null) {
            closeFragment();
            return;
        }

        List<Image> images = new ArrayList<>();
        Advertisement.AdAttrs attrs = advertisement.attrs();
        // A non-null images list wins over the single image. For example, images [a, b] with image
        // c gives pages a and b; images null with image c gives one page; both null gives an empty
        // pager.
        if (attrs.images() != null) {
            images.addAll(attrs.images());
        } else if (attrs.image() != null) {
            images.add(attrs.image());
        }
        pagerAdapter = new AdsGalleryPagerAdapter(this, images);
        mViewPager.setAdapter(pagerAdapter);
        // The page index comes from the arguments that newInstance wrote.
        mViewPager.setCurrentItem(getArguments().getInt(ARG_POSITION));

        bindTarget();

        // The button appears only when both the label and the URL are non-empty. A click first
        // reports the action, then opens the URL in a browser.
        if (!TextUtils.isEmpty(attrs.button()) && !TextUtils.isEmpty(attrs.url())) {
            mAdsButton.setVisibility(View.VISIBLE);
            mAdsButton.setText(attrs.button());
            mAdsButton.setOnClickListener(v -> {
                mKeenHelper.reportAdsAction(advertisement);
                IntentUtils.openBrowser(getActivity(), attrs.url());
            });
        } else {
            mAdsButton.setVisibility(View.GONE);
        }
        // The time view is always hidden on this screen.
        timeTV.setVisibility(View.GONE);
        // Reported on each onViewCreated, so a recreated view reports the post again.
        mKeenHelper.reportAdsView(advertisement);
    }

    public void bindTarget() {
        // Both entities and its target may be missing; either case hides the whole target header.
        AdsTarget target = advertisement.entities() != null ? advertisement.entities().target() : null;
        if (target == null) {
            mTargetView.setVisibility(View.GONE);
            return;
        }
        mTargetView.setVisibility(View.VISIBLE);
        Utils.setValueOrHide(target.getTitle(), adsTitle, false);
        Utils.setValueOrHide(target.getSubtitle(), adsSubtitle, false);
        Utils.setValueOrHide(target.getSubsubtitle(), adsSubSubtitle, false);
        // The comparison is null-safe and exact: only the type "sponsor" gets the sponsor width
        // and height, and any other type, null included, gets the square speaker size.
        boolean sponsor = "sponsor".equals(target.getType());
        ViewGroup.LayoutParams params = mTargetImageView.getLayoutParams();
        params.width = sponsor ? sponsorIconWidth : speakerIconSize;
        params.height = sponsor ? sponsorIconHeight : speakerIconSize;
        mTargetImageView.setLayoutParams(params);
        // With an icon URL, Picasso shows the placeholder until the image loads; with a null or
        // empty URL, the placeholder is set directly.
        if (!TextUtils.isEmpty(target.getIconUrl())) {
            Picasso.with(getContext()).load(target.getIconUrl())
                    .placeholder(advertisement.targetPlaceholderIcon())
                    .into(mTargetImageView);
        } else {
            mTargetImageView.setImageResource(advertisement.targetPlaceholderIcon());
        }
    }

    /** Shows or hides the controls above the images. */
    public void toggleControls() {
        // The flag is flipped first and the target alpha follows the new value: going from visible
        // to hidden animates to 0, and the reverse animates to 1.
        controlsVisible = !controlsVisible;
        float targetAlpha = controlsVisible ? 1f : 0f;
        // Made visible before animating so that a fade-in starts from a shown view. The listener
        // receives the target alpha and whether this run hides the controls.
        mControlsViewGroup.setVisibility(View.VISIBLE);
        Animator animator = ObjectAnimator.ofFloat(mControlsViewGroup, View.ALPHA, targetAlpha);
        animator.addListener(new AdsGalleryAnimatorListener(this, targetAlpha, !controlsVisible));
        animator.start();
    }

    /** The pages of the images. */
    public static class AdsGalleryPagerAdapter extends PagerAdapter {

        /**
         * Holds the fragment so that a tap on any page can call toggleControls.
         */
        public final AdsGalleryFragment fragment;
        public final List<Image> images;

        public AdsGalleryPagerAdapter(AdsGalleryFragment fragment, List<Image> images) {
            this.fragment = fragment;
            this.images = images;
        }

        @Override
        public int getCount() {
            // One page per image; an empty list gives no pages.
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.adapter_item_photo_fullscreen, container, false);
            SubsamplingScaleImageView imageView = view.findViewById(R.id.image_view);
            MaterialProgressView progressView = view.findViewById(R.id.progress);
            View retryContainer = view.findViewById(R.id.retry_container);
            View retryHolder = view.findViewById(R.id.retry_holder);
            // Each page gets its own CompositeSubscription, kept in the view's tag, so destroyItem
            // can cancel that page's loading.
            CompositeSubscription subscriptions = new CompositeSubscription();
            view.setTag(subscriptions);
            imageView.setOnClickListener(v -> fragment.toggleControls());
            // A null image URL is passed on as a null Uri rather than parsed.
            String url = images.get(position).getURL();
            new AdsGalleryLoadAction(this, retryContainer, retryHolder, progressView, subscriptions,
                    url != null ? Uri.parse(url) : null, imageView).call();
            // The inflated view is both added to the container and returned as the page key, which
            // isViewFromObject relies on.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Cancels the subscriptions stored in the tag before removing the view, so a page that
            // is gone stops loading.
            View view = (View) object;
            ((CompositeSubscription) view.getTag()).unsubscribe();
            container.removeView(view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key.
            return view == object;
        }
    }
}
