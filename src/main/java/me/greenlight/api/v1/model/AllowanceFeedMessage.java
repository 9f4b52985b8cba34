/*
 * Model of one allowance feed entry as delivered in JSON, read and written through the Gson
 * adapter from typeAdapter. The id is a BigInteger and the amount a BigDecimal, so large ids and
 * money values keep full precision instead of going through long or double; display hints such as
 * bullet and text color arrive as plain strings.
 */
package me.greenlight.api.v1.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

public abstract class AllowanceFeedMessage {

    @SerializedName("id")
    public abstract BigInteger id();

    @SerializedName("type")
    public abstract String type();

    @SerializedName("message")
    public abstract String message();

    @SerializedName("message_type")
    public abstract String messageType();

    @SerializedName("bullet_color")
    public abstract String bulletColor();

    @SerializedName("text_color")
    public abstract String textColor();

    @SerializedName("date")
    public abstract Date date();

    @SerializedName("user_id")
    public abstract Integer userId();

    @SerializedName("user_name")
    public abstract String userName();

    @SerializedName("image_uid")
    public abstract String imageUid();

    @SerializedName("amount")
    public abstract BigDecimal amount();

    public static TypeAdapter<AllowanceFeedMessage> typeAdapter(Gson gson) {
        return new AutoValue_AllowanceFeedMessage.GsonTypeAdapter(gson);
    }
}
