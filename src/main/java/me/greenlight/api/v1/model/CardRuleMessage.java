/*
 * Holds one message tied to a card rule: who posted it, the amount, date, colors, text and image
 * id. Gson builds instances through the generated adapter that typeAdapter returns, using the
 * snake_case keys in the annotations. Code can create a message with the builder, or copy a parsed
 * one with toBuilder and change some values, such as filling imageUrl.
 */
package me.greenlight.api.v1.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

@AutoValue
public abstract class CardRuleMessage {
    @SerializedName("bullet_color")
    public abstract String bulletColor();

    @SerializedName("amount")
    public abstract BigDecimal amount();

    @SerializedName("date")
    public abstract Date date();

    @SerializedName("image_uid")
    public abstract String imageUid();

    @SerializedName("type")
    public abstract String type();

    @SerializedName("user_name")
    public abstract String userName();

    @SerializedName("user_id")
    public abstract Integer userId();

    @SerializedName("text_color")
    public abstract String textColor();

    @SerializedName("message")
    public abstract String message();

    @SerializedName("message_type")
    public abstract String messageType();

    @SerializedName("id")
    public abstract Integer id();

    public abstract String imageUrl();

    /**
     * Returns a builder preset with every current value of this instance. Set the values that
     * should differ and call build to get a new instance; the original instance stays unchanged.
     */
    public abstract Builder toBuilder();

    public static TypeAdapter<CardRuleMessage> typeAdapter(Gson gson) {
        return new AutoValue_CardRuleMessage.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_CardRuleMessage.Builder();
    }

    /**
     * Each property, imageUrl included, has a setter that returns the builder so calls can chain.
     * build returns the finished value.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder bulletColor(String bulletColor);

        public abstract Builder amount(BigDecimal amount);

        public abstract Builder date(Date date);

        public abstract Builder imageUid(String imageUid);

        public abstract Builder type(String type);

        public abstract Builder userName(String userName);

        public abstract Builder userId(Integer userId);

        public abstract Builder textColor(String textColor);

        public abstract Builder message(String message);

        public abstract Builder messageType(String messageType);

        public abstract Builder id(Integer id);

        public abstract Builder imageUrl(String imageUrl);

        public abstract CardRuleMessage build();
    }
}
