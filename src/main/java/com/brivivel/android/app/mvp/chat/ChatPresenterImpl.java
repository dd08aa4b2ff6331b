/*
 * Runs a chat screen for one conversation. attachView stores conversationId before calling
 * super.attachView, and subscribeToView reads it to build the streams. Those streams carry
 * profile, conversation and message state. They are combined into a ConversationHelper for the
 * view, drive progress, invalidation and the keyboard, and start a five-second refresh loop. The
 * view calls updateChatList with the items it shows. The presenter wraps a diff job and pushes it
 * through chatUpdatesRequestPublisher, and onChatUpdated applies the result on the main thread.
 * The send, edit, remove and resend actions renew that pipeline before calling MessagesProvider.
 */
package com.brivivel.android.app.mvp.chat;

import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.brivivel.android.app.adapters.chat.ChatItem;
import com.brivivel.android.app.adapters.chat.ChatListComposer;
import com.brivivel.android.app.adapters.chat.ChatListDiffEvaluator;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.data.reductor.meta.ConversationState;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.chat.MessageContent;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.MessagesProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.ConversationHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChatPresenterImpl extends BasePresenter<ChatPresenter.View>
                            implements ChatPresenter {

    public final String eventId;
    public final UserProfileProvider userProfileProvider;
    public final MessagesProvider messagesProvider;
    public final NotificationManager notificationManager;
    public final ClipboardManager clipboardManager;
    public final ConversationsProvider conversationsProvider;

    /**
     * Each item is a deferred job that composes and diffs the list. The work runs only when the
     * pipeline in renewChatUpdatesSubscription maps the item, so jobs dropped by the debounce cost
     * nothing.
     */
    public final PublishSubject<Func0<ChatListDiffEvaluator>>
            chatUpdatesRequestPublisher;

    /**
     * Set by attachView and used by every provider call and by the notification cancel.
     */
    public String conversationId;
    /**
     * Latest snapshot from onConversationUpdated. It is null until the first combined update
     * arrives, which is why leaveConversation and switchMute check it.
     */
    public ConversationHelper conversationHelper;
    /**
     * Count passed to the next reload. The periodic update sets it to min(unread, 100), and
     * refresh resets it to 40 with getAndSet. Example: with 250 unread, the first reload asks for
     * 100 and every later one asks for 40.
     */
    public final AtomicInteger unreadMessagesLimit;
    /**
     * -1 means no position has been captured yet. The first diff job stores the composer's
     * position, and onChatUpdated swaps it for 0. Because compareAndSet only succeeds from -1,
     * later jobs never store a new one.
     */
    public final AtomicInteger newMessagesPosition;

    /**
     * Created in subscribeToView and added to the view's CompositeSubscription. Each set()
     * unsubscribes the previous inner subscription.
     */
    public SerialSubscription chatUpdatesSubscription;

    public ChatPresenterImpl(Context context,
                             @EventId String eventId,
                             UserProfileProvider userProfileProvider,
                             MessagesProvider messagesProvider,
                             ConversationsProvider conversationsProvider) {
        this.eventId = eventId;
        this.userProfileProvider = userProfileProvider;
        this.messagesProvider = messagesProvider;
        this.notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.clipboardManager = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        this.conversationsProvider = conversationsProvider;

        // The limit starts at 40, and the position starts at -1 so that the first diff job can
        // record where new messages start.
        chatUpdatesRequestPublisher = PublishSubject.create();
        unreadMessagesLimit = new AtomicInteger(40);
        newMessagesPosition = new AtomicInteger(-1);
    }
    
    /**
     * Maps the conversation type to an analytics label. Any type other than PRIVATE or PUBLIC
     * counts as direct. This needs conversationHelper to be non-null.
     */
    private String conversationType() {
        switch (conversationHelper.getConversation().type()) {
            case PRIVATE:
                return "private_group_conversation";
            case PUBLIC:
                return "public_group_conversation";
            default:
                return "direct_conversation";
        }
    }

    /**
     * Combiner for combineLatest. It replaces the conversation's messages with the state's
     * messages. It overrides unread with the view state's count only when there are no newer pages
     * left to load and a last-read id exists. Otherwise the conversation's own unread value is
     * kept.
     */
    private ConversationHelper createConversationHelper(Profile profile,
                                                        Conversation conversation,
                                                        ConversationState state) {
        final Conversation.Builder builder = conversation.toBuilder()
                .messages(state.unmodifiableMessages());

        if(!state.hasMoreNew() && state.viewState().lastReadId() != null) {
            builder.unread(state.viewState().unreadCount());
        }

        return new ConversationHelper(builder.build(), profile);
    }

    private void onChatUpdated(ChatListDiffEvaluator updates) {
        withView(view -> view.onChatViewUpdated(updates));
        // Example: if the first job captured position 7, this update scrolls to 7 and leaves 0
        // behind. Every later update scrolls to 0.
        int scrollTo = newMessagesPosition.get() != -1 ?
                newMessagesPosition.getAndSet(0) : 0;
        withView(view -> view.onChatViewScrollTo(scrollTo));
    }

    private void onConversationUpdated(ConversationHelper chat) {
        // The helper is stored even when the user has left, so leaveConversation and switchMute
        // still see the latest conversation.
        conversationHelper = chat;

        if(chat.isParticipatingIn()) {
            withView(view -> view.onConversationUpdated(chat));
            withView(View::onInvalidateChat);
        } else {
            // left the chat
            withView(View::onConversationLeft);
        }
    }

    private void renewChatUpdatesSubscription() {
        // publish shares one subscription to the subject. limit(1) lets the first request through
        // at once. After that completes, concatWith subscribes to the debounced stream, so later
        // bursts produce a diff only after one quiet second. Renewing restarts this, so the first
        // update after an action is not delayed.
        final Observable<Func0<ChatListDiffEvaluator>> chatUpdatesObservable = chatUpdatesRequestPublisher
                .publish(requests -> requests
                        .limit(1)
                        .concatWith(requests.debounce(1L, TimeUnit.SECONDS))
                );
        // set() drops the previous pipeline along with any request still waiting in its debounce.
        // observeOn ensures the view receives diffs on the main thread.
        chatUpdatesSubscription.set(chatUpdatesObservable
                .subscribeOn(Schedulers.computation())
                .map(Func0::call)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onChatUpdated));
    }

    @Override
    public void attachView(View view, String conversationId) {
        // The new-messages mark is cleared only when the id differs from the stored one. That
        // includes the first attach, when the stored id is null. A null argument would throw here.
        if (!conversationId.equals(this.conversationId)) {
            messagesProvider.clearNewMessagesMark(conversationId);
        }
        messagesProvider.activate(conversationId, true);
        this.conversationId = conversationId;
        super.attachView(view);
    }

    @Override
    public void copyMessage(Message message) {
        // Copies only the message text, under the label "Copied Message".
        ClipData clip = ClipData.newPlainText("Copied Message", message.content().text());
        clipboardManager.setPrimaryClip(clip);
    }

    @Override
    public void detachView() {
        // Deactivates the conversation stored by attachView, mirroring the activate(true) call in
        // attachView.
        messagesProvider.activate(conversationId, false);
        super.detachView();
    }

    @Override
    public void editMessage(Message message,
                            String newText) {
        Logbook.CAPTAIN_LOG.logChatEditMessage();
        // Renewed before the provider call, so the state change it causes takes the immediate,
        // undebounced path.
        renewChatUpdatesSubscription();
        messagesProvider.editMessage(message, newText);
    }

    @Override
    public void leaveConversation() {
        if (conversationHelper != null) {
            Logbook.CAPTAIN_LOG.logChatLeaveConversation();
            conversationsProvider.leave(conversationHelper.getConversation());
        }
    }

    @Override
    public void loadNew() {
        // The pipeline is renewed only when the provider reports that a load was started.
        if(messagesProvider.loadNewMessages(conversationId)) {
            renewChatUpdatesSubscription();
        }
    }

    @Override
    public void loadPrevious() {
        if(messagesProvider.loadPreviousMessages(conversationId)) {
            renewChatUpdatesSubscription();
        }
    }

    @Override
    public void markRead(Message message) {
        messagesProvider.markRead(message);
        // Uses the same tag and id as the cancel at the end of subscribeToView.
        notificationManager.cancel(conversationId, 99);
    }

    @Override
    public void refresh() {
        // getAndSet hands the provider the current limit and restores 40 for later reloads.
        messagesProvider.reload(conversationId, unreadMessagesLimit.getAndSet(40));
        conversationsProvider.update(conversationId);
    }

    @Override
    public void removeMessage(Message message) {
        Logbook.CAPTAIN_LOG.logChatDeleteMessage();
        renewChatUpdatesSubscription();
        messagesProvider.removeMessage(message);
    }

    @Override
    public void resendMessage(Message message) {
        Logbook.CAPTAIN_LOG.logChatRetrySendMessage();
        renewChatUpdatesSubscription();
        messagesProvider.sendMessage(message);
    }

    @Override
    public void sendMessage(String text) {
        // The type is read from conversationHelper, so this needs the first combined update to
        // have arrived.
        final String chatType = conversationType();
        Logbook.CAPTAIN_LOG.logChatSendMessage(chatType);
        renewChatUpdatesSubscription();
        // The message content is built with text only.
        messagesProvider.sendMessageTo(
                conversationId,
                MessageContent.builder()
                        .text(text)
                        .build()
        );
    }

    @Override
    public void switchMute() {
        if (conversationHelper != null) {
            // The log records the action about to happen: unmute when currently muted, mute
            // otherwise. The toggle itself is left to the provider.
            if(conversationHelper.isMuted()) {
                final String chatType = conversationType();
                Logbook.CAPTAIN_LOG.logChatUnmute(chatType);

            } else {
                final String chatType = conversationType();
                Logbook.CAPTAIN_LOG.logChatMute(chatType);
            }

            conversationsProvider.switchMute(conversationHelper.getConversation());
        }
    }

    @Override
    public void updateChatList(List<ChatItem> oldUiState) {
        final ConversationState conversationState = messagesProvider
                .getConversationState(conversationId);
        final ConversationState.ViewState viewState = conversationState.viewState();
        // The event row is shown only when messages are loaded, no older pages remain, and the
        // conversation was created at a different event than this presenter's eventId. Example:
        // all history is loaded and the creation event id differs, so showEvent is true.
        final boolean showEvent = !conversationState.unmodifiableMessages().isEmpty()
                && !conversationState.hasMoreOld()
                && !conversationHelper.createdAtEvent().id().equals(eventId);

        final ChatListComposer composer = new ChatListComposer(conversationHelper);
        composer.setNewMessagesSeparatorAfterId(viewState.newMessagesAfterId());
        composer.setShowEvent(showEvent);
        composer.setLoaderOnStart(conversationState.viewState().loadingNew());
        // When the event row is shown, the bottom loader is suppressed even if older messages are
        // loading.
        composer.setLoaderOnEnd(showEvent ? false :
                conversationState.viewState().loadingOld());

        // The job captures the composer and the old items. It runs later, or never if the debounce
        // drops it, so compose and calculate are not done on this call.
        final Func0<ChatListDiffEvaluator> evaluatorSupplier = () -> {
            final ChatListDiffEvaluator evaluator =
                    new ChatListDiffEvaluator(oldUiState, composer.compose());
            evaluator.calculate();

            // Only the first job that runs records its position, because later compareAndSet calls
            // find a value other than -1.
            newMessagesPosition.compareAndSet(-1, composer.getNewMessagesPosition());

            return evaluator;
        };

        chatUpdatesRequestPublisher.onNext(evaluatorSupplier);
    }

    @Override
    public void subscribeToView(View view,
                                CompositeSubscription subscription) {
        chatUpdatesSubscription = new SerialSubscription();
        // Adding the SerialSubscription to the view's subscription means it ends together with the
        // other pipelines.
        subscription.add(chatUpdatesSubscription);

        // distinctUntilChanged drops repeated profile values before they reach combineLatest.
        final Observable<Profile> profileUpdatesObservable = userProfileProvider.profileUpdates()
                .share()
                .distinctUntilChanged();
        final Observable<Conversation> conversationUpdatesObservable =
                conversationsProvider.conversationUpdates(conversationId)
                // the latest to each subscriber: some subscribe later, on another thread
                .replay(1).refCount()
                .distinctUntilChanged();
        // replay(1).refCount() lets the progress, invalidation and combined pipelines share one
        // provider subscription. Later subscribers get the latest state.
        final Observable<ConversationState> conversationStateUpdatesObservable =
                messagesProvider.conversationMessagesUpdates(conversationId)
                .replay(1).refCount();

        final ConversationState initialConversationState = messagesProvider
                .getConversationState(conversationId);
        // Progress shows at once only when no messages are cached. A later pipeline maps states to
        // reloading, skips until the first true, and then emits the first false. It therefore
        // hides progress exactly once, after the first reload finishes. Another pipeline calls
        // onInvalidateChat each time loading new or old changes from false to true.
        view.onShowProgress(initialConversationState.unmodifiableMessages().isEmpty());

        /* COMBINED UPDATES OBSERVABLE
         */
        final Observable<ConversationHelper> combinedUpdatesObservable = Observable.combineLatest(
                profileUpdatesObservable,
                conversationUpdatesObservable,
                conversationStateUpdatesObservable,
                this::createConversationHelper
        ).distinctUntilChanged((chat1, chat2) -> chat1.getConversation().equals(chat2.getConversation()));

        // The combined stream emits only when the built conversation differs by equals. A profile
        // change that leaves the conversation equal does not reach the view.
        subscription.add(combinedUpdatesObservable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConversationUpdated));

        /* PROGRESS SHOWING BASED ON STATE */
        subscription.add(conversationStateUpdatesObservable
                .map((Func1<ConversationState, Boolean>) state -> state.viewState().reloading())
                .skipWhile(bool -> !bool)
                .first(bool -> !bool)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onShowProgress) );

        /* INVALIDATION ON NEW / OLD LOAD */
        subscription.add(conversationStateUpdatesObservable
                .map((Func1<ConversationState, Boolean>) state -> state.viewState().loadingNew()
                        || state.viewState().loadingOld())
                .distinctUntilChanged()
                .filter(loading -> loading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loading -> view.onInvalidateChat()) );

        /* FORCE SHOW KEYBOARD ON EMPTY CONVERSATION */
        subscription.add(conversationUpdatesObservable
                .first()
                .filter(conversation -> conversation.messages().isEmpty())
                .delay(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(conversation -> view.onShowKeyboard()) );

        /* PERIODIC UPDATE */
        subscription.add(conversationUpdatesObservable
                .first()
                .switchMap(conversation -> {
                    // Example: 250 unread caps to 100. The value is set before the interval, whose
                    // first tick fires at 0 s, so that first refresh uses it. first() means only
                    // the first conversation value starts the timer.
                    final int count = Math.min(conversation.unread(), 100);
                    unreadMessagesLimit.set(count);
                    return Observable.interval(0L, 5L, TimeUnit.SECONDS);
                })
                .subscribe(tick -> refresh())
        );

        // Starts the diff pipeline so the view's first updateChatList is applied without the
        // one-second debounce.
        renewChatUpdatesSubscription();

        // Clears the notification with this conversation's tag as soon as the screen subscribes.
        notificationManager.cancel(conversationId, 99);
    }
}
