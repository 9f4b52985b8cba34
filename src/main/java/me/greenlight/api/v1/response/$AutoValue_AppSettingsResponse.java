package me.greenlight.api.v1.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import me.greenlight.api.v1.model.AppSettings;

/**
 * AutoValue's value class for AppSettingsResponse: fields, accessors, equals, hashCode and toString.
 */
abstract class $AutoValue_AppSettingsResponse extends AppSettingsResponse {

  private final AppSettings settings;

  $AutoValue_AppSettingsResponse(
      AppSettings settings) {
    this.settings = settings;
  }

  @Override
  public AppSettings settings() {
    return settings;
  }

  @Override
  public String toString() {
    return "AppSettingsResponse{"
        + "settings=" + settings
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppSettingsResponse) {
      AppSettingsResponse that = (AppSettingsResponse) o;
      return (this.settings == null ? that.settings() == null : this.settings.equals(that.settings()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (settings == null) ? 0 : settings.hashCode();
    return h$;
  }

}
