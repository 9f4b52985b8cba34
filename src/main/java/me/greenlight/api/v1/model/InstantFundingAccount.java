/*
 * Describes an instant funding account: vendor, status, last four digits, expiration, account name
 * and owner, processor, type and whether it is invalid. Gson reads it through the adapter from
 * typeAdapter. The builder lets code build one directly with its timestamps preset.
 * DebitAccountInfo.from reads this type's id, expiration, cardLast4, vendor and isInvalid.
 */
package me.greenlight.api.v1.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import me.greenlight.api.v1.model.enums.InstantFundingType;
import me.greenlight.api.v1.model.enums.Processor;

@AutoValue
public abstract class InstantFundingAccount implements Parcelable {
    @SerializedName("vendor")
    public abstract String vendor();

    @SerializedName("status")
    public abstract String status();

    @SerializedName("created_at")
    public abstract Date createdAt();

    @SerializedName("expiration")
    public abstract String expiration();

    @SerializedName("id")
    public abstract Integer id();

    @SerializedName("name_on_account")
    public abstract String nameOnAccount();

    @SerializedName("type")
    public abstract InstantFundingType type();

    @SerializedName("updated_at")
    public abstract Date updatedAt();

    @SerializedName("processor")
    public abstract Processor processor();

    @SerializedName("billing_address_approved")
    public abstract Boolean billingAddressApproved();

    @SerializedName("card_last4")
    public abstract String cardLast4();

    /**
     * This is a boxed Boolean, so it can be null. DebitAccountInfo.from treats null as false.
     */
    @SerializedName("is_invalid")
    public abstract Boolean isInvalid();

    @SerializedName("account_owner_id")
    public abstract Integer accountOwnerId();

    public static TypeAdapter<InstantFundingAccount> typeAdapter(Gson gson) {
        return new AutoValue_InstantFundingAccount.GsonTypeAdapter(gson);
    }

    /**
     * Starts a builder with createdAt and updatedAt set to the current time, so callers need not
     * supply them. Calling either setter again replaces the preset value. Two separate Date
     * objects are created, so the two stamps can differ by a millisecond, and changing one Date
     * does not affect the other.
     */
    public static Builder builder() {
        return new AutoValue_InstantFundingAccount.Builder()
                .createdAt(new Date())
                .updatedAt(new Date());
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder vendor(String vendor);

        public abstract Builder status(String status);

        /**
         * The parameter is named date, but this sets createdAt.
         */
        public abstract Builder createdAt(Date date);

        public abstract Builder expiration(String expiration);

        public abstract Builder id(Integer id);

        public abstract Builder nameOnAccount(String nameOnAccount);

        public abstract Builder type(InstantFundingType type);

        public abstract Builder updatedAt(Date updatedAt);

        public abstract Builder processor(Processor processor);

        public abstract Builder billingAddressApproved(Boolean billingAddressApproved);

        public abstract Builder cardLast4(String cardLast4);

        public abstract Builder isInvalid(Boolean isInvalid);

        public abstract Builder accountOwnerId(Integer accountOwnerId);

        public abstract InstantFundingAccount build();
    }
}
