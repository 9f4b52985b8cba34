/*
 * Immutable entry of a wallet activity feed, decoded from JSON by Gson, with the amount as
 * BigDecimal and the colours and image reference as plain strings. Unlike the other models here,
 * it does not implement Parcelable, so it cannot be put into a Bundle or Intent as a Parcelable.
 */
package me.greenlight.api.v1.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

@AutoValue
public abstract class WalletFeedMessage {
    public static TypeAdapter<WalletFeedMessage> typeAdapter(Gson gson) {
        return new AutoValue_WalletFeedMessage.GsonTypeAdapter(gson);
    }

    @SerializedName("type") public abstract String type();
    @SerializedName("id") public abstract Integer id();
    @SerializedName("user_id") public abstract Integer userId();
    @SerializedName("user_name") public abstract String userName();
    @SerializedName("amount") public abstract BigDecimal amount();
    @SerializedName("date") public abstract Date date();
    @SerializedName("message") public abstract String message();
    @SerializedName("details_message") public abstract String detailsMessage();
    @SerializedName("bullet_color") public abstract String bulletColor();
    @SerializedName("text_color") public abstract String textColor();
    @SerializedName("image_uid") public abstract String imageUid();

    public abstract String imageUrl();

}
