/*
 * Models a response that carries a code and optional inbound and outbound isochrone lists.
 * Instances come from builder(), whose build() requires code, or from fromJson, which parses a
 * JSON string with a new Gson configured with the ISOChroneAdapterFactory factory and a
 * PointDeserializer for Point.
 */
package com.dranovex.api.isochrone.models;

import com.dranovex.api.isochrone.ISOChroneAdapterFactory;
import com.dranovex.geojson.Point;
import com.dranovex.geojson.gson.PointDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class ISOChroneResponse extends ISOChroneJsonObject {

    public abstract String code();

    public abstract List<ISOChrone> inIsochrones();

    public abstract List<ISOChrone> outIsochrones();


    public static Builder builder() {
        return new $AutoValue_ISOChroneResponse.Builder();
    }

    public static TypeAdapter<ISOChroneResponse> typeAdapter(Gson gson) {
        return new AutoValue_ISOChroneResponse.GsonTypeAdapter(gson);
    }

    /**
     * A new Gson is built on every call, so each parse repeats the setup, and malformed JSON
     * passes Gson's exception on to the caller.
     */
    public static ISOChroneResponse fromJson(String json) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapterFactory(ISOChroneAdapterFactory.create());
        gsonBuilder.registerTypeAdapter(Point.class, new PointDeserializer());
        Gson gson = gsonBuilder.create();
        return gson.fromJson(json, ISOChroneResponse.class);
    }

    public abstract static class Builder {
        public abstract Builder code(String code);
        public abstract Builder inIsochrones(List<ISOChrone> inIsochrones);
        public abstract Builder outIsochrones(List<ISOChrone> outIsochrones);

        abstract ISOChroneResponse autoBuild();

        /**
         * autoBuild throws IllegalStateException when code was never set; the lists may be left
         * null.
         */
        public ISOChroneResponse build() {
            ISOChroneResponse isochroneResponse = autoBuild();
            return isochroneResponse;
        }
    }
}
