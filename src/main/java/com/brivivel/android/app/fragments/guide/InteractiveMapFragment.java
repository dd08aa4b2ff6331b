/*
 * Shows one floor plan from its params: the map, a title and an optional fixed booth. The map
 * image is downloaded on an IO thread into a cache file keyed by the map id, reused when already
 * present and non-empty, and then handed to InteractiveMapView. Download progress is posted to the
 * main thread through Progress. Booth clicks from the view fill a sliding panel under the map.
 * Cancelling a selection hides the panel, or returns it to the fixed booth.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.InteractiveMapParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.InteractiveMapView;
import com.brivivel.android.app.widget.ProgressLayout;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.File;

import app.guide.listeners.MapImageLoadListener;
import app.guide.listeners.PanelStateChangeListener;
import app.guide.listeners.ProgressSource;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * An interactive floor plan: the map image (downloaded once into the cache, with its progress) with its
 * booths; a booth shows its name and number in the panel below the map. Opened for a booth, the map
 * centers on it.
 */
public class InteractiveMapFragment extends BaseAppFragment implements AppStageInjectable,
        ParametrizedFragment<InteractiveMapParams>, InteractiveMapView.BoothSelectionListener {

    public OkHttpClient mOkHttpClient;
    public KeenHelper mKeenHelper;

    public InteractiveMapView mMapView;
    public SlidingUpPanelLayout mSlidingUpLayout;
    public ListView mBoothContentContainer;
    public TextView mBoothName;
    public TextView mBoothNumber;
    public ViewGroup mSlidingCard;
    public ProgressLayout mProgressLayout;

    public final Progress mProgress = new Progress();

    public InteractiveMap map;
    public String title;
    public Booth fixedBooth;
    /**
     * The booth currently shown in the panel; it is set by showBooth and cleared on cancel.
     */
    public Booth mSelectedBooth;

    /** Shows the download progress of the map image (called on the download thread). */
    public class Progress {
        /**
         * Bound to the main looper, so update can be called from the download thread.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());

        public void update(int percent) {
            handler.post(() -> {
                // The posted update may run after the call has returned; it does nothing while the
                // progress layout is null.
                if (mProgressLayout != null) {
                    mProgressLayout.setProgressCount(percent + "%");
                }
            });
        }
    }

    public static boolean hasFixedBooth(InteractiveMapFragment fragment) {
        return fragment.fixedBooth != null;
    }

    /**
     * On failure a retry listener calls loadMap again with the same key, which shows progress and
     * restarts the download. When the map has no image the url is null, so only an already cached
     * file avoids the error path.
     */
    public static void loadMap(InteractiveMapFragment fragment, String key) {
        fragment.mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        // The cached image lives at cacheDir/maps/<key>.
        File file = new File(new File(fragment.getContext().getCacheDir(), "maps"), key);
        String url = fragment.map.map() != null ? fragment.map.map().getURL() : null;
        fragment.unsubscribeOnDestroyView(Observable.fromCallable(() -> fragment.download(url, file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downloaded -> fragment.showMap(downloaded, key), error -> {
                    fragment.mProgressLayout.setOnRetryClickListener(v -> loadMap(fragment, key));
                    fragment.mProgressLayout.switchState(ProgressLayout.State.ERROR,
                            fragment.getString(R.string.sorry_image_loadin_error));
                }));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_interactive_map;
    }

    @Override
    public String getTitle(Context context) {
        return title;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InteractiveMapParams<Parcelable> params = getParams(this);
        map = params.map();
        // A title in the params takes precedence over the map's own title.
        title = params.title() != null ? params.title() : map.title();
        Parcelable extra = params.extra();
        // Only a Booth extra fixes a booth; null or any other Parcelable means none.
        fixedBooth = extra instanceof Booth ? (Booth) extra : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        mMapView.setBooths(Utils.emptyIfNull(map.booths()));
        mMapView.setBoothSelectionListener(this);
        mSlidingUpLayout.addPanelSlideListener(new PanelStateChangeListener(this));
        // A fixed booth is marked and shown in the panel at once. Without one, the panel stays
        // hidden until a booth is clicked.
        if (fixedBooth != null) {
            mMapView.setFixedBooth(fixedBooth);
            showBooth(fixedBooth);
        } else {
            mSlidingUpLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }

        // The map id is the cache key, so each map is downloaded at most once while its file
        // remains.
        loadMap(this, map.id());
        mKeenHelper.reportObjectDetails(map.id(), map.type(), map.id());
    }

    public File download(String url, File file) throws Exception {
        // A zero-length file counts as missing and is downloaded again.
        if (file.exists() && file.length() > 0) {
            return file;
        }
        // Creates the maps folder on the first download.
        file.getParentFile().mkdirs();
        Response response = mOkHttpClient.newCall(new Request.Builder().url(url).build()).execute();
        if (!response.isSuccessful() || response.body() == null) {
            throw new java.io.IOException("Map download failed: " + response.code());
        }
        // The download goes to a ".part" file that is renamed only once complete. An interrupted
        // download therefore never leaves a short file under the name the cache check accepts.
        File partial = new File(file.getPath() + ".part");
        BufferedSink sink = Okio.buffer(Okio.sink(partial));
        try {
            // contentLength is -1 when the size is unknown; the max keeps the total given to
            // ProgressSource at 1 or more.
            sink.writeAll(new ProgressSource(this, response.body().source(), Math.max(1, response.body().contentLength())));
        } finally {
            // The sink and the response are closed even when writing throws.
            sink.close();
            response.close();
        }
        if (!partial.renameTo(file)) {
            throw new java.io.IOException("Can't store the map");
        }
        return file;
    }

    public void showMap(File file, String key) {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        // The listener is registered before setImage, so it is in place before the image starts
        // loading.
        mMapView.setOnImageEventListener(new MapImageLoadListener(this, file, key));
        mMapView.setImage(ImageSource.uri(file.getAbsolutePath()));
    }

    public void showBooth(Booth booth) {
        mSelectedBooth = booth;
        mBoothName.setText(booth.name());
        Utils.setValueOrHide(booth.number(), mBoothNumber, false);
        // Only a hidden panel is raised, to collapsed; an expanded panel stays expanded.
        if (mSlidingUpLayout.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN) {
            mSlidingUpLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    @Override
    public void onBoothClick(Booth booth) {
        // Booths with neither name nor number are ignored: the panel and the selection stay as
        // they were.
        if (TextUtils.isEmpty(booth.name()) && TextUtils.isEmpty(booth.number())) {
            return;
        }
        showBooth(booth);
        mMapView.selectBooth(booth);
        // Centering is given the sliding card's current top position.
        mMapView.centerOnBooth(booth, mSlidingCard.getTop());
    }

    @Override
    public void onSelectionCanceled() {
        mSelectedBooth = null;
        // Without a fixed booth the panel hides. With one, the panel goes back to showing the
        // fixed booth.
        if (fixedBooth == null) {
            mSlidingUpLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        } else {
            showBooth(fixedBooth);
        }
    }

    @Override
    public boolean onBackPressed() {
        // A back press while the panel is expanded only collapses the panel and consumes the
        // event. The null check covers back presses when no view is bound.
        if (mSlidingUpLayout != null && mSlidingUpLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            mSlidingUpLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            return true;
        }
        return super.onBackPressed();
    }
}
