package me.greenlight.api.v1.response;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import me.greenlight.api.v1.TokenProvider;
import me.greenlight.api.v1.model.User;

/**
 * A POJO representing the login response
 */
public abstract class LoginResponse implements TokenProvider, Parcelable {
    public static TypeAdapter<LoginResponse> typeAdapter(Gson gson) {
        // JSON uses the $AutoValue_LoginResponse adapter, while parceling uses
        // AutoValue_LoginResponse.CREATOR. Both must carry the same two fields, user and token.
        return new $AutoValue_LoginResponse.GsonTypeAdapter(gson);
    }

    /**
     * Lets a login response serve directly as the TokenProvider, returning the same value as
     * token().
     */
    @Override public String getToken() {
        return token();
    }

    /**
     * Get the authentication token associated with this user.  This is returned separately from the
     * user object.
     *
     * @return	the authentication token associated with this user
     */
    @SerializedName("token")
    public abstract String token();

    @SerializedName("user")
    public abstract User user();

}
