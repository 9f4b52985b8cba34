package me.greenlight.api.v1.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import me.greenlight.api.v1.model.User;

/**
 * AutoValue's value class for UserResponse: fields, accessors, equals, hashCode and toString.
 */
abstract class $AutoValue_UserResponse extends UserResponse {

  private final User user;

  $AutoValue_UserResponse(
      User user) {
    this.user = user;
  }

  @Override
  public User user() {
    return user;
  }

  @Override
  public String toString() {
    return "UserResponse{"
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserResponse) {
      UserResponse that = (UserResponse) o;
      return (this.user == null ? that.user() == null : this.user.equals(that.user()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (user == null) ? 0 : user.hashCode();
    return h$;
  }

}
