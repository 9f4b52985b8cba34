/*
 * Represents one card transaction as the API returns it. It has separate amount fields for store
 * rules, spend-anywhere and the parents' wallet, plus status, settlement, rejection and reversal
 * details. Gson reads it through the generated adapter from typeAdapter. It implements Parcelable
 * so instances can be passed between Android components. Its one piece of logic,
 * calculateAmountWithoutTip, removes any tip hold from the amount.
 */
package me.greenlight.api.v1.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

import me.greenlight.api.v1.model.enums.TransactionStatus;

@AutoValue
public abstract class CardTransaction implements Parcelable {
    @SerializedName("store_rule_id")
    public abstract Integer storeRuleId();

    @SerializedName("updated_at")
    public abstract Date updatedAt();

    @SerializedName("id")
    public abstract Integer id();

    @SerializedName("card_id")
    public abstract Integer cardId();

    @SerializedName("spend_anywhere_id")
    public abstract Integer spendAnywhereId();

    @SerializedName("store_rule_amount")
    public abstract BigDecimal storeRuleAmount();

    @SerializedName("spend_anywhere_amount")
    public abstract BigDecimal spendAnywhereAmount();

    @SerializedName("transaction_id")
    public abstract String transactionId();

    @SerializedName("amount")
    public abstract BigDecimal amount();

    @SerializedName("message")
    public abstract String message();

    @SerializedName("store_name")
    public abstract String storeName();

    @SerializedName("transaction_date")
    public abstract Date transactionDate();

    @SerializedName("store_code")
    public abstract String storeCode();

    @SerializedName("mcc")
    public abstract String mcc();

    @SerializedName("parents_wallet_funding_request_id")
    public abstract Integer parentsWalletFundingRequestId();

    @SerializedName("parent_transaction_id")
    public abstract String parentTransactionId();

    /**
     * The adapter parses this into the TransactionStatus enum, so the JSON value has to match how
     * that enum is mapped.
     */
    @SerializedName("status")
    public abstract TransactionStatus status();

    @SerializedName("settled_date")
    public abstract Date settledDate();

    @SerializedName("reject_code")
    public abstract String rejectCode();

    @SerializedName("created_at")
    public abstract Date createdAt();

    @SerializedName("reject_description")
    public abstract String rejectDescription();

    @SerializedName("is_reversal")
    public abstract Boolean isReversal();

    @SerializedName("parents_wallet_amount")
    public abstract BigDecimal parentsWalletAmount();

    @SerializedName("hold_removed_date")
    public abstract Date holdRemovedDate();

    @SerializedName("tip_hold_amount")
    public abstract BigDecimal tipHoldAmount();

    public static TypeAdapter<CardTransaction> typeAdapter(Gson gson) {
        return new AutoValue_CardTransaction.GsonTypeAdapter(gson);
    }

    /**
     * Subtracts tipHoldAmount from amount when a tip hold is present, and otherwise returns amount
     * unchanged. For example, amount 25.00 with a tip hold of 3.75 gives 21.25, and with no tip
     * hold it gives 25.00. BigDecimal.subtract keeps the larger of the two scales, so 25.0 minus
     * 3.75 gives 21.25.
     */
    public BigDecimal calculateAmountWithoutTip() {
        return tipHoldAmount() != null ? amount().subtract(tipHoldAmount()) : amount();
    }
}
