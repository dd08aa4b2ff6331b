/*
 * Shows rows whose ChatDetailsItem type ordinal serves as the view type. update swaps the list
 * without notifying; ChatDetailsDiffEvaluator.applyDiff is the part that notifies. Mute and leave
 * clicks read their action field at click time, so setting the action later needs no rebind.
 * Participant rows reuse the attendee picker holder with the selector hidden, and all of them
 * share one avatar placeholder cache.
 */
package com.brivivel.android.app.adapters.chat;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AttendeeParticipantDelegate;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.utils.AvatarLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.chat.adapters.ChatDetailsViewHolder;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Rows of the group chat details: mute switch, participants and "leave conversation".
 */
public class ChatDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ChatDetailsItem> items = new ArrayList<>();

    /**
     * One cache per adapter, passed to every participant avatar load for placeholders.
     */
    public final AvatarLoader.Cache avatarCache = new AvatarLoader.Cache();

    public Action0 onSwitchMuteAction;
    public Action0 onLeaveAction;
    public Action1<ChatParticipant> onParticipantClickAction;

    public void update(List<ChatDetailsItem> items) {
        this.items = new ArrayList<>(items);
    }

    public List<ChatDetailsItem> getItems() {
        return Collections.unmodifiableList(items);
    }

    public void setOnSwitchMuteAction(Action0 action) {
        this.onSwitchMuteAction = action;
    }

    public void setOnLeaveAction(Action0 action) {
        this.onLeaveAction = action;
    }

    public void setOnParticipantClickAction(Action1<ChatParticipant> action) {
        this.onParticipantClickAction = action;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType().getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is the ordinal from getItemViewType, so values()[viewType] gives back the
        // constant.
        switch (ChatDetailsItem.Type.values()[viewType]) {
            case MUTE:
                return new ChatDetailsViewHolder(this,
                        inflater.inflate(R.layout.adapter_item_chat_details_mute, parent, false));
            case PARTICIPANTS_HEADER:
                return new ChatDetailsViewHolder(this,
                        inflater.inflate(R.layout.adapter_item_chat_details_header, parent, false));
            case PARTICIPANT:
                return new AttendeeParticipantDelegate.ViewHolder(
                        inflater.inflate(R.layout.adapter_item_attendee_participant, parent, false));
            case LEAVE:
            default:
                return new ChatDetailsViewHolder(this,
                        inflater.inflate(R.layout.adapter_item_chat_details_leave, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ChatDetailsItem item = items.get(position);
        switch (item.getType()) {
            case MUTE: {
                final CompoundButton muteSwitch = holder.itemView.findViewById(R.id.mute_switch);
                // The listener is removed before setChecked so that applying the stored state on a
                // rebind or a recycled view does not fire onSwitchMuteAction.
                muteSwitch.setOnCheckedChangeListener(null);
                muteSwitch.setChecked((Boolean) item.get());
                // The action does not get the checked value; the switch shows the real state again
                // when a new item is bound.
                muteSwitch.setOnCheckedChangeListener((button, checked) -> {
                    if (onSwitchMuteAction != null) {
                        onSwitchMuteAction.call();
                    }
                });
                // A click anywhere on the row toggles the switch, and that fires the listener
                // above.
                holder.itemView.setOnClickListener(v -> muteSwitch.toggle());
                break;
            }
            case PARTICIPANTS_HEADER: {
                // The count both picks the plural form and fills the number in the text.
                final int count = (Integer) item.get();
                ((TextView) holder.itemView).setText(holder.itemView.getResources()
                        .getQuantityString(R.plurals.d_participants, count, count));
                break;
            }
            case PARTICIPANT:
                bindParticipant((AttendeeParticipantDelegate.ViewHolder) holder, (ChatParticipant) item.get());
                break;
            case LEAVE:
                holder.itemView.setOnClickListener(v -> {
                    if (onLeaveAction != null) {
                        onLeaveAction.call();
                    }
                });
                break;
        }
    }

    private void bindParticipant(AttendeeParticipantDelegate.ViewHolder holder, ChatParticipant participant) {
        AvatarLoader.with(holder.itemView.getContext())
                .forItem(participant)
                .resize(holder.dSize)
                .placeholderCache(avatarCache, holder)
                .into(holder.participantIcon);

        holder.participantName.setText(participant.name());

        final String position = participant.position();
        final String company = participant.company();
        // The info line is hidden when both values are empty and shows either one alone; with both
        // it reads "position, company", as in "Designer, Studio".
        if (TextUtils.isEmpty(position) && TextUtils.isEmpty(company)) {
            holder.participantInfo.setVisibility(View.GONE);
        } else {
            holder.participantInfo.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(position)) {
                holder.participantInfo.setText(company);
            } else if (TextUtils.isEmpty(company)) {
                holder.participantInfo.setText(position);
            } else {
                holder.participantInfo.setText(String.format(Locale.getDefault(), "%s, %s", position, company));
            }
        }
        // The picker holder's selector is hidden because participants cannot be selected here.
        holder.participantSelector.setVisibility(View.GONE);

        if (onParticipantClickAction == null) {
            // A null action clears any listener left on a recycled holder.
            holder.itemView.setOnClickListener(null);
        } else {
            holder.itemView.setOnClickListener(v -> onParticipantClickAction.call(participant));
        }
    }
}
