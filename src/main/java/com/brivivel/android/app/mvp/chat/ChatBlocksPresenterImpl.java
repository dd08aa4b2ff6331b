/*
 * Tracks who is blocked in one conversation and whether the user can send messages, and tells the
 * view which of three outcomes applies. observeBlocks merges three sources: conversation
 * participants that are blocked and haven't left, ids ignored for this conversation, and the
 * messaging-enabled flag re-read on each non-null profile update. block, unblock, ignoreBlocked
 * and enableMessaging only write through the providers; the view is updated through the observed
 * streams, not directly by these calls. Every stream and ignore lookup is keyed by conversationId,
 * which attachView(view, id) stores.
 */
package com.brivivel.android.app.mvp.chat;

import android.util.Pair;

import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ChatBlocksPresenterImpl
        extends BasePresenter<ChatBlocksPresenter.View>
        implements ChatBlocksPresenter {

    public final ConversationsBlocksProvider blocksProvider;
    public final ConversationsProvider conversationsProvider;
    public final UserProfileProvider userProfileProvider;

    public String conversationId;

    public ChatBlocksPresenterImpl(ConversationsBlocksProvider blocksProvider,
                                   ConversationsProvider conversationsProvider, UserProfileProvider userProfileProvider) {
        this.blocksProvider = blocksProvider;
        this.conversationsProvider = conversationsProvider;
        this.userProfileProvider = userProfileProvider;
    }

//    region ------  Helpers ------

    private boolean compareParticipantsLists(List<ChatParticipant> list1, List<ChatParticipant> list2) {
        boolean comparisonDone = false;
        if (list1.size() == list2.size()) {
            comparisonDone = true;
            for (ChatParticipant participant : list1) {
                boolean contains = containsParticipant(list2, participant.id());
                if (!contains) {
                    comparisonDone = false;
                    break;
                }
            }
        }
        return comparisonDone;
    }

    private boolean containsParticipant(List<ChatParticipant> list, String participantId) {
        boolean contains = false;
        for (ChatParticipant participant : list) {
            if (participantId.equals(participant.id())) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    /**
     * Keeps blocked participants in their original order, dropping those whose id is in this
     * conversation's ignored list.
     */
    private List<ChatParticipant> createBlockedParticipantsList(List<ChatParticipant> allBlockedParticipants, List<String> ignoredIds) {
        List<ChatParticipant> participants = new ArrayList<>();
        for (ChatParticipant participant : allBlockedParticipants) {
            boolean contains = ignoredIds.contains(participant.id());
            if (!contains) {
                participants.add(participant);
            }
        }
        return participants;
    }

    /**
     * Disabled messaging takes precedence whatever the blocked list holds. Otherwise an empty list
     * means messaging is unblocked, and a non-empty one is handed to the view.
     */
    private void onChatBlocksUpdated(List<ChatParticipant> blockedList, boolean isMessagingEnabled) {
        if (!isMessagingEnabled) {
            withView(View::onMessagingDisabled);
        } else {
            if (blockedList.isEmpty()) {
                withView(View::onMessagingUnblocked);
            } else {
                withView(view -> ((ChatBlocksPresenter.View) view).onParticipantsBlocked(blockedList));
            }
        }
    }

//    endregion

    @Override
    public void subscribeToView(ChatBlocksPresenter.View view, CompositeSubscription subscription) {
        View v = (View) view;

        observeBlocks(subscription);
    }

    @Override
    public void attachView(ChatBlocksPresenter.View view, String conversationId) {
        // The id is stored first, so observeBlocks and the ignore calls work on this conversation.
        this.conversationId = conversationId;
        super.attachView(view);
    }

    @Override
    public void block(ChatParticipant participant) {
        Logbook.CAPTAIN_LOG.logChatBlockUser();

        blocksProvider.block(participant.id());
    }

    @Override
    public void enableMessaging() {
        userProfileProvider.enableMessaging(true);
    }

    @Override
    public void ignoreBlocked() {
        blocksProvider.ignoreBlockedProfiles(conversationId);
    }

    @Override
    public boolean isBlocked(ChatParticipant participant) {
        // The participant must be blocked on its own record and not have the block ignored here.
        // For example, a blocked participant whose block was ignored in this conversation counts
        // as not blocked.
        return participant.blocked() && !blocksProvider.isBlockIgnored(conversationId, participant.id());
    }

    @Override
    public void unblock(ChatParticipant participant) {
        Logbook.CAPTAIN_LOG.logChatUnblockUser();

        blocksProvider.unblock(participant.id());
    }

    public void observeBlocks(CompositeSubscription subscription) {
        // Each conversation update becomes the list of participants that are blocked and still in
        // the conversation. The id-based comparison drops updates where that set did not change.
        Observable<List<ChatParticipant>> participants = conversationsProvider
                .conversationUpdates(conversationId)
                .flatMap((conversation) ->
                        Observable.from(conversation.participants())
                                .filter((participant) ->
                                        participant.blocked() && !participant.left())
                                .toList())
                .distinctUntilChanged(ChatBlocksPresenterImpl.this::compareParticipantsLists);
        // Seeded with an empty list because combineLatest emits only after every source has
        // emitted, so blocks show before any ignored-ids update arrives.
        Observable<List<String>> ignoredList =  blocksProvider
                .ignoredBlocksUpdates(conversationId)
                .startWith(Collections.<String>emptyList())
                .distinctUntilChanged();
        Observable<List<ChatParticipant>> blockedList = Observable.combineLatest(participants, ignoredList, ChatBlocksPresenterImpl.this::createBlockedParticipantsList)
                .distinctUntilChanged();
        // On each non-null profile update the flag is read from the provider, not from the emitted
        // profile, and repeated values are dropped.
        Observable<Boolean> isMessagingEnabledOb = userProfileProvider.profileUpdates()
                .filter(RxUtils.notNull)
                .map((profile) -> userProfileProvider.isMessagingEnabled())
                .distinctUntilChanged();
        // Nothing reaches the view until both the blocked list and the flag have a value; after
        // that, any change on either side re-delivers the pair on the main thread.
        Observable<Pair<List, Boolean>> zippedObs = Observable.combineLatest(blockedList, isMessagingEnabledOb, Pair::create);

        subscription.add(zippedObs
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((pair) -> {
                    //noinspection unchecked
                    ChatBlocksPresenterImpl.this.onChatBlocksUpdated(pair.first, pair.second);
                }));
        // Requested once the subscription is in place, so a profile update it produces is
        // observed.
        userProfileProvider.reload();
    }
}
