/*
 * Reacts to each emitted list by notifying a fixed blocked-profiles view that the blocked profiles
 * changed; the list contents are never read.
 */
package app.ui.chat;

import com.brivivel.android.app.mvp.chat.EventBlocksPresenter;

import java.util.List;

import rx.functions.Action1;

public final class BlockedProfilesUpdatedAction implements Action1<List> {

    private final EventBlocksPresenter.View view;

    public BlockedProfilesUpdatedAction(EventBlocksPresenter.View view) {
        this.view = view;
    }

    @Override
    public void call(List conversations) {
        view.onBlockedProfilesUpdated();
    }
}
