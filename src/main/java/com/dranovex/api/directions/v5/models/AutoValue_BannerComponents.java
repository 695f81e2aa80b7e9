/*
 * Pairs a banner component's text and type string and converts it to and from a JSON object with
 * "text" and "type" keys. The Builder collects both strings and build() passes them to the private
 * constructor. The adapter's read method is the other way to create an instance here, and it also
 * goes through that constructor. Neither path checks for null.
 */
package com.dranovex.api.directions.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Immutable value of BannerComponents with its Gson adapter.
 */
final class AutoValue_BannerComponents extends BannerComponents {

  private final String text;
  private final String type;

  private AutoValue_BannerComponents(
      String text,
      String type) {
    this.text = text;
    this.type = type;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String type() {
    return type;
  }

  static final class Builder extends BannerComponents.Builder {
    private String text;
    private String type;

    Builder() {
    }

    @Override
    public BannerComponents.Builder text(String text) {
      this.text = text;
      return this;
    }

    @Override
    public BannerComponents.Builder type(String type) {
      this.type = type;
      return this;
    }

    @Override
    public BannerComponents build() {
      return new AutoValue_BannerComponents(this.text, this.type);
    }
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BannerComponents> {
    /**
     * Supplies the String adapter used for both keys; the same Gson instance must be passed in for
     * reading and writing.
     */
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, BannerComponents object) throws IOException {
      // A null component is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in a fixed order, text then type, whatever their values.
      jsonWriter.beginObject();
      jsonWriter.name("text");
      gson.getAdapter(String.class).write(jsonWriter, object.text());
      jsonWriter.name("type");
      gson.getAdapter(String.class).write(jsonWriter, object.type());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public BannerComponents read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object reads back as a null component, which mirrors write().
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String text = null;
      String type = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, so that property keeps its
        // default of null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // For example, {"text":"Exit 5","lanes":2,"type":null} yields text "Exit 5" and type null.
        // The unknown "lanes" value is skipped whole.
        switch (_name) {
          case "text":
            text = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "type":
            type = gson.getAdapter(String.class).read(jsonReader);
            break;
          default:
            // Unknown keys must be skipped here, or the reader would be left inside their value.
            // If a key appears twice, the later value wins.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_BannerComponents(text, type);
    }
  }
}
