// Stand-in for the app's backend (the Brivivel hub server), written from the app's calls (see RpcApi, RpcApiClient,
// RpcHeaders, RpcResponseCallback, SessionManager, AccessManager).
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * JSON-RPC 2.0 over HTTP: {@code POST /rpc} with {"jsonrpc":"2.0","id":n,"method":name,"params":[...]}; answers 200
 * {"jsonrpc","id","result"} or 500 {"jsonrpc","id","error":{"code","message","payload"}}; a private app without the
 * right x-brivivel-access-code answers 403 "Invalid Access Code". {@code GET /files/<name>} serves the images (and the
 * PDF documents) that the data names,
 * {@code GET /tickets/<eventId>} an event's ticket page (its card's buttonLink). {@code POST /keen/...} keeps the
 * app's analytics events. {@code POST /upload} with a session
 * keeps a PNG or JPEG image and answers {"url"} under /files/.
 */
public class BackendServer {

    /** One RPC method. */
    public interface Handler {
        JsonNode handle(RpcCall call) throws RpcException;
    }

    public static final int DEFAULT_PORT = 8079;

    public static final String HEADER_APP = "x-kitapps-application-id";
    public static final String HEADER_EVENT = "x-kitapps-application-event";
    public static final String HEADER_SESSION = "x-kitapps-application-session";
    public static final String HEADER_DEVICE = "x-kitapps-application-instance";
    public static final String HEADER_ACCESS = "x-brivivel-access-code";

    /** Calls made without a session, and answered for private apps without the access code. */
    public static final Set<String> SESSIONLESS = Set.of("device.registerWithSession", "device.restoreSession");

    public final Store store;
    private final ObjectMapper mapper;
    private final Map<String, Handler> methods = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    public volatile boolean verbose;

    private BackendServer(int port, ObjectMapper mapper, Store store) throws IOException {
        this.mapper = mapper;
        this.store = store;
        new Handlers(store).register(methods);
        new AccountHandlers(store).register(methods);
        new ProfileHandlers(store).register(methods);
        new SessionHandlers(store).register(methods);
        new AttendeeHandlers(store).register(methods);
        new NotifyHandlers(store).register(methods);
        new TimelineHandlers(store).register(methods);
        new ChatHandlers(store).register(methods);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/rpc", this::rpc);
        http.createContext("/files/", this::file);
        http.createContext("/upload", this::upload);
        http.createContext("/account/", this::accountLink);
        http.createContext("/tickets/", this::ticketPage);
        http.createContext("/keen/", this::keenEvent);
        http.setExecutor(executor);
        http.start();
    }

    /** Loads the seed and starts on {@code port} (0 = any free port). */
    public static BackendServer start(int port) {
        try {
            ObjectMapper mapper = new ObjectMapper();
            return new BackendServer(port, mapper, Store.load(mapper));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        server.verbose = true;
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Brivivel backend stand-in on " + server.baseUrl() + " (apps: " + server.store.apps.keySet() + ")");
        new CountDownLatch(1).await();
    }

    // --- /rpc --------------------------------------------------------------------------------------------

    private void rpc(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonNode request;
            try (InputStream in = exchange.getRequestBody()) {
                request = mapper.readTree(in);
            } catch (IOException e) {
                request = null;
            }
            if (request == null || !request.isObject()) {
                sendError(exchange, null, new RpcException(RpcException.PARSE_ERROR, "Parse error"));
                return;
            }
            JsonNode id = request.get("id");
            String method = request.path("method").asText("");
            try {
                JsonNode result = call(exchange, method, request.get("params"));
                if (result == null) {
                    return; // answered already (403)
                }
                ObjectNode answer = mapper.createObjectNode().put("jsonrpc", "2.0");
                answer.set("id", id);
                answer.set("result", withFileUrls(result, exchange));
                log(method + " -> ok");
                send(exchange, 200, "application/json", mapper.writeValueAsBytes(answer));
            } catch (RpcException e) {
                log(method + " -> " + e.code + " " + e.getMessage());
                sendError(exchange, id, e);
            } catch (RuntimeException e) {
                e.printStackTrace();
                sendError(exchange, id, new RpcException(RpcException.SERVER_ERROR, "Internal error: " + e));
            }
        }
    }

