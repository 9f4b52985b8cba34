/*
 * Converts the user response, a JSON object with one user field, to and from Java, handing the
 * nested user to Gson's User adapter. Like the other response adapters, read accepts the keys in
 * any order and skips unknown ones. It treats a JSON null field as absent and then passes the
 * single value to the superclass constructor.
 */
package me.greenlight.api.v1.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import me.greenlight.api.v1.model.User;

final class AutoValue_UserResponse extends $AutoValue_UserResponse {
    public static final class GsonTypeAdapter extends TypeAdapter<UserResponse> {
        private final TypeAdapter<User> user_adapter;
        public GsonTypeAdapter(Gson gson) {
            // Fetched once from Gson; the model factory is what supplies User's adapter behind
            // this lookup.
            user_adapter = gson.getAdapter(User.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, UserResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("user");
            user_adapter.write(jsonWriter, object.user());
            jsonWriter.endObject();
        }

        @Override
        public UserResponse read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object returns null rather than a response whose
            // user is null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            User user = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A user field sent as null is consumed and ignored, so the result has a null
                // user, just as when the key is missing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "user": {
                        user = user_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Any other key has its whole value consumed so that reading can go on to
                        // the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_UserResponse(user);
        }
    }

    AutoValue_UserResponse(
            final User user) {
        super(user);
    }
}
