/*
 * Binds a sponsored post into a timeline card. bindItem keeps the ad, fills the sponsor header,
 * caption, time, image pager and action button in turn, and then wires the menu. The image pager
 * and its adapter are rebuilt on each bind, with the previous adapter released first, and
 * onViewRecycled releases the adapter when the card is recycled. Image taps and the menu's hide
 * action reach the parent adapter as update requests. The pager's starting page is read from the
 * adapter's custom store under the ad's id.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.TimelineViewHolder;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.image.Image;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ui.timeline.ads.AdsPageListener;

/**
 * A sponsored post: the sponsor (target) header, the caption, the images and the call to action button. The
 * menu hides the post.
 */
public class AdsViewHolder extends TimelineViewHolder {

    /**
     * The googlePlay attribute is appended to this prefix to form the button's link when no direct
     * url is given.
     */
    public static final String GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=";

    public RoundedForegroundImageView mTargetImageView;
    public TextView adsTitle;
    public TextView adsSubtitle;
    public TextView adsSubSubtitle;
    public View mSponsorLayout;
    public TextView mCaptionTextView;
    public View mMoreButton;
    public TextView mTimeTextView;
    public BrivivelButton mButton;
    public FrameLayout mSponsoredContainer;

    public int speakerIconSize;
    public int sponsorIconHeight;
    public int sponsorIconWidth;
    public Drawable mErrorDrawable;

    /**
     * The ad last bound; the image and menu click handlers read this field when clicked, so they
     * act on the current ad.
     */
    public Advertisement mAdvertisement;
    public AdsGalleryPagerAdapter pagerAdapter;

    public AdsViewHolder(@NonNull BaseSocialContentAdapter adapter, @NonNull ViewGroup parent) {
        super(adapter, createView(LayoutInflater.from(parent.getContext()), parent));
    }

