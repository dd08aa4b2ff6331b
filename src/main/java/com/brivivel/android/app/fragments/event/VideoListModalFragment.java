/*
 * Shows a video gallery, passed in as navigation parameters, as a list titled with the gallery's
 * name, and opens a tapped video's URL. onCreate reads the VideoGalleryFeature from
 * VideoGalleryParams and sets up the title. onViewCreated builds an adapter with this fragment as
 * the click listener. onItemClick reports the tap through keenHelper before opening the video.
 */
package com.brivivel.android.app.fragments.event;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.OnItemClickListener;
import com.brivivel.android.app.adapters.gallery.VideoListAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.Video;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.VideoGalleryParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.outline.FragmentViews;

public class VideoListModalFragment extends BaseAppFragment implements
        OnItemClickListener<Video>,
        ParametrizedFragment<VideoGalleryParams>,
        AppStageInjectable {

    public RecyclerView videoList;

    /**
     * Set in onCreate from the parameters; onViewCreated and onItemClick assume it is set.
     */
    public VideoGalleryFeature videoGalleryFeature;

    public KeenHelper keenHelper;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_gallery;
    }

    @Override
    public String getTitle(Context context) {
        // The fallback string is used while the feature is still null.
        return videoGalleryFeature != null ? videoGalleryFeature.name() : context.getString(R.string.gallery);
    }

    @Override
    public void injectMembers(AppStageComponent appStage) {
        appStage.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before setupTitle(this), so a title lookup made by that call finds the gallery
        // name.
        videoGalleryFeature = getParams(this).videoGalleryFeature();

        getBaseActivity().setupTitle(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The result is kept in the inherited removeOnDestroyView field; videoList must be set by
        // this point for the adapter to be attached.
        removeOnDestroyView = FragmentViews.bind(this, this);

        final VideoListAdapter adapter = new VideoListAdapter();
        adapter.setOnItemClickListener(this);
        // Data and listener are in place before the adapter reaches the list.
        adapter.setData(videoGalleryFeature.getItems());
        videoList.setAdapter(adapter);
    }

    @Override
    public void onItemClick(Video item) {
        // The feature id fills both the first and fourth arguments, around the video's type and
        // id.
        keenHelper.reportObjectDetails(
                videoGalleryFeature.id(),
                item.type(),
                item.id(),
                videoGalleryFeature.id(),
                "feature");

        IntentUtils.openVideo(getContext(), item.url());
    }
}
