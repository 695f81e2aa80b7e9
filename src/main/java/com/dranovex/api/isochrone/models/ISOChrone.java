/*
 * Exposes an isochrone's minutes and its boundary as raw longitude/latitude pairs, and turns those
 * pairs into Point objects on request. Instances come from builder() or from fromJson, which
 * builds a new Gson configured with the factory from ISOChroneAdapterFactory.create() on each
 * call.
 */
package com.dranovex.api.isochrone.models;

import com.dranovex.api.isochrone.ISOChroneAdapterFactory;
import com.dranovex.geojson.Point;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public abstract class ISOChrone extends ISOChroneJsonObject {
    public abstract int minutes();

    @SerializedName("isochrone")
    protected abstract List<double[]> rawLocations();

    /**
     * Builds a new list on every call, mapping each pair to Point.fromLngLat(obj[0], obj[1]); for
     * example, [13.4, 52.5] gives longitude 13.4 and latitude 52.5. An array shorter than two
     * entries throws ArrayIndexOutOfBoundsException, and entries past the second are ignored.
     */
    public List<Point> isochrone() {
        List<Point> res = new ArrayList<>();
        for(double[] obj: rawLocations()) {
            res.add(Point.fromLngLat(obj[0], obj[1]));
        }
        return res;
    }

    public static Builder builder() {
        return new $AutoValue_ISOChrone.Builder();
    }

    public static TypeAdapter<ISOChrone> typeAdapter(Gson gson) {
        return new AutoValue_ISOChrone.GsonTypeAdapter(gson);
    }

    public static ISOChrone fromJson(String json) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapterFactory(ISOChroneAdapterFactory.create());
        Gson gson = gsonBuilder.create();
        return gson.fromJson(json, ISOChrone.class);
    }

    public abstract static class Builder {
        public abstract Builder minutes(int minutes);

        /**
         * Required by autoBuild; because it is protected, it can be reached only from this package
         * or from Builder subclasses.
         */
        protected abstract Builder rawLocations(List<double[]> rawLocations);

        abstract ISOChrone autoBuild();

        /**
         * Delegates to autoBuild, which throws IllegalStateException if minutes or rawLocations
         * was never set.
         */
        public ISOChrone build() {
            ISOChrone isochrone = autoBuild();
            return isochrone;
        }
    }
}
