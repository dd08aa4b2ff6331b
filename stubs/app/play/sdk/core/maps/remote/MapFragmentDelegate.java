// Stand-in for Google Play services' maps internals: the lifecycle of a map fragment's delegate.
package app.play.sdk.core.maps.remote;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The lifecycle calls that a map fragment hands to its delegate (Play services' side of the fragment). */
public interface MapFragmentDelegate {

    void onInflate2(Activity activity, Bundle options, Bundle savedInstanceState);

    void onCreate(Bundle savedInstanceState);

    View onCreateView2(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState);

    void onStart2();

    void onResume2();

    void onPause2();

    void onStop2();

    void onDestroyView2();

    void onDestroy2();

    void onLowMemory();

    void onSaveInstanceState2(Bundle savedInstanceState);
}
