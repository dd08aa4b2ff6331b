/*
 * Names the organization whose card should be shown, kept as an id string only.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.events.EventOrganizer;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class OrganizationCardParams implements ContentParams {
    public abstract String organizationId();

    /**
     * Takes only the organizer's id, so nothing else from the EventOrganizer is carried.
     */
    public static OrganizationCardParams create(EventOrganizer eventOrganizer) {
        return create(eventOrganizer.id());
    }

    public static OrganizationCardParams create(String organizationId) {
        return new AutoValue_OrganizationCardParams(organizationId);
    }
}
