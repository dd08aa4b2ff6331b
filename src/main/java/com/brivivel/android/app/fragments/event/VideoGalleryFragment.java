/*
 * Lists the videos of a VideoGalleryFeature, with search turned off, and opens a tapped video's
 * URL. The adapter is made in onCreate with this fragment as its click listener, attached in
 * onViewCreated, and filled through bindFeature and loadGallery. onItemClick reports the tap
 * through keenHelper using the inherited featureId, then hands the URL to IntentUtils.openVideo.
 */
package com.brivivel.android.app.fragments.event;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.OnItemClickListener;
import com.brivivel.android.app.adapters.gallery.VideoListAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Video;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.brivivel.android.app.utils.IntentUtils;

public class VideoGalleryFragment extends AbstractFeatureFragment implements OnItemClickListener<Video> {
    public RecyclerView videoList;

    /**
     * Created in onCreate, so loadGallery and bindFeature dereference null if called earlier.
     */
    public VideoListAdapter adapter;

    public KeenHelper keenHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSearchType(AbstractSearchableFragment.SearchType.NONE);
        adapter = new VideoListAdapter();
        // The fragment itself handles taps, through onItemClick.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hooks the inherited createAdapterObserver's observer onto the adapter before it is
        // attached to the list.
        adapter.registerAdapterDataObserver(createAdapterObserver(adapter));
        videoList.setAdapter(adapter);
    }

    public void loadGallery(VideoGalleryFeature feature) {
        adapter.setData(feature.getItems());
    }

    @Override
    public void bindFeature(Feature feature, AppStageConfig config) {
        // Throws ClassCastException if the feature is not a VideoGalleryFeature.
        loadGallery((VideoGalleryFeature) feature);
    }

    @Override
    public void onItemClick(Video item) {
        // Uses the inherited featureId for both the first and fourth arguments, whereas
        // PhotoGalleryFragment reads the id from the feature itself.
        keenHelper.reportObjectDetails(featureId, item.type(), item.id(), featureId, "feature");
        // The tap is reported before the video is opened.
        IntentUtils.openVideo(getContext(), item.url());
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
