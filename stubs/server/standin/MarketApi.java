/*
 * Stand-in for the backend: the endpoints of the market (roles 10, 11) screens, answered from stubs/data.json.
 * StandIn's dispatcher asks here for any path it does not serve itself.
 */
package standin;

import com.google.gson.JsonObject;

final class MarketApi {

    private MarketApi() {
    }

    /** The answer for this route, or null when it is not one of this area's endpoints. */
    static JsonObject handle(String route, StandIn.Request r) {
        switch (route) {
            default:
                return null;
        }
    }
}
