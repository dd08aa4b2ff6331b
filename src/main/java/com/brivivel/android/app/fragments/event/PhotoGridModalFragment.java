/*
 * Shows a photo gallery, passed in as navigation parameters, as a four-column grid titled with the
 * gallery's name. onCreate reads the PhotoGalleryFeature from its PhotoGalleryParams and asks the
 * base activity to set up the title. onViewCreated then binds views and builds a fresh adapter
 * from the feature's items. A tap reports the photo through keenHelper and switches to the
 * fullscreen gallery at the tapped index.
 */
package com.brivivel.android.app.fragments.event;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.gallery.PhotosGridAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.FullscreenPhotoGalleryParams;
import com.brivivel.android.app.ui.navigation.params.PhotoGalleryParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.decorators.BetweenGridItemsDecoration;
import com.brivivel.android.app.utils.outline.FragmentViews;

public class PhotoGridModalFragment extends BaseAppFragment implements
        ParametrizedFragment<PhotoGalleryParams>,
        AppStageInjectable {

    public RecyclerView photoGrid;

    public int cellMargin;

    /**
     * Taken from the parameters in onCreate; every later use except getTitle assumes it is
     * non-null.
     */
    public PhotoGalleryFeature photoGalleryFeature;

    public KeenHelper keenHelper;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_gallery;
    }

    @Override
    public String getTitle(Context context) {
        // Falls back to the gallery string while the feature is unset, for instance if the title
        // is asked for before onCreate reads the parameters.
        return photoGalleryFeature != null ? photoGalleryFeature.name() : context.getString(R.string.gallery);
    }

    @Override
    public void injectMembers(AppStageComponent appStage) {
        appStage.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before setupTitle(this), so a title lookup made by that call finds the gallery name
        // rather than the fallback string.
        photoGalleryFeature = getParams(this).photoGalleryFeature();

        getBaseActivity().setupTitle(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The result of FragmentViews.bind is kept in the inherited removeOnDestroyView field;
        // photoGrid and cellMargin must be set by this point for the lines below.
        removeOnDestroyView = FragmentViews.bind(this, this);

        // A new adapter is made on each view creation, unlike PhotoGalleryFragment, which keeps
        // one from onCreate.
        final PhotosGridAdapter adapter = new PhotosGridAdapter();
        photoGrid.addItemDecoration(new BetweenGridItemsDecoration(cellMargin));
        photoGrid.setLayoutManager(new GridLayoutManager(getContext(), 4));

        adapter.setOnItemClickListener((items, photo, index) -> {
            // Passes the feature id as both the first and fourth arguments, with the photo's own
            // type and id between them.
            keenHelper.reportObjectDetails(
                    photoGalleryFeature.id(),
                    photo.type(),
                    photo.id(),
                    photoGalleryFeature.id(),
                    "feature");

            contentSwitcher()
                    .switchContent(ContentTypes.FULLSCREEN_PHOTO_GALLERY, FullscreenPhotoGalleryParams.create(index,
                            photoGalleryFeature));
        });
        // Data is set and the listener attached before the adapter is given to the grid.
        adapter.setData(photoGalleryFeature.getItems());
        photoGrid.setAdapter(adapter);
    }

}
