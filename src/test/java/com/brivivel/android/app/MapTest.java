/*
 * Checks the map features against the event's backend data: the venue map's markers and place
 * details, its list view and group filter, and the interactive floor plan with its booths. mapPage
 * digs the MapFragment out of the MapFeatureFragment's child fragments, since the feature hosts
 * the map as a child page. The floor plan tests draw the plan view onto an off-screen canvas so
 * its image loads under Robolectric, then tap converted source coordinates to select a booth. The
 * backend's file store is edited to make the plan image fail and then succeed again.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.MapFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The map jobs: the venue map with its places and filter, and the interactive floor plan. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    /**
     * Closes the test's screens so each test starts from the app's launch.
     */
    @After
    public void settle() {
        AppDriver.closeScreens();
    }

    static MapFragment mapPage(Activity screen) {
        // Takes the first child that is a MapFragment. get() throws while none is attached yet, so
        // callers poll it inside waitFor.
        MapFeatureFragment feature = (MapFeatureFragment) AppDriver.content(screen);
        return (MapFragment) feature.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof MapFragment).findFirst().get();
    }

    @Test
    public void theVenueMapShowsItsPlacesAsMarkersAndAsAListWithAFilterByGroup() {
        Activity venue = AppDriver.openFeature("ev-summit", "Venue map");
        assertTrue(AppDriver.content(venue) instanceof MapFeatureFragment);
        // The map field is set only once the GoogleMap is ready, so markers can be read only after
        // this wait.
        AppDriver.waitFor("the map", () -> mapPage(venue).map != null);
        GoogleMap map = mapPage(venue).map;
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            titles.add(marker.getTitle());
        }
        // Marker titles are compared as a list, so both their set and their order must match.
        assertEquals(List.of("Elbe Hall", "Harbour Hotel"), titles);

        // Clicking the info window of the second marker opens that place's details screen.
        map.performInfoWindowClick(map.getMarkers().get(1));
        Activity hotel = AppDriver.follow(venue);
        assertTrue(AppDriver.content(hotel) instanceof PlaceFragment);
        assertTrue(AppDriver.shows(hotel, "Kaiserkai 5, Hamburg"));
        // Finishing the place screen brings the venue screen back for the list and filter steps.
        hotel.finish();

        AppDriver.click(venue, R.id.list_button);
        AppDriver.waitFor("the list", () -> AppDriver.shows(venue, "Elbe Hall") && AppDriver.shows(venue, "Harbour Hotel"));
        Toolbar toolbar = venue.findViewById(R.id.activity_toolbar);
        assertEquals("Venue map", toolbar.getTitle());
        // The filter action opens a filter screen whose apply button stays disabled until a group
        // is chosen.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_filter, 0));
        Activity filters = AppDriver.follow(venue);
        assertFalse(filters.findViewById(R.id.apply_button).isEnabled());
        AppDriver.clickText(filters, "Hotels");
        // Applying returns the filtered screen, which must keep only places of the chosen group.
        Activity hotels = AppDriver.click(filters, R.id.apply_button);
        AppDriver.waitFor("the hotels alone", () -> AppDriver.shows(hotels, "Harbour Hotel") && !AppDriver.shows(hotels, "Elbe Hall"));
    }

    @Test
    public void theFloorPlanDownloadsItsImageAndShowsATappedBooth() {
        Activity floor = AppDriver.openFeature("ev-summit", "Floor plan");
        assertTrue(AppDriver.content(floor) instanceof InteractiveMapFeatureFragment);
        InteractiveMapFeatureFragment feature = (InteractiveMapFeatureFragment) AppDriver.content(floor);
        AppDriver.waitFor("the plan", () -> feature.getChildFragmentManager().getFragments().stream()
                .anyMatch(page -> page instanceof InteractiveMapFragment));
        InteractiveMapFragment plan = (InteractiveMapFragment) feature.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof InteractiveMapFragment).findFirst().get();
        // Robolectric draws nothing by itself: the map is drawn onto a canvas, which loads its image tiles
        Canvas screen = new Canvas(Bitmap.createBitmap(plan.mMapView.getWidth(), plan.mMapView.getHeight(), Bitmap.Config.ARGB_8888));
        AppDriver.waitFor("the image", () -> {
            // Each poll draws again, because drawing is what starts loading the image tiles, and
            // isReady turns true once the image can be shown.
            plan.mMapView.draw(screen);
            return plan.mMapView.isReady();
        });

        // Converting the source point (4, 4) into view coordinates makes the tap hit the same spot
        // of the image whatever scale and offset the view chose.
        PointF booth = plan.mMapView.sourceToViewCoord(4, 4);
        long now = SystemClock.uptimeMillis();
        // A DOWN followed 50 ms later by an UP at the same point is a single tap. It selects the
        // booth there and fills the booth name and number fields.
        plan.mMapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, booth.x, booth.y, 0));
        plan.mMapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, booth.x, booth.y, 0));
        assertEquals("Kite Systems", plan.mBoothName.getText().toString());
        assertEquals("A12", plan.mBoothNumber.getText().toString());
    }

    @Test
    public void aFloorPlanWhoseImageFailsToDownloadSaysSoAndRetries() {
        // Removing the plan image from the backend's files makes its download fail, which must
        // show the image loading error.
        AppDriver.startBackend().store.files.remove("hall-a.png");
        Activity floor = AppDriver.openFeature("ev-summit", "Floor plan");
        InteractiveMapFeatureFragment feature = (InteractiveMapFeatureFragment) AppDriver.content(floor);
        AppDriver.waitFor("the error", () -> AppDriver.shows(floor, floor.getString(R.string.sorry_image_loadin_error)));

        // Restoring the file and then tapping the no_content view retries the download. A positive
        // source width shows the image was decoded.
        AppDriver.startBackend().store.files.add("hall-a.png");
        AppDriver.click(floor, R.id.no_content);
        InteractiveMapFragment plan = (InteractiveMapFragment) feature.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof InteractiveMapFragment).findFirst().get();
        AppDriver.waitFor("the image", () -> plan.mMapView.getSWidth() > 0);
    }

    @Test
    public void anExhibitorsBoothOpensOnTheFloorPlan() {
        Activity exhibitors = AppDriver.openFeature("ev-summit", "Exhibitors");
        AppDriver.waitFor("the exhibitors", () -> AppDriver.shows(exhibitors, "Kite Systems"));
        Activity kite = AppDriver.clickText(exhibitors, "Kite Systems");
        // The booth link text is the booth_on_map string formatted with booth and hall, so
        // clicking it opens the plan focused on that booth.
        Activity plan = AppDriver.clickText(kite, kite.getString(R.string.booth_on_map, "A12", "Hall A"));
        InteractiveMapFragment map = (InteractiveMapFragment) AppDriver.content(plan);
        // fixedBooth is the booth the plan opened for, identified by its id.
        assertEquals("booth-a12", map.fixedBooth.id());
        assertTrue(AppDriver.shows(plan, "Kite Systems") && AppDriver.shows(plan, "A12"));
    }
}
