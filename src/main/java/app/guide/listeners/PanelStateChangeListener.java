/*
 * Recentres the map in an interactive map fragment whenever its sliding-up panel settles in a new
 * state. Slide progress itself is ignored.
 */
package app.guide.listeners;

import android.view.View;

import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class PanelStateChangeListener implements SlidingUpPanelLayout.PanelSlideListener {

    private final InteractiveMapFragment mapFragment;

    public PanelStateChangeListener(InteractiveMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
    }

    @Override
    public void onPanelStateChanged(View v, SlidingUpPanelLayout.PanelState from, SlidingUpPanelLayout.PanelState to) {
        // Any kept focus on a booth is cleared first, on every state change, before the new state
        // decides whether to recentre.
        mapFragment.mMapView.clearKeepFocusOnBooth();

        // EXPANDED centres only on a fixed booth. COLLAPSED centres on the selected booth only
        // when there is no fixed booth. ANCHORED always centres on the selected booth. Other
        // states do nothing beyond the clear above.
        switch (to) {
            case EXPANDED:
                if (InteractiveMapFragment.hasFixedBooth(mapFragment)) {
                    mapFragment.mMapView.centerOnBooth(mapFragment.fixedBooth, mapFragment.mSlidingCard.getTop());
                }
                break;
            case COLLAPSED:
                if (!InteractiveMapFragment.hasFixedBooth(mapFragment)) {
                    mapFragment.mMapView.centerOnBooth(mapFragment.mSelectedBooth, mapFragment.mSlidingCard.getTop());
                }
                break;
            case ANCHORED:
                // Anchoring recentres on the selected booth whether or not a fixed booth exists.
                mapFragment.mMapView.centerOnBooth(mapFragment.mSelectedBooth, mapFragment.mSlidingCard.getTop());
                break;
        }
    }
}
