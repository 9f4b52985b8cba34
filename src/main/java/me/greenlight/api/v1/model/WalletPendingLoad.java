/*
 * Immutable description of a pending wallet load, giving the source account, the amount and the
 * clearance date. It is read from JSON by Gson and can be passed as a Parcelable.
 */
package me.greenlight.api.v1.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

@AutoValue
public abstract class WalletPendingLoad implements Parcelable {
    public static TypeAdapter<WalletPendingLoad> typeAdapter(Gson gson) {
        return new AutoValue_WalletPendingLoad.GsonTypeAdapter(gson);
    }

    @SerializedName("account_id") public abstract Integer accountId();
    @SerializedName("amount") public abstract BigDecimal amount();
    @SerializedName("account_name") public abstract String accountName();
    @SerializedName("account_type") public abstract String accountType();
    @SerializedName("clearance_date") public abstract Date clearanceDate();
    /**
     * The JSON key is is_account_pending, but the accessor and the Builder setter are named
     * pendingVerification. Java code uses that name, while JSON uses the key.
     */
    @SerializedName("is_account_pending") public abstract Boolean pendingVerification();

    /**
     * Builds an instance without going through JSON. Each of the six setters mirrors one property.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder accountId(Integer value);
        public abstract Builder amount(BigDecimal value);
        public abstract Builder accountName(String value);
        public abstract Builder accountType(String value);
        public abstract Builder clearanceDate(Date value);
        public abstract Builder pendingVerification(Boolean value);
        public abstract WalletPendingLoad build();
    }
}
