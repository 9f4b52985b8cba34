/*
 * Parcelable record of one auto-funding entry, tied to its rule by ruleId and carrying the amount,
 * frequency and type along with creation and update times. The amount is a BigDecimal so money
 * stays exact, and the JSON keys spell autofunding as one word, unlike the camel-case accessors.
 */
package me.greenlight.api.v1.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

public abstract class AutoFundingHistory implements Parcelable {

    @SerializedName("id")
    public abstract Integer id();

    @SerializedName("rule_id")
    public abstract Integer ruleId();

    @SerializedName("autofunding_amount")
    public abstract BigDecimal autoFundingAmount();

    @SerializedName("autofunding_frequency")
    public abstract String autoFundingFrequency();

    @SerializedName("autofunding_type")
    public abstract String autoFundingType();

    @SerializedName("created_at")
    public abstract Date createdAt();

    @SerializedName("updated_at")
    public abstract Date updatedAt();

    public static TypeAdapter<AutoFundingHistory> typeAdapter(Gson gson) {
        return new $AutoValue_AutoFundingHistory.GsonTypeAdapter(gson);
    }
}
