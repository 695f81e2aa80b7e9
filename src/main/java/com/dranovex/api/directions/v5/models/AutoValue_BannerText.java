/*
 * Holds a banner's text, type, modifier and list of components, and converts them to and from a
 * JSON object. The components list is read and written through Gson's adapter for
 * List<BannerComponents>, which in turn uses the adapter registered for BannerComponents. The
 * Builder and the adapter's read both create instances through the private constructor, and
 * neither path checks for null or copies the list.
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
 * Immutable value of BannerText with its Gson adapter.
 */
final class AutoValue_BannerText extends BannerText {

  private final String text;
  private final String type;
  private final String modifier;
  /**
   * Null when the JSON omits the list or gives null, and empty only when the JSON holds an empty
   * array. Code that reads it must handle both cases.
   */
  private final List<BannerComponents> components;

  private AutoValue_BannerText(
      String text,
      String type,
      String modifier,
      List<BannerComponents> components) {
    this.text = text;
    this.type = type;
    this.modifier = modifier;
    this.components = components;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String modifier() {
    return modifier;
  }

  @Override
  public List<BannerComponents> components() {
    return components;
  }

  static final class Builder extends BannerText.Builder {
    private String text;
    private String type;
    private String modifier;
    private List<BannerComponents> components;

    Builder() {
    }

    @Override
    public BannerText.Builder text(String text) {
      this.text = text;
      return this;
    }

    @Override
    public BannerText.Builder type(String type) {
      this.type = type;
      return this;
    }

    @Override
    public BannerText.Builder modifier(String modifier) {
      this.modifier = modifier;
      return this;
    }

    @Override
    public BannerText.Builder components(List<BannerComponents> components) {
      // Stores the caller's list itself, so changes to that list after build() show through
      // components().
      this.components = components;
      return this;
    }

    @Override
    public BannerText build() {
      return new AutoValue_BannerText(this.text, this.type, this.modifier, this.components);
    }
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BannerText> {
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, BannerText object) throws IOException {
      // A null banner text is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("text");
      gson.getAdapter(String.class).write(jsonWriter, object.text());
      jsonWriter.name("type");
      gson.getAdapter(String.class).write(jsonWriter, object.type());
      jsonWriter.name("modifier");
      gson.getAdapter(String.class).write(jsonWriter, object.modifier());
      // A parameterized TypeToken is needed because List.class alone loses the element type, and
      // Gson would then not know to use the BannerComponents adapter for each element. The cast
      // restores the generic type that getAdapter returns as wildcard.
      jsonWriter.name("components");
      ((TypeAdapter<List<BannerComponents>>) gson.getAdapter(TypeToken.getParameterized(List.class, BannerComponents.class))).write(jsonWriter, object.components());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public BannerText read(JsonReader jsonReader) throws IOException {
      // A JSON null where a banner object is expected reads back as a null BannerText.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String text = null;
      String type = null;
      String modifier = null;
      List<BannerComponents> components = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with a JSON null value is consumed and ignored, so its property stays null, the
        // same as if the key were missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // For example, {"text":"Main St","type":"turn","components":[{"text":"Main"}]} yields
        // modifier null and a one-element components list.
        switch (_name) {
          case "text":
            text = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "type":
            type = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "modifier":
            modifier = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "components":
            // The same parameterized adapter as in write() is used here, so list elements are
            // parsed by the BannerComponents adapter.
            components = ((TypeAdapter<List<BannerComponents>>) gson.getAdapter(TypeToken.getParameterized(List.class, BannerComponents.class))).read(jsonReader);
            break;
          default:
            // Unrecognised keys are skipped whole, including nested objects or arrays. A repeated
            // key keeps its last value.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_BannerText(text, type, modifier, components);
    }
  }
}
