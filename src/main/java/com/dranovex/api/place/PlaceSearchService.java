/*
 * Retrofit interface for the place-search endpoint. Each argument becomes a query parameter, and
 * Retrofit leaves out any parameter whose value is null.
 */
package com.dranovex.api.place;

import com.dranovex.api.place.models.PlaceSearchResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlaceSearchService {

  @GET("v1/search/place")
  Call<PlaceSearchResponse> getCall(@Query("token") String token,
                                    @Query("ids") String ids,
                                    @Query("shape") Integer shape);
}
