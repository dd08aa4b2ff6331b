/*
 * Turns gestures on an InteractiveMapView into booth selection. A touch-down saves the map's
 * current state through InteractiveMapView.storeState. A scroll clears the selection unless a
 * booth is fixed. A single tap on a ready, unfixed map converts the tap point into source
 * coordinates and selects the first booth whose bounds contain it. It then redraws and notifies
 * the selection listener, or clears the selection when no booth is hit.
 */
package app.widget.listeners;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.widget.InteractiveMapView;

public class InteractiveMapGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final InteractiveMapView mapView;

    public InteractiveMapGestureListener(InteractiveMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        InteractiveMapView.storeState(mapView, InteractiveMapView.currentState(mapView));
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2,
                            float distanceX, float distanceY) {
        // Returning false leaves the scroll unconsumed.
        if (!mapView.fixedBooth) {
            mapView.cancelSelection();
        }
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (mapView.isReady()) {
            if (!mapView.fixedBooth) {
                // The source width is passed to the horizontal booth edges and the source height
                // to the vertical ones, whatever the variable names say.
                int smallerSide = mapView.getSWidth();
                int largerSide = mapView.getSHeight();

                float x = e.getX();
                float y = e.getY();

                PointF p = mapView.touchPoint;
                // The shared touchPoint on the map is reused as the output, so no PointF is
                // allocated per tap.
                mapView.viewToSourceCoord(x, y, p);

                float xOnMap = p.x;
                float yOnMap = p.y;

                // Edges are inclusive and the first matching booth in mBooths wins, so overlapping
                // booths resolve to the earlier one.
                for (Booth booth : mapView.mBooths) {
                    if (xOnMap >= booth.getLeft(smallerSide) &&
                            xOnMap <= booth.getRight(smallerSide) &&
                            yOnMap >= booth.getTop(largerSide) &&
                            yOnMap <= booth.getBottom(largerSide)) {
                        mapView.selectedBoothId = booth.id();
                        mapView.invalidate();

                        InteractiveMapView.BoothSelectionListener listener = mapView.mBoothSelectionListener;
                        if (listener != null) {
                            listener.onBoothClick(booth);
                        }
                        // Returning true marks the tap as consumed after a selection.
                        return true;
                    }
                }

                // A tap that hits no booth clears any current selection.
                mapView.cancelSelection();
            }
        }
        // This falls back to onSingleTapConfirmed, which returns false in SimpleOnGestureListener.
        return super.onSingleTapConfirmed(e);
    }
}
