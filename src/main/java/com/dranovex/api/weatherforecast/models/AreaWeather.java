package com.dranovex.api.weatherforecast.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public abstract class AreaWeather implements Serializable {

  /**
   * Parses with the package's adapter factory; a null or empty input gives null data, and then the
   * properties call below throws.
   */
  public static AreaWeather fromJson(String json) {
    AreaWeather data = new GsonBuilder()
        .registerTypeAdapterFactory(WeatherForecastSearchAdapterFactory.create())
        .create()
        .fromJson(json, AreaWeather.class);
    // Guarantees callers never see null properties: a copy is built with an empty JsonObject
    // whenever the JSON had none.
    if (data.properties() == null) {
      // Add an empty JsonObject as default value
      return data.toBuilder()
          .properties(new JsonObject())
          .build();
    }
    return data;
  }

  public static TypeAdapter<AreaWeather> typeAdapter(Gson gson) {
    return new AutoValue_AreaWeather.GsonTypeAdapter(gson);
  }

  /**
   * Builders start with an empty properties object, so build never leaves it null unless a caller
   * sets null on purpose.
   */
  public static Builder builder() {
    return new $AutoValue_AreaWeather.Builder()
        .properties(new JsonObject());
  }

  public abstract String status();

  public abstract JsonObject basic();

  public abstract JsonObject update();

  /**
   * JSON key is "daily_forecast" while the Java name is dailyForecast.
   */
  @SerializedName("daily_forecast")
  public abstract List<Forecast> dailyForecast();

  /**
   * Raw JSON properties of this object.
   *
   * @return raw JSON of current instance of {@link AreaWeather}
   */
  public abstract JsonObject properties();

  /**
   * This builder can be used to set the values describing the {@link AreaWeather}.
   */
  public abstract static class Builder {

    public abstract Builder status(String status);

    public abstract Builder basic(JsonObject basic);

    public abstract Builder update(JsonObject update);

    public abstract Builder dailyForecast(List<Forecast> forecast);

    public abstract Builder properties(JsonObject properties);

    /**
     * Build a new {@link AreaWeather} object.
     *
     * @return a new {@link AreaWeather} using the provided values in
     * this builder
     */
    public abstract AreaWeather build();
  }

  public abstract AreaWeather.Builder toBuilder();
}
