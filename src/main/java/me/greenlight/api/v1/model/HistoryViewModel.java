/*
 * Holds one history entry: date, user, type, amount, messages, colors and image id. It also holds
 * a subject with its id and a flag for whether the subject is the source. Gson reads it through
 * the adapter from typeAdapter, and Parcelable lets it pass between Android components.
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
public abstract class HistoryViewModel implements Parcelable {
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

    /**
     * userId and subjectId are read as BigDecimal rather than Integer, unlike the ids in the other
     * models. Comparing them with Integer ids needs a conversion such as intValue, or a compareTo
     * against a BigDecimal.
     */
    @SerializedName("user_id")
    public abstract BigDecimal userId();

    @SerializedName("subject_id")
    public abstract BigDecimal subjectId();

    @SerializedName("subject")
    public abstract String subject();

    @SerializedName("subject_is_source")
    public abstract Boolean subjectIsSource();

    @SerializedName("message_type")
    public abstract String messageType();

    public static TypeAdapter<HistoryViewModel> typeAdapter(Gson gson) {
        return new AutoValue_HistoryViewModel.GsonTypeAdapter(gson);
    }
}
