/*
 * ListView adapter that shows the entries of an RSS feed. setItems replaces the held entries and
 * refreshes the list. getView reuses rows, keeping a ViewHolder in the row's tag, fills title,
 * snippet and date, and starts a Picasso load of the entry's picture into the holder's
 * NewsPhotoTarget.
 */
package com.brivivel.android.app.adapters.guide;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.rss.RssFeed;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.ui.guide.NewsPhotoTarget;

/**
 * Entries of a news (RSS) feed in a list: picture, title, date and snippet.
 */
public class NewsAdapter extends BaseAdapter {

    public final List<RssFeed.RssEntry> items = new ArrayList<>();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RssFeed.RssEntry getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow an entry when setItems changes the list.
        return position;
    }

    public void setItems(List<RssFeed.RssEntry> entries) {
        items.clear();
        // A null list leaves the adapter empty instead of failing.
        if (entries != null) {
            items.addAll(entries);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_news, parent, false);
            view.setTag(new ViewHolder(view));
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        final RssFeed.RssEntry entry = items.get(position);

        Utils.setValueOrHide(entry.title(), holder.titleTextView, false);
        Utils.setValueOrHide(entry.contentSnippet(), holder.descriptionTextView, false);
        // Rows are reused, so visibility is set both ways: a row that last showed an entry without
        // a date must show the date view again.
        if (entry.publishedDate() == null) {
            holder.dateTextView.setVisibility(View.GONE);
        } else {
            holder.dateTextView.setVisibility(View.VISIBLE);
            holder.dateTextView.setText(DateUtils.formatDateTime(holder.itemView.getContext(),
                    entry.publishedDate().getTime(),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        }

        // The old picture is cleared and the placeholder shown before any load, so a reused row
        // never shows the previous entry's picture; with a null or empty URL nothing is loaded and
        // the placeholder stays.
        holder.photoImageView.setImageDrawable(null);
        holder.placeholderImageView.setVisibility(View.VISIBLE);
        Picasso picasso = Picasso.with(holder.itemView.getContext());
        // Cancelling the target's pending request keeps a slow load started for the row's previous
        // entry from landing on this one.
        picasso.cancelRequest(holder.photoTarget);
        if (entry.imageURL() != null && !entry.imageURL().isEmpty()) {
            picasso.load(entry.imageURL()).into(holder.photoTarget);
        }
        return view;
    }

    public class ViewHolder {

        public final View itemView;

        public ImageView photoImageView;
        public ImageView placeholderImageView;
        public TextView titleTextView;
        public TextView dateTextView;
        public TextView descriptionTextView;

        // Picasso keeps targets weakly: the holder keeps its target
        public final NewsPhotoTarget photoTarget;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            photoImageView = itemView.findViewById(R.id.photo_image_view);
            placeholderImageView = itemView.findViewById(R.id.placeholder_image_view);
            titleTextView = itemView.findViewById(R.id.title_text_view);
            dateTextView = itemView.findViewById(R.id.date_text_view);
            descriptionTextView = itemView.findViewById(R.id.description_text_view);
            photoTarget = new NewsPhotoTarget(NewsAdapter.this, this);
        }
    }
}
