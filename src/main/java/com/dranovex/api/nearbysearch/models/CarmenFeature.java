/*
 * Wraps a GeoJSON Feature, with a type, geometry, bounding box and a JSON properties object, and
 * converts it to and from JSON. Both directions build a Gson instance with the geometry and
 * bounding-box adapters plus the reverse-geocoding adapter factory. They handle properties in
 * opposite ways: parsing turns a missing properties object into an empty one, and writing drops an
 * empty one. This keeps properties() non-null for callers and keeps empty objects out of the
 * output.
 */
package com.dranovex.api.nearbysearch.models;

import com.dranovex.api.reversegeocoding.models.ReverseGeocodingAdapterFactory;
import com.dranovex.geojson.BoundingBox;
import com.dranovex.geojson.GeoJson;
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
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public abstract class CarmenFeature implements GeoJson, Serializable {

    private static final String TYPE = "Feature";

    @Override
    @SerializedName("type")
    public abstract String type();
    public abstract Geometry geometry();
    @Override
    public abstract BoundingBox bbox();
    public abstract JsonObject properties();

    public static CarmenFeature fromJson(String json) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Point.class, new PointDeserializer());
        gsonBuilder.registerTypeAdapter(Geometry.class, new GeometryDeserializer());
        gsonBuilder.registerTypeAdapter(BoundingBox.class, new BoundingBoxDeserializer());
        gsonBuilder.registerTypeAdapterFactory(ReverseGeocodingAdapterFactory.create());
        Gson gson = gsonBuilder.create();
        // The reverse-geocoding factory supplies the adapter for CarmenFeature itself; the
        // registered deserializers handle its nested geometry and bbox fields.
        CarmenFeature carmenFeature = gson.fromJson(json, CarmenFeature.class);
        // When the JSON has no "properties" key, the feature is rebuilt with an empty object, so
        // callers can read properties() without a null check.
        return carmenFeature.properties() == null
                ? carmenFeature.toBuilder().properties(new JsonObject()).build() : carmenFeature;
    }

    public static Builder builder() {
        // New features start with type "Feature" and empty properties, so a caller only needs to
        // set geometry or bbox.
        return new $AutoValue_CarmenFeature.Builder().type(TYPE).properties(new JsonObject());
    }

    public Point center() {
        // Only a Point geometry yields a center; a missing geometry or any other geometry type
        // (for example a Polygon) returns null.
        if (geometry() != null && geometry().type().equals("Point")) {
            // Serialising the geometry and parsing it back produces a concrete Point instance from
            // the general Geometry value.
            return Point.fromJson(geometry().toJson());
        } else {
            return null;
        }
    }

    public abstract Builder toBuilder();

    /**
     * Gson calls this hook to get the adapter for this type, with the configured Gson instance
     * passed in for nested fields.
     */
    public static TypeAdapter<CarmenFeature> typeAdapter(com.google.gson.Gson gson) {
        return new AutoValue_CarmenFeature.GsonTypeAdapter(gson);
    }

    @Override
    public String toJson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Geometry.class, new GeometryTypeAdapter());
        gsonBuilder.registerTypeAdapter(BoundingBox.class, new BoundingBoxSerializer());
        gsonBuilder.registerTypeAdapterFactory(ReverseGeocodingAdapterFactory.create());
        Gson gson = gsonBuilder.create();
        // An empty properties object is nulled on a copy so the output leaves out "properties";
        // fromJson later restores it as empty, so a round trip keeps the same value.
        CarmenFeature carmenFeature = properties() != null && properties().size() == 0
                ? toBuilder().properties(null).build() : this;
        return gson.toJson(carmenFeature, CarmenFeature.class);
    }

    public abstract static class Builder {

        abstract Builder type(String type);

        public abstract Builder geometry(Geometry geometry);

        public abstract Builder bbox(BoundingBox bbox);

        public abstract Builder properties(JsonObject properties);

        public abstract CarmenFeature build();
    }
}
