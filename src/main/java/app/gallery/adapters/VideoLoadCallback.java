/*
 * Picasso callback for a video cell's image load. Success and error do the same thing: the
 * progress view is hidden and the play button is shown. The button therefore appears even when the
 * image fails to load.
 */
package app.gallery.adapters;

import android.view.View;

import com.brivivel.android.app.adapters.gallery.VideosAdapter;
import com.squareup.picasso.Callback;

public class VideoLoadCallback implements Callback {
    public final VideosAdapter.ViewHolder holder;

    public VideoLoadCallback(VideosAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        holder.vProgress.setVisibility(View.GONE);
        holder.vPlayButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError() {
        holder.vProgress.setVisibility(View.GONE);
        holder.vPlayButton.setVisibility(View.VISIBLE);
    }
}
