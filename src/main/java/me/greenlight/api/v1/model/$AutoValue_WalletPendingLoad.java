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
 * AutoValue Gson extension for WalletPendingLoad: GsonTypeAdapter maps it to and from a JSON object.
 */
abstract class $AutoValue_WalletPendingLoad extends $$AutoValue_WalletPendingLoad {

  $AutoValue_WalletPendingLoad(
      BigDecimal amount,
      Date clearanceDate,
      Integer accountId,
      String accountName,
      String accountType,
      Boolean pendingVerification) {
    super(amount, clearanceDate, accountId, accountName, accountType, pendingVerification);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WalletPendingLoad> {

    private final TypeAdapter<BigDecimal> bigDecimal_adapter;
    private final TypeAdapter<Date> date_adapter;
    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<Boolean> boolean_adapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
      this.date_adapter = gson.getAdapter(Date.class);
      this.integer_adapter = gson.getAdapter(Integer.class);
      this.string_adapter = gson.getAdapter(String.class);
      this.boolean_adapter = gson.getAdapter(Boolean.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, WalletPendingLoad object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("amount");
      bigDecimal_adapter.write(jsonWriter, object.amount());
      jsonWriter.name("clearance_date");
      date_adapter.write(jsonWriter, object.clearanceDate());
      jsonWriter.name("account_id");
      integer_adapter.write(jsonWriter, object.accountId());
      jsonWriter.name("account_name");
      string_adapter.write(jsonWriter, object.accountName());
      jsonWriter.name("account_type");
      string_adapter.write(jsonWriter, object.accountType());
      jsonWriter.name("is_account_pending");
      boolean_adapter.write(jsonWriter, object.pendingVerification());
      jsonWriter.endObject();
    }

    @Override
    public WalletPendingLoad read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      BigDecimal amount = null;
      Date clearanceDate = null;
      Integer accountId = null;
      String accountName = null;
      String accountType = null;
      Boolean pendingVerification = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "amount": {
            amount = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "clearance_date": {
            clearanceDate = date_adapter.read(jsonReader);
            continue;
          }
          case "account_id": {
            accountId = integer_adapter.read(jsonReader);
            continue;
          }
          case "account_name": {
            accountName = string_adapter.read(jsonReader);
            continue;
          }
          case "account_type": {
            accountType = string_adapter.read(jsonReader);
            continue;
          }
          case "is_account_pending": {
            pendingVerification = boolean_adapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_WalletPendingLoad(amount, clearanceDate, accountId, accountName, accountType, pendingVerification);
    }
  }

}
