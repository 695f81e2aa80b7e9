/*
 * Reads and writes a two-field style entry, name and url, as a JSON object with Gson. write emits
 * both keys, and read rebuilds the value from whichever keys are present. Both directions share
 * one String adapter that is fetched lazily.
 */
package com.dranovex.api.styles.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SingleStyle extends $AutoValue_SingleStyle {

  AutoValue_SingleStyle(
      String name,
      String url) {
    super(name, url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SingleStyle> {
    private final Gson gson;
    /**
     * Fetched from Gson on first use and then kept. Because the field is volatile, the stored
     * adapter is visible to other threads, and two threads racing here only repeat the lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SingleStyle object) throws IOException {
      // A null entry is written as JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("url");
      if (object.url() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.url());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SingleStyle read(JsonReader jsonReader) throws IOException {
      // A JSON null becomes a null SingleStyle, not an object whose fields are null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      String url = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is null is consumed and skipped, so its field stays null, exactly as
        // if the key were missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        int jsonFieldIndex = -1;
        // Picks a branch by the key's hash first and then confirms with equals, because different
        // strings can share a hash. A confirmed key sets the index to 0 for name or 1 for url;
        // anything else leaves it at -1.
        switch (_name.hashCode()) {
          case 116079: {
            if (_name.equals("url")) {
              jsonFieldIndex = 1;
            }
            break;
          }
          case 3373707: {
            if (_name.equals("name")) {
              jsonFieldIndex = 0;
            }
            break;
          }
          default: {
            break;
          }
        }
        switch (jsonFieldIndex) {
          case 0:
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            name = stringTypeAdapter.read(jsonReader);
            break;
          case 1:
            TypeAdapter<String> stringTypeAdapter1 = this.stringAdapter;
            if (stringTypeAdapter1 == null) {
              stringTypeAdapter1 = this.gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter1;
            }
            url = stringTypeAdapter1.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped together with their whole value, nested or not, so extra
            // fields do not break reading. If a known key appears twice, the later value wins.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_SingleStyle(
          name,
          url);
    }
  }
}
