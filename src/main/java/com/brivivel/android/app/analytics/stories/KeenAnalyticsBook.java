package com.brivivel.android.app.analytics.stories;

import com.brivivel.android.app.analytics.keen.BaseKeenHelper;

/**
 * The app's book of the Logbook: each logged action goes to the app's analytics (Keen), as
 * {"action": key, params...} in the collection {@value #COLLECTION}.
 */
public class KeenAnalyticsBook extends BaseAnalyticsBook {

    public static final String COLLECTION = "logbook";

    public final BaseKeenHelper keenHelper = new BaseKeenHelper(COLLECTION) {
        @Override
        public String getScope() {
            return BaseKeenHelper.SCOPE_APP;
        }
    };

    @Override
    public void log(String key, String... params) {
        // The action key goes first, e.g. log("open", "id", "7") sends ["action", "open", "id",
        // "7"].
        String[] keyValues = new String[params.length + 2];
        keyValues[0] = "action";
        keyValues[1] = key;
        System.arraycopy(params, 0, keyValues, 2, params.length);
        keenHelper.sendReport(keyValues);
    }
}
