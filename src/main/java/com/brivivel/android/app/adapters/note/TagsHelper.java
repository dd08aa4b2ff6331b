/*
 * Builds a small tag view for a bookmarkable item by inflating one row layout and then styling its
 * icon and track strip according to the item's concrete type. Sessions hide the icon and show
 * coloured track strokes. Places, sponsors and exhibitors get square, padded icons loaded through
 * Picasso, while attendees and speakers get round avatars. Any other type keeps only the title
 * text and the layout's default icon.
 */
package com.brivivel.android.app.adapters.note;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.TracksStrokesView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

public class TagsHelper {

    /**
     * The binding class fills and clears these fields by matching the row layout's view ids.
     */
    static class TagViewHolder {
        public TextView tagText;
        public RoundedImageView tagIcon;
        public LinearLayout tagTracksContainer;
    }

    /**
     * Creates a view to represent a {@link Bookmarkable} object as a 'note tag'
     */
    public static View createTagView (Bookmarkable tag, ViewGroup root) {

        Context context = root.getContext();
        // Passing attachToRoot as false leaves adding the view to the caller, while root still
        // supplies the layout params.
        View tagView = LayoutInflater.from(context).inflate(R.layout.adapter_item_tag, root, false);
        TextView text = (TextView) tagView.findViewById(R.id.tag_text);
        RoundedImageView icon = (RoundedImageView) tagView.findViewById(R.id.tag_icon);
        LinearLayout tracksContainer = (LinearLayout) tagView.findViewById(R.id.tag_session_tracks_container);

        text.setText(tag.getTitle());

        if (tag instanceof Session) {

            Session session = (Session) tag;

            icon.setVisibility(View.GONE);

            // An empty track() hides the strip. Otherwise one stroke per entry of getTrackList is
            // appended, each as wide as its content and as tall as the container.
            if (!session.track().isEmpty()) {

                for (Track track : session.getTrackList(context)) {
                    TracksStrokesView trackStroke = new TracksStrokesView(context, null);

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    trackStroke.setLayoutParams(lp);
                    // Each stroke shows exactly one track, so it gets a one-element colour array.
                    trackStroke.setTrackColors(new int[]{track.parseColor()});

                    tracksContainer.addView(trackStroke);
                }

                tracksContainer.setVisibility(View.VISIBLE);

            } else {
                tracksContainer.setVisibility(View.GONE);
            }

        } else if (tag instanceof Place) {

            int padding = Utils.dipToPixels(context, 4);
            icon.setPadding(padding, padding, padding, padding);
            icon.setOval(false);

            // getGroupIcon yields a drawable resource id, so Picasso loads a local resource here
            // rather than a URL.
            int resId = ((Place) tag).getGroupIcon();
            Picasso.with(context).load(resId).into(icon);

        } else if (tag instanceof Attendee) {

            // Clearing the background stops the layout's backdrop from showing behind the round
            // avatar.
            icon.setBackground(null);
            icon.setOval(true);

            Attendee attendee = (Attendee) tag;
            AvatarLoader.with(context)
                    .forItem(attendee)
                    .resize(Utils.dipToPixels(context, 28))
                    .into(icon);

        } else if (tag instanceof Sponsor || tag instanceof Exhibitor) {

            icon.setOval(false);

            int padding = Utils.dipToPixels(context, 2);
            ViewGroup.LayoutParams params = icon.getLayoutParams();
            // Widens the icon to 43 dp to fit organization logos, while the height stays as the
            // layout sets it.
            params.width = Utils.dipToPixels(context, 43);
            icon.setLayoutParams(params);
            icon.setPadding(padding, padding, padding, padding);

            // An empty URL is turned into null, so Picasso shows the placeholder instead of
            // rejecting an empty path. The same placeholder is also used when loading fails.
            Picasso.with(context).load(Utils.nullIfEmptyString(tag.getIconUrl()))
                    .placeholder(R.drawable.placeholder_organization)
                    .error(R.drawable.placeholder_organization)
                    .into(icon);

        } else if (tag instanceof Speaker) {

            icon.setOval(true);
            icon.setBackground(null);

            Speaker speaker = (Speaker) tag;
            AvatarLoader.with(context)
                    .forItem(speaker)
                    .resize(Utils.dipToPixels(context, 28))
                    .into(icon);

        }

        return tagView;
    }

}
