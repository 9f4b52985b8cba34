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
import java.util.Locale;
import me.greenlight.api.v1.model.enums.State;

/**
 * AutoValue Gson extension for Card: GsonTypeAdapter maps it to and from a JSON object.
 */
abstract class $AutoValue_Card extends $$AutoValue_Card {

  $AutoValue_Card(
      Integer id,
      String type,
      String cardNumber,
      State state,
      Boolean isPendingFundsRecovery,
      Boolean hasSetDebitPin,
      Date shippedDate,
      Date activatedDate,
      Date stateChangedDate,
      Date deactivatedDate,
      Integer activatedBy,
      BigDecimal balance,
      BigDecimal savings,
      BigDecimal giving,
      BigDecimal earningAmount,
      String earningFrequency,
      Integer deactivatedBy,
      Date createdAt,
      Date updatedAt,
      CustomCard customCard) {
    super(id, type, cardNumber, state, isPendingFundsRecovery, hasSetDebitPin, shippedDate, activatedDate, stateChangedDate, deactivatedDate, activatedBy, balance, savings, giving, earningAmount, earningFrequency, deactivatedBy, createdAt, updatedAt, customCard);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Card> {

    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<State> state_adapter;
    private final TypeAdapter<Boolean> boolean_adapter;
    private final TypeAdapter<Date> date_adapter;
    private final TypeAdapter<BigDecimal> bigDecimal_adapter;
    private final TypeAdapter<CustomCard> customCard_adapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.integer_adapter = gson.getAdapter(Integer.class);
      this.string_adapter = gson.getAdapter(String.class);
      this.state_adapter = gson.getAdapter(State.class);
      this.boolean_adapter = gson.getAdapter(Boolean.class);
      this.date_adapter = gson.getAdapter(Date.class);
      this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
      this.customCard_adapter = gson.getAdapter(CustomCard.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Card object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      integer_adapter.write(jsonWriter, object.id());
      jsonWriter.name("type");
      string_adapter.write(jsonWriter, object.type());
      jsonWriter.name("card_number");
      string_adapter.write(jsonWriter, object.cardNumber());
      jsonWriter.name("state");
      state_adapter.write(jsonWriter, object.state());
      jsonWriter.name("is_pending_funds_recovery");
      boolean_adapter.write(jsonWriter, object.isPendingFundsRecovery());
      jsonWriter.name("has_set_debit_pin");
      boolean_adapter.write(jsonWriter, object.hasSetDebitPin());
      jsonWriter.name("shipped_date");
      date_adapter.write(jsonWriter, object.shippedDate());
      jsonWriter.name("activated_date");
      date_adapter.write(jsonWriter, object.activatedDate());
      jsonWriter.name("state_changed_date");
      date_adapter.write(jsonWriter, object.stateChangedDate());
      jsonWriter.name("deactivated_date");
      date_adapter.write(jsonWriter, object.deactivatedDate());
      jsonWriter.name("activated_by");
      integer_adapter.write(jsonWriter, object.activatedBy());
      jsonWriter.name("balance");
      bigDecimal_adapter.write(jsonWriter, object.balance());
      jsonWriter.name("savings");
      bigDecimal_adapter.write(jsonWriter, object.savings());
      jsonWriter.name("giving");
      bigDecimal_adapter.write(jsonWriter, object.giving());
      jsonWriter.name("earning_amount");
      bigDecimal_adapter.write(jsonWriter, object.earningAmount());
      jsonWriter.name("earning_frequency");
      string_adapter.write(jsonWriter, object.earningFrequency());
      jsonWriter.name("deactivated_by");
      integer_adapter.write(jsonWriter, object.deactivatedBy());
      jsonWriter.name("created_at");
      date_adapter.write(jsonWriter, object.createdAt());
      jsonWriter.name("updated_at");
      date_adapter.write(jsonWriter, object.updatedAt());
      jsonWriter.name("custom_card_state");
      customCard_adapter.write(jsonWriter, object.customCard());
      jsonWriter.endObject();
    }

    @Override
    public Card read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer id = null;
      String type = null;
      String cardNumber = null;
      State state = null;
      Boolean isPendingFundsRecovery = null;
      Boolean hasSetDebitPin = null;
      Date shippedDate = null;
      Date activatedDate = null;
      Date stateChangedDate = null;
      Date deactivatedDate = null;
      Integer activatedBy = null;
      BigDecimal balance = null;
      BigDecimal savings = null;
      BigDecimal giving = null;
      BigDecimal earningAmount = null;
      String earningFrequency = null;
      Integer deactivatedBy = null;
      Date createdAt = null;
      Date updatedAt = null;
      CustomCard customCard = null;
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
          case "type": {
            type = string_adapter.read(jsonReader);
            continue;
          }
          case "card_number": {
            cardNumber = string_adapter.read(jsonReader);
            continue;
          }
          case "state": {
            state = state_adapter.read(jsonReader);
            continue;
          }
          case "is_pending_funds_recovery": {
            isPendingFundsRecovery = boolean_adapter.read(jsonReader);
            continue;
          }
          case "has_set_debit_pin": {
            hasSetDebitPin = boolean_adapter.read(jsonReader);
            continue;
          }
          case "shipped_date": {
            shippedDate = date_adapter.read(jsonReader);
            continue;
          }
          case "activated_date": {
            activatedDate = date_adapter.read(jsonReader);
            continue;
          }
          case "state_changed_date": {
            stateChangedDate = date_adapter.read(jsonReader);
            continue;
          }
          case "deactivated_date": {
            deactivatedDate = date_adapter.read(jsonReader);
            continue;
          }
          case "activated_by": {
            activatedBy = integer_adapter.read(jsonReader);
            continue;
          }
          case "balance": {
            balance = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "savings": {
            savings = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "giving": {
            giving = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "earning_amount": {
            earningAmount = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "earning_frequency": {
            earningFrequency = string_adapter.read(jsonReader);
            continue;
          }
          case "deactivated_by": {
            deactivatedBy = integer_adapter.read(jsonReader);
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
          case "custom_card_state": {
            customCard = customCard_adapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Card(id, type, cardNumber, state, isPendingFundsRecovery, hasSetDebitPin, shippedDate, activatedDate, stateChangedDate, deactivatedDate, activatedBy, balance, savings, giving, earningAmount, earningFrequency, deactivatedBy, createdAt, updatedAt, customCard);
    }
  }

}
