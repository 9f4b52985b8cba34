package me.greenlight.api.v1.model;

import android.os.Parcelable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.Date;
import me.greenlight.api.v1.model.enums.TransactionStatus;

/**
 * AutoValue's value class for CardTransaction: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_CardTransaction extends CardTransaction {

  private final Integer id;
  private final String transactionId;
  private final Date transactionDate;
  private final Integer cardId;
  private final BigDecimal amount;
  private final BigDecimal tipHoldAmount;
  private final Integer spendAnywhereId;
  private final BigDecimal spendAnywhereAmount;
  private final Integer storeRuleId;
  private final BigDecimal storeRuleAmount;
  private final BigDecimal parentsWalletAmount;
  private final Integer parentsWalletFundingRequestId;
  private final String rejectCode;
  private final String rejectDescription;
  private final TransactionStatus status;
  private final String parentTransactionId;
  private final Date settledDate;
  private final Date holdRemovedDate;
  private final String storeCode;
  private final String storeName;
  private final String mcc;
  private final Boolean isReversal;
  private final Date createdAt;
  private final Date updatedAt;
  private final String message;

  $$AutoValue_CardTransaction(
      Integer id,
      String transactionId,
      Date transactionDate,
      Integer cardId,
      BigDecimal amount,
      BigDecimal tipHoldAmount,
      Integer spendAnywhereId,
      BigDecimal spendAnywhereAmount,
      Integer storeRuleId,
      BigDecimal storeRuleAmount,
      BigDecimal parentsWalletAmount,
      Integer parentsWalletFundingRequestId,
      String rejectCode,
      String rejectDescription,
      TransactionStatus status,
      String parentTransactionId,
      Date settledDate,
      Date holdRemovedDate,
      String storeCode,
      String storeName,
      String mcc,
      Boolean isReversal,
      Date createdAt,
      Date updatedAt,
      String message) {
    this.id = id;
    this.transactionId = transactionId;
    this.transactionDate = transactionDate;
    this.cardId = cardId;
    this.amount = amount;
    this.tipHoldAmount = tipHoldAmount;
    this.spendAnywhereId = spendAnywhereId;
    this.spendAnywhereAmount = spendAnywhereAmount;
    this.storeRuleId = storeRuleId;
    this.storeRuleAmount = storeRuleAmount;
    this.parentsWalletAmount = parentsWalletAmount;
    this.parentsWalletFundingRequestId = parentsWalletFundingRequestId;
    this.rejectCode = rejectCode;
    this.rejectDescription = rejectDescription;
    this.status = status;
    this.parentTransactionId = parentTransactionId;
    this.settledDate = settledDate;
    this.holdRemovedDate = holdRemovedDate;
    this.storeCode = storeCode;
    this.storeName = storeName;
    this.mcc = mcc;
    this.isReversal = isReversal;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.message = message;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String transactionId() {
    return transactionId;
  }

  @Override
  public Date transactionDate() {
    return transactionDate;
  }

  @Override
  public Integer cardId() {
    return cardId;
  }

  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public BigDecimal tipHoldAmount() {
    return tipHoldAmount;
  }

  @Override
  public Integer spendAnywhereId() {
    return spendAnywhereId;
  }

  @Override
  public BigDecimal spendAnywhereAmount() {
    return spendAnywhereAmount;
  }

  @Override
  public Integer storeRuleId() {
    return storeRuleId;
  }

  @Override
  public BigDecimal storeRuleAmount() {
    return storeRuleAmount;
  }

  @Override
  public BigDecimal parentsWalletAmount() {
    return parentsWalletAmount;
  }

  @Override
  public Integer parentsWalletFundingRequestId() {
    return parentsWalletFundingRequestId;
  }

  @Override
  public String rejectCode() {
    return rejectCode;
  }

  @Override
  public String rejectDescription() {
    return rejectDescription;
  }

  @Override
  public TransactionStatus status() {
    return status;
  }

  @Override
  public String parentTransactionId() {
    return parentTransactionId;
  }

  @Override
  public Date settledDate() {
    return settledDate;
  }

  @Override
  public Date holdRemovedDate() {
    return holdRemovedDate;
  }

  @Override
  public String storeCode() {
    return storeCode;
  }

  @Override
  public String storeName() {
    return storeName;
  }

  @Override
  public String mcc() {
    return mcc;
  }

  @Override
  public Boolean isReversal() {
    return isReversal;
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
  public String message() {
    return message;
  }

  @Override
  public String toString() {
    return "CardTransaction{"
        + "id=" + id + ", "
        + "transactionId=" + transactionId + ", "
        + "transactionDate=" + transactionDate + ", "
        + "cardId=" + cardId + ", "
        + "amount=" + amount + ", "
        + "tipHoldAmount=" + tipHoldAmount + ", "
        + "spendAnywhereId=" + spendAnywhereId + ", "
        + "spendAnywhereAmount=" + spendAnywhereAmount + ", "
        + "storeRuleId=" + storeRuleId + ", "
        + "storeRuleAmount=" + storeRuleAmount + ", "
        + "parentsWalletAmount=" + parentsWalletAmount + ", "
        + "parentsWalletFundingRequestId=" + parentsWalletFundingRequestId + ", "
        + "rejectCode=" + rejectCode + ", "
        + "rejectDescription=" + rejectDescription + ", "
        + "status=" + status + ", "
        + "parentTransactionId=" + parentTransactionId + ", "
        + "settledDate=" + settledDate + ", "
        + "holdRemovedDate=" + holdRemovedDate + ", "
        + "storeCode=" + storeCode + ", "
        + "storeName=" + storeName + ", "
        + "mcc=" + mcc + ", "
        + "isReversal=" + isReversal + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardTransaction) {
      CardTransaction that = (CardTransaction) o;
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.transactionId == null ? that.transactionId() == null : this.transactionId.equals(that.transactionId()))
          && (this.transactionDate == null ? that.transactionDate() == null : this.transactionDate.equals(that.transactionDate()))
          && (this.cardId == null ? that.cardId() == null : this.cardId.equals(that.cardId()))
          && (this.amount == null ? that.amount() == null : this.amount.equals(that.amount()))
          && (this.tipHoldAmount == null ? that.tipHoldAmount() == null : this.tipHoldAmount.equals(that.tipHoldAmount()))
          && (this.spendAnywhereId == null ? that.spendAnywhereId() == null : this.spendAnywhereId.equals(that.spendAnywhereId()))
          && (this.spendAnywhereAmount == null ? that.spendAnywhereAmount() == null : this.spendAnywhereAmount.equals(that.spendAnywhereAmount()))
          && (this.storeRuleId == null ? that.storeRuleId() == null : this.storeRuleId.equals(that.storeRuleId()))
          && (this.storeRuleAmount == null ? that.storeRuleAmount() == null : this.storeRuleAmount.equals(that.storeRuleAmount()))
          && (this.parentsWalletAmount == null ? that.parentsWalletAmount() == null : this.parentsWalletAmount.equals(that.parentsWalletAmount()))
          && (this.parentsWalletFundingRequestId == null ? that.parentsWalletFundingRequestId() == null : this.parentsWalletFundingRequestId.equals(that.parentsWalletFundingRequestId()))
          && (this.rejectCode == null ? that.rejectCode() == null : this.rejectCode.equals(that.rejectCode()))
          && (this.rejectDescription == null ? that.rejectDescription() == null : this.rejectDescription.equals(that.rejectDescription()))
          && (this.status == null ? that.status() == null : this.status.equals(that.status()))
          && (this.parentTransactionId == null ? that.parentTransactionId() == null : this.parentTransactionId.equals(that.parentTransactionId()))
          && (this.settledDate == null ? that.settledDate() == null : this.settledDate.equals(that.settledDate()))
          && (this.holdRemovedDate == null ? that.holdRemovedDate() == null : this.holdRemovedDate.equals(that.holdRemovedDate()))
          && (this.storeCode == null ? that.storeCode() == null : this.storeCode.equals(that.storeCode()))
          && (this.storeName == null ? that.storeName() == null : this.storeName.equals(that.storeName()))
          && (this.mcc == null ? that.mcc() == null : this.mcc.equals(that.mcc()))
          && (this.isReversal == null ? that.isReversal() == null : this.isReversal.equals(that.isReversal()))
          && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
          && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()))
          && (this.message == null ? that.message() == null : this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (transactionId == null) ? 0 : transactionId.hashCode();
    h$ *= 1000003;
    h$ ^= (transactionDate == null) ? 0 : transactionDate.hashCode();
    h$ *= 1000003;
    h$ ^= (cardId == null) ? 0 : cardId.hashCode();
    h$ *= 1000003;
    h$ ^= (amount == null) ? 0 : amount.hashCode();
    h$ *= 1000003;
    h$ ^= (tipHoldAmount == null) ? 0 : tipHoldAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (spendAnywhereId == null) ? 0 : spendAnywhereId.hashCode();
    h$ *= 1000003;
    h$ ^= (spendAnywhereAmount == null) ? 0 : spendAnywhereAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (storeRuleId == null) ? 0 : storeRuleId.hashCode();
    h$ *= 1000003;
    h$ ^= (storeRuleAmount == null) ? 0 : storeRuleAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (parentsWalletAmount == null) ? 0 : parentsWalletAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (parentsWalletFundingRequestId == null) ? 0 : parentsWalletFundingRequestId.hashCode();
    h$ *= 1000003;
    h$ ^= (rejectCode == null) ? 0 : rejectCode.hashCode();
    h$ *= 1000003;
    h$ ^= (rejectDescription == null) ? 0 : rejectDescription.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    h$ *= 1000003;
    h$ ^= (parentTransactionId == null) ? 0 : parentTransactionId.hashCode();
    h$ *= 1000003;
    h$ ^= (settledDate == null) ? 0 : settledDate.hashCode();
    h$ *= 1000003;
    h$ ^= (holdRemovedDate == null) ? 0 : holdRemovedDate.hashCode();
    h$ *= 1000003;
    h$ ^= (storeCode == null) ? 0 : storeCode.hashCode();
    h$ *= 1000003;
    h$ ^= (storeName == null) ? 0 : storeName.hashCode();
    h$ *= 1000003;
    h$ ^= (mcc == null) ? 0 : mcc.hashCode();
    h$ *= 1000003;
    h$ ^= (isReversal == null) ? 0 : isReversal.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    return h$;
  }

}
