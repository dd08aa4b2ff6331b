/*
 * Lets the user pick attendee filters and hands the chosen filter back as an activity result.
 * onCreate takes the current filter and the options on offer from the navigation params, with
 * empty defaults. onViewCreated hides the social check boxes that are not on offer and builds the
 * interest tags through bindFilter, which runs again once the badge tag dataset updates so tag
 * names can replace raw ids. Every change replaces the filter field with the value returned by the
 * filter's with, without or clear methods, and showResults sends that field back under
 * AttendeeFilteredListFragment.RESULT_FILTER.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilterParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.BrivivelButton;

import org.apmem.tools.layouts.FlowLayout;

import java.util.List;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * The attendee filter: interests (badge tags) and the social networks the attendees are on. The filter is
 * returned to the attendee list that opened the screen.
 */
public class AttendeeFilterFragment extends BaseAppFragment implements AppStageInjectable,
        ParametrizedFragment<AttendeeFilterParams> {

    /**
     * Source of the tag names; bindFilter reads whatever data it holds, which may still be empty
     * on the first pass.
     */
    public BadgeTagsReactiveDataset badgeTagsReactiveDataset;

    public FlowLayout mInterestsLayout;
    public CheckBox mTwitterCheckbox;
    public CheckBox mLinkedInCheckbox;
    public CheckBox mFacebookCheckbox;
    public CheckBox mChatterCheckbox;
    public View mInterestsHeader;
    public View mSocialsHeader;
    public BrivivelButton mApplyButton;
    /**
     * Right and bottom gap placed around each tag view in the flow layout.
     */
    public int smallMargin;

    /**
     * Replaced, never changed in place here: each handler stores the value returned by the
     * filter's own methods.
     */
    public AttendeeFilter filter;
    public AttendeeAvailableFilters availableFilters;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attendee_filter;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.filter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AttendeeFilterParams params = getParams(this);
        // Missing params fields fall back to empty values, so later code reads filter and
        // availableFilters without null checks.
        filter = params.filter() != null ? params.filter() : AttendeeFilter.empty();
        availableFilters = params.filters() != null ? params.filters() : AttendeeAvailableFilters.empty();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be bound before the visibility calls below touch them.
        removeOnDestroyView = FragmentViews.bind(this, this);

        mTwitterCheckbox.setVisibility(availableFilters.twitterAvailable() ? View.VISIBLE : View.GONE);
        mFacebookCheckbox.setVisibility(availableFilters.facebookAvailable() ? View.VISIBLE : View.GONE);
        mLinkedInCheckbox.setVisibility(availableFilters.linkedinAvailable() ? View.VISIBLE : View.GONE);
        mChatterCheckbox.setVisibility(availableFilters.chatterAvailable() ? View.VISIBLE : View.GONE);
        // The social header is hidden only when none of the four networks is on offer.
        boolean anySocial = availableFilters.twitterAvailable() || availableFilters.facebookAvailable()
                || availableFilters.linkedinAvailable() || availableFilters.chatterAvailable();
        mSocialsHeader.setVisibility(anySocial ? View.VISIBLE : View.GONE);

        // The first pass uses whatever tag data is already held; a tag not known yet shows its id.
        bindFilter();
        // the tags' names come with the app's badge tags
        unsubscribeOnDestroyView(badgeTagsReactiveDataset.update()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tags -> bindFilter(), error -> Timber.w(error, "Can't load the badge tags")));
    }

    /**
     * Rebuilds the screen from filter and availableFilters: check boxes first, then every tag view
     * is removed and inflated again, so repeated calls never duplicate tags.
     */
    public void bindFilter() {
        mTwitterCheckbox.setChecked(filter.twitter());
        mFacebookCheckbox.setChecked(filter.facebook());
        mLinkedInCheckbox.setChecked(filter.linkedin());
        mChatterCheckbox.setChecked(filter.chatter());

        mInterestsLayout.removeAllViews();
        List<String> tagIds = Utils.emptyIfNull(availableFilters.tags());
        // The interest header and tags follow the tags on offer, not the tags already selected.
        mInterestsHeader.setVisibility(tagIds.isEmpty() ? View.GONE : View.VISIBLE);
        List<BadgeTagListItem> knownTags = Utils.emptyIfNull(badgeTagsReactiveDataset.getData());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (String tagId : tagIds) {
            CheckedTextView tagView = (CheckedTextView) inflater.inflate(R.layout.adapter_item_filter_tag, mInterestsLayout, false);
            tagView.setText(tagName(tagId, knownTags));
            // A null tag list in the filter counts as nothing selected.
            tagView.setChecked(Utils.emptyIfNull(filter.tags()).contains(tagId));
            // The click flips the view's own check state and records the same change in filter,
            // keeping both in step until the next bindFilter.
            tagView.setOnClickListener(v -> {
                boolean checked = !tagView.isChecked();
                tagView.setChecked(checked);
                filter = checked ? filter.withTagId(tagId) : filter.withoutTagId(tagId);
            });
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT,
                    FlowLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, smallMargin, smallMargin);
            mInterestsLayout.addView(tagView, params);
        }
    }

    /**
     * Linear search by id; the id itself is returned when no tag matches. Example: with only t1
     * named "Design", t1 gives "Design" and t2 gives "t2".
     */
    public static String tagName(String tagId, List<BadgeTagListItem> tags) {
        for (BadgeTagListItem tag : tags) {
            if (tagId.equals(tag.id())) {
                return tag.name();
            }
        }
        return tagId;
    }

    /**
     * Handlers for the social check boxes; each stores the new state in filter.
     */
    public void onTwitterChecked(boolean checked) {
        filter = filter.withTwitter(checked);
    }

    public void onLinkedinChecked(boolean checked) {
        filter = filter.withLinkedin(checked);
    }

    public void onFacebookChecked(boolean checked) {
        filter = filter.withFacebook(checked);
    }

    public void onChatterChecked(boolean checked) {
        filter = filter.withChatter(checked);
    }

    /**
     * The views are rebound after clearing, so the boxes and tags show the cleared filter.
     */
    public void reset() {
        filter = filter.clear();
        bindFilter();
    }

    /**
     * Returns the filter through the activity result with RESULT_OK; the list screen reads it in
     * onActivityResult under FILTER_REQUEST. The screen is closed afterwards.
     */
    public void showResults() {
        Intent data = new Intent();
        data.putExtra(AttendeeFilteredListFragment.RESULT_FILTER, filter);
        Activity activity = getActivity();
        activity.setResult(Activity.RESULT_OK, data);
        closeFragment();
    }
}
