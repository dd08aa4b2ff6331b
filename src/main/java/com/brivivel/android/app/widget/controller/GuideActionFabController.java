package com.brivivel.android.app.widget.controller;

import android.content.Context;
import android.view.View;

import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Floating action menu of the guide items that can be followed (speakers, sponsors, exhibitors,
 * places): follow / unfollow, add a note and the notes of the item.
 */
public class GuideActionFabController extends BaseSessionFabController {

    public final FollowBookmarkController followBookmarkController;

    public GuideActionFabController(FollowBookmarkController followBookmarkController,
                                    BriefcaseHelper helper) {
        super(helper);
        this.followBookmarkController = followBookmarkController;
    }

    /**
     * @param toNotesCallback click on "add a note"
     * @param onMainClickCallback click on "notes"
     * @param onFollowCallback gets the new follow state after a click on the follow button, may be null
     */
    public <T extends Followable> Subscription bindFollowAndNotesButton(T item,
                                                                         FloatingActionMenu fabMenu,
                                                                         Context context,
                                                                         Action1<T> toNotesCallback,
                                                                         Action1<T> onMainClickCallback,
                                                                         Action1<Boolean> onFollowCallback) {
        // The follow state is refreshed before isBookmarked is first read.
        followBookmarkController.update();

        // The follow state is shown with the bookmark icons and labels.
        final Action1<FloatingActionButton> followAction = button ->
                setButtonState(context, followBookmarkController.isBookmarked(item), button);

        final View.OnClickListener followListener = view -> {
            // The callback receives the state that onBookmarkClicked returns.
            final boolean followed = followBookmarkController.onBookmarkClicked(item);
            // The menu closes 100 ms after the click. bindButton's click wrapper refreshes the
            // button state synchronously, before this close runs.
            fabMenu.postDelayed(new CloseMenuRunnable(fabMenu), 100);
            if (onFollowCallback != null) {
                onFollowCallback.call(followed);
            }
        };

        return bindButton(context, item, fabMenu,
                followAction, followListener, toNotesCallback, onMainClickCallback);
    }

    public FollowBookmarkController getFollowBookmarkController() {
        return followBookmarkController;
    }
}
