package me.greenlight.api.v1.model;

import android.os.Parcelable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * AutoValue's value class for TargetReachedMessage: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_TargetReachedMessage extends TargetReachedMessage {

  private final String message;
  private final Integer ruleId;

  $$AutoValue_TargetReachedMessage(
      String message,
      Integer ruleId) {
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    if (ruleId == null) {
      throw new NullPointerException("Null ruleId");
    }
    this.ruleId = ruleId;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public Integer ruleId() {
    return ruleId;
  }

  @Override
  public String toString() {
    return "TargetReachedMessage{"
        + "message=" + message + ", "
        + "ruleId=" + ruleId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TargetReachedMessage) {
      TargetReachedMessage that = (TargetReachedMessage) o;
      return this.message.equals(that.message())
          && this.ruleId.equals(that.ruleId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= message.hashCode();
    h$ *= 1000003;
    h$ ^= ruleId.hashCode();
    return h$;
  }

}
