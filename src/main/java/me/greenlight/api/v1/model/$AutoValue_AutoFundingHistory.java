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
import java.math.BigDecimal;
import java.util.Date;

/**
 * AutoValue Gson extension for AutoFundingHistory: GsonTypeAdapter maps it to and from a JSON object.
 */
abstract class $AutoValue_AutoFundingHistory extends $$AutoValue_AutoFundingHistory {

  $AutoValue_AutoFundingHistory(
      Integer id,
      Integer ruleId,
      BigDecimal autoFundingAmount,
      String autoFundingType,
      String autoFundingFrequency,
      Date createdAt,
      Date updatedAt) {
    super(id, ruleId, autoFundingAmount, autoFundingType, autoFundingFrequency, createdAt, updatedAt);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AutoFundingHistory> {

    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<BigDecimal> bigDecimal_adapter;
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<Date> date_adapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.integer_adapter = gson.getAdapter(Integer.class);
      this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
      this.string_adapter = gson.getAdapter(String.class);
      this.date_adapter = gson.getAdapter(Date.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, AutoFundingHistory object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      integer_adapter.write(jsonWriter, object.id());
      jsonWriter.name("rule_id");
      integer_adapter.write(jsonWriter, object.ruleId());
      jsonWriter.name("autofunding_amount");
      bigDecimal_adapter.write(jsonWriter, object.autoFundingAmount());
      jsonWriter.name("autofunding_type");
      string_adapter.write(jsonWriter, object.autoFundingType());
      jsonWriter.name("autofunding_frequency");
      string_adapter.write(jsonWriter, object.autoFundingFrequency());
      jsonWriter.name("created_at");
      date_adapter.write(jsonWriter, object.createdAt());
      jsonWriter.name("updated_at");
      date_adapter.write(jsonWriter, object.updatedAt());
      jsonWriter.endObject();
    }

    @Override
    public AutoFundingHistory read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer id = null;
      Integer ruleId = null;
      BigDecimal autoFundingAmount = null;
      String autoFundingType = null;
      String autoFundingFrequency = null;
      Date createdAt = null;
      Date updatedAt = null;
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
          case "autofunding_amount": {
            autoFundingAmount = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "autofunding_type": {
            autoFundingType = string_adapter.read(jsonReader);
            continue;
          }
          case "autofunding_frequency": {
            autoFundingFrequency = string_adapter.read(jsonReader);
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
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AutoFundingHistory(id, ruleId, autoFundingAmount, autoFundingType, autoFundingFrequency, createdAt, updatedAt);
    }
  }

}
