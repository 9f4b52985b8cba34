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
 * AutoValue Gson extension for DebitAccountInfo: GsonTypeAdapter maps it to and from a JSON object.
 */
abstract class $AutoValue_DebitAccountInfo extends $$AutoValue_DebitAccountInfo {

  $AutoValue_DebitAccountInfo(
      Integer id,
      String numberMask,
      String expiration,
      String type,
      boolean isCanceled,
      boolean isPending,
      boolean isDefault,
      boolean isOverallDefault,
      boolean isInstant,
      boolean isUpgradeSupported,
      Integer createdById,
      boolean isExpired,
      String message) {
    super(id, numberMask, expiration, type, isCanceled, isPending, isDefault, isOverallDefault, isInstant, isUpgradeSupported, createdById, isExpired, message);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DebitAccountInfo> {

    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<Boolean> boolean_adapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.integer_adapter = gson.getAdapter(Integer.class);
      this.string_adapter = gson.getAdapter(String.class);
      this.boolean_adapter = gson.getAdapter(Boolean.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, DebitAccountInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      integer_adapter.write(jsonWriter, object.id());
      jsonWriter.name("number_mask");
      string_adapter.write(jsonWriter, object.numberMask());
      jsonWriter.name("expiration");
      string_adapter.write(jsonWriter, object.expiration());
      jsonWriter.name("type");
      string_adapter.write(jsonWriter, object.type());
      jsonWriter.name("is_canceled");
      boolean_adapter.write(jsonWriter, object.isCanceled());
      jsonWriter.name("is_pending");
      boolean_adapter.write(jsonWriter, object.isPending());
      jsonWriter.name("is_default");
      boolean_adapter.write(jsonWriter, object.isDefault());
      jsonWriter.name("is_overall_default");
      boolean_adapter.write(jsonWriter, object.isOverallDefault());
      jsonWriter.name("is_instant");
      boolean_adapter.write(jsonWriter, object.isInstant());
      jsonWriter.name("upgrade_supported");
      boolean_adapter.write(jsonWriter, object.isUpgradeSupported());
      jsonWriter.name("created_by_id");
      integer_adapter.write(jsonWriter, object.createdById());
      jsonWriter.name("is_expired");
      boolean_adapter.write(jsonWriter, object.isExpired());
      jsonWriter.name("message");
      string_adapter.write(jsonWriter, object.message());
      jsonWriter.endObject();
    }

    @Override
    public DebitAccountInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer id = null;
      String numberMask = null;
      String expiration = null;
      String type = null;
      boolean isCanceled = false;
      boolean isPending = false;
      boolean isDefault = false;
      boolean isOverallDefault = false;
      boolean isInstant = false;
      boolean isUpgradeSupported = false;
      Integer createdById = null;
      boolean isExpired = false;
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
          case "number_mask": {
            numberMask = string_adapter.read(jsonReader);
            continue;
          }
          case "expiration": {
            expiration = string_adapter.read(jsonReader);
            continue;
          }
          case "type": {
            type = string_adapter.read(jsonReader);
            continue;
          }
          case "is_canceled": {
            isCanceled = boolean_adapter.read(jsonReader);
            continue;
          }
          case "is_pending": {
            isPending = boolean_adapter.read(jsonReader);
            continue;
          }
          case "is_default": {
            isDefault = boolean_adapter.read(jsonReader);
            continue;
          }
          case "is_overall_default": {
            isOverallDefault = boolean_adapter.read(jsonReader);
            continue;
          }
          case "is_instant": {
            isInstant = boolean_adapter.read(jsonReader);
            continue;
          }
          case "upgrade_supported": {
            isUpgradeSupported = boolean_adapter.read(jsonReader);
            continue;
          }
          case "created_by_id": {
            createdById = integer_adapter.read(jsonReader);
            continue;
          }
          case "is_expired": {
            isExpired = boolean_adapter.read(jsonReader);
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
      return new AutoValue_DebitAccountInfo(id, numberMask, expiration, type, isCanceled, isPending, isDefault, isOverallDefault, isInstant, isUpgradeSupported, createdById, isExpired, message);
    }
  }

}
