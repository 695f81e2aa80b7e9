/*
 * Converts a paged result of style entries between JSON and an immutable value using Gson. The
 * value carries nineteen paging numbers and flags plus a list of SingleStyle entries. write emits
 * all twenty keys in a fixed order, while read fills locals from keys in any order and then calls
 * the constructor once. Four lazily fetched adapters, one per field type, are shared by both
 * directions. List elements go through whatever adapter Gson returns for SingleStyle.
 */
package com.dranovex.api.styles.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_StyleData extends $AutoValue_StyleData {

  /**
   * Passes the twenty arguments straight to the superclass in the same order. Several neighbours
   * share a type, so swapping two Integer arguments, such as pageNum and pageSize, still compiles
   * and silently mixes up the values.
   */
  AutoValue_StyleData(
      Integer endRow,
      Integer firstPage,
      Boolean hasNextPage,
      Boolean hasPreviousPage,
      Boolean isFirstPage,
      Boolean isLastPage,
      Integer lastPage,
      Integer navigateFirstPage,
      Integer navigateLastPage,
      Integer navigatePages,
      List<Integer> navigatepageNums,
      Integer nextPage,
      Integer pageNum,
      Integer pageSize,
      Integer pages,
      Integer prePage,
      Integer size,
      Integer startRow,
      Integer total,
      List<SingleStyle> list) {
    super(
        endRow,
        firstPage,
        hasNextPage,
        hasPreviousPage,
        isFirstPage,
        isLastPage,
        lastPage,
        navigateFirstPage,
        navigateLastPage,
        navigatePages,
        navigatepageNums,
        nextPage,
        pageNum,
        pageSize,
        pages,
        prePage,
        size,
        startRow,
        total,
        list);
  }

  /**
   * An instance can serve many write and read calls; its only state is the four adapter caches
   * below, each filled at most once per successful lookup.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<StyleData> {
    private final Gson gson;
    /**
     * Shared by the fourteen Integer fields in both write and read. It is fetched from Gson the
     * first time any of them is non-null.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Shared by the four flag fields: hasNextPage, hasPreviousPage, isFirstPage and isLastPage.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    /**
     * Serves only navigatepageNums. It is cached apart from the others because its element type
     * comes from a TypeToken built at runtime.
     */
    private volatile TypeAdapter<List<Integer>> integerListAdapter;
    /**
     * Serves only the list field, with the element type SingleStyle supplied through a runtime
     * TypeToken.
     */
    private volatile TypeAdapter<List<SingleStyle>> singleStyleListAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StyleData object) throws IOException {
      // A null StyleData is written as JSON null rather than as an object of null fields.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Each key is named before its value. A null field goes through nullValue, and whether that
      // key then appears at all depends on the writer's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("endRow");
      if (object.endRow() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the volatile cache into a local, so one field needs a single volatile read. On a
        // miss, Gson's Integer adapter is stored for every later Integer field, here and in read.
        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
        if (integerTypeAdapter == null) {
          integerTypeAdapter = this.gson.getAdapter(Integer.class);
          this.integerAdapter = integerTypeAdapter;
        }
        integerTypeAdapter.write(jsonWriter, object.endRow());
      }
      jsonWriter.name("firstPage");
      if (object.firstPage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
        if (integerTypeAdapter == null) {
          integerTypeAdapter = this.gson.getAdapter(Integer.class);
          this.integerAdapter = integerTypeAdapter;
        }
        integerTypeAdapter.write(jsonWriter, object.firstPage());
      }
      jsonWriter.name("hasNextPage");
      if (object.hasNextPage() == null) {
        jsonWriter.nullValue();
      } else {
        // The first non-null flag fetches the Boolean adapter; for example, if hasNextPage is null
        // but hasPreviousPage is set, the fetch happens in the next block instead.
        TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
        if (booleanTypeAdapter == null) {
          booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanTypeAdapter;
        }
        booleanTypeAdapter.write(jsonWriter, object.hasNextPage());
      }
      jsonWriter.name("hasPreviousPage");
      if (object.hasPreviousPage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
        if (booleanTypeAdapter == null) {
          booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanTypeAdapter;
        }
        booleanTypeAdapter.write(jsonWriter, object.hasPreviousPage());
      }
      jsonWriter.name("isFirstPage");
      if (object.isFirstPage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
        if (booleanTypeAdapter == null) {
          booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanTypeAdapter;
        }
        booleanTypeAdapter.write(jsonWriter, object.isFirstPage());
      }
      jsonWriter.name("isLastPage");
      if (object.isLastPage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
        if (booleanTypeAdapter == null) {
          booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanTypeAdapter;
        }
        booleanTypeAdapter.write(jsonWriter, object.isLastPage());
      }
      jsonWriter.name("lastPage");
      if (object.lastPage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
        if (integerTypeAdapter == null) {
          integerTypeAdapter = this.gson.getAdapter(Integer.class);
          this.integerAdapter = integerTypeAdapter;
        }
        integerTypeAdapter.write(jsonWriter, object.lastPage());
      }
      jsonWriter.name("navigateFirstPage");
      if (object.navigateFirstPage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
        if (integerTypeAdapter == null) {
          integerTypeAdapter = this.gson.getAdapter(Integer.class);
          this.integerAdapter = integerTypeAdapter;
        }
        integerTypeAdapter.write(jsonWriter, object.navigateFirstPage());
      }
      jsonWriter.name("navigateLastPage");
      if (object.navigateLastPage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
        if (integerTypeAdapter == null) {
          integerTypeAdapter = this.gson.getAdapter(Integer.class);
          this.integerAdapter = integerTypeAdapter;
        }
        integerTypeAdapter.write(jsonWriter, object.navigateLastPage());
      }
      jsonWriter.name("navigatePages");
      if (object.navigatePages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
        if (integerTypeAdapter == null) {
          integerTypeAdapter = this.gson.getAdapter(Integer.class);
          this.integerAdapter = integerTypeAdapter;
        }
        integerTypeAdapter.write(jsonWriter, object.navigatePages());
      }
      // Key strings in write and read must match exactly and case-sensitively, so renaming one
      // side only makes the other side drop that field on a round trip.
      jsonWriter.name("navigatepageNums");
      if (object.navigatepageNums() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Integer>> integerTypeAdapter = this.integerListAdapter;
        if (integerTypeAdapter == null) {
          // getParameterized builds the List of Integer type at runtime. Gson hands back an
          // adapter for an unknown type, so the unchecked cast needs the method's
          // SuppressWarnings.
          integerTypeAdapter = (TypeAdapter<List<Integer>>)
              this.gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
          this.integerListAdapter = integerTypeAdapter;
        }
        integerTypeAdapter.write(jsonWriter, object.navigatepageNums());
      }
      jsonWriter.name("nextPage");
      if (object.nextPage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
        if (integerTypeAdapter == null) {
          integerTypeAdapter = this.gson.getAdapter(Integer.class);
          this.integerAdapter = integerTypeAdapter;
        }
        integerTypeAdapter.write(jsonWriter, object.nextPage());
      }
      jsonWriter.name("pageNum");
      if (object.pageNum() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
        if (integerTypeAdapter == null) {
          integerTypeAdapter = this.gson.getAdapter(Integer.class);
          this.integerAdapter = integerTypeAdapter;
        }
        integerTypeAdapter.write(jsonWriter, object.pageNum());
      }
      jsonWriter.name("pageSize");
      if (object.pageSize() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
        if (integerTypeAdapter == null) {
          integerTypeAdapter = this.gson.getAdapter(Integer.class);
          this.integerAdapter = integerTypeAdapter;
        }
        integerTypeAdapter.write(jsonWriter, object.pageSize());
      }
      jsonWriter.name("pages");
      if (object.pages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
        if (integerTypeAdapter == null) {
          integerTypeAdapter = this.gson.getAdapter(Integer.class);
          this.integerAdapter = integerTypeAdapter;
        }
        integerTypeAdapter.write(jsonWriter, object.pages());
      }
      // Every Integer key, whatever its meaning, is written the same way; the paging values are
      // emitted as stored, and none is recomputed from another.
      jsonWriter.name("prePage");
      if (object.prePage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
        if (integerTypeAdapter == null) {
          integerTypeAdapter = this.gson.getAdapter(Integer.class);
          this.integerAdapter = integerTypeAdapter;
        }
        integerTypeAdapter.write(jsonWriter, object.prePage());
      }
      jsonWriter.name("size");
      if (object.size() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
        if (integerTypeAdapter == null) {
          integerTypeAdapter = this.gson.getAdapter(Integer.class);
          this.integerAdapter = integerTypeAdapter;
        }
        integerTypeAdapter.write(jsonWriter, object.size());
      }
      jsonWriter.name("startRow");
      if (object.startRow() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
        if (integerTypeAdapter == null) {
          integerTypeAdapter = this.gson.getAdapter(Integer.class);
          this.integerAdapter = integerTypeAdapter;
        }
        integerTypeAdapter.write(jsonWriter, object.startRow());
      }
      jsonWriter.name("total");
      // total is the last number written; no relation to size, pages or the list length is checked
      // on the way out.
      if (object.total() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
        if (integerTypeAdapter == null) {
          integerTypeAdapter = this.gson.getAdapter(Integer.class);
          this.integerAdapter = integerTypeAdapter;
        }
        integerTypeAdapter.write(jsonWriter, object.total());
      }

      // list goes last. Its elements are written by the collection adapter Gson returns, which
      // handles each SingleStyle through Gson's adapter for that type.
      jsonWriter.name("list");
      if (object.list() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<SingleStyle>> listOfStyleAdapter =
            this.singleStyleListAdapter;
        if (listOfStyleAdapter == null) {
          listOfStyleAdapter = (TypeAdapter<List<SingleStyle>>)
              this.gson.getAdapter(TypeToken.getParameterized(List.class, SingleStyle.class));
          this.singleStyleListAdapter = listOfStyleAdapter;
        }
        listOfStyleAdapter.write(jsonWriter, object.list());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StyleData read(JsonReader jsonReader) throws IOException {
      // A JSON null becomes a null StyleData, not an object whose fields are null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Every local starts as null, so any key missing from the input stays null in the result.
      // For example, {"pageNum":2} yields pageNum 2 and every other field null.
      jsonReader.beginObject();
      Integer endRow = null;
      Integer firstPage = null;
      Boolean hasNextPage = null;
      Boolean hasPreviousPage = null;
      Boolean isFirstPage = null;
      Boolean isLastPage = null;
      Integer lastPage = null;
      Integer navigateFirstPage = null;
      Integer navigateLastPage = null;
      Integer navigatePages = null;
      List<Integer> navigatepageNums = null;
      Integer nextPage = null;
      Integer pageNum = null;
      Integer pageSize = null;
      Integer pages = null;
      Integer prePage = null;
      Integer size = null;
      Integer startRow = null;
      Integer total = null;
      List<SingleStyle> list = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key given as explicit JSON null is consumed and skipped, which gives the same result
        // as leaving the key out.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A switch on a String compares with hashCode and then equals, so matching is exact and
        // case-sensitive. "PageNum" would fall to default and be skipped. If a key repeats, the
        // later value overwrites the earlier one.
        switch (_name) {
          case "endRow": {
            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
            if (integerTypeAdapter == null) {
              integerTypeAdapter = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerTypeAdapter;
            }
            // A number that does not fit an int, such as 1.5, makes the Integer adapter throw. The
            // whole read then fails rather than truncating the value.
            endRow = integerTypeAdapter.read(jsonReader);
            break;
          }
          case "firstPage": {
            TypeAdapter<Integer> integerTypeAdapter1 = this.integerAdapter;
            if (integerTypeAdapter1 == null) {
              integerTypeAdapter1 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerTypeAdapter1;
            }
            firstPage = integerTypeAdapter1.read(jsonReader);
            break;
          }
          case "hasNextPage": {
            // Each case checks the cache again because any key can arrive first. If isLastPage
            // comes first, it fetches the Boolean adapter, and the other flags reuse it.
            TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
            if (booleanTypeAdapter == null) {
              booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanTypeAdapter;
            }
            hasNextPage = booleanTypeAdapter.read(jsonReader);
            break;
          }
          case "hasPreviousPage": {
            TypeAdapter<Boolean> booleanTypeAdapter1 = this.booleanAdapter;
            if (booleanTypeAdapter1 == null) {
              booleanTypeAdapter1 = this.gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanTypeAdapter1;
            }
            hasPreviousPage = booleanTypeAdapter1.read(jsonReader);
            break;
          }
          case "isFirstPage": {
            TypeAdapter<Boolean> booleanTypeAdapter2 = this.booleanAdapter;
            if (booleanTypeAdapter2 == null) {
              booleanTypeAdapter2 = this.gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanTypeAdapter2;
            }
            isFirstPage = booleanTypeAdapter2.read(jsonReader);
            break;
          }
          case "isLastPage": {
            TypeAdapter<Boolean> booleanTypeAdapter3 = this.booleanAdapter;
            if (booleanTypeAdapter3 == null) {
              booleanTypeAdapter3 = this.gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanTypeAdapter3;
            }
            isLastPage = booleanTypeAdapter3.read(jsonReader);
            break;
          }
          case "lastPage": {
            TypeAdapter<Integer> integerTypeAdapter2 = this.integerAdapter;
            if (integerTypeAdapter2 == null) {
              integerTypeAdapter2 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerTypeAdapter2;
            }
            lastPage = integerTypeAdapter2.read(jsonReader);
            break;
          }
          case "navigateFirstPage": {
            TypeAdapter<Integer> integerTypeAdapter3 = this.integerAdapter;
            if (integerTypeAdapter3 == null) {
              integerTypeAdapter3 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerTypeAdapter3;
            }
            navigateFirstPage = integerTypeAdapter3.read(jsonReader);
            break;
          }
          case "navigateLastPage": {
            TypeAdapter<Integer> integerTypeAdapter4 = this.integerAdapter;
            if (integerTypeAdapter4 == null) {
              integerTypeAdapter4 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerTypeAdapter4;
            }
            navigateLastPage = integerTypeAdapter4.read(jsonReader);
            break;
          }
          case "navigatePages": {
            TypeAdapter<Integer> integerTypeAdapter5 = this.integerAdapter;
            if (integerTypeAdapter5 == null) {
              integerTypeAdapter5 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerTypeAdapter5;
            }
            navigatePages = integerTypeAdapter5.read(jsonReader);
            break;
          }
          case "navigatepageNums": {
            TypeAdapter<List<Integer>> integerTypeAdapter6 = this.integerListAdapter;
            if (integerTypeAdapter6 == null) {
              integerTypeAdapter6 = (TypeAdapter<List<Integer>>)
                  this.gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
              this.integerListAdapter = integerTypeAdapter6;
            }
            // An empty JSON array gives an empty list. That differs from a missing or null key,
            // which leaves the field null.
            navigatepageNums = integerTypeAdapter6.read(jsonReader);
            break;
          }
          case "nextPage": {
            TypeAdapter<Integer> integerTypeAdapter7 = this.integerAdapter;
            if (integerTypeAdapter7 == null) {
              integerTypeAdapter7 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerTypeAdapter7;
            }
            nextPage = integerTypeAdapter7.read(jsonReader);
            break;
          }
          case "pageNum": {
            TypeAdapter<Integer> integerTypeAdapter8 = this.integerAdapter;
            if (integerTypeAdapter8 == null) {
              integerTypeAdapter8 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerTypeAdapter8;
            }
            pageNum = integerTypeAdapter8.read(jsonReader);
            break;
          }
          case "pageSize": {
            TypeAdapter<Integer> integerTypeAdapter9 = this.integerAdapter;
            if (integerTypeAdapter9 == null) {
              integerTypeAdapter9 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerTypeAdapter9;
            }
            pageSize = integerTypeAdapter9.read(jsonReader);
            break;
          }
          case "pages": {
            TypeAdapter<Integer> integerTypeAdapter10 = this.integerAdapter;
            if (integerTypeAdapter10 == null) {
              integerTypeAdapter10 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerTypeAdapter10;
            }
            pages = integerTypeAdapter10.read(jsonReader);
            break;
          }
          case "prePage": {
            TypeAdapter<Integer> integerTypeAdapter11 = this.integerAdapter;
            if (integerTypeAdapter11 == null) {
              integerTypeAdapter11 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerTypeAdapter11;
            }
            prePage = integerTypeAdapter11.read(jsonReader);
            break;
          }
          case "size": {
            TypeAdapter<Integer> integerTypeAdapter12 = this.integerAdapter;
            if (integerTypeAdapter12 == null) {
              integerTypeAdapter12 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerTypeAdapter12;
            }
            size = integerTypeAdapter12.read(jsonReader);
            break;
          }
          case "startRow": {
            TypeAdapter<Integer> integerTypeAdapter13 = this.integerAdapter;
            if (integerTypeAdapter13 == null) {
              integerTypeAdapter13 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerTypeAdapter13;
            }
            startRow = integerTypeAdapter13.read(jsonReader);
            break;
          }
          case "total": {
            TypeAdapter<Integer> integerTypeAdapter14 = this.integerAdapter;
            if (integerTypeAdapter14 == null) {
              integerTypeAdapter14 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerTypeAdapter14;
            }
            total = integerTypeAdapter14.read(jsonReader);
            break;
          }
          case "list": {
            TypeAdapter<List<SingleStyle>> listTypeAdapter =
                this.singleStyleListAdapter;
            if (listTypeAdapter == null) {
              listTypeAdapter = (TypeAdapter<List<SingleStyle>>)
                  this.gson.getAdapter(TypeToken.getParameterized(List.class, SingleStyle.class));
              this.singleStyleListAdapter = listTypeAdapter;
            }
            // Elements are read through the collection adapter that was fetched with the
            // SingleStyle element type. A failure inside any element aborts this whole read.
            list = listTypeAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped together with their entire value, nested or not. This is
            // the last case, so the missing break has no effect.
            jsonReader.skipValue();
          }
        }
      }
      // endObject needs the reader to be at the closing brace. Every value has already been
      // consumed above, by an adapter or by skipValue, so the loop leaves the reader there.
      jsonReader.endObject();
      // Builds the value once from the collected locals, in constructor order. No paging
      // consistency is checked, so pageNum 5 together with pages 3 is accepted as read.
      return new AutoValue_StyleData(
          endRow,
          firstPage,
          hasNextPage,
          hasPreviousPage,
          isFirstPage,
          isLastPage,
          lastPage,
          navigateFirstPage,
          navigateLastPage,
          navigatePages,
          navigatepageNums,
          nextPage,
          pageNum,
          pageSize,
          pages,
          prePage,
          size,
          startRow,
          total,
          list);
    }
  }
}
