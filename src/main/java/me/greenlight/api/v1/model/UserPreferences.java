/*
 * Immutable record of one user's notification switches, with its ids and timestamps, read from and
 * written to JSON by Gson and passed between Android components as a Parcelable. The eleven alert
 * flags can be reached in two ways: through their typed accessors, or by JSON key string through
 * getAlert and setAlert, whose case labels repeat the @SerializedName keys. Instances are never
 * changed in place. setAlert copies the object through toBuilder and returns the copy, so callers
 * must keep its return value.
 */
package me.greenlight.api.v1.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

@AutoValue
public abstract class UserPreferences implements Parcelable {
    public static TypeAdapter<UserPreferences> typeAdapter(Gson gson) {
        return new AutoValue_UserPreferences.GsonTypeAdapter(gson);
    }

    @SerializedName("id") public abstract Integer id();
    @SerializedName("user_id") public abstract Integer userId();
    @SerializedName("alert_on_purchase_made") public abstract Boolean alertOnPurchaseMade();
    @SerializedName("alert_parent_on_new_request") public abstract Boolean alertParentOnNewRequest();
    @SerializedName("alert_on_purchase_declined") public abstract Boolean alertOnPurchaseDeclined();
    @SerializedName("alert_parent_low_wallet_balance") public abstract Boolean alertParentLowWalletBalance();
    @SerializedName("alert_parent_funds_available") public abstract Boolean alertParentFundsAvailable();
    @SerializedName("alert_card_frozen") public abstract Boolean alertCardFrozen();
    @SerializedName("alert_message_received") public abstract Boolean alertMessageReceived();
    @SerializedName("alert_child_request_approved") public abstract Boolean alertChildRequestApproved();
    @SerializedName("alert_child_request_declined") public abstract Boolean alertChildRequestDeclined();
    @SerializedName("alert_child_allowance_transferred") public abstract Boolean alertChildAllowanceTransferred();
    @SerializedName("alert_roundup_feature") public abstract Boolean alertRoundupFeature();
    /**
     * Both timestamps are read and written with the Date handling of the Gson instance passed to
     * typeAdapter, so the expected date format is set there.
     */
    @SerializedName("created_at") public abstract Date createdAt();
    @SerializedName("updated_at") public abstract Date updatedAt();

    /**
     * Looks up one alert flag by its JSON key. For example, getAlert("alert_card_frozen") returns
     * alertCardFrozen(). Matching is exact and case-sensitive. A key outside the eleven alert
     * keys, including "id" or "created_at", gives null. A null key throws NullPointerException,
     * because a switch on a String dereferences it.
     */
    public Boolean getAlert(String preference) {
        switch (preference) {
            case "alert_on_purchase_made":
                return alertOnPurchaseMade();
            case "alert_parent_on_new_request":
                return alertParentOnNewRequest();
            case "alert_on_purchase_declined":
                return alertOnPurchaseDeclined();
            case "alert_parent_low_wallet_balance":
                return alertParentLowWalletBalance();
            case "alert_parent_funds_available":
                return alertParentFundsAvailable();
            case "alert_card_frozen":
                return alertCardFrozen();
            case "alert_message_received":
                return alertMessageReceived();
            case "alert_child_request_approved":
                return alertChildRequestApproved();
            case "alert_child_request_declined":
                return alertChildRequestDeclined();
            case "alert_child_allowance_transferred":
                return alertChildAllowanceTransferred();
            case "alert_roundup_feature":
                return alertRoundupFeature();
            // Unknown keys give null instead of an exception, so check the result for null before
            // unboxing it to boolean.
            default:
                return null;
        }
    }

    /**
     * Returns a copy with one alert flag replaced, using the same key matching as getAlert; the
     * primitive value is boxed into the Boolean that the builder setter takes. For example,
     * setAlert("alert_card_frozen", false) carries every other property over unchanged and sets
     * alertCardFrozen to false, while the receiver keeps its old value.
     */
    public UserPreferences setAlert(String preference, boolean value) {
        switch (preference) {
            case "alert_on_purchase_made":
                return toBuilder().alertOnPurchaseMade(value).build();
            case "alert_parent_on_new_request":
                return toBuilder().alertParentOnNewRequest(value).build();
            case "alert_on_purchase_declined":
                return toBuilder().alertOnPurchaseDeclined(value).build();
            case "alert_parent_low_wallet_balance":
                return toBuilder().alertParentLowWalletBalance(value).build();
            case "alert_parent_funds_available":
                return toBuilder().alertParentFundsAvailable(value).build();
            case "alert_card_frozen":
                return toBuilder().alertCardFrozen(value).build();
            case "alert_message_received":
                return toBuilder().alertMessageReceived(value).build();
            case "alert_child_request_approved":
                return toBuilder().alertChildRequestApproved(value).build();
            case "alert_child_request_declined":
                return toBuilder().alertChildRequestDeclined(value).build();
            case "alert_child_allowance_transferred":
                return toBuilder().alertChildAllowanceTransferred(value).build();
            case "alert_roundup_feature":
                return toBuilder().alertRoundupFeature(value).build();
            // An unknown key returns this same instance, so a misspelled key has no effect and
            // raises no error. A known key always builds a new object, so comparing the result to
            // the receiver by reference tells whether anything was set.
            default:
                return this;
        }
    }

    public static Builder builder() {
        return new AutoValue_UserPreferences.Builder();
    }

    /**
     * Builder pre-filled with this instance's values. setAlert relies on it to change one flag and
     * carry all the rest over.
     */
    public abstract Builder toBuilder();

    /**
     * Each setter name matches an accessor name exactly, which is how AutoValue pairs a setter
     * with its property. Every setter returns the builder so calls can chain.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(Integer id);
        public abstract Builder userId(Integer userId);
        public abstract Builder alertOnPurchaseMade(Boolean alert);
        public abstract Builder alertParentOnNewRequest(Boolean alert);
        public abstract Builder alertOnPurchaseDeclined(Boolean alert);
        public abstract Builder alertParentLowWalletBalance(Boolean alert);
        public abstract Builder alertParentFundsAvailable(Boolean alert);
        public abstract Builder alertCardFrozen(Boolean alert);
        public abstract Builder alertMessageReceived(Boolean alert);
        public abstract Builder alertChildRequestApproved(Boolean alert);
        public abstract Builder alertChildRequestDeclined(Boolean alert);
        public abstract Builder alertChildAllowanceTransferred(Boolean alert);
        public abstract Builder alertRoundupFeature(Boolean alert);
        public abstract Builder createdAt(Date value);
        public abstract Builder updatedAt(Date value);
        public abstract UserPreferences build();
    }
}
