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
import java.util.Date;
import me.greenlight.api.v1.model.enums.InstantFundingType;
import me.greenlight.api.v1.model.enums.Processor;

/**
 * AutoValue Gson extension for InstantFundingAccount: GsonTypeAdapter maps it to and from a JSON object.
 */
abstract class $AutoValue_InstantFundingAccount extends $$AutoValue_InstantFundingAccount {

  $AutoValue_InstantFundingAccount(
      Integer id,
      Processor processor,
      String status,
      String nameOnAccount,
      InstantFundingType type,
      String vendor,
      Boolean billingAddressApproved,
      String cardLast4,
      String expiration,
      Boolean isInvalid,
      Date createdAt,
      Date updatedAt,
      Integer accountOwnerId) {
    super(id, processor, status, nameOnAccount, type, vendor, billingAddressApproved, cardLast4, expiration, isInvalid, createdAt, updatedAt, accountOwnerId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<InstantFundingAccount> {

    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<Processor> processor_adapter;
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<InstantFundingType> instantFundingType_adapter;
    private final TypeAdapter<Boolean> boolean_adapter;
    private final TypeAdapter<Date> date_adapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.integer_adapter = gson.getAdapter(Integer.class);
      this.processor_adapter = gson.getAdapter(Processor.class);
      this.string_adapter = gson.getAdapter(String.class);
      this.instantFundingType_adapter = gson.getAdapter(InstantFundingType.class);
      this.boolean_adapter = gson.getAdapter(Boolean.class);
      this.date_adapter = gson.getAdapter(Date.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, InstantFundingAccount object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      integer_adapter.write(jsonWriter, object.id());
      jsonWriter.name("processor");
      processor_adapter.write(jsonWriter, object.processor());
      jsonWriter.name("status");
      string_adapter.write(jsonWriter, object.status());
      jsonWriter.name("name_on_account");
      string_adapter.write(jsonWriter, object.nameOnAccount());
      jsonWriter.name("type");
      instantFundingType_adapter.write(jsonWriter, object.type());
      jsonWriter.name("vendor");
      string_adapter.write(jsonWriter, object.vendor());
      jsonWriter.name("billing_address_approved");
      boolean_adapter.write(jsonWriter, object.billingAddressApproved());
      jsonWriter.name("card_last4");
      string_adapter.write(jsonWriter, object.cardLast4());
      jsonWriter.name("expiration");
      string_adapter.write(jsonWriter, object.expiration());
      jsonWriter.name("is_invalid");
      boolean_adapter.write(jsonWriter, object.isInvalid());
      jsonWriter.name("created_at");
      date_adapter.write(jsonWriter, object.createdAt());
      jsonWriter.name("updated_at");
      date_adapter.write(jsonWriter, object.updatedAt());
      jsonWriter.name("account_owner_id");
      integer_adapter.write(jsonWriter, object.accountOwnerId());
      jsonWriter.endObject();
    }

    @Override
    public InstantFundingAccount read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer id = null;
      Processor processor = null;
      String status = null;
      String nameOnAccount = null;
      InstantFundingType type = null;
      String vendor = null;
      Boolean billingAddressApproved = null;
      String cardLast4 = null;
      String expiration = null;
      Boolean isInvalid = null;
      Date createdAt = null;
      Date updatedAt = null;
      Integer accountOwnerId = null;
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
          case "processor": {
            processor = processor_adapter.read(jsonReader);
            continue;
          }
          case "status": {
            status = string_adapter.read(jsonReader);
            continue;
          }
          case "name_on_account": {
            nameOnAccount = string_adapter.read(jsonReader);
            continue;
          }
          case "type": {
            type = instantFundingType_adapter.read(jsonReader);
            continue;
          }
          case "vendor": {
            vendor = string_adapter.read(jsonReader);
            continue;
          }
          case "billing_address_approved": {
            billingAddressApproved = boolean_adapter.read(jsonReader);
            continue;
          }
          case "card_last4": {
            cardLast4 = string_adapter.read(jsonReader);
            continue;
          }
          case "expiration": {
            expiration = string_adapter.read(jsonReader);
            continue;
          }
          case "is_invalid": {
            isInvalid = boolean_adapter.read(jsonReader);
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
          case "account_owner_id": {
            accountOwnerId = integer_adapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_InstantFundingAccount(id, processor, status, nameOnAccount, type, vendor, billingAddressApproved, cardLast4, expiration, isInvalid, createdAt, updatedAt, accountOwnerId);
    }
  }

}
