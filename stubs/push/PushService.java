// Stand-in for the push service (Google Cloud Messaging, a host that can't be had): the app's device token, and the
// delivery of a message to the app's receiver as GCM does it, in this process.
package push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out one token per app (package) and delivers a message sent to a token: a broadcast of {@value #ACTION_RECEIVE}
 * to the token's app, with the message's data as extras.
 */
public final class PushService {

    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    /** Token → package of the app that got it. */
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    private PushService() {
    }

    /** The token under which the app receives its messages. */
    public static synchronized String token(Context context) {
        String app = context.getPackageName();
        for (Map.Entry<String, String> token : TOKENS.entrySet()) {
            if (token.getValue().equals(app)) {
                return token.getKey();
            }
        }
        String token = "push-" + UUID.randomUUID();
        TOKENS.put(token, app);
        return token;
    }

    /** Delivers the message to the app of the token; false for a token that this service did not hand out. */
    public static boolean send(Context context, String token, Bundle data) {
        String app = token == null ? null : TOKENS.get(token);
        if (app == null) {
            return false;
        }
        // Delivered at once within this process, unlike Google Cloud Messaging, which passes
        // messages through Google's servers.
        context.sendBroadcast(new Intent(ACTION_RECEIVE).setPackage(app).putExtras(data));
        return true;
    }
}
