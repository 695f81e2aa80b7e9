/*
 * Couples a distance along the route geometry with the primary banner text. It converts both to
 * and from JSON with the keys "distanceAlongGeometry" and "primary". The Builder and the adapter's
 * read both create instances through the private constructor. The nested text is handed to
 * whatever BannerText adapter the supplied Gson provides.
 */
package com.dranovex.api.directions.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Immutable value of BannerInstructions with its Gson adapter.
 */
final class AutoValue_BannerInstructions extends BannerInstructions {

  /**
   * A primitive double, so it can never be null. When the JSON gives no value, it holds 0.
   */
  private final double distanceAlongGeometry;
  private final BannerText primary;

  private AutoValue_BannerInstructions(
      double distanceAlongGeometry,
      BannerText primary) {
    this.distanceAlongGeometry = distanceAlongGeometry;
    this.primary = primary;
  }

  @Override
  public double distanceAlongGeometry() {
    return distanceAlongGeometry;
  }

  @Override
  public BannerText primary() {
    return primary;
  }

  static final class Builder extends BannerInstructions.Builder {
    /**
     * Starts at 0, so calling build() without distanceAlongGeometry(...) gives a distance of 0.0.
     */
    private double distanceAlongGeometry;
    private BannerText primary;

    Builder() {
    }

    @Override
    public BannerInstructions.Builder distanceAlongGeometry(double distanceAlongGeometry) {
      this.distanceAlongGeometry = distanceAlongGeometry;
      return this;
    }

    @Override
    public BannerInstructions.Builder primary(BannerText primary) {
      this.primary = primary;
      return this;
    }

    @Override
    public BannerInstructions build() {
      return new AutoValue_BannerInstructions(this.distanceAlongGeometry, this.primary);
    }
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BannerInstructions> {
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, BannerInstructions object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("distanceAlongGeometry");
      // The primitive is boxed for the Double adapter, so a number is always written for this key,
      // never null.
      gson.getAdapter(Double.class).write(jsonWriter, object.distanceAlongGeometry());
      jsonWriter.name("primary");
      gson.getAdapter(BannerText.class).write(jsonWriter, object.primary());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public BannerInstructions read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // 0 is the fallback when the key is missing or null. For example, {"primary":{...}} reads
      // back with distance 0.0, and {"distanceAlongGeometry":120.5} gives 120.5 with primary null.
      double distanceAlongGeometry = 0;
      BannerText primary = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null check must come before the switch. Without it, a JSON null for the distance
        // would reach the unboxing assignment below as a null Double.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "distanceAlongGeometry":
            // Unboxing the Double is safe at this point, because null values were consumed just
            // above.
            distanceAlongGeometry = gson.getAdapter(Double.class).read(jsonReader);
            break;
          case "primary":
            primary = gson.getAdapter(BannerText.class).read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      // endObject() must match the beginObject() above, so the reader ends up positioned after
      // this object.
      jsonReader.endObject();
      return new AutoValue_BannerInstructions(distanceAlongGeometry, primary);
    }
  }
}
