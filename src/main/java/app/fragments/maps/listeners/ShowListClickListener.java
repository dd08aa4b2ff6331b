package app.fragments.maps.listeners;

import android.view.View;

import c.a.b_2;

import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment_ViewBinding;

public class ShowListClickListener extends b_2 {

    public final MapFeatureFragment fragment;

    public ShowListClickListener(MapFeatureFragment_ViewBinding target, MapFeatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View p0) {
        fragment.onListClick();
    }
}
