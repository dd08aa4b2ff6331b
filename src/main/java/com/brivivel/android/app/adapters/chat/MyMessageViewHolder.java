/*
 * Styles messages sent by the current user. After the base bind it sets white text and picks a
 * normal or failed-status background, or shows the own-deletion text. updateStackLocation reshapes
 * the normal, error and deleted drawables alike, so whichever background the bind chose already
 * has the corners for its position in the block. The colors come from the matching binding class.
 */
package com.brivivel.android.app.adapters.chat;

import android.graphics.Color;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.utils.RoundedCornersDrawable;
import androidx.core.graphics.ColorUtils;

public class MyMessageViewHolder extends MessageViewHolder {

    public int defaultDateColor;
    public int myBackgroundColor;
    public int errorStatusColor;

    public final RoundedCornersDrawable defaultBackground
            = RoundedCornersDrawable.rippleDrawable(myBackgroundColor);
    /**
     * An alpha of 127 out of 255 makes the error color roughly half transparent.
     */
    public final RoundedCornersDrawable errorBackground
            = RoundedCornersDrawable.rippleDrawable(ColorUtils.setAlphaComponent(errorStatusColor, 127));

    public MyMessageViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Start and end follow the layout direction, so RTL mirroring needs no extra code. The top
     * start and bottom start corners are always big. The top end is small for LAST and MIDDLE, and
     * the bottom end is small for every position except LAST.
     */
    private void updateBackgroundCorners(StackPosition position, RoundedCornersDrawable drawable) {
        drawable.setRtL(itemView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
        if (position == StackPosition.LAST) {
            drawable.setTopStartRadius(bigRadius)
                    .setTopEndRadius(smallRadius)
                    .setBottomEndRadius(bigRadius)
                    .setBottomStartRadius(bigRadius);
        } else if (position == StackPosition.MIDDLE) {
            drawable.setTopStartRadius(bigRadius)
                    .setTopEndRadius(smallRadius)
                    .setBottomEndRadius(smallRadius)
                    .setBottomStartRadius(bigRadius);
        } else {
            drawable.setTopStartRadius(bigRadius)
                    .setTopEndRadius(bigRadius)
                    .setBottomEndRadius(smallRadius)
                    .setBottomStartRadius(bigRadius);
        }
    }

    @Override
    public void updateStackLocation(StackPosition position) {
        super.updateStackLocation(position);
        updateBackgroundCorners(position, defaultBackground);
        updateBackgroundCorners(position, errorBackground);
        updateBackgroundCorners(position, deletedBackground);
    }

    @Override
    public void onBindData(ChatItem item) {
        super.onBindData(item);

        Message message = (Message) item.get();

        if (message.deleted()) {
            messageView.setText(R.string.you_deleted_message);
        } else {
            // Text and link colors are reset on every non-deleted bind, because the base class
            // switches the text to the default color for deleted messages and holders are
            // recycled.
            messageView.setTextColor(Color.WHITE);
            messageView.setLinkTextColor(Color.WHITE);
            // Only FAILED changes the look; every other status uses the default background and
            // date color.
            if (message.status() == Message.Status.FAILED) {
                messageLayout.setBackground(errorBackground);
                timeView.setTextColor(errorStatusColor);
            } else {
                messageLayout.setBackground(defaultBackground);
                timeView.setTextColor(defaultDateColor);
            }
        }
    }
}
