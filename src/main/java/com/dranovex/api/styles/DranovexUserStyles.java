package com.dranovex.api.styles;

import com.dranovex.api.styles.models.StyleAdapterFactory;
import com.dranovex.api.styles.models.StyleResponse;
import com.dranovex.core.DranovexService;
import com.google.gson.GsonBuilder;

import retrofit2.Call;

/**
 * Requests the custom style list of one user. Unlike the default styles, build throws
 * IllegalStateException if no userId was set.
 */
public abstract class DranovexUserStyles extends DranovexService<StyleResponse, UserStylesService> {

  abstract String userId();

  protected DranovexUserStyles() {
    super(UserStylesService.class);
  }

  @Override
  protected abstract String baseUrl();

  /**
   * Registers the style type adapters with Gson.
   * @return a new {@link GsonBuilder} with the style adapter factory
   */
  @Override
  protected GsonBuilder getGsonBuilder() {
    return new GsonBuilder()
      .registerTypeAdapterFactory(StyleAdapterFactory.create());
  }

  /**
   * Creates the request for the custom style list of the configured user.
   *
   * @return the call returning a {@link StyleResponse}
   */
  @Override
  protected Call<StyleResponse> initializeCall() {
    // userId() is non-null here because autoBuild rejects a missing one. It is sent as the userId
    // query parameter.
    return getService().getCall(userId());
  }

  /**
   * This builder can be used to construct a {@link DranovexUserStyles} instance.
   */
  public abstract static class Builder {

    public abstract Builder baseUrl(String baseUrl);

    public abstract Builder userId(String userId);

    /**
     * Build the {@link DranovexUserStyles} object after {@link Builder#baseUrl(String)}.
     */
    public DranovexUserStyles build() {
      return autoBuild();
    }

    abstract DranovexUserStyles autoBuild();

  }

  /**
   * Creates a builder object which can be used to create a new
   * method call either via {@link Builder#build()}.
   *
   * @return a {@link Builder} object for creating this method call
   */
  public static Builder builder() {
    // Only the base URL is preset. userId must still be supplied or build fails.
    return new AutoValue_DranovexUserStyles.Builder().baseUrl("http://203.0.113.10:18001");
  }
}
