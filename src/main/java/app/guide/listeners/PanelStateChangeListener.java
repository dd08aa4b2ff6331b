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
        mapFragment.mMapView.clearKeepFocusOnBooth();

        // cases follow the declaration order of PanelState
        switch (to.ordinal()) {
            case 0:
                if (InteractiveMapFragment.hasFixedBooth(mapFragment)) {
                    mapFragment.mMapView.centerOnBooth(mapFragment.fixedBooth, mapFragment.mSlidingCard.getTop());
                }
                break;
            case 1:
                if (!InteractiveMapFragment.hasFixedBooth(mapFragment)) {
                    mapFragment.mMapView.centerOnBooth(mapFragment.mSelectedBooth, mapFragment.mSlidingCard.getTop());
                }
                break;
            case 2:
                mapFragment.mMapView.centerOnBooth(mapFragment.mSelectedBooth, mapFragment.mSlidingCard.getTop());
                break;
        }
    }
}
