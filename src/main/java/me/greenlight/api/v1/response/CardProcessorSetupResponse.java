/*
 * Holds the four string values of the card processor setup response, and supplies the Gson adapter
 * that the model factory returns for this type.
 */
package me.greenlight.api.v1.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CardProcessorSetupResponse {
    public static TypeAdapter<CardProcessorSetupResponse> typeAdapter(Gson gson) {
        return new AutoValue_CardProcessorSetupResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("processor")
    public abstract String processor();

    @SerializedName("loginId")
    public abstract String loginId();

    @SerializedName("token")
    public abstract String token();

    /**
     * The accessor name differs from its JSON key env, and the adapter reads and writes env
     * explicitly.
     */
    @SerializedName("env")
    public abstract String environment();
}
