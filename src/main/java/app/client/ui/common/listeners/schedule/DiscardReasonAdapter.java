/*
 * Lists discard reasons as tappable text rows, followed by one Cancel row, for a selection dialog.
 * A reason row passes its reason to onReasonSelected, and the last row calls onCancel. All rows
 * share one view type and one layout.
 */
package app.client.ui.common.listeners.schedule;

import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.TextViewHolder;
import com.brivivel.android.app.fragments.schedule.RecommendedSessionDialogs;
import com.tkac.confotzn9q.R;

import rx.functions.Action0;
import rx.functions.Action1;
import com.brivivel.android.app.utils.outline.Layouts;

public class DiscardReasonAdapter extends RecyclerView.Adapter {

    public final RecommendedSessionDialogs.DiscardReason[] reasons;
    public final Action1<RecommendedSessionDialogs.DiscardReason> onReasonSelected;
    public final Action0 onCancel;

    public DiscardReasonAdapter(RecommendedSessionDialogs.DiscardReason[] reasons, Action1 onReasonSelected, Action0 onCancel) {
        this.reasons = reasons;
        this.onReasonSelected = onReasonSelected;
        this.onCancel = onCancel;
    }

    @Override
    public int getItemCount() {
        // One extra row is added for Cancel; e.g. 5 reasons give 6 rows, with Cancel at position
        // 5.
        return reasons.length + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextViewHolder viewHolder = (TextViewHolder) holder;
        // Only the final position is Cancel, so every earlier position maps directly onto the same
        // array index.
        if (position == getItemCount() - 1) {
            viewHolder.vText.setText(android.R.string.cancel);
            // Rows are recycled, so each branch sets its own typeface; otherwise a reused Cancel
            // row would keep the medium face when showing a reason.
            viewHolder.vText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            viewHolder.itemView.setOnClickListener(v -> onCancel.call());
        } else {
            viewHolder.vText.setTypeface(Typeface.SANS_SERIF);
            RecommendedSessionDialogs.DiscardReason reason = reasons[position];

            // Every reason that can appear needs a case below, because 0 is not a valid string
            // resource for setText.
            int resId = 0;

            switch (reason) {
                case OTHER:
                    resId = R.string.other;
                    break;
                case SPEAKER:
                    resId = R.string.speaker;
                    break;
                case TOPIC:
                    resId = R.string.topic;
                    break;
                case TIME_SLOT:
                    resId = R.string.time;
                    break;
                case PREVIOUSLY_SEEN:
                    resId = R.string.previously_seen;
                    break;
            }

            viewHolder.vText.setText(resId);
            // The listener is replaced on every bind, so a recycled row always reports the reason
            // it currently shows.
            viewHolder.itemView.setOnClickListener(v -> onReasonSelected.call(reason));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without attaching it to the parent, because RecyclerView adds item
        // views itself.
        return new TextViewHolder(
                Layouts.inflate(parent, R.layout.adapter_item_dialog_selection_item, parent, false));
    }
}