    /** Checks app, access code and session, then runs the method; null when a 403 has been sent. */
    private JsonNode call(HttpExchange exchange, String method, JsonNode params) throws RpcException, IOException {
        Handler handler = methods.get(method);
        if (handler == null) {
            throw new RpcException(RpcException.METHOD_NOT_FOUND, "Method not found: " + method);
        }
        if (params != null && !params.isNull() && !params.isArray()) {
            throw RpcException.badParams("params must be an array");
        }
        String appId = header(exchange, HEADER_APP);
        Store.App app = appId == null ? null : store.apps.get(appId);
        if (app == null) {
            throw new RpcException(RpcException.UNKNOWN_APP, "Unknown application: " + appId);
        }
        if (app.isPrivate && !SESSIONLESS.contains(method)
                && (app.accessHash == null || !app.accessHash.equalsIgnoreCase(header(exchange, HEADER_ACCESS)))) {
            log(method + " -> 403 Invalid Access Code");
            send(exchange, 403, "text/plain", "Invalid Access Code".getBytes(StandardCharsets.UTF_8));
            return null;
        }
        Store.Session session = null;
        if (!SESSIONLESS.contains(method)) {
            String sessionId = header(exchange, HEADER_SESSION);
            session = sessionId == null ? null : store.sessions.get(sessionId);
            if (session == null || !session.appId.equals(app.id)) {
                throw new RpcException(RpcException.INVALID_SESSION, "Invalid session");
            }
        }
        ArrayNode args = params instanceof ArrayNode ? (ArrayNode) params : mapper.createArrayNode();
        RpcCall call = new RpcCall(method, args, app, header(exchange, HEADER_EVENT), header(exchange, HEADER_DEVICE), session);
        JsonNode result = handler.handle(call);
        return result == null ? NullNode.getInstance() : result;
    }

    private void sendError(HttpExchange exchange, JsonNode id, RpcException e) throws IOException {
        ObjectNode answer = mapper.createObjectNode().put("jsonrpc", "2.0");
        answer.set("id", id);
        ObjectNode error = answer.putObject("error").put("code", e.code).put("message", e.getMessage());
        if (e.payload != null) {
            error.set("payload", e.payload);
        }
        send(exchange, 500, "application/json", mapper.writeValueAsBytes(answer));
    }

    /** Data keeps image and ticket URLs as "/files/x" and "/tickets/x"; answers carry them absolute, on the host the caller used. */
    private JsonNode withFileUrls(JsonNode result, HttpExchange exchange) {
        String host = header(exchange, "Host");
        String base = host == null ? baseUrl() : "http://" + host;
        return absolutize(result.deepCopy(), base);
    }

    private static JsonNode absolutize(JsonNode node, String base) {
        if (node.isObject()) {
            Iterator<Map.Entry<String, JsonNode>> fields = node.fields();
            while (fields.hasNext()) {
                Map.Entry<String, JsonNode> field = fields.next();
                field.setValue(absolutize(field.getValue(), base));
            }
        } else if (node.isArray()) {
            ArrayNode array = (ArrayNode) node;
            for (int i = 0; i < array.size(); i++) {
                array.set(i, absolutize(array.get(i), base));
            }
        } else if (node.isTextual() && (node.textValue().startsWith("/files/") || node.textValue().startsWith("/tickets/"))) {
            return TextNode.valueOf(base + node.textValue());
        }
        return node;
    }

    // --- /files ------------------------------------------------------------------------------------------

