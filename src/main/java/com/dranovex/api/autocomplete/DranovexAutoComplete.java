package com.dranovex.api.autocomplete;

import com.dranovex.api.autocomplete.models.AutoCompleteAdapterFactory;
import com.dranovex.api.autocomplete.models.AutoCompleteResponse;
import com.dranovex.core.DranovexService;
import com.dranovex.geojson.BoundingBox;
import com.dranovex.geojson.Geometry;
import com.dranovex.geojson.Point;
import com.dranovex.geojson.gson.BoundingBoxDeserializer;
import com.dranovex.geojson.gson.GeometryDeserializer;
import com.dranovex.geojson.gson.PointDeserializer;
import com.google.gson.GsonBuilder;

import retrofit2.Call;

/**
 * Holds the parameters of one autocomplete request. DranovexService turns them into a call through
 * AutoCompleteService. Instances come from builder().build().
 */
public abstract class DranovexAutoComplete
        extends DranovexService<AutoCompleteResponse, AutoCompleteService> {

    protected DranovexAutoComplete() {
        // The class passed here must match the AutoCompleteService type argument in the extends
        // clause.
        super(AutoCompleteService.class);
    }

    /**
     * Constructs a new {@link DranovexAutoComplete.Builder} with the default base url set.
     *
     * @return this class Builder for chaining options together
     */
    public static DranovexAutoComplete.Builder builder() {
        // Presets baseUrl so build() succeeds without the caller setting it. A later baseUrl call
        // on the same builder replaces this value.
        return new AutoValue_DranovexAutoComplete.Builder()
                .baseUrl("http://203.0.113.10:30000");
    }

    /**
     * @return a String specifying the base url
     */
    @Override
    protected abstract String baseUrl();

    /**
     * @return a string specifying the search text
     */
    abstract String text();

    /**
     * @return a string specifying the access token
     */
    abstract String token();

    /**
     * @return the latitude of the focus point
     */
    abstract Double focus_point_lat();

    /**
     * @return the longitude of the focus point
     */
    abstract Double focus_point_lon();

    /**
     * @return the minimum longitude of the boundary rectangle
     */
    abstract Double boundary_rect_min_lon();

    /**
     * @return the maximum longitude of the boundary rectangle
     */
    abstract Double boundary_rect_max_lon();

    /**
     * @return the minimum latitude of the boundary rectangle
     */
    abstract Double boundary_rect_min_lat();

    /**
     * @return the maximum latitude of the boundary rectangle
     */
    abstract Double boundary_rect_max_lat();

    /**
     * @return a string specifying the layers parameter
     */
    abstract String layers();

    /**
     * This builds an Dranovex autocomplete call based on the nested parameters
     * set for this builder.
     */
    public abstract static class Builder {

        /**
         * The base url used to call the Dranovex API.
         *
         * @param baseUrl a string
         * @return this builder for chaining options together
         */
        public abstract Builder baseUrl(String baseUrl);


        /**
         * The text to autocomplete.
         *
         * @param text a string
         * @return this builder for chaining options together
         */
        public abstract Builder text(String text);

        /**
         * The access token used to call the Dranovex API.
         *
         * @param token a string
         * @return this builder for chaining options together
         */
        public abstract Builder token(String token);

        /**
         * The latitude of the focus point.
         *
         * @param focus_point_lat a double value
         * @return this builder for chaining options together
         */
        public abstract Builder focus_point_lat(Double focus_point_lat);

        /**
         * The longitude of the focus point.
         *
         * @param focus_point_lon a double value
         * @return this builder for chaining options together
         */
        public abstract Builder focus_point_lon(Double focus_point_lon);

        /**
         * The minimum longitude of the boundary rectangle.
         *
         * @param boundary_rect_min_lon a double value
         * @return this builder for chaining options together
         */
        public abstract Builder boundary_rect_min_lon(Double boundary_rect_min_lon);

        /**
         * The maximum longitude of the boundary rectangle.
         *
         * @param boundary_rect_max_lon a double value
         * @return this builder for chaining options together
         */
        public abstract Builder boundary_rect_max_lon(Double boundary_rect_max_lon);

        /**
         * The minimum latitude of the boundary rectangle.
         *
         * @param boundary_rect_min_lat a double value
         * @return this builder for chaining options together
         */
        public abstract Builder boundary_rect_min_lat(Double boundary_rect_min_lat);

        /**
         * The maximum latitude of the boundary rectangle.
         *
         * @param boundary_rect_max_lat a double value
         * @return this builder for chaining options together
         */
        public abstract Builder boundary_rect_max_lat(Double boundary_rect_max_lat);

        /**
         * The layers to search in.
         *
         * @param layers a string
         * @return this builder for chaining options together
         */
        public abstract Builder layers(String layers);

        /**
         * Calling this will construct a {@link DranovexAutoComplete} around your request
         * specifications.
         *
         * @return a new {@link DranovexAutoComplete} which can be executed using
         * enqueueCall or executeCall.
         */
        public DranovexAutoComplete build() {
            // Throws IllegalStateException when baseUrl was never set. Other unset properties are
            // left null.
            return autoBuild();
        }

        abstract DranovexAutoComplete autoBuild();


    }

    @Override
    protected GsonBuilder getGsonBuilder() {
        // The factory handles the response model types. The three deserializers read fields typed
        // as Point, Geometry or BoundingBox inside the response.
        return new GsonBuilder()
                .registerTypeAdapterFactory(AutoCompleteAdapterFactory.create())
        .registerTypeAdapter(Point.class, new PointDeserializer())
        .registerTypeAdapter(Geometry.class, new GeometryDeserializer())
        .registerTypeAdapter(BoundingBox.class, new BoundingBoxDeserializer());
    }

    /**
     * Necessary method for the super class to create the network call
     * @return the Retrofit Service Call
     */
    @Override
    protected Call<AutoCompleteResponse> initializeCall() {
        // Arguments are positional and must follow getCall's parameter order, which puts token
        // before text, unlike the accessor order here. Several arguments share a type, so a swap
        // still compiles but sends values under the wrong query names. Retrofit omits any @Query
        // whose value is null, so unset fields are not sent.
        return getService().getCall(token(), text(), focus_point_lat(), focus_point_lon(), boundary_rect_min_lon(),
                boundary_rect_max_lon(), boundary_rect_min_lat(), boundary_rect_max_lat(), layers());
    }
}
