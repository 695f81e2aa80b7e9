/*
 * Declares the single Retrofit GET on v1/search/reverse. Each argument is sent as the query
 * parameter named in its annotation, for example point_lat as point.lat, and a null argument is
 * omitted.
 */
package com.dranovex.api.reversegeocoding;

import com.dranovex.api.reversegeocoding.models.ReverseGeocodingResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ReverseGeocodingService {

  @GET("v1/search/reverse")
  Call<ReverseGeocodingResponse> getCall(
          @Query("token") String token,
          @Query("point.lat") Double point_lat,
          @Query("point.lon") Double point_lon,
          @Query("boundary.circle.radius") Double boundary_circle_radius,
          @Query("layers") String layers,
          @Query("size") Integer size
  );
}
