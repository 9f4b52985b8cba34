/*
 * Immutable Gson- and Parcel-ready model of one comment on a rule. Every property except
 * commentImageUid lacks @Nullable, so AutoValue refuses to create an instance from JSON that is
 * missing or nulls any of those keys.
 */
package me.greenlight.api.v1.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

@AutoValue
@SuppressWarnings("UnsafeParcelApi")
public abstract class SpendingRuleComment implements Parcelable {

    /**
     * Gson must be given this adapter so the snake_case keys map onto the accessors.
     */
    public static TypeAdapter<SpendingRuleComment> typeAdapter(Gson gson) {
        return new $AutoValue_SpendingRuleComment.GsonTypeAdapter(gson);
    }

    @SerializedName("id") public abstract Integer id();
    @SerializedName("rule_id") public abstract Integer ruleId();
    @SerializedName("commentor_id") public abstract Integer commentorId();
    @SerializedName("comment") public abstract String comment();
    @SerializedName("created_at") public abstract Date createdAt();
    @SerializedName("updated_at") public abstract Date updatedAt();
    /**
     * The only optional value, so a comment can exist without an image.
     */
    @SerializedName("comment_image_uid") @Nullable public abstract String commentImageUid();
}
