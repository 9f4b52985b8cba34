/*
 * Reads and writes the settings response as a JSON object with one settings field, handing the
 * nested value to Gson's AppSettings adapter. The adapter gets that nested adapter once, in its
 * constructor, and reuses it for every read and write. read builds the result through the
 * package-private constructor, which passes the field up to the superclass.
 */
package me.greenlight.api.v1.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import me.greenlight.api.v1.model.AppSettings;

final class AutoValue_AppSettingsResponse extends $AutoValue_AppSettingsResponse {
    public static final class GsonTypeAdapter extends TypeAdapter<AppSettingsResponse> {
        private final TypeAdapter<AppSettings> appSettings_adapter;
        public GsonTypeAdapter(Gson gson) {
            // Looked up once here, so every read and write reuses the same nested adapter instead
            // of asking Gson each time.
            appSettings_adapter = gson.getAdapter(AppSettings.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, AppSettingsResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("settings");
            appSettings_adapter.write(jsonWriter, object.settings());
            jsonWriter.endObject();
        }

        @Override
        public AppSettingsResponse read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object becomes a null response, not one with an
            // empty settings field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            AppSettings settings = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null field value is consumed and skipped, so settings stays null just as if
                // the key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "settings": {
                        settings = appSettings_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are consumed whole, nested content included, so extra
                        // fields in the input do not stop parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_AppSettingsResponse(settings);
        }
    }

    AutoValue_AppSettingsResponse(
            final AppSettings settings) {
        super(settings);
    }
}
