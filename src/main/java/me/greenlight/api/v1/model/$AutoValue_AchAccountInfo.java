package me.greenlight.api.v1.model;

import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * AutoValue Gson extension for AchAccountInfo: GsonTypeAdapter maps it to and from a JSON object.
 */
abstract class $AutoValue_AchAccountInfo extends $$AutoValue_AchAccountInfo {

  $AutoValue_AchAccountInfo(
      Integer id,
      String accountNumberMask,
      String routingNumber,
      String bankName,
      Boolean isCanceled,
      boolean isPending,
      boolean isDefault,
      boolean isOverallDefault,
      boolean isInstant,
      boolean isUpgradeSupported,
      String message,
      Integer createdById) {
    super(id, accountNumberMask, routingNumber, bankName, isCanceled, isPending, isDefault, isOverallDefault, isInstant, isUpgradeSupported, message, createdById);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AchAccountInfo> {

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
    public void write(JsonWriter jsonWriter, AchAccountInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      integer_adapter.write(jsonWriter, object.id());
      jsonWriter.name("account_number_mask");
      string_adapter.write(jsonWriter, object.accountNumberMask());
      jsonWriter.name("routing_number");
      string_adapter.write(jsonWriter, object.routingNumber());
      jsonWriter.name("bank");
      string_adapter.write(jsonWriter, object.bankName());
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
      jsonWriter.name("message");
      string_adapter.write(jsonWriter, object.message());
      jsonWriter.name("created_by_id");
      integer_adapter.write(jsonWriter, object.createdById());
      jsonWriter.endObject();
    }

    @Override
    public AchAccountInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer id = null;
      String accountNumberMask = null;
      String routingNumber = null;
      String bankName = null;
      Boolean isCanceled = null;
      boolean isPending = false;
      boolean isDefault = false;
      boolean isOverallDefault = false;
      boolean isInstant = false;
      boolean isUpgradeSupported = false;
      String message = null;
      Integer createdById = null;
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
          case "account_number_mask": {
            accountNumberMask = string_adapter.read(jsonReader);
            continue;
          }
          case "routing_number": {
            routingNumber = string_adapter.read(jsonReader);
            continue;
          }
          case "bank": {
            bankName = string_adapter.read(jsonReader);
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
          case "message": {
            message = string_adapter.read(jsonReader);
            continue;
          }
          case "created_by_id": {
            createdById = integer_adapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AchAccountInfo(id, accountNumberMask, routingNumber, bankName, isCanceled, isPending, isDefault, isOverallDefault, isInstant, isUpgradeSupported, message, createdById);
    }
  }

}
