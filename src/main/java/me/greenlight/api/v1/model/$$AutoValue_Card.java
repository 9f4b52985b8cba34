package me.greenlight.api.v1.model;

import android.os.Parcelable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Locale;
import me.greenlight.api.v1.model.enums.State;

/**
 * AutoValue's value class for Card: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_Card extends Card {

  private final Integer id;
  private final String type;
  private final String cardNumber;
  private final State state;
  private final Boolean isPendingFundsRecovery;
  private final Boolean hasSetDebitPin;
  private final Date shippedDate;
  private final Date activatedDate;
  private final Date stateChangedDate;
  private final Date deactivatedDate;
  private final Integer activatedBy;
  private final BigDecimal balance;
  private final BigDecimal savings;
  private final BigDecimal giving;
  private final BigDecimal earningAmount;
  private final String earningFrequency;
  private final Integer deactivatedBy;
  private final Date createdAt;
  private final Date updatedAt;
  private final CustomCard customCard;

  $$AutoValue_Card(
      Integer id,
      String type,
      String cardNumber,
      State state,
      Boolean isPendingFundsRecovery,
      Boolean hasSetDebitPin,
      Date shippedDate,
      Date activatedDate,
      Date stateChangedDate,
      Date deactivatedDate,
      Integer activatedBy,
      BigDecimal balance,
      BigDecimal savings,
      BigDecimal giving,
      BigDecimal earningAmount,
      String earningFrequency,
      Integer deactivatedBy,
      Date createdAt,
      Date updatedAt,
      CustomCard customCard) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.cardNumber = cardNumber;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    this.isPendingFundsRecovery = isPendingFundsRecovery;
    this.hasSetDebitPin = hasSetDebitPin;
    this.shippedDate = shippedDate;
    this.activatedDate = activatedDate;
    this.stateChangedDate = stateChangedDate;
    this.deactivatedDate = deactivatedDate;
    this.activatedBy = activatedBy;
    this.balance = balance;
    this.savings = savings;
    this.giving = giving;
    this.earningAmount = earningAmount;
    this.earningFrequency = earningFrequency;
    this.deactivatedBy = deactivatedBy;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.customCard = customCard;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String cardNumber() {
    return cardNumber;
  }

  @Override
  public State state() {
    return state;
  }

  @Override
  public Boolean isPendingFundsRecovery() {
    return isPendingFundsRecovery;
  }

  @Override
  public Boolean hasSetDebitPin() {
    return hasSetDebitPin;
  }

  @Override
  public Date shippedDate() {
    return shippedDate;
  }

  @Override
  public Date activatedDate() {
    return activatedDate;
  }

  @Override
  public Date stateChangedDate() {
    return stateChangedDate;
  }

  @Override
  public Date deactivatedDate() {
    return deactivatedDate;
  }

  @Override
  public Integer activatedBy() {
    return activatedBy;
  }

  @Override
  public BigDecimal balance() {
    return balance;
  }

  @Override
  public BigDecimal savings() {
    return savings;
  }

  @Override
  public BigDecimal giving() {
    return giving;
  }

  @Override
  public BigDecimal earningAmount() {
    return earningAmount;
  }

  @Override
  public String earningFrequency() {
    return earningFrequency;
  }

  @Override
  public Integer deactivatedBy() {
    return deactivatedBy;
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
  public CustomCard customCard() {
    return customCard;
  }

  @Override
  public String toString() {
    return "Card{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "cardNumber=" + cardNumber + ", "
        + "state=" + state + ", "
        + "isPendingFundsRecovery=" + isPendingFundsRecovery + ", "
        + "hasSetDebitPin=" + hasSetDebitPin + ", "
        + "shippedDate=" + shippedDate + ", "
        + "activatedDate=" + activatedDate + ", "
        + "stateChangedDate=" + stateChangedDate + ", "
        + "deactivatedDate=" + deactivatedDate + ", "
        + "activatedBy=" + activatedBy + ", "
        + "balance=" + balance + ", "
        + "savings=" + savings + ", "
        + "giving=" + giving + ", "
        + "earningAmount=" + earningAmount + ", "
        + "earningFrequency=" + earningFrequency + ", "
        + "deactivatedBy=" + deactivatedBy + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt + ", "
        + "customCard=" + customCard
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Card) {
      Card that = (Card) o;
      return this.id.equals(that.id())
          && this.type.equals(that.type())
          && (this.cardNumber == null ? that.cardNumber() == null : this.cardNumber.equals(that.cardNumber()))
          && this.state.equals(that.state())
          && (this.isPendingFundsRecovery == null ? that.isPendingFundsRecovery() == null : this.isPendingFundsRecovery.equals(that.isPendingFundsRecovery()))
          && (this.hasSetDebitPin == null ? that.hasSetDebitPin() == null : this.hasSetDebitPin.equals(that.hasSetDebitPin()))
          && (this.shippedDate == null ? that.shippedDate() == null : this.shippedDate.equals(that.shippedDate()))
          && (this.activatedDate == null ? that.activatedDate() == null : this.activatedDate.equals(that.activatedDate()))
          && (this.stateChangedDate == null ? that.stateChangedDate() == null : this.stateChangedDate.equals(that.stateChangedDate()))
          && (this.deactivatedDate == null ? that.deactivatedDate() == null : this.deactivatedDate.equals(that.deactivatedDate()))
          && (this.activatedBy == null ? that.activatedBy() == null : this.activatedBy.equals(that.activatedBy()))
          && (this.balance == null ? that.balance() == null : this.balance.equals(that.balance()))
          && (this.savings == null ? that.savings() == null : this.savings.equals(that.savings()))
          && (this.giving == null ? that.giving() == null : this.giving.equals(that.giving()))
          && (this.earningAmount == null ? that.earningAmount() == null : this.earningAmount.equals(that.earningAmount()))
          && (this.earningFrequency == null ? that.earningFrequency() == null : this.earningFrequency.equals(that.earningFrequency()))
          && (this.deactivatedBy == null ? that.deactivatedBy() == null : this.deactivatedBy.equals(that.deactivatedBy()))
          && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
          && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()))
          && (this.customCard == null ? that.customCard() == null : this.customCard.equals(that.customCard()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (cardNumber == null) ? 0 : cardNumber.hashCode();
    h$ *= 1000003;
    h$ ^= state.hashCode();
    h$ *= 1000003;
    h$ ^= (isPendingFundsRecovery == null) ? 0 : isPendingFundsRecovery.hashCode();
    h$ *= 1000003;
    h$ ^= (hasSetDebitPin == null) ? 0 : hasSetDebitPin.hashCode();
    h$ *= 1000003;
    h$ ^= (shippedDate == null) ? 0 : shippedDate.hashCode();
    h$ *= 1000003;
    h$ ^= (activatedDate == null) ? 0 : activatedDate.hashCode();
    h$ *= 1000003;
    h$ ^= (stateChangedDate == null) ? 0 : stateChangedDate.hashCode();
    h$ *= 1000003;
    h$ ^= (deactivatedDate == null) ? 0 : deactivatedDate.hashCode();
    h$ *= 1000003;
    h$ ^= (activatedBy == null) ? 0 : activatedBy.hashCode();
    h$ *= 1000003;
    h$ ^= (balance == null) ? 0 : balance.hashCode();
    h$ *= 1000003;
    h$ ^= (savings == null) ? 0 : savings.hashCode();
    h$ *= 1000003;
    h$ ^= (giving == null) ? 0 : giving.hashCode();
    h$ *= 1000003;
    h$ ^= (earningAmount == null) ? 0 : earningAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (earningFrequency == null) ? 0 : earningFrequency.hashCode();
    h$ *= 1000003;
    h$ ^= (deactivatedBy == null) ? 0 : deactivatedBy.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (customCard == null) ? 0 : customCard.hashCode();
    return h$;
  }

}
