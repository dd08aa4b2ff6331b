/*
 * Renders the header row for a NotificationContainer group. It shows the event name and loads the
 * event icon with Picasso, using the container's stub icon as both placeholder and error image.
 * Its clear button passes the container to clickListener. setClickListener must be called before
 * rows are bound, because only binds after that point attach the clear listener.
 */
package com.brivivel.android.app.adapters.delegates.notifications;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.BaseGuideDelegate;
import com.brivivel.android.app.mvp.notifications.NotificationContainer;
import com.brivivel.android.app.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import rx.functions.Action1;

public class NotificationSectionDelegate extends BaseGuideDelegate<NotificationContainer, NotificationSectionDelegate.HeaderViewHolder> {

    /**
     * Receives the container whose clear button was tapped; while it is null, bindItem attaches no
     * listener.
     */
    public Action1<NotificationContainer> clickListener;

    public NotificationSectionDelegate() {
        super(NotificationContainer.class);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HeaderViewHolder(inflater.inflate(R.layout.event_notification_header, parent, false));
    }

    @Override
    public BaseGuideDelegate setClickListener(Action1<NotificationContainer> clickListener) {
        this.clickListener = clickListener;
        // Returns this so calls can be chained.
        return this;
    }

    @Override
    public void bindItem(HeaderViewHolder holder, NotificationContainer notificationContainer) {
        holder.name.setText(notificationContainer.getEventName());

        Picasso.with(holder.itemView.getContext())
                .load(Utils.nullSafe(() -> Utils.nullIfEmptyString(notificationContainer.getEventIcon())))
                .placeholder(notificationContainer.getStubIcon())
                .error(notificationContainer.getStubIcon())
                .fit()
                .into(holder.icon);

        if (clickListener != null) {
            // The lambda captures this row's container, so each bind attaches a listener for the
            // item currently shown.
            holder.clearButton.setOnClickListener(v -> clickListener.call(notificationContainer));
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView icon;

        public TextView name;

        public TextView clearButton;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // mutateBackground lets RoundedImageView round the background as well, so the white
            // fill follows the rounded shape.
            icon.mutateBackground(true);
            icon.setBackgroundColor(Color.WHITE);
        }
    }

}
