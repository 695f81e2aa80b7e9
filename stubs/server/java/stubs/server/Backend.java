// Stand-in for the app's backend (http://api.shop.example/town/), run in-process by the tests and the start command.
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A local HTTP server that the app reaches as its HTTP proxy: the app's URLs stay
 * http://api.shop.example/town/..., and requests arrive here in absolute form and are routed by
 * path. /town/api/PATH goes to {@link Api}, /town/img/ and /town/page/ to {@link Assets}; any
 * other path answers 404 with a failure envelope.
 */
public final class Backend {

    private static final String API = "/town/api/";
    private static final String IMG = "/town/img/";
    private static final String PAGE = "/town/page/";
    private static final String JSON = "application/json; charset=utf-8";

    private static HttpServer server;
    private static Town town;
    private static final Map<String, Request> lastRequests = new HashMap<>();

    private Backend() {
    }

    /**
     * Starts the server once (127.0.0.1, a free port) and points this JVM's HTTP proxy settings
     * at it; later calls only set the proxy settings again. Returns the port.
     */
    public static int start() {
        return start(0);
    }

    private static synchronized int start(int port) {
        if (server == null) {
            town = Town.load();
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", Backend::handle);
            server.start();
        }
        int bound = server.getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(bound));
        System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]");
        return bound;
    }

    /** Re-seeds the state from the data files and forgets the SMS codes sent and the files uploaded. */
    public static synchronized void reset() {
        town = Town.load();
        lastRequests.clear();
    }

    /** The live state; tests may change it (e.g. state().object("information")). */
    public static synchronized Town state() {
        return town;
    }

    /** The last request the app sent to the endpoint since the last reset, or null; for tests. */
    public static synchronized Request lastRequest(String endpoint) {
        return lastRequests.get(endpoint);
    }

    /** The last SMS code sent to the phone, or null. */
    public static synchronized String smsCode(String phone) {
        return town.smsCodes.get(phone);
    }

    /** Runs the server by hand: optional argument = port (default: a free one). */
    public static void main(String[] args) {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in on 127.0.0.1:" + port
                + " (use it as HTTP proxy for http://api.shop.example/town/)");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            Request request = new Request(exchange);
            String path = request.path;
            if (path.startsWith(API)) {
                synchronized (Backend.class) {
                    lastRequests.put(path.substring(API.length()), request);
                }
                Api.Endpoint endpoint = Api.ENDPOINTS.get(path.substring(API.length()));
                if (endpoint != null) {
                    JsonObject answer;
                    synchronized (Backend.class) {
                        answer = endpoint.answer(request, town);
                    }
                    send(exchange, 200, JSON, answer.toString().getBytes(StandardCharsets.UTF_8));
                    return;
                }
            } else if (path.startsWith(IMG) && path.endsWith(".png")) {
                String name = path.substring(IMG.length(), path.length() - ".png".length());
                byte[] picture;
                synchronized (Backend.class) {
                    picture = Assets.picture(town, name);
                }
                send(exchange, 200, "image/png", picture);
                return;
            } else if (path.startsWith(PAGE) && path.endsWith(".html")) {
                String html;
                synchronized (Backend.class) {
                    html = Assets.page(town, path.substring(PAGE.length(), path.length() - ".html".length()));
                }
                if (html != null) {
                    send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            send(exchange, 404, JSON, Api.fail("no such endpoint: " + path).toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, JSON, Api.fail(e.toString()).toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
