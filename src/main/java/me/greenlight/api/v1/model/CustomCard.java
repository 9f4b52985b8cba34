/*
 * Holds the order hash and state of a custom card. The Gson adapter from typeAdapter parses the
 * state into the CustomCardState enum. It implements Parcelable so it can be passed between
 * Android components.
 */
package me.greenlight.api.v1.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import me.greenlight.api.v1.model.enums.CustomCardState;

@AutoValue
public abstract class CustomCard implements Parcelable {
    @SerializedName("order_hash")
    public abstract String orderHash();

    @SerializedName("state")
    public abstract CustomCardState state();

    public static TypeAdapter<CustomCard> typeAdapter(Gson gson) {
        return new AutoValue_CustomCard.GsonTypeAdapter(gson);
    }
}
