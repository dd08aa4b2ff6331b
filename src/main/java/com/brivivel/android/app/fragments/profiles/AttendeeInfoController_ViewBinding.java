/*
 * Looks up the attendee-info views by id and stores them in an AttendeeInfoController, then
 * resolves two colours and two pixel sizes from resources; unbind clears the view fields again.
 * Most sections come as a pair: a content view such as a TextView or FlowLayout, and its enclosing
 * layout kept as a plain View. The controller can therefore fill one and show or hide the other.
 * The place and score views stand outside that pattern. The binding keeps the controller until
 * unbind, which can run only once.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;

import org.apmem.tools.layouts.FlowLayout;
import butterknife.internal.Utils;
import androidx.core.content.ContextCompat;

public class AttendeeInfoController_ViewBinding implements Unbinder {
    public AttendeeInfoController target;

    public AttendeeInfoController_ViewBinding(AttendeeInfoController target, View source) {
        this.target = target;

        // Every lookup is required, so a missing id or a view of another class throws here, during
        // binding, rather than later when the field is used.
        target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", ImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
        target.positionTextView = Utils.findRequiredViewAsType(source, R.id.attendee_position_company, "field 'positionTextView'", TextView.class);
        // Typed as the app's BrivivelButton, so the layout must hold that widget class under
        // private_message.
        target.messagesButton = Utils.findRequiredViewAsType(source, R.id.private_message, "field 'messagesButton'", BrivivelButton.class);

        target.emailTextView = Utils.findRequiredViewAsType(source, R.id.attendee_email, "field 'emailTextView'", TextView.class);
        // The layout containers use findRequiredView without a cast, so only View methods are
        // available on them.
        target.emailLayout = Utils.findRequiredView(source, R.id.attendee_email_layout, "field 'emailLayout'");
        target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.attendee_phone, "field 'phoneTextView'", TextView.class);
        target.phoneLayout = Utils.findRequiredView(source, R.id.attendee_phone_layout, "field 'phoneLayout'");
        target.websiteTextView = Utils.findRequiredViewAsType(source, R.id.attendee_website, "field 'websiteTextView'", TextView.class);
        target.websiteLayout = Utils.findRequiredView(source, R.id.attendee_website_layout, "field 'websiteLayout'");
        target.locationTextView = Utils.findRequiredViewAsType(source, R.id.attendee_location, "field 'locationTextView'", TextView.class);
        target.locationLayout = Utils.findRequiredView(source, R.id.attendee_location_layout, "field 'locationLayout'");
        target.bioTextView = Utils.findRequiredViewAsType(source, R.id.attendee_bio, "field 'bioTextView'", TextView.class);
        target.bioLayout = Utils.findRequiredView(source, R.id.attendee_bio_layout, "field 'bioLayout'");
        target.interestsView = Utils.findRequiredViewAsType(source, R.id.attendee_interests, "field 'interestsView'", FlowLayout.class);
        target.interestsLayout = Utils.findRequiredView(source, R.id.attendee_interests_layout, "field 'interestsLayout'");
        target.placeLayout = Utils.findRequiredView(source, R.id.place_layout, "field 'placeLayout'");
        target.placeTextView = Utils.findRequiredViewAsType(source, R.id.place, "field 'placeTextView'", TextView.class);
        target.placeIcon = Utils.findRequiredViewAsType(source, R.id.rating_position_icon, "field 'placeIcon'", ImageView.class);
        target.scoreTextView = Utils.findRequiredViewAsType(source, R.id.attendee_score, "field 'scoreTextView'", TextView.class);
        target.socialLayout = Utils.findRequiredView(source, R.id.attendee_social_layout, "field 'socialLayout'");

        // Resource values are read once per binding; a configuration change is seen only by a new
        // binding.
        Context context = source.getContext();
        Resources res = context.getResources();

        // Stored as resolved ARGB ints, ready for direct use as colours rather than as resource
        // ids.
        target.defaultMessagesButtonColor = ContextCompat.getColor(context, R.color.ocean_blue);
        target.disabledMessagesButtonColor = ContextCompat.getColor(context, R.color.steel);
        // getDimensionPixelSize converts the dimension to whole pixels for the current density;
        // for example, a 48dp value at density 2.0 gives 96.
        target.avatarSize = res.getDimensionPixelSize(R.dimen.icon_extra_large_size);
        target.smallMargin = res.getDimensionPixelSize(R.dimen.margin_small);
    }

    @Override
    public void unbind() {
        AttendeeInfoController target = this.target;
        // Clearing target first means a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; the colour and size ints stay set, since they refer to
        // no view.
        target.photoImageView = null;
        target.nameTextView = null;
        target.positionTextView = null;
        target.messagesButton = null;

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
        target.interestsView = null;
        target.interestsLayout = null;
        target.placeLayout = null;
        target.placeTextView = null;
        target.placeIcon = null;
        target.scoreTextView = null;
        target.socialLayout = null;
    }
}
