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

/**
 * AutoValue Gson extension for TargetReachedMessage: GsonTypeAdapter maps it to and from a JSON object.
 */
abstract class $AutoValue_TargetReachedMessage extends $$AutoValue_TargetReachedMessage {

  $AutoValue_TargetReachedMessage(
      String message,
      Integer ruleId) {
    super(message, ruleId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TargetReachedMessage> {

    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<Integer> integer_adapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.string_adapter = gson.getAdapter(String.class);
      this.integer_adapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, TargetReachedMessage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("message");
      string_adapter.write(jsonWriter, object.message());
      jsonWriter.name("rule_id");
      integer_adapter.write(jsonWriter, object.ruleId());
      jsonWriter.endObject();
    }

    @Override
    public TargetReachedMessage read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String message = null;
      Integer ruleId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "message": {
            message = string_adapter.read(jsonReader);
            continue;
          }
          case "rule_id": {
            ruleId = integer_adapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TargetReachedMessage(message, ruleId);
    }
  }

}
