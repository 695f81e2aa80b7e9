/*
 * Gives each model a toJson method that builds a new Gson with the ISOChroneAdapterFactory factory
 * and a PointSerializer for Point, then serializes this object by its runtime class; subclasses
 * inherit Serializable.
 */
package com.dranovex.api.isochrone.models;

import com.dranovex.api.isochrone.ISOChroneAdapterFactory;
import com.dranovex.geojson.Point;
import com.dranovex.geojson.gson.PointSerializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;

public class ISOChroneJsonObject implements Serializable{
    public String toJson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapterFactory(ISOChroneAdapterFactory.create());
        gsonBuilder.registerTypeAdapter(Point.class,new PointSerializer());
        Gson gson = gsonBuilder.create();
        return gson.toJson(this);
    }
}
