/*
 * Defines the concrete RouteOptions value type and a Gson TypeAdapter that converts it to and from
 * a JSON object with 21 named properties. The constructor passes all 21 values straight to
 * $AutoValue_RouteOptions. The adapter's write method emits every property in a fixed order and
 * writes JSON null where a value is absent. Its read method accepts the properties in any order,
 * discards nulls and unknown names, and builds a new instance from whatever it collected. The
 * String, List<Point>, Boolean and Double adapters are fetched from the Gson instance only when
 * first needed, and both directions share the cached copies.
 */
package com.dranovex.api.directions.v5.models;

import com.dranovex.geojson.Point;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Adds nothing but a constructor and the nested adapter, and the constructor hands every value to
 * $AutoValue_RouteOptions, so equality, accessors and storage behave exactly as that superclass
 * defines them.
 */
final class AutoValue_RouteOptions extends $AutoValue_RouteOptions {

  /**
   * The parameter order must match the super call below and the constructor call at the end of
   * read. Several neighbours share a type, such as truckwidth, truckheight and trucklength, or the
   * many Strings. Swapping two of them would still compile but would silently move a value into
   * the wrong property.
   */
  AutoValue_RouteOptions(
      final String baseUrl,
      final String version,
      final String profile,
      final String route,
      final List<Point> coordinates,
      final String geometries,
      final String overview,
      final Boolean alternatives,
      final Boolean steps,
      final String exclude,
      final String excludegeoids,
      final String favoritetype,
      final Boolean traffic,
      final String instructionsmsg,
      final Boolean traffictraveltime,
      final Double truckwidth,
      final Double truckheight,
      final Double trucklength,
      final Double truckweight,
      final Double truckaxleweight,
      final String token) {
    super(baseUrl, version, profile, route, coordinates, geometries, overview, alternatives, steps, exclude, excludegeoids, favoritetype, traffic, instructionsmsg, traffictraveltime, truckwidth, truckheight, trucklength, truckweight, truckaxleweight, token);
  }

  /**
   * Holds per-instance caches of delegate adapters, so one instance can serve many write and read
   * calls without asking Gson again after the first use of each value type.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<RouteOptions> {
    /**
     * This is the Gson instance that owns this adapter, and every delegate lookup goes through it.
     * Point values are therefore encoded by whatever adapter that instance has for Point.
     */
    private final Gson gson;
    /**
     * The field starts as null and is filled on first use by either write or read. With volatile,
     * another thread that sees the non-null value also sees a fully built adapter. If two threads
     * race, both may perform the lookup and store it, which only costs a repeated getAdapter call.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * A separate cache is needed because List<Point> is a parameterized type and can't be
     * requested with a plain class literal.
     */
    private volatile TypeAdapter<List<Point>> pointListAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;

