/*
 * Immutable pair of a "rule_id" and a "message" text, parsed from JSON and Parcelable, with both
 * values required.
 */
package me.greenlight.api.v1.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
@SuppressWarnings("UnsafeParcelApi")
public abstract class TargetReachedMessage implements Parcelable {

    /**
     * Gson must be given this adapter to map the two keys.
     */
    public static TypeAdapter<TargetReachedMessage> typeAdapter(Gson gson) {
        return new $AutoValue_TargetReachedMessage.GsonTypeAdapter(gson);
    }

    @SerializedName("rule_id") public abstract Integer ruleId();
    @SerializedName("message") public abstract String message();
}
