package me.greenlight.api.v1.model;

import android.os.Parcelable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.Date;
import me.greenlight.api.v1.model.enums.AutoFundingType;

/**
 * AutoValue's value class for Wallet: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_Wallet extends Wallet {

  private final Integer validDefaultInstantFundingAccountId;
  private final Integer validDefaultAchFundingAccountId;
  private final Integer maxAllowedAchAccounts;
  private final Integer maxAllowedDebitCards;
  private final Boolean hasApprovalToEditInstantFunding;
  private final boolean billingAddressApproved;
  private final Integer id;
  private final BigDecimal autoFundingAmount;
  private final BigDecimal autoFundingBelow;
  private final AutoFundingType autoFundingType;
  private final Date createdAt;
  private final Date updatedAt;
  private final BigDecimal balance;
  private final boolean hasDebit;
  private final boolean canChangeDebit;
  private final boolean hasChecking;
  private final Boolean isInstantAchEnabled;
  private final Integer failedDebitCardSaveAttempts;
  private final Boolean isEligibleForDebitSlotIncrease;

  $$AutoValue_Wallet(
      Integer validDefaultInstantFundingAccountId,
      Integer validDefaultAchFundingAccountId,
      Integer maxAllowedAchAccounts,
      Integer maxAllowedDebitCards,
      Boolean hasApprovalToEditInstantFunding,
      boolean billingAddressApproved,
      Integer id,
      BigDecimal autoFundingAmount,
      BigDecimal autoFundingBelow,
      AutoFundingType autoFundingType,
      Date createdAt,
      Date updatedAt,
      BigDecimal balance,
      boolean hasDebit,
      boolean canChangeDebit,
      boolean hasChecking,
      Boolean isInstantAchEnabled,
      Integer failedDebitCardSaveAttempts,
      Boolean isEligibleForDebitSlotIncrease) {
    this.validDefaultInstantFundingAccountId = validDefaultInstantFundingAccountId;
    this.validDefaultAchFundingAccountId = validDefaultAchFundingAccountId;
    this.maxAllowedAchAccounts = maxAllowedAchAccounts;
    this.maxAllowedDebitCards = maxAllowedDebitCards;
    this.hasApprovalToEditInstantFunding = hasApprovalToEditInstantFunding;
    this.billingAddressApproved = billingAddressApproved;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.autoFundingAmount = autoFundingAmount;
    this.autoFundingBelow = autoFundingBelow;
    this.autoFundingType = autoFundingType;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.balance = balance;
    this.hasDebit = hasDebit;
    this.canChangeDebit = canChangeDebit;
    this.hasChecking = hasChecking;
    this.isInstantAchEnabled = isInstantAchEnabled;
    this.failedDebitCardSaveAttempts = failedDebitCardSaveAttempts;
    this.isEligibleForDebitSlotIncrease = isEligibleForDebitSlotIncrease;
  }

  @Override
  public Integer validDefaultInstantFundingAccountId() {
    return validDefaultInstantFundingAccountId;
  }

  @Override
  public Integer validDefaultAchFundingAccountId() {
    return validDefaultAchFundingAccountId;
  }

  @Override
  public Integer maxAllowedAchAccounts() {
    return maxAllowedAchAccounts;
  }

  @Override
  public Integer maxAllowedDebitCards() {
    return maxAllowedDebitCards;
  }

  @Override
  public Boolean hasApprovalToEditInstantFunding() {
    return hasApprovalToEditInstantFunding;
  }

  @Override
  public boolean billingAddressApproved() {
    return billingAddressApproved;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public BigDecimal autoFundingAmount() {
    return autoFundingAmount;
  }

  @Override
  public BigDecimal autoFundingBelow() {
    return autoFundingBelow;
  }

  @Override
  public AutoFundingType autoFundingType() {
    return autoFundingType;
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
  public BigDecimal balance() {
    return balance;
  }

  @Override
  public boolean hasDebit() {
    return hasDebit;
  }

  @Override
  public boolean canChangeDebit() {
    return canChangeDebit;
  }

  @Override
  public boolean hasChecking() {
    return hasChecking;
  }

  @Override
  public Boolean isInstantAchEnabled() {
    return isInstantAchEnabled;
  }

  @Override
  public Integer failedDebitCardSaveAttempts() {
    return failedDebitCardSaveAttempts;
  }

  @Override
  public Boolean isEligibleForDebitSlotIncrease() {
    return isEligibleForDebitSlotIncrease;
  }

  @Override
  public String toString() {
    return "Wallet{"
        + "validDefaultInstantFundingAccountId=" + validDefaultInstantFundingAccountId + ", "
        + "validDefaultAchFundingAccountId=" + validDefaultAchFundingAccountId + ", "
        + "maxAllowedAchAccounts=" + maxAllowedAchAccounts + ", "
        + "maxAllowedDebitCards=" + maxAllowedDebitCards + ", "
        + "hasApprovalToEditInstantFunding=" + hasApprovalToEditInstantFunding + ", "
        + "billingAddressApproved=" + billingAddressApproved + ", "
        + "id=" + id + ", "
        + "autoFundingAmount=" + autoFundingAmount + ", "
        + "autoFundingBelow=" + autoFundingBelow + ", "
        + "autoFundingType=" + autoFundingType + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt + ", "
        + "balance=" + balance + ", "
        + "hasDebit=" + hasDebit + ", "
        + "canChangeDebit=" + canChangeDebit + ", "
        + "hasChecking=" + hasChecking + ", "
        + "isInstantAchEnabled=" + isInstantAchEnabled + ", "
        + "failedDebitCardSaveAttempts=" + failedDebitCardSaveAttempts + ", "
        + "isEligibleForDebitSlotIncrease=" + isEligibleForDebitSlotIncrease
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Wallet) {
      Wallet that = (Wallet) o;
      return (this.validDefaultInstantFundingAccountId == null ? that.validDefaultInstantFundingAccountId() == null : this.validDefaultInstantFundingAccountId.equals(that.validDefaultInstantFundingAccountId()))
          && (this.validDefaultAchFundingAccountId == null ? that.validDefaultAchFundingAccountId() == null : this.validDefaultAchFundingAccountId.equals(that.validDefaultAchFundingAccountId()))
          && (this.maxAllowedAchAccounts == null ? that.maxAllowedAchAccounts() == null : this.maxAllowedAchAccounts.equals(that.maxAllowedAchAccounts()))
          && (this.maxAllowedDebitCards == null ? that.maxAllowedDebitCards() == null : this.maxAllowedDebitCards.equals(that.maxAllowedDebitCards()))
          && (this.hasApprovalToEditInstantFunding == null ? that.hasApprovalToEditInstantFunding() == null : this.hasApprovalToEditInstantFunding.equals(that.hasApprovalToEditInstantFunding()))
          && this.billingAddressApproved == that.billingAddressApproved()
          && this.id.equals(that.id())
          && (this.autoFundingAmount == null ? that.autoFundingAmount() == null : this.autoFundingAmount.equals(that.autoFundingAmount()))
          && (this.autoFundingBelow == null ? that.autoFundingBelow() == null : this.autoFundingBelow.equals(that.autoFundingBelow()))
          && (this.autoFundingType == null ? that.autoFundingType() == null : this.autoFundingType.equals(that.autoFundingType()))
          && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
          && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()))
          && (this.balance == null ? that.balance() == null : this.balance.equals(that.balance()))
          && this.hasDebit == that.hasDebit()
          && this.canChangeDebit == that.canChangeDebit()
          && this.hasChecking == that.hasChecking()
          && (this.isInstantAchEnabled == null ? that.isInstantAchEnabled() == null : this.isInstantAchEnabled.equals(that.isInstantAchEnabled()))
          && (this.failedDebitCardSaveAttempts == null ? that.failedDebitCardSaveAttempts() == null : this.failedDebitCardSaveAttempts.equals(that.failedDebitCardSaveAttempts()))
          && (this.isEligibleForDebitSlotIncrease == null ? that.isEligibleForDebitSlotIncrease() == null : this.isEligibleForDebitSlotIncrease.equals(that.isEligibleForDebitSlotIncrease()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (validDefaultInstantFundingAccountId == null) ? 0 : validDefaultInstantFundingAccountId.hashCode();
    h$ *= 1000003;
    h$ ^= (validDefaultAchFundingAccountId == null) ? 0 : validDefaultAchFundingAccountId.hashCode();
    h$ *= 1000003;
    h$ ^= (maxAllowedAchAccounts == null) ? 0 : maxAllowedAchAccounts.hashCode();
    h$ *= 1000003;
    h$ ^= (maxAllowedDebitCards == null) ? 0 : maxAllowedDebitCards.hashCode();
    h$ *= 1000003;
    h$ ^= (hasApprovalToEditInstantFunding == null) ? 0 : hasApprovalToEditInstantFunding.hashCode();
    h$ *= 1000003;
    h$ ^= billingAddressApproved ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (autoFundingAmount == null) ? 0 : autoFundingAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (autoFundingBelow == null) ? 0 : autoFundingBelow.hashCode();
    h$ *= 1000003;
    h$ ^= (autoFundingType == null) ? 0 : autoFundingType.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (balance == null) ? 0 : balance.hashCode();
    h$ *= 1000003;
    h$ ^= hasDebit ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= canChangeDebit ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= hasChecking ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (isInstantAchEnabled == null) ? 0 : isInstantAchEnabled.hashCode();
    h$ *= 1000003;
    h$ ^= (failedDebitCardSaveAttempts == null) ? 0 : failedDebitCardSaveAttempts.hashCode();
    h$ *= 1000003;
    h$ ^= (isEligibleForDebitSlotIncrease == null) ? 0 : isEligibleForDebitSlotIncrease.hashCode();
    return h$;
  }

}
