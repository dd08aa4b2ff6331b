/*
 * Routes a debounced button tap to the map fragment's onMapClick handler; the binding argument is
 * discarded and the view that was tapped plays no part.
 */
package app.fragments.maps.listeners;

import android.view.View;

import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ShowMapClickListener extends DebouncingOnClickListener {

    public final MapFeatureFragment fragment;

    public ShowMapClickListener(MapFeatureFragment_ViewBinding target, MapFeatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onMapClick();
    }
}
