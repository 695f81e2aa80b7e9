/*
 * Retrofit interface for the table request. Version, profile and the semicolon-joined coordinate
 * string form the URL path, while format, sources, destinations and the token are sent as query
 * parameters, which Retrofit leaves out when they are null.
 */
package com.dranovex.api.table.v1;

import com.dranovex.api.table.v1.models.TableResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TableService {

  /**
   * Requests the distance and duration table for the given coordinates.
   */
  @GET("{version}/routing/table/{profile}/{coordinates}")
  Call<TableResponse> getCall(
    @Path("version") String version,
    @Path("profile") String profile,
    @Path("coordinates") String coordinates,
    @Query("format") String format,
    @Query("sources") String sources,
    @Query("destinations") String destinations,
    @Query("token") String accessToken
  );
}
