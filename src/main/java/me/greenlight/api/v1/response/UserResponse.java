/*
 * Wraps the user object found under the JSON key user, and supplies the matching Gson adapter for
 * the model factory.
 */
package me.greenlight.api.v1.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import me.greenlight.api.v1.model.User;

public abstract class UserResponse {
    public static TypeAdapter<UserResponse> typeAdapter(Gson gson) {
        return new AutoValue_UserResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("user")
    public abstract User user();
}
