package me.greenlight.api.v1.model;

import android.os.Parcelable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.Date;

/**
 * AutoValue's value class for WalletPendingLoad: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_WalletPendingLoad extends WalletPendingLoad {

  private final BigDecimal amount;
  private final Date clearanceDate;
  private final Integer accountId;
  private final String accountName;
  private final String accountType;
  private final Boolean pendingVerification;

  $$AutoValue_WalletPendingLoad(
      BigDecimal amount,
      Date clearanceDate,
      Integer accountId,
      String accountName,
      String accountType,
      Boolean pendingVerification) {
    this.amount = amount;
    this.clearanceDate = clearanceDate;
    this.accountId = accountId;
    this.accountName = accountName;
    this.accountType = accountType;
    this.pendingVerification = pendingVerification;
  }

  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public Date clearanceDate() {
    return clearanceDate;
  }

  @Override
  public Integer accountId() {
    return accountId;
  }

  @Override
  public String accountName() {
    return accountName;
  }

  @Override
  public String accountType() {
    return accountType;
  }

  @Override
  public Boolean pendingVerification() {
    return pendingVerification;
  }

  @Override
  public String toString() {
    return "WalletPendingLoad{"
        + "amount=" + amount + ", "
        + "clearanceDate=" + clearanceDate + ", "
        + "accountId=" + accountId + ", "
        + "accountName=" + accountName + ", "
        + "accountType=" + accountType + ", "
        + "pendingVerification=" + pendingVerification
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WalletPendingLoad) {
      WalletPendingLoad that = (WalletPendingLoad) o;
      return (this.amount == null ? that.amount() == null : this.amount.equals(that.amount()))
          && (this.clearanceDate == null ? that.clearanceDate() == null : this.clearanceDate.equals(that.clearanceDate()))
          && (this.accountId == null ? that.accountId() == null : this.accountId.equals(that.accountId()))
          && (this.accountName == null ? that.accountName() == null : this.accountName.equals(that.accountName()))
          && (this.accountType == null ? that.accountType() == null : this.accountType.equals(that.accountType()))
          && (this.pendingVerification == null ? that.pendingVerification() == null : this.pendingVerification.equals(that.pendingVerification()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (amount == null) ? 0 : amount.hashCode();
    h$ *= 1000003;
    h$ ^= (clearanceDate == null) ? 0 : clearanceDate.hashCode();
    h$ *= 1000003;
    h$ ^= (accountId == null) ? 0 : accountId.hashCode();
    h$ *= 1000003;
    h$ ^= (accountName == null) ? 0 : accountName.hashCode();
    h$ *= 1000003;
    h$ ^= (accountType == null) ? 0 : accountType.hashCode();
    h$ *= 1000003;
    h$ ^= (pendingVerification == null) ? 0 : pendingVerification.hashCode();
    return h$;
  }

  static final class Builder extends WalletPendingLoad.Builder {
    private BigDecimal amount;
    private Date clearanceDate;
    private Integer accountId;
    private String accountName;
    private String accountType;
    private Boolean pendingVerification;

    Builder() {
    }

    private Builder(WalletPendingLoad source) {
      this.amount = source.amount();
      this.clearanceDate = source.clearanceDate();
      this.accountId = source.accountId();
      this.accountName = source.accountName();
      this.accountType = source.accountType();
      this.pendingVerification = source.pendingVerification();
    }

    @Override
    public WalletPendingLoad.Builder accountId(Integer accountId) {
      this.accountId = accountId;
      return this;
    }

    @Override
    public WalletPendingLoad.Builder amount(BigDecimal amount) {
      this.amount = amount;
      return this;
    }

    @Override
    public WalletPendingLoad.Builder accountName(String accountName) {
      this.accountName = accountName;
      return this;
    }

    @Override
    public WalletPendingLoad.Builder accountType(String accountType) {
      this.accountType = accountType;
      return this;
    }

    @Override
    public WalletPendingLoad.Builder clearanceDate(Date clearanceDate) {
      this.clearanceDate = clearanceDate;
      return this;
    }

    @Override
    public WalletPendingLoad.Builder pendingVerification(Boolean pendingVerification) {
      this.pendingVerification = pendingVerification;
      return this;
    }

    @Override
    public WalletPendingLoad build() {
      return new AutoValue_WalletPendingLoad(
          this.amount,
          this.clearanceDate,
          this.accountId,
          this.accountName,
          this.accountType,
          this.pendingVerification);
    }
  }

}
