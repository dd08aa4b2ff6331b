/*
 * Picasso callback for the splash image. The activity's loading text is hidden once the image
 * loads and is made visible if loading fails.
 */
package app.main;

import android.view.View;

import com.brivivel.android.app.activities.SplashActivity;
import com.squareup.picasso.Callback;

public class SplashImageCallback implements Callback {
    public final SplashActivity activity;


    public SplashImageCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override public void onSuccess() {
        activity.loadingTextView.setVisibility(View.GONE);
    }

    @Override public void onError() {
        activity.loadingTextView.setVisibility(View.VISIBLE);
    }
}
