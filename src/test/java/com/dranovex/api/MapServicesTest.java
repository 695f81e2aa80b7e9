package com.dranovex.api;

import com.dranovex.api.autocomplete.DranovexAutoComplete;
import com.dranovex.api.autocomplete.models.AutoCompleteResponse;
import com.dranovex.api.directions.v5.DranovexDirections;
import com.dranovex.api.directions.v5.models.DirectionsRoute;
import com.dranovex.api.directions.v5.models.LegStep;
import com.dranovex.api.directions.v5.models.VoiceInstructions;
import com.dranovex.api.nearbysearch.models.CarmenFeature;
import com.dranovex.api.place.DranovexPlaceSearch;
import com.dranovex.api.place.models.PlaceSearchResponse;
import com.dranovex.api.reversegeocoding.DranovexReverseGeocoding;
import com.dranovex.api.reversegeocoding.models.ReverseGeocodingResponse;
import com.dranovex.api.styles.DranovexDefaultStyles;
import com.dranovex.api.styles.DranovexUserStyles;
import com.dranovex.api.styles.models.StyleResponse;
import com.dranovex.api.table.v1.DranovexTable;
import com.dranovex.api.table.v1.models.TableResponse;
import com.dranovex.core.exceptions.ServicesException;
import com.dranovex.geojson.Point;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import stubs.mapservices.MapServicesServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

/** Each service request, built with its builder, against the stand-in map-services server. */
@RunWith(RobolectricTestRunner.class)
public class MapServicesTest {

    private static MapServicesServer server;
    private static String url;

    @BeforeClass
    public static void startServer() throws IOException {
        // One server serves the whole class. It is started before all tests and stopped after
        // them.
        server = MapServicesServer.start();
        url = server.baseUrl();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void directionsRouteGetsInstructionsAndOptions() throws IOException {
        // Origin, one waypoint and destination make 3 coordinates and two legs.
        DirectionsRoute route = DranovexDirections.builder().baseUrl(url).token("t")
                .origin(Point.fromLngLat(116.40, 39.90)).addWaypoint(Point.fromLngLat(116.41, 39.90))
                .destination(Point.fromLngLat(116.41, 39.902)).build().executeCall().body().routes().get(0);
        assertEquals(3, route.routeOptions().coordinates().size());
        assertEquals("t", route.routeOptions().token());
        LegStep first = route.legs().get(0).steps().get(0);
        // The 0.1 tolerance leaves room for floating point in the distance.
        assertEquals(853.0, first.distance(), 0.1);
        assertEquals("出发", first.voiceInstructions().get(0).announcement());
        assertEquals("Road 1", first.bannerInstructions().get(0).primary().text());
        // The third announcement of the first step gives the distance left and the lane advice.
        assertEquals("前方300米到达目的地,所有车道都可通行", first.voiceInstructions().get(2).announcement());
        List<VoiceInstructions> voices = route.legs().get(1).steps().get(0).voiceInstructions();
        assertEquals("前方222米到达目的地,所有车道都可通行", voices.get(0).announcement());
        // The last announcement of the second leg's first step reports arrival.
        assertEquals("已到达目的地", voices.get(voices.size() - 1).announcement());
    }

    @Test
    public void reverseGeocodingFindsFeaturesAtThePoint() throws IOException {
        ReverseGeocodingResponse response = DranovexReverseGeocoding.builder().baseUrl(url).token("t")
                .point_lat(39.9).point_lon(116.4).layers("venue").size(2).build().executeCall().body();
        assertEquals(2, response.features().size());
        CarmenFeature feature = response.features().get(0);
        assertEquals(116.4, feature.center().longitude(), 0);
        assertEquals("venue", feature.properties().get("layer").getAsString());
    }

    @Test
    public void placeSearchReturnsFeaturePerId() throws IOException {
        PlaceSearchResponse response = DranovexPlaceSearch.builder().baseUrl(url).token("t").ids("p1,p2")
                .build().executeCall().body();
        assertEquals(2, response.features().size());
        assertEquals("p2", response.features().get(1).properties().get("id").getAsString());
    }

    @Test
    public void autoCompleteReturnsFeatureAtFocus() throws IOException {
        AutoCompleteResponse response = DranovexAutoComplete.builder().baseUrl(url).token("t").text("天坛")
                .focus_point_lat(39.88).focus_point_lon(116.41).build().executeCall().body();
        CarmenFeature feature = response.features().get(0);
        assertEquals("天坛", feature.properties().get("name").getAsString());
        assertEquals(39.88, feature.center().latitude(), 0);
    }

    @Test
    public void tableHoldsDistancesAndChecksCoordinatesAndToken() throws IOException {
        // sources(0) keeps only the first coordinate as a source, so there is one row of
        // distances.
        TableResponse table = DranovexTable.builder().baseUrl(url).token("t").coordinate(Point.fromLngLat(0, 0))
                .coordinate(Point.fromLngLat(0, 1)).coordinate(Point.fromLngLat(1, 0)).sources(0)
                .build().executeCall().body();
        assertEquals(1, table.sources().size());
        // The distance from a point to itself is 0.
        assertEquals(0, table.distances().get(0)[0], 0);
        // From (0,0) to (0,1) is one degree of latitude, given in metres.
        assertEquals(111195.1, table.distances().get(0)[1], 0.1);
        // rawLocation is [lng, lat]. The second destination is (0,1), so index 1 holds 1.
        assertEquals(1, table.destinations().get(1).rawLocation()[1], 0);
        // 26 copies are built. One point is too few and 26 too many, and a blank token fails even
        // with two points.
        List<Point> points = Collections.nCopies(26, Point.fromLngLat(0, 0));
        assertThrows(ServicesException.class, () -> DranovexTable.builder().token("t").coordinates(points.subList(0, 1)).build());
        assertThrows(ServicesException.class, () -> DranovexTable.builder().token("t").coordinates(points).build());
        assertThrows(ServicesException.class, () -> DranovexTable.builder().token(" ").coordinates(points.subList(0, 2)).build());
    }

    @Test
    public void defaultAndUserStyles() throws IOException {
        StyleResponse defaults = DranovexDefaultStyles.builder().baseUrl(url).build().executeCall().body();
        assertEquals("default", defaults.data().list().get(0).name());
        StyleResponse user = DranovexUserStyles.builder().baseUrl(url).userId("u1").build().executeCall().body();
        // code is an Integer, so it is compared boxed.
        assertEquals(Integer.valueOf(200), user.code());
        assertEquals("styles/custom/u1.json", user.data().list().get(0).url());
    }
}
