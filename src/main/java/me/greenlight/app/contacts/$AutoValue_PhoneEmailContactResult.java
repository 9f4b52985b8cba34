package me.greenlight.app.contacts;

import java.util.HashMap;

abstract class $AutoValue_PhoneEmailContactResult extends PhoneEmailContactResult {

  private final HashMap<Long, String> result;

  $AutoValue_PhoneEmailContactResult(
      HashMap<Long, String> result) {
    if (result == null) {
      throw new NullPointerException("Null result");
    }
    this.result = result;
  }

  @Override
  public HashMap<Long, String> result() {
    return result;
  }

  @Override
  public String toString() {
    return "PhoneEmailContactResult{"
        + "result=" + result + ""
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhoneEmailContactResult) {
      PhoneEmailContactResult that = (PhoneEmailContactResult) o;
      return this.result.equals(that.result());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= result.hashCode();
    return h$;
  }

  static class Builder extends PhoneEmailContactResult.Builder {
    private HashMap<Long, String> result;
    Builder() {
    }
    @Override
    PhoneEmailContactResult.Builder result(HashMap<Long, String> result) {
      if (result == null) {
        throw new NullPointerException("Null result");
      }
      this.result = result;
      return this;
    }
    @Override
    PhoneEmailContactResult internalBuild() {
      String missing = "";
      if (this.result == null) {
        missing += " result";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PhoneEmailContactResult(
          this.result);
    }
  }
}
