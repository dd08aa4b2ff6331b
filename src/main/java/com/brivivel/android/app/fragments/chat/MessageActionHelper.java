/*
 * Drives the chat input bar and the long-press menu on messages, and reports user actions through
 * optional callbacks. A message picked through onShowMessageMenu is kept in message and selected
 * in the adapter; the menu is built from it and a menu item either forwards it to a callback or
 * starts editing. While editing is set the text field holds the message text, the send button
 * becomes a save that calls the edit callback, and the selection survives menu dismissal;
 * finishing or closing the edit clears text, title, selection and message. onResume and onPause
 * swap the activity window callback so a closed context menu clears the selection.
 */
package com.brivivel.android.app.fragments.chat;

import android.content.Context;
import android.os.Build;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.chat.ChatAdapter;
import com.brivivel.android.app.adapters.chat.MessageViewHolder;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.utils.ConversationHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.StatefulEditText;

import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.functions.Action1;
import rx.functions.Action2;

public class MessageActionHelper {
    /**
     * True from choosing Edit until the edit is sent or closed; compareAndSet in send and
     * closeEditor lets exactly one of them end an edit.
     */
    public final AtomicBoolean editing = new AtomicBoolean();
    public ConversationHelper conversationHelper;
    public MessageMenuWindowCallbackWrapper windowCallbackWrapper;
    @Nullable
    public Message message;

    /**
     * Only messages in one of these three statuses get a menu.
     */
    public final EnumSet<Message.Status> acceptableMessageStatuses =
            EnumSet.of(Message.Status.LOADED, Message.Status.SENT, Message.Status.FAILED);

