package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.AbstractFeature;

/**
 * Navigation entry: Scanning the badge barcode of a contact (in an event).
 */
public class ContactScanFeature extends AbstractFeature {

    public static final String FEATURE_ID = "contact_scan";
    public static final String FEATURE_ICON = "contact_scan";

    public ContactScanFeature(Context context) {
        // Only the id, the localized label and the icon are set. The other arguments stay null, as
        // for the other navigation entries.
        super(FEATURE_ID, null, context.getString(R.string.contact_scan),
                FEATURE_ICON, null, null);
    }

}
