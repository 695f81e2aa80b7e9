// Stand-in for the app's backend (http://api.shop.example/town/): the endpoints of coupons, orders, payment, after-sale, comments and complaints.
package stubs.server;

import java.util.Map;

/** Endpoints of coupons, orders, payment, after-sale, comments and complaints; data in the matching data file. */
final class OrderApi {

    private OrderApi() {
    }

    static void register(Map<String, Api.Endpoint> endpoints) {
    }
}
