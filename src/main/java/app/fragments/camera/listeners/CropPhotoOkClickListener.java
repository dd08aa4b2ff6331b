/*
 * Passes a click on the crop screen's confirm control to CropPhotoFragment.onPhotoOk.
 * ButterKnife's debouncing base class drops a second tap that comes before clicks are re-enabled.
 */
package app.fragments.camera.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.camera.CropPhotoFragment;
import com.brivivel.android.app.fragments.camera.CropPhotoFragment_ViewBinding;

public class CropPhotoOkClickListener extends DebouncingOnClickListener {

    public final CropPhotoFragment fragment;

    public CropPhotoOkClickListener(CropPhotoFragment_ViewBinding binding, CropPhotoFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onPhotoOk();
    }
}
