/*
 * Shows a ranked list of attendees. Each row has an avatar, name, position and company, bookmark
 * state, a points label, a colored rating bar scaled against the top score, and a place badge. An
 * optional footer row can follow the items. swap records the first item's score as maxScore, which
 * onBindViewHolder passes to every row's rating bar. getItemCount and getItemViewType both read
 * showFooter, so the footer takes the last position only while it is enabled. setShowFooter and
 * setOnItemClickListener refresh the whole list so rows already on screen pick up the change.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.adapters.delegates.AttendeeDelegate;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.RatingBarView;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import java.util.List;

import rx.functions.Action1;

public class LeaderboardAttendeeAdapter
        extends ListRecyclerViewAdapter<LeaderboardAttendee, RecyclerView.ViewHolder> {

    /**
     * View type ids; onCreateViewHolder treats any value other than ATTENDEE as a footer.
     */
    private static final int ATTENDEE = 0;
    private static final int FOOTER = 1;

    public final Context mContext;
    /**
     * A single placeholder cache is handed to AvatarLoader for every row this adapter binds.
     */
    public final AvatarLoader.Cache mAvatarCache;

    public AttendeeDelegate attendeeDelegate;
    public Action1<LeaderboardAttendee> clickListener;
    /**
     * The top score from the latest swap; it keeps its previous value, initially 0, when an empty
     * list is swapped in.
     */
    public int maxScore;
    public boolean showFooter;

    public LeaderboardAttendeeAdapter(BaseAppActivity activity, FollowBookmarkController followBookmarkController) {
        mContext = activity;
        mAvatarCache = new AvatarLoader.Cache();
        attendeeDelegate = new AttendeeDelegate(mContext, followBookmarkController, true);
    }

    /**
     * The place is shown as a plain number, for example 12 becomes "12".
     */
    private String getRatingPlaceText(int pos) {
        return String.valueOf(pos);
    }

    /**
     * The rating both selects the plural form and fills the format argument, so 1 and 5 can
     * produce different quantity strings.
     */
    private String getRatingText(int rating) {
        return mContext.getResources().getQuantityString(R.plurals.d_rating_points, rating, rating);
    }

    /**
     * Places 1, 2 and 3 get the gold, silver and bronze gradients. Any other place, including 0 or
     * a negative value, falls through to the metal colors.
     */
    private void setupRatingBar(RatingBarView ratingBar, int place, int score, int maxScore) {
        switch (place) {
            case 1:
                ratingBar.setStartColor(mContext.getResources().getColor(R.color.gold_start_color));
                ratingBar.setEndColor(mContext.getResources().getColor(R.color.gold_end_color));
                break;
            case 2:
                ratingBar.setStartColor(mContext.getResources().getColor(R.color.silver_start_color));
                ratingBar.setEndColor(mContext.getResources().getColor(R.color.silver_end_color));
                break;
            case 3:
                ratingBar.setStartColor(mContext.getResources().getColor(R.color.bronze_start_color));
                ratingBar.setEndColor(mContext.getResources().getColor(R.color.bronze_end_color));
                break;
            default:
                ratingBar.setStartColor(mContext.getResources().getColor(R.color.metal_start_color));
                ratingBar.setEndColor(mContext.getResources().getColor(R.color.metal_end_color));
                break;
        }
        ratingBar.setRating(score);
        ratingBar.setMaxRating(maxScore);
    }

    @Override
    public int getItemCount() {
        // For example, 10 items with the footer enabled gives a count of 11.
        int count = super.getItemCount();
        if (showFooter) { ++count;}
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 items and the footer on, the count is 11, so position 10 is the footer and
        // positions 0 to 9 are attendees.
        if (showFooter && position == getItemCount() - 1) {
            return FOOTER;
        } else {
            return ATTENDEE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int position) {
        // Footer rows have nothing to bind, so only attendee holders are filled.
        if (itemViewHolder instanceof AttendeeViewHolder) {
            final AttendeeViewHolder viewHolder = (AttendeeViewHolder) itemViewHolder;
            final LeaderboardAttendee item = getItem(position);

            AvatarLoader.with(mContext)
                    .forItem(item)
                    .resize(viewHolder.dSize)
                    .placeholderCache(mAvatarCache, viewHolder)
                    .into(viewHolder.photo);

            Utils.setValueOrHide(item.name(), viewHolder.name, false);
            Utils.setValueOrHide(item.position(), viewHolder.position, false);
            Utils.setValueOrHide(item.company(), viewHolder.company, false);

            // Bookmark state is bound through the shared attendee delegate, using the
            // full-attendee form of the item.
            attendeeDelegate.bindBookmark(viewHolder, item.toFullAttendee());

            // Visibility is set on every bind so a recycled row shows the rating block whatever
            // state it was left in.
            viewHolder.ratingLayout.setVisibility(View.VISIBLE);
            viewHolder.points.setText(getRatingText(item.score()));
            setupRatingBar(viewHolder.ratingBar, item.leaderboardPosition(), item.score(), maxScore);

            viewHolder.placeLayout.setVisibility(View.VISIBLE);
            viewHolder.ratingPositionIcon.setImageResource(Utils.getPlaceIconRes(item.leaderboardPosition()));
            viewHolder.place.setText(getRatingPlaceText(item.leaderboardPosition()));
            // Place text is white for places 1 and 3 and steel-colored otherwise, including place
            // 2.
            @ColorRes int color = ((item.leaderboardPosition() == 1) || (item.leaderboardPosition() == 3)) ?
                    android.R.color.white : R.color.steel;
            viewHolder.place.setTextColor(mContext.getResources().getColor(color));

            final View view = viewHolder.itemView;

            if (clickListener != null) {
                // The lambda looks up the item by the captured position at click time rather than
                // keeping the bound item. The listener is set or cleared on each bind, so recycled
                // rows never keep a listener from an earlier binding.
                view.setOnClickListener(v -> clickListener.call(getItem(position)));
            } else {
                view.setOnClickListener(null);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because RecyclerView attaches the row
        // itself.
        if (viewType == ATTENDEE) {
            return new AttendeeViewHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.adapter_item_attendee, parent, false));
        } else {
            return new FooterViewHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.leaderboard_footer, parent, false));
        }
    }

    public void setOnItemClickListener(@Nullable Action1<LeaderboardAttendee> clickListener) {
        this.clickListener = clickListener;
        // The full refresh rebinds every row, so the new listener also reaches rows already on
        // screen.
        notifyDataSetChanged();
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    @Override
    public void swap(List<LeaderboardAttendee> items) {
        // maxScore comes from the first item, so the list is expected in descending score order.
        // For example, scores 120, 80 and 40 give bars of 120/120, 80/120 and 40/120.
        super.swap(items);
        if (!items.isEmpty()) {
            maxScore = items.get(0).score();
        }
    }

    /**
     * The footer holder carries no fields; its content comes entirely from its layout.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Adds the leaderboard views to the base attendee holder;
     * LeaderboardAttendeeAdapter$AttendeeViewHolder_ViewBinding fills them.
     */
    static class AttendeeViewHolder extends AttendeeDelegate.AttendeeViewHolder {
        public View placeLayout;
        public ImageView ratingPositionIcon;
        public TextView place;

        public View ratingLayout;
        public TextView points;
        public RatingBarView ratingBar;

        public AttendeeViewHolder(View view) {
            super(view);
        }
    }
}
