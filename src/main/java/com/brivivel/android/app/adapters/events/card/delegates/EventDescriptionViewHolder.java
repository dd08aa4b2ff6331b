/*
 * Binds an Event to the header row of the event content list: name, date span, organizer,
 * expandable description, and a location block with venue, address and a map marker. onBindData
 * reads the event's card and calls the helpers in turn, and bindLocationView sets the map's and
 * the whole block's visibility from the data present. The MapView is created once per holder and
 * reused as the holder is recycled.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.events.EventOrganizer;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;


public class EventDescriptionViewHolder extends BaseDescriptionViewHolder<Event> {
    public TextView eventCardName;
    public TextView eventCardDate;
    public TextView eventOrganizer;

    // location
    public View locationLayout;
    /**
     * Only onCreate is forwarded to this MapView here.
     */
    public MapView mapView;
    public TextView locationVenue;
    public TextView locationAddress;


    public EventDescriptionViewHolder(View itemView) {
        super(itemView);
        // mapView is used right after super returns, so the view fields must already be bound by
        // then; a null Bundle means no saved map state is restored.
        mapView.onCreate((Bundle) null); // Connect to mapView
    }

    /**
     * Bind location, venue, address views.
     * If no data are available both are gone
     *
     * @param card - target event card
     */
    private void bindLocationView(EventCard card) {
        // Venue and address are set or hidden first, because the check in the no-coordinates
        // branch reads their visibility.
        Utils.setValueOrHide(card.venue(), locationVenue, false);
        Utils.setValueOrHide(card.address(), locationAddress, false);

        // Only exactly 0,0 counts as no location; lat 0 with lng 12.5, for example, still shows
        // the map.
        if ((card.lat() != 0) || (card.lng() != 0)) {

            mapView.setVisibility(View.VISIBLE);
            // clear removes the marker left by the event this recycled holder showed before; the
            // camera then jumps to the point without animation and one marker is added.
            mapView.getMapAsync(googleMap -> {
                googleMap.clear();

                googleMap.getUiSettings().setMapToolbarEnabled(false);
                double lat = card.lat();
                double lng = card.lng();
                LatLng latLng = new LatLng(lat, lng);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(latLng);
                googleMap.moveCamera(cameraUpdate);
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                googleMap.addMarker(markerOptions);
            });

        } else {
            // Location is 0,0: hide the map, and the whole layout if neither venue nor address are defined
            mapView.setVisibility(View.GONE);
            // Example: coordinates 0,0 with empty venue and address hide the whole block and
            // return; if a venue is present, the code falls through and the block is shown without
            // the map.
            if (locationVenue.getVisibility() != View.VISIBLE && locationAddress.getVisibility() != View.VISIBLE) {
                locationLayout.setVisibility(View.GONE);
                return;
            }
        }

        // Reset on each bind because a recycled holder may still have the block hidden from an
        // earlier event.
        locationLayout.setVisibility(View.VISIBLE);
    }

    private void bindOrganizer(EventOrganizer organizer) {
        // A null organizer hides the line; otherwise its name is shown.
        if (organizer == null) {
            eventOrganizer.setVisibility(View.GONE);
        } else {
            eventOrganizer.setVisibility(View.VISIBLE);
            eventOrganizer.setText(organizer.name());
        }
    }

    @Override
    public void onBindData(Event item) {
        final EventCard card = item.card();
        final Context context = itemView.getContext();

        eventCardName.setText(card.name());
        // The formatted date span is shown, or the date view is hidden when setValueOrHide hides
        // it.
        Utils.setValueOrHide(TimeUtils.getDateSpan(context, card.startDate(), card.endDate()), eventCardDate, false);

        bindOrganizer(item.organization());
        setDescription(card.about());

        bindLocationView(card);
    }

}
