/*
 * Shows the rating form and sets it up from its arguments and the app colors. On submit it builds
 * a rating briefcase from the stars, the trimmed comment and the anonymous flag. The rating goes
 * to the first OnRatingListener found: the target fragment or else the parent fragment, then the
 * activity. With none, it is saved through briefcaseHelper, and the screen closes in every case.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.RatingBriefcase;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.BrivivelButton;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.yheriatovych.reductor.Cursor;

/**
 * Rates a session, speaker or exhibitor (stars, an optional comment, optionally anonymous). The rating is
 * handed as a rating briefcase to the screen that opened this one.
 */
@FragmentWithArgs
public class RatingFragment extends BaseAppFragment implements AppStageInjectable {

    /** The screen that saves the rating. */
    public interface OnRatingListener {
        void onRatingSubmitted(RatingBriefcase rating);
    }

    @Arg
    public String targetType;

    @Arg
    public String targetId;

    @Arg(required = false)
    public String title;

    /**
     * When this argument is not passed it keeps the float default 0, which leaves submit disabled
     * until a star is picked.
     */
    @Arg(required = false)
    public float rate;

    public Cursor<HubSettings> hubSettingsCursor;
    public String mBriefcaseEventId;
    public Cursor<AppearanceSettings.Colors> appColorsCursor;
    public BriefcaseHelper briefcaseHelper;

    public Toolbar toolbar;
    public RatingBar ratingBar;
    public EditText commentEditText;
    public CheckBox anonymousCheckBox;
    public BrivivelButton submitButton;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rating;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        // The builder never stores a null title, so a title left unset gives null here and falls
        // back to the rate string.
        return title != null ? title : context.getString(R.string.rate);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must run first, since toolbar, ratingBar and submitButton stay null until it
        // does. Its result is kept in removeOnDestroyView.
        removeOnDestroyView = FragmentViews.bind(this, this);

        AppearanceSettings.Colors colors = appColorsCursor.getState();
        toolbar.setTitle(getTitle(getContext()));
        toolbar.setTitleTextColor(colors.text());
        toolbar.setBackgroundColor(colors.background());
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_close, colors.foreground()));
        toolbar.setNavigationOnClickListener(v -> closeFragment());

        ratingBar.setRating(rate);
        // Submit is enabled only for a rating above zero. For example, rate 3.5 enables it at
        // once, while rate 0 keeps it off until the user picks a star. The listener below keeps
        // this rule on every change.
        submitButton.setEnabled(rate > 0);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> submitButton.setEnabled(rating > 0));
    }

    public void onSubmit() {
        // The comment is trimmed, so one holding only spaces becomes an empty string.
        RatingBriefcase rating = RatingBriefcase.create(mBriefcaseEventId, targetType, targetId,
                ratingBar.getRating(), commentEditText.getText().toString().trim(), anonymousCheckBox.isChecked());
        Utils.hideKeyboard(getActivity(), commentEditText);

        // A non-null target fragment wins even if it is not a listener. In that case the parent
        // fragment is never tried, and the activity is checked next.
        Fragment target = getTargetFragment() != null ? getTargetFragment() : getParentFragment();
        if (target instanceof OnRatingListener) {
            ((OnRatingListener) target).onRatingSubmitted(rating);
        } else if (getActivity() instanceof OnRatingListener) {
            ((OnRatingListener) getActivity()).onRatingSubmitted(rating);
        } else {
            // opened in a screen of its own (modal), with no opener to hand the rating to
            briefcaseHelper.save(rating);
        }
        // Runs after the rating was handed on or saved, whichever branch ran.
        closeFragment();
    }
}
