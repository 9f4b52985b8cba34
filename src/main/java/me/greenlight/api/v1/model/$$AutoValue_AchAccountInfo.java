package me.greenlight.api.v1.model;

import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * AutoValue's value class for AchAccountInfo: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_AchAccountInfo extends AchAccountInfo {

  private final Integer id;
  private final String accountNumberMask;
  private final String routingNumber;
  private final String bankName;
  private final Boolean isCanceled;
  private final boolean isPending;
  private final boolean isDefault;
  private final boolean isOverallDefault;
  private final boolean isInstant;
  private final boolean isUpgradeSupported;
  private final String message;
  private final Integer createdById;

  $$AutoValue_AchAccountInfo(
      Integer id,
      String accountNumberMask,
      String routingNumber,
      String bankName,
      Boolean isCanceled,
      boolean isPending,
      boolean isDefault,
      boolean isOverallDefault,
      boolean isInstant,
      boolean isUpgradeSupported,
      String message,
      Integer createdById) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (accountNumberMask == null) {
      throw new NullPointerException("Null accountNumberMask");
    }
    this.accountNumberMask = accountNumberMask;
    if (routingNumber == null) {
      throw new NullPointerException("Null routingNumber");
    }
    this.routingNumber = routingNumber;
    if (bankName == null) {
      throw new NullPointerException("Null bankName");
    }
    this.bankName = bankName;
    if (isCanceled == null) {
      throw new NullPointerException("Null isCanceled");
    }
    this.isCanceled = isCanceled;
    this.isPending = isPending;
    this.isDefault = isDefault;
    this.isOverallDefault = isOverallDefault;
    this.isInstant = isInstant;
    this.isUpgradeSupported = isUpgradeSupported;
    this.message = message;
    this.createdById = createdById;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String accountNumberMask() {
    return accountNumberMask;
  }

  @Override
  public String routingNumber() {
    return routingNumber;
  }

  @Override
  public String bankName() {
    return bankName;
  }

  @Override
  public Boolean isCanceled() {
    return isCanceled;
  }

  @Override
  public boolean isPending() {
    return isPending;
  }

  @Override
  public boolean isDefault() {
    return isDefault;
  }

  @Override
  public boolean isOverallDefault() {
    return isOverallDefault;
  }

  @Override
  public boolean isInstant() {
    return isInstant;
  }

  @Override
  public boolean isUpgradeSupported() {
    return isUpgradeSupported;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public Integer createdById() {
    return createdById;
  }

  @Override
  public String toString() {
    return "AchAccountInfo{"
        + "id=" + id + ", "
        + "accountNumberMask=" + accountNumberMask + ", "
        + "routingNumber=" + routingNumber + ", "
        + "bankName=" + bankName + ", "
        + "isCanceled=" + isCanceled + ", "
        + "isPending=" + isPending + ", "
        + "isDefault=" + isDefault + ", "
        + "isOverallDefault=" + isOverallDefault + ", "
        + "isInstant=" + isInstant + ", "
        + "isUpgradeSupported=" + isUpgradeSupported + ", "
        + "message=" + message + ", "
        + "createdById=" + createdById
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AchAccountInfo) {
      AchAccountInfo that = (AchAccountInfo) o;
      return this.id.equals(that.id())
          && this.accountNumberMask.equals(that.accountNumberMask())
          && this.routingNumber.equals(that.routingNumber())
          && this.bankName.equals(that.bankName())
          && this.isCanceled.equals(that.isCanceled())
          && this.isPending == that.isPending()
          && this.isDefault == that.isDefault()
          && this.isOverallDefault == that.isOverallDefault()
          && this.isInstant == that.isInstant()
          && this.isUpgradeSupported == that.isUpgradeSupported()
          && (this.message == null ? that.message() == null : this.message.equals(that.message()))
          && (this.createdById == null ? that.createdById() == null : this.createdById.equals(that.createdById()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= accountNumberMask.hashCode();
    h$ *= 1000003;
    h$ ^= routingNumber.hashCode();
    h$ *= 1000003;
    h$ ^= bankName.hashCode();
    h$ *= 1000003;
    h$ ^= isCanceled.hashCode();
    h$ *= 1000003;
    h$ ^= isPending ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isDefault ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isOverallDefault ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isInstant ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isUpgradeSupported ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    h$ *= 1000003;
    h$ ^= (createdById == null) ? 0 : createdById.hashCode();
    return h$;
  }

}
