package me.greenlight.api.v1.model;

import android.os.Parcelable;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Date;

/**
 * AutoValue Gson extension for Address: GsonTypeAdapter maps it to and from a JSON object.
 */
abstract class $AutoValue_Address extends $$AutoValue_Address {

  $AutoValue_Address(
      Integer id,
      String streetAddress,
      String streetAddress2,
      String city,
      String state,
      String neighborhood,
      String county,
      String postalCode,
      String country,
      Date createdAt,
      Date updatedAt) {
    super(id, streetAddress, streetAddress2, city, state, neighborhood, county, postalCode, country, createdAt, updatedAt);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Address> {

    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<Date> date_adapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.integer_adapter = gson.getAdapter(Integer.class);
      this.string_adapter = gson.getAdapter(String.class);
      this.date_adapter = gson.getAdapter(Date.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Address object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      integer_adapter.write(jsonWriter, object.id());
      jsonWriter.name("street_address");
      string_adapter.write(jsonWriter, object.streetAddress());
      jsonWriter.name("street_address_2");
      string_adapter.write(jsonWriter, object.streetAddress2());
      jsonWriter.name("city");
      string_adapter.write(jsonWriter, object.city());
      jsonWriter.name("state");
      string_adapter.write(jsonWriter, object.state());
      jsonWriter.name("neighborhood");
      string_adapter.write(jsonWriter, object.neighborhood());
      jsonWriter.name("county");
      string_adapter.write(jsonWriter, object.county());
      jsonWriter.name("postal_code");
      string_adapter.write(jsonWriter, object.postalCode());
      jsonWriter.name("country");
      string_adapter.write(jsonWriter, object.country());
      jsonWriter.name("created_at");
      date_adapter.write(jsonWriter, object.createdAt());
      jsonWriter.name("updated_at");
      date_adapter.write(jsonWriter, object.updatedAt());
      jsonWriter.endObject();
    }

    @Override
    public Address read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer id = null;
      String streetAddress = null;
      String streetAddress2 = null;
      String city = null;
      String state = null;
      String neighborhood = null;
      String county = null;
      String postalCode = null;
      String country = null;
      Date createdAt = null;
      Date updatedAt = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = integer_adapter.read(jsonReader);
            continue;
          }
          case "street_address": {
            streetAddress = string_adapter.read(jsonReader);
            continue;
          }
          case "street_address_2": {
            streetAddress2 = string_adapter.read(jsonReader);
            continue;
          }
          case "city": {
            city = string_adapter.read(jsonReader);
            continue;
          }
          case "state": {
            state = string_adapter.read(jsonReader);
            continue;
          }
          case "neighborhood": {
            neighborhood = string_adapter.read(jsonReader);
            continue;
          }
          case "county": {
            county = string_adapter.read(jsonReader);
            continue;
          }
          case "postal_code": {
            postalCode = string_adapter.read(jsonReader);
            continue;
          }
          case "country": {
            country = string_adapter.read(jsonReader);
            continue;
          }
          case "created_at": {
            createdAt = date_adapter.read(jsonReader);
            continue;
          }
          case "updated_at": {
            updatedAt = date_adapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Address(id, streetAddress, streetAddress2, city, state, neighborhood, county, postalCode, country, createdAt, updatedAt);
    }
  }

}
