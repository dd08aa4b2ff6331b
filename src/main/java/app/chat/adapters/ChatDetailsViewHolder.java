/*
 * Defines the view holder for chat details rows; its constructor passes only the item view to
 * AbstractItemViewHolder.
 */
package app.chat.adapters;

import android.view.View;

import com.brivivel.android.app.adapters.chat.ChatDetailsAdapter;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;

public class ChatDetailsViewHolder extends AbstractItemViewHolder {

    public ChatDetailsViewHolder(ChatDetailsAdapter adapter, View itemView) {
        super(itemView);
    }

}
