/*
 * Server-provided minimum load amounts, where each raw value may be absent and the public accessor
 * falls back to a default that the caller passes in.
 */
package me.greenlight.api.v1.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public abstract class AppSettings {

    @SerializedName("min_debit_load_amount")
    protected abstract BigDecimal minDebitLoadAmountValue();

    /**
     * Example: with no min_debit_load_amount in the response, minDebitLoadAmount(new
     * BigDecimal("10")) returns 10; if the server sends 5, the default is ignored and 5 is
     * returned.
     */
    public BigDecimal minDebitLoadAmount(BigDecimal defaultMinAmount) {
        return minDebitLoadAmountValue() == null
                ? defaultMinAmount
                : minDebitLoadAmountValue();
    }

    /**
     * The raw accessors are protected, so code outside the package and subclasses reaches the
     * values only through the defaulting methods.
     */
    @SerializedName("min_ach_load_amount")
    protected abstract BigDecimal minAchLoadAmountValue();

    public BigDecimal minAchLoadAmount(BigDecimal defaultMinAmount) {
        return minAchLoadAmountValue() == null
                ? defaultMinAmount
                : minAchLoadAmountValue();
    }

    public static TypeAdapter<AppSettings> typeAdapter(Gson gson) {
        return new AutoValue_AppSettings.GsonTypeAdapter(gson);
    }

}
