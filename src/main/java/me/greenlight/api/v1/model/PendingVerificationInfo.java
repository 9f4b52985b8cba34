/*
 * Describes an account waiting for verification: its creator, id, message and type, plus an
 * optional expiration, holder and last four digits. Gson reads it through the adapter from
 * typeAdapter, and the builder lets code create one directly. The three optional properties are
 * marked @Nullable on both the accessor and the builder setter, so AutoValue accepts them left
 * unset or set to null.
 */
package me.greenlight.api.v1.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class PendingVerificationInfo {
    /**
     * These are named account type strings. type() is a plain String, so any other value from the
     * JSON is kept as it is.
     */
    public static final String TYPE_ACH = "ach";
    public static final String TYPE_DEBIT = "debit";

    @SerializedName("created_by_id")
    public abstract Integer createdById();

    /**
     * The accessor is named id, but the JSON key is account_id.
     */
    @SerializedName("account_id")
    public abstract Integer id();

    @SerializedName("message")
    public abstract String message();

    @SerializedName("account_type")
    public abstract String type();

    @Nullable
    @SerializedName("account_expiration")
    public abstract String accountExpiration();

    /**
     * Gson fills this property from either account_holder or the alternate key bank_name, and it
     * writes account_holder.
     */
    @Nullable
    @SerializedName(value = "account_holder", alternate = "bank_name")
    public abstract String accountHolder();

    @Nullable
    @SerializedName("account_last4")
    public abstract String accountLast4();

    public static TypeAdapter<PendingVerificationInfo> typeAdapter(Gson gson) {
        return new AutoValue_PendingVerificationInfo.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_PendingVerificationInfo.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder createdById(Integer createdById);

        public abstract Builder id(Integer id);

        public abstract Builder message(String message);

        public abstract Builder type(String type);

        public abstract Builder accountExpiration(@Nullable String accountExpiration);

        public abstract Builder accountHolder(@Nullable String accountHolder);

        public abstract Builder accountLast4(@Nullable String accountLast4);

        public abstract PendingVerificationInfo build();
    }
}
