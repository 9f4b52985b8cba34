/*
 * Represents a funding request: its amount and fee, source and destination, state and request
 * type, and the dates it moves through from request to clearance and fulfillment, plus attached
 * comments. Gson reads it through the adapter from typeAdapter. That adapter turns state,
 * request_type and wallet_funding_type into enums, and comments into a list of
 * SpendingRuleComment. It implements Parcelable so a request can be passed between Android
 * components.
 */
package me.greenlight.api.v1.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import me.greenlight.api.v1.model.enums.FundingRequestState;
import me.greenlight.api.v1.model.enums.RequestType;
import me.greenlight.api.v1.model.enums.WalletFundingType;

@AutoValue
public abstract class FundingRequest implements Parcelable {
    @SerializedName("id")
    public abstract Integer id();

    @SerializedName("funding_rule_id")
    public abstract Integer fundingRuleId();

    @SerializedName("message")
    public abstract String message();

    @SerializedName("created_at")
    public abstract Date createdAt();

    @SerializedName("request_date")
    public abstract Date requestDate();

    /**
     * The annotation string must match the JSON key exactly, including its double-l spelling.
     * Renaming the accessor leaves the JSON unaffected, but changing the string changes which key
     * is read.
     */
    @SerializedName("anticipated_fullfillment_date")
    public abstract Date anticipatedFullfillmentDate();

    @SerializedName("state")
    public abstract FundingRequestState state();

    @SerializedName("fulfilled_date")
    public abstract Date fulfilledDate();

    @SerializedName("updated_at")
    public abstract Date updatedAt();

    @SerializedName("funding_source")
    public abstract String fundingSource();

    @SerializedName("funding_destination")
    public abstract String fundingDestination();

    @SerializedName("request_type")
    public abstract RequestType requestType();

    @SerializedName("did_change_funding_amount")
    public abstract Boolean didChangeFundingAmount();

    /**
     * The element type of the list decides which adapter Gson uses for each comment.
     */
    @SerializedName("comments")
    public abstract List<SpendingRuleComment> comments();

    @SerializedName("message_line")
    public abstract String messageLine();

    @SerializedName("message_details")
    public abstract String messageDetails();

    @SerializedName("amount")
    public abstract BigDecimal amount();

    @SerializedName("request_initiator_id")
    public abstract Integer requestInitiatorId();

    @SerializedName("is_wallet_funding_instant_ach")
    public abstract Boolean isWalletFundingInstantAch();

    @SerializedName("fee")
    public abstract BigDecimal fee();

    @SerializedName("instant_funding_account_id")
    public abstract Integer instantFundingAccountId();

    @SerializedName("source_line")
    public abstract String sourceLine();

    @SerializedName("funding_clearance_date")
    public abstract Date fundingClearanceDate();

    @SerializedName("child_funding_request_id")
    public abstract Integer childFundingRequestId();

    /**
     * This enum and the Boolean isWalletFundingInstantAch come from separate keys, and nothing in
     * this class ties the two together.
     */
    @SerializedName("wallet_funding_type")
    public abstract WalletFundingType walletFundingType();

    @SerializedName("card_id")
    public abstract Integer cardId();

    public static TypeAdapter<FundingRequest> typeAdapter(Gson gson) {
        return new AutoValue_FundingRequest.GsonTypeAdapter(gson);
    }
}
