package me.greenlight.api.v1.response;

import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import me.greenlight.api.v1.TokenProvider;
import me.greenlight.api.v1.model.User;

/**
 * AutoValue Gson extension for LoginResponse: GsonTypeAdapter maps it to and from a JSON object.
 */
abstract class $AutoValue_LoginResponse extends $$AutoValue_LoginResponse {

  $AutoValue_LoginResponse(
      User user,
      String token) {
    super(user, token);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LoginResponse> {

    private final TypeAdapter<User> user_adapter;
    private final TypeAdapter<String> string_adapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.user_adapter = gson.getAdapter(User.class);
      this.string_adapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, LoginResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("user");
      user_adapter.write(jsonWriter, object.user());
      jsonWriter.name("token");
      string_adapter.write(jsonWriter, object.token());
      jsonWriter.endObject();
    }

    @Override
    public LoginResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      User user = null;
      String token = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "user": {
            user = user_adapter.read(jsonReader);
            continue;
          }
          case "token": {
            token = string_adapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LoginResponse(user, token);
    }
  }

}
