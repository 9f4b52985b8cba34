package me.greenlight.api.v1.model;

import android.os.Parcelable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import me.greenlight.api.v1.model.enums.FundingRequestState;
import me.greenlight.api.v1.model.enums.RequestType;
import me.greenlight.api.v1.model.enums.WalletFundingType;

/**
 * AutoValue's value class for FundingRequest: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_FundingRequest extends FundingRequest {

  private final Integer id;
  private final Integer cardId;
  private final Integer fundingRuleId;
  private final Integer childFundingRequestId;
  private final BigDecimal amount;
  private final BigDecimal fee;
  private final Date requestDate;
  private final Date fulfilledDate;
  private final Boolean didChangeFundingAmount;
  private final FundingRequestState state;
  private final WalletFundingType walletFundingType;
  private final RequestType requestType;
  private final Integer requestInitiatorId;
  private final Date createdAt;
  private final Date updatedAt;
  private final Date anticipatedFullfillmentDate;
  private final String message;
  private final String messageDetails;
  private final String messageLine;
  private final String sourceLine;
  private final Boolean isWalletFundingInstantAch;
  private final Integer instantFundingAccountId;
  private final String fundingDestination;
  private final String fundingSource;
  private final Date fundingClearanceDate;
  private final List<SpendingRuleComment> comments;

  $$AutoValue_FundingRequest(
      Integer id,
      Integer cardId,
      Integer fundingRuleId,
      Integer childFundingRequestId,
      BigDecimal amount,
      BigDecimal fee,
      Date requestDate,
      Date fulfilledDate,
      Boolean didChangeFundingAmount,
      FundingRequestState state,
      WalletFundingType walletFundingType,
      RequestType requestType,
      Integer requestInitiatorId,
      Date createdAt,
      Date updatedAt,
      Date anticipatedFullfillmentDate,
      String message,
      String messageDetails,
      String messageLine,
      String sourceLine,
      Boolean isWalletFundingInstantAch,
      Integer instantFundingAccountId,
      String fundingDestination,
      String fundingSource,
      Date fundingClearanceDate,
      List<SpendingRuleComment> comments) {
    this.id = id;
    this.cardId = cardId;
    this.fundingRuleId = fundingRuleId;
    this.childFundingRequestId = childFundingRequestId;
    this.amount = amount;
    this.fee = fee;
    this.requestDate = requestDate;
    this.fulfilledDate = fulfilledDate;
    this.didChangeFundingAmount = didChangeFundingAmount;
    this.state = state;
    this.walletFundingType = walletFundingType;
    this.requestType = requestType;
    this.requestInitiatorId = requestInitiatorId;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.anticipatedFullfillmentDate = anticipatedFullfillmentDate;
    this.message = message;
    this.messageDetails = messageDetails;
    this.messageLine = messageLine;
    this.sourceLine = sourceLine;
    this.isWalletFundingInstantAch = isWalletFundingInstantAch;
    this.instantFundingAccountId = instantFundingAccountId;
    this.fundingDestination = fundingDestination;
    this.fundingSource = fundingSource;
    this.fundingClearanceDate = fundingClearanceDate;
    this.comments = comments;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public Integer cardId() {
    return cardId;
  }

  @Override
  public Integer fundingRuleId() {
    return fundingRuleId;
  }

  @Override
  public Integer childFundingRequestId() {
    return childFundingRequestId;
  }

  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public BigDecimal fee() {
    return fee;
  }

  @Override
  public Date requestDate() {
    return requestDate;
  }

  @Override
  public Date fulfilledDate() {
    return fulfilledDate;
  }

  @Override
  public Boolean didChangeFundingAmount() {
    return didChangeFundingAmount;
  }

  @Override
  public FundingRequestState state() {
    return state;
  }

  @Override
  public WalletFundingType walletFundingType() {
    return walletFundingType;
  }

  @Override
  public RequestType requestType() {
    return requestType;
  }

  @Override
  public Integer requestInitiatorId() {
    return requestInitiatorId;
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
  public Date anticipatedFullfillmentDate() {
    return anticipatedFullfillmentDate;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public String messageDetails() {
    return messageDetails;
  }

  @Override
  public String messageLine() {
    return messageLine;
  }

  @Override
  public String sourceLine() {
    return sourceLine;
  }

  @Override
  public Boolean isWalletFundingInstantAch() {
    return isWalletFundingInstantAch;
  }

  @Override
  public Integer instantFundingAccountId() {
    return instantFundingAccountId;
  }

  @Override
  public String fundingDestination() {
    return fundingDestination;
  }

  @Override
  public String fundingSource() {
    return fundingSource;
  }

  @Override
  public Date fundingClearanceDate() {
    return fundingClearanceDate;
  }

  @Override
  public List<SpendingRuleComment> comments() {
    return comments;
  }

  @Override
  public String toString() {
    return "FundingRequest{"
        + "id=" + id + ", "
        + "cardId=" + cardId + ", "
        + "fundingRuleId=" + fundingRuleId + ", "
        + "childFundingRequestId=" + childFundingRequestId + ", "
        + "amount=" + amount + ", "
        + "fee=" + fee + ", "
        + "requestDate=" + requestDate + ", "
        + "fulfilledDate=" + fulfilledDate + ", "
        + "didChangeFundingAmount=" + didChangeFundingAmount + ", "
        + "state=" + state + ", "
        + "walletFundingType=" + walletFundingType + ", "
        + "requestType=" + requestType + ", "
        + "requestInitiatorId=" + requestInitiatorId + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt + ", "
        + "anticipatedFullfillmentDate=" + anticipatedFullfillmentDate + ", "
        + "message=" + message + ", "
        + "messageDetails=" + messageDetails + ", "
        + "messageLine=" + messageLine + ", "
        + "sourceLine=" + sourceLine + ", "
        + "isWalletFundingInstantAch=" + isWalletFundingInstantAch + ", "
        + "instantFundingAccountId=" + instantFundingAccountId + ", "
        + "fundingDestination=" + fundingDestination + ", "
        + "fundingSource=" + fundingSource + ", "
        + "fundingClearanceDate=" + fundingClearanceDate + ", "
        + "comments=" + comments
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FundingRequest) {
      FundingRequest that = (FundingRequest) o;
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.cardId == null ? that.cardId() == null : this.cardId.equals(that.cardId()))
          && (this.fundingRuleId == null ? that.fundingRuleId() == null : this.fundingRuleId.equals(that.fundingRuleId()))
          && (this.childFundingRequestId == null ? that.childFundingRequestId() == null : this.childFundingRequestId.equals(that.childFundingRequestId()))
          && (this.amount == null ? that.amount() == null : this.amount.equals(that.amount()))
          && (this.fee == null ? that.fee() == null : this.fee.equals(that.fee()))
          && (this.requestDate == null ? that.requestDate() == null : this.requestDate.equals(that.requestDate()))
          && (this.fulfilledDate == null ? that.fulfilledDate() == null : this.fulfilledDate.equals(that.fulfilledDate()))
          && (this.didChangeFundingAmount == null ? that.didChangeFundingAmount() == null : this.didChangeFundingAmount.equals(that.didChangeFundingAmount()))
          && (this.state == null ? that.state() == null : this.state.equals(that.state()))
          && (this.walletFundingType == null ? that.walletFundingType() == null : this.walletFundingType.equals(that.walletFundingType()))
          && (this.requestType == null ? that.requestType() == null : this.requestType.equals(that.requestType()))
          && (this.requestInitiatorId == null ? that.requestInitiatorId() == null : this.requestInitiatorId.equals(that.requestInitiatorId()))
          && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
          && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()))
          && (this.anticipatedFullfillmentDate == null ? that.anticipatedFullfillmentDate() == null : this.anticipatedFullfillmentDate.equals(that.anticipatedFullfillmentDate()))
          && (this.message == null ? that.message() == null : this.message.equals(that.message()))
          && (this.messageDetails == null ? that.messageDetails() == null : this.messageDetails.equals(that.messageDetails()))
          && (this.messageLine == null ? that.messageLine() == null : this.messageLine.equals(that.messageLine()))
          && (this.sourceLine == null ? that.sourceLine() == null : this.sourceLine.equals(that.sourceLine()))
          && (this.isWalletFundingInstantAch == null ? that.isWalletFundingInstantAch() == null : this.isWalletFundingInstantAch.equals(that.isWalletFundingInstantAch()))
          && (this.instantFundingAccountId == null ? that.instantFundingAccountId() == null : this.instantFundingAccountId.equals(that.instantFundingAccountId()))
          && (this.fundingDestination == null ? that.fundingDestination() == null : this.fundingDestination.equals(that.fundingDestination()))
          && (this.fundingSource == null ? that.fundingSource() == null : this.fundingSource.equals(that.fundingSource()))
          && (this.fundingClearanceDate == null ? that.fundingClearanceDate() == null : this.fundingClearanceDate.equals(that.fundingClearanceDate()))
          && (this.comments == null ? that.comments() == null : this.comments.equals(that.comments()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (cardId == null) ? 0 : cardId.hashCode();
    h$ *= 1000003;
    h$ ^= (fundingRuleId == null) ? 0 : fundingRuleId.hashCode();
    h$ *= 1000003;
    h$ ^= (childFundingRequestId == null) ? 0 : childFundingRequestId.hashCode();
    h$ *= 1000003;
    h$ ^= (amount == null) ? 0 : amount.hashCode();
    h$ *= 1000003;
    h$ ^= (fee == null) ? 0 : fee.hashCode();
    h$ *= 1000003;
    h$ ^= (requestDate == null) ? 0 : requestDate.hashCode();
    h$ *= 1000003;
    h$ ^= (fulfilledDate == null) ? 0 : fulfilledDate.hashCode();
    h$ *= 1000003;
    h$ ^= (didChangeFundingAmount == null) ? 0 : didChangeFundingAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : state.hashCode();
    h$ *= 1000003;
    h$ ^= (walletFundingType == null) ? 0 : walletFundingType.hashCode();
    h$ *= 1000003;
    h$ ^= (requestType == null) ? 0 : requestType.hashCode();
    h$ *= 1000003;
    h$ ^= (requestInitiatorId == null) ? 0 : requestInitiatorId.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (anticipatedFullfillmentDate == null) ? 0 : anticipatedFullfillmentDate.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    h$ *= 1000003;
    h$ ^= (messageDetails == null) ? 0 : messageDetails.hashCode();
    h$ *= 1000003;
    h$ ^= (messageLine == null) ? 0 : messageLine.hashCode();
    h$ *= 1000003;
    h$ ^= (sourceLine == null) ? 0 : sourceLine.hashCode();
    h$ *= 1000003;
    h$ ^= (isWalletFundingInstantAch == null) ? 0 : isWalletFundingInstantAch.hashCode();
    h$ *= 1000003;
    h$ ^= (instantFundingAccountId == null) ? 0 : instantFundingAccountId.hashCode();
    h$ *= 1000003;
    h$ ^= (fundingDestination == null) ? 0 : fundingDestination.hashCode();
    h$ *= 1000003;
    h$ ^= (fundingSource == null) ? 0 : fundingSource.hashCode();
    h$ *= 1000003;
    h$ ^= (fundingClearanceDate == null) ? 0 : fundingClearanceDate.hashCode();
    h$ *= 1000003;
    h$ ^= (comments == null) ? 0 : comments.hashCode();
    return h$;
  }

}
