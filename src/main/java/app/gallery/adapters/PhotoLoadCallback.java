/*
 * Picasso callback that updates a photo cell after its image load. The progress view is hidden on
 * success and on failure alike. The retry view is made visible only when loading fails.
 */
package app.gallery.adapters;

import android.view.View;

import com.brivivel.android.app.adapters.gallery.PhotosAdapter;
import com.squareup.picasso.Callback;

public class PhotoLoadCallback implements Callback {
    public final PhotosAdapter.ViewHolder holder;

    public PhotoLoadCallback(PhotosAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        holder.vProgress.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        holder.vProgress.setVisibility(View.GONE);
        holder.vRetry.setVisibility(View.VISIBLE);
    }
}
