/*
 * Runs the fromJson parsers of the isochrone, nearby-search, place, style and weather models on
 * small JSON literals as plain JUnit tests, without Robolectric. Each test checks a few parsed
 * values. It then runs toJson back through fromJson to show that the same values survive a round
 * trip. Absent fields are checked as well: some come back null and some as empty objects.
 */
package com.dranovex.api;

import com.dranovex.api.isochrone.models.ISOChrone;
import com.dranovex.api.isochrone.models.ISOChroneResponse;
import com.dranovex.api.nearbysearch.models.CarmenFeature;
import com.dranovex.api.nearbysearch.models.NearbySearchResponse;
import com.dranovex.api.place.models.PlaceSearchResponse;
import com.dranovex.api.styles.models.SingleStyle;
import com.dranovex.api.styles.models.StyleResponse;
import com.dranovex.api.weathernow.models.AreaWeather;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The fromJson parsers on data made here ('…' stands for "…"). */
public class ParsersTest {

    private static String json(String text) {
        // Every single quote becomes a double quote, so no test value can contain an apostrophe.
        return text.replace('\'', '"');
    }

    @Test
    public void isochrone() {
        ISOChroneResponse response = ISOChroneResponse.fromJson(
                json("{'code':'Ok','inIsochrones':[{'minutes':10,'isochrone':[[116.4,39.9],[116.5,39.8]]}]}"));
        ISOChrone band = response.inIsochrones().get(0);
        assertEquals(10, band.minutes());
        // Points are written [longitude, latitude]: the second point [116.5, 39.8] has latitude
        // 39.8.
        assertEquals(39.8, band.isochrone().get(1).latitude(), 0);
        // The input has no outIsochrones key, and the parsed value is null, not an empty list.
        assertNull(response.outIsochrones());
        assertEquals(116.5, ISOChrone.fromJson(band.toJson()).isochrone().get(1).longitude(), 0);
    }

    @Test
    public void nearbySearch() {
        NearbySearchResponse response = NearbySearchResponse.fromJson(json("{'type':'FeatureCollection','bbox':[116,39,117,40],'geocoding':{'version':'0.2'},"
                + "'features':[{'type':'Feature','geometry':{'type':'Point','coordinates':[116.4,39.9]},'properties':{'name':'Gate'}}]}"));
        // The bbox array is read as west, south, east, north, so [116,39,117,40] gives north 40.
        assertEquals(40, response.bbox().north(), 0);
        assertEquals("0.2", NearbySearchResponse.fromJson(response.toJson()).geocoding().get("version").getAsString());
        // The feature has only a Point geometry, yet after the round trip center() still reads
        // longitude 116.4 from it.
        CarmenFeature feature = CarmenFeature.fromJson(response.features().get(0).toJson());
        assertEquals(116.4, feature.center().longitude(), 0);
        assertEquals("Gate", feature.properties().get("name").getAsString());
    }

    @Test
    public void place() {
        PlaceSearchResponse response = PlaceSearchResponse.fromJson(json(
                "{'type':'FeatureCollection','geocoding':{'version':'0.2'},'features':[{'type':'Feature','center':[116.4,39.9],'properties':{'id':'p1'}}]}"));
        // Here the feature carries its own center array [116.4, 39.9], so latitude is its second
        // value.
        assertEquals(39.9, response.features().get(0).center().latitude(), 0);
        PlaceSearchResponse again = PlaceSearchResponse.fromJson(response.toJson());
        assertEquals("0.2", again.geocoding().get("version").getAsString());
        assertEquals(39.9, again.features().get(0).center().latitude(), 0);
        // This is the place package's CarmenFeature, not the nearby-search one imported above;
        // both parse the same center.
        assertEquals(116.4, com.dranovex.api.place.models.CarmenFeature.fromJson(response.features().get(0).toJson()).center().longitude(), 0);
        com.dranovex.api.place.models.CarmenFeature feature = com.dranovex.api.place.models.CarmenFeature.fromJson(
                json("{'type':'Feature','geometry':{'type':'Point','coordinates':[1,2]}}"));
        assertEquals("Point", feature.geometry().type());
        // A feature without a properties key parses to an empty properties object rather than
        // null.
        assertEquals(0, feature.properties().size());
    }

    @Test
    public void styles() {
        StyleResponse response = StyleResponse.fromJson(json("{'code':200,'message':'ok',"
                + "'data':{'pageNum':2,'navigatepageNums':[1,2],'list':[{'name':'dark','url':'u'}]}}"));
        // pageNum is a boxed Integer, so it is compared with Integer.valueOf(2).
        assertEquals(Integer.valueOf(2), response.data().pageNum());
        assertEquals(Arrays.asList(1, 2), response.data().navigatepageNums());
        assertEquals("dark", StyleResponse.fromJson(response.toJson()).data().list().get(0).name());
        // A style with only a url parses, so name and the other fields may be left out.
        assertEquals("u", SingleStyle.fromJson(json("{'url':'u'}")).url());
    }

    @Test
    public void weatherNowAndForecast() {
        AreaWeather now = AreaWeather.fromJson(
                json("{'basic':{'location':'Beijing'},'status':'ok','now':{'tmp':'21','cond_txt':'晴'}}"));
        assertEquals("21", now.now().tmp());
        assertEquals("Beijing", now.basic().get("location").getAsString());
        // The current-weather AreaWeather also gives an empty properties object when the key is
        // absent.
        assertEquals(0, now.properties().size());
        com.dranovex.api.weatherforecast.models.AreaWeather forecast = com.dranovex.api.weatherforecast.models.AreaWeather
                .fromJson(json("{'status':'ok','daily_forecast':[{'date':'2019-05-01','tmp_max':'28'},{'date':'2019-05-02'}]}"));
        assertEquals(2, forecast.dailyForecast().size());
        assertEquals("28", forecast.dailyForecast().get(0).tmp_max());
    }
}
