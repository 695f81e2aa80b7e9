// Stand-in for the app's backend (http://api.shop.example/town/): the endpoints of the client's profile, points, messages, collections, referrals, addresses and settings.
package stubs.server;

import java.util.Map;

/** Endpoints of the client's profile, points, messages, collections, referrals, addresses and settings; data in the matching data file. */
final class MineApi {

    private MineApi() {
    }

    static void register(Map<String, Api.Endpoint> endpoints) {
    }
}
