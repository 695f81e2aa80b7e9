/*
 * Serializes and parses StyleResponse as a JSON object with the keys code, data and message, and
 * holds the three values in an immutable subclass of $AutoValue_StyleResponse. GsonTypeAdapter
 * takes the Integer, StyleData and String adapters from the Gson instance it was given and caches
 * each one on first use. The StyleData adapter therefore comes from whatever factories that Gson
 * has registered. Writing emits every key, with null for an absent value, and reading fills only
 * the keys present before building the object from them.
 */
package com.dranovex.api.styles.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_StyleResponse extends $AutoValue_StyleResponse {

  AutoValue_StyleResponse(
      final Integer code,
      final StyleData data,
      final String message) {
    super(code, data, message);
  }

  /**
   * Each adapter is tied to one Gson instance. The cached adapters are volatile so an adapter
   * stored by one thread is seen by others, and a race between threads only costs a duplicate
   * lookup.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<StyleResponse> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<StyleData> styleDataAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, StyleResponse object) throws IOException {
      // A null response becomes a JSON null rather than an empty object, which matches what read
      // returns for a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("code");
      if (object.code() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is read once into a local, so the null check and the later use see the same
        // adapter.
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.code());
      }
      jsonWriter.name("data");
      if (object.data() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StyleData> styleDataAdapter = this.styleDataAdapter;
        if (styleDataAdapter == null) {
          this.styleDataAdapter = styleDataAdapter = this.gson.getAdapter(StyleData.class);
        }
        styleDataAdapter.write(jsonWriter, object.data());
      }
      jsonWriter.name("message");
      if (object.message() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.message());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StyleResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer code = null;
      StyleData data = null;
      String message = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and skipped, so that field keeps its null default;
        // for example {"code":null,"message":"ok"} yields a null code and the message ok.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "code": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            code = integerAdapter.read(jsonReader);
            break;
          }
          case "data": {
            TypeAdapter<StyleData> styleDataAdapter = this.styleDataAdapter;
            if (styleDataAdapter == null) {
              this.styleDataAdapter = styleDataAdapter = this.gson.getAdapter(StyleData.class);
            }
            data = styleDataAdapter.read(jsonReader);
            break;
          }
          case "message": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            message = stringAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, including nested objects, and a repeated known key
          // overwrites the earlier value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_StyleResponse(code, data, message);
    }
  }
}
