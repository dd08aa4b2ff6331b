package com.brivivel.android.app.widget.controller;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.Rating;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.RatingBriefcase;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

/**
 * The rating panel of a details screen ({@code rating_layout}): the average rating of the item
 * and the number of rates ({@code rating_bar}, {@code rating_count}), or the user's own rate once
 * rated. A click on the panel lets a logged in user rate the item.
 */
public class RatingPanelController {

    public final RpcApi api;
    public final BriefcaseHelper briefcaseHelper;
    public final AppMetadataHelper appMetadataHelper;
    public final FlowUtils flowUtils;
    public final Cursor<HubSettings> hubSettingsCursor;

    public RatingPanelController(RpcApi api,
                                 BriefcaseHelper briefcaseHelper,
                                 AppMetadataHelper appMetadataHelper,
                                 FlowUtils flowUtils,
                                 Cursor<HubSettings> hubSettingsCursor) {
        this.api = api;
        this.briefcaseHelper = briefcaseHelper;
        this.appMetadataHelper = appMetadataHelper;
        this.flowUtils = flowUtils;
        this.hubSettingsCursor = hubSettingsCursor;
    }

    /**
     * @return the user's rate of the item, null when not rated
     */
    public RatingBriefcase getUserRating(String targetId) {
        // The user's rate is stored under the rating type and the item id joined by a colon. A
        // hidden briefcase counts as not rated.
        final Briefcase briefcase = briefcaseHelper.find(RatingBriefcase.TYPE + ":" + targetId);
        if (briefcase instanceof RatingBriefcase && !briefcase.isBriefcaseHidden()) {
            return (RatingBriefcase) briefcase;
        }
        return null;
    }

    /**
     * Shows the rating of the item in the panel and opens the rating screen on a click.
     *
     * @param onRateClick opens the rating screen; called only for a logged in user
     * @return the subscription of the rating load and of the login check
     */
    public Subscription bind(BaseAppActivity activity, View ratingLayout, String targetId,
                             Action0 onRateClick) {
        final CompositeSubscription subscriptions = new CompositeSubscription();
        final RatingBar ratingBar = (RatingBar) ratingLayout.findViewById(R.id.rating_bar);
        final TextView countView = (TextView) ratingLayout.findViewById(R.id.rating_count);

        // Shows the stored user rate at once, before the server rating arrives.
        final RatingBriefcase userRating = getUserRating(targetId);
        if (userRating != null && ratingBar != null) {
            ratingBar.setRating(userRating.attrs().rate());
        }

        subscriptions.add(api.rating(targetId)
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rating -> showRating(rating, getUserRating(targetId), ratingBar, countView),
                        error -> {
                            // On a load error only the count is cleared. The bar keeps the user
                            // rate or its previous value.
                            if (countView != null) {
                                countView.setText("");
                            }
                        }));

        // Each click adds its login check to the returned composite, so unsubscribing it also ends
        // any pending check.
        ratingLayout.setOnClickListener(view ->
                subscriptions.add(flowUtils.loginedAction(() -> onRateClick.call(), activity)));

        return subscriptions;
    }

    /**
     * The bar shows the user's own rate when there is one, otherwise the average. The count text
     * always describes all rates.
     */
    private void showRating(Rating rating, RatingBriefcase userRating, RatingBar ratingBar, TextView countView) {
        if (ratingBar != null) {
            ratingBar.setRating(userRating != null ? userRating.attrs().rate() : rating.average());
        }
        if (countView != null) {
            // Example: an average of 4.25 over 12 rates shows "4.3 (12)". The format uses the
            // default locale, so the decimal mark may be a comma. With no rates the text is empty.
            countView.setText(rating.ratesCount() > 0
                    ? String.format("%.1f (%d)", rating.average(), rating.ratesCount())
                    : "");
        }
    }
}