    public static View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflater.inflate(R.layout.timeline_ads_item, getContentContainer(parent), true);
    }

    @Override
    public void bindItem(Object item) {
        // Items of any other type are ignored, and the views keep whatever they showed before.
        if (!(item instanceof Advertisement)) {
            return;
        }
        mAdvertisement = (Advertisement) item;
        final Context context = itemView.getContext();

        bindTarget(context);

        final Advertisement.AdAttrs attrs = mAdvertisement.attrs();
        Utils.setValueOrHide(attrs == null ? null : attrs.caption(), mCaptionTextView, false);

        // The publish time is used when present, otherwise createdAt; if neither is set, the time
        // text is cleared.
        final Date time = mAdvertisement.publish() != null && mAdvertisement.publish().time != null
                ? mAdvertisement.publish().time
                : mAdvertisement.createdAt();
        mTimeTextView.setText(time == null ? null : TimeUtils.getRelativeTimeSpanString(time.getTime(), context));

        bindImages(context, attrs);
        bindButton(attrs);

        mMoreButton.setOnClickListener(this::showMenu);
    }

    private void bindTarget(Context context) {
        final AdsTarget target = mAdvertisement.entities() == null ? null : mAdvertisement.entities().target();
        // If there are no entities or no target, the whole sponsor header is hidden and its texts
        // and icon are left untouched.
        if (target == null) {
            mSponsorLayout.setVisibility(View.GONE);
            return;
        }
        mSponsorLayout.setVisibility(View.VISIBLE);
        Utils.setValueOrHide(target.getTitle(), adsTitle, false);
        Utils.setValueOrHide(target.getSubtitle(), adsSubtitle, false);
        Utils.setValueOrHide(target.getSubsubtitle(), adsSubSubtitle, false);

        // A placeholder icon of 0 counts as none, so the organization placeholder is used instead.
        final int placeholder = mAdvertisement.targetPlaceholderIcon() != 0
                ? mAdvertisement.targetPlaceholderIcon()
                : R.drawable.placeholder_organization;
        // An empty icon URL skips Picasso and shows the placeholder directly.
        if (TextUtils.isEmpty(target.getIconUrl())) {
            mTargetImageView.setImageResource(placeholder);
        } else {
            Picasso.with(context)
                    .load(target.getIconUrl())
                    .placeholder(placeholder)
                    .error(placeholder)
                    .resize(sponsorIconWidth, sponsorIconHeight)
                    .centerInside()
                    .into(mTargetImageView);
        }
    }

    private void bindImages(Context context, Advertisement.AdAttrs attrs) {
        // The previous adapter is released first so that its image loads stop before its pager is
        // removed below.
        if (pagerAdapter != null) {
            pagerAdapter.release();
            pagerAdapter = null;
        }
        mSponsoredContainer.removeAllViews();

        final List<Image> images = new ArrayList<>();
        // The images list takes precedence over the single image: a non-null but empty list yields
        // no pages, so the container is hidden even when a single image is set.
        if (attrs != null && attrs.images() != null) {
            images.addAll(attrs.images());
        } else if (attrs != null && attrs.image() != null) {
            images.add(attrs.image());
        }
        if (images.isEmpty()) {
            mSponsoredContainer.setVisibility(View.GONE);
            return;
        }
        mSponsoredContainer.setVisibility(View.VISIBLE);

        pagerAdapter = new AdsGalleryPagerAdapter(images);
        // A tap on page index i asks the parent adapter to OPEN this ad at index i.
        pagerAdapter.setAdsClickListener(index -> getBaseSocialContentAdapter().requestUpdate(
                new BaseSocialContentAdapter.UpdateRequest(
                        BaseSocialContentAdapter.UpdateRequest.Kind.OPEN, mAdvertisement, index)));

        final ViewPager pager = new ViewPager(context);
        pager.setId(R.id.pager);
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new AdsPageListener(this));
        mSponsoredContainer.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The stored value is used only if it is an Integer; for example, 2 starts on the third
        // page, and any other value starts on the first. Passing false jumps to the page without
        // animation.
        final Object page = getBaseSocialContentAdapter().getCustomStore().get(mAdvertisement.id());
        pager.setCurrentItem(page instanceof Integer ? (Integer) page : 0, false);
    }

    private void bindButton(Advertisement.AdAttrs attrs) {
        // Example: an empty url and a googlePlay value of x give the store prefix followed by x;
        // if both are empty, there is no link.
        final String link = attrs == null ? null
                : !TextUtils.isEmpty(attrs.url()) ? attrs.url()
                : !TextUtils.isEmpty(attrs.googlePlay()) ? GOOGLE_PLAY_URL + attrs.googlePlay()
                : null;
        final String file = attrs == null ? null : attrs.fileurl();

        // The button needs a label and either a link or a file URL; otherwise it is hidden and its
        // old listener removed.
        if (attrs == null || TextUtils.isEmpty(attrs.button()) || (link == null && TextUtils.isEmpty(file))) {
            mButton.setVisibility(View.GONE);
            mButton.setOnClickListener(null);
            return;
        }
        mButton.setVisibility(View.VISIBLE);
        mButton.setText(attrs.button());
        mButton.setOnClickListener(v -> {
            // A link wins over a file when both exist; the file is downloaded under the last path
            // segment of its URL as its name.
            if (link != null) {
                openLink(v.getContext(), link);
            } else {
                Utils.downloadFileUrl(file, Uri.parse(file).getLastPathSegment(), v.getContext());
            }
        });
    }

    private static void openLink(Context context, String link) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            Utils.showAlert(context, null, context.getString(R.string.unknown_error), null);
        }
    }

    private void showMenu(View anchor) {
        final PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
        menu.getMenu().add(R.string.hide);
        menu.setOnMenuItemClickListener(menuItem -> {
            // Any menu item, here only the hide entry, hides the ad by id and then asks for a
            // RELOAD of it.
            getBaseSocialContentAdapter().hideItem(mAdvertisement.id());
            getBaseSocialContentAdapter().requestUpdate(new BaseSocialContentAdapter.UpdateRequest(
                    BaseSocialContentAdapter.UpdateRequest.Kind.RELOAD, mAdvertisement));
            return true;
        });
        menu.show();
    }

    @Override
    public void onViewRecycled() {
        // The adapter is released but kept; the next bind releases it again and then replaces it.
        if (pagerAdapter != null) {
            pagerAdapter.release();
        }
    }
}