    @Nullable
    public Action1<Message> onCopyAction;
    @Nullable
    public Action1<String> onSendAction;
    @Nullable
    public Action2<Message, String> onEditAction;
    @Nullable
    public Action1<Message> onResendAction;
    @Nullable
    public Action1<Message> onDeleteAction;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.message_editor_title)
    public View messageEditorTitle;

    @BindView(R.id.compose_message)
    public View composeMessageLayout;

    @BindView(R.id.message_edit_text)
    public StatefulEditText messageEditText;

    @BindView(R.id.send_button)
    public ImageView sendButton;

    /**
     * Binds the fields to views inside container; send starts disabled until text is typed.
     */
    public MessageActionHelper(final View container) {
        ButterKnife.bind(this, container);

        sendButton.setEnabled(false);
    }

    @OnTextChanged(R.id.message_edit_text)
    public void onTextChanged(CharSequence s) {
        final String text = s.toString().trim();

        // While editing, send is enabled only for non-empty text that differs from the original,
        // after trimming: original "hi" and typed "hi " gives "hi" equal to it, so send stays off.
        if (editing.get()) {
            String previous = message.content().text();
            sendButton.setEnabled(text.length() > 0 && !previous.equals(text));
        } else {
            sendButton.setEnabled(text.length() > 0);
        }
    }

    @OnClick(R.id.send_button)
    public void send() {
        final String newText = messageEditText.getText().toString().trim();

        // In edit mode the edit callback is called first, because finishEditing then clears
        // message now that editing is false.
        if (editing.compareAndSet(true, false)) {
            notifyOnMessageEdited(newText);
            finishEditing();
        } else {
            // Outside edit mode the input is frozen, then cleared, which runs onTextChanged with
            // empty text and disables send, and only then is the text passed on.
            freezeMessageInput(true);

            messageEditText.setText(null);
            notifyOnMessageSend(newText);
        }
    }

    @OnClick(R.id.close_message_editor_button)
    public void onCloseEditorClick() {
        closeEditor();
    }

    /**
     * Returns true only when an edit was in progress and has been ended, so a caller can tell
     * whether the call did anything.
     */
    public boolean closeEditor() {
        if (editing.compareAndSet(true, false)) {
            finishEditing();
            return true;
        } else {
            return false;
        }
    }

    private void finishEditing() {
        Utils.hideKeyboard(messageEditText.getContext(), messageEditText);
        messageEditText.setText(null);
        messageEditorTitle.setVisibility(View.GONE);
        // editing is already false here, so this clears the adapter selection and message.
        onContextMenuDismissed();
    }

    private void onStartEditing() {
        // editing is set before the text is filled in, so the text change compares against the
        // original and leaves send disabled until the text changes.
        editing.set(true);
        messageEditorTitle.setVisibility(View.VISIBLE);

        messageEditText.setText(message.content().text());
        // Puts the cursor at the end of the original text.
        messageEditText.setSelection(message.content().text().length());
        // Focus and keyboard are requested after a 500 ms delay instead of at once.
        messageEditText.postDelayed(() -> Utils.requestFocusAndKeyboard(messageEditText, true), 500);
    }

    public void freezeMessageInput(boolean freeze) {
        // Does nothing when the edit text is null.
        if (messageEditText != null) {
            if (freeze) {
                messageEditText.retainDrawingState();
            } else {
                messageEditText.invalidateDrawingState();
            }
        }
    }

    public void onShowMessageMenu(final MessageViewHolder.MessageMenuCreator messageMenuCreator, final Message selectedMessage) {
        // message must be set before createContextMenu, because onCreateMessageMenu reads it and
        // builds nothing when it is null.
        if (allowMessageMenu(selectedMessage)) {
            message = selectedMessage;
            messageMenuCreator.createContextMenu();
            ((ChatAdapter) recyclerView.getAdapter()).selectMessage(selectedMessage);
        }
    }

    public void onCreateMessageMenu(final Context context,
                                    final ContextMenu menu,
                                    final MenuInflater inflater) {
        if(message == null) {
            return;
        }

        inflater.inflate(R.menu.menu_chat_message, menu);

        if(conversationHelper.isMyMessage(message)) {
            configureMyMessageMenu(context, menu, message);
        } else {
            configureParticipantMessageMenu(menu);
        }

        // Before Android N the menu header gets a tinted title; on N and later no header title is
        // set here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            final int tintColor = ContextCompat.getColor(context, R.color.darth_vader);
            menu.setHeaderTitle(Utils.textTint(context.getString(R.string.message), tintColor));
        }
    }

    public boolean onMessageMenuItemClick(final MenuItem item) {
        // Returns false for a missing message or any item id other than the four handled.
        if (message == null) {
            return false;
        }

        switch (item.getItemId()) {
            case R.id.copy:
                notifyOnMessageCopy();
                return true;
            case R.id.edit:
                onStartEditing();
                return true;
            case R.id.delete:
                notifyOnMessageDelete();
                return true;
            case R.id.try_again:
                notifyOnMessageResend();
                return true;
        }

        return false;
    }

    private void configureMyMessageMenu(Context context, Menu menu, Message message) {
        final MenuItem delete = menu.findItem(R.id.delete);
        final int tintColor = ContextCompat.getColor(context, R.color.salmon);
        delete.setTitle(Utils.textTint(delete.getTitle().toString(), tintColor));

        // Try again appears only for own messages whose status is FAILED.
        menu.findItem(R.id.try_again).setVisible(message.status() == Message.Status.FAILED);
    }

    /**
     * Others' messages cannot be edited, retried or deleted, so those items are hidden.
     */
    private void configureParticipantMessageMenu(Menu menu) {
        menu.findItem(R.id.edit).setVisible(false);
        menu.findItem(R.id.try_again).setVisible(false);
        menu.findItem(R.id.delete).setVisible(false);
    }

    public void onResume(Fragment fragment) {
        final Window window = fragment.getActivity().getWindow();
        // Wraps the window's current callback so onPanelClosed can report a closed context menu;
        // the wrapped callback is kept for onPause.
        windowCallbackWrapper = new MessageMenuWindowCallbackWrapper(window.getCallback());//for context menu callback
        window.setCallback(windowCallbackWrapper);
    }

    public void onPause(Fragment fragment) {
        // Does nothing if onResume never ran; otherwise restores the saved callback and clears any
        // selection not held by an edit.
        if (windowCallbackWrapper != null) {
            fragment.getActivity().getWindow().setCallback(windowCallbackWrapper.callback);//recovering it
            onContextMenuDismissed();
        }
    }

    private void notifyOnMessageSend(final String text) {
        if (onSendAction != null) {
            onSendAction.call(text);
        }
    }

    private void notifyOnMessageEdited(final String text) {
        if (onEditAction != null) {
            onEditAction.call(message, text);
        }
    }

    private void notifyOnMessageDelete() {
        if (onDeleteAction != null) {
            onDeleteAction.call(message);
        }
    }

    private void notifyOnMessageCopy() {
        if (onCopyAction != null) {
            onCopyAction.call(message);
        }
    }

    private void notifyOnMessageResend() {
        if (onResendAction != null) {
            onResendAction.call(message);
        }
    }

    public void showMessageInput(boolean show) {
        composeMessageLayout.setVisibility(show ? View.VISIBLE : View.GONE);

        // Hiding the input also ends any edit in progress.
        if(!show) {
            closeEditor();
        }
    }

    public void showMessageInputWithKeyboard() {
        showMessageInput(true);
        Utils.requestFocusAndKeyboard(messageEditText, true);
    }

    private void onContextMenuDismissed() {
        // While editing, the selection and message are kept so the edit can still reach the
        // message.
        if (!editing.get()) {
            ((ChatAdapter) recyclerView.getAdapter()).selectMessage(null);
            message = null;
        }
    }

    private boolean allowMessageMenu(final Message message) {
        // No menu during an edit, for deleted messages, or for statuses outside
        // acceptableMessageStatuses.
        return !editing.get() && !message.deleted() && acceptableMessageStatuses.contains(message.status());
    }

    public void setOnDeleteAction(@Nullable Action1<Message> onDeleteAction) {
        this.onDeleteAction = onDeleteAction;
    }

    public void setOnEditAction(@Nullable Action2<Message, String> onEditAction) {
        this.onEditAction = onEditAction;
    }

    public void setOnCopyAction(@Nullable Action1<Message> onCopyAction) {
        this.onCopyAction = onCopyAction;
    }

    public void setOnResendAction(@Nullable Action1<Message> onResendAction) {
        this.onResendAction = onResendAction;
    }

    public void setOnSendAction(@Nullable Action1<String> onSendAction) {
        this.onSendAction = onSendAction;
    }

    public void updateConversationHelper(ConversationHelper conversationHelper) {
        this.conversationHelper = conversationHelper;
    }

    private class MessageMenuWindowCallbackWrapper extends WindowCallbackWrapper {
        /**
         * Original window callback, kept so onPause can put it back.
         */
        public Window.Callback callback;

        public MessageMenuWindowCallbackWrapper(Window.Callback wrapped) {
            super(wrapped);

            callback = wrapped;
        }

        @Override
        public void onPanelClosed(int featureId, Menu menu) {
            super.onPanelClosed(featureId, menu);

            // Only the context-menu panel clears the selection; other panels just pass through to
            // the wrapped callback.
            if (featureId == Window.FEATURE_CONTEXT_MENU) {
                onContextMenuDismissed();
            }
        }
    }
}
