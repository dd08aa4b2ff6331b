/*
 * Binds the chat screen's views and resources onto a ChatFragment, and later releases them. The
 * constructor looks up each required view under the source hierarchy by id and stores it in a
 * fragment field. It wires three listeners: a click on the scroll-down button, a touch on the
 * recycler view and a click on the toolbar title. Each of these listeners is built from both this
 * binding and the fragment. The binding keeps its own references to those three views, so unbind
 * can detach their listeners after clearing the fragment's fields. unbind works once; a second
 * call throws.
 */
package com.brivivel.android.app.fragments.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.notification.CounterFrameLayout;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;

import app.fragments.chat.listeners.ChatRecyclerTouchListener;
import app.fragments.chat.listeners.ProfileClickListener;
import app.fragments.chat.listeners.ShowLatestMessageClickListener;

public class ChatFragment_ViewBinding implements Unbinder {
    /**
     * Fragment receiving the bindings; unbind sets this to null, which is how a repeated unbind is
     * detected.
     */
    public ChatFragment target;
    /**
     * Views that carry listeners set in the constructor, kept so unbind can remove those
     * listeners; the toolbar title view has no fragment field at all, so this is its only
     * reference.
     */
    public View fabScrollDownView;
    public View recyclerViewTouchView;
    public View toolbarTitleView;

    @UiThread
    @SuppressLint("ClickableViewAccessibility")
    public ChatFragment_ViewBinding(final ChatFragment target, View source) {
        this.target = target;
        // Each findRequiredViewAsType looks the id up under source and casts it; a missing or
        // wrongly typed view fails binding with an error that uses the description string.
        target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle_text_view, "field 'subtitle'", TextView.class);
        target.vAvatar = Utils.findRequiredViewAsType(source, R.id.avatar_image_view, "field 'vAvatar'", RoundedImageView.class);
        // Found as a plain View first so the same instance can be cast into the fragment field and
        // also kept in fabScrollDownView for listener removal.
        View fabScrollDown = Utils.findRequiredView(source, R.id.fab_scroll_down, "field 'fabScrollDown' and method 'showLatestMessage'");
        target.fabScrollDown = Utils.castView(fabScrollDown, R.id.fab_scroll_down, "field 'fabScrollDown'", FloatingActionButton.class);
        this.fabScrollDownView = fabScrollDown;
        fabScrollDown.setOnClickListener(new ShowLatestMessageClickListener(this, target));
        target.vScrollDownContainer =
                Utils.findRequiredViewAsType(source, R.id.scroll_down_container, "field 'vScrollDownContainer'", CounterFrameLayout.class);
        target.chatContainer = Utils.findRequiredViewAsType(source, R.id.chat_container, "field 'chatContainer'", LinearLayout.class);
        // Same two-step pattern as the scroll-down button: one lookup, then a cast for the field
        // and a stored reference for the touch listener.
        View recyclerView = Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView' and method 'onRecyclerViewTouch'");
        target.mRecyclerView = Utils.castView(recyclerView, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        this.recyclerViewTouchView = recyclerView;
        recyclerView.setOnTouchListener(new ChatRecyclerTouchListener(this, target));
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
        target.unblockButton = Utils.findRequiredViewAsType(source, R.id.unblock, "field 'unblockButton'", TextView.class);
        target.vMutedBadge = Utils.findRequiredView(source, R.id.muted_badge, "field 'vMutedBadge'");
        // Only a click target: this view is not stored on the fragment, only in toolbarTitleView.
        View toolbar = Utils.findRequiredView(source, R.id.toolbar_title, "method 'onProfileClick'");
        this.toolbarTitleView = toolbar;
        toolbar.setOnClickListener(new ProfileClickListener(this, target));
        // Color and size are resolved once from the source view's context; they are plain ints, so
        // unbind leaves them as they are.
        final Context context = source.getContext();
        final Resources res = context.getResources();
        target.blockUserColor = ContextCompat.getColor(context, R.color.salmon);
        target.avatarSize = res.getDimensionPixelSize(R.dimen.toolbar_avatar_size);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatFragment target = this.target;
        // Guards against a second unbind, since this.target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.appBar = null;
        target.toolbar = null;
        target.title = null;
        target.subtitle = null;
        target.vAvatar = null;
        target.fabScrollDown = null;
        target.vScrollDownContainer = null;
        target.chatContainer = null;
        target.mRecyclerView = null;
        target.progressView = null;
        target.unblockButton = null;
        target.vMutedBadge = null;
        // Listeners are detached after the fragment fields are cleared, using the binding's own
        // view references because those fragment fields are already null.
        this.fabScrollDownView.setOnClickListener(null);
        this.fabScrollDownView = null;
        this.recyclerViewTouchView.setOnTouchListener(null);
        this.recyclerViewTouchView = null;
        this.toolbarTitleView.setOnClickListener(null);
        this.toolbarTitleView = null;
    }
}
