/*
 * Wraps the list of routes from a directions reply and converts it to and from JSON with a single
 * "routes" key. Instances come from the Builder, from the adapter's read, or from toBuilder(),
 * which copies an existing response into a new builder. This makes it possible to derive a changed
 * response while leaving the original untouched. Each route element is handled by Gson's adapter
 * for DirectionsRoute.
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
 * Immutable value of DirectionsResponse with its Gson adapter.
 */
final class AutoValue_DirectionsResponse extends DirectionsResponse {

  private final List<DirectionsRoute> routes;

  private AutoValue_DirectionsResponse(
      List<DirectionsRoute> routes) {
    this.routes = routes;
  }

  @Override
  public List<DirectionsRoute> routes() {
    return routes;
  }

  @Override
  public DirectionsResponse.Builder toBuilder() {
    // The returned builder starts with this instance's routes. Building from it creates a new
    // instance and leaves this one unchanged.
    return new Builder(this);
  }

  static final class Builder extends DirectionsResponse.Builder {
    private List<DirectionsRoute> routes;

    Builder() {
    }

    /**
     * Copies the list reference, not its elements. The old and new responses therefore share one
     * list until routes(...) replaces it.
     */
    private Builder(DirectionsResponse source) {
      this.routes = source.routes();
    }

    @Override
    public DirectionsResponse.Builder routes(List<DirectionsRoute> routes) {
      this.routes = routes;
      return this;
    }

    @Override
    public DirectionsResponse build() {
      // No null check is made, so a builder whose routes were never set produces a response whose
      // routes() is null.
      return new AutoValue_DirectionsResponse(this.routes);
    }
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DirectionsResponse> {
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DirectionsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // A parameterized TypeToken gives Gson the element type, so each route is written by the
      // DirectionsRoute adapter rather than as a plain object.
      jsonWriter.name("routes");
      ((TypeAdapter<List<DirectionsRoute>>) gson.getAdapter(TypeToken.getParameterized(List.class, DirectionsRoute.class))).write(jsonWriter, object.routes());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public DirectionsResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<DirectionsRoute> routes = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // "routes": null is treated like a missing key and leaves routes null. An empty array
        // gives an empty list instead.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "routes":
            // For example, {"routes":[{...},{...}],"code":"Ok"} yields a two-element list, and the
            // "code" key falls to the default branch.
            routes = ((TypeAdapter<List<DirectionsRoute>>) gson.getAdapter(TypeToken.getParameterized(List.class, DirectionsRoute.class))).read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_DirectionsResponse(routes);
    }
  }
}
