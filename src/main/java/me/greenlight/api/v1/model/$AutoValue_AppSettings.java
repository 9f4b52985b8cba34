package me.greenlight.api.v1.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * AutoValue's value class for AppSettings: fields, accessors, equals, hashCode and toString.
 */
abstract class $AutoValue_AppSettings extends AppSettings {

  private final BigDecimal minDebitLoadAmountValue;
  private final BigDecimal minAchLoadAmountValue;

  $AutoValue_AppSettings(
      BigDecimal minDebitLoadAmountValue,
      BigDecimal minAchLoadAmountValue) {
    this.minDebitLoadAmountValue = minDebitLoadAmountValue;
    this.minAchLoadAmountValue = minAchLoadAmountValue;
  }

  @Override
  public BigDecimal minDebitLoadAmountValue() {
    return minDebitLoadAmountValue;
  }

  @Override
  public BigDecimal minAchLoadAmountValue() {
    return minAchLoadAmountValue;
  }

  @Override
  public String toString() {
    return "AppSettings{"
        + "minDebitLoadAmountValue=" + minDebitLoadAmountValue + ", "
        + "minAchLoadAmountValue=" + minAchLoadAmountValue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppSettings) {
      AppSettings that = (AppSettings) o;
      return (this.minDebitLoadAmountValue == null ? that.minDebitLoadAmountValue() == null : this.minDebitLoadAmountValue.equals(that.minDebitLoadAmountValue()))
          && (this.minAchLoadAmountValue == null ? that.minAchLoadAmountValue() == null : this.minAchLoadAmountValue.equals(that.minAchLoadAmountValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (minDebitLoadAmountValue == null) ? 0 : minDebitLoadAmountValue.hashCode();
    h$ *= 1000003;
    h$ ^= (minAchLoadAmountValue == null) ? 0 : minAchLoadAmountValue.hashCode();
    return h$;
  }

}
