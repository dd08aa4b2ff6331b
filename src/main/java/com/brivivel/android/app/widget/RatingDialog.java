/*
 * Builds a title-less dialog in code: a bold title, a list of leaderboard weights and a borderless
 * OK button that dismisses it. The constructor builds the view tree first. ButterKnife then finds
 * the list and the button by their ids, so setContentView must run before bind. WeightsAdapter
 * fills its list once from the weights and shows each entry as a readable action name with a
 * pluralised points label.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Explains the leaderboard: the points an attendee gets for each action.
 */
public class RatingDialog extends AppCompatDialog {

    @BindView(R.id.rating_list)
    public RecyclerView ratingList;

    /**
     * The adapter's list is filled once at construction, so entries added to these weights later
     * aren't listed.
     */
    public final HubSettings.LeaderboardWeights weights;

    public RatingDialog(Context context, HubSettings.LeaderboardWeights weights) {
        super(context);
        this.weights = weights;

        // Window features must be requested before setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createContentView(context));
        // Binds ratingList and the got_it click by id, so the content view must already be set.
        ButterKnife.bind(this);

        ratingList.setLayoutManager(new LinearLayoutManager(context));
        ratingList.setAdapter(new WeightsAdapter(weights));
    }

    private static View createContentView(Context context) {
        final int padding = Utils.dipToPixels(context, 24);

        final LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The bottom padding is half the others: 12dp against 24dp.
        layout.setPadding(padding, padding, padding, padding / 2);

        final TextView title = new TextView(context);
        title.setText(R.string.leaderboard);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        layout.addView(title);

        final RecyclerView list = new RecyclerView(context);
        list.setId(R.id.rating_list);
        final LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Half the padding (12dp) separates the list from the title.
        listParams.topMargin = padding / 2;
        layout.addView(list, listParams);

        // The borderless style attribute gives a flat text button.
        final Button gotIt = new Button(context, null, android.R.attr.borderlessButtonStyle);
        gotIt.setId(R.id.got_it);
        gotIt.setText(android.R.string.ok);
        final LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // END puts the button at the right edge in left-to-right layouts and at the left edge in
        // right-to-left ones.
        buttonParams.gravity = Gravity.END;
        layout.addView(gotIt, buttonParams);

        return layout;
    }

    @OnClick(R.id.got_it)
    public void gotItClicked() {
        dismiss();
    }

    /**
     * Rows of "action - points".
     */
    public static class WeightsAdapter extends RecyclerView.Adapter<WeightsAdapter.WeightViewHolder> {

        public final List<Map.Entry<String, Integer>> items = new ArrayList<>();

        public WeightsAdapter(HubSettings.LeaderboardWeights weights) {
            // Null weights give an empty list instead of failing.
            if (weights != null) {
                // Row order is the weights' entry iteration order.
                items.addAll(weights.entrySet());
            }
        }

        @Override
        public WeightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final Context context = parent.getContext();
            final LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            final int padding = Utils.dipToPixels(context, 8);
            row.setPadding(0, padding, 0, padding);
            // The row's parent is the RecyclerView, so it uses that class's layout params.
            row.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            final TextView action = new TextView(context);
            // Zero width with weight 1 lets the action name take the remaining width and pushes
            // the points to the end.
            row.addView(action, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

            final TextView points = new TextView(context);
            points.setTypeface(Typeface.DEFAULT_BOLD);
            row.addView(points, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            return new WeightViewHolder(row, action, points);
        }

        @Override
        public void onBindViewHolder(WeightViewHolder holder, int position) {
            final Map.Entry<String, Integer> item = items.get(position);
            // A null value counts as 0. getQuantityString picks the plural form from points and
            // formats the same number into it; for example, 1 selects the "one" form.
            final int points = item.getValue() == null ? 0 : item.getValue();
            holder.actionView.setText(actionName(item.getKey()));
            holder.pointsView.setText(holder.itemView.getResources()
                    .getQuantityString(R.plurals.d_rating_points, points, points));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Turns a key into a label. For example, "profile_photo" becomes "Profile photo" and
         * "check-in" becomes "Check in". A null or empty key gives "".
         */
        private static String actionName(String key) {
            if (key == null || key.isEmpty()) {
                return "";
            }
            final String name = key.replace('_', ' ').replace('-', ' ');
            // charAt(0) cannot fail here because the empty key returned early.
            return Character.toUpperCase(name.charAt(0)) + name.substring(1);
        }

        public static class WeightViewHolder extends RecyclerView.ViewHolder {
            public final TextView actionView;
            public final TextView pointsView;

            public WeightViewHolder(View itemView, TextView actionView, TextView pointsView) {
                super(itemView);
                this.actionView = actionView;
                this.pointsView = pointsView;
            }
        }
    }
}
