/*
 * Serialises FeedMessage values to JSON and back with a nested Gson TypeAdapter, and provides the
 * concrete constructor that its read method calls. The adapter caches one delegate per field type
 * from the given Gson. write emits twelve keys in a fixed order, and read accepts keys in any
 * order, storing each in a local before building the object in one call. Key names are snake_case
 * apart from imageUrl.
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

final class AutoValue_FeedMessage extends $AutoValue_FeedMessage {

  /**
   * Parameter order must match the argument list at the end of read; several neighbouring
   * parameters are Strings, so a swap would still compile and put values in the wrong fields.
   */
  AutoValue_FeedMessage(Integer id, String type, String message, String detailsMessage, BigDecimal amount, Date date, String textColor, String bulletColor, Integer userId, String imageUid, String imageUrl, String userName) {
    super(id, type, message, detailsMessage, amount, date, textColor, bulletColor, userId, imageUid, imageUrl, userName);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FeedMessage> {

    /**
     * Fetched once in the constructor; each delegate serves every field of its type, so
     * integer_adapter handles both id and user_id.
     */
    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<BigDecimal> bigDecimal_adapter;
    private final TypeAdapter<Date> date_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.integer_adapter = gson.getAdapter(Integer.class);
      this.string_adapter = gson.getAdapter(String.class);
      this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
      this.date_adapter = gson.getAdapter(Date.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, FeedMessage object) throws IOException {
      // A null FeedMessage is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      integer_adapter.write(jsonWriter, object.id());
      jsonWriter.name("type");
      string_adapter.write(jsonWriter, object.type());
      jsonWriter.name("message");
      string_adapter.write(jsonWriter, object.message());
      // This key is matched by the details_message case in read, so both spellings must change
      // together.
      jsonWriter.name("details_message");
      string_adapter.write(jsonWriter, object.detailsMessage());
      jsonWriter.name("amount");
      bigDecimal_adapter.write(jsonWriter, object.amount());
      jsonWriter.name("date");
      date_adapter.write(jsonWriter, object.date());
      jsonWriter.name("text_color");
      string_adapter.write(jsonWriter, object.textColor());
      jsonWriter.name("bullet_color");
      string_adapter.write(jsonWriter, object.bulletColor());
      jsonWriter.name("user_id");
      integer_adapter.write(jsonWriter, object.userId());
      jsonWriter.name("image_uid");
      string_adapter.write(jsonWriter, object.imageUid());
      // Unlike its neighbours this key is camelCase, and read looks for exactly "imageUrl".
      jsonWriter.name("imageUrl");
      string_adapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("user_name");
      string_adapter.write(jsonWriter, object.userName());
      jsonWriter.endObject();
    }

    @Override
    public FeedMessage read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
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
      // A missing key leaves its local null and a repeated key keeps its last value; for example
      // {"amount":1.5,"amount":2} yields amount 2.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON nulls are consumed before the switch, so the field stays null and the delegates
        // only ever see non-null tokens.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = integer_adapter.read(jsonReader);
            // continue restarts the while loop, so no case falls through into default.
            continue;
          }
          case "type": {
            type = string_adapter.read(jsonReader);
            continue;
          }
          case "message": {
            message = string_adapter.read(jsonReader);
            continue;
          }
          case "details_message": {
            detailsMessage = string_adapter.read(jsonReader);
            continue;
          }
          case "amount": {
            amount = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "date": {
            date = date_adapter.read(jsonReader);
            continue;
          }
          case "text_color": {
            textColor = string_adapter.read(jsonReader);
            continue;
          }
          case "bullet_color": {
            bulletColor = string_adapter.read(jsonReader);
            continue;
          }
          case "user_id": {
            userId = integer_adapter.read(jsonReader);
            continue;
          }
          case "image_uid": {
            imageUid = string_adapter.read(jsonReader);
            continue;
          }
          case "imageUrl": {
            imageUrl = string_adapter.read(jsonReader);
            continue;
          }
          case "user_name": {
            userName = string_adapter.read(jsonReader);
            continue;
          }
          default: {
            // An unrecognised key is skipped along with its whole value, including nested
            // structures, which keeps the reader positioned at the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FeedMessage(id, type, message, detailsMessage, amount, date, textColor, bulletColor, userId, imageUid, imageUrl, userName);
    }
  }

}
