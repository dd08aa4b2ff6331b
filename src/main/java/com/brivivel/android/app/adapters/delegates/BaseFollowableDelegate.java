/*
 * Adds bookmark handling to delegates for Followable items. bindBookmark shows the saved state
 * from the controller and installs a click handler that vibrates briefly, asks the controller to
 * flip the bookmark, and updates the icon. It animates only when the item becomes bookmarked.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

public abstract class BaseFollowableDelegate<Item extends Followable, VH extends BaseFollowableViewHolder> extends BaseGuideDelegate<Item, VH> {

    /**
     * Vibration length in milliseconds, passed to Vibrator.vibrate.
     */
    public static final int VIBRATION_DURATION = 20;
    public final boolean showBookmark;

    public final FollowBookmarkController bookmarkController;

    public BaseFollowableDelegate(Class<Item> clazz, FollowBookmarkController bookmarkController, boolean showBookmark) {
        super(clazz);
        this.bookmarkController = bookmarkController;
        this.showBookmark = showBookmark;
    }

    public void bindBookmark(VH viewHolder, Item item) {
        // With a null controller the icon and click handler are left untouched and only visibility
        // is applied.
        if (bookmarkController != null) {
            viewHolder.setBookmarked(bookmarkController.isBookmarked(item));
            viewHolder.favoriteButton.setOnClickListener(view -> {
                Vibrator vibrator = (Vibrator) viewHolder.favoriteButton.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(VIBRATION_DURATION);
                boolean bookmarked = bookmarkController.onBookmarkClicked(item);
                viewHolder.setBookmarked(bookmarked);
                if (bookmarked) {
                    viewHolder.animate();
                }
            });
        }
        // Runs whether or not a controller exists, so showBookmark alone decides whether the
        // button appears.
        viewHolder.favoriteButton.setVisibility(showBookmark ? View.VISIBLE : View.GONE);
    }
}
