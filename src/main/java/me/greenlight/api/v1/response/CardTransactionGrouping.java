/*
 * Describes one group of card transactions: a store name, a total as text, an exact BigDecimal
 * total and the transaction list. It also hands out the Gson adapter that the model factory uses
 * for this type.
 */
package me.greenlight.api.v1.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import me.greenlight.api.v1.model.CardTransaction;

/**
 * Represents a group of transactions aggregated by {@link #storeName()}.
 */
public abstract class CardTransactionGrouping {
    public static TypeAdapter<CardTransactionGrouping> typeAdapter(Gson gson) {
        return new AutoValue_CardTransactionGrouping.GsonTypeAdapter(gson);
    }

    @SerializedName("store_name")
    public abstract String storeName();

    /**
     * A text value kept alongside total. Nothing here derives one from the other.
     */
    @SerializedName("display_total")
    public abstract String displayTotal();

    @SerializedName("total")
    public abstract BigDecimal total();

    @SerializedName("transactions")
    public abstract List<CardTransaction> transactions();

}
