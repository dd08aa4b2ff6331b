/*
 * Picasso target that finishes a contact export. When the attendee photo arrives, it is
 * JPEG-encoded and appended as a photo data row to the shared list of contact rows, and then the
 * prepared intent is started. If the image fails to load, the same intent is started with no photo
 * row, so the export goes on either way.
 */
package app.client.ui.common.listeners.profiles;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.ContactsContract;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.profiles.AttendeeVCardController;
import com.brivivel.android.app.utils.IntentUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.tkac.confotzn9q.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class VCardPhotoTarget implements Target {

    /**
     * Raw list of ContentValues rows, changed in place; the added photo row reaches the intent
     * only if the intent carries this same list object.
     */
    public final ArrayList vCardEntries;
    public final BaseAppActivity activity;
    public final Intent intent;

    public VCardPhotoTarget(AttendeeVCardController controller, ArrayList vCardEntries, BaseAppActivity activity, Intent intent) {
        this.vCardEntries = vCardEntries;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onBitmapLoaded(Bitmap photo, Picasso.LoadedFrom from) {
        ContentValues photoValues = new ContentValues();
        photoValues.put(ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 75 out of 100; the whole encoded image is held in memory as one byte array
        // before it is stored in the row.
        photo.compress(Bitmap.CompressFormat.JPEG, 75, stream);
        byte[] bytes = stream.toByteArray();
        photoValues.put(ContactsContract.CommonDataKinds.Photo.PHOTO, bytes);
        // The row must be added before the intent starts, since starting it is the last step.
        vCardEntries.add(photoValues);

        IntentUtils.safeStartActivity(activity, intent,
                R.string.cant_find_app_to_save_contact);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        IntentUtils.safeStartActivity(activity, intent,
                R.string.cant_find_app_to_save_contact);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }
}
