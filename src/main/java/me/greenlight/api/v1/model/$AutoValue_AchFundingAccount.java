package me.greenlight.api.v1.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.Date;

/**
 * AutoValue's value class for AchFundingAccount: fields, accessors, equals, hashCode and toString.
 */
abstract class $AutoValue_AchFundingAccount extends AchFundingAccount {

  private final Integer id;
  private final Integer walletId;
  private final String status;
  private final String bankName;
  private final String processor;
  private final Date processorAccountCreatedDate;
  private final Integer activeMicroDepositId;
  private final String accountLast4;
  private final Date accountVerified;
  private final int nsfCount;
  private final Date badAccountDate;
  private final Integer createdById;
  private final Date createdAt;
  private final Date updatedAt;

  $AutoValue_AchFundingAccount(
      Integer id,
      Integer walletId,
      String status,
      String bankName,
      String processor,
      Date processorAccountCreatedDate,
      Integer activeMicroDepositId,
      String accountLast4,
      Date accountVerified,
      int nsfCount,
      Date badAccountDate,
      Integer createdById,
      Date createdAt,
      Date updatedAt) {
    this.id = id;
    this.walletId = walletId;
    this.status = status;
    this.bankName = bankName;
    this.processor = processor;
    this.processorAccountCreatedDate = processorAccountCreatedDate;
    this.activeMicroDepositId = activeMicroDepositId;
    this.accountLast4 = accountLast4;
    this.accountVerified = accountVerified;
    this.nsfCount = nsfCount;
    this.badAccountDate = badAccountDate;
    this.createdById = createdById;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public Integer walletId() {
    return walletId;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public String bankName() {
    return bankName;
  }

  @Override
  public String processor() {
    return processor;
  }

  @Override
  public Date processorAccountCreatedDate() {
    return processorAccountCreatedDate;
  }

  @Override
  public Integer activeMicroDepositId() {
    return activeMicroDepositId;
  }

  @Override
  public String accountLast4() {
    return accountLast4;
  }

  @Override
  public Date accountVerified() {
    return accountVerified;
  }

  @Override
  public int nsfCount() {
    return nsfCount;
  }

  @Override
  public Date badAccountDate() {
    return badAccountDate;
  }

  @Override
  public Integer createdById() {
    return createdById;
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
    return "AchFundingAccount{"
        + "id=" + id + ", "
        + "walletId=" + walletId + ", "
        + "status=" + status + ", "
        + "bankName=" + bankName + ", "
        + "processor=" + processor + ", "
        + "processorAccountCreatedDate=" + processorAccountCreatedDate + ", "
        + "activeMicroDepositId=" + activeMicroDepositId + ", "
        + "accountLast4=" + accountLast4 + ", "
        + "accountVerified=" + accountVerified + ", "
        + "nsfCount=" + nsfCount + ", "
        + "badAccountDate=" + badAccountDate + ", "
        + "createdById=" + createdById + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AchFundingAccount) {
      AchFundingAccount that = (AchFundingAccount) o;
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.walletId == null ? that.walletId() == null : this.walletId.equals(that.walletId()))
          && (this.status == null ? that.status() == null : this.status.equals(that.status()))
          && (this.bankName == null ? that.bankName() == null : this.bankName.equals(that.bankName()))
          && (this.processor == null ? that.processor() == null : this.processor.equals(that.processor()))
          && (this.processorAccountCreatedDate == null ? that.processorAccountCreatedDate() == null : this.processorAccountCreatedDate.equals(that.processorAccountCreatedDate()))
          && (this.activeMicroDepositId == null ? that.activeMicroDepositId() == null : this.activeMicroDepositId.equals(that.activeMicroDepositId()))
          && (this.accountLast4 == null ? that.accountLast4() == null : this.accountLast4.equals(that.accountLast4()))
          && (this.accountVerified == null ? that.accountVerified() == null : this.accountVerified.equals(that.accountVerified()))
          && this.nsfCount == that.nsfCount()
          && (this.badAccountDate == null ? that.badAccountDate() == null : this.badAccountDate.equals(that.badAccountDate()))
          && (this.createdById == null ? that.createdById() == null : this.createdById.equals(that.createdById()))
          && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
          && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (walletId == null) ? 0 : walletId.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    h$ *= 1000003;
    h$ ^= (bankName == null) ? 0 : bankName.hashCode();
    h$ *= 1000003;
    h$ ^= (processor == null) ? 0 : processor.hashCode();
    h$ *= 1000003;
    h$ ^= (processorAccountCreatedDate == null) ? 0 : processorAccountCreatedDate.hashCode();
    h$ *= 1000003;
    h$ ^= (activeMicroDepositId == null) ? 0 : activeMicroDepositId.hashCode();
    h$ *= 1000003;
    h$ ^= (accountLast4 == null) ? 0 : accountLast4.hashCode();
    h$ *= 1000003;
    h$ ^= (accountVerified == null) ? 0 : accountVerified.hashCode();
    h$ *= 1000003;
    h$ ^= nsfCount;
    h$ *= 1000003;
    h$ ^= (badAccountDate == null) ? 0 : badAccountDate.hashCode();
    h$ *= 1000003;
    h$ ^= (createdById == null) ? 0 : createdById.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    return h$;
  }

}
