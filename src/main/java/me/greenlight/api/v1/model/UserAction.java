/*
 * Immutable model of one pending action for a user, parsed from JSON, and Parcelable. actionType
 * holds a raw type string, and the string constants list the known values. The two helpers instead
 * read the actionUrl: type() takes the last path segment and param() reads a query parameter, and
 * both return null when there is no URL.
 */
package me.greenlight.api.v1.model;

import android.net.Uri;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
@SuppressWarnings("UnsafeParcelApi")
public abstract class UserAction implements Parcelable {

    /**
     * Known values for action type strings; their casing differs (some camel case, some snake
     * case), so compare them exactly.
     */
    public static final String TYPE_SEND_MONEY = "SendMoneyToKids";
    public static final String TYPE_CUSTOM_CARD_ADD = "order_custom_card";
    public static final String TYPE_CUSTOM_CARD_UPLOAD_REJECTED = "custom_card_rejected";
    public static final String TYPE_MAKE_REFERRAL = "make_referral";
    public static final String TYPE_SET_AUTOMATED_ALLOWANCE = "SetAutomatedAllowance";
    public static final String TYPE_MANAGE_SPENDING_CONTROLS = "ManageSpendingControls";
    public static final String TYPE_AUTO_FUND_WALLET = "AutofundWallet";
    public static final String TYPE_SET_SAVINGS_GOAL = "SetSavingsGoal";
    public static final String TYPE_ADD_CHILD_PHOTO = "AddChildPhoto";
    public static final String TYPE_ADD_PARENT = "AddParent";
    public static final String TYPE_SET_ROUNDUP_ALWAYS = "SetRoundupAlways";
    public static final String TYPE_SET_PARENT_PAID_INTEREST = "SetParentPaidInterest";
    public static final String TYPE_COMPLETE_INVEST_PROFILE = "CreateInvestProfile";
    public static final String TYPE_UPGRADE_YOUR_PLAN = "UpgradePricingPlanInvest";
    public static final String TYPE_UPGRADE_PLAN = "upgrade_pricing_plan";


    public static final String TYPE_PENDING_GIFT = "pending_gift";
    public static final String TYPE_VERIFY_ACH = "verify_ach";
    public static final String TYPE_VERIFY_DEBIT = "verify_debit";
    public static final String TYPE_REQUEST_SPENDING_RULE = "request_spending_rule";
    public static final String TYPE_SET_KID_PIN = "set_kid_pin";
    public static final String TYPE_ADD_BACKUP_FUNDING_SOURCE = "set_feature_autofunding";
    public static final String TYPE_REQUEST_ADD_MONEY = "request_add_money";
    public static final String TYPE_REQUEST_MOVE_MONEY = "request_move_money";
    public static final String TYPE_NEEDS_FUNDING_SOURCE = "needs_funding_source";
    public static final String TYPE_ACTIVATE_CARD = "activate_card";
    public static final String TYPE_NEGATIVE_WALLET_BALANCE = "negative_wallet_balance";
    public static final String TYPE_NOT_PAID_ADD_BACKUP_FUNDING_SOURCE = "allowance_failure_set_feature_autofunding";

    public static final String REQUEST_INVEST_TRADE = "request_invest_trade";
    public static final String TYPE_REQUEST_INVEST_TRANSFER = "request_invest_transfer";

    /**
     * Source-only lint annotation limiting annotated strings to the listed constants; it has no
     * effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TYPE_SEND_MONEY, TYPE_CUSTOM_CARD_ADD, TYPE_CUSTOM_CARD_UPLOAD_REJECTED, TYPE_MAKE_REFERRAL, TYPE_SET_AUTOMATED_ALLOWANCE, TYPE_MANAGE_SPENDING_CONTROLS, TYPE_AUTO_FUND_WALLET, TYPE_SET_SAVINGS_GOAL,
            TYPE_ADD_CHILD_PHOTO, TYPE_ADD_PARENT, TYPE_SET_ROUNDUP_ALWAYS, TYPE_SET_PARENT_PAID_INTEREST, TYPE_COMPLETE_INVEST_PROFILE, TYPE_UPGRADE_YOUR_PLAN, TYPE_PENDING_GIFT, TYPE_VERIFY_ACH, TYPE_VERIFY_DEBIT,
            TYPE_REQUEST_SPENDING_RULE, TYPE_SET_KID_PIN, TYPE_NOT_PAID_ADD_BACKUP_FUNDING_SOURCE, TYPE_REQUEST_ADD_MONEY, TYPE_REQUEST_MOVE_MONEY, TYPE_NEEDS_FUNDING_SOURCE, TYPE_ACTIVATE_CARD, TYPE_NEGATIVE_WALLET_BALANCE,
            REQUEST_INVEST_TRADE, TYPE_REQUEST_INVEST_TRANSFER})
    @interface UserActionType { }

    /**
     * Gson must be given this adapter, which also has to turn the "action_url" string into a Uri.
     */
    public static TypeAdapter<UserAction> typeAdapter(Gson gson) {
        return new $AutoValue_UserAction.GsonTypeAdapter(gson);
    }

    @SerializedName("id") public abstract Integer id();
    @SerializedName("actor_id") @Nullable public abstract Integer actorId();
    /**
     * Required, like id; AutoValue refuses a null value.
     */
    @SerializedName("action_type") public abstract String actionType();
    @SerializedName("details") @Nullable public abstract String details();
    @SerializedName("action_url") @Nullable public abstract Uri actionUrl();
    @SerializedName("message") @Nullable public abstract String message();

    /**
     * Unlike actionType, this comes from the URL: for a path ending in "/verify_ach" it returns
     * "verify_ach". It is null when there is no URL or the path is empty.
     */
    public String type() {
        if (actionUrl() != null) {
            return actionUrl().getLastPathSegment();
        }
        return null;
    }

    /**
     * Android's Uri returns the decoded first value for the name, or null when the parameter is
     * absent.
     */
    public String param(String name) {
        if (actionUrl() != null) {
            return actionUrl().getQueryParameter(name);
        }
        return null;
    }

    /**
     * There is no toBuilder here, so a changed copy has to be built from scratch; build() needs id
     * and actionType.
     */
    public static Builder builder() {
        return new $$AutoValue_UserAction.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(Integer id);
        public abstract Builder actorId(Integer actorId);
        public abstract Builder actionType(String actionType);
        public abstract Builder details(String details);
        public abstract Builder actionUrl(Uri actionUrl);
        public abstract Builder message(String message);

        public abstract UserAction build();
    }
}
