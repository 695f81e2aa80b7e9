/*
 * Holds a route's legs and the options of the request that produced it, and converts both to and
 * from JSON with the keys "legs" and "routeOptions". The options object is written and read by
 * whatever RouteOptions adapter the supplied Gson provides. The legs list goes through Gson's
 * adapter for List<RouteLeg>. toBuilder() copies both values, so a caller can attach different
 * options to a route already read.
 */
package com.dranovex.api.directions.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Immutable value of DirectionsRoute with its Gson adapter.
 */
final class AutoValue_DirectionsRoute extends DirectionsRoute {

  private final List<RouteLeg> legs;
  private final RouteOptions routeOptions;

  private AutoValue_DirectionsRoute(
      List<RouteLeg> legs,
      RouteOptions routeOptions) {
    this.legs = legs;
    this.routeOptions = routeOptions;
  }

  @Override
  public List<RouteLeg> legs() {
    return legs;
  }

  @Override
  public RouteOptions routeOptions() {
    return routeOptions;
  }

  @Override
  public DirectionsRoute.Builder toBuilder() {
    // The builder starts with this route's legs and options. Build from it to change the options
    // while keeping the same legs list.
    return new Builder(this);
  }

  static final class Builder extends DirectionsRoute.Builder {
    private List<RouteLeg> legs;
    private RouteOptions routeOptions;

    /**
     * A builder made this way has no legs, and nothing in this builder sets them, so its build()
     * yields null legs.
     */
    Builder() {
    }

    /**
     * Only this copying constructor fills legs in this builder. It copies references, so the new
     * route shares this route's legs list.
     */
    private Builder(DirectionsRoute source) {
      this.legs = source.legs();
      this.routeOptions = source.routeOptions();
    }

    /**
     * Replaces only the options. Legs copied by toBuilder() carry over unchanged.
     */
    @Override
    public DirectionsRoute.Builder routeOptions(RouteOptions routeOptions) {
      this.routeOptions = routeOptions;
      return this;
    }

    @Override
    public DirectionsRoute build() {
      return new AutoValue_DirectionsRoute(this.legs, this.routeOptions);
    }
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DirectionsRoute> {
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DirectionsRoute object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The parameterized TypeToken lets Gson pick the RouteLeg adapter for each element of the
      // list.
      jsonWriter.name("legs");
      ((TypeAdapter<List<RouteLeg>>) gson.getAdapter(TypeToken.getParameterized(List.class, RouteLeg.class))).write(jsonWriter, object.legs());
      jsonWriter.name("routeOptions");
      // The options are delegated to Gson. This only works if the Gson instance holds an adapter
      // for RouteOptions, for example one from a registered factory.
      gson.getAdapter(RouteOptions.class).write(jsonWriter, object.routeOptions());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public DirectionsRoute read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<RouteLeg> legs = null;
      RouteOptions routeOptions = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for either key is consumed and leaves that property null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "legs":
            // For example, {"legs":[{...}],"weight":3.2} yields one leg, routeOptions null, and
            // skips "weight".
            legs = ((TypeAdapter<List<RouteLeg>>) gson.getAdapter(TypeToken.getParameterized(List.class, RouteLeg.class))).read(jsonReader);
            break;
          case "routeOptions":
            routeOptions = gson.getAdapter(RouteOptions.class).read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_DirectionsRoute(legs, routeOptions);
    }
  }
}
