/*
 * Shows one note from values passed as arguments: its text, its time as date and time, and at most
 * one tag row with a title and an optional icon. Nothing is loaded from storage; onViewCreated
 * binds the views and fills them from the argument fields.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.squareup.picasso.Picasso;
import com.yheriatovych.reductor.Cursor;

/**
 * A note: its text, when it was written and what it is about.
 */
@FragmentWithArgs
public class ViewNoteFragment extends BaseAppFragment implements AppStageInjectable {

    @Arg
    public String noteText;

    /**
     * Epoch milliseconds handed to DateUtils; zero or a negative value, including the default when
     * the key is absent, leaves the time empty.
     */
    @Arg(required = false)
    public long noteTime;

    @Arg(required = false)
    public String tagTitle;

    @Arg(required = false)
    public String tagIconUrl;

    public String mAppId;
    public Cursor<Attendees.State> attendeesCursor;
    public KeenHelper mKeenHelper;

    public TextView mNoteTime;
    public TextView mNoteText;
    public ViewGroup mNoteTagContainer;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_view_note;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.note);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        mNoteText.setText(noteText);
        mNoteTime.setText(noteTime > 0
                ? DateUtils.formatDateTime(getContext(), noteTime, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME)
                : null);

        // Clearing first keeps the tag area from gaining a second row when the view is set up
        // again.
        mNoteTagContainer.removeAllViews();
        // The tag row needs a title; an icon URL without a title shows nothing.
        if (!TextUtils.isEmpty(tagTitle)) {
            View tagView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_tag, mNoteTagContainer, false);
            ((TextView) tagView.findViewById(R.id.tag_text)).setText(tagTitle);
            ImageView icon = tagView.findViewById(R.id.tag_icon);
            // Picasso loads the icon into the view asynchronously; without a URL the icon is
            // hidden instead of left blank.
            if (!TextUtils.isEmpty(tagIconUrl)) {
                Picasso.with(getContext()).load(tagIconUrl).into(icon);
            } else {
                icon.setVisibility(View.GONE);
            }
            mNoteTagContainer.addView(tagView);
        }
        // The tag area is hidden whenever no tag row was added.
        mNoteTagContainer.setVisibility(mNoteTagContainer.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
