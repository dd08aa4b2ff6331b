/*
 * Abstract delegate for event cards held in a mixed List<Object>. Three supplied functions decide
 * which positions it handles, pull the EventCard out of a position, and say whether that card is
 * suggested. onBindViewHolder fills the name, date range and icon, sets the visibility of the
 * checkout and suggested indicators, and wires optional row and checkout click callbacks that
 * receive the position. Subclasses provide onCreateViewHolder with a layout holding the views
 * EventViewHolder binds.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.List;

import rx.functions.Action1;
import rx.functions.Func2;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

public abstract class BaseEventCardDelegate extends AdapterDelegate<List<Object>> {

    public final Context context;
    public final boolean showCheckout;

    /**
     * Called with the same inputs as isForViewType; true claims the position for this delegate.
     */
    public final Func2<List<Object>, Integer, Boolean> typeChecker;
    public final Func2<List<Object>, Integer, EventCard> eventCardExtractor;
    public final Func2<List<Object>, Integer, Boolean> suggestedChecker;

    /**
     * Both listeners are read at bind time, so they take effect only for rows bound after they are
     * set.
     */
    public Action1<Integer> clickListener;
    public Action1<Integer> checkoutClickListener;

    public BaseEventCardDelegate(Context context,
                                 boolean showCheckout,
                                 Func2<List<Object>, Integer, EventCard> eventCardExtractor,
                                 Func2<List<Object>, Integer, Boolean> typeChecker,
                                 Func2<List<Object>, Integer, Boolean> suggestedChecker) {
        this.context = context;
        this.showCheckout = showCheckout;
        this.eventCardExtractor = eventCardExtractor;
        this.typeChecker = typeChecker;
        this.suggestedChecker = suggestedChecker;
    }

    public void setCheckoutClickListener(final Action1<Integer> listener) {
        this.checkoutClickListener = listener;
    }

    public void setClickListener(final Action1<Integer> listener) {
        this.clickListener = listener;
    }

    @Override
    public boolean isForViewType(List<Object> items, int position) {
        return typeChecker.call(items, position);
    }

    @Override
    public void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        EventViewHolder holder = (EventViewHolder) viewHolder;
        // The extractor must return an EventCard for every position typeChecker accepted, because
        // the calls below use it without a null check.
        EventCard event = eventCardExtractor.call(items, position);

        holder.eventCardName.setText(event.name());

        holder.eventCardCheckout.setVisibility(showCheckout ? View.VISIBLE : View.GONE);

        Utils.setValueOrHide(
                TimeUtils.getDateSpan(context, event.startDate(), event.endDate()),
                holder.eventCardDate,
                false);
        // The icon URL goes through Utils.nullSafe. The same placeholder is shown while loading
        // and on error, and fit with centerInside scales the image to lie within the view bounds.
        Picasso.with(context).load(Utils.nullSafe(() -> event.icon().getURL()))
                .placeholder(R.drawable.placeholder_event)
                .error(R.drawable.placeholder_event)
                .fit()
                .centerInside()
                .into(holder.eventCardIcon);

        if (!payloads.isEmpty()) {
            // the first payload carries the checkout visibility state
            Boolean state = (Boolean) payloads.get(0);
            // The payload must be a non-null Boolean, since another type fails the cast and null
            // fails unboxing. When it is true, the suggested indicator is hidden even for
            // suggested cards. When it is false for a suggested card, checkout is hidden and the
            // indicator shows.
            holder.eventCardCheckout.setVisibility(state ? View.VISIBLE : View.GONE);
            holder.circlePitView.setVisibility((!state && suggestedChecker.call(items, position)) ? View.VISIBLE : View.GONE);
        } else {
            holder.circlePitView.setVisibility(suggestedChecker.call(items, position) ? View.VISIBLE : View.GONE);
        }

        View bindableView = holder.itemView;
        if (clickListener != null) {
            // The lambda captures the position given to this bind, and that value is what the
            // listener receives on click.
            bindableView.setOnClickListener(click -> clickListener.call(position));
        } else {
            // Without a listener the handler is cleared, so a recycled row does not fire the
            // previous card's callback.
            bindableView.setOnClickListener(null);
            bindableView.setClickable(false);
        }

        if (checkoutClickListener != null) {
            holder.eventCardCheckout.setOnClickListener(click -> checkoutClickListener.call(position));
        }
    }

    @Override
    public abstract EventViewHolder onCreateViewHolder(ViewGroup parent);

    static class EventViewHolder extends RecyclerView.ViewHolder {

        public TextView eventCardName;
        public TextView eventCardDate;
        public ImageView eventCardIcon;
        public View eventCardCheckout;

        public View circlePitView;

        public EventViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
