/*
 * Shows the delivery state under a message. createStatus maps a Message to one of four display
 * states, and onBindData sets the label's text and colour for that state. The label and the two
 * colours are set by MessageStatusViewHolder_ViewBinding.
 */
package com.brivivel.android.app.adapters.chat;

import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.chat.Message;

public class MessageStatusViewHolder extends AbstractItemViewHolder<MessageStatusViewHolder.Status> {

    /**
     * EMPTY hides the text while sending; the others select a string and colour in onBindData.
     */
    public enum Status {
        EMPTY, DELIVERED, SEEN, FAILED
    }

    public MessageStatusViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Checks run in order, so FAILED and SENDING win over the seen check even for the last
     * message.
     */
    public static Status createStatus(Message message, String myLastMessageId) {
        if (message.status() == Message.Status.FAILED) {
            return Status.FAILED;
        }

        if (message.status() == Message.Status.SENDING) {
            return Status.EMPTY;
        }

        // Only the message whose id equals myLastMessageId shows SEEN; a null id means every sent
        // message shows DELIVERED.
        if (myLastMessageId != null && myLastMessageId.equals(message.id())) {
            return Status.SEEN;
        }

        return Status.DELIVERED;
    }

    public TextView label;

    public int defaultStatusColor;
    public int errorStatusColor;

    @Override
    public void onBindData(Status status) {
        switch (status) {
            case EMPTY:
                // EMPTY leaves the text colour as it was, which is harmless because the text is
                // empty.
                label.setText("");
                break;
            case SEEN:
                label.setText(R.string.seen);
                label.setTextColor(defaultStatusColor);
                break;
            case DELIVERED:
                label.setText(R.string.not_seen);
                label.setTextColor(defaultStatusColor);
                break;
            // Failed messages use the error colour; this is the last case, so no break is needed.
            case FAILED:
                label.setTextColor(errorStatusColor);
                label.setText(R.string.not_delivered);
        }
    }
}
