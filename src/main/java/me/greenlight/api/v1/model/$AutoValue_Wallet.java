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
import me.greenlight.api.v1.model.enums.AutoFundingType;

/**
 * AutoValue Gson extension for Wallet: GsonTypeAdapter maps it to and from a JSON object.
 */
abstract class $AutoValue_Wallet extends $$AutoValue_Wallet {

  $AutoValue_Wallet(
      Integer validDefaultInstantFundingAccountId,
      Integer validDefaultAchFundingAccountId,
      Integer maxAllowedAchAccounts,
      Integer maxAllowedDebitCards,
      Boolean hasApprovalToEditInstantFunding,
      boolean billingAddressApproved,
      Integer id,
      BigDecimal autoFundingAmount,
      BigDecimal autoFundingBelow,
      AutoFundingType autoFundingType,
      Date createdAt,
      Date updatedAt,
      BigDecimal balance,
      boolean hasDebit,
      boolean canChangeDebit,
      boolean hasChecking,
      Boolean isInstantAchEnabled,
      Integer failedDebitCardSaveAttempts,
      Boolean isEligibleForDebitSlotIncrease) {
    super(validDefaultInstantFundingAccountId, validDefaultAchFundingAccountId, maxAllowedAchAccounts, maxAllowedDebitCards, hasApprovalToEditInstantFunding, billingAddressApproved, id, autoFundingAmount, autoFundingBelow, autoFundingType, createdAt, updatedAt, balance, hasDebit, canChangeDebit, hasChecking, isInstantAchEnabled, failedDebitCardSaveAttempts, isEligibleForDebitSlotIncrease);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Wallet> {

    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<Boolean> boolean_adapter;
    private final TypeAdapter<BigDecimal> bigDecimal_adapter;
    private final TypeAdapter<AutoFundingType> autoFundingType_adapter;
    private final TypeAdapter<Date> date_adapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.integer_adapter = gson.getAdapter(Integer.class);
      this.boolean_adapter = gson.getAdapter(Boolean.class);
      this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
      this.autoFundingType_adapter = gson.getAdapter(AutoFundingType.class);
      this.date_adapter = gson.getAdapter(Date.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Wallet object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("valid_default_instant_funding_account_id");
      integer_adapter.write(jsonWriter, object.validDefaultInstantFundingAccountId());
      jsonWriter.name("valid_default_ach_funding_account_id");
      integer_adapter.write(jsonWriter, object.validDefaultAchFundingAccountId());
      jsonWriter.name("max_allowed_ach_accounts");
      integer_adapter.write(jsonWriter, object.maxAllowedAchAccounts());
      jsonWriter.name("max_allowed_debit_cards");
      integer_adapter.write(jsonWriter, object.maxAllowedDebitCards());
      jsonWriter.name("has_approval_to_edit_instant_funding");
      boolean_adapter.write(jsonWriter, object.hasApprovalToEditInstantFunding());
      jsonWriter.name("billing_address_approved");
      boolean_adapter.write(jsonWriter, object.billingAddressApproved());
      jsonWriter.name("id");
      integer_adapter.write(jsonWriter, object.id());
      jsonWriter.name("autofunding_amount");
      bigDecimal_adapter.write(jsonWriter, object.autoFundingAmount());
      jsonWriter.name("autofunding_below");
      bigDecimal_adapter.write(jsonWriter, object.autoFundingBelow());
      jsonWriter.name("autofunding_type");
      autoFundingType_adapter.write(jsonWriter, object.autoFundingType());
      jsonWriter.name("created_at");
      date_adapter.write(jsonWriter, object.createdAt());
      jsonWriter.name("updated_at");
      date_adapter.write(jsonWriter, object.updatedAt());
      jsonWriter.name("balance");
      bigDecimal_adapter.write(jsonWriter, object.balance());
      jsonWriter.name("has_debit");
      boolean_adapter.write(jsonWriter, object.hasDebit());
      jsonWriter.name("can_change_debit");
      boolean_adapter.write(jsonWriter, object.canChangeDebit());
      jsonWriter.name("has_checking");
      boolean_adapter.write(jsonWriter, object.hasChecking());
      jsonWriter.name("is_instant_ach_enabled");
      boolean_adapter.write(jsonWriter, object.isInstantAchEnabled());
      jsonWriter.name("failed_debit_card_save_attempts");
      integer_adapter.write(jsonWriter, object.failedDebitCardSaveAttempts());
      jsonWriter.name("is_eligible_for_debit_slot_increase");
      boolean_adapter.write(jsonWriter, object.isEligibleForDebitSlotIncrease());
      jsonWriter.endObject();
    }

    @Override
    public Wallet read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer validDefaultInstantFundingAccountId = null;
      Integer validDefaultAchFundingAccountId = null;
      Integer maxAllowedAchAccounts = null;
      Integer maxAllowedDebitCards = null;
      Boolean hasApprovalToEditInstantFunding = null;
      boolean billingAddressApproved = false;
      Integer id = null;
      BigDecimal autoFundingAmount = null;
      BigDecimal autoFundingBelow = null;
      AutoFundingType autoFundingType = null;
      Date createdAt = null;
      Date updatedAt = null;
      BigDecimal balance = null;
      boolean hasDebit = false;
      boolean canChangeDebit = false;
      boolean hasChecking = false;
      Boolean isInstantAchEnabled = null;
      Integer failedDebitCardSaveAttempts = null;
      Boolean isEligibleForDebitSlotIncrease = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "valid_default_instant_funding_account_id": {
            validDefaultInstantFundingAccountId = integer_adapter.read(jsonReader);
            continue;
          }
          case "valid_default_ach_funding_account_id": {
            validDefaultAchFundingAccountId = integer_adapter.read(jsonReader);
            continue;
          }
          case "max_allowed_ach_accounts": {
            maxAllowedAchAccounts = integer_adapter.read(jsonReader);
            continue;
          }
          case "max_allowed_debit_cards": {
            maxAllowedDebitCards = integer_adapter.read(jsonReader);
            continue;
          }
          case "has_approval_to_edit_instant_funding": {
            hasApprovalToEditInstantFunding = boolean_adapter.read(jsonReader);
            continue;
          }
          case "billing_address_approved": {
            billingAddressApproved = boolean_adapter.read(jsonReader);
            continue;
          }
          case "id": {
            id = integer_adapter.read(jsonReader);
            continue;
          }
          case "autofunding_amount": {
            autoFundingAmount = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "autofunding_below": {
            autoFundingBelow = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "autofunding_type": {
            autoFundingType = autoFundingType_adapter.read(jsonReader);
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
          case "balance": {
            balance = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "has_debit": {
            hasDebit = boolean_adapter.read(jsonReader);
            continue;
          }
          case "can_change_debit": {
            canChangeDebit = boolean_adapter.read(jsonReader);
            continue;
          }
          case "has_checking": {
            hasChecking = boolean_adapter.read(jsonReader);
            continue;
          }
          case "is_instant_ach_enabled": {
            isInstantAchEnabled = boolean_adapter.read(jsonReader);
            continue;
          }
          case "failed_debit_card_save_attempts": {
            failedDebitCardSaveAttempts = integer_adapter.read(jsonReader);
            continue;
          }
          case "is_eligible_for_debit_slot_increase": {
            isEligibleForDebitSlotIncrease = boolean_adapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Wallet(validDefaultInstantFundingAccountId, validDefaultAchFundingAccountId, maxAllowedAchAccounts, maxAllowedDebitCards, hasApprovalToEditInstantFunding, billingAddressApproved, id, autoFundingAmount, autoFundingBelow, autoFundingType, createdAt, updatedAt, balance, hasDebit, canChangeDebit, hasChecking, isInstantAchEnabled, failedDebitCardSaveAttempts, isEligibleForDebitSlotIncrease);
    }
  }

}
