/*
 * Shows one conversation and passes what the user does in it to two presenters. onCreate wraps the
 * conversation from the navigation params in a ConversationHelper. onViewCreated styles the
 * toolbar, wires MessageActionHelper's send, edit, delete, copy and resend actions to
 * ChatPresenter, and sets up the message list. Both presenters are attached with conversationId in
 * onStart and detached in onStop, and they answer through the View callbacks, which swap the
 * helper, apply list diffs or toggle the input. bindConversation redraws the header, menu and
 * input from the current helper, and reads the unblock button's visibility as the record of a
 * blocked opponent.
 */
package com.brivivel.android.app.fragments.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.chat.ChatAdapter;
import com.brivivel.android.app.adapters.chat.ChatItem;
import com.brivivel.android.app.adapters.chat.ChatListDiffEvaluator;
import com.brivivel.android.app.adapters.chat.animation.ChatItemAnimationExecutorFactoryImpl;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.mvp.chat.ChatBlocksPresenter;
import com.brivivel.android.app.mvp.chat.ChatPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ChatParticipantParams;
import com.brivivel.android.app.ui.navigation.params.ConversationParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.ConversationHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.notification.CounterFrameLayout;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.brivivel.android.app.widget.recyclerview.animation.ExecutorItemAnimator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

import app.fragments.chat.listeners.LoadNewFromTopScrollListener;
import app.fragments.chat.listeners.LoadPreviousScrollListener;

/**
 * A conversation: its messages (older ones are loaded when the list is scrolled up), the field to write a
 * message and the menu of a message (copy, edit, delete, resend). The toolbar opens the other participant or
 * the details of a group conversation.
 */
