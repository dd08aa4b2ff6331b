/*
 * A toolbar title built from an inflated layout holding an avatar, a title and a subtitle. Avatars
 * are loaded through AvatarLoader at the toolbar_avatar_size dimension, with one overload per
 * supported model type; each overload makes the avatar visible first. setTitle and setSubtitle
 * hide their text view when given null or empty text.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.utils.AvatarLoader;

public class CustomToolbarTitle extends RelativeLayout {

    public final ImageView avatarView;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Pixel size read once from resources and passed to every avatar resize.
     */
    public final int avatarSize;

    public CustomToolbarTitle(Context context) {
        this(context, null);
    }

    public CustomToolbarTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolbarTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is inflated into this view, so the lookups below find its children.
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_toolbar_badge, this, true);
        avatarView = (ImageView) view.findViewById(R.id.avatar_image_view);
        titleView = (TextView) view.findViewById(R.id.title_text_view);
        subtitleView = (TextView) view.findViewById(R.id.subtitle_text_view);

        final Resources res = context.getResources();
        avatarSize = res.getDimensionPixelSize(R.dimen.toolbar_avatar_size);
    }

    public void clickableAvatar(boolean clickable){
        avatarView.setClickable(clickable);
    }
    public void hideAvatar(){
        avatarView.setVisibility(GONE);
    }

    /**
     * Setting visibility before loading undoes an earlier hideAvatar call.
     */
    public void loadAvatar(final ChatParticipant item) {
        avatarView.setVisibility(VISIBLE);
        AvatarLoader.with(getContext()).forItem(item).resize(avatarSize).into(avatarView);
    }

    public void loadAvatar(final Badge item) {
        avatarView.setVisibility(VISIBLE);
        AvatarLoader.with(getContext()).forItem(item).resize(avatarSize).into(avatarView);
    }

    public void loadAvatar(final Attendee item) {
        avatarView.setVisibility(VISIBLE);
        AvatarLoader.with(getContext()).forItem(item).resize(avatarSize).into(avatarView);
    }

    public void loadAvatar(final Speaker item) {
        avatarView.setVisibility(VISIBLE);
        AvatarLoader.with(getContext()).forItem(item).resize(avatarSize).into(avatarView);
    }

    public void setAvatarViewClickListener(View.OnClickListener callback) {
        avatarView.setOnClickListener(callback);
    }

    public void setSubtitle(CharSequence text) {
        setText(subtitleView, text);
    }

    public void setTextColor(int titleColor, int subtitleColor) {
        titleView.setTextColor(titleColor);
        subtitleView.setTextColor(subtitleColor);
    }

    public void setTitle(CharSequence text) {
        setText(titleView, text);
    }

    public void showAvatar(){
        avatarView.setVisibility(VISIBLE);
    }

    /**
     * The drawable goes at the end of the title: on the right in left-to-right layouts and on the
     * left in right-to-left ones.
     */
    public void setTitleDrawable(int resId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        titleView.setCompoundDrawablesRelative(null, null, drawable, null);
    }

    /**
     * Null or empty text hides the view and leaves its previous text in place. Any other text
     * shows the view and replaces its text.
     */
    private void setText(TextView textView, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(GONE);
        } else {
            textView.setVisibility(VISIBLE);
            textView.setText(text);
        }
    }
}
