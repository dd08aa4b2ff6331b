/*
 * Lists switch-off reasons in a RecyclerView followed by a final cancel row; tapping a reason
 * passes it to onReasonSelected and tapping the last row runs onCancel. All rows share one layout
 * and holder type, and each bind sets text, typeface and click listener afresh because holders are
 * recycled.
 */
package app.settings.listeners;

import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.TextViewHolder;
import com.brivivel.android.app.fragments.settings.RecommendationsSettingsDialogs;
import com.tkac.confotzn9q.R;

import rx.functions.Action0;
import rx.functions.Action1;
import com.brivivel.android.app.utils.outline.Layouts;

public class SwitchOffReasonAdapter extends RecyclerView.Adapter {
    public final Action0 onCancel;
    public final Action1<RecommendationsSettingsDialogs.SwitchOffReason> onReasonSelected;
    public final RecommendationsSettingsDialogs.SwitchOffReason[] reasons;

    public SwitchOffReasonAdapter(final RecommendationsSettingsDialogs.SwitchOffReason[] reasons, final Action1<RecommendationsSettingsDialogs.SwitchOffReason> onReasonSelected, final Action0 onCancel) {
        this.reasons = reasons;
        this.onReasonSelected = onReasonSelected;
        this.onCancel = onCancel;
    }

    // One extra row at the end for the cancel item
    @Override
    public int getItemCount() {
        return this.reasons.length + 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final TextViewHolder textViewHolder = (TextViewHolder)viewHolder;
        // With three reasons the count is 4, so position 3 is the cancel row and positions 0 to 2
        // index the reasons array.
        if (position == this.getItemCount() - 1) {
            textViewHolder.vText.setText(17039360);
            textViewHolder.vText.setTypeface(Typeface.create("sans-serif-medium", 0));
            viewHolder.itemView.setOnClickListener(view -> this.onCancel.call());
            return;
        }
        // Resets the typeface because a recycled holder may still carry the medium face set for
        // the cancel row.
        textViewHolder.vText.setTypeface(Typeface.SANS_SERIF);
        final RecommendationsSettingsDialogs.SwitchOffReason switchOffReason = this.reasons[position];
        int text = 0;
        switch (switchOffReason) {
            case NOT_HELPFUL: {
                text = R.string.they_are_not_helpful;
                break;
            }
            case DISTRACTING: {
                text = R.string.they_are_distracting;
                break;
            }
            case OTHER: {
                text = R.string.other;
                break;
            }
        }
        textViewHolder.vText.setText(text);
        // The lambda captures this row's reason; rebinding a recycled holder replaces the previous
        // listener.
        viewHolder.itemView.setOnClickListener(view -> this.onReasonSelected.call(switchOffReason));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Every row is inflated from this layout, which is what lets onBindViewHolder cast to
        // TextViewHolder.
        return new TextViewHolder(Layouts.inflate(viewGroup, R.layout.adapter_item_dialog_selection_item, viewGroup, false));
    }
}
