package me.greenlight.api.v1.model;

import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.Date;

/**
 * AutoValue's value class for AutoFundingHistory: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_AutoFundingHistory extends AutoFundingHistory {

  private final Integer id;
  private final Integer ruleId;
  private final BigDecimal autoFundingAmount;
  private final String autoFundingType;
  private final String autoFundingFrequency;
  private final Date createdAt;
  private final Date updatedAt;

  $$AutoValue_AutoFundingHistory(
      Integer id,
      Integer ruleId,
      BigDecimal autoFundingAmount,
      String autoFundingType,
      String autoFundingFrequency,
      Date createdAt,
      Date updatedAt) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (ruleId == null) {
      throw new NullPointerException("Null ruleId");
    }
    this.ruleId = ruleId;
    this.autoFundingAmount = autoFundingAmount;
    this.autoFundingType = autoFundingType;
    this.autoFundingFrequency = autoFundingFrequency;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public Integer ruleId() {
    return ruleId;
  }

  @Override
  public BigDecimal autoFundingAmount() {
    return autoFundingAmount;
  }

  @Override
  public String autoFundingType() {
    return autoFundingType;
  }

  @Override
  public String autoFundingFrequency() {
    return autoFundingFrequency;
  }

  @Override
  public Date createdAt() {
    return createdAt;
  }

  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    return "AutoFundingHistory{"
        + "id=" + id + ", "
        + "ruleId=" + ruleId + ", "
        + "autoFundingAmount=" + autoFundingAmount + ", "
        + "autoFundingType=" + autoFundingType + ", "
        + "autoFundingFrequency=" + autoFundingFrequency + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AutoFundingHistory) {
      AutoFundingHistory that = (AutoFundingHistory) o;
      return this.id.equals(that.id())
          && this.ruleId.equals(that.ruleId())
          && (this.autoFundingAmount == null ? that.autoFundingAmount() == null : this.autoFundingAmount.equals(that.autoFundingAmount()))
          && (this.autoFundingType == null ? that.autoFundingType() == null : this.autoFundingType.equals(that.autoFundingType()))
          && (this.autoFundingFrequency == null ? that.autoFundingFrequency() == null : this.autoFundingFrequency.equals(that.autoFundingFrequency()))
          && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
          && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= ruleId.hashCode();
    h$ *= 1000003;
    h$ ^= (autoFundingAmount == null) ? 0 : autoFundingAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (autoFundingType == null) ? 0 : autoFundingType.hashCode();
    h$ *= 1000003;
    h$ ^= (autoFundingFrequency == null) ? 0 : autoFundingFrequency.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    return h$;
  }

}
