/*
 * Shows a list of conversations for the current profile, each row with title, last reply, time,
 * unread counter, icon and a swipe menu for mute and delete. onBindViewHolder wraps each
 * Conversation with me in a ConversationHelper, which supplies every displayed value. The three
 * Action1 callbacks are set by the owner and called with the row's conversation on tap, mute or
 * delete. The ViewHolder implements SwipeMenuContainer, so ConversationMenuCallback can slide its
 * content and menu.
 */
package com.brivivel.android.app.adapters.chat;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.ConversationHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ToggleImageButton;
import com.brivivel.android.app.widget.notification.CounterFrameLayout;
import com.brivivel.android.app.widget.recyclerview.swipe.SwipeMenuContainer;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;
import com.brivivel.android.app.utils.outline.Layouts;

public class ConversationsAdapter extends RecyclerView.Adapter<ConversationsAdapter.ViewHolder> {

    /**
     * Called with the conversation when its row content is tapped; may be null, in which case no
     * listener is attached.
     */
    public Action1<Conversation> clickListener;
    public Action1<Conversation> muteAction;
    public Action1<Conversation> deleteAction;

    /**
     * Passed to every ConversationHelper so titles, unread state and icons are judged from this
     * profile's side.
     */
    public final Profile me;
    /**
     * Replaced as a whole by update; bound rows read from it by position.
     */
    public List<Conversation> items;

    public ConversationsAdapter(Profile me) {
        this.me = me;

        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Read-only view over the current list; the backing list can still be swapped by update.
     */
    public List<Conversation> getItems() {
        return Collections.unmodifiableList(items);
    }

    public void setClickListener(Action1<Conversation> action) {
        clickListener = action;
    }

    public void setDeleteAction(Action1<Conversation> action) {
        this.deleteAction = action;
    }

    public void setMuteAction(Action1<Conversation> action) {
        this.muteAction = action;
    }

    /**
     * Copies the list so later changes to the caller's list do not reach the adapter; it does not
     * notify observers, so a diff or notify call must follow.
     */
    public void update(List<Conversation> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public ConversationsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = Layouts.inflate(parent, R.layout.adapter_item_conversation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ConversationsAdapter.ViewHolder holder, int position, List<Object> payloads) {
        // Payloads are ignored, so partial updates rebind the whole row.
        onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(ConversationsAdapter.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();

        Conversation conversation = items.get(position);
        ConversationHelper helper = new ConversationHelper(conversation, me);
        // A muted conversation never shows as unread, even with unread messages, so it keeps
        // normal text and the default colour.
        boolean unread = !helper.isMuted() && helper.hasUnreadMessages();

        holder.title.setText(helper.getTitle(context));
        // The muted icon is placed at the end of the title; 0 clears any icon left from a recycled
        // row.
        holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, helper.isMuted() ? R.drawable.ic_muted : 0, 0);

        int typeface = unread
                ? Typeface.BOLD
                : Typeface.NORMAL;
        holder.lastMessage.setTypeface(null, typeface);
        holder.lastMessage.setTextColor(unread
                ? holder.unreadMessageColor
                : holder.defaultMessageColor);
        // Hides the last-message view when the helper has no reply text; the false argument is
        // passed through unchanged.
        Utils.setValueOrHide(helper.getLastReply(context), holder.lastMessage, false);
        holder.lastActivityDate.setText(helper.getLastReplyTime(context));

        holder.newMessagesCounter.setCounterColor(helper.getCounterColor(context));
        // The counter uses the helper's count even when muted; only typeface and colour depend on
        // the unread flag.
        holder.newMessagesCounter.setCounterValue(helper.unreadMessagesCount());

        // The same placeholder is used while loading and on error, so a failed load still shows
        // the generated icon.
        Drawable placeholder = helper.getConversationIconPlaceholder(context, holder.dSize);
        Picasso.with(context)
            .load(helper.getConversationIconUrl())
            .resize(holder.dSize, holder.dSize)
            .centerCrop()
            .placeholder(placeholder)
            .error(placeholder)
            .into(holder.icon);

        // Mute button state comes straight from the conversation, not from the helper.
        holder.menuItemMute.setChecked(conversation.muted());
        // Delete is offered only when the conversation has messages.
        holder.menuItemDelete.setVisibility(helper.hasMessages() ? View.VISIBLE : View.GONE);

        if (clickListener != null) {
            holder.contentView.setOnClickListener(v -> clickListener.call(conversation));
        }

        if (muteAction != null) {
            holder.menuItemMute.setOnClickListener(v -> muteAction.call(conversation));
        }

        if (deleteAction != null) {
            holder.menuItemDelete.setOnClickListener(v -> deleteAction.call(conversation));
        }
    }

    /**
     * Holds the views of one row and moves them during a swipe; views are filled in by
     * ButterKnife.bind in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements SwipeMenuContainer {

        public int dSize;

        public int defaultMessageColor;
        public int unreadMessageColor;

        public View contentView;

        public View menuView;
        public ToggleImageButton menuItemMute;
        public ImageButton menuItemDelete;

        public TextView title;
        public TextView lastMessage;
        public CounterFrameLayout newMessagesCounter;
        public ImageView icon;
        public TextView lastActivityDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Uses the menu's laid-out width, so it is 0 until the row has been laid out.
         */
        @Override
        public float getMenuWidth() {
            return menuView.getWidth();
        }

        @Override
        public float getCurrentTranslation() {
            return contentView.getTranslationX();
        }

        @Override
        public void onDrawMenu(float dX) {
            // Guards against drawing after the views were released by unbind.
            if (contentView == null) {
                return;
            }

            float menuWidth = getMenuWidth();

            // Example with menu 200px: dX -100 moves content -100, menu to 50 and mute to 50.5; at
            // dX -200 menu reaches 0 and mute 0.5, so the menu slides in at half the content's
            // speed.
            contentView.setTranslationX(dX);
            if (dX < 0) {
                menuView.setTranslationX((menuWidth + dX) / 2f);
                menuItemMute.setTranslationX((Math.max(-menuWidth, dX) + menuWidth + 1) / 2f);
            } else {
                // Mirrors the negative case: dX 100 gives menu -50 and mute -50.5.
                menuView.setTranslationX((dX - menuWidth) / 2f);
                menuItemMute.setTranslationX((Math.min(menuWidth, dX) - menuWidth - 1) / 2f);
            }
        }
    }
}
