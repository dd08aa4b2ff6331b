/*
 * Keeps the latest list of blocked profile ids for one event in a BehaviorSubject: subscribeToView
 * feeds it from ConversationsBlocksProvider, and each emission tells the view on the main thread
 * to refresh. isBlocked answers from that cached list, and unblock both asks the provider to
 * unblock and emits an edited copy so the view updates at once.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class EventBlocksPresenterImpl extends BasePresenter<EventBlocksPresenter.View>
        implements EventBlocksPresenter {

    @EventId
    public final String eventId;
    public final ConversationsBlocksProvider blocksProvider;

    /**
     * Holds no value until the provider's first emission, which isBlocked treats as nothing
     * blocked.
     */
    public final BehaviorSubject<List<String>> eventBlocksState;

    public EventBlocksPresenterImpl(@EventId String eventId,
                                    ConversationsBlocksProvider blocksProvider) {
        super();
        this.eventId = eventId;
        this.blocksProvider = blocksProvider;
        this.eventBlocksState = BehaviorSubject.create();
    }

    /**
     * Matches by the attendee's profile id, not by the attendee's own id.
     */
    private boolean isBlocked(List<String> blockedProfiles, Attendee attendee) {
        return blockedProfiles.contains(attendee.profile().id());
    }

    @Override
    public boolean isBlocked(Attendee attendee) {
        if (eventBlocksState.getValue() == null) {
            return false;
        }
        return isBlocked(eventBlocksState.getValue(), attendee);
    }

    @Override
    public void unblock(Attendee attendee) {
        final String profileId = attendee.profile().id();
        blocksProvider.unblock(profileId);
        //fake state change
        final List<String> blocks = new ArrayList<>(eventBlocksState.getValue());
        blocks.remove(profileId);
        eventBlocksState.onNext(blocks);
    }

    @Override
    public void subscribeToView(View view, CompositeSubscription subscription) {
        subscription.add(blocksProvider.blockedAttendeesProfiles(eventId)
                .subscribe((Action1<List<String>>) eventBlocksState::onNext));

        subscription.add(eventBlocksState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(blocks -> view.onBlockedProfilesUpdated()));
    }
}
