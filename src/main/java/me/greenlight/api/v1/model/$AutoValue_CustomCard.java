package me.greenlight.api.v1.model;

import android.os.Parcelable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import me.greenlight.api.v1.model.enums.CustomCardState;

/**
 * AutoValue Gson extension for CustomCard: GsonTypeAdapter maps it to and from a JSON object.
 */
abstract class $AutoValue_CustomCard extends $$AutoValue_CustomCard {

  $AutoValue_CustomCard(
      CustomCardState state,
      String orderHash) {
    super(state, orderHash);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CustomCard> {

    private final TypeAdapter<CustomCardState> customCardState_adapter;
    private final TypeAdapter<String> string_adapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.customCardState_adapter = gson.getAdapter(CustomCardState.class);
      this.string_adapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, CustomCard object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("state");
      customCardState_adapter.write(jsonWriter, object.state());
      jsonWriter.name("order_hash");
      string_adapter.write(jsonWriter, object.orderHash());
      jsonWriter.endObject();
    }

    @Override
    public CustomCard read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      CustomCardState state = null;
      String orderHash = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "state": {
            state = customCardState_adapter.read(jsonReader);
            continue;
          }
          case "order_hash": {
            orderHash = string_adapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CustomCard(state, orderHash);
    }
  }

}
