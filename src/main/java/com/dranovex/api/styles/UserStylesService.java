/*
 * Declares one Retrofit GET to style/custom/url/lists, sending userId as a query parameter,
 * answered as a StyleResponse.
 */
package com.dranovex.api.styles;

import com.dranovex.api.styles.models.StyleResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserStylesService {

  @GET("style/custom/url/lists")
  Call<StyleResponse> getCall(@Query("userId") String userId);
}
