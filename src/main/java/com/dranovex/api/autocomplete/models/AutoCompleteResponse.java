package com.dranovex.api.autocomplete.models;

import com.dranovex.api.nearbysearch.models.CarmenFeature;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * An autocomplete reply.
 */
public abstract class AutoCompleteResponse implements Serializable {

  /**
   * @return the features whose names complete the text
   */
  public abstract List<CarmenFeature> features();

  /**
   * Gson reaches this adapter through AutoCompleteAdapterFactory. features() is null when the
   * reply had no features or a null one.
   */
  public static TypeAdapter<AutoCompleteResponse> typeAdapter(Gson gson) {
    return new AutoValue_AutoCompleteResponse.GsonTypeAdapter(gson);
  }
}
