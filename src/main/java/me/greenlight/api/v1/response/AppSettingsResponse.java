/*
 * Wraps the app settings object found under the JSON key settings, and supplies the Gson adapter
 * that the model factory returns for this type.
 */
package me.greenlight.api.v1.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import me.greenlight.api.v1.model.AppSettings;

public abstract class AppSettingsResponse {
    public static TypeAdapter<AppSettingsResponse> typeAdapter(Gson gson) {
        return new AutoValue_AppSettingsResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("settings")
    public abstract AppSettings settings();
}
