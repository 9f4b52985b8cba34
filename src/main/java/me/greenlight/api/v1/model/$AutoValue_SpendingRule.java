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
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import me.greenlight.api.v1.model.enums.AutoFundingType;

/**
 * AutoValue Gson extension for SpendingRule: GsonTypeAdapter maps it to and from a JSON object.
 */
abstract class $AutoValue_SpendingRule extends $$AutoValue_SpendingRule {

  $AutoValue_SpendingRule(
      Integer id,
      Integer cardId,
      BigDecimal balance,
      BigDecimal holdBalance,
      Date createdAt,
      Date updatedAt,
      Boolean isActive,
      Boolean isRestricted,
      String storeName,
      String type,
      String category,
      AutoFundingType autoFundingType,
      Integer autoFundingDay,
      BigDecimal autoFundingAmount,
      String autoFundingFrequency,
      Date autoFundingLastProcessedDate,
      Date autoFundingLastChangedDate,
      FundingRequest pendingFunding,
      List<FundingRequest> processingFunding,
      BigDecimal targetBalance,
      String targetBalancePercent,
      Date targetBalanceReachedDate,
      BigDecimal interestRate,
      String what,
      Date lastCommentDate,
      Integer creatorId,
      List<FundingRequest> recentFundingRequests,
      String reserveFundsCategory,
      Integer imagesCount,
      String imageBucket,
      Boolean isOnlineItem,
      Boolean returnChangeAfterSpend,
      Boolean changeGoesToSavings,
      String storeDisplayLocation,
      String storePostalCode) {
    super(id, cardId, balance, holdBalance, createdAt, updatedAt, isActive, isRestricted, storeName, type, category, autoFundingType, autoFundingDay, autoFundingAmount, autoFundingFrequency, autoFundingLastProcessedDate, autoFundingLastChangedDate, pendingFunding, processingFunding, targetBalance, targetBalancePercent, targetBalanceReachedDate, interestRate, what, lastCommentDate, creatorId, recentFundingRequests, reserveFundsCategory, imagesCount, imageBucket, isOnlineItem, returnChangeAfterSpend, changeGoesToSavings, storeDisplayLocation, storePostalCode);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SpendingRule> {

    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<BigDecimal> bigDecimal_adapter;
    private final TypeAdapter<Date> date_adapter;
    private final TypeAdapter<Boolean> boolean_adapter;
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<AutoFundingType> autoFundingType_adapter;
    private final TypeAdapter<FundingRequest> fundingRequest_adapter;
    private final TypeAdapter<List<FundingRequest>> list_FundingRequest_adapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.integer_adapter = gson.getAdapter(Integer.class);
      this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
      this.date_adapter = gson.getAdapter(Date.class);
      this.boolean_adapter = gson.getAdapter(Boolean.class);
      this.string_adapter = gson.getAdapter(String.class);
      this.autoFundingType_adapter = gson.getAdapter(AutoFundingType.class);
      this.fundingRequest_adapter = gson.getAdapter(FundingRequest.class);
      this.list_FundingRequest_adapter = (TypeAdapter<List<FundingRequest>>) gson.getAdapter(TypeToken.getParameterized(List.class, FundingRequest.class));
    }

    @Override
    public void write(JsonWriter jsonWriter, SpendingRule object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      integer_adapter.write(jsonWriter, object.id());
      jsonWriter.name("card_id");
      integer_adapter.write(jsonWriter, object.cardId());
      jsonWriter.name("balance");
      bigDecimal_adapter.write(jsonWriter, object.balance());
      jsonWriter.name("hold_balance");
      bigDecimal_adapter.write(jsonWriter, object.holdBalance());
      jsonWriter.name("created_at");
      date_adapter.write(jsonWriter, object.createdAt());
      jsonWriter.name("updated_at");
      date_adapter.write(jsonWriter, object.updatedAt());
      jsonWriter.name("is_active");
      boolean_adapter.write(jsonWriter, object.isActive());
      jsonWriter.name("is_restricted");
      boolean_adapter.write(jsonWriter, object.isRestricted());
      jsonWriter.name("store_name");
      string_adapter.write(jsonWriter, object.storeName());
      jsonWriter.name("type");
      string_adapter.write(jsonWriter, object.type());
      jsonWriter.name("category");
      string_adapter.write(jsonWriter, object.category());
      jsonWriter.name("autofunding_type");
      autoFundingType_adapter.write(jsonWriter, object.autoFundingType());
      jsonWriter.name("autofunding_day");
      integer_adapter.write(jsonWriter, object.autoFundingDay());
      jsonWriter.name("autofunding_amount");
      bigDecimal_adapter.write(jsonWriter, object.autoFundingAmount());
      jsonWriter.name("autofunding_frequency");
      string_adapter.write(jsonWriter, object.autoFundingFrequency());
      jsonWriter.name("autofunding_last_processed_date");
      date_adapter.write(jsonWriter, object.autoFundingLastProcessedDate());
      jsonWriter.name("autofunding_last_changed_date");
      date_adapter.write(jsonWriter, object.autoFundingLastChangedDate());
      jsonWriter.name("pending_funding");
      fundingRequest_adapter.write(jsonWriter, object.pendingFunding());
      jsonWriter.name("processing_funding");
      list_FundingRequest_adapter.write(jsonWriter, object.processingFunding());
      jsonWriter.name("target_balance");
      bigDecimal_adapter.write(jsonWriter, object.targetBalance());
      jsonWriter.name("target_balance_pct_achieved");
      string_adapter.write(jsonWriter, object.targetBalancePercent());
      jsonWriter.name("target_balance_reached_date");
      date_adapter.write(jsonWriter, object.targetBalanceReachedDate());
      jsonWriter.name("interest_rate");
      bigDecimal_adapter.write(jsonWriter, object.interestRate());
      jsonWriter.name("what");
      string_adapter.write(jsonWriter, object.what());
      jsonWriter.name("last_comment_date");
      date_adapter.write(jsonWriter, object.lastCommentDate());
      jsonWriter.name("creator_id");
      integer_adapter.write(jsonWriter, object.creatorId());
      jsonWriter.name("recent_funding_requests");
      list_FundingRequest_adapter.write(jsonWriter, object.recentFundingRequests());
      jsonWriter.name("reserve_funds_category");
      string_adapter.write(jsonWriter, object.reserveFundsCategory());
      jsonWriter.name("images_count");
      integer_adapter.write(jsonWriter, object.imagesCount());
      jsonWriter.name("image_bucket");
      string_adapter.write(jsonWriter, object.imageBucket());
      jsonWriter.name("is_online_item");
      boolean_adapter.write(jsonWriter, object.isOnlineItem());
      jsonWriter.name("return_change_after_spend");
      boolean_adapter.write(jsonWriter, object.returnChangeAfterSpend());
      jsonWriter.name("change_goes_to_savings");
      boolean_adapter.write(jsonWriter, object.changeGoesToSavings());
      jsonWriter.name("store_display_location");
      string_adapter.write(jsonWriter, object.storeDisplayLocation());
      jsonWriter.name("store_postal_code");
      string_adapter.write(jsonWriter, object.storePostalCode());
      jsonWriter.endObject();
    }

    @Override
    public SpendingRule read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer id = null;
      Integer cardId = null;
      BigDecimal balance = null;
      BigDecimal holdBalance = null;
      Date createdAt = null;
      Date updatedAt = null;
      Boolean isActive = null;
      Boolean isRestricted = null;
      String storeName = null;
      String type = null;
      String category = null;
      AutoFundingType autoFundingType = null;
      Integer autoFundingDay = null;
      BigDecimal autoFundingAmount = null;
      String autoFundingFrequency = null;
      Date autoFundingLastProcessedDate = null;
      Date autoFundingLastChangedDate = null;
      FundingRequest pendingFunding = null;
      List<FundingRequest> processingFunding = null;
      BigDecimal targetBalance = null;
      String targetBalancePercent = null;
      Date targetBalanceReachedDate = null;
      BigDecimal interestRate = null;
      String what = null;
      Date lastCommentDate = null;
      Integer creatorId = null;
      List<FundingRequest> recentFundingRequests = null;
      String reserveFundsCategory = null;
      Integer imagesCount = null;
      String imageBucket = null;
      Boolean isOnlineItem = null;
      Boolean returnChangeAfterSpend = null;
      Boolean changeGoesToSavings = null;
      String storeDisplayLocation = null;
      String storePostalCode = null;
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
          case "card_id": {
            cardId = integer_adapter.read(jsonReader);
            continue;
          }
          case "balance": {
            balance = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "hold_balance": {
            holdBalance = bigDecimal_adapter.read(jsonReader);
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
          case "is_active": {
            isActive = boolean_adapter.read(jsonReader);
            continue;
          }
          case "is_restricted": {
            isRestricted = boolean_adapter.read(jsonReader);
            continue;
          }
          case "store_name": {
            storeName = string_adapter.read(jsonReader);
            continue;
          }
          case "type": {
            type = string_adapter.read(jsonReader);
            continue;
          }
          case "category": {
            category = string_adapter.read(jsonReader);
            continue;
          }
          case "autofunding_type": {
            autoFundingType = autoFundingType_adapter.read(jsonReader);
            continue;
          }
          case "autofunding_day": {
            autoFundingDay = integer_adapter.read(jsonReader);
            continue;
          }
          case "autofunding_amount": {
            autoFundingAmount = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "autofunding_frequency": {
            autoFundingFrequency = string_adapter.read(jsonReader);
            continue;
          }
          case "autofunding_last_processed_date": {
            autoFundingLastProcessedDate = date_adapter.read(jsonReader);
            continue;
          }
          case "autofunding_last_changed_date": {
            autoFundingLastChangedDate = date_adapter.read(jsonReader);
            continue;
          }
          case "pending_funding": {
            pendingFunding = fundingRequest_adapter.read(jsonReader);
            continue;
          }
          case "processing_funding": {
            processingFunding = list_FundingRequest_adapter.read(jsonReader);
            continue;
          }
          case "target_balance": {
            targetBalance = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "target_balance_pct_achieved": {
            targetBalancePercent = string_adapter.read(jsonReader);
            continue;
          }
          case "target_balance_reached_date": {
            targetBalanceReachedDate = date_adapter.read(jsonReader);
            continue;
          }
          case "interest_rate": {
            interestRate = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "what": {
            what = string_adapter.read(jsonReader);
            continue;
          }
          case "last_comment_date": {
            lastCommentDate = date_adapter.read(jsonReader);
            continue;
          }
          case "creator_id": {
            creatorId = integer_adapter.read(jsonReader);
            continue;
          }
          case "recent_funding_requests": {
            recentFundingRequests = list_FundingRequest_adapter.read(jsonReader);
            continue;
          }
          case "reserve_funds_category": {
            reserveFundsCategory = string_adapter.read(jsonReader);
            continue;
          }
          case "images_count": {
            imagesCount = integer_adapter.read(jsonReader);
            continue;
          }
          case "image_bucket": {
            imageBucket = string_adapter.read(jsonReader);
            continue;
          }
          case "is_online_item": {
            isOnlineItem = boolean_adapter.read(jsonReader);
            continue;
          }
          case "return_change_after_spend": {
            returnChangeAfterSpend = boolean_adapter.read(jsonReader);
            continue;
          }
          case "change_goes_to_savings": {
            changeGoesToSavings = boolean_adapter.read(jsonReader);
            continue;
          }
          case "store_display_location": {
            storeDisplayLocation = string_adapter.read(jsonReader);
            continue;
          }
          case "store_postal_code": {
            storePostalCode = string_adapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SpendingRule(id, cardId, balance, holdBalance, createdAt, updatedAt, isActive, isRestricted, storeName, type, category, autoFundingType, autoFundingDay, autoFundingAmount, autoFundingFrequency, autoFundingLastProcessedDate, autoFundingLastChangedDate, pendingFunding, processingFunding, targetBalance, targetBalancePercent, targetBalanceReachedDate, interestRate, what, lastCommentDate, creatorId, recentFundingRequests, reserveFundsCategory, imagesCount, imageBucket, isOnlineItem, returnChangeAfterSpend, changeGoesToSavings, storeDisplayLocation, storePostalCode);
    }
  }

}
