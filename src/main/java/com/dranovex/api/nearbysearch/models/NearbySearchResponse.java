/*
 * Defines the public abstract model for a nearby-search result, a feature collection that also
 * carries a geocoding JSON object and an optional bounding box. Its static helpers build a
 * dedicated Gson for each conversion, registering geometry and bounding-box handlers together with
 * NearbySearchAdapterFactory. builder() starts a new instance with type already set to the
 * collection type string.
 */
package com.dranovex.api.nearbysearch.models;

import com.dranovex.geojson.BoundingBox;
import com.dranovex.geojson.Geometry;
import com.dranovex.geojson.Point;
import com.dranovex.geojson.gson.BoundingBoxDeserializer;
import com.dranovex.geojson.gson.BoundingBoxSerializer;
import com.dranovex.geojson.gson.GeometryDeserializer;
import com.dranovex.geojson.gson.GeometryTypeAdapter;
import com.dranovex.geojson.gson.PointDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;

import java.io.Serializable;
import java.util.List;

public abstract class NearbySearchResponse implements Serializable {

    /**
     * Preset as the type by builder(); fromJson does not enforce it, so parsed responses keep
     * whatever type the input holds.
     */
    private static final String TYPE = "FeatureCollection";

    public abstract String type();
    public abstract List<CarmenFeature> features();
    public abstract JsonObject geocoding();
    public abstract BoundingBox bbox();

    /**
     * Creates a fresh Gson on every call and registers only deserializers, so the same JSON can
     * parse differently under a Gson configured elsewhere.
     */
    public static NearbySearchResponse fromJson(String json) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Point.class, new PointDeserializer());
        gsonBuilder.registerTypeAdapter(Geometry.class, new GeometryDeserializer());
        gsonBuilder.registerTypeAdapter(BoundingBox.class, new BoundingBoxDeserializer());
        gsonBuilder.registerTypeAdapterFactory(NearbySearchAdapterFactory.create());
        Gson gson = gsonBuilder.create();
        return gson.fromJson(json, NearbySearchResponse.class);
    }

    public static Builder builder() {
        // The builder starts with type filled in, so callers only set geocoding, features and
        // bbox.
        return new $AutoValue_NearbySearchResponse.Builder().type(TYPE);
    }

    public abstract Builder toBuilder();

    /**
     * Uses a different registration set from fromJson: GeometryTypeAdapter and
     * BoundingBoxSerializer, with nothing for Point.
     */
    public String toJson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Geometry.class, new GeometryTypeAdapter());
        gsonBuilder.registerTypeAdapter(BoundingBox.class, new BoundingBoxSerializer());
        gsonBuilder.registerTypeAdapterFactory(NearbySearchAdapterFactory.create());
        Gson gson = gsonBuilder.create();
        return gson.toJson(this, NearbySearchResponse.class);
    }

    /**
     * Returns a new GsonTypeAdapter bound to the given Gson, whose nested adapters come from that
     * Gson.
     */
    public static TypeAdapter<NearbySearchResponse> typeAdapter(com.google.gson.Gson gson) {
        return new AutoValue_NearbySearchResponse.GsonTypeAdapter(gson);
    }

    public abstract static class Builder {
        /**
         * Package-private, so code outside this package cannot override the type that builder()
         * presets.
         */
        abstract Builder type(String type);
        public abstract Builder geocoding(JsonObject geocoding);
        public abstract Builder features(List<CarmenFeature> features);
        public abstract Builder bbox(BoundingBox bbox);
        public abstract NearbySearchResponse build();
    }
}
