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
import java.util.List;
import me.greenlight.api.v1.model.enums.FundingRequestState;
import me.greenlight.api.v1.model.enums.RequestType;
import me.greenlight.api.v1.model.enums.WalletFundingType;

/**
 * AutoValue Gson extension for FundingRequest: GsonTypeAdapter maps it to and from a JSON object.
 */
abstract class $AutoValue_FundingRequest extends $$AutoValue_FundingRequest {

  $AutoValue_FundingRequest(
      Integer id,
      Integer cardId,
      Integer fundingRuleId,
      Integer childFundingRequestId,
      BigDecimal amount,
      BigDecimal fee,
      Date requestDate,
      Date fulfilledDate,
      Boolean didChangeFundingAmount,
      FundingRequestState state,
      WalletFundingType walletFundingType,
      RequestType requestType,
      Integer requestInitiatorId,
      Date createdAt,
      Date updatedAt,
      Date anticipatedFullfillmentDate,
      String message,
      String messageDetails,
      String messageLine,
      String sourceLine,
      Boolean isWalletFundingInstantAch,
      Integer instantFundingAccountId,
      String fundingDestination,
      String fundingSource,
      Date fundingClearanceDate,
      List<SpendingRuleComment> comments) {
    super(id, cardId, fundingRuleId, childFundingRequestId, amount, fee, requestDate, fulfilledDate, didChangeFundingAmount, state, walletFundingType, requestType, requestInitiatorId, createdAt, updatedAt, anticipatedFullfillmentDate, message, messageDetails, messageLine, sourceLine, isWalletFundingInstantAch, instantFundingAccountId, fundingDestination, fundingSource, fundingClearanceDate, comments);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FundingRequest> {

    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<BigDecimal> bigDecimal_adapter;
    private final TypeAdapter<Date> date_adapter;
    private final TypeAdapter<Boolean> boolean_adapter;
    private final TypeAdapter<FundingRequestState> fundingRequestState_adapter;
    private final TypeAdapter<WalletFundingType> walletFundingType_adapter;
    private final TypeAdapter<RequestType> requestType_adapter;
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<List<SpendingRuleComment>> list_SpendingRuleComment_adapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.integer_adapter = gson.getAdapter(Integer.class);
      this.bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
      this.date_adapter = gson.getAdapter(Date.class);
      this.boolean_adapter = gson.getAdapter(Boolean.class);
      this.fundingRequestState_adapter = gson.getAdapter(FundingRequestState.class);
      this.walletFundingType_adapter = gson.getAdapter(WalletFundingType.class);
      this.requestType_adapter = gson.getAdapter(RequestType.class);
      this.string_adapter = gson.getAdapter(String.class);
      this.list_SpendingRuleComment_adapter = (TypeAdapter<List<SpendingRuleComment>>) gson.getAdapter(TypeToken.getParameterized(List.class, SpendingRuleComment.class));
    }

    @Override
    public void write(JsonWriter jsonWriter, FundingRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      integer_adapter.write(jsonWriter, object.id());
      jsonWriter.name("card_id");
      integer_adapter.write(jsonWriter, object.cardId());
      jsonWriter.name("funding_rule_id");
      integer_adapter.write(jsonWriter, object.fundingRuleId());
      jsonWriter.name("child_funding_request_id");
      integer_adapter.write(jsonWriter, object.childFundingRequestId());
      jsonWriter.name("amount");
      bigDecimal_adapter.write(jsonWriter, object.amount());
      jsonWriter.name("fee");
      bigDecimal_adapter.write(jsonWriter, object.fee());
      jsonWriter.name("request_date");
      date_adapter.write(jsonWriter, object.requestDate());
      jsonWriter.name("fulfilled_date");
      date_adapter.write(jsonWriter, object.fulfilledDate());
      jsonWriter.name("did_change_funding_amount");
      boolean_adapter.write(jsonWriter, object.didChangeFundingAmount());
      jsonWriter.name("state");
      fundingRequestState_adapter.write(jsonWriter, object.state());
      jsonWriter.name("wallet_funding_type");
      walletFundingType_adapter.write(jsonWriter, object.walletFundingType());
      jsonWriter.name("request_type");
      requestType_adapter.write(jsonWriter, object.requestType());
      jsonWriter.name("request_initiator_id");
      integer_adapter.write(jsonWriter, object.requestInitiatorId());
      jsonWriter.name("created_at");
      date_adapter.write(jsonWriter, object.createdAt());
      jsonWriter.name("updated_at");
      date_adapter.write(jsonWriter, object.updatedAt());
      jsonWriter.name("anticipated_fullfillment_date");
      date_adapter.write(jsonWriter, object.anticipatedFullfillmentDate());
      jsonWriter.name("message");
      string_adapter.write(jsonWriter, object.message());
      jsonWriter.name("message_details");
      string_adapter.write(jsonWriter, object.messageDetails());
      jsonWriter.name("message_line");
      string_adapter.write(jsonWriter, object.messageLine());
      jsonWriter.name("source_line");
      string_adapter.write(jsonWriter, object.sourceLine());
      jsonWriter.name("is_wallet_funding_instant_ach");
      boolean_adapter.write(jsonWriter, object.isWalletFundingInstantAch());
      jsonWriter.name("instant_funding_account_id");
      integer_adapter.write(jsonWriter, object.instantFundingAccountId());
      jsonWriter.name("funding_destination");
      string_adapter.write(jsonWriter, object.fundingDestination());
      jsonWriter.name("funding_source");
      string_adapter.write(jsonWriter, object.fundingSource());
      jsonWriter.name("funding_clearance_date");
      date_adapter.write(jsonWriter, object.fundingClearanceDate());
      jsonWriter.name("comments");
      list_SpendingRuleComment_adapter.write(jsonWriter, object.comments());
      jsonWriter.endObject();
    }

    @Override
    public FundingRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer id = null;
      Integer cardId = null;
      Integer fundingRuleId = null;
      Integer childFundingRequestId = null;
      BigDecimal amount = null;
      BigDecimal fee = null;
      Date requestDate = null;
      Date fulfilledDate = null;
      Boolean didChangeFundingAmount = null;
      FundingRequestState state = null;
      WalletFundingType walletFundingType = null;
      RequestType requestType = null;
      Integer requestInitiatorId = null;
      Date createdAt = null;
      Date updatedAt = null;
      Date anticipatedFullfillmentDate = null;
      String message = null;
      String messageDetails = null;
      String messageLine = null;
      String sourceLine = null;
      Boolean isWalletFundingInstantAch = null;
      Integer instantFundingAccountId = null;
      String fundingDestination = null;
      String fundingSource = null;
      Date fundingClearanceDate = null;
      List<SpendingRuleComment> comments = null;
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
          case "funding_rule_id": {
            fundingRuleId = integer_adapter.read(jsonReader);
            continue;
          }
          case "child_funding_request_id": {
            childFundingRequestId = integer_adapter.read(jsonReader);
            continue;
          }
          case "amount": {
            amount = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "fee": {
            fee = bigDecimal_adapter.read(jsonReader);
            continue;
          }
          case "request_date": {
            requestDate = date_adapter.read(jsonReader);
            continue;
          }
          case "fulfilled_date": {
            fulfilledDate = date_adapter.read(jsonReader);
            continue;
          }
          case "did_change_funding_amount": {
            didChangeFundingAmount = boolean_adapter.read(jsonReader);
            continue;
          }
          case "state": {
            state = fundingRequestState_adapter.read(jsonReader);
            continue;
          }
          case "wallet_funding_type": {
            walletFundingType = walletFundingType_adapter.read(jsonReader);
            continue;
          }
          case "request_type": {
            requestType = requestType_adapter.read(jsonReader);
            continue;
          }
          case "request_initiator_id": {
            requestInitiatorId = integer_adapter.read(jsonReader);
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
          case "anticipated_fullfillment_date": {
            anticipatedFullfillmentDate = date_adapter.read(jsonReader);
            continue;
          }
          case "message": {
            message = string_adapter.read(jsonReader);
            continue;
          }
          case "message_details": {
            messageDetails = string_adapter.read(jsonReader);
            continue;
          }
          case "message_line": {
            messageLine = string_adapter.read(jsonReader);
            continue;
          }
          case "source_line": {
            sourceLine = string_adapter.read(jsonReader);
            continue;
          }
          case "is_wallet_funding_instant_ach": {
            isWalletFundingInstantAch = boolean_adapter.read(jsonReader);
            continue;
          }
          case "instant_funding_account_id": {
            instantFundingAccountId = integer_adapter.read(jsonReader);
            continue;
          }
          case "funding_destination": {
            fundingDestination = string_adapter.read(jsonReader);
            continue;
          }
          case "funding_source": {
            fundingSource = string_adapter.read(jsonReader);
            continue;
          }
          case "funding_clearance_date": {
            fundingClearanceDate = date_adapter.read(jsonReader);
            continue;
          }
          case "comments": {
            comments = list_SpendingRuleComment_adapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FundingRequest(id, cardId, fundingRuleId, childFundingRequestId, amount, fee, requestDate, fulfilledDate, didChangeFundingAmount, state, walletFundingType, requestType, requestInitiatorId, createdAt, updatedAt, anticipatedFullfillmentDate, message, messageDetails, messageLine, sourceLine, isWalletFundingInstantAch, instantFundingAccountId, fundingDestination, fundingSource, fundingClearanceDate, comments);
    }
  }

}
