/*
 * Supplies the Gson adapter factory that CarmenFeature and PlaceSearchResponse register for JSON
 * conversion.
 */
package com.dranovex.api.place.models;

import com.google.gson.TypeAdapterFactory;

public abstract class PlaceSearchAdapterFactory implements TypeAdapterFactory {
   public static TypeAdapterFactory create(){
     return new AutoValueGson_PlaceSearchAdapterFactory();
   }
}
