/*
 * Starts an intent from a host activity, either as a plain launch or as a launch that reports a
 * result back to that activity.
 */
package app.navigation;

import android.content.Intent;
import android.os.Bundle;

import com.brivivel.android.app.activities.base.BaseAppActivity;

public class ActivityContextSwitcher extends BaseContextSwitcher {

    public ActivityContextSwitcher(final BaseAppActivity activity) {
        super(activity);
    }

    @Override
    public void launch(final Integer requestCode, final Intent intent, final Bundle bundle) {
        // A null request code means no result is wanted; any non-null code, including 0, starts
        // the activity for a result.
        if (requestCode != null) {
            activity.startActivityForResult(intent, requestCode, bundle);
        } else {
            activity.startActivity(intent, bundle);
        }
    }
}