    /**
     * The constructor performs no lookups. For example, a document without any truck fields never
     * causes Gson to be asked for the Double adapter.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RouteOptions object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // This must stay paired with the endObject call after the last property. An exception thrown
      // by any delegate in between leaves the writer partway through the object.
      jsonWriter.beginObject();
      jsonWriter.name("baseUrl");
      if (object.baseUrl() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local. The null check and the write call then use
        // the same reference, even if another thread stores an adapter at the same moment.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          // Gson's built-in String adapter writes the value as a JSON string. The result is stored
          // so that the remaining string properties in this call and in later calls reuse it.
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.baseUrl());
      }
      jsonWriter.name("version");
      if (object.version() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.version());
      }
      jsonWriter.name("profile");
      if (object.profile() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.profile());
      }
      jsonWriter.name("route");
      if (object.route() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.route());
      }
      // Coordinates are written as a JSON array whose elements are produced by Gson's Point
      // adapter. An empty list becomes [], while a null list becomes null.
      jsonWriter.name("coordinates");
      if (object.coordinates() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Point>> pointListAdapter = this.pointListAdapter;
        if (pointListAdapter == null) {
          // getParameterized returns a TypeToken of unknown type, so the adapter must be cast to
          // TypeAdapter<List<Point>>. The cast is unchecked, but Gson builds the adapter for
          // exactly List<Point>, so the element type matches.
          pointListAdapter = (TypeAdapter<List<Point>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Point.class));
          this.pointListAdapter = pointListAdapter;
        }
        pointListAdapter.write(jsonWriter, object.coordinates());
      }
      jsonWriter.name("geometries");
      if (object.geometries() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.geometries());
      }
      jsonWriter.name("overview");
      if (object.overview() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.overview());
      }
      // Boolean properties use the boxed type, so three states are possible: true, false, or null
      // when the option was never set.
      jsonWriter.name("alternatives");
      if (object.alternatives() == null) {
        jsonWriter.nullValue();
      } else {
        // Gson's Boolean adapter writes a literal JSON true or false, not a string.
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = this.gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.alternatives());
      }
      jsonWriter.name("steps");
      if (object.steps() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = this.gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.steps());
      }
      jsonWriter.name("exclude");
      if (object.exclude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.exclude());
      }
      jsonWriter.name("excludegeoids");
      if (object.excludegeoids() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.excludegeoids());
      }
      jsonWriter.name("favoritetype");
      if (object.favoritetype() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.favoritetype());
      }
      jsonWriter.name("traffic");
      if (object.traffic() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = this.gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.traffic());
      }
      jsonWriter.name("instructionsmsg");
      if (object.instructionsmsg() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.instructionsmsg());
      }
      jsonWriter.name("traffictraveltime");
      if (object.traffictraveltime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = this.gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.traffictraveltime());
      }
      // The truck dimensions are boxed Doubles, and a null value means the dimension was not
      // supplied, which is different from 0.0. A zero value is written as 0.0.
      jsonWriter.name("truckwidth");
      if (object.truckwidth() == null) {
        jsonWriter.nullValue();
      } else {
        // Gson's Double adapter rejects NaN and infinite values unless the Gson instance was
        // configured to allow special floating-point values. In that case an exception is thrown
        // here, partway through the object.
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          doubleAdapter = this.gson.getAdapter(Double.class);
          this.doubleAdapter = doubleAdapter;
        }
        doubleAdapter.write(jsonWriter, object.truckwidth());
      }
      jsonWriter.name("truckheight");
      if (object.truckheight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          doubleAdapter = this.gson.getAdapter(Double.class);
          this.doubleAdapter = doubleAdapter;
        }
        doubleAdapter.write(jsonWriter, object.truckheight());
      }
      jsonWriter.name("trucklength");
      if (object.trucklength() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          doubleAdapter = this.gson.getAdapter(Double.class);
          this.doubleAdapter = doubleAdapter;
        }
        doubleAdapter.write(jsonWriter, object.trucklength());
      }
      jsonWriter.name("truckweight");
      if (object.truckweight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          doubleAdapter = this.gson.getAdapter(Double.class);
          this.doubleAdapter = doubleAdapter;
        }
        doubleAdapter.write(jsonWriter, object.truckweight());
      }
      jsonWriter.name("truckaxleweight");
      if (object.truckaxleweight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          doubleAdapter = this.gson.getAdapter(Double.class);
          this.doubleAdapter = doubleAdapter;
        }
        doubleAdapter.write(jsonWriter, object.truckaxleweight());
      }
      // The token is written last, with the same null handling as the other strings.
      jsonWriter.name("token");
      if (object.token() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.token());
      }
      jsonWriter.endObject();
    }

    @Override
    public RouteOptions read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts as null, so a property missing from the JSON ends up null in the result.
      // For example, {} produces an instance whose 21 values are all null.
      String baseUrl = null;
      String version = null;
      String profile = null;
      String route = null;
      List<Point> coordinates = null;
      String geometries = null;
      String overview = null;
      Boolean alternatives = null;
      Boolean steps = null;
      String exclude = null;
      String excludegeoids = null;
      String favoritetype = null;
      Boolean traffic = null;
      String instructionsmsg = null;
      Boolean traffictraveltime = null;
      Double truckwidth = null;
      Double truckheight = null;
      Double trucklength = null;
      Double truckweight = null;
      Double truckaxleweight = null;
      String token = null;
      // Names are consumed in document order, and each iteration must read or skip exactly one
      // value. Otherwise the reader falls out of step with the next nextName call.
      while (jsonReader.hasNext()) {
        String nextName = jsonReader.nextName();
        // An explicit null is consumed and the property keeps its null local. As a result,
        // {"steps":null} and a document without steps read the same, and no delegate adapter ever
        // receives a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names are matched exactly and case-sensitively. A property named "BaseUrl" does not
        // match "baseUrl" and falls through to the default branch.
        switch (nextName) {
          case "baseUrl":
            // All cases share one switch scope, so every case declares its own local name:
            // stringAdapter, stringAdapter1 and so on. Each local still reads from and stores into
            // the same shared field.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            baseUrl = stringAdapter.read(jsonReader);
            // The continue moves to the next property. A repeated name overwrites the earlier
            // value, so {"route":"a","route":"b"} yields route "b".
            continue;
          case "version":
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              stringAdapter1 = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter1;
            }
            version = stringAdapter1.read(jsonReader);
            continue;
          case "profile":
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              stringAdapter2 = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter2;
            }
            profile = stringAdapter2.read(jsonReader);
            continue;
          case "route":
            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
            if (stringAdapter3 == null) {
              stringAdapter3 = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter3;
            }
            route = stringAdapter3.read(jsonReader);
            continue;
          // The list adapter expects a JSON array and decodes each element through Gson's Point
          // adapter. An empty array yields an empty list rather than null.
          case "coordinates":
            TypeAdapter<List<Point>> pointListAdapter = this.pointListAdapter;
            if (pointListAdapter == null) {
              pointListAdapter = (TypeAdapter<List<Point>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Point.class));
              this.pointListAdapter = pointListAdapter;
            }
            coordinates = pointListAdapter.read(jsonReader);
            continue;
          case "geometries":
            TypeAdapter<String> stringAdapter4 = this.stringAdapter;
            if (stringAdapter4 == null) {
              stringAdapter4 = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter4;
            }
            geometries = stringAdapter4.read(jsonReader);
            continue;
          case "overview":
            TypeAdapter<String> stringAdapter5 = this.stringAdapter;
            if (stringAdapter5 == null) {
              stringAdapter5 = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter5;
            }
            overview = stringAdapter5.read(jsonReader);
            continue;
          case "alternatives":
            // Gson's Boolean adapter also accepts a quoted value. "true" becomes true, and any
            // other string, such as "yes", becomes false.
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = this.gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            alternatives = booleanAdapter.read(jsonReader);
            continue;
          case "steps":
            TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
            if (booleanAdapter1 == null) {
              booleanAdapter1 = this.gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter1;
            }
            steps = booleanAdapter1.read(jsonReader);
            continue;
          case "exclude":
            TypeAdapter<String> stringAdapter6 = this.stringAdapter;
            if (stringAdapter6 == null) {
              stringAdapter6 = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter6;
            }
            exclude = stringAdapter6.read(jsonReader);
            continue;
          case "excludegeoids":
            TypeAdapter<String> stringAdapter7 = this.stringAdapter;
            if (stringAdapter7 == null) {
              stringAdapter7 = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter7;
            }
            excludegeoids = stringAdapter7.read(jsonReader);
            continue;
          case "favoritetype":
            TypeAdapter<String> stringAdapter8 = this.stringAdapter;
            if (stringAdapter8 == null) {
              stringAdapter8 = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter8;
            }
            favoritetype = stringAdapter8.read(jsonReader);
            continue;
          case "traffic":
            TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
            if (booleanAdapter2 == null) {
              booleanAdapter2 = this.gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter2;
            }
            traffic = booleanAdapter2.read(jsonReader);
            continue;
          case "instructionsmsg":
            TypeAdapter<String> stringAdapter9 = this.stringAdapter;
            if (stringAdapter9 == null) {
              stringAdapter9 = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter9;
            }
            instructionsmsg = stringAdapter9.read(jsonReader);
            continue;
          case "traffictraveltime":
            TypeAdapter<Boolean> booleanAdapter3 = this.booleanAdapter;
            if (booleanAdapter3 == null) {
              booleanAdapter3 = this.gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter3;
            }
            traffictraveltime = booleanAdapter3.read(jsonReader);
            continue;
          case "truckwidth":
            // Gson's Double adapter reads through nextDouble, which also accepts a quoted number.
            // For example, "2.5" reads as 2.5, while a non-numeric string throws.
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              doubleAdapter = this.gson.getAdapter(Double.class);
              this.doubleAdapter = doubleAdapter;
            }
            truckwidth = doubleAdapter.read(jsonReader);
            continue;
          case "truckheight":
            TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
            if (doubleAdapter1 == null) {
              doubleAdapter1 = this.gson.getAdapter(Double.class);
              this.doubleAdapter = doubleAdapter1;
            }
            truckheight = doubleAdapter1.read(jsonReader);
            continue;
          case "trucklength":
            TypeAdapter<Double> doubleAdapter2 = this.doubleAdapter;
            if (doubleAdapter2 == null) {
              doubleAdapter2 = this.gson.getAdapter(Double.class);
              this.doubleAdapter = doubleAdapter2;
            }
            trucklength = doubleAdapter2.read(jsonReader);
            continue;
          case "truckweight":
            TypeAdapter<Double> doubleAdapter3 = this.doubleAdapter;
            if (doubleAdapter3 == null) {
              doubleAdapter3 = this.gson.getAdapter(Double.class);
              this.doubleAdapter = doubleAdapter3;
            }
            truckweight = doubleAdapter3.read(jsonReader);
            continue;
          case "truckaxleweight":
            TypeAdapter<Double> doubleAdapter4 = this.doubleAdapter;
            if (doubleAdapter4 == null) {
              doubleAdapter4 = this.gson.getAdapter(Double.class);
              this.doubleAdapter = doubleAdapter4;
            }
            truckaxleweight = doubleAdapter4.read(jsonReader);
            continue;
          // The token is read like any other string property. If it is absent, the result holds
          // null.
          case "token":
            TypeAdapter<String> stringAdapter10 = this.stringAdapter;
            if (stringAdapter10 == null) {
              stringAdapter10 = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter10;
            }
            token = stringAdapter10.read(jsonReader);
            continue;
          default:
            // skipValue discards the whole value, including nested objects or arrays. Unknown
            // properties such as {"extra":{"a":[1,2]}} are therefore ignored without
            // desynchronising the reader.
            jsonReader.skipValue();
            continue;
        }
      }
      // This consumes the closing brace. Unbalanced input, or a trailing token other than the
      // object end, throws here.
      jsonReader.endObject();
      // No field is validated or given a default. Every value, including an absent coordinates
      // list or absent baseUrl, is passed to the constructor exactly as read, so the resulting
      // instance may be entirely null.
      return new AutoValue_RouteOptions(baseUrl, version, profile, route, coordinates, geometries, overview, alternatives, steps, exclude, excludegeoids, favoritetype, traffic, instructionsmsg, traffictraveltime, truckwidth, truckheight, trucklength, truckweight, truckaxleweight, token);
    }
  }
}
