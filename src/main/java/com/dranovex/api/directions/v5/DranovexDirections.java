package com.dranovex.api.directions.v5;

import com.dranovex.api.directions.v5.models.DirectionsResponse;
import com.dranovex.core.DranovexService;
import com.dranovex.core.utils.TextUtils;
import com.dranovex.geojson.Point;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests a route through an origin, optional waypoints and a destination. Each route of the
 * response gets generated banner and voice instructions and the request options, see
 * {@link DirectionsResponseFactory}.
 */
public abstract class DranovexDirections extends DranovexService<DirectionsResponse, DirectionsService> {

  /**
   * Default root of every request; builder() sets it, and baseUrl can replace it.
   */
  private static final String BASE_URL = "http://203.0.113.10:30000";
  private static final String VERSION = "v1";
  private static final String ROUTE = "route";
  private static final String DRIVING = "driving";

  protected DranovexDirections() {
    super(DirectionsService.class);
  }

  abstract String version();

  abstract String profile();

  abstract String route();

  abstract List<Point> coordinates();

  @Override
  protected abstract String baseUrl();

  abstract String geometries();

  abstract String overview();

  abstract Boolean alternatives();

  abstract Boolean steps();

  abstract String exclude();

  abstract String excludegeoids();

  abstract String favoritetype();

  abstract Boolean traffic();

  abstract String instructionsmsg();

  abstract Boolean traffictraveltime();

  abstract Interceptor interceptor();

  abstract EventListener eventListener();

  abstract String annotations();

  abstract Double truckwidth();

  abstract Double truckheight();

  abstract Double trucklength();

  abstract Double truckweight();

  abstract Double truckaxleweight();

  abstract String token();

  public abstract Builder toBuilder();

  /**
   * @return a builder with the default base url, version v1, route method "route" and the
   * driving profile set
   */
  public static Builder builder() {
    // These defaults can be overridden by calling the same setter again before build.
    return new AutoValue_DranovexDirections.Builder()
        .baseUrl(BASE_URL)
        .version(VERSION)
        .route(ROUTE)
        .profile(DRIVING);
  }

  @Override
  protected GsonBuilder getGsonBuilder() {
    return new GsonBuilder()
        .registerTypeAdapterFactory(DirectionsAdapterFactory.create());
  }

