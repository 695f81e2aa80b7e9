package com.dranovex.api.styles;

import com.dranovex.api.styles.models.StyleAdapterFactory;
import com.dranovex.api.styles.models.StyleResponse;
import com.dranovex.core.DranovexService;
import com.google.gson.GsonBuilder;

import retrofit2.Call;

/**
 * Dranovex Default Style API
 *
 * Get Default Public style list
 */
public abstract class DranovexDefaultStyles extends DranovexService<StyleResponse, DefaultStylesService> {

  abstract String userId();

  protected DranovexDefaultStyles() {
    super(DefaultStylesService.class);
  }

  @Override
  protected abstract String baseUrl();

  /**
   * Registers the style type adapters with Gson.
   * @return a new {@link GsonBuilder} with the style adapter factory
   */
  @Override
  protected GsonBuilder getGsonBuilder() {
    // A fresh builder is returned on each call, with the style adapter factory registered so the
    // style models are read through its adapters.
    return new GsonBuilder()
      .registerTypeAdapterFactory(StyleAdapterFactory.create());
  }

  /**
   * Creates the request for the default style list.
   *
   * @return the call returning a {@link StyleResponse}
   */
  @Override
  protected Call<StyleResponse> initializeCall() {
    // The default list request takes no parameters, so userId plays no part in it.
    return getService().getCall();
  }

  /**
   * This builder can be used to construct a {@link DranovexDefaultStyles} instance.
   */
  public abstract static class Builder {

    public abstract Builder baseUrl(String baseUrl);

    public abstract Builder userId(String userId);

    /**
     * Build the {@link DranovexDefaultStyles} object after {@link Builder#baseUrl(String)}.
     */
    public DranovexDefaultStyles build() {
      return autoBuild();
    }

    abstract DranovexDefaultStyles autoBuild();

  }

  /**
   * Creates a builder object which can be used to create a new
   * method call either via {@link Builder#build()}.
   *
   * @return a {@link Builder} object for creating this method call
   */
  public static Builder builder() {
    // The builder starts with a preset base URL. Calling baseUrl again before build replaces it,
    // since the setter only overwrites the field. userId may stay unset.
    return new AutoValue_DranovexDefaultStyles.Builder().baseUrl("http://203.0.113.10:18001");
  }
}
