/*
 * Holds one feed entry: date, user, type, amount, message and details message, colors and image
 * id. The Gson adapter from typeAdapter reads it using the snake_case keys. Unlike CardRuleMessage
 * it declares no builder or toBuilder.
 */
package me.greenlight.api.v1.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

@AutoValue
public abstract class FeedMessage {
    @SerializedName("date")
    public abstract Date date();

    @SerializedName("user_name")
    public abstract String userName();

    @SerializedName("type")
    public abstract String type();

    @SerializedName("amount")
    public abstract BigDecimal amount();

    @SerializedName("details_message")
    public abstract String detailsMessage();

    @SerializedName("bullet_color")
    public abstract String bulletColor();

    @SerializedName("text_color")
    public abstract String textColor();

    @SerializedName("id")
    public abstract Integer id();

    @SerializedName("message")
    public abstract String message();

    @SerializedName("image_uid")
    public abstract String imageUid();

    @SerializedName("user_id")
    public abstract Integer userId();

    public abstract String imageUrl();

    public static TypeAdapter<FeedMessage> typeAdapter(Gson gson) {
        return new AutoValue_FeedMessage.GsonTypeAdapter(gson);
    }
}
