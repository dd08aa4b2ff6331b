/*
 * Renders Attendee rows. onCreateViewHolder inflates adapter_item_attendee, and bindItem loads the
 * avatar, sets the badge name and sets up the bookmark button through BaseFollowableDelegate. It
 * then shows or hides position and company. Both flags start false, so these fields stay hidden
 * until setShowPosition or setShowCompany is called with true. The flags are read at bind time, so
 * changing them affects only rows bound afterwards.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

public class AttendeeDelegate extends BaseFollowableDelegate<Attendee, AttendeeDelegate.AttendeeViewHolder> {

    public final Context context;
    /**
     * One avatar placeholder cache per delegate, shared by every holder this delegate binds.
     */
    public final AvatarLoader.Cache avatarCache;

    public boolean showCompany;
    public boolean showPosition;

    public AttendeeDelegate(Context context, FollowBookmarkController bookmarkController, boolean showBookmark) {
        super(Attendee.class, bookmarkController, showBookmark);
        this.context = context;
        this.avatarCache = new AvatarLoader.Cache();
    }

    public static AttendeeDelegate create(Context context) {
        // With no controller, no bookmark click handling is installed, and showBookmark false
        // hides the button.
        return create(context, null, false);
    }

    @Override
    public void bindItem(AttendeeViewHolder holder, Attendee item) {
        final BadgeAttributes badgeAttributes = item.badge().attrs();
        // The avatar is resized to dSize, the pixel size the view binding read from
        // icon_large_size.
        AvatarLoader.with(context)
                .forItem(item)
                .resize(holder.dSize)
                .placeholderCache(avatarCache, holder)
                .into(holder.photo);

        Utils.setValueOrHide(item.badge().attrs().name(), holder.name, false);

        bindBookmark(holder, item);

        if (showPosition) {
            Utils.setValueOrHide(badgeAttributes.position(), holder.position, false);
        } else {
            // GONE is set explicitly because a recycled holder may still show this field from an
            // earlier attendee.
            holder.position.setVisibility(View.GONE);
        }

        if (showCompany) {
            Utils.setValueOrHide(badgeAttributes.company(), holder.company, false);
        } else {
            holder.company.setVisibility(View.GONE);
        }
    }

    public void setShowCompany(boolean showCompany) {
        this.showCompany = showCompany;
    }

    public void setShowPosition(boolean showPosition) {
        this.showPosition = showPosition;
    }

    public static AttendeeDelegate create(Context context, FollowBookmarkController bookmarkController, boolean showBookmark) {
        return new AttendeeDelegate(context, bookmarkController, showBookmark);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new AttendeeViewHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.adapter_item_attendee, parent, false));
    }

    public static class AttendeeViewHolder extends BaseFollowableViewHolder {
        public ImageView photo;
        public TextView name;
        public TextView position;
        public TextView company;
        public int dSize;

        public AttendeeViewHolder(View view) {
            super(view);
        }
    }
}
