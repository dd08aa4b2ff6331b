/*
 * Fills a content header with the author's avatar, name, a position line and the relative time of
 * posting, and sends clicks on the badge or description area to a callback with that author. The
 * constructor binds the views with ButterKnife. bind may be called again on the same holder, and
 * each call sets every view anew, clearing text, hiding the position line and removing listeners
 * when data is missing, so a reused holder keeps nothing from its last owner.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.TimeUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Date;

import rx.functions.Action1;

/**
 * Header of a piece of timeline content: the author's badge (picture, name, position) and the time it was
 * posted. A click on the badge is reported with the author.
 */
public class TimeLineHeaderViewHolder {

    public TextView badgeName;
    public TextView badgePosition;
    public TextView time;
    public RoundedImageView badgeIcon;
    public View badgeLayout;
    public View attendeeDescriptionLayout;
    public int iconSize;

    public final View view;
    /**
     * One cache per holder, handed to the avatar loader together with the holder itself on every
     * bind.
     */
    public final AvatarLoader.Cache avatarCache = new AvatarLoader.Cache();

    public TimeLineHeaderViewHolder(View view) {
        this.view = view;
        ButterKnife.bind(this, view);
    }

    public void bind(Attendee owner, Date createdAt, Action1<Attendee> ownerClickAction) {
        final Context context = view.getContext();

        AvatarLoader.with(context)
                .forItem(owner)
                .resize(iconSize)
                .placeholderCache(avatarCache, this)
                .into(badgeIcon);

        // A null owner, badge or attrs all lead to null attrs: the name becomes empty and the
        // position line is hidden.
        final BadgeAttributes attrs = owner == null || owner.badge() == null ? null : owner.badge().attrs();
        badgeName.setText(attrs == null ? "" : attrs.name());
        // Example: position "Lead" and company "Studio" give "Lead, Studio"; an empty position
        // gives just "Studio"; if both are empty the result is empty and the line is hidden.
        final String position = attrs == null ? null : joinNonEmpty(attrs.position(), attrs.company());
        if (TextUtils.isEmpty(position)) {
            badgePosition.setVisibility(View.GONE);
        } else {
            badgePosition.setVisibility(View.VISIBLE);
            badgePosition.setText(position);
        }

        if (createdAt == null) {
            time.setText(null);
        } else {
            time.setText(TimeUtils.getRelativeTimeSpanString(createdAt.getTime(), context));
        }

        // Listeners are cleared rather than left in place, so a reused header never reports the
        // author of an earlier bind.
        if (owner == null || ownerClickAction == null) {
            badgeLayout.setOnClickListener(null);
            attendeeDescriptionLayout.setOnClickListener(null);
        } else {
            final View.OnClickListener listener = v -> ownerClickAction.call(owner);
            badgeLayout.setOnClickListener(listener);
            attendeeDescriptionLayout.setOnClickListener(listener);
        }
    }

    private static String joinNonEmpty(String first, String second) {
        if (TextUtils.isEmpty(first)) {
            return second;
        }
        if (TextUtils.isEmpty(second)) {
            return first;
        }
        return first + ", " + second;
    }
}
