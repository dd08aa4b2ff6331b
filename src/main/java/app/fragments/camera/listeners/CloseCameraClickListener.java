/*
 * Forwards a click on the camera's close control to PhotoCameraFragment.onCloseClick. The
 * ButterKnife debouncing base class drops any repeat click that arrives before the main thread
 * re-enables clicks.
 */
package app.fragments.camera.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.camera.PhotoCameraFragment;
import com.brivivel.android.app.fragments.camera.PhotoCameraFragment_ViewBinding;

public class CloseCameraClickListener extends DebouncingOnClickListener {

    public final PhotoCameraFragment fragment;

    public CloseCameraClickListener(PhotoCameraFragment_ViewBinding binding, PhotoCameraFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onCloseClick();
    }
}
