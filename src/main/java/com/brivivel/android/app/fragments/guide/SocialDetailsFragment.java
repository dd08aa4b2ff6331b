/*
 * Base for detail screens whose items have an icon, contact details and social links; subclasses
 * supply each value through the abstract getters and choose oval or wide imagery. onCreate builds
 * a shared, replaying Boolean stream about sponsored ads aimed at the current item and holds one
 * subscription to it until destroy. onResume subscribes again until pause to show or hide the
 * posts bar and set its click. populateDetails sizes and loads the image, then shows each contact
 * and social row according to whether its text is empty, and finally sets the divider from the
 * info views' visibility.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.transformation.SquareInsetsTransformation;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import rx.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import com.jakewharton.rx.transformer.ReplayingShare;

/**
 * Contains common functionality for displaying social types, such as speakers.
 */
public abstract class SocialDetailsFragment<T extends Identifiable & AdsTarget & Parcelable> extends BaseDetailsFragment<T> {

    /**
     * Injected by SocialDetailsFragment_MembersInjector and read in onCreate, so injection must
     * happen before onCreate runs.
     */
    public TimeLineAgregator mTimeLineAgregator;
    public GuideActionFabController mGuideActionFabController;
    /**
     * View fields below are filled by SocialDetailsFragment_ViewBinding and nulled again on
     * unbind.
     */
    public RoundedForegroundImageView mImageView;
    public TextView mWebsiteView;
    public TextView mEmailView;
    public TextView mPhoneView;
    public View mWebsiteLayout;
    public View mEmailLayout;
    public View mPhoneLayout;
    public View mLinkedinView;
    public View mFacebookView;
    public View mTwitterView;
    public View mSocialLayout;
    public View infoDivider;
    public View mPostsLayout;

    /**
     * Rating, website, email, phone and social layouts, in that order; populateDetails reads their
     * visibility, so the rating layout's visibility must already be set when it runs.
     */
    public List<View> infoViews;

    /**
     * Used as both the placeholder and the error image while the item's icon URL loads.
     */
    public abstract Drawable getIcon(T identifiable);

    /**
     * True gives a circular image, square in size, with a square-inset transform; false gives a
     * rounded border and a width of 1.5 times the height.
     */
    public abstract boolean isOvalImage();

    public abstract String getWebsite(T identifiable);

    public abstract String getEmail(T identifiable);

    public abstract String getPhone(T identifiable);

    /**
     * A null or empty link hides that network's button, and the social layout is hidden only when
     * all three links are empty.
     */
    public abstract String getLinkedin(T identifiable);

    public abstract String getFacebook(T identifiable);

    public abstract String getTwitter(T identifiable);

    @Override public int detailsInfoLayoutId() {
        return R.layout.layout_guide_details_info;
    }

    /**
     * Provide sponsor posts bar layout for social details.
     */
    @Override
    public int sponsorPostsBarLayoutId() {
        return R.layout.layout_sponsor_posts_bar;
    }

    @Override public String typeOf(T identifiable) {
        return (identifiable).getType();
    }

    @Override public String titleOf(T identifiable) {
        return (identifiable).getTitle();
    }

    @Override public String subtitleOf(T identifiable) {
        return (identifiable).getSubtitle();
    }

    /**
     * Set in onCreate and consumed in onResume; ReplayingShare keeps one upstream subscription
     * shared and replays the last value to each new subscriber.
     */
    public Observable<Boolean> sponsoredPostExistObservable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // For each list of ads, keeps those whose hidden() is null or whose status() is false and
        // whose targetId equals the current item's id; isEmpty reports that no ad matched, and
        // RxUtils.not maps that result, which onResume reads as hasSponsoredPosts. The item is
        // read when the filter runs, so a null item matches no ad.
        sponsoredPostExistObservable = mTimeLineAgregator.sponsoredAds().flatMap(    // check if there is any sponsored post
            ads -> Observable.from(ads)
                .filter(ad -> {
                    T target = getIdentifiable();
                    return (ad.hidden() == null || !ad.hidden().status())
                            && target != null && ad.targetId().equals(target.getId());
                })
                .isEmpty()
                .map(RxUtils.not)
        ).compose(ReplayingShare.instance());

        // This no-op subscription, held until destroy, keeps the shared upstream connected, so
        // each resume receives the replayed last value instead of starting over.
        unsubscribeOnDestroy(sponsoredPostExistObservable.subscribe(RxUtils.nop()));
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new subscription is made on every resume and dropped on pause; each value is delayed
        // by 300 ms and then moved to the main thread, where the view calls below must run.
        unsubscribeOnPause(sponsoredPostExistObservable
            .delay(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(hasSponsoredPosts -> {
                mPostsLayout.setVisibility(hasSponsoredPosts ? View.VISIBLE : View.GONE);
                // The listener is set again on every emission; it reads the item at click time and
                // does nothing if the item is null.
                mPostsLayout.setOnClickListener(v -> {
                    T item = getIdentifiable();
                    if (item != null) {
                        getBaseActivity().switchContent(SponsoredPostsFragment.newInstance(item.getId()));
                    }
                });
            })
        );
    }

