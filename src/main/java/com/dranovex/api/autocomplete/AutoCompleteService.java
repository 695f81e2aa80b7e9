package com.dranovex.api.autocomplete;

import com.dranovex.api.autocomplete.models.AutoCompleteResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface for the Dranovex autocomplete search endpoint.
 */
public interface AutoCompleteService {

    /**
     * Builds the autocomplete request from the given query parameters.
     *
     * @return a {@link Call} with a {@link AutoCompleteResponse} wrapped response
     */
    @GET("v1/search/autocomplete")
    Call<AutoCompleteResponse> getCall(
            @Query("token") String token,
            @Query("text") String text,
            @Query("focus.point.lat") Double focus_point_lat,
            @Query("focus.point.lon") Double focus_point_lon,
            @Query("boundary.rect.min_lon") Double boundary_rect_min_lon,
            @Query("boundary.rect.max_lon") Double boundary_rect_max_lon,
            @Query("boundary.rect.min_lat") Double boundary_rect_min_lat,
            @Query("boundary.rect.max_lat") Double boundary_rect_max_lat,
            @Query("layers") String layers
    );
}
