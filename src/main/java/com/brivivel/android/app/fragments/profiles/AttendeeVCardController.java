/*
 * Builds a contact insert intent from an attendee's badge attributes. It starts the intent at
 * once, or, when the attendee has a photo, hands it to a Picasso target instead. Each optional
 * field is left out when the hub settings hide it, and with null settings every field is included.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.IntentUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

import app.client.ui.common.listeners.profiles.VCardPhotoTarget;

/**
 * Saves an attendee as a contact of the phone: opens the contacts app with the attendee's name, company,
 * position, contacts and photo (fields the hub hides are left out).
 */
public class AttendeeVCardController {

    /** Keeps the photo target until the photo is loaded (Picasso only holds it weakly). */
    public Target photoTarget;

    public void saveContact(BaseAppActivity activity, Attendee attendee, HubSettings settings) {
        BadgeAttributes attrs = attendee.badge().attrs();
        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
        // The name is always put. Company, position, email, phone and address each go in unless
        // their hide flag is set.
        intent.putExtra(ContactsContract.Intents.Insert.NAME, attrs.name());
        if (settings == null || !settings.hideProfileCompany) {
            intent.putExtra(ContactsContract.Intents.Insert.COMPANY, attrs.company());
        }
        if (settings == null || !settings.hideProfilePosition) {
            intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, attrs.position());
        }
        if (settings == null || !settings.hideProfileEmail) {
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL, attrs.email());
        }
        if (settings == null || !settings.hideProfilePhone) {
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, attrs.phone());
        }
        if (settings == null || !settings.hideProfileLocation) {
            intent.putExtra(ContactsContract.Intents.Insert.POSTAL, attrs.address());
        }

        // Holds contact rows for which the insert intent has no plain extra. Only a website row is
        // added here, and only when it is non-empty and not hidden.
        ArrayList<ContentValues> entries = new ArrayList<>();
        if (!TextUtils.isEmpty(attrs.website()) && (settings == null || !settings.hideProfileWebsite)) {
            ContentValues website = new ContentValues();
            website.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE);
            website.put(ContactsContract.CommonDataKinds.Website.URL, attrs.website());
            entries.add(website);
        }
        // The DATA extra is set even when the list is empty.
        intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, entries);

        // With an icon, this method does not start the intent itself: the target receives the
        // entries, the activity and the intent, and is kept in photoTarget while the image loads.
        // Without one, the intent starts at once through safeStartActivity with the string
        // resource for the failure case.
        if (!TextUtils.isEmpty(attrs.icon())) {
            photoTarget = new VCardPhotoTarget(this, entries, activity, intent);
            Picasso.with(activity).load(attrs.icon()).into(photoTarget);
        } else {
            IntentUtils.safeStartActivity(activity, intent, R.string.cant_find_app_to_save_contact);
        }
    }
}
