package com.dranovex.api.reversegeocoding.models;

import com.dranovex.api.nearbysearch.models.CarmenFeature;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * A reverse geocoding reply.
 */
public abstract class ReverseGeocodingResponse implements Serializable {

  /**
   * @return the features found around the point, nearest first
   */
  public abstract List<CarmenFeature> features();

  /**
   * This covers only this type. The features inside are parsed through gson, so gson needs a
   * CarmenFeature adapter, for example from ReverseGeocodingAdapterFactory.
   */
  public static TypeAdapter<ReverseGeocodingResponse> typeAdapter(Gson gson) {
    return new AutoValue_ReverseGeocodingResponse.GsonTypeAdapter(gson);
  }
}
