/*
 * Builds the intents that open other apps and the app's own entry screen. Most launchers pass
 * through safeStartActivity, which adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity
 * and turns a missing handler into a toast with the given message. createOpenEventIntent picks the
 * entry activity with AppMetadataHelper.isSocial and starts it as a fresh task.
 * addToContactsIntent fills a new-contact form from badge attributes, leaving out whatever the hub
 * settings hide.
 */
package com.brivivel.android.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/** The intents the app sends to other apps (browser, mail, dialer, maps, contacts) and to its own main screen. */
public final class IntentUtils {

    private IntentUtils() {
    }

    public static Intent createOpenEventIntent(Context context, String appId, String eventId) {
        // Social apps open MainActivity and all others GuideActivity; the helper is given the
        // application context.
        Class<?> mainActivity = new AppMetadataHelper(context.getApplicationContext()).isSocial()
                ? MainActivity.class : GuideActivity.class;
        Intent intent = new Intent(context, mainActivity);
        // CLEAR_TASK together with NEW_TASK drops the existing back stack, so the chosen activity
        // becomes the only one in its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return BaseAppActivity.putArgs(intent, appId, eventId);
    }

    public static void launchMainActivity(Context context) {
        // Passes the build's app id and a null event id.
        context.startActivity(createOpenEventIntent(context, context.getString(R.string.builder_app_id), null));
    }

    public static void openBrowser(Context context, String url) {
        // A null or empty url does nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!url.contains("://")) {
            url = "http://" + url;
        }
        safeStartActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), R.string.cant_find_app_to_open_link);
    }

    public static void openVideo(Context context, String url) {
        // Unlike openBrowser, the url is used exactly as given.
        safeStartActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), R.string.cant_find_app_to_open_link);
    }

    public static void sendEmail(Context context, String email, String subject) {
        // ACTION_SENDTO with a mailto URI limits the handlers to mail apps, and fromParts escapes
        // the address; a subject is added only when it is non-null.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        safeStartActivity(context, intent, R.string.cant_find_app_to_send_email);
    }

    public static void openMailClient(Context context) {
        // The selector opens the user's mail app itself instead of a compose screen.
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        safeStartActivity(context, intent, R.string.cant_find_app_to_send_email);
    }

    public static void copyEmailToSupport(Context context, String email) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The address serves as both the clip label and the copied text.
        clipboard.setPrimaryClip(ClipData.newPlainText(email, email));
        Toast.makeText(context, R.string.email_copied, Toast.LENGTH_SHORT).show();
    }

    public static void showDialer(Context context, String phone) {
        // ACTION_DIAL only fills in the number in the dialer and does not place the call.
        safeStartActivity(context, new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)), R.string.cant_find_app_to_call);
    }

    public static void findLocationOnMap(Context context, String address) {
        // geo:0,0 with a q parameter asks a map app to search for the address; Uri.encode escapes
        // characters such as spaces and commas.
        safeStartActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))),
                R.string.cant_find_app_to_locate);
    }

    public static void openApplicationSettings(Context context) {
        // Opens the system details screen for this package.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        safeStartActivity(context, intent, R.string.cant_find_app_to_open_link);
    }

    public static void safeStartActivity(Context context, Intent intent, int errorMessageRes) {
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, errorMessageRes, Toast.LENGTH_SHORT).show();
        }
    }

    /** A new contact filled with the badge's details that the hub settings allow to show. */
    public static Intent addToContactsIntent(HubSettings settings, BadgeAttributes attrs, Drawable photo) {
        // Insert.ACTION with the RawContacts type opens the contacts app's new-contact editor with
        // these fields filled in; the name is put in every case.
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, attrs.name());
        // Each optional detail is added only when it is non-null and the matching hide flag of the
        // hub settings is off.
        if (!settings.hideProfileEmail && attrs.email() != null) {
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL, attrs.email());
        }
        if (!settings.hideProfilePhone && attrs.phone() != null) {
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, attrs.phone());
        }
        if (!settings.hideProfileCompany && attrs.company() != null) {
            intent.putExtra(ContactsContract.Intents.Insert.COMPANY, attrs.company());
        }
        if (!settings.hideProfilePosition && attrs.position() != null) {
            intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, attrs.position());
        }
        if (!settings.hideProfileLocation && attrs.address() != null) {
            intent.putExtra(ContactsContract.Intents.Insert.POSTAL, attrs.address());
        }
        // Website and photo have no plain Insert extra, so they go as data rows in the DATA list,
        // which is attached even when empty.
        ArrayList<ContentValues> data = new ArrayList<>();
        if (!settings.hideProfileWebsite && attrs.website() != null) {
            ContentValues website = new ContentValues();
            website.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE);
            website.put(ContactsContract.CommonDataKinds.Website.URL, attrs.website());
            data.add(website);
        }
        if (photo != null) {
            Bitmap bitmap = Utils.drawableToBitmap(photo);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // PNG is lossless, so the quality of 100 is ignored; the encoded bytes become the
            // contact's photo row.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            ContentValues picture = new ContentValues();
            picture.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
            picture.put(ContactsContract.CommonDataKinds.Photo.PHOTO, bytes.toByteArray());
            data.add(picture);
        }
        intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, data);
        return intent;
    }
}
