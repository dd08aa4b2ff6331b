/*
 * Supplies the view holder for chat rows; the constructor hands only the item view to
 * AbstractItemViewHolder.
 */
package app.chat.adapters;

import android.view.View;

import com.brivivel.android.app.adapters.chat.ChatAdapter;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;

public class ChatViewHolder extends AbstractItemViewHolder {

    public ChatViewHolder(ChatAdapter adapter, View itemView) {
        super(itemView);
    }

}
