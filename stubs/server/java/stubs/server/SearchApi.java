// Stand-in for the app's backend (http://api.shop.example/town/): the endpoints of search.
package stubs.server;

import java.util.Map;

/** Endpoints of the search over goods, shops, scenic spots, routes and news. */
final class SearchApi {

    private SearchApi() {
    }

    static void register(Map<String, Api.Endpoint> endpoints) {
    }
}
