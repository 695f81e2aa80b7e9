// Stand-in for the app's backend (http://api.shop.example/town/): the endpoints of routes, news, scenic spots, reports and uploads.
package stubs.server;

import java.util.Map;

/** Endpoints of routes, news, scenic spots, reports and uploads; data in the matching data file. */
final class ContentApi {

    private ContentApi() {
    }

    static void register(Map<String, Api.Endpoint> endpoints) {
    }
}
