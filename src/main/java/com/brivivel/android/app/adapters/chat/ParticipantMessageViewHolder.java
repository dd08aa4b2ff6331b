/*
 * Styles messages from other participants. After the base bind it clears the avatar and its click
 * listener, then applies text and link colors and the background, or the deleted-message text.
 * setParticipantAction must follow onBindData, because it reads the time text bound there; it also
 * loads the avatar and installs the click action. updateStackLocation shows the avatar only on
 * FIRST and SINGLE rows and reshapes the corners.
 */
package com.brivivel.android.app.adapters.chat;

import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.RoundedCornersDrawable;
import com.makeramen.roundedimageview.RoundedImageView;

import rx.functions.Action1;

public class ParticipantMessageViewHolder extends MessageViewHolder {

    public RoundedImageView iconView;

    public int textColor;
    public int linkColor;
    public int iconSize;
    public final AvatarLoader.Cache avatarCache = new AvatarLoader.Cache();

    public final RoundedCornersDrawable backgroundDrawable
            = RoundedCornersDrawable.rippleDrawable(defaultBackgroundColor);

    public ParticipantMessageViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Top start is small for every position and the end corners are always big. Bottom start is
     * big for SINGLE and LAST and small for FIRST and MIDDLE.
     */
    private void updateBackgroundCorners(StackPosition position, RoundedCornersDrawable drawable) {
        drawable.setRtL(itemView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
        if (position == StackPosition.SINGLE || position == StackPosition.LAST) {
            drawable.setTopStartRadius(smallRadius)
                    .setTopEndRadius(bigRadius)
                    .setBottomEndRadius(bigRadius)
                    .setBottomStartRadius(bigRadius);
        } else {
            drawable.setTopStartRadius(smallRadius)
                    .setTopEndRadius(bigRadius)
                    .setBottomEndRadius(bigRadius)
                    .setBottomStartRadius(smallRadius);
        }
    }

    public void setParticipantAction(ChatParticipant participant, boolean withParticipantName,
                                     Action1<ChatParticipant> action) {
        if (withParticipantName) {
            // Prepends the name to the time set by onBindData, giving "name, time". Calling this
            // twice for one bind would prepend the name twice.
            timeView.setText(String.format("%s, %s", participant.name(), timeView.getText()));
        }

        // The avatar is scaled to iconSize pixels, which the binding reads from a dimension
        // resource.
        AvatarLoader.with(itemView.getContext())
                .forItem(participant)
                .placeholderCache(avatarCache, this)
                .resize(iconSize)
                .into(iconView);

        if (action == null) {
            iconView.setOnClickListener(null);
        } else {
            iconView.setOnClickListener(v -> action.call(participant));
        }
    }

    @Override
    public void updateStackLocation(StackPosition position) {
        super.updateStackLocation(position);
        boolean showIcon = position == StackPosition.FIRST || position == StackPosition.SINGLE;

        // INVISIBLE rather than GONE keeps the icon's space, so bubbles in a block stay aligned
        // whether or not the avatar shows.
        iconView.setVisibility(showIcon ? View.VISIBLE : View.INVISIBLE);

        updateBackgroundCorners(position, backgroundDrawable);
        updateBackgroundCorners(position, deletedBackground);
    }

    @Override
    public void onBindData(ChatItem item) {
        super.onBindData(item);

        // Cleared so a recycled row shows no stale avatar or action until setParticipantAction
        // supplies this item's.
        iconView.setImageDrawable(null);
        iconView.setOnClickListener(null);
        Message message = (Message) item.get();

        if (message.deleted()) {
            messageView.setText(R.string.message_was_deleted);
        } else {
            messageLayout.setBackground(backgroundDrawable);
            messageView.setTextColor(textColor);
            messageView.setLinkTextColor(linkColor);
        }
    }
}
