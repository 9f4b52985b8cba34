package me.greenlight.api.v1.response;

import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import me.greenlight.api.v1.TokenProvider;
import me.greenlight.api.v1.model.User;

/**
 * AutoValue's value class for LoginResponse: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_LoginResponse extends LoginResponse {

  private final User user;
  private final String token;

  $$AutoValue_LoginResponse(
      User user,
      String token) {
    this.user = user;
    this.token = token;
  }

  @Override
  public User user() {
    return user;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public String toString() {
    return "LoginResponse{"
        + "user=" + user + ", "
        + "token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoginResponse) {
      LoginResponse that = (LoginResponse) o;
      return (this.user == null ? that.user() == null : this.user.equals(that.user()))
          && (this.token == null ? that.token() == null : this.token.equals(that.token()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (user == null) ? 0 : user.hashCode();
    h$ *= 1000003;
    h$ ^= (token == null) ? 0 : token.hashCode();
    return h$;
  }

}
