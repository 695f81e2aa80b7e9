// Stand-in for the app's backend (http://api.shop.example/town/): the endpoints of shops, goods, favourites, the cart, search and the map's places.
package stubs.server;

import java.util.Map;

/** Endpoints of shops, goods, favourites, the cart, search and the map's places; data in the matching data file. */
final class ShopApi {

    private ShopApi() {
    }

    static void register(Map<String, Api.Endpoint> endpoints) {
    }
}