    @Override
    public void populateDetails(AppStageConfig config, T identifiable) {
        super.populateDetails(config, identifiable);
        // Oval images get a width equal to their height. Otherwise the width is height * 3 / 2 in
        // integer arithmetic, so a height of 100 gives 150 and a height of 101 gives 151.
        if (isOvalImage()) {
            mImageView.setOval(true);
            mImageView.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.fg_icon_circle_border));
            mImageView.getLayoutParams().width = mImageView.getLayoutParams().height;
        } else {
            mImageView.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.fg_icon_rounded_border));
            mImageView.getLayoutParams().width = mImageView.getLayoutParams().height * 3 / 2;
            mImageView.setOval(false);
        }

        // load icon image
        Drawable placeholder = getIcon(identifiable);

        RequestCreator create = Picasso.with(getActivity())
                .load(identifiable.getIconUrl());

        // The square-inset transform is applied only for oval images; wide images load
        // untransformed.
        if (isOvalImage()) create.transform(SquareInsetsTransformation.instance);

        // resize with a width of 0 lets Picasso scale to the view's height while keeping the
        // aspect ratio.
        create.placeholder(placeholder)
                .error(placeholder)
                .resize(0, mImageView.getLayoutParams().height)
                .into(mImageView);

        final String emailText = getEmail(identifiable);
        final String phoneText = getPhone(identifiable);
        final String websiteText = getWebsite(identifiable);
        final String linkedinUrl = getLinkedin(identifiable);
        final String facebookUrl = getFacebook(identifiable);
        final String twitterUrl = getTwitter(identifiable);

        // TextUtils.isEmpty treats null as empty, so a null link counts the same as an empty one.
        final boolean isSocial = !TextUtils.isEmpty(linkedinUrl) ||
                !TextUtils.isEmpty(facebookUrl) ||
                !TextUtils.isEmpty(twitterUrl);

        // Listeners are set even for empty links; those buttons are GONE below and so cannot be
        // clicked. Each link is passed through getValidSocialNetworkLink with its network before
        // the browser opens.
        mLinkedinView.setOnClickListener(v -> IntentUtils.openBrowser(getActivity(), Utils.getValidSocialNetworkLink(SocialNetwork.linkedin, linkedinUrl)));
        mFacebookView.setOnClickListener(v -> IntentUtils.openBrowser(getActivity(), Utils.getValidSocialNetworkLink(SocialNetwork.facebook, facebookUrl)));
        mTwitterView.setOnClickListener(v -> IntentUtils.openBrowser(getActivity(), Utils.getValidSocialNetworkLink(SocialNetwork.twitter, twitterUrl)));

        mLinkedinView.setVisibility(!TextUtils.isEmpty(linkedinUrl) ? View.VISIBLE : View.GONE);
        mFacebookView.setVisibility(!TextUtils.isEmpty(facebookUrl) ? View.VISIBLE : View.GONE);
        mTwitterView.setVisibility(!TextUtils.isEmpty(twitterUrl) ? View.VISIBLE : View.GONE);

        mSocialLayout.setVisibility(isSocial ? View.VISIBLE : View.GONE);

        // The text is set on each row whether or not the row ends up visible.
        mEmailView.setText(emailText);
        mPhoneView.setText(phoneText);
        mWebsiteView.setText(websiteText);

        BaseDetailsFragment.setVisibilityByText(emailText, mEmailLayout);
        BaseDetailsFragment.setVisibilityByText(phoneText, mPhoneLayout);
        BaseDetailsFragment.setVisibilityByText(websiteText, mWebsiteLayout);

        // The lambdas capture this call's final strings, so a later populateDetails replaces them
        // with new listeners.
        mPhoneLayout.setOnClickListener(v -> IntentUtils.showDialer(v.getContext(), phoneText));
        mEmailLayout.setOnClickListener(v -> IntentUtils.sendEmail(v.getContext(), emailText, null));
        mWebsiteLayout.setOnClickListener(v -> IntentUtils.openBrowser(v.getContext(), websiteText));

        // the divider is hidden when every info view is gone
        boolean showDivider = true;
        // The loop stops at the first view that is not GONE. If all five are GONE, showDivider
        // stays true and the divider is hidden; if only the website row is VISIBLE, showDivider
        // becomes false at index 1 and the divider is shown.
        for (int i = 0; i < infoViews.size() && showDivider; i++) {
            showDivider = infoViews.get(i).getVisibility() == View.GONE;
        }
        infoDivider.setVisibility(showDivider ? View.GONE : View.VISIBLE);
    }
}
