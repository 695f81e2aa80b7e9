package com.dranovex.api.table.v1;

import com.dranovex.api.directions.v5.DirectionsAdapterFactory;
import com.dranovex.api.table.v1.models.TableResponse;
import com.dranovex.core.DranovexService;
import com.dranovex.core.exceptions.ServicesException;
import com.dranovex.core.utils.DranovexUtils;
import com.dranovex.core.utils.TextUtils;
import com.dranovex.geojson.Point;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * Distance and duration table request. builder() presets baseUrl, version and profile, so callers
 * must still supply the token and at least two coordinates.
 */
public abstract class DranovexTable extends DranovexService<TableResponse, TableService> {

  private static final String BASE_URL = "http://203.0.113.10:30000";
  private static final String DRIVING = "driving";
  private static final String COORDINATES_SEPARATOR = ";";
  private static final String COORDINATES_PATTERN = "%s,%s";
  private static final String VERSION = "v1";

  @Override
  protected abstract String baseUrl();

  abstract String version();

  abstract String coordinates();

  abstract String token();

  abstract String profile();

  abstract String sources();

  abstract String destinations();

  abstract String format();

  protected DranovexTable() {
    super(TableService.class);
  }

  @Override
  protected GsonBuilder getGsonBuilder() {
    return new GsonBuilder()
      .registerTypeAdapterFactory(TableAdapterFactory.create())
      .registerTypeAdapterFactory(DirectionsAdapterFactory.create());
  }

  @Override
  protected Call<TableResponse> initializeCall() {
    // The argument order must match the TableService.getCall parameters: version, profile,
    // coordinates, format, sources, destinations, token.
    return getService().getCall(version(), profile(), coordinates(), format(),
      sources(), destinations(), token());
  }

  /**
   * Presets can be overridden by calling the same setter again. The token has no default, so
   * build() fails without one.
   */
  public static Builder builder() {
    return new AutoValue_DranovexTable.Builder()
      .baseUrl(BASE_URL)
      .version(VERSION)
      .profile(DRIVING);
  }

  public abstract static class Builder {

    /**
     * Points from coordinates(List) and coordinate(Point) accumulate in call order and are never
     * cleared. Passing a null list throws from addAll.
     */
    private List<Point> coordinates = new ArrayList<>();

    /**
     * Null until sources(Integer...) is called. The index values are not checked against the
     * number of coordinates.
     */
    private Integer[] sources;

    private Integer[] destinations;

    /**
     * The API version to use.
     *
     * @param version default is v1
     * @return this builder
     */
    public abstract Builder version(String version);

    abstract Builder coordinates(String coordinates);

    /**
     * The access token sent with each request.
     *
     * @param accessToken the token you set
     * @return this builder
     */
    public abstract Builder token(String accessToken);

    /**
     * The routing profile used for the request.
     *
     * @param profile default is driving
     * @return this builder
     */
    public abstract Builder profile(String profile);

    /**
     * A list of Point objects to calculate the original distance and duration times.
     *
     * @param coordinates list of coordinates points
     * @return this builder
     */
    public Builder coordinates(List<Point> coordinates) {
      this.coordinates.addAll(coordinates);
      return this;
    }

    /**
     * A single Point object to calculate the original distance and duration times.
     *
     * @param coordinate single coordinate point
     * @return this builder
     */
    public Builder coordinate(Point coordinate) {
      this.coordinates.add(coordinate);
      return this;
    }

    abstract Builder sources(String sources);

    /**
     * A list of indices that refer to the list of coordinates (zero-based), this is the original
     * location from where you want to start navigating,
     * being the origin of distance and time from which they wish to calculate the others
     *
     * @param indices zero-based indices into the coordinates
     * @return this builder
     */
    public Builder sources(Integer... indices) {
      // Replaces any earlier indices, and the array is kept as passed. A call with no arguments
      // stores an empty array.
      sources = indices;
      return this;
    }

    abstract Builder destinations(String destinations);

    /**
     * A list of indices that refer to the list of coordinates (zero-based), the distance and the
     * time at which you want to reach must be calculated from the origin
     *
     * @param indices zero-based indices into the coordinates
     * @return this builder
     */
    public Builder destinations(Integer... indices) {
      destinations = indices;
      return this;
    }

    /**
     * The type of rendering used for the response.
     *
     * @param format the response format
     * @return this builder
     */
    public abstract Builder format(String format);

    /**
     * The base URL of the service.
     *
     * @param baseUrl default is the built-in service address
     * @return this builder
     */
    public abstract Builder baseUrl(String baseUrl);

    abstract DranovexTable autoBuild();

    public DranovexTable build() {
      // The count must be between 2 and 25 inclusive.
      if (coordinates == null || coordinates.size() < 2) {
        throw new ServicesException(
          "At least two coordinates must be provided with your API request."
        );
      } else if (coordinates.size() > 25) {
        throw new ServicesException("Maximum of 25 coordinates are allowed for this API.");
      }

      // These string setters must run before autoBuild, which reads their values. Skipping the
      // coordinates call makes autoBuild report coordinates as missing.
      coordinates(formatCoordinates(coordinates));
      // Indices are joined with ';' into the single query value sent as sources.
      sources(TextUtils.join(COORDINATES_SEPARATOR, sources));
      destinations(TextUtils.join(COORDINATES_SEPARATOR, destinations));
      DranovexTable matrixClient = autoBuild();
      // The token is checked after autoBuild, so a missing token fails there with
      // IllegalStateException. A token that is present but rejected by isAccessTokenValid fails
      // here with ServicesException.
      if (!DranovexUtils.isAccessTokenValid(matrixClient.token())) {
        throw new ServicesException("Using Dranovex Services requires setting a valid access token.");
      }
      return matrixClient;
    }

    /**
     * Each point is written longitude first, then latitude, and the points are joined with ';'.
     * Two points give "lon1,lat1;lon2,lat2".
     */
    private static String formatCoordinates(List<Point> coords) {
      List<String> coordArray = new ArrayList<>();
      for (Point point : coords) {
        coordArray.add(String.format(
          Locale.US,
          COORDINATES_PATTERN,
          TextUtils.formatCoordinate(point.longitude()),
          TextUtils.formatCoordinate(point.latitude())
        ));
      }
      return TextUtils.join(COORDINATES_SEPARATOR, coordArray.toArray());
    }
  }

}
