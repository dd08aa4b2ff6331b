/*
 * Handles load events of the map image view in an interactive map fragment. On a load error it
 * deletes the image file and puts the progress layout into an error state whose retry reloads the
 * map with the stored key. Once the image is ready, it centres the map on a booth.
 */
package app.guide.listeners;

import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.widget.ProgressLayout;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tkac.conference.R;

import java.io.File;

public class MapImageLoadListener extends SubsamplingScaleImageView.DefaultOnImageEventListener {
    private final InteractiveMapFragment mapFragment;
    private final File imageFile;
    private final String retryKey;

    public MapImageLoadListener(InteractiveMapFragment mapFragment, File imageFile, String retryKey) {
        this.mapFragment = mapFragment;
        this.imageFile = imageFile;
        this.retryKey = retryKey;
    }

    @Override
    public void onImageLoadError(Exception e) {
        // The image file that failed to load is removed before the error state is shown.
        imageFile.delete();

        mapFragment.mProgressLayout.setEmptyDrawable(mapFragment.getResources().getDrawable(R.drawable.ic_restart));
        mapFragment.mProgressLayout.switchState(ProgressLayout.State.ERROR, mapFragment.getString(R.string.sorry_image_processing_error));
        // The retry key given at construction is reused, so a retry asks for the same map.
        mapFragment.mProgressLayout.setOnRetryClickListener(v -> InteractiveMapFragment.loadMap(mapFragment, retryKey));
    }

    @Override
    public void onReady() {
        // A fixed booth takes precedence over the selected one; with neither, the map is not
        // moved. The sliding card's top edge is passed as the second argument.
        if (InteractiveMapFragment.hasFixedBooth(mapFragment)) {
            mapFragment.mMapView.centerOnBooth(mapFragment.fixedBooth, mapFragment.mSlidingCard.getTop());
        } else if (mapFragment.mSelectedBooth != null) {
            mapFragment.mMapView.centerOnBooth(mapFragment.mSelectedBooth, mapFragment.mSlidingCard.getTop());
        }
    }
}
