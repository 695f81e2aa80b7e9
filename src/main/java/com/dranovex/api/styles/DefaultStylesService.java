/*
 * Declares one Retrofit GET to style/default/url/lists, answered as a StyleResponse.
 */
package com.dranovex.api.styles;

import com.dranovex.api.styles.models.StyleResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface DefaultStylesService {

  @GET("style/default/url/lists")
  Call<StyleResponse> getCall();
}
