/*
 * Converts the card processor setup response between Java and a flat JSON object with four string
 * fields: processor, loginId, token and env. A single String adapter from Gson serves all four
 * fields. write always emits the four names in the same fixed order. read accepts the keys in any
 * order, skips unknown ones, and leaves any field that is absent or sent as null set to null. It
 * then passes all four values to the superclass constructor.
 */
package me.greenlight.api.v1.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CardProcessorSetupResponse extends $AutoValue_CardProcessorSetupResponse {
    public static final class GsonTypeAdapter extends TypeAdapter<CardProcessorSetupResponse> {
        private final TypeAdapter<String> string_adapter;
        public GsonTypeAdapter(Gson gson) {
            // One adapter is enough because every field is a String. It is looked up once and
            // shared by all four fields.
            string_adapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, CardProcessorSetupResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("processor");
            string_adapter.write(jsonWriter, object.processor());
            jsonWriter.name("loginId");
            string_adapter.write(jsonWriter, object.loginId());
            jsonWriter.name("token");
            string_adapter.write(jsonWriter, object.token());
            // The JSON key is env while the Java accessor is environment. This name and the case
            // "env" in read must stay in step with the @SerializedName on
            // CardProcessorSetupResponse.
            jsonWriter.name("env");
            string_adapter.write(jsonWriter, object.environment());
            jsonWriter.endObject();
        }

        @Override
        public CardProcessorSetupResponse read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object gives a null response rather than one with
            // four null fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String processor = null;
            String loginId = null;
            String token = null;
            String environment = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are skipped, so a field sent as null ends up the same as one left
                // out.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "processor": {
                        processor = string_adapter.read(jsonReader);
                        break;
                    }
                    case "loginId": {
                        loginId = string_adapter.read(jsonReader);
                        break;
                    }
                    case "token": {
                        token = string_adapter.read(jsonReader);
                        break;
                    }
                    case "env": {
                        environment = string_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // skipValue consumes the whole unknown value, even a nested object or
                        // array, so the next nextName lines up with the following key.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Arguments must follow the constructor's order. Because all four are Strings,
            // swapping token and loginId here would still compile and would silently mix the two
            // up.
            return new AutoValue_CardProcessorSetupResponse(processor, loginId, token, environment);
        }
    }

    AutoValue_CardProcessorSetupResponse(
            final String processor,
            final String loginId,
            final String token,
            final String environment) {
        super(processor, loginId, token, environment);
    }
}
