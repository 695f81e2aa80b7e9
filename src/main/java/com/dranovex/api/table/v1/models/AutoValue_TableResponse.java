/*
 * Immutable distance-table reply with three lists, distances, sources and destinations, and a Gson
 * adapter mapping them to a JSON object with those member names. Rows of distances are Double
 * arrays, read and written through Gson's array adapter for Double[], so each row is a JSON array
 * of numbers; sources and destinations go through Gson's adapter for DirectionsWaypoint.
 */
package com.dranovex.api.table.v1.models;

import com.dranovex.api.directions.v5.models.DirectionsWaypoint;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Immutable value of TableResponse with its Gson adapter.
 */
final class AutoValue_TableResponse extends TableResponse {

  /**
   * Each Double[] is one row; a JSON null inside a row reads as a null element, so readers should
   * check before unboxing.
   */
  private final List<Double[]> distances;
  private final List<DirectionsWaypoint> sources;
  private final List<DirectionsWaypoint> destinations;

  /**
   * Private: values are built only by the adapter's read, and all three lists are stored as given.
   */
  private AutoValue_TableResponse(
      List<Double[]> distances,
      List<DirectionsWaypoint> sources,
      List<DirectionsWaypoint> destinations) {
    this.distances = distances;
    this.sources = sources;
    this.destinations = destinations;
  }

  @Override
  public List<Double[]> distances() {
    return distances;
  }

  @Override
  public List<DirectionsWaypoint> sources() {
    return sources;
  }

  @Override
  public List<DirectionsWaypoint> destinations() {
    return destinations;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TableResponse> {
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TableResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Members are written in the fixed order distances, sources, destinations; null lists go to
      // the writer as nulls.
      jsonWriter.name("distances");
      ((TypeAdapter<List<Double[]>>) gson.getAdapter(TypeToken.getParameterized(List.class, Double[].class))).write(jsonWriter, object.distances());
      jsonWriter.name("sources");
      ((TypeAdapter<List<DirectionsWaypoint>>) gson.getAdapter(TypeToken.getParameterized(List.class, DirectionsWaypoint.class))).write(jsonWriter, object.sources());
      jsonWriter.name("destinations");
      ((TypeAdapter<List<DirectionsWaypoint>>) gson.getAdapter(TypeToken.getParameterized(List.class, DirectionsWaypoint.class))).write(jsonWriter, object.destinations());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public TableResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<Double[]> distances = null;
      List<DirectionsWaypoint> sources = null;
      List<DirectionsWaypoint> destinations = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member is consumed and skipped, so its list stays null exactly as if the key were
        // absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "distances":
            // Example: {"distances":[[0,1200.5],[1180.0,0]]} yields a list of two rows, row 0
            // being {0.0, 1200.5}, with sources and destinations left null.
            distances = ((TypeAdapter<List<Double[]>>) gson.getAdapter(TypeToken.getParameterized(List.class, Double[].class))).read(jsonReader);
            break;
          case "sources":
            sources = ((TypeAdapter<List<DirectionsWaypoint>>) gson.getAdapter(TypeToken.getParameterized(List.class, DirectionsWaypoint.class))).read(jsonReader);
            break;
          case "destinations":
            destinations = ((TypeAdapter<List<DirectionsWaypoint>>) gson.getAdapter(TypeToken.getParameterized(List.class, DirectionsWaypoint.class))).read(jsonReader);
            break;
          // Any other member is skipped whole, keeping the reader in step for the next name.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_TableResponse(distances, sources, destinations);
    }
  }
}
