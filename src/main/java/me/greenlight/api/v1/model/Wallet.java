/*
 * Immutable snapshot of a wallet: its balance, auto-funding settings, default funding account ids,
 * card and account limits, and eligibility flags. It is decoded from JSON by Gson and passed
 * between Android components as a Parcelable. The money fields use BigDecimal so amounts keep
 * exact decimal digits. autofunding_type decodes into the AutoFundingType enum through that enum's
 * @SerializedName strings.
 */
package me.greenlight.api.v1.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

import me.greenlight.api.v1.model.enums.AutoFundingType;

@AutoValue
public abstract class Wallet implements Parcelable {
    public static TypeAdapter<Wallet> typeAdapter(Gson gson) {
        return new AutoValue_Wallet.GsonTypeAdapter(gson);
    }

    @SerializedName("id") public abstract Integer id();
    @SerializedName("balance") public abstract BigDecimal balance();
    @SerializedName("autofunding_below") public abstract BigDecimal autoFundingBelow();
    @SerializedName("autofunding_amount") public abstract BigDecimal autoFundingAmount();
    /**
     * These four flags are primitive boolean, so they can never be null, unlike the boxed Boolean
     * and Integer properties further down.
     */
    @SerializedName("has_checking") public abstract boolean hasChecking();
    @SerializedName("has_debit") public abstract boolean hasDebit();
    @SerializedName("billing_address_approved") public abstract boolean billingAddressApproved();
    @SerializedName("valid_default_ach_funding_account_id") public abstract Integer validDefaultAchFundingAccountId();
    @SerializedName("valid_default_instant_funding_account_id") public abstract Integer validDefaultInstantFundingAccountId();
    @SerializedName("can_change_debit") public abstract boolean canChangeDebit();
    @SerializedName("failed_debit_card_save_attempts") public abstract Integer failedDebitCardSaveAttempts();
    @SerializedName("autofunding_type") public abstract AutoFundingType autoFundingType();
    @SerializedName("is_instant_ach_enabled") public abstract Boolean isInstantAchEnabled();
    @SerializedName("has_approval_to_edit_instant_funding") public abstract Boolean hasApprovalToEditInstantFunding();
    @SerializedName("is_eligible_for_debit_slot_increase") public abstract Boolean isEligibleForDebitSlotIncrease();
    @SerializedName("max_allowed_ach_accounts") public abstract Integer maxAllowedAchAccounts();
    @SerializedName("max_allowed_debit_cards") public abstract Integer maxAllowedDebitCards();

    @SerializedName("created_at") public abstract Date createdAt();
    @SerializedName("updated_at") public abstract Date updatedAt();

    /**
     * Treats a missing approval flag as permission. A null flag gives true; otherwise the flag's
     * own value is returned, so false stays false.
     */
    public boolean canEditInstantFunding() {
        // The null check must come first, because returning the Boolean directly would unbox null
        // and throw NullPointerException.
        if (hasApprovalToEditInstantFunding() == null) {
            return true;
        }
        return hasApprovalToEditInstantFunding();
    }
}
