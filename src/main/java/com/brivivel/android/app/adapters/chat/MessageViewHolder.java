/*
 * Binds one chat message into a row: the body text, time label, "edited" marker and bubble
 * background. Subclasses call this bind first and then apply their own text, colors and corner
 * shapes. StackPosition groups consecutive messages into blocks, and updateStackLocation hides the
 * time on every row except FIRST and SINGLE. Each bind installs a touch listener that records
 * where the row was pressed. A later long click hands that record to the action given to
 * setMenuActionListener, which can open the context menu at that point.
 */
package com.brivivel.android.app.adapters.chat;

import androidx.core.widget.TextViewCompat;

import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.utils.RoundedCornersDrawable;
import com.brivivel.android.app.widget.AdaptiveFrameLayout;

import java.util.List;

import rx.functions.Action1;

public abstract class MessageViewHolder extends AbstractItemViewHolder<ChatItem> {

    /**
     * Five minutes, or 300000 ms. A message from the same owner created at least this long after
     * its neighbour starts a new block.
     */
    public static final long SHOW_IN_ANOTHER_BLOCK_INTERVAL = 5 * DateUtils.MINUTE_IN_MILLIS;

    public int bigRadius;
    public int defaultBackgroundColor;
    public int defaultTextColor;
    public int smallRadius;

    public TextView messageView;

    public TextView timeView;

    public AdaptiveFrameLayout messageLayout;

    public TextView editedView;

    public final RoundedCornersDrawable deletedBackground = RoundedCornersDrawable.colorDrawable(defaultBackgroundColor);

    /**
     * Set on ACTION_DOWN and consumed by the next long click, so it is non-null only between a
     * press and the menu it opens.
     */
    public MessageMenuCreator messageMenuCreator;

    public MessageViewHolder(View itemView) {
        super(itemView);
    }

    // Remembers the touch point so the context menu can be shown where the message was pressed.
    private void initializeMessageMenu() {
        // Cleared on every bind so a recycled row never opens a menu for a touch recorded under an
        // earlier message.
        messageMenuCreator = null;
        itemView.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float x = event.getX();
                // A press outside the bubble horizontally is moved to the bubble's centre. For
                // example, left 100 and width 400 give x = 300.
                if (x < messageLayout.getLeft() || x > messageLayout.getRight()) {
                    x = messageLayout.getLeft() + messageLayout.getWidth() / 2;
                }
                messageMenuCreator = new MessageMenuCreator(view, x, event.getY());
            }
            // Returning false leaves the event unconsumed, so the view still detects the long
            // click.
            return false;
        });
    }

    /**
     * Returns true, which consumes the long click, only when a press has been recorded. The record
     * is used once and then cleared.
     */
    private boolean notifyClick(Action1<MessageMenuCreator> action1) {
        MessageMenuCreator menuCreator = messageMenuCreator;
        if (menuCreator != null) {
            action1.call(menuCreator);
            messageMenuCreator = null;
            return true;
        }
        return false;
    }

    /**
     * A null action removes the long-click listener entirely.
     */
    public void setMenuActionListener(Action1<MessageMenuCreator> action1) {
        if (action1 == null) {
            itemView.setOnLongClickListener(null);
        } else {
            itemView.setOnLongClickListener(v -> notifyClick(action1));
        }
    }

    public void updateStackLocation(StackPosition position) {
        boolean showTime = position == StackPosition.FIRST || position == StackPosition.SINGLE;
        timeView.setVisibility(showTime ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindData(ChatItem item) {
        // Runs before the content is applied so the touch listener and menu state belong to this
        // item.
        initializeMessageMenu();

        Message message = (Message) item.get();
        Context context = itemView.getContext();

        String messageText = message.content().text();

        // The deleted branch sets no text; subclasses supply the deleted-message text after this
        // call.
        if (message.deleted()) {
            messageLayout.setBackground(deletedBackground);
            TextViewCompat.setTextAppearance(messageView, R.style.Text_12);
            // Set after the text appearance so that it overrides any color the style applies.
            messageView.setTextColor(defaultTextColor);
            editedView.setVisibility(View.GONE);
        } else {
            messageView.setText(messageText);
            TextViewCompat.setTextAppearance(messageView, R.style.Text_16);
            editedView.setVisibility(message.edited() ? View.VISIBLE : View.GONE);
            messageLayout.setSizeTuner(new MessageSizeTunerImpl());
        }

        // FORMAT_SHOW_TIME yields only the time of day, formatted for the device locale.
        String date = DateUtils.formatDateTime(context, message.createdAt().getTime(),
                DateUtils.FORMAT_SHOW_TIME);
        timeView.setText(date);
    }


    public static class MessageMenuCreator {
        public final View view;
        public final float x;
        public final float y;

        public MessageMenuCreator(View view, float x, float y) {
            this.view = view;
            this.x = x;
            this.y = y;
        }

        /**
         * The positioned showContextMenu(x, y) exists only from API 24 (N); older versions open
         * the menu without an anchor point.
         */
        public void createContextMenu() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                view.showContextMenu();
            } else {
                view.showContextMenu(x, y);
            }
        }
    }

    public enum StackPosition {
        SINGLE, FIRST, MIDDLE, LAST;

        /**
         * Returns SINGLE for any non-message item. For example, take three messages from the same
         * owner: the one at index+1 is 2 minutes older and the one at index-1 is 1 minute newer.
         * Neither gap reaches 5 minutes, so both flags stay false and the result is MIDDLE.
         */
        public static StackPosition findStackPosition(List<ChatItem> chatItemList, int index) {
            ChatItem chatItem = chatItemList.get(index);
            if (!chatItem.isMessageType()) {
                return SINGLE;
            }

            // A status item directly after a message is skipped when looking for the neighbour.
            ChatItem newer = chatItemList.get(index + 1);
            if (newer.getType() == ChatItem.Type.MESSAGE_STATUS) {
                newer = chatItemList.get(index + 2);
            }

            boolean first = isOnBlockEdge(newer, chatItem);
            // Index 0 has no neighbour on this side, so it always closes its block.
            boolean last = index == 0 || isOnBlockEdge(chatItem, chatItemList.get(index - 1));

            if (first && last) {
                return SINGLE;
            }
            if (first) {
                return FIRST;
            }
            if (last) {
                return LAST;
            }
            return MIDDLE;
        }

        /**
         * True when the types differ, the owners differ, or item2 was created at least
         * SHOW_IN_ANOTHER_BLOCK_INTERVAL after item1. For example, 420000 ms later is an edge and
         * 120000 ms is not. A negative difference never counts as an edge.
         */
        public static boolean isOnBlockEdge(ChatItem item1, ChatItem item2) {
            if (item1.getType() != item2.getType()) {
                return true;
            }
            Message msg1 = (Message) item1.get();
            Message msg2 = (Message) item2.get();

            if (!msg1.ownerId().equals(msg2.ownerId())) {
                return true;
            }

            return msg2.createdAt().getTime() - msg1.createdAt().getTime() >= SHOW_IN_ANOTHER_BLOCK_INTERVAL;
        }
    }
}