public class ChatFragment extends BaseAppFragment implements AppStageInjectable, ParametrizedFragment<ConversationParams>,
        ChatPresenter.View, ChatBlocksPresenter.View {

    /**
     * Handed to both load-more scroll listeners along with the layout manager, so changing it here
     * affects both of them.
     */
    public static final int LOAD_THRESHOLD = 5;

    /**
     * Attached in onStart and detached in onStop; chatBlocksPresenter is detached first, the
     * reverse of the attach order.
     */
    public ChatPresenter chatPresenter;
    public ChatBlocksPresenter chatBlocksPresenter;
    /**
     * Only its current state is read, once in onViewCreated, to colour the toolbar.
     */
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    public AppBarLayout appBar;
    public Toolbar toolbar;
    public TextView title;
    public TextView subtitle;
    public RoundedImageView vAvatar;
    public FloatingActionButton fabScrollDown;
    public CounterFrameLayout vScrollDownContainer;
    public LinearLayout chatContainer;
    public RecyclerView mRecyclerView;
    public MaterialProgressView progressView;
    public TextView unblockButton;
    public View vMutedBadge;
    public int blockUserColor;
    /**
     * Width and height, in pixels, of the resized avatar and of its placeholder.
     */
    public int avatarSize;

    /**
     * Set once in onCreate and passed on each attach; onConversationUpdated replaces the helper
     * but not this id.
     */
    public String conversationId;
    /**
     * Replaced whole by onConversationUpdated; getTitle tolerates null, which is the value before
     * onCreate runs.
     */
    public ConversationHelper conversationHelper;
    public ChatAdapter chatAdapter;
    public LinearLayoutManager layoutManager;
    public MessageActionHelper messageActionHelper;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return conversationHelper != null ? conversationHelper.getTitle(context) : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so the helper is ready when onViewCreated ends with
        // bindConversation.
        Conversation conversation = getParams(this).conversationInfo();
        conversationId = conversation.id();
        conversationHelper = new ConversationHelper(conversation);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each view field used below is read only after this binding; the result is stored in the
        // inherited removeOnDestroyView.
        removeOnDestroyView = FragmentViews.bind(this, this);

        AppearanceSettings.Colors colors = colorsCursor.getState();
        toolbar.setBackgroundColor(colors.background());
        title.setTextColor(colors.text());
        subtitle.setTextColor(colors.subtitle());
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_arrow_back, colors.foreground()));
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        // The menu must exist before bindConversation looks up the mute, leave and block items;
        // without it each findItem returns null and those items are skipped.
        toolbar.inflateMenu(R.menu.menu_chat);
        toolbar.setOnMenuItemClickListener(this::onMenuItemClick);

        // Created before bindConversation and onResume, both of which call into it; each action
        // forwards to ChatPresenter.
        messageActionHelper = new MessageActionHelper(view);
        messageActionHelper.setOnSendAction(text -> chatPresenter.sendMessage(text));
        messageActionHelper.setOnEditAction((message, text) -> chatPresenter.editMessage(message, text));
        messageActionHelper.setOnDeleteAction(message -> chatPresenter.removeMessage(message));
        messageActionHelper.setOnCopyAction(message -> chatPresenter.copyMessage(message));
        messageActionHelper.setOnResendAction(message -> chatPresenter.resendMessage(message));

        chatAdapter = new ChatAdapter();
        chatAdapter.setMessageMenuAction(messageActionHelper::onShowMessageMenu);
        chatAdapter.setParticipantClickAction(this::openParticipant);

        layoutManager = new LinearLayoutManager(getContext());
        // Reverse layout puts position 0 at the bottom, where showLatestMessage scrolls.
        // findFirstVisibleItemPosition then reads 0 at the bottom and -1 on an empty list, which
        // is why the bottom tests use <= 0.
        layoutManager.setReverseLayout(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(chatAdapter);
        ExecutorItemAnimator itemAnimator = new ExecutorItemAnimator(new ChatItemAnimationExecutorFactoryImpl(view, chatAdapter));
        itemAnimator.setMoveDuration(ChatItemAnimationExecutorFactoryImpl.MOVE_DURATION);
        itemAnimator.setAddDuration(ChatItemAnimationExecutorFactoryImpl.ADD_DURATION);
        mRecyclerView.setItemAnimator(itemAnimator);
        // A long press on the list opens a context menu, which messageActionHelper builds and
        // handles through onCreateContextMenu and onContextItemSelected.
        registerForContextMenu(mRecyclerView);
        mRecyclerView.addOnScrollListener(new LoadPreviousScrollListener(this, LOAD_THRESHOLD, layoutManager));
        mRecyclerView.addOnScrollListener(new LoadNewFromTopScrollListener(this, LOAD_THRESHOLD, layoutManager));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: a first visible position of 3 shows the scroll-down container; 0 or -1
                // hides it.
                boolean atBottom = layoutManager.findFirstVisibleItemPosition() <= 0;
                vScrollDownContainer.setVisibility(atBottom ? View.GONE : View.VISIBLE);
            }
        });

        // Only onParticipantsBlocked makes this button visible, so it starts hidden.
        unblockButton.setVisibility(View.GONE);
        unblockButton.setTextColor(blockUserColor);
        unblockButton.setOnClickListener(v -> {
            ChatParticipant opponent = conversationHelper.getOpponent();
            // With no opponent the click does nothing and no dialog opens.
            if (opponent != null) {
                ChatDialogs.showUnblockConfirmationDialog(getActivity(), (dialog, which) -> chatBlocksPresenter.unblock(opponent));
            }
        });
        vScrollDownContainer.setVisibility(View.GONE);
        // Runs last, because it needs the toolbar menu and messageActionHelper created above.
        bindConversation();
    }

    @Override
    public void onStart() {
        super.onStart();
        chatPresenter.attachView(this, conversationId);
        chatBlocksPresenter.attachView(this, conversationId);
    }

    @Override
    public void onStop() {
        chatBlocksPresenter.detachView();
        chatPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        messageActionHelper.onResume(this);
    }

    @Override
    public void onPause() {
        messageActionHelper.onPause(this);
        super.onPause();
    }

    @Override
    public boolean onBackPressed() {
        // Consumes the back press only when closeEditor reports true; the null check covers the
        // time before onViewCreated creates the helper.
        return messageActionHelper != null && messageActionHelper.closeEditor();
    }

    public void bindConversation() {
        Context context = getContext();
        title.setText(conversationHelper.getTitle(context));
        // Direct conversations pass null in place of a subtitle. Groups pass the joined
        // participant count through plurals; for example, 3 joined participants give the plural
        // string for quantity 3, with 3 as its argument.
        Utils.setValueOrHide(conversationHelper.isDirectConversation() ? null
                : getResources().getQuantityString(R.plurals.participants_count,
                conversationHelper.getJoinedParticipants().size(), conversationHelper.getJoinedParticipants().size()),
                subtitle, false);
        vMutedBadge.setVisibility(conversationHelper.isMuted() ? View.VISIBLE : View.GONE);
        String iconUrl = conversationHelper.getConversationIconUrl();
        // A null or empty URL skips Picasso and shows the placeholder at once. Otherwise the
        // placeholder shows while the image loads, and the image is then cropped to an avatarSize
        // square.
        if (iconUrl != null && !iconUrl.isEmpty()) {
            Picasso.with(context).load(iconUrl)
                    .placeholder(conversationHelper.getConversationIconPlaceholder(context, avatarSize))
                    .resize(avatarSize, avatarSize)
                    .centerCrop()
                    .into(vAvatar);
        } else {
            vAvatar.setImageDrawable(conversationHelper.getConversationIconPlaceholder(context, avatarSize));
        }
        MenuItem mute = toolbar.getMenu().findItem(R.id.action_mute);
        if (mute != null) {
            // The mute item's title names what a tap would do: unmute when the conversation is
            // muted.
            mute.setTitle(conversationHelper.isMuted() ? R.string.unmute : R.string.mute);
        }
        MenuItem leave = toolbar.getMenu().findItem(R.id.action_leave);
        if (leave != null) {
            // Leave shows only in a group where isParticipatingIn holds; block shows only in a
            // direct conversation.
            leave.setVisible(!conversationHelper.isDirectConversation() && conversationHelper.isParticipatingIn());
        }
        MenuItem block = toolbar.getMenu().findItem(R.id.action_block);
        if (block != null) {
            block.setVisible(conversationHelper.isDirectConversation());
        }
        // no input while the opponent is blocked
        messageActionHelper.showMessageInput(conversationHelper.isParticipatingIn() && unblockButton.getVisibility() != View.VISIBLE);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        messageActionHelper.onCreateMessageMenu(getContext(), menu, getActivity().getMenuInflater());
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        return messageActionHelper.onMessageMenuItemClick(item);
    }

    /**
     * Returns true for the three handled items even when no dialog opens, and false for any other
     * item so it is not treated as handled.
     */
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_mute) {
            chatPresenter.switchMute();
            return true;
        } else if (item.getItemId() == R.id.action_leave) {
            // Leaving happens only on the positive button; onConversationLeft closes the screen
            // when the presenter reports the leave.
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.leave_conversation_question)
                    .content(R.string.leave_conversation_confirmation_text)
                    .positiveText(R.string.leave)
                    .negativeText(android.R.string.cancel)
                    .onPositive((dialog, which) -> chatPresenter.leaveConversation())
                    .show();
            return true;
        } else if (item.getItemId() == R.id.action_block) {
            ChatParticipant opponent = conversationHelper.getOpponent();
            if (opponent != null) {
                ChatDialogs.showBlockOpponentDialog(getActivity(), (dialog, which) -> chatBlocksPresenter.block(opponent));
            }
            return true;
        }
        return false;
    }

    public void openParticipant(ChatParticipant participant) {
        contentSwitcher().switchContent(ContentTypes.BADGE,
                conversationHelper.isDirectConversation()
                        ? ChatParticipantParams.showParticipant(participant)
                        : ChatParticipantParams.showGroupParticipant(participant));
    }

    /**
     * Direct conversations open the opponent, when one exists; groups open GROUP_CHAT_DETAILS for
     * the helper's current conversation.
     */
    public void onProfileClick() {
        if (conversationHelper.isDirectConversation()) {
            ChatParticipant opponent = conversationHelper.getOpponent();
            if (opponent != null) {
                openParticipant(opponent);
            }
        } else {
            contentSwitcher().switchContent(ContentTypes.GROUP_CHAT_DETAILS,
                    ConversationParams.create(conversationHelper.getConversation()));
        }
    }

    public boolean onRecyclerViewTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Utils.hideKeyboard(getActivity(), mRecyclerView);
        }
        // Never consumes the touch; only ACTION_DOWN hides the keyboard, so a scroll gesture hides
        // it once.
        return false;
    }

    public void showLatestMessage() {
        int count = chatAdapter.getItemCount();
        if (count > 0) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onConversationLeft() {
        closeFragment();
    }

    @Override
    public void onConversationUpdated(ConversationHelper helper) {
        // The new helper goes to this fragment, the adapter and messageActionHelper before
        // bindConversation redraws from it.
        conversationHelper = helper;
        chatAdapter.setConversationHelper(helper);
        messageActionHelper.updateConversationHelper(helper);
        bindConversation();
    }

    @Override
    public void onShowKeyboard() {
        messageActionHelper.showMessageInputWithKeyboard();
    }

    @Override
    public void onChatViewScrollTo(int position) {
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void onChatViewUpdated(ChatListDiffEvaluator diffEvaluator) {
        // Measured before the update, since the diff may move the first visible position; only a
        // user already at the bottom is scrolled to the newest item afterwards.
        boolean atBottom = layoutManager.findFirstVisibleItemPosition() <= 0;
        // The adapter's items are replaced before the diff is applied to it.
        chatAdapter.update(diffEvaluator.getNewItems());
        diffEvaluator.applyDiff(chatAdapter);
        // the participants' newest message is read once shown
        for (ChatItem item : diffEvaluator.getNewItems()) {
            // Only the first participant message in the new list is considered; the loop stops
            // there whether or not that message was seen. Example: own message, participant A
            // unseen, participant B unseen marks only A as read.
            if (item.getType() == ChatItem.Type.MESSAGE_PARTICIPANT) {
                if (!((Message) item.get()).seen()) {
                    chatPresenter.markRead((Message) item.get());
                }
                break;
            }
        }
        messageActionHelper.freezeMessageInput(false);
        if (atBottom) {
            showLatestMessage();
        }
    }

    @Override
    public void onShowProgress(boolean show) {
        if (show) {
            progressView.show();
        } else {
            progressView.hide();
        }
    }

    @Override
    public void onInvalidateChat() {
        // Hands the adapter's current items back to ChatPresenter to rebuild the list from.
        chatPresenter.updateChatList(chatAdapter.getItems());
    }

    @Override
    public void onMessagingDisabled() {
        // Hides only the input; the unblock button keeps its visibility.
        messageActionHelper.showMessageInput(false);
    }

    @Override
    public void onMessagingUnblocked() {
        unblockButton.setVisibility(View.GONE);
        // The input comes back only if isParticipatingIn still holds.
        messageActionHelper.showMessageInput(conversationHelper.isParticipatingIn());
    }

    @Override
    public void onParticipantsBlocked(List<ChatParticipant> participants) {
        boolean opponentBlocked = false;
        // Only a direct conversation has an opponent to match; in a group, opponent stays null and
        // the unblock button is hidden.
        ChatParticipant opponent = conversationHelper.isDirectConversation() ? conversationHelper.getOpponent() : null;
        for (ChatParticipant participant : participants) {
            // Matched by id; the loop does not stop at a match, and a later match only sets the
            // same flag again.
            if (opponent != null && participant.id().equals(opponent.id())) {
                opponentBlocked = true;
            }
        }
        // bindConversation later reads this visibility as the opponent being blocked. Example: in
        // a direct chat whose list holds the opponent, the button is shown and the input hidden.
        unblockButton.setVisibility(opponentBlocked ? View.VISIBLE : View.GONE);
        messageActionHelper.showMessageInput(!opponentBlocked && conversationHelper.isParticipatingIn());
        // Only a group with a non-empty list gets the dialog, which offers ignoreBlocked or
        // leaving; a direct conversation never does.
        if (opponent == null && !participants.isEmpty()) {
            // a group with people the user blocked: go on with them, or leave
            ChatDialogs.showBlockedParticipantsDialog(getActivity(), (dialog, which) -> chatBlocksPresenter.ignoreBlocked(),
                    (dialog, which) -> chatPresenter.leaveConversation(), participants);
        }
    }
}
