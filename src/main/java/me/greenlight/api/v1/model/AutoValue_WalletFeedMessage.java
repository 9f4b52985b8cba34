/*
 * Holds a wallet feed entry and converts it to and from JSON through a Gson TypeAdapter. The
 * adapter takes its per-type delegate adapters from the Gson instance when it is built and reuses
 * them for every call. write always emits all twelve keys in a fixed order. read accepts keys in
 * any order, ignores unknown keys and leaves any missing or null field as null. The JSON key
 * spelled in write for each field must match the case label used in read.
 */
package me.greenlight.api.v1.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Immutable value subclass of $AutoValue_WalletFeedMessage; it only forwards constructor values
 * and holds the JSON adapter.
 */
final class AutoValue_WalletFeedMessage extends $AutoValue_WalletFeedMessage {
    /**
     * Parameter order must match the call at the end of read, which passes the twelve parsed
     * locals by position.
     */
    AutoValue_WalletFeedMessage(
            Integer id,
            String type,
            String message,
            String detailsMessage,
            BigDecimal amount,
            Date date,
            String textColor,
            String bulletColor,
            Integer userId,
            String imageUid,
            String imageUrl,
            String userName) {
        super(id, type, message, detailsMessage, amount, date, textColor, bulletColor, userId,
                imageUid, imageUrl, userName);
    }

    /**
     * Reads and writes WalletFeedMessage using the Gson instance it was built with, so Date and
     * BigDecimal formats follow that Gson's configuration.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<WalletFeedMessage> {
        /**
         * Delegate adapters are fetched once in the constructor so that read and write do not look
         * them up for every field.
         */
        private final TypeAdapter<Integer> integer_adapter;
        private final TypeAdapter<String> string_adapter;
        private final TypeAdapter<BigDecimal> bigDecimal_adapter;
        private final TypeAdapter<Date> date_adapter;

        /**
         * The Gson passed here supplies all four delegates, including any custom Date or
         * BigDecimal adapters registered on it.
         */
        public GsonTypeAdapter(Gson gson) {
            this.integer_adapter = gson.getAdapter(Integer.class);
            this.string_adapter = gson.getAdapter(String.class);
            this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
            this.date_adapter = gson.getAdapter(Date.class);
        }

        /**
         * Serializes the message as one JSON object; each value goes through its delegate adapter.
         */
        @Override
        public void write(JsonWriter writer, WalletFeedMessage object) throws IOException {
            // A null message becomes JSON null instead of an empty object.
            if (object == null) {
                writer.nullValue();
                return;
            }
            // All twelve names are written even when their values are null; whether those nulls
            // appear in the output depends on the writer's serializeNulls setting.
            writer.beginObject();
            writer.name("id");
            this.integer_adapter.write(writer, object.id());
            writer.name("type");
            this.string_adapter.write(writer, object.type());
            writer.name("message");
            this.string_adapter.write(writer, object.message());
            writer.name("details_message");
            this.string_adapter.write(writer, object.detailsMessage());
            writer.name("amount");
            this.bigDecimal_adapter.write(writer, object.amount());
            writer.name("date");
            this.date_adapter.write(writer, object.date());
            writer.name("text_color");
            this.string_adapter.write(writer, object.textColor());
            writer.name("bullet_color");
            this.string_adapter.write(writer, object.bulletColor());
            writer.name("user_id");
            this.integer_adapter.write(writer, object.userId());
            writer.name("image_uid");
            this.string_adapter.write(writer, object.imageUid());
            // This key is camelCase, unlike the snake_case keys around it, and read looks for the
            // same spelling.
            writer.name("imageUrl");
            this.string_adapter.write(writer, object.imageUrl());
            writer.name("user_name");
            this.string_adapter.write(writer, object.userName());
            writer.endObject();
        }

        /**
         * Parses one JSON object into a message. Fields are accepted in any order. For a
         * duplicated key, the last value wins.
         */
        @Override
        public WalletFeedMessage read(JsonReader reader) throws IOException {
            // A JSON null in place of the object yields a null message; nextNull consumes the
            // token so the reader stays in step.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Every field starts as null, so any key that is absent from the JSON produces a null
            // accessor.
            Integer id = null;
            String type = null;
            String message = null;
            String detailsMessage = null;
            BigDecimal amount = null;
            Date date = null;
            String textColor = null;
            String bulletColor = null;
            Integer userId = null;
            String imageUid = null;
            String imageUrl = null;
            String userName = null;
            // Loops over each name and value pair in the object until its closing brace.
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // An explicit null value is consumed and skipped, leaving that field's local null.
                // Without this step the delegate adapters would be asked to read a NULL token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // Matches each key to its field. Example: {"id":5,"extra":[1],"user_name":null}
                // gives id 5, skips extra, and leaves userName null.
                switch (_name) {
                    case "id": {
                        id = this.integer_adapter.read(reader);
                        break;
                    }
                    case "type": {
                        type = this.string_adapter.read(reader);
                        break;
                    }
                    case "message": {
                        message = this.string_adapter.read(reader);
                        break;
                    }
                    case "details_message": {
                        detailsMessage = this.string_adapter.read(reader);
                        break;
                    }
                    case "amount": {
                        amount = this.bigDecimal_adapter.read(reader);
                        break;
                    }
                    case "date": {
                        date = this.date_adapter.read(reader);
                        break;
                    }
                    case "text_color": {
                        textColor = this.string_adapter.read(reader);
                        break;
                    }
                    case "bullet_color": {
                        bulletColor = this.string_adapter.read(reader);
                        break;
                    }
                    case "user_id": {
                        userId = this.integer_adapter.read(reader);
                        break;
                    }
                    case "image_uid": {
                        imageUid = this.string_adapter.read(reader);
                        break;
                    }
                    // Matches the camelCase key that write emits, so a snake_case "image_url" from
                    // the server would fall to default and be ignored.
                    case "imageUrl": {
                        imageUrl = this.string_adapter.read(reader);
                        break;
                    }
                    case "user_name": {
                        userName = this.string_adapter.read(reader);
                        break;
                    }
                    // Unknown keys are skipped, including any nested object or array, so new
                    // server fields do not break parsing.
                    default: {
                        reader.skipValue();
                    }
                }
            }
            // Consumes the closing brace; a caller reading an enclosing array or object relies on
            // this.
            reader.endObject();
            // Builds the message from the parsed locals in constructor order; no field is
            // required.
            return new AutoValue_WalletFeedMessage(id, type, message, detailsMessage, amount, date,
                    textColor, bulletColor, userId, imageUid, imageUrl, userName);
        }
    }
}
