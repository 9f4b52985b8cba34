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
import me.greenlight.api.v1.model.enums.TransactionStatus;

/**
 * AutoValue Gson extension for CardTransaction: GsonTypeAdapter maps it to and from a JSON object.
 */
abstract class $AutoValue_CardTransaction extends $$AutoValue_CardTransaction {

  $AutoValue_CardTransaction(
      Integer id,
      String transactionId,
      Date transactionDate,
      Integer cardId,
      BigDecimal amount,
      BigDecimal tipHoldAmount,
      Integer spendAnywhereId,
      BigDecimal spendAnywhereAmount,
      Integer storeRuleId,
      BigDecimal storeRuleAmount,
      BigDecimal parentsWalletAmount,
      Integer parentsWalletFundingRequestId,
      String rejectCode,
      String rejectDescription,
      TransactionStatus status,
      String parentTransactionId,
      Date settledDate,
      Date holdRemovedDate,
      String storeCode,
      String storeName,
      String mcc,
      Boolean isReversal,
      Date createdAt,
      Date updatedAt,
      String message) {
    super(id, transactionId, transactionDate, cardId, amount, tipHoldAmount, spendAnywhereId, spendAnywhereAmount, storeRuleId, storeRuleAmount, parentsWalletAmount, parentsWalletFundingRequestId, rejectCode, rejectDescription, status, parentTransactionId, settledDate, holdRemovedDate, storeCode, storeName, mcc, isReversal, createdAt, updatedAt, message);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CardTransaction> {

    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<Date> date_adapter;
    private final TypeAdapter<BigDecimal> bigDecimal_adapter;
    private final TypeAdapter<TransactionStatus> transactionStatus_adapter;
    private final TypeAdapter<Boolean> boolean_adapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.integer_adapter = gson.getAdapter(Integer.class);
      this.string_adapter = gson.getAdapter(String.class);
      this.date_adapter = gson.getAdapter(Date.class);
      this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
      this.transactionStatus_adapter = gson.getAdapter(TransactionStatus.class);
      this.boolean_adapter = gson.getAdapter(Boolean.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, CardTransaction object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      integer_adapter.write(jsonWriter, object.id());
      jsonWriter.name("transaction_id");
      string_adapter.write(jsonWriter, object.transactionId());
      jsonWriter.name("transaction_date");
      date_adapter.write(jsonWriter, object.transactionDate());
      jsonWriter.name("card_id");
      integer_adapter.write(jsonWriter, object.cardId());
      jsonWriter.name("amount");
      bigDecimal_adapter.write(jsonWriter, object.amount());
      jsonWriter.name("tip_hold_amount");
      bigDecimal_adapter.write(jsonWriter, object.tipHoldAmount());
      jsonWriter.name("spend_anywhere_id");
      integer_adapter.write(jsonWriter, object.spendAnywhereId());
      jsonWriter.name("spend_anywhere_amount");
      bigDecimal_adapter.write(jsonWriter, object.spendAnywhereAmount());
      jsonWriter.name("store_rule_id");
      integer_adapter.write(jsonWriter, object.storeRuleId());
      jsonWriter.name("store_rule_amount");
      bigDecimal_adapter.write(jsonWriter, object.storeRuleAmount());
      jsonWriter.name("parents_wallet_amount");
      bigDecimal_adapter.write(jsonWriter, object.parentsWalletAmount());
      jsonWriter.name("parents_wallet_funding_request_id");
      integer_adapter.write(jsonWriter, object.parentsWalletFundingRequestId());
      jsonWriter.name("reject_code");
      string_adapter.write(jsonWriter, object.rejectCode());
      jsonWriter.name("reject_description");
      string_adapter.write(jsonWriter, object.rejectDescription());
      jsonWriter.name("status");
      transactionStatus_adapter.write(jsonWriter, object.status());
      jsonWriter.name("parent_transaction_id");
      string_adapter.write(jsonWriter, object.parentTransactionId());
      jsonWriter.name("settled_date");
      date_adapter.write(jsonWriter, object.settledDate());
      jsonWriter.name("hold_removed_date");
      date_adapter.write(jsonWriter, object.holdRemovedDate());
      jsonWriter.name("store_code");
      string_adapter.write(jsonWriter, object.storeCode());
      jsonWriter.name("store_name");
      string_adapter.write(jsonWriter, object.storeName());
      jsonWriter.name("mcc");
      string_adapter.write(jsonWriter, object.mcc());
      jsonWriter.name("is_reversal");
      boolean_adapter.write(jsonWriter, object.isReversal());
      jsonWriter.name("created_at");
      date_adapter.write(jsonWriter, object.createdAt());
      jsonWriter.name("updated_at");
      date_adapter.write(jsonWriter, object.updatedAt());
      jsonWriter.name("message");
      string_adapter.write(jsonWriter, object.message());
      jsonWriter.endObject();
    }

    @Override
    public CardTransaction read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer id = null;
      String transactionId = null;
      Date transactionDate = null;
      Integer cardId = null;
      BigDecimal amount = null;
      BigDecimal tipHoldAmount = null;
      Integer spendAnywhereId = null;
      BigDecimal spendAnywhereAmount = null;
      Integer storeRuleId = null;
      BigDecimal storeRuleAmount = null;
      BigDecimal parentsWalletAmount = null;
      Integer parentsWalletFundingRequestId = null;
      String rejectCode = null;
      String rejectDescription = null;
      TransactionStatus status = null;
      String parentTransactionId = null;
      Date settledDate = null;
      Date holdRemovedDate = null;
      String storeCode = null;
      String storeName = null;
      String mcc = null;
      Boolean isReversal = null;
      Date createdAt = null;
      Date updatedAt = null;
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
          case "transaction_id": {
            transactionId = string_adapter.read(jsonReader);
            continue;
          }
          case "transaction_date": {
            transactionDate = date_adapter.read(jsonReader);
            continue;
          }
          case "card_id": {
            cardId = integer_adapter.read(jsonReader);
            continue;
          }
          case "amount": {
            amount = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "tip_hold_amount": {
            tipHoldAmount = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "spend_anywhere_id": {
            spendAnywhereId = integer_adapter.read(jsonReader);
            continue;
          }
          case "spend_anywhere_amount": {
            spendAnywhereAmount = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "store_rule_id": {
            storeRuleId = integer_adapter.read(jsonReader);
            continue;
          }
          case "store_rule_amount": {
            storeRuleAmount = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "parents_wallet_amount": {
            parentsWalletAmount = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "parents_wallet_funding_request_id": {
            parentsWalletFundingRequestId = integer_adapter.read(jsonReader);
            continue;
          }
          case "reject_code": {
            rejectCode = string_adapter.read(jsonReader);
            continue;
          }
          case "reject_description": {
            rejectDescription = string_adapter.read(jsonReader);
            continue;
          }
          case "status": {
            status = transactionStatus_adapter.read(jsonReader);
            continue;
          }
          case "parent_transaction_id": {
            parentTransactionId = string_adapter.read(jsonReader);
            continue;
          }
          case "settled_date": {
            settledDate = date_adapter.read(jsonReader);
            continue;
          }
          case "hold_removed_date": {
            holdRemovedDate = date_adapter.read(jsonReader);
            continue;
          }
          case "store_code": {
            storeCode = string_adapter.read(jsonReader);
            continue;
          }
          case "store_name": {
            storeName = string_adapter.read(jsonReader);
            continue;
          }
          case "mcc": {
            mcc = string_adapter.read(jsonReader);
            continue;
          }
          case "is_reversal": {
            isReversal = boolean_adapter.read(jsonReader);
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
      return new AutoValue_CardTransaction(id, transactionId, transactionDate, cardId, amount, tipHoldAmount, spendAnywhereId, spendAnywhereAmount, storeRuleId, storeRuleAmount, parentsWalletAmount, parentsWalletFundingRequestId, rejectCode, rejectDescription, status, parentTransactionId, settledDate, holdRemovedDate, storeCode, storeName, mcc, isReversal, createdAt, updatedAt, message);
    }
  }

}
