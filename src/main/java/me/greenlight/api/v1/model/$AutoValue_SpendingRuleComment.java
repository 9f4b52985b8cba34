package me.greenlight.api.v1.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Date;

/**
 * AutoValue Gson extension for SpendingRuleComment: GsonTypeAdapter maps it to and from a JSON object.
 */
abstract class $AutoValue_SpendingRuleComment extends $$AutoValue_SpendingRuleComment {

  $AutoValue_SpendingRuleComment(
      Integer id,
      Integer ruleId,
      String comment,
      String commentImageUid,
      Date createdAt,
      Date updatedAt,
      Integer commentorId) {
    super(id, ruleId, comment, commentImageUid, createdAt, updatedAt, commentorId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SpendingRuleComment> {

    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<Date> date_adapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.integer_adapter = gson.getAdapter(Integer.class);
      this.string_adapter = gson.getAdapter(String.class);
      this.date_adapter = gson.getAdapter(Date.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, SpendingRuleComment object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      integer_adapter.write(jsonWriter, object.id());
      jsonWriter.name("rule_id");
      integer_adapter.write(jsonWriter, object.ruleId());
      jsonWriter.name("comment");
      string_adapter.write(jsonWriter, object.comment());
      jsonWriter.name("comment_image_uid");
      string_adapter.write(jsonWriter, object.commentImageUid());
      jsonWriter.name("created_at");
      date_adapter.write(jsonWriter, object.createdAt());
      jsonWriter.name("updated_at");
      date_adapter.write(jsonWriter, object.updatedAt());
      jsonWriter.name("commentor_id");
      integer_adapter.write(jsonWriter, object.commentorId());
      jsonWriter.endObject();
    }

    @Override
    public SpendingRuleComment read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer id = null;
      Integer ruleId = null;
      String comment = null;
      String commentImageUid = null;
      Date createdAt = null;
      Date updatedAt = null;
      Integer commentorId = null;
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
          case "rule_id": {
            ruleId = integer_adapter.read(jsonReader);
            continue;
          }
          case "comment": {
            comment = string_adapter.read(jsonReader);
            continue;
          }
          case "comment_image_uid": {
            commentImageUid = string_adapter.read(jsonReader);
            continue;
          }
          case "created_at": {
            createdAt = date_adapter.read(jsonReader);
            continue;
          }
          case "updated_at": {
            updatedAt = date_adapter.read(jsonReader);
            continue;
          }
          case "commentor_id": {
            commentorId = integer_adapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SpendingRuleComment(id, ruleId, comment, commentImageUid, createdAt, updatedAt, commentorId);
    }
  }

}
