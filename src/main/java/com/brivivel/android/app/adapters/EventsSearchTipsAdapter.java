/*
 * Shows a fixed list of search tips, each made of a title, a text and an optional action button.
 * Tips are plain objects holding string resource ids, and an action bundles an icon, a label and a
 * click handler. Each row is bound by passing its tip to the view holder, which shows or hides the
 * button depending on whether the tip has an action.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

import rx.functions.Action0;

public class EventsSearchTipsAdapter extends RecyclerView.Adapter<EventsSearchTipsAdapter.SearchTipViewHolder> {
    /**
     * The list is kept as given, not copied; the adapter only reads it, for size and positions.
     */
    public final List<SearchTip> items;

    public EventsSearchTipsAdapter(List<SearchTip> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(SearchTipViewHolder holder, int position) {
        holder.onBindData(items.get(position));
    }
    
    @Override
    public SearchTipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new SearchTipViewHolder(inflater.inflate(R.layout.adapter_item_find_event_tip, parent, false));
    }

    /**
     * Its view fields and button colour are filled by the matching generated binding class.
     */
    static class SearchTipViewHolder extends AbstractItemViewHolder<SearchTip> {
        public TextView titleView;
        public TextView textView;
        public Button actionButton;
        /**
         * Tint applied to each action's icon before it is placed to the left of the button text.
         */
        public int buttonColor;

        public SearchTipViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindData(SearchTip tip) {
            titleView.setText(tip.titleRes);
            textView.setText(tip.textRes);

            // A tip without an action hides the button with GONE, so the row takes no space for
            // it; a recycled row is shown again in the else branch.
            if (tip.action == null) {
                actionButton.setVisibility(View.GONE);
            } else {
                Context context = itemView.getContext();
                actionButton.setVisibility(View.VISIBLE);
                // Only the left drawable is set; passing null for the others clears any icon a
                // recycled row had there.
                actionButton.setCompoundDrawablesWithIntrinsicBounds(
                        Utils.tintedDrawable(context, tip.action.drawableRes, buttonColor),
                        null, // top
                        null, // right
                        null  // bottom
                );
                actionButton.setText(context.getString(tip.action.textRes));
                actionButton.setOnClickListener(v -> tip.action.clickHandler.call());
            }
        }
    }

    /**
     * Holds resource ids rather than strings; the two-argument constructor leaves action null,
     * which hides the button.
     */
    public static class SearchTip {
        public final int titleRes;
        public final int textRes;
        public final SearchTipAction action;

        public SearchTip(int titleRes, int textRes) {
            this.titleRes = titleRes;
            this.textRes = textRes;
            this.action = null;
        }

        public SearchTip(int titleRes, int textRes, SearchTipAction action) {
            this.titleRes = titleRes;
            this.textRes = textRes;
            this.action = action;
        }
    }

    /**
     * The handler is called on each button click and takes no arguments.
     */
    public static class SearchTipAction {
        public final int drawableRes;
        public final int textRes;
        public final Action0 clickHandler;

        public SearchTipAction(int drawableRes, int textRes, Action0 clickHandler) {
            this.drawableRes = drawableRes;
            this.textRes = textRes;
            this.clickHandler = clickHandler;
        }
    }
}
