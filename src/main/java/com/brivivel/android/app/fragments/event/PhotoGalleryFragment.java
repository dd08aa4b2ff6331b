/*
 * Shows the items of a PhotoGalleryFeature as a four-column grid, with search turned off. onCreate
 * makes the adapter and onViewCreated attaches it to the bound grid. bindFeature then hands the
 * feature to loadGallery, which fills the adapter and sets the tap handler, so bindFeature must
 * not run before onCreate. A tap reports the photo through keenHelper and switches content to the
 * fullscreen gallery at the tapped index.
 */
package com.brivivel.android.app.fragments.event;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.gallery.PhotosGridAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.FullscreenPhotoGalleryParams;
import com.brivivel.android.app.widget.decorators.BetweenGridItemsDecoration;

public class PhotoGalleryFragment extends AbstractFeatureFragment {
    /**
     * Set by PhotoGalleryFragment_ViewBinding from the view with id recycler_view, and set back to
     * null when that binding unbinds.
     */
    public RecyclerView photoGrid;

    /**
     * Pixel gap between cells, read by the view binding from photo_grid_between_cell_space and
     * handed to BetweenGridItemsDecoration.
     */
    public int cellMargin;

    /**
     * Created once in onCreate and kept when the view is recreated, so loadGallery and bindFeature
     * dereference null if called before onCreate.
     */
    public PhotosGridAdapter adapter;

    public KeenHelper keenHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new PhotosGridAdapter();
        // Search is turned off here and again by isSearchEnabled returning false.
        setSearchType(AbstractSearchableFragment.SearchType.NONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hooks an observer from the inherited createAdapterObserver onto the adapter, so it hears
        // whatever data changes the adapter announces.
        adapter.registerAdapterDataObserver(createAdapterObserver(adapter));
        photoGrid.addItemDecoration(new BetweenGridItemsDecoration(cellMargin));
        // Four columns: for example, 10 photos lay out as rows of 4, 4 and 2.
        photoGrid.setLayoutManager(new GridLayoutManager(getContext(), 4));
        photoGrid.setAdapter(adapter);
    }

    public void loadGallery(final PhotoGalleryFeature feature) {
        adapter.setData(feature.getItems());
        // Read once, so the listener passes the same id as both the first and fourth arguments of
        // reportObjectDetails.
        final String id = feature.id();
        // The listener captures this feature and passes the adapter-supplied index with it to
        // FullscreenPhotoGalleryParams.create.
        adapter.setOnItemClickListener((items, photo, index) -> {
            keenHelper.reportObjectDetails(id, photo.type(), photo.id(), id, "feature");
            contentSwitcher()
                    .switchContent(ContentTypes.FULLSCREEN_PHOTO_GALLERY, FullscreenPhotoGalleryParams.create(index, feature));
        });
    }

    @Override
    public void bindFeature(Feature feature, AppStageConfig config) {
        // Throws ClassCastException if given any other kind of Feature.
        loadGallery((PhotoGalleryFeature) feature);
    }

    @Override
    public void injectMembers(AppStageComponent stageComponent) {
        stageComponent.inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_gallery;
    }

    @Override
    public boolean isSearchEnabled() {
        return false;
    }
}
