/*
 * A value object pairing a rule id with a date. Gson reads it through the adapter that AutoValue
 * generates and typeAdapter returns, using the rule_id and date keys.
 */
package me.greenlight.api.v1.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

@AutoValue
public abstract class CardRuleCommentDate {
    @SerializedName("rule_id")
    public abstract Integer ruleId();

    @SerializedName("date")
    public abstract Date date();

    public static TypeAdapter<CardRuleCommentDate> typeAdapter(Gson gson) {
        return new AutoValue_CardRuleCommentDate.GsonTypeAdapter(gson);
    }
}
