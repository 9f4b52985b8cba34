package me.greenlight.api.v1.model;

import android.net.Uri;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * AutoValue Gson extension for UserAction: GsonTypeAdapter maps it to and from a JSON object.
 */
abstract class $AutoValue_UserAction extends $$AutoValue_UserAction {

  $AutoValue_UserAction(
      Integer id,
      Integer actorId,
      String actionType,
      String details,
      Uri actionUrl,
      String message) {
    super(id, actorId, actionType, details, actionUrl, message);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserAction> {

    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<Uri> uri_adapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.integer_adapter = gson.getAdapter(Integer.class);
      this.string_adapter = gson.getAdapter(String.class);
      this.uri_adapter = gson.getAdapter(Uri.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, UserAction object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      integer_adapter.write(jsonWriter, object.id());
      jsonWriter.name("actor_id");
      integer_adapter.write(jsonWriter, object.actorId());
      jsonWriter.name("action_type");
      string_adapter.write(jsonWriter, object.actionType());
      jsonWriter.name("details");
      string_adapter.write(jsonWriter, object.details());
      jsonWriter.name("action_url");
      uri_adapter.write(jsonWriter, object.actionUrl());
      jsonWriter.name("message");
      string_adapter.write(jsonWriter, object.message());
      jsonWriter.endObject();
    }

    @Override
    public UserAction read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer id = null;
      Integer actorId = null;
      String actionType = null;
      String details = null;
      Uri actionUrl = null;
      String message = null;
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
          case "actor_id": {
            actorId = integer_adapter.read(jsonReader);
            continue;
          }
          case "action_type": {
            actionType = string_adapter.read(jsonReader);
            continue;
          }
          case "details": {
            details = string_adapter.read(jsonReader);
            continue;
          }
          case "action_url": {
            actionUrl = uri_adapter.read(jsonReader);
            continue;
          }
          case "message": {
            message = string_adapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserAction(id, actorId, actionType, details, actionUrl, message);
    }
  }

}
