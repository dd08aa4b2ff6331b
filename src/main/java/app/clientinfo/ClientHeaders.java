/*
 * A map whose constructor preloads fixed platform and build entries.
 */
package app.clientinfo;

import java.util.HashMap;

public final class ClientHeaders extends HashMap<String, Object> {
    public ClientHeaders() {
        put("platform", "Android");
        put("build", "v2.8.1.2");
    }
}
