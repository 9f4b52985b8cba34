/*
 * Describes a funding account as shown to the user, with flags for canceled, pending, default,
 * overall default, instant, expired and upgrade support. Instances come from JSON through the Gson
 * adapter or are assembled with the builder. The from method converts an InstantFundingAccount
 * into the same shape. It implements Parcelable for passing between Android components.
 */
package me.greenlight.api.v1.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class DebitAccountInfo implements Parcelable {
    @SerializedName("type")
    public abstract String type();

    @SerializedName("created_by_id")
    public abstract Integer createdById();

    @SerializedName("is_canceled")
    public abstract boolean isCanceled();

    @SerializedName("is_pending")
    public abstract boolean isPending();

    @SerializedName("number_mask")
    public abstract String numberMask();

    @SerializedName("expiration")
    public abstract String expiration();

    @SerializedName("is_default")
    public abstract boolean isDefault();

    @SerializedName("is_instant")
    public abstract boolean isInstant();

    @SerializedName("is_overall_default")
    public abstract boolean isOverallDefault();

    @SerializedName("is_expired")
    public abstract boolean isExpired();

    @SerializedName("message")
    public abstract String message();

    @SerializedName("upgrade_supported")
    public abstract boolean isUpgradeSupported();

    @SerializedName("id")
    public abstract Integer id();

    public static TypeAdapter<DebitAccountInfo> typeAdapter(Gson gson) {
        return new AutoValue_DebitAccountInfo.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_DebitAccountInfo.Builder();
    }

    /**
     * Copies id and expiration as they are, uses cardLast4 as the number mask and vendor as the
     * type. It takes the pending flag and both default flags from the caller: isDefault comes from
     * isDefaultInstantFundingAccount and isOverallDefault from isDefaultACH. The instant flag is
     * fixed to true, and upgrade support and expiry are fixed to false. So a value built here
     * never reports itself as expired, whatever its expiration string says.
     */
    public static DebitAccountInfo from(InstantFundingAccount instantFundingAccount, boolean isPending, boolean isDefaultInstantFundingAccount, boolean isDefaultACH) {
        // isInvalid is a boxed Boolean and may be null, and unboxing null directly would throw. So
        // null is treated as false. For example, null gives false and TRUE gives true, and the
        // result becomes isCanceled.
        boolean isInstantFundingAccountInvalid = instantFundingAccount.isInvalid() != null ? instantFundingAccount.isInvalid() : false;
        return builder()
                .id(instantFundingAccount.id())
                .expiration(instantFundingAccount.expiration())
                .numberMask(instantFundingAccount.cardLast4())
                .isInstant(true)
                .isDefault(isDefaultInstantFundingAccount)
                .isCanceled(isInstantFundingAccountInvalid)
                .isOverallDefault(isDefaultACH)
                .type(instantFundingAccount.vendor())
                .isPending(isPending)
                .isUpgradeSupported(false)
                .isExpired(false)
                .message(null)
                .build();
    }

    /**
     * Each setter returns the builder so calls chain, as they do in from. build returns the
     * finished value.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder type(String type);

        public abstract Builder createdById(Integer createdById);

        public abstract Builder isCanceled(boolean isCanceled);

        public abstract Builder isPending(boolean isPending);

        public abstract Builder numberMask(String numberMask);

        public abstract Builder expiration(String expiration);

        public abstract Builder isDefault(boolean isDefault);

        public abstract Builder isInstant(boolean isInstant);

        public abstract Builder isOverallDefault(boolean isOverallDefault);

        public abstract Builder isExpired(boolean isExpired);

        public abstract Builder message(String message);

        public abstract Builder isUpgradeSupported(boolean isUpgradeSupported);

        public abstract Builder id(Integer id);

        public abstract DebitAccountInfo build();
    }
}
