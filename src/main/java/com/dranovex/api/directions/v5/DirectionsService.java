package com.dranovex.api.directions.v5;

import com.dranovex.api.directions.v5.models.DirectionsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Request routes between coordinate pairs using a GET request.
 */
public interface DirectionsService {

  /**
   * Request routes between coordinate pairs using a GET request.
   *
   * @param version         API version
   * @param profile         routing profile
   * @param route           route method
   * @param coordinates     coordinate pairs of the route
   * @param overview        type of returned overview geometry
   * @param alternatives    whether to try to return alternative routes
   * @param steps           whether to return steps and turn-by-turn
   *                        instructions
   * @param exclude         road types to exclude
   * @param excludegeoids   geometry ids to exclude
   * @param favoritetype    favorite type used to calculate the route
   * @param traffic         whether to use traffic
   * @param instructionsmsg instructions message option
   * @param traffictraveltime whether to use traffic travel time
   * @param geometries      format of the returned geometries
   * @param annotations     annotations to return
   * @param truckwidth      truck width
   * @param truckheight     truck height
   * @param trucklength     truck length
   * @param truckweight     truck weight
   * @param truckaxleweight truck axle weight
   * @param accessToken     access token
   * @return a {@link Call} with a {@link DirectionsResponse} as the response
   *                              type
   */
  @GET("{version}/routing/{route}/{profile}/{coordinates}")
  Call<DirectionsResponse> getCall(
    @Path("version") String version,
    @Path("profile") String profile,
    @Path("route") String route,
    @Path("coordinates") String coordinates,
    @Query("overview") String overview,
    @Query("alternatives") Boolean alternatives,
    @Query("steps") Boolean steps,
    @Query("exclude") String exclude,
    @Query("excludegeoids") String excludegeoids,
    @Query("favoritetype") String favoritetype,
    @Query("traffic") Boolean traffic,
    @Query("instructionsmsg") String instructionsmsg,
    @Query("traffictraveltime") Boolean traffictraveltime,
    @Query("geometries") String geometries,
    @Query("annotations") String annotations,
    @Query("truckwidth") Double truckwidth,
    @Query("truckheight") Double truckheight,
    @Query("trucklength") Double trucklength,
    @Query("truckweight") Double truckweight,
    @Query("truckaxleweight") Double truckaxleweight,
    @Query("token") String accessToken
  );

}