    private void file(HttpExchange exchange) throws IOException {
        try (exchange) {
            String name = exchange.getRequestURI().getPath().substring("/files/".length());
            byte[] uploaded = store.uploads.get(name);
            if (uploaded != null) {
                send(exchange, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", uploaded);
                return;
            }
            if ("GET".equals(exchange.getRequestMethod()) && name.endsWith(".pdf") && store.files.contains(name)) {
                send(exchange, 200, "application/pdf", pdf(name));
                return;
            }
            if (!"GET".equals(exchange.getRequestMethod()) || !name.endsWith(".png") || !store.files.contains(name)) {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, "image/png", name.startsWith("barcode-") ? Pngs.barcode(name.substring(8, name.length() - 4)) : Pngs.png(name));
        }
    }

    /** A one-page PDF document (the items' documents) that shows its name. */
    static byte[] pdf(String name) {
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 << /Type /Font /Subtype /Type1 /BaseFont /Helvetica >> >> >> >>",
                null};
        String text = "BT /F1 24 Tf 72 760 Td (" + name.replaceAll("[()\\\\]", "") + ") Tj ET";
        objects[3] = "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream";
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 5\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 5 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // --- /upload: the app's images ------------------------------------------------------------------------------

    private void upload(HttpExchange exchange) throws IOException {
        try (exchange) {
            String sessionId = header(exchange, HEADER_SESSION);
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String type = body.length > 3 && (body[0] & 0xff) == 0x89 && body[1] == 'P' ? "png"
                    : body.length > 3 && (body[0] & 0xff) == 0xff && (body[1] & 0xff) == 0xd8 ? "jpg" : null;
            if (!"POST".equals(exchange.getRequestMethod()) || sessionId == null || !store.sessions.containsKey(sessionId)) {
                send(exchange, 403, "text/plain", "Invalid session".getBytes(StandardCharsets.UTF_8));
            } else if (type == null) {
                log("/upload -> 415");
                send(exchange, 415, "text/plain", "Not an image".getBytes(StandardCharsets.UTF_8));
            } else {
                String name = "upload-" + (store.uploads.size() + 1) + "." + type;
                store.uploads.put(name, body);
                String host = header(exchange, "Host");
                String url = (host == null ? baseUrl() : "http://" + host) + "/files/" + name;
                log("/upload -> " + url);
                send(exchange, 200, "application/json", mapper.writeValueAsBytes(mapper.createObjectNode().put("url", url)));
            }
        }
    }

    // --- /tickets: the events' ticket pages --------------------------------------------------------------------

    private void ticketPage(HttpExchange exchange) throws IOException {
        try (exchange) {
            String eventId = exchange.getRequestURI().getPath().substring("/tickets/".length());
            Store.Event event = store.apps.values().stream().map(app -> app.events.get(eventId))
                    .filter(e -> e != null).findFirst().orElse(null);
            if (event == null) {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonNode card = event.json.path("card");
            String page = "<html><body><h1>Tickets: " + card.path("name").asText() + "</h1><p>"
                    + card.path("venue").asText() + ", " + card.path("address").asText() + "</p></body></html>";
            send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    // --- /keen: the analytics events of the app (Keen IO's API) ----------------------------------------------

    /**
     * POST /keen/3.0/projects/&lt;project&gt;/events/&lt;collection&gt; with an event (JSON object) and the project's write key
     * as Authorization keeps the event in Store.keenEvents with its "collection"; answers 201 {"created":true}.
     */
    private void keenEvent(HttpExchange exchange) throws IOException {
        try (exchange) {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            JsonNode event;
            try (InputStream in = exchange.getRequestBody()) {
                event = mapper.readTree(in);
            }
            // Any non-null Authorization header is accepted and the project segment of the path is
            // ignored in this stub, unlike Keen IO, which rejects a write key that is not valid
            // for the project.
            if (!"POST".equals(exchange.getRequestMethod()) || parts.length != 7 || !"events".equals(parts[5])
                    || !(event instanceof ObjectNode) || exchange.getRequestHeaders().getFirst("Authorization") == null) {
                send(exchange, 400, "application/json", "{\"message\":\"Bad request\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            ((ObjectNode) event).put("collection", parts[6]);
            store.keenEvents.add((ObjectNode) event);
            send(exchange, 201, "application/json", "{\"created\":true}".getBytes(StandardCharsets.UTF_8));
        }
    }

    // --- /account: the links of the hub's e-mails -----------------------------------------------------------

    /**
     * GET /account/activate/&lt;token&gt; verifies the profile's e-mail: {"result":"OK"}, or {"error":"Token is expired"}
     * for a used or unknown link. GET /account/reset/&lt;token&gt;?password=p sets a new password the same way.
     */
    private void accountLink(HttpExchange exchange) throws IOException {
        try (exchange) {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            String query = exchange.getRequestURI().getQuery();
            Store.Mail mail = parts.length == 4 ? store.useLink(parts[2], parts[3]) : null;
            Store.Profile profile = mail == null ? null : store.profiles.get(mail.profileId);
            ObjectNode answer = mapper.createObjectNode();
            if (profile == null) {
                answer.put("error", "Token is expired");
            } else if (Store.LINK_ACTIVATE.equals(mail.kind)) {
                profile.json.put("verified", "verified");
                answer.put("result", "OK");
            } else if (query != null && query.startsWith("password=")) {
                profile.password = java.net.URLDecoder.decode(query.substring("password=".length()), StandardCharsets.UTF_8);
                answer.put("result", "OK");
            } else {
                answer.put("error", "password is missing");
            }
            log(exchange.getRequestURI().getPath() + " -> " + answer);
            send(exchange, 200, "application/json", mapper.writeValueAsBytes(answer));
        }
    }

    // --- helpers -----------------------------------------------------------------------------------------

    private static String header(HttpExchange exchange, String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void log(String line) {
        if (verbose) {
            System.out.println(line);
        }
    }
}
