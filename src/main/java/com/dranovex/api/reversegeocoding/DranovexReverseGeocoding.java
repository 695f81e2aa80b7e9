/*
 * Describes one reverse-geocoding request and turns it into a Retrofit call. builder() presets the
 * default base URL, the caller sets a token, coordinates and optional filters, build() validates
 * them, and initializeCall passes the stored values to ReverseGeocodingService.getCall.
 * getGsonBuilder supplies the Gson setup with the response-model adapter factory and deserializers
 * for points, geometries and bounding boxes.
 */
package com.dranovex.api.reversegeocoding;

import com.dranovex.api.reversegeocoding.models.ReverseGeocodingAdapterFactory;
import com.dranovex.api.reversegeocoding.models.ReverseGeocodingResponse;
import com.dranovex.core.DranovexService;
import com.dranovex.geojson.BoundingBox;
import com.dranovex.geojson.Geometry;
import com.dranovex.geojson.Point;
import com.dranovex.geojson.gson.BoundingBoxDeserializer;
import com.dranovex.geojson.gson.GeometryDeserializer;
import com.dranovex.geojson.gson.PointDeserializer;
import com.google.gson.GsonBuilder;

import retrofit2.Call;

public abstract class DranovexReverseGeocoding extends DranovexService<ReverseGeocodingResponse, ReverseGeocodingService> {

  /**
   * Passes the Retrofit interface type to the DranovexService superclass.
   */
  protected DranovexReverseGeocoding(){
    super(ReverseGeocodingService.class);
  }

  protected  @Override
  GsonBuilder getGsonBuilder() {
    return new GsonBuilder()
            .registerTypeAdapterFactory(ReverseGeocodingAdapterFactory.create())
            .registerTypeAdapter(Point.class, new PointDeserializer())
            .registerTypeAdapter(Geometry.class, new GeometryDeserializer())
            .registerTypeAdapter(BoundingBox.class, new BoundingBoxDeserializer());
  }

  /*
  Initialize call object that can be used to start a network request with Retrofit.
   */
  protected Call<ReverseGeocodingResponse> initializeCall() {
    // Arguments go in the order getCall declares them. Retrofit leaves null optional values such
    // as layers or size out of the query.
    return getService().getCall(token(),point_lat(),point_lon(),boundary_circle_radius(),layers(),size());
  }

  /**
   * After this preset only point_lat and point_lon remain required; calling baseUrl again replaces
   * the preset address.
   */
  public static Builder builder() {
    return new AutoValue_DranovexReverseGeocoding.Builder()
            .baseUrl("http://203.0.113.10:30000");
  }

  protected abstract String baseUrl();

  abstract String token();

  abstract Double point_lat();
  abstract Double point_lon();

  abstract Double boundary_circle_radius();

  abstract String layers();

  abstract Integer size();

  public abstract static class Builder {
    public abstract Builder baseUrl(String baseUrl);
    public abstract Builder token(String token);
    public abstract Builder point_lat(Double point_lat);
    public abstract Builder point_lon(Double point_lon);

    public abstract Builder boundary_circle_radius(Double boundary_circle_radius);
    public abstract Builder layers(String layers);
    public abstract Builder size(Integer size);


    /**
     * Delegates to autoBuild, which throws IllegalStateException when a required value is missing.
     */
    public DranovexReverseGeocoding build() {
      DranovexReverseGeocoding dranovexReverseGeocoding = autoBuild();
      return dranovexReverseGeocoding;
    }

    abstract DranovexReverseGeocoding autoBuild();

  }
}
