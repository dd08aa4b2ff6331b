/*
 * Debounced click handler for a photo item's show more control. ButterKnife's debouncing base
 * drops repeat clicks made in quick succession, and each accepted click calls the holder's
 * onShowMoreClick.
 */
package app.ui.timeline;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.adapters.timeline.PhotoViewHolder;
import com.brivivel.android.app.adapters.timeline.PhotoViewHolder_ViewBinding;

public class PhotoShowMoreListener extends DebouncingOnClickListener {

    public final PhotoViewHolder holder;

    public PhotoShowMoreListener(PhotoViewHolder_ViewBinding binding, PhotoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onShowMoreClick();
    }
}
