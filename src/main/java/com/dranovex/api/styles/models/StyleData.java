/*
 * Immutable value holding a list of SingleStyle entries, a list of Integer values and Integer and
 * Boolean fields named for paging. It is parsed from JSON with a Gson that has StyleAdapterFactory
 * registered, and StyleResponse carries it as its data field. Every accessor returns a boxed
 * Integer, a Boolean or a List, so no value is a primitive with a built-in default.
 */
package com.dranovex.api.styles.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

import java.io.Serializable;
import java.util.List;

public abstract class StyleData implements Serializable {

  public abstract Integer pageNum();

  public abstract Integer pageSize();

  public abstract Integer size();

  public abstract Integer startRow();

  public abstract Integer endRow();

  public abstract Integer total();

  public abstract Integer pages();

  public abstract List<SingleStyle> list();

  public abstract Integer prePage();

  public abstract Integer nextPage();

  public abstract Boolean isFirstPage();

  public abstract Boolean isLastPage();

  public abstract Boolean hasPreviousPage();

  public abstract Boolean hasNextPage();

  public abstract Integer navigatePages();

  public abstract List<Integer> navigatepageNums();

  public abstract Integer navigateFirstPage();

  public abstract Integer navigateLastPage();

  public abstract Integer firstPage();

  public abstract Integer lastPage();

  /**
   * Builds a new Gson with the style factory on each call and parses json as a bare StyleData
   * object, not one wrapped in a StyleResponse.
   */
  public static StyleData fromJson(String json) {
    Gson gson = new GsonBuilder()
      .registerTypeAdapterFactory(StyleAdapterFactory.create())
      .create();
    return gson.fromJson(json, StyleData.class);
  }

  /**
   * Returns a new AutoValue_StyleData.GsonTypeAdapter bound to the given Gson on every call.
   */
  public static TypeAdapter<StyleData> typeAdapter(Gson gson) {
    return new AutoValue_StyleData.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_StyleData.Builder();
  }

  /**
   * The setters are package-private, so code outside this package can get a builder but can only
   * call build on it.
   */
  public abstract static class Builder {
    abstract Builder pageNum(Integer pageNum);

    abstract Builder pageSize(Integer pageSize);

    abstract Builder size(Integer size);

    abstract Builder startRow(Integer startRow);

    abstract Builder endRow(Integer endRow);

    abstract Builder total(Integer total);

    abstract Builder pages(Integer pages);

    abstract Builder list(List<SingleStyle> list);

    abstract Builder prePage(Integer prePage);

    abstract Builder nextPage(Integer nextPage);

    abstract Builder isFirstPage(Boolean isFirstPage);

    abstract Builder isLastPage(Boolean isLastPage);

    abstract Builder hasPreviousPage(Boolean hasPreviousPage);

    abstract Builder hasNextPage(Boolean hasNextPage);

    abstract Builder navigatePages(Integer navigatePages);

    abstract Builder navigatepageNums(List<Integer> navigatepageNums);

    abstract Builder navigateFirstPage(Integer navigateFirstPage);

    abstract Builder navigateLastPage(Integer navigateLastPage);

    abstract Builder firstPage(Integer firstPage);

    abstract Builder lastPage(Integer lastPage);

    public abstract StyleData build();
  }

}
