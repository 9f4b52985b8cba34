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
import java.math.BigDecimal;
import java.util.Date;

/**
 * AutoValue Gson extension for HistoryViewModel: GsonTypeAdapter maps it to and from a JSON object.
 */
abstract class $AutoValue_HistoryViewModel extends $$AutoValue_HistoryViewModel {

  $AutoValue_HistoryViewModel(
      Date date,
      String userName,
      String type,
      BigDecimal amount,
      String detailsMessage,
      String bulletColor,
      String textColor,
      Integer id,
      String message,
      String imageUid,
      BigDecimal userId,
      BigDecimal subjectId,
      String subject,
      Boolean subjectIsSource,
      String messageType) {
    super(date, userName, type, amount, detailsMessage, bulletColor, textColor, id, message, imageUid, userId, subjectId, subject, subjectIsSource, messageType);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HistoryViewModel> {

    private final TypeAdapter<Date> date_adapter;
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<BigDecimal> bigDecimal_adapter;
    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<Boolean> boolean_adapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.date_adapter = gson.getAdapter(Date.class);
      this.string_adapter = gson.getAdapter(String.class);
      this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
      this.integer_adapter = gson.getAdapter(Integer.class);
      this.boolean_adapter = gson.getAdapter(Boolean.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, HistoryViewModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("date");
      date_adapter.write(jsonWriter, object.date());
      jsonWriter.name("user_name");
      string_adapter.write(jsonWriter, object.userName());
      jsonWriter.name("type");
      string_adapter.write(jsonWriter, object.type());
      jsonWriter.name("amount");
      bigDecimal_adapter.write(jsonWriter, object.amount());
      jsonWriter.name("details_message");
      string_adapter.write(jsonWriter, object.detailsMessage());
      jsonWriter.name("bullet_color");
      string_adapter.write(jsonWriter, object.bulletColor());
      jsonWriter.name("text_color");
      string_adapter.write(jsonWriter, object.textColor());
      jsonWriter.name("id");
      integer_adapter.write(jsonWriter, object.id());
      jsonWriter.name("message");
      string_adapter.write(jsonWriter, object.message());
      jsonWriter.name("image_uid");
      string_adapter.write(jsonWriter, object.imageUid());
      jsonWriter.name("user_id");
      bigDecimal_adapter.write(jsonWriter, object.userId());
      jsonWriter.name("subject_id");
      bigDecimal_adapter.write(jsonWriter, object.subjectId());
      jsonWriter.name("subject");
      string_adapter.write(jsonWriter, object.subject());
      jsonWriter.name("subject_is_source");
      boolean_adapter.write(jsonWriter, object.subjectIsSource());
      jsonWriter.name("message_type");
      string_adapter.write(jsonWriter, object.messageType());
      jsonWriter.endObject();
    }

    @Override
    public HistoryViewModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Date date = null;
      String userName = null;
      String type = null;
      BigDecimal amount = null;
      String detailsMessage = null;
      String bulletColor = null;
      String textColor = null;
      Integer id = null;
      String message = null;
      String imageUid = null;
      BigDecimal userId = null;
      BigDecimal subjectId = null;
      String subject = null;
      Boolean subjectIsSource = null;
      String messageType = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "date": {
            date = date_adapter.read(jsonReader);
            continue;
          }
          case "user_name": {
            userName = string_adapter.read(jsonReader);
            continue;
          }
          case "type": {
            type = string_adapter.read(jsonReader);
            continue;
          }
          case "amount": {
            amount = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "details_message": {
            detailsMessage = string_adapter.read(jsonReader);
            continue;
          }
          case "bullet_color": {
            bulletColor = string_adapter.read(jsonReader);
            continue;
          }
          case "text_color": {
            textColor = string_adapter.read(jsonReader);
            continue;
          }
          case "id": {
            id = integer_adapter.read(jsonReader);
            continue;
          }
          case "message": {
            message = string_adapter.read(jsonReader);
            continue;
          }
          case "image_uid": {
            imageUid = string_adapter.read(jsonReader);
            continue;
          }
          case "user_id": {
            userId = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "subject_id": {
            subjectId = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "subject": {
            subject = string_adapter.read(jsonReader);
            continue;
          }
          case "subject_is_source": {
            subjectIsSource = boolean_adapter.read(jsonReader);
            continue;
          }
          case "message_type": {
            messageType = string_adapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_HistoryViewModel(date, userName, type, amount, detailsMessage, bulletColor, textColor, id, message, imageUid, userId, subjectId, subject, subjectIsSource, messageType);
    }
  }

}