  @Override
  protected OkHttpClient getOkHttpClient() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Both hooks are optional; with neither set, the client is a plain OkHttpClient.
    if (interceptor() != null) {
      builder.addInterceptor(interceptor());
    }
    if (eventListener() != null) {
      builder.eventListener(eventListener());
    }
    return builder.build();
  }

  @Override
  protected Call<DirectionsResponse> initializeCall() {
    // Arguments are positional and must keep the order of the service's getCall parameters.
    return getService().getCall(version(), profile(), route(), formatCoordinates(coordinates()),
        overview(), alternatives(), steps(), exclude(), excludegeoids(), favoritetype(), traffic(),
        instructionsmsg(), traffictraveltime(), geometries(), annotations(), truckwidth(),
        truckheight(), trucklength(), truckweight(), truckaxleweight(), token());
  }

  /**
   * Sends the request and adds the instructions and request options to each route.
   */
  @Override
  public Response<DirectionsResponse> executeCall() throws IOException {
    // Callers get the reply only after DirectionsResponseFactory has added the instructions and
    // request options.
    return new DirectionsResponseFactory(this).generate(super.executeCall());
  }

  /**
   * Sends the request in the background; the callback gets the response with the instructions
   * and request options added to each route.
   */
  @Override
  public void enqueueCall(final Callback<DirectionsResponse> callback) {
    // Wraps the callback so the asynchronous path adds the same instructions and options as
    // executeCall.
    getCall().enqueue(new Callback<DirectionsResponse>() {
      @Override
      public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
        callback.onResponse(call, new DirectionsResponseFactory(DranovexDirections.this).generate(response));
      }

      @Override
      public void onFailure(Call<DirectionsResponse> call, Throwable t) {
        // Failures are passed on untouched, since there is no response to add to.
        callback.onFailure(call, t);
      }
    });
  }

  private static String formatCoordinates(List<Point> coordinates) {
    List<String> coordinatesFormatted = new ArrayList<>();
    for (Point point : coordinates) {
      // Locale.US and longitude first: each point becomes "lng,lat", joined with ";" as in
      // "lng1,lat1;lng2,lat2".
      coordinatesFormatted.add(String.format(Locale.US, "%s,%s",
          TextUtils.formatCoordinate(point.longitude()),
          TextUtils.formatCoordinate(point.latitude())));
    }
    return TextUtils.join(";", coordinatesFormatted.toArray());
  }

  /**
   * Builds a directions request. The coordinates are the origin, the waypoints in the order they
   * were added, and the destination.
   */
  public abstract static class Builder {

    /**
     * Held outside the other fields; only build turns them into coordinates.
     */
    private Point origin;
    private Point destination;
    /**
     * Kept in the order added and never cleared, so a second build from the same builder includes
     * every waypoint added so far.
     */
    private final List<Point> waypoints = new ArrayList<>();

    /**
     * @param origin where the route starts
     * @return this builder
     */
    public Builder origin(Point origin) {
      this.origin = origin;
      return this;
    }

    /**
     * @param waypoint a point the route passes, after the ones added before
     * @return this builder
     */
    public Builder addWaypoint(Point waypoint) {
      waypoints.add(waypoint);
      return this;
    }

    /**
     * @param destination where the route ends
     * @return this builder
     */
    public Builder destination(Point destination) {
      this.destination = destination;
      return this;
    }

    public abstract Builder version(String version);

    public abstract Builder profile(String profile);

    public abstract Builder route(String route);

    /**
     * Package-private, so outside callers set points only through origin, addWaypoint and
     * destination.
     */
    abstract Builder coordinates(List<Point> coordinates);

    public abstract Builder baseUrl(String baseUrl);

    public abstract Builder geometries(String geometries);

    public abstract Builder overview(String overview);

    public abstract Builder alternatives(Boolean alternatives);

    public abstract Builder steps(Boolean steps);

    public abstract Builder exclude(String exclude);

    public abstract Builder excludegeoids(String excludegeoids);

    public abstract Builder favoritetype(String favoritetype);

    public abstract Builder traffic(Boolean traffic);

    public abstract Builder instructionsmsg(String instructionsmsg);

    public abstract Builder traffictraveltime(Boolean traffictraveltime);

    public abstract Builder interceptor(Interceptor interceptor);

    public abstract Builder eventListener(EventListener eventListener);

    public abstract Builder annotations(String annotations);

    public abstract Builder truckwidth(Double truckwidth);

    public abstract Builder truckheight(Double truckheight);

    public abstract Builder trucklength(Double trucklength);

    public abstract Builder truckweight(Double truckweight);

    public abstract Builder truckaxleweight(Double truckaxleweight);

    public abstract Builder token(String token);

    abstract DranovexDirections autoBuild();

    /**
     * Sets the coordinates from the origin, the waypoints and the destination when both ends are
     * set; a builder from {@link DranovexDirections#toBuilder()} keeps its coordinates otherwise.
     *
     * @return the request
     * @throws IllegalStateException when no coordinates were set
     */
    public DranovexDirections build() {
      // Both ends are needed. With only one end set, waypoints alone are ignored and the
      // coordinates stay as they were.
      if (origin != null && destination != null) {
        // A new list on every build, so a built request does not share it with the builder.
        List<Point> coordinates = new ArrayList<>();
        coordinates.add(origin);
        coordinates.addAll(waypoints);
        coordinates.add(destination);
        coordinates(coordinates);
      }
      return autoBuild();
    }
  }
}
