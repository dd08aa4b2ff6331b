/*
 * Contract for a presenter that answers whether an attendee is blocked, unblocks one, and notifies
 * its view when the blocked set changes.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.Presenter;

public interface EventBlocksPresenter extends Presenter<EventBlocksPresenter.View> {

    boolean isBlocked(Attendee attendee);

    void unblock(Attendee attendee);

    interface View {

        void onBlockedProfilesUpdated();
    }
}
