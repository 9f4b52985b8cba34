/*
 * Maps a JSON billing-address response, holding an address and a primitive approval flag, with the
 * Gson adapter returned by typeAdapter.
 */
package me.greenlight.api.v1.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class BillingAddressResponse {

    @SerializedName("address")
    public abstract Address address();

    @SerializedName("is_address_approved")
    public abstract boolean isAddressApproved();

    /**
     * Register this factory with Gson to parse this response type.
     */
    public static TypeAdapter<BillingAddressResponse> typeAdapter(Gson gson) {
        return new AutoValue_BillingAddressResponse.GsonTypeAdapter(gson);
    }
}
