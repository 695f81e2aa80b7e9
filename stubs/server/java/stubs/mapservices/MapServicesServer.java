/*
 * Stand-in for the Dranovex map web services (routing, distance table, search and map style
 * lists) that the com.dranovex.api builders call. It is no routing or geocoding engine: each
 * answer is computed from the request's parameters alone. A route runs through the given points
 * in order, one leg per pair with its great-circle length; a table holds those lengths; search
 * results sit at the given point or carry the given ids or text.
 */
package stubs.mapservices;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Serves the map-services paths on 127.0.0.1 at an ephemeral port. */
public final class MapServicesServer {

    private final HttpServer server;

    private MapServicesServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static MapServicesServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", MapServicesServer::handle);
        server.start();
        return new MapServicesServer(server);
    }

    /** The base url to give the builders, ending in a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String[] segments = path.substring(1).split("/");
        JsonElement body;
        if (segments.length == 5 && segments[1].equals("routing") && segments[2].equals("route")) {
            body = route(points(segments[4]));
        } else if (segments.length == 5 && segments[1].equals("routing") && segments[2].equals("table")) {
            body = table(points(segments[4]), query.get("sources"), query.get("destinations"));
        } else if (path.equals("/v1/search/reverse")) {
            body = reverse(query);
        } else if (path.equals("/v1/search/place")) {
            body = place(query.get("ids"));
        } else if (path.equals("/v1/search/autocomplete")) {
            body = autocomplete(query);
        } else if (path.equals("/style/default/url/lists")) {
            body = styles("default", "styles/default.json");
        } else if (path.equals("/style/custom/url/lists")) {
            String userId = query.get("userId");
            body = styles(userId + " style", "styles/custom/" + userId + ".json");
        } else {
            send(exchange, 404, "{\"message\":\"no such path\"}");
            return;
        }
        send(exchange, 200, body.toString());
    }

    /** One leg per pair of neighbouring points: a depart step of the pair's length, then arrive. */
    private static JsonObject route(double[][] points) {
        JsonArray legs = new JsonArray();
        for (int i = 1; i < points.length; i++) {
            JsonObject lanes = new JsonObject();
            lanes.add("lanes", array(lane(), lane()));
            JsonObject arrive = step("", 0, "arrive", "到达目的地");
            arrive.add("intersections", array(lanes));
            JsonObject leg = new JsonObject();
            leg.add("steps", array(step("Road " + i, distance(points[i - 1], points[i]), "depart", "出发"), arrive));
            legs.add(leg);
        }
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        JsonObject response = new JsonObject();
        response.addProperty("code", "Ok");
        response.add("routes", array(route));
        return response;
    }

    /** Great-circle lengths from each source to each destination; all points when none given. */
    private static JsonObject table(double[][] points, String sources, String destinations) {
        int[] from = indices(sources, points.length);
        int[] to = indices(destinations, points.length);
        JsonArray distances = new JsonArray();
        for (int i : from) {
            JsonArray row = new JsonArray();
            for (int j : to) {
                row.add(distance(points[i], points[j]));
            }
            distances.add(row);
        }
        JsonObject response = new JsonObject();
        response.addProperty("code", "Ok");
        response.add("distances", distances);
        response.add("sources", waypoints(points, from));
        response.add("destinations", waypoints(points, to));
        return response;
    }

    /** "size" features (1 when not given) at the given point, in the asked layer. */
    private static JsonObject reverse(Map<String, String> query) {
        double lat = Double.parseDouble(query.get("point.lat"));
        double lon = Double.parseDouble(query.get("point.lon"));
        int size = query.containsKey("size") ? Integer.parseInt(query.get("size")) : 1;
        JsonArray features = new JsonArray();
        for (int i = 1; i <= size; i++) {
            JsonObject properties = new JsonObject();
            properties.addProperty("layer", query.containsKey("layers") ? query.get("layers") : "address");
            properties.addProperty("name", "Place " + i);
            features.add(feature(new double[] {lon, lat}, properties));
        }
        return collection(features);
    }

    /** One feature per id, in the order given. */
    private static JsonObject place(String ids) {
        JsonArray features = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject properties = new JsonObject();
            properties.addProperty("id", id);
            features.add(feature(null, properties));
        }
        return collection(features);
    }

    /** One feature named with the text, at the focus point when one is given. */
    private static JsonObject autocomplete(Map<String, String> query) {
        JsonObject properties = new JsonObject();
        properties.addProperty("name", query.get("text"));
        double[] focus = query.containsKey("focus.point.lon")
                ? new double[] {Double.parseDouble(query.get("focus.point.lon")), Double.parseDouble(query.get("focus.point.lat"))}
                : null;
        return collection(array(feature(focus, properties)));
    }

    /** A one-page style list holding one style. */
    private static JsonObject styles(String name, String url) {
        JsonObject style = new JsonObject();
        style.addProperty("name", name);
        style.addProperty("url", url);
        JsonObject data = new JsonObject();
        data.addProperty("pageNum", 1);
        data.addProperty("pageSize", 10);
        data.addProperty("size", 1);
        data.addProperty("total", 1);
        data.addProperty("pages", 1);
        data.add("list", array(style));
        data.addProperty("isFirstPage", true);
        data.addProperty("isLastPage", true);
        JsonObject response = new JsonObject();
        response.addProperty("code", 200);
        response.addProperty("message", "success");
        response.add("data", data);
        return response;
    }

    private static JsonObject step(String name, double distance, String type, String instruction) {
        JsonObject maneuver = new JsonObject();
        maneuver.addProperty("type", type);
        maneuver.addProperty("instruction", instruction);
        JsonObject step = new JsonObject();
        step.addProperty("name", name);
        step.addProperty("distance", distance);
        step.add("maneuver", maneuver);
        step.add("voiceInstructions", new JsonArray());
        step.add("bannerInstructions", new JsonArray());
        return step;
    }

    private static JsonObject lane() {
        JsonObject lane = new JsonObject();
        lane.addProperty("valid", true);
        return lane;
    }

    private static JsonArray waypoints(double[][] points, int[] indices) {
        JsonArray waypoints = new JsonArray();
        for (int i : indices) {
            JsonObject waypoint = new JsonObject();
            waypoint.addProperty("name", "");
            waypoint.addProperty("distance", 0);
            waypoint.add("location", array(points[i]));
            waypoints.add(waypoint);
        }
        return waypoints;
    }

    private static JsonObject feature(double[] lonLat, JsonObject properties) {
        JsonObject feature = new JsonObject();
        feature.addProperty("type", "Feature");
        if (lonLat != null) {
            JsonObject geometry = new JsonObject();
            geometry.addProperty("type", "Point");
            geometry.add("coordinates", array(lonLat));
            feature.add("geometry", geometry);
        }
        feature.add("properties", properties);
        return feature;
    }

    private static JsonObject collection(JsonArray features) {
        JsonObject collection = new JsonObject();
        collection.addProperty("type", "FeatureCollection");
        collection.add("features", features);
        return collection;
    }

    private static JsonArray array(JsonElement... elements) {
        JsonArray array = new JsonArray();
        for (JsonElement element : elements) {
            array.add(element);
        }
        return array;
    }

    private static JsonArray array(double[] values) {
        JsonArray array = new JsonArray();
        for (double value : values) {
            array.add(value);
        }
        return array;
    }

    /** Haversine length in meters, rounded to a tenth. */
    private static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[1] - a[1]);
        double dLon = Math.toRadians(b[0] - a[0]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(2 * 6371008.8 * Math.asin(Math.sqrt(h)) * 10) / 10.0;
    }

    /** "lng,lat;lng,lat;..." as pairs. */
    private static double[][] points(String coordinates) {
        String[] pairs = coordinates.split(";");
        double[][] points = new double[pairs.length][];
        for (int i = 0; i < pairs.length; i++) {
            String[] lngLat = pairs[i].split(",");
            points[i] = new double[] {Double.parseDouble(lngLat[0]), Double.parseDouble(lngLat[1])};
        }
        return points;
    }

    private static int[] indices(String list, int count) {
        if (list == null) {
            int[] all = new int[count];
            for (int i = 0; i < count; i++) {
                all[i] = i;
            }
            return all;
        }
        String[] parts = list.split(";");
        int[] indices = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            indices[i] = Integer.parseInt(parts[i]);
        }
        return indices;
    }

    private static Map<String, String> query(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
