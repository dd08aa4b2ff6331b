/*
 * Backs a ListView of replies. setReplies copies the replies and an attendee-id-to-attendee map
 * into the adapter's own collections and notifies the list. getView looks up each reply's owner in
 * that map to fill the picture, name, text and relative time. Row views are reused through a
 * ViewHolder kept as the view's tag. Taps on the text and on the picture go to the current
 * ReplyActionListener, which may be null or replaced at any time.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Replies of a post (list view rows): the author's picture and name, the text and the time. Clicks on the text
 * and on the picture are reported with the reply.
 */
public class RepliesAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    /**
     * A placeholder cache shared by all rows and passed to AvatarLoader.
     */
    public final AvatarLoader.Cache avatarCache = new AvatarLoader.Cache();
    public final List<TimelineDetails.Reply> replies = new ArrayList<>();
    public final Map<String, Attendee> owners = new HashMap<>();

    /**
     * Read when a click happens, not when a row is bound, so setting it later still affects rows
     * already shown.
     */
    public ReplyActionListener replyActionListener;

    public RepliesAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public RepliesAdapter(Context context, ReplyActionListener replyActionListener) {
        this(context);
        this.replyActionListener = replyActionListener;
    }

    public void setReplyActionListener(ReplyActionListener replyActionListener) {
        this.replyActionListener = replyActionListener;
    }

    /**
     * @param replies the replies, oldest first
     * @param owners  the known authors of the replies by attendee id
     */
    public void setReplies(List<TimelineDetails.Reply> replies, Map<String, Attendee> owners) {
        // The caller's collections are copied rather than kept; passing null clears them.
        this.replies.clear();
        if (replies != null) {
            this.replies.addAll(replies);
        }
        this.owners.clear();
        if (owners != null) {
            this.owners.putAll(owners);
        }
        notifyDataSetChanged();
    }

    public List<TimelineDetails.Reply> getReplies() {
        // A read-only view over the live list, so it reflects later setReplies calls.
        return Collections.unmodifiableList(replies);
    }

    @Override
    public int getCount() {
        return replies.size();
    }

    @Override
    public TimelineDetails.Reply getItem(int position) {
        return replies.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false because the ListView adds the row itself.
            convertView = inflater.inflate(R.layout.adapter_item_reply, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A reused row carries the holder set as its tag when it was inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        final TimelineDetails.Reply reply = replies.get(position);
        // The owner may be missing from the map; in that case AvatarLoader receives null and the
        // name is left empty.
        final Attendee owner = owners.get(reply.ownerId);
        final Context context = convertView.getContext();

        AvatarLoader.with(context)
                .forItem(owner)
                .resize(holder.iconSize)
                .placeholderCache(avatarCache, holder)
                .into(holder.icon);
        // Without an owner or a badge, the name is set to an empty string so a reused row does not
        // keep the previous name.
        holder.name.setText(owner == null || owner.badge() == null ? "" : owner.badge().attrs().name());
        holder.text.setText(reply.text);
        // A null time clears the text; otherwise the text is a time span relative to now, computed
        // from milliseconds.
        holder.time.setText(reply.createdAt == null ? null
                : TimeUtils.getRelativeTimeSpanString(reply.createdAt.getTime(), context));

        // Listeners are set on every bind because the captured position and reply change when the
        // row is reused.
        holder.text.setOnClickListener(v -> {
            if (replyActionListener != null) {
                replyActionListener.onTextClicked(position, reply);
            }
        });
        holder.icon.setOnClickListener(v -> {
            if (replyActionListener != null) {
                replyActionListener.onIconClicked(position, reply);
            }
        });
        return convertView;
    }

    public interface ReplyActionListener {

        void onTextClicked(int position, TimelineDetails.Reply reply);

        void onIconClicked(int position, TimelineDetails.Reply reply);
    }

    public static class ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView text;
        public final TextView time;
        public final int iconSize;

        public ViewHolder(View view) {
            icon = view.findViewById(R.id.badge_icon);
            name = view.findViewById(R.id.name);
            text = view.findViewById(R.id.text);
            time = view.findViewById(R.id.time_text_view);
            // Read once per inflated row and used as the target size of the avatar load.
            iconSize = view.getResources().getDimensionPixelSize(R.dimen.post_message_avatar_size);
        }
    }
}
