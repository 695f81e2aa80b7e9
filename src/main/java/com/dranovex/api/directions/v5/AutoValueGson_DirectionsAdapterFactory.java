/*
 * Gson factory for the directions model types. create compares the requested raw type against each
 * model class in a fixed chain and returns that model's own typeAdapter(gson). A new adapter is
 * built on each call, and Gson caches what a factory returns for each type.
 */
package com.dranovex.api.directions.v5;

import com.dranovex.api.directions.v5.models.BannerComponents;
import com.dranovex.api.directions.v5.models.BannerInstructions;
import com.dranovex.api.directions.v5.models.BannerText;
import com.dranovex.api.directions.v5.models.DirectionsResponse;
import com.dranovex.api.directions.v5.models.DirectionsRoute;
import com.dranovex.api.directions.v5.models.DirectionsWaypoint;
import com.dranovex.api.directions.v5.models.IntersectionLanes;
import com.dranovex.api.directions.v5.models.LegStep;
import com.dranovex.api.directions.v5.models.RouteLeg;
import com.dranovex.api.directions.v5.models.RouteOptions;
import com.dranovex.api.directions.v5.models.StepIntersection;
import com.dranovex.api.directions.v5.models.StepManeuver;
import com.dranovex.api.directions.v5.models.VoiceInstructions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the adapter of DirectionsResponse, DirectionsRoute, RouteLeg, LegStep, StepManeuver, StepIntersection, IntersectionLanes, BannerInstructions, BannerText, BannerComponents, VoiceInstructions, RouteOptions and DirectionsWaypoint, and of their subclasses.
 */
final class AutoValueGson_DirectionsAdapterFactory extends DirectionsAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The raw type drops generic arguments, so only the class decides which adapter is chosen.
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom matches the class and its subclasses, and the first matching check wins, so
    // a type that extended two listed models would get the earlier one's adapter.
    if (DirectionsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DirectionsResponse.typeAdapter(gson);
    } else if (DirectionsRoute.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DirectionsRoute.typeAdapter(gson);
    } else if (RouteLeg.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RouteLeg.typeAdapter(gson);
    } else if (LegStep.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LegStep.typeAdapter(gson);
    } else if (StepManeuver.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StepManeuver.typeAdapter(gson);
    } else if (StepIntersection.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StepIntersection.typeAdapter(gson);
    } else if (IntersectionLanes.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) IntersectionLanes.typeAdapter(gson);
    } else if (BannerInstructions.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BannerInstructions.typeAdapter(gson);
    } else if (BannerText.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BannerText.typeAdapter(gson);
    } else if (BannerComponents.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BannerComponents.typeAdapter(gson);
    } else if (VoiceInstructions.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VoiceInstructions.typeAdapter(gson);
    } else if (RouteOptions.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RouteOptions.typeAdapter(gson);
    } else if (DirectionsWaypoint.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DirectionsWaypoint.typeAdapter(gson);
    }
    // Null for any other type, so Gson moves on to its other factories and built-in adapters.
    return null;
  }
}
