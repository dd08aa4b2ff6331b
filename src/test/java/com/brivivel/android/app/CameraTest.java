/*
 * Drives the photo screen end to end under Robolectric. Each test logs a verified profile in and
 * opens the profile form from the main screen's avatar menu. It then walks the photo screen's
 * camera, crop or file-picking path. The shared takePhoto helper grants the camera and storage
 * permissions, waits for the preview, shoots, waits for a loaded crop, attaches it and passes the
 * finished screen's result back to the caller. ChatTest reuses that helper for a group's picture.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.activities.PhotoActivity;
import com.brivivel.android.app.fragments.camera.CropPhotoFragment;
import com.brivivel.android.app.fragments.camera.PhotoCameraFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.Supplier;

import backend.Store;

/** Job 46: the photo screen takes a photo with the camera, crops it, and hands it to the screen that asked. */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    /**
     * Runs after every test, passed or failed, so that a screen left open cannot receive the next
     * test's taps or results.
     */
    @After
    public void settle() {
        AppDriver.closeScreens();
    }

    @Test
    public void aPhotoTakenAndCroppedToASquareBecomesTheNewAvatar() {
        Store.Profile ines = AppDriver.verifiedProfile("ines@example.org", "Ines");
        Activity edit = editProfile("ines@example.org");
        // The avatar view opens the photo screen. When takePhoto returns, the cropped photo has
        // already been handed back to this form.
        takePhoto(edit, R.id.avatar_image_view);
        // Lets the form apply the returned photo before the toolbar's submit item is triggered.
        AppDriver.idle();
        ((Toolbar) edit.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.submit, 0);
        // The badge's icon becomes an upload path only once the submit has reached the backend, so
        // the test waits on the profile's JSON rather than on the screen.
        AppDriver.waitFor("the saved avatar", () -> ines.json.path("badge").path("attrs").path("icon").asText().contains("/files/upload-"));
        String icon = ines.json.path("badge").path("attrs").path("icon").asText();
        // The upload key is the icon path after its last slash. For "…/files/upload-x" that is
        // "upload-x", the key under which the backend stored the bytes.
        byte[] upload = AppDriver.startBackend().store.uploads.get(icon.substring(icon.lastIndexOf('/') + 1));
        Bitmap avatar = BitmapFactory.decodeByteArray(upload, 0, upload.length);
        // The camera's frame is 480 by 640, so the avatar passes only if the crop cut it to equal
        // width and height.
        assertEquals("a square crop of the 480x640 photo", avatar.getWidth(), avatar.getHeight());
    }

    @Test
    public void aRefusedCameraShowsHowToAllowItAndACancelledCropGoesBackToTheCamera() {
        AppDriver.verifiedProfile("eli@example.org", "Eli");
        Activity edit = editProfile("eli@example.org");
        // Permissions are not granted first here, so the photo screen starts without camera
        // access.
        AppDriver.tap(edit.findViewById(R.id.avatar_image_view));
        // The tap only starts an intent. It is taken from the application's started activities and
        // started by the driver.
        Activity photo = AppDriver.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        PhotoCameraFragment camera = (PhotoCameraFragment) AppDriver.content(photo);
        // Without camera permission the shutter button is disabled.
        assertFalse(camera.photoBtn.isEnabled());
        // The permission request is also recorded as a started activity. It is consumed here so it
        // is not mistaken for a screen later.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the system's permission dialog
        ShadowActivity.PermissionsRequest asked = shadowOf(photo).getLastRequestedPermission();
        // Answers the last request with two denials, one for each permission asked (camera and
        // storage, the pair granted further down).
        photo.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The fragment reads the permission state when resumed, so onResume is called directly to
        // make it show its empty state.
        camera.onResume();
        assertEquals(View.VISIBLE, camera.emptyPermissions.getVisibility());
        AppDriver.idle(); // drawn
        assertTrue(AppDriver.shows(photo, photo.getString(R.string.camera_access_denied_title)));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // After the grant, a second resume lets the fragment set the camera up, which enables the
        // shutter.
        camera.onResume();
        AppDriver.click(photo, R.id.take_photo);
        AppDriver.waitFor("the photo to crop", () -> AppDriver.content(photo) instanceof CropPhotoFragment);
        AppDriver.idle();
        // Retake on the crop screen swaps back to the camera fragment inside the same activity.
        AppDriver.click(photo, R.id.retake_button);
        AppDriver.waitFor("the camera again", () -> AppDriver.content(photo) instanceof PhotoCameraFragment);
        // Closing from the camera without a photo must finish the screen with RESULT_CANCELED, so
        // the caller gets no image.
        AppDriver.tap(photo.findViewById(R.id.close));
        AppDriver.idle();
        assertTrue(photo.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(photo).getResultCode());
    }

    @Test
    public void aPickedFileThatIsNoPictureIsRefusedAndTheCameraShowsAgain() throws IOException {
        AppDriver.verifiedProfile("ava@example.org", "Ava");
        Activity edit = editProfile("ava@example.org");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Permissions are granted before the click, so the photo screen opens with its camera
        // ready and its pick button usable.
        Activity photo = AppDriver.click(edit, R.id.avatar_image_view);
        AppDriver.tap(photo.findViewById(R.id.pick_photo));
        // Picking goes through a system chooser rather than a direct gallery intent.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A plain text file in the cache directory is returned as the picked file. It cannot be
        // decoded as an image.
        File notes = new File(photo.getCacheDir(), "notes.txt");
        Files.write(notes.toPath(), "plain text".getBytes());
        // Delivers the file's URI as the chooser's OK result, as the system would after a pick.
        shadowOf(photo).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));

        AppDriver.waitFor("the refusal", () -> AppDriver.dialogTexts().contains(photo.getString(R.string.error_unsupported_image_format)));
        // Dismissing the refusal must leave the camera fragment showing, not the crop screen.
        ShadowDialog.getLatestDialog().dismiss();
        AppDriver.idle();
        assertTrue(AppDriver.content(photo) instanceof PhotoCameraFragment);
    }

    /** Opens the photo screen with the caller's view, takes a photo, crops it and hands it back to the caller. */
    static void takePhoto(Activity caller, int viewId) {
        takePhoto(caller, () -> AppDriver.click(caller, viewId));
    }

    /** As {@link #takePhoto(Activity, int)}, with the photo screen opened by the caller's action (such as a menu's item). */
    static void takePhoto(Activity caller, Supplier<Activity> open) {
        // Granting before the screen opens lets the camera fragment start its preview without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity photo = open.get();
        assertTrue(photo instanceof PhotoActivity);
        // The preview counts as ready once the fragment's container holds exactly one child, the
        // camera's view.
        AppDriver.waitFor("the camera's preview", () -> ((PhotoCameraFragment) AppDriver.content(photo)).cameraViewContainer.getChildCount() == 1);

        AppDriver.click(photo, R.id.take_photo);
        // Waits both for the crop fragment and for its image view to hold a drawable, so that
        // attach acts on a loaded photo.
        AppDriver.waitFor("the photo to crop", () -> AppDriver.content(photo) instanceof CropPhotoFragment
                && ((CropPhotoFragment) AppDriver.content(photo)).cropImageView.getDrawable() != null);
        AppDriver.idle();
        AppDriver.tap(photo.findViewById(R.id.attach_button)); // the photo screen closes once the crop is saved
        AppDriver.waitFor("the cropped photo", photo::isFinishing);
        // Passes the finishing photo screen's result to the caller, as onActivityResult would on a
        // device.
        AppDriver.returnResult(photo, caller);
    }

    /**
     * Logs in with the shared demo password and opens the profile form from the avatar container's
     * menu. It returns once the form's avatar view is on screen.
     */
    private static Activity editProfile(String email) {
        Activity main = AppDriver.launch();
        AppDriver.logIn(main, email, "demo1234");
        Activity edit = AppDriver.click(AppDriver.click(main, R.id.avatar_image_container), R.id.edit_profile);
        AppDriver.waitFor("the badge in the form", () -> edit.findViewById(R.id.avatar_image_view).isShown());
        return edit;
    }
}
