/*
 * Declares the value type for one area's weather data and two ways to get one: parse JSON with a
 * Gson that has the package's adapter factory registered, or use a builder. Both paths supply an
 * empty JsonObject for properties when nothing else sets it.
 */
package com.dranovex.api.weathernow.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;

import java.io.Serializable;

public abstract class AreaWeather implements Serializable {

    /**
     * A new Gson is built on every call. If the parsed object's properties() is null, the object
     * is rebuilt through toBuilder with an empty JsonObject in its place.
     */
    public static AreaWeather fromJson(String json) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(WeatherNowSearchAdapterFactory.create())
                .create();
        AreaWeather weather = gson.fromJson(json, AreaWeather.class);

        if (weather.properties() == null) {
            return weather.toBuilder().properties(new JsonObject()).build();
        }

        return weather;
    }

    /**
     * Returns the streaming adapter from AutoValue_AreaWeather, bound to the caller's Gson for
     * nested lookups.
     */
    public static TypeAdapter<AreaWeather> typeAdapter(Gson gson) {
        return new AutoValue_AreaWeather.GsonTypeAdapter(gson);
    }

    public static AreaWeather.Builder builder() {
        // Presets properties to an empty object, so callers may leave it unset.
        return new $AutoValue_AreaWeather.Builder().properties(new JsonObject());
    }


    public abstract Builder toBuilder();

    public abstract JsonObject basic();

    public abstract JsonObject update();

    public abstract Now now();

    public abstract String status();

    public abstract JsonObject properties();

    /**
     * A builder class to construct a new instance.
     */
    public abstract static class Builder {
        public abstract Builder basic(JsonObject basic);
        public abstract Builder update(JsonObject update);
        public abstract Builder now(Now now);

        public abstract Builder properties(JsonObject properties);
        public abstract Builder status(String status);

        public abstract AreaWeather build();
    }
}
