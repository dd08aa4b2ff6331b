/*
 * Shows a "New here" card with a ViewPager of round avatars of recent attendees. bindItem copies
 * the top recents and then the other recents into the holder's attendee list, refreshes the pager
 * and jumps without animation to the page saved in the custom store under CUSTOM_STORE_KEY, or to
 * 0. Pages are built by the inner adapter, which reads the shared list and the avatar size from
 * the holder. transformPage scales and fades pages by their distance from the centre, and a tap on
 * an avatar switches to that attendee.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.model.timeline.recent.RecentAttendeeItem;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.widget.PagerContainer;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.ui.timeline.RecentAttendeesPageListener;

/**
 * Carousel of the attendees who joined recently ("New here"); a tap on a picture opens the attendee.
 */
public class RecentAttendeesViewHolder extends TimelineViewHolder {

    /**
     * One key for every card of this type, unlike photo groups, which use the group id as key.
     */
    public static final String CUSTOM_STORE_KEY = "recent_attendees";

    /**
     * Pages one or more positions away are drawn at 75% size and 50% alpha.
     */
    public static final float MIN_SCALE = 0.75f;
    public static final float MIN_ALPHA = 0.5f;

    public TextView mTitleTextView;
    public ViewPager mViewPager;
    public PagerContainer mPagerContainer;
    /**
     * The avatar edge in pixels, used both for the image view size and for the Picasso resize.
     */
    public int dRecentAvatarSize;

    public final List<AttendeeStripped> attendees = new ArrayList<>();
    public final AttendeesPagerAdapter pagerAdapter = new AttendeesPagerAdapter();

    public RecentAttendeesViewHolder(@NonNull BaseSocialContentAdapter adapter, @NonNull ViewGroup parent) {
        super(adapter, createView(LayoutInflater.from(parent.getContext()), parent));
        mViewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one attached.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new RecentAttendeesPageListener(this, adapter));
    }

    public static View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflater.inflate(R.layout.timeline_recent_attendees_item, getContentContainer(parent), true);
    }

    /**
     * Scales and fades a page by its distance from the centre (-1..1, 0 is the current page).
     */
    public static void transformPage(View page, float mapCoefficient) {
        // Example: a coefficient of -0.5 gives distance 0.5, scale 1 - 0.25 * 0.5 = 0.875 and
        // alpha 1 - 0.5 * 0.5 = 0.75. Coefficients beyond 1 in either direction are clamped to 1.
        final float distance = Math.min(1f, Math.abs(mapCoefficient));
        final float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }

    @Override
    public void bindItem(Object item) {
        if (!(item instanceof RecentAttendeeItem)) {
            return;
        }
        final RecentAttendeeItem recents = (RecentAttendeeItem) item;
        mTitleTextView.setText(R.string.new_here);

        // The list is shared with the pager adapter, so it is cleared and refilled in place rather
        // than replaced; null parts are skipped.
        attendees.clear();
        if (recents.topRecents() != null) {
            attendees.addAll(recents.topRecents());
        }
        if (recents.otherRecents() != null) {
            attendees.addAll(recents.otherRecents());
        }
        // Because getItemPosition returns POSITION_NONE, this rebuilds every page instead of
        // keeping old views for new attendees.
        pagerAdapter.notifyDataSetChanged();

        final Object page = getBaseSocialContentAdapter().getCustomStore().get(CUSTOM_STORE_KEY);
        // The value is not clamped here; ViewPager limits it to the range of the page count.
        mViewPager.setCurrentItem(page instanceof Integer ? (Integer) page : 0, false);
    }

    public class AttendeesPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return attendees.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every existing page counts as stale on a data change, so all pages are destroyed and
            // instantiated again.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final AttendeeStripped attendee = attendees.get(position);

            final FrameLayout page = new FrameLayout(container.getContext());
            final RoundedImageView avatar = new RoundedImageView(container.getContext());
            avatar.setOval(true);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.addView(avatar, new FrameLayout.LayoutParams(dRecentAvatarSize, dRecentAvatarSize, Gravity.CENTER));

            // With no icon url, the placeholder is set directly and no load starts.
            if (attendee.icon() != null && !attendee.icon().isEmpty()) {
                Picasso.with(container.getContext())
                        .load(attendee.icon())
                        .placeholder(R.drawable.profile_placeholder)
                        .error(R.drawable.profile_placeholder)
                        .resize(dRecentAvatarSize, dRecentAvatarSize)
                        .centerCrop()
                        .into(avatar);
            } else {
                avatar.setImageResource(R.drawable.profile_placeholder);
            }
            avatar.setContentDescription(attendee.name());
            avatar.setOnClickListener(v -> getSocialAdapterContainer().getBaseActivity().contentSwitcher()
                    .switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(attendee.id())));

            page.setTag(position);
            container.addView(page);
            // A new page starts at full size if it is the current page, and at the minimum size
            // and alpha otherwise; for example, position 2 while 0 is current gets scale 0.75 and
            // alpha 0.5.
            transformPage(page, position == mViewPager.getCurrentItem() ? 0 : 1);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
