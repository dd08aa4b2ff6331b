/*
 * Shows attendees in a participant picker. Each row gets an avatar, the badge name, an info line
 * built from position and company, and a checkbox whose state and visibility come from the
 * Selector. The Selector owns the selection rules. On each bind the delegate asks it whether
 * multi-selection is on, whether this attendee can be chosen and whether it is selected, and it
 * reports taps through onToggleAttendee.
 */
package com.brivivel.android.app.adapters.delegates;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;

import java.util.Locale;

public class AttendeeParticipantDelegate extends BaseGuideDelegate<Attendee, AttendeeParticipantDelegate.ViewHolder> {

    public final AvatarLoader.Cache avatarCache = new AvatarLoader.Cache();
    public final boolean showCompany;
    public final boolean showPosition;
    /**
     * Consulted on every bind and click, so its answers need to reflect the current selection
     * state.
     */
    public final Selector selector;

    public AttendeeParticipantDelegate(Selector selector, boolean showCompany, boolean showPosition) {
        super(Attendee.class);
        this.selector = selector;
        this.showCompany = showCompany;
        this.showPosition = showPosition;
    }

    @Override
    public void bindItem(final ViewHolder holder, final Attendee item) {
        final BadgeAttributes badgeAttributes = item.badge().attrs();

        AvatarLoader.with(holder.itemView.getContext())
                .forItem(item)
                .resize(holder.dSize)
                .placeholderCache(avatarCache, holder)
                .into(holder.participantIcon);

        Utils.setValueOrHide(item.badge().attrs().name(), holder.participantName, false);

        // Both start as empty strings so that a disabled flag counts as empty in the checks below,
        // and TextUtils.isEmpty also treats a null from the badge as empty.
        String position = "";
        String company = "";

        if (showPosition) {
            position = badgeAttributes.position();
        }

        if (showCompany) {
            company = badgeAttributes.company();
        }

        // For example, position "Engineer" and company "Sales" give "Engineer, Sales", company
        // alone gives "Sales", and neither hides the line.
        if (TextUtils.isEmpty(company) && TextUtils.isEmpty(position)) {
            holder.participantInfo.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(position)) {
            holder.participantInfo.setVisibility(View.VISIBLE);
            holder.participantInfo.setText(company);
        } else if (TextUtils.isEmpty(company)) {
            holder.participantInfo.setVisibility(View.VISIBLE);
            holder.participantInfo.setText(position);
        } else {
            holder.participantInfo.setVisibility(View.VISIBLE);
            holder.participantInfo.setText(String.format(Locale.getDefault(), "%s, %s", position, company));
        }

        if (selector.multiSelectionEnabled()) {
            holder.participantSelector.setVisibility(View.VISIBLE);
            holder.participantSelector.setChecked(selector.isAttendeeSelected(item));
        } else {
            holder.participantSelector.setVisibility(View.GONE);
        }

        // Rows the Selector rejects are dimmed to 30% opacity but still receive clicks.
        holder.itemView.setAlpha(selector.selectable(item) ? 1 : 0.3f);

        // The listener is set on every bind so a recycled row toggles the attendee it now shows.
        // The checkbox flips locally only when onToggleAttendee returns true, with no rebind.
        holder.itemView.setOnClickListener(v -> {
            if (selector.onToggleAttendee(item)) {
                holder.participantSelector.toggle();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.adapter_item_attendee_participant, parent, false);

        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView participantIcon;
        public TextView participantName;
        public TextView participantInfo;
        public CheckBox participantSelector;

        public int dSize;

        public ViewHolder(View view) {
            super(view);
            // Fills the view fields and dSize through the matching view binding, so they are ready
            // before the first bind.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks that decide selection; onToggleAttendee returns whether the change was accepted,
     * so the row knows to flip its checkbox.
     */
    public interface Selector {
        boolean multiSelectionEnabled();
        boolean selectable(Attendee item);
        boolean isAttendeeSelected(Attendee attendee);
        boolean onToggleAttendee(Attendee attendee);
    }

}
