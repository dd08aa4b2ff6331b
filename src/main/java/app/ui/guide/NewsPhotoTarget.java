/*
 * Picasso target that puts a loaded news photo into an adapter row, swapping the row's placeholder
 * view for the photo view. Of the constructor arguments, only the row holder is kept.
 */
package app.ui.guide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.brivivel.android.app.adapters.guide.NewsAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class NewsPhotoTarget implements Target {
    public final NewsAdapter.ViewHolder holder;

    public NewsPhotoTarget(NewsAdapter adapter, NewsAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Tiny bitmaps are ignored and the placeholder stays visible
        if (width >= 20 &&
                height >= 20) {
            // Example: a 300 by 15 bitmap fails the height check, so nothing changes. A 20 by 20
            // bitmap passes, since both bounds are inclusive.
            holder.placeholderImageView.setVisibility(View.GONE);
            holder.photoImageView.setImageBitmap(bitmap);
        }
    }

    /**
     * A failed load leaves the row as it was, with the placeholder still showing.
     */
    @Override
    public void onBitmapFailed(Drawable errorDrawable) {

    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }
}
