package app.logging;

import android.util.Log;

import com.brivivel.android.app.BaseBrivivelApplication;

import d.n.b.b.a.e_2;

import java.util.Map;
import timber.log.Timber;

public class RollbarLogTree extends Timber.Tree {
    public final BaseBrivivelApplication application;

    public RollbarLogTree(BaseBrivivelApplication application) {
        this.application = application;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (priority == Log.ERROR && !BaseBrivivelApplication.isIgnoredError(application, t) && d.n.a.a_2.a()) {
            // Look up the initialized reporter instance; warn if it is not set up yet
            d.n.a.a_2 rollbar;
            if (d.n.a.a_2.a()) {
                rollbar = d.n.a.a_2.d;
            } else {
                Log.w("Rollbar", "Attempt to access Rollbar.instance() before initialization.");
                rollbar = null;
            }
            Map<String, Object> data = application.getErrorReportData();
            rollbar.a.a(t, data, message, e_2.ERROR, false);
        }
    }
}
