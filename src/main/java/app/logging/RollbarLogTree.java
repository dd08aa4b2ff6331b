/*
 * Timber tree that forwards error-priority logs to Rollbar. It drops logs below error level,
 * errors the application reports as ignored through isIgnoredError, and any message logged while
 * Rollbar is not initialized. Otherwise it sends the throwable, the message and the application's
 * error report data at ERROR level.
 */
package app.logging;

import android.util.Log;

import com.brivivel.android.app.BaseBrivivelApplication;

import com.rollbar.android.Rollbar;
import com.rollbar.api.payload.data.Level;

import java.util.Map;
import timber.log.Timber;

public class RollbarLogTree extends Timber.Tree {
    public final BaseBrivivelApplication application;

    public RollbarLogTree(BaseBrivivelApplication application) {
        this.application = application;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (priority == Log.ERROR && !BaseBrivivelApplication.isIgnoredError(application, t) && Rollbar.isInit()) {
            // Look up the initialized reporter instance; warn if it is not set up yet
            Rollbar rollbar;
            if (Rollbar.isInit()) {
                rollbar = Rollbar.instance();
            } else {
                Log.w("Rollbar", "Attempt to access Rollbar.instance() before initialization.");
                rollbar = null;
            }
            // The extra context for each report is fetched from the application at the moment of
            // logging.
            Map<String, Object> data = application.getErrorReportData();
            rollbar.log(t, data, message, Level.ERROR, false);
        }
    }
}
