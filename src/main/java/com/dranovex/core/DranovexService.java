package com.dranovex.core;

import com.google.gson.GsonBuilder;

import java.io.IOException;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the Dranovex web services: builds the Retrofit service against {@link #baseUrl()} with
 * the Gson setup of {@link #getGsonBuilder()}, and runs the call made by {@link #initializeCall()}.
 *
 * @param <T> the response type
 * @param <S> the Retrofit service interface
 */
public abstract class DranovexService<T, S> {

  private final Class<S> serviceType;
  /**
   * Both are created on first use and then reused by this instance.
   */
  private S service;
  private Call<T> call;

  public DranovexService(Class<S> serviceType) {
    this.serviceType = serviceType;
  }

  /**
   * @return the base url of the web service, ending before the relative paths of the service
   */
  protected abstract String baseUrl();

  /**
   * @return a new Retrofit call for this request
   */
  protected abstract Call<T> initializeCall();

  /**
   * @return the Gson setup used to read the responses; subclasses add their adapters
   */
  protected GsonBuilder getGsonBuilder() {
    return new GsonBuilder();
  }

  /**
   * @return the OkHttp client the requests are sent with
   */
  protected OkHttpClient getOkHttpClient() {
    return new OkHttpClient();
  }

  /**
   * @return the Retrofit service, created on first use
   */
  protected S getService() {
    // baseUrl(), getGsonBuilder() and getOkHttpClient() are consulted only on the first call;
    // values they return later do not change this instance.
    if (service == null) {
      // Retrofit rejects a base url whose path does not end in "/".
      Retrofit retrofit = new Retrofit.Builder()
          .baseUrl(baseUrl())
          .addConverterFactory(GsonConverterFactory.create(getGsonBuilder().create()))
          .client(getOkHttpClient())
          .build();
      service = retrofit.create(serviceType);
    }
    return service;
  }

  /**
   * @return the call of this request, created on first use
   */
  protected Call<T> getCall() {
    // One call per instance: a Retrofit call runs only once, so a second executeCall or
    // enqueueCall on the same instance throws.
    if (call == null) {
      call = initializeCall();
    }
    return call;
  }

  /**
   * Sends the request and waits for the response.
   *
   * @return the response
   * @throws IOException if the request could not be sent or read
   */
  public Response<T> executeCall() throws IOException {
    // Blocks the current thread until the response arrives or the request fails.
    return getCall().execute();
  }

  /**
   * Sends the request in the background and reports to the callback.
   *
   * @param callback receives the response or the failure
   */
  public void enqueueCall(Callback<T> callback) {
    getCall().enqueue(callback);
  }
}
