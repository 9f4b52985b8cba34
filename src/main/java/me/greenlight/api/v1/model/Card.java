/*
 * Describes a payment card mapped from JSON keys and made Parcelable. It adds helpers that derive
 * state and display text from the card's fields. typeAdapter supplies the Gson adapter that fills
 * those fields. The helpers treat null values as absent, never as errors.
 */
package me.greenlight.api.v1.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Locale;

import me.greenlight.api.v1.model.enums.State;

@AutoValue
public abstract class Card implements Parcelable {
    @SerializedName("id")
    public abstract Integer id();

    @SerializedName("type")
    public abstract String type();

    @SerializedName("state")
    public abstract State state();

    @SerializedName("card_number")
    public abstract String cardNumber();

    @SerializedName("shipped_date")
    public abstract Date shippedDate();

    @SerializedName("deactivated_by")
    public abstract Integer deactivatedBy();

    @SerializedName("has_set_debit_pin")
    public abstract Boolean hasSetDebitPin();

    @SerializedName("is_pending_funds_recovery")
    public abstract Boolean isPendingFundsRecovery();

    @SerializedName("deactivated_date")
    public abstract Date deactivatedDate();

    @SerializedName("activated_by")
    public abstract Integer activatedBy();

    @SerializedName("savings")
    public abstract BigDecimal savings();

    @SerializedName("giving")
    public abstract BigDecimal giving();

    @SerializedName("earning_amount")
    public abstract BigDecimal earningAmount();

    @SerializedName("balance")
    public abstract BigDecimal balance();

    @SerializedName("state_changed_date")
    public abstract Date stateChangedDate();

    @SerializedName("activated_date")
    public abstract Date activatedDate();

    @SerializedName("created_at")
    public abstract Date createdAt();

    @SerializedName("updated_at")
    public abstract Date updatedAt();

    @SerializedName("earning_frequency")
    public abstract String earningFrequency();

    @SerializedName("custom_card_state")
    public abstract CustomCard customCard();

    /**
     * Reports an allowance only when earningFrequency is non-null and not "none" and the earning
     * amount is not zero; a null amount counts as zero. Using compareTo makes 0.00 equal to zero,
     * which BigDecimal.equals would not. Example: "weekly" with 5 gives true, "weekly" with 0.00
     * gives false, and "none" with 5 gives false.
     */
    public boolean hasAllowance() {
        final String earningFrequency = earningFrequency();

        BigDecimal amount = earningAmount();

        if (amount == null) {
            amount = BigDecimal.ZERO;
        }

        final boolean isAllowanceZero =
                BigDecimal.ZERO.compareTo(amount) == 0;

        return earningFrequency != null &&
                !"none".equals(earningFrequency) &&
                !isAllowanceZero;
    }

    /**
     * Only an ACTIVE card allows setting a PIN; a null state returns false.
     */
    public boolean canSetCardPin() {
        return state() != null && State.ACTIVE.equals(state());
    }

    /**
     * A null hasSetDebitPin is treated as false, which gives "Set Debit PIN".
     */
    public String getSetPinTitle() {
        return hasSetDebitPin() != null && hasSetDebitPin() ? "Reset PIN" : "Set Debit PIN";
    }

    /**
     * Formats the card label in Locale.US. A null cardNumber becomes " XXXX" with a leading space.
     * Example: with no family and number "1234" the result is "Card (****1234)". With a family
     * whose firstName is "Sam" the result is "Sam's card (****1234)".
     */
    public String title(User family) {
        String number = " XXXX";

        if (cardNumber() != null) {
            number = cardNumber();
        }

        return (family == null)
                ? String.format(Locale.US, "Card (****%s)", number)
                : String.format(Locale.US, "%s's card (****%s)", family.firstName(), number);
    }

    /**
     * Builds "Card ****" when the number is null, or "Card **** 1234" when cardNumber is "1234".
     */
    public String shortTitle() {
        String number = "****";

        if (cardNumber() != null) {
            number += String.format(Locale.US, " %s", cardNumber());
        }

        return String.format(Locale.US, "Card %s", number);
    }

    /**
     * Returns the Gson adapter to register so that JSON keys fill the accessors above.
     */
    public static TypeAdapter<Card> typeAdapter(Gson gson) {
        return new $AutoValue_Card.GsonTypeAdapter(gson);
    }
}
