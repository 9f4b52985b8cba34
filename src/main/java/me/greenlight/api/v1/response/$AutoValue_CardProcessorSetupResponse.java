package me.greenlight.api.v1.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * AutoValue's value class for CardProcessorSetupResponse: fields, accessors, equals, hashCode and toString.
 */
abstract class $AutoValue_CardProcessorSetupResponse extends CardProcessorSetupResponse {

  private final String processor;
  private final String loginId;
  private final String token;
  private final String environment;

  $AutoValue_CardProcessorSetupResponse(
      String processor,
      String loginId,
      String token,
      String environment) {
    this.processor = processor;
    this.loginId = loginId;
    this.token = token;
    this.environment = environment;
  }

  @Override
  public String processor() {
    return processor;
  }

  @Override
  public String loginId() {
    return loginId;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public String environment() {
    return environment;
  }

  @Override
  public String toString() {
    return "CardProcessorSetupResponse{"
        + "processor=" + processor + ", "
        + "loginId=" + loginId + ", "
        + "token=" + token + ", "
        + "environment=" + environment
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardProcessorSetupResponse) {
      CardProcessorSetupResponse that = (CardProcessorSetupResponse) o;
      return (this.processor == null ? that.processor() == null : this.processor.equals(that.processor()))
          && (this.loginId == null ? that.loginId() == null : this.loginId.equals(that.loginId()))
          && (this.token == null ? that.token() == null : this.token.equals(that.token()))
          && (this.environment == null ? that.environment() == null : this.environment.equals(that.environment()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (processor == null) ? 0 : processor.hashCode();
    h$ *= 1000003;
    h$ ^= (loginId == null) ? 0 : loginId.hashCode();
    h$ *= 1000003;
    h$ ^= (token == null) ? 0 : token.hashCode();
    h$ *= 1000003;
    h$ ^= (environment == null) ? 0 : environment.hashCode();
    return h$;
  }

}
