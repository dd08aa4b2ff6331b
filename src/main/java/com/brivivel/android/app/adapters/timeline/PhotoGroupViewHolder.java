/*
 * Shows several photo timeline items as one card: a header for the first photo's owner, a
 * ViewPager with one cropped image per photo, and a position counter. bindItem takes a
 * DisplayGroup, builds a fresh pager adapter for it and restores the page read from the adapter's
 * custom store under the group id, falling back to 0. The counter is refreshed on bind and on each
 * page selection. Tapping a photo asks the owning adapter for an OPEN update that carries the
 * photo item and its page index.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.squareup.picasso.Picasso;

import java.util.List;

import app.ui.timeline.PhotoGroupPageListener;

/**
 * Photos posted one after another by the same attendee, shown as one card with a pager; the shown page is
 * kept in the adapter's custom store under the group id.
 */
public class PhotoGroupViewHolder extends TimelineViewHolder {

    public final ViewPager mViewPager;
    public final TextView mCounterTextView;
    public final TimeLineHeaderViewHolder header;

    public DisplayGroup mDisplayGroup;

    public PhotoGroupViewHolder(@NonNull BaseSocialContentAdapter adapter, @NonNull ViewGroup parent) {
        super(adapter, createView(LayoutInflater.from(parent.getContext()), parent));
        mViewPager = itemView.findViewById(R.id.pager);
        mCounterTextView = itemView.findViewById(R.id.text);
        header = new TimeLineHeaderViewHolder(itemView.findViewById(R.id.header_view));
        // Two page listeners are registered; the second only keeps the counter text in step with
        // the selected page.
        mViewPager.addOnPageChangeListener(new PhotoGroupPageListener(this, adapter));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateCounter(position);
            }
        });
    }

    public static View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Because attachToRoot is true, inflate returns the container from getContentContainer,
        // not the root of the inflated layout, and that container becomes the holder's view.
        return inflater.inflate(R.layout.timeline_photo_group_item, getContentContainer(parent), true);
    }

    @Override
    public void bindItem(Object item) {
        // Any other item type leaves the holder untouched, including whatever group it showed
        // before.
        if (!(item instanceof DisplayGroup)) {
            return;
        }
        mDisplayGroup = (DisplayGroup) item;

        // The header uses the first photo; the group cannot be empty, since the DisplayGroup
        // constructor has already read element 0.
        final AbstractTimeLineContentEntry first = (AbstractTimeLineContentEntry) mDisplayGroup.photos.get(0).entry;
        header.bind(first.owner, first.createdAt, attendee -> getSocialAdapterContainer().getBaseActivity()
                .contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(attendee)));

        // A new pager adapter on each bind replaces the pages of whichever group this holder
        // showed before.
        mViewPager.setAdapter(new PhotosPagerAdapter(mDisplayGroup));
        final Object page = getBaseSocialContentAdapter().getCustomStore().get(mDisplayGroup.id);
        // A missing or non-Integer entry means the first page; for example, a stored 2 opens the
        // third photo.
        final int position = page instanceof Integer ? (Integer) page : 0;
        mViewPager.setCurrentItem(position, false);
        // Called directly so the counter is right even when ViewPager fires no page-selected
        // callback, as when the item does not change.
        updateCounter(position);
    }

    private void updateCounter(int position) {
        if (mDisplayGroup != null) {
            // The position is zero-based, so page 0 of a four-photo group reads 1/4.
            mCounterTextView.setText((position + 1) + "/" + mDisplayGroup.photos.size());
        }
    }

    /**
     * Photo items shown together; the group takes the id of its first photo.
     */
    public static class DisplayGroup {
        /**
         * The id of the first photo, used as the key of this group's saved page in the custom
         * store.
         */
        public final String id;
        public final List<TimeLineItem> photos;

        public DisplayGroup(List<TimeLineItem> photos) {
            this.photos = photos;
            this.id = photos.get(0).id;
        }

        /**
         * Equality and hash follow the photo list only, so two groups with equal lists are equal
         * whatever their ids.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return photos.equals(((DisplayGroup) o).photos);
        }

        @Override
        public int hashCode() {
            return photos.hashCode();
        }
    }

    /**
     * An inner class so that page clicks can reach the holder's adapter; each page is a bare
     * ImageView that is also the key object ViewPager tracks.
     */
    public class PhotosPagerAdapter extends PagerAdapter {

        public final DisplayGroup group;

        public PhotosPagerAdapter(DisplayGroup group) {
            this.group = group;
        }

        @Override
        public int getCount() {
            return group.photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself, so an identity check is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            final TimeLineItem item = group.photos.get(position);
            final TimeLinePhotoContentEntry entry = (TimeLinePhotoContentEntry) item.entry;
            // Missing attrs or an empty url leaves the page without an image, and no load starts.
            final String url = entry.attrs == null ? null : entry.attrs.url;
            if (url != null && !url.isEmpty()) {
                Picasso.with(container.getContext())
                        .load(url)
                        .error(R.drawable.timeline_photo_error)
                        .fit()
                        .centerCrop()
                        .into(imageView);
            }

            // The item and position are captured per page, so a tap reports the photo that this
            // page shows.
            imageView.setOnClickListener(v -> getBaseSocialContentAdapter().requestUpdate(
                    new BaseSocialContentAdapter.UpdateRequest(
                            BaseSocialContentAdapter.UpdateRequest.Kind.OPEN, item, position)));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            final ImageView imageView = (ImageView) object;
            // The pending load is cancelled before removal so it cannot write into a view that has
            // left the pager.
            Picasso.with(container.getContext()).cancelRequest(imageView);
            container.removeView(imageView);
        }
    }
}
