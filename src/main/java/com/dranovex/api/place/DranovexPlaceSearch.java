/*
 * Sets up a place-search request on top of DranovexService. The service interface type is passed
 * to the superclass, and the subclass supplies the base URL and the Gson setup used to parse
 * responses. initializeCall passes the token, ids and shape to the service's getCall to make the
 * request. Callers get an instance through builder(), which sets a default base URL that can be
 * changed before build().
 */
package com.dranovex.api.place;

import com.dranovex.api.place.models.PlaceSearchAdapterFactory;
import com.dranovex.api.place.models.PlaceSearchResponse;
import com.dranovex.core.DranovexService;
import com.dranovex.geojson.BoundingBox;
import com.dranovex.geojson.Geometry;
import com.dranovex.geojson.Point;
import com.dranovex.geojson.gson.BoundingBoxDeserializer;
import com.dranovex.geojson.gson.GeometryDeserializer;
import com.dranovex.geojson.gson.PointDeserializer;
import com.google.gson.GsonBuilder;

import retrofit2.Call;

public abstract class DranovexPlaceSearch extends DranovexService<PlaceSearchResponse, PlaceSearchService> {
    @Override
    protected abstract String baseUrl();

    abstract String token();
    abstract String ids();
    abstract Integer shape();

    protected DranovexPlaceSearch() {
        // The superclass receives the interface class, so getService() returns an implementation
        // of PlaceSearchService.
        super(PlaceSearchService.class);
    }

    @Override
    protected GsonBuilder getGsonBuilder() {
        // The response parser needs the place-search adapter factory for the model types and the
        // GeoJSON deserializers for nested points, geometries and bounding boxes.
        return new GsonBuilder()
                .registerTypeAdapterFactory(PlaceSearchAdapterFactory.create())
                .registerTypeAdapter(Point.class, new PointDeserializer())
                .registerTypeAdapter(Geometry.class, new GeometryDeserializer())
                .registerTypeAdapter(BoundingBox.class, new BoundingBoxDeserializer());
    }

    @Override
    protected Call<PlaceSearchResponse> initializeCall() {
        // Any of the three values may be null, and the query then goes out without that parameter.
        return getService().getCall(token(), ids(), shape());
    }

    public static Builder builder() {
        // The default base URL is set up front, so autoBuild's required-field check passes unless
        // baseUrl is later set to null, which the setter rejects.
        return new AutoValue_DranovexPlaceSearch.Builder().baseUrl("http://203.0.113.10:30000");
    }

    public abstract static class Builder {
        public abstract Builder baseUrl(String baseUrl);
        public abstract Builder token(String token);
        public abstract Builder ids(String ids);
        public abstract Builder shape(Integer shape);
        abstract DranovexPlaceSearch autoBuild();
        public DranovexPlaceSearch build() {
            return autoBuild();
        }
    }
}
