/*
 * Binds ChatParticipantFragment's view fields to the inflated layout and resolves its avatar size,
 * then clears those fields on unbind. The constructor looks up each required id under source and
 * casts it where the field has a narrower type than View. It also hooks the private message view
 * to a click listener built from this binding and the fragment. Only that view keeps a reference
 * in the binding, so unbind can remove its listener after nulling the fragment's fields. unbind
 * works once; a second call throws.
 */
package com.brivivel.android.app.fragments.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

import app.fragments.chat.listeners.PrivateMessagesClickListener;
import com.brivivel.android.app.utils.outline.Dimensions;
public class ChatParticipantFragment_ViewBinding implements Unbinder {
    public ChatParticipantFragment target;
    /**
     * Kept so unbind can clear the click listener after target.messageTextView has been nulled.
     */
    public View privateMessageView;

    @UiThread
    public ChatParticipantFragment_ViewBinding(final ChatParticipantFragment target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", ImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
        target.positionTextView = Utils.findRequiredViewAsType(source, R.id.attendee_position_company, "field 'positionTextView'", TextView.class);
        target.nonExpandableLayout = Utils.findRequiredViewAsType(source, R.id.non_expandable_layout, "field 'nonExpandableLayout'", LinearLayout.class);
        // One lookup serves both the field and the click handler, so the description names both of
        // them.
        View messageTextView = Utils.findRequiredView(source, R.id.private_message, "field 'messageTextView' and method 'onPrivateMessagesClick'");
        target.messageTextView = messageTextView;
        privateMessageView = messageTextView;
        messageTextView.setOnClickListener(new PrivateMessagesClickListener(this, target));
        target.emailTextView = Utils.findRequiredViewAsType(source, R.id.attendee_email, "field 'emailTextView'", TextView.class);
        // Row containers are bound as plain View with no cast, because their fields are declared
        // as View.
        target.emailLayout = Utils.findRequiredView(source, R.id.attendee_email_layout, "field 'emailLayout'");
        target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.attendee_phone, "field 'phoneTextView'", TextView.class);
        target.phoneLayout = Utils.findRequiredView(source, R.id.attendee_phone_layout, "field 'phoneLayout'");
        target.websiteTextView = Utils.findRequiredViewAsType(source, R.id.attendee_website, "field 'websiteTextView'", TextView.class);
        target.websiteLayout = Utils.findRequiredView(source, R.id.attendee_website_layout, "field 'websiteLayout'");
        target.locationTextView = Utils.findRequiredViewAsType(source, R.id.attendee_location, "field 'locationTextView'", TextView.class);
        target.locationLayout = Utils.findRequiredView(source, R.id.attendee_location_layout, "field 'locationLayout'");
        target.bioTextView = Utils.findRequiredViewAsType(source, R.id.attendee_bio, "field 'bioTextView'", TextView.class);
        target.bioLayout = Utils.findRequiredView(source, R.id.attendee_bio_layout, "field 'bioLayout'");
        target.socialLayout = Utils.findRequiredView(source, R.id.attendee_social_layout, "field 'socialLayout'");
        target.interestsLayout = Utils.findRequiredView(source, R.id.attendee_interests_layout, "field 'interestsLayout'");
        target.vProgressLayout = Utils.findRequiredView(source, R.id.progress, "field 'vProgressLayout'");

        // The dimension is resolved through the source view; being an int, it is not reset by
        // unbind.
        target.avatarSize = Dimensions.getDimensionPixelSize(source, R.dimen.icon_extra_large_size);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatParticipantFragment target = this.target;
        // Guards against a second unbind, since this.target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.photoImageView = null;
        target.nameTextView = null;
        target.positionTextView = null;
        target.nonExpandableLayout = null;
        target.messageTextView = null;
        target.emailTextView = null;
        target.emailLayout = null;
        target.phoneTextView = null;
        target.phoneLayout = null;
        target.websiteTextView = null;
        target.websiteLayout = null;
        target.locationTextView = null;
        target.locationLayout = null;
        target.bioTextView = null;
        target.bioLayout = null;
        target.socialLayout = null;
        target.interestsLayout = null;
        target.vProgressLayout = null;
        // The listener is removed through the binding's own reference, because the fragment's
        // field is already null at this point.
        privateMessageView.setOnClickListener(null);
        privateMessageView = null;
    }
}
