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

/**
 * AutoValue Gson extension for UserPreferences: GsonTypeAdapter maps it to and from a JSON object.
 */
abstract class $AutoValue_UserPreferences extends $$AutoValue_UserPreferences {

  $AutoValue_UserPreferences(
      Integer id,
      Integer userId,
      Boolean alertOnPurchaseMade,
      Boolean alertParentOnNewRequest,
      Boolean alertOnPurchaseDeclined,
      Boolean alertParentLowWalletBalance,
      Boolean alertParentFundsAvailable,
      Boolean alertCardFrozen,
      Boolean alertMessageReceived,
      Boolean alertChildRequestApproved,
      Boolean alertChildRequestDeclined,
      Boolean alertChildAllowanceTransferred,
      Boolean alertRoundupFeature,
      Date createdAt,
      Date updatedAt) {
    super(id, userId, alertOnPurchaseMade, alertParentOnNewRequest, alertOnPurchaseDeclined, alertParentLowWalletBalance, alertParentFundsAvailable, alertCardFrozen, alertMessageReceived, alertChildRequestApproved, alertChildRequestDeclined, alertChildAllowanceTransferred, alertRoundupFeature, createdAt, updatedAt);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserPreferences> {

    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<Boolean> boolean_adapter;
    private final TypeAdapter<Date> date_adapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.integer_adapter = gson.getAdapter(Integer.class);
      this.boolean_adapter = gson.getAdapter(Boolean.class);
      this.date_adapter = gson.getAdapter(Date.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, UserPreferences object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      integer_adapter.write(jsonWriter, object.id());
      jsonWriter.name("user_id");
      integer_adapter.write(jsonWriter, object.userId());
      jsonWriter.name("alert_on_purchase_made");
      boolean_adapter.write(jsonWriter, object.alertOnPurchaseMade());
      jsonWriter.name("alert_parent_on_new_request");
      boolean_adapter.write(jsonWriter, object.alertParentOnNewRequest());
      jsonWriter.name("alert_on_purchase_declined");
      boolean_adapter.write(jsonWriter, object.alertOnPurchaseDeclined());
      jsonWriter.name("alert_parent_low_wallet_balance");
      boolean_adapter.write(jsonWriter, object.alertParentLowWalletBalance());
      jsonWriter.name("alert_parent_funds_available");
      boolean_adapter.write(jsonWriter, object.alertParentFundsAvailable());
      jsonWriter.name("alert_card_frozen");
      boolean_adapter.write(jsonWriter, object.alertCardFrozen());
      jsonWriter.name("alert_message_received");
      boolean_adapter.write(jsonWriter, object.alertMessageReceived());
      jsonWriter.name("alert_child_request_approved");
      boolean_adapter.write(jsonWriter, object.alertChildRequestApproved());
      jsonWriter.name("alert_child_request_declined");
      boolean_adapter.write(jsonWriter, object.alertChildRequestDeclined());
      jsonWriter.name("alert_child_allowance_transferred");
      boolean_adapter.write(jsonWriter, object.alertChildAllowanceTransferred());
      jsonWriter.name("alert_roundup_feature");
      boolean_adapter.write(jsonWriter, object.alertRoundupFeature());
      jsonWriter.name("created_at");
      date_adapter.write(jsonWriter, object.createdAt());
      jsonWriter.name("updated_at");
      date_adapter.write(jsonWriter, object.updatedAt());
      jsonWriter.endObject();
    }

    @Override
    public UserPreferences read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer id = null;
      Integer userId = null;
      Boolean alertOnPurchaseMade = null;
      Boolean alertParentOnNewRequest = null;
      Boolean alertOnPurchaseDeclined = null;
      Boolean alertParentLowWalletBalance = null;
      Boolean alertParentFundsAvailable = null;
      Boolean alertCardFrozen = null;
      Boolean alertMessageReceived = null;
      Boolean alertChildRequestApproved = null;
      Boolean alertChildRequestDeclined = null;
      Boolean alertChildAllowanceTransferred = null;
      Boolean alertRoundupFeature = null;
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
          case "user_id": {
            userId = integer_adapter.read(jsonReader);
            continue;
          }
          case "alert_on_purchase_made": {
            alertOnPurchaseMade = boolean_adapter.read(jsonReader);
            continue;
          }
          case "alert_parent_on_new_request": {
            alertParentOnNewRequest = boolean_adapter.read(jsonReader);
            continue;
          }
          case "alert_on_purchase_declined": {
            alertOnPurchaseDeclined = boolean_adapter.read(jsonReader);
            continue;
          }
          case "alert_parent_low_wallet_balance": {
            alertParentLowWalletBalance = boolean_adapter.read(jsonReader);
            continue;
          }
          case "alert_parent_funds_available": {
            alertParentFundsAvailable = boolean_adapter.read(jsonReader);
            continue;
          }
          case "alert_card_frozen": {
            alertCardFrozen = boolean_adapter.read(jsonReader);
            continue;
          }
          case "alert_message_received": {
            alertMessageReceived = boolean_adapter.read(jsonReader);
            continue;
          }
          case "alert_child_request_approved": {
            alertChildRequestApproved = boolean_adapter.read(jsonReader);
            continue;
          }
          case "alert_child_request_declined": {
            alertChildRequestDeclined = boolean_adapter.read(jsonReader);
            continue;
          }
          case "alert_child_allowance_transferred": {
            alertChildAllowanceTransferred = boolean_adapter.read(jsonReader);
            continue;
          }
          case "alert_roundup_feature": {
            alertRoundupFeature = boolean_adapter.read(jsonReader);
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
      return new AutoValue_UserPreferences(id, userId, alertOnPurchaseMade, alertParentOnNewRequest, alertOnPurchaseDeclined, alertParentLowWalletBalance, alertParentFundsAvailable, alertCardFrozen, alertMessageReceived, alertChildRequestApproved, alertChildRequestDeclined, alertChildAllowanceTransferred, alertRoundupFeature, createdAt, updatedAt);
    }
  }

}
