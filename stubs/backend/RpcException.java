// Stand-in for the app's backend (the Brivivel hub server), written from the app's calls (see RpcApi, SessionManager).
package backend;

import com.fasterxml.jackson.databind.node.ObjectNode;

/** A JSON-RPC error answer: HTTP 500 with {"error":{"code","message","payload"}}. */
public class RpcException extends Exception {

    private static final long serialVersionUID = 1L;

    public static final int PARSE_ERROR = -32700;
    public static final int METHOD_NOT_FOUND = -32601;
    public static final int INVALID_PARAMS = -32602;
    /** "Registration is closed", "Permission denied" (checked by the app). */
    public static final int SERVER_ERROR = -32603;
    /** "Email verification required" with payload.organizerEmail (checked by the app). */
    public static final int EMAIL_VERIFICATION = -32610;
    /** Unknown session id: the app forgets its session and restores one (DefaultSessionUpdater). */
    public static final int INVALID_SESSION = -32000;
    public static final int UNKNOWN_DEVICE = -32001;
    public static final int NOT_LOGGED_IN = -32002;
    public static final int UNKNOWN_APP = -32003;
    public static final int NOT_ATTENDEE = -32004;

    public final int code;
    public final ObjectNode payload;

    public RpcException(int code, String message) {
        this(code, message, null);
    }

    public RpcException(int code, String message, ObjectNode payload) {
        super(message);
        this.code = code;
        this.payload = payload;
    }

    public static RpcException badParams(String message) {
        return new RpcException(INVALID_PARAMS, message);
    }
}
