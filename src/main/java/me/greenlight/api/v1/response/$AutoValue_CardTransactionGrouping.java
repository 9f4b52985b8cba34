package me.greenlight.api.v1.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.List;
import me.greenlight.api.v1.model.CardTransaction;

/**
 * AutoValue's value class for CardTransactionGrouping: fields, accessors, equals, hashCode and toString.
 */
abstract class $AutoValue_CardTransactionGrouping extends CardTransactionGrouping {

  private final String storeName;
  private final String displayTotal;
  private final BigDecimal total;
  private final List<CardTransaction> transactions;

  $AutoValue_CardTransactionGrouping(
      String storeName,
      String displayTotal,
      BigDecimal total,
      List<CardTransaction> transactions) {
    this.storeName = storeName;
    this.displayTotal = displayTotal;
    this.total = total;
    this.transactions = transactions;
  }

  @Override
  public String storeName() {
    return storeName;
  }

  @Override
  public String displayTotal() {
    return displayTotal;
  }

  @Override
  public BigDecimal total() {
    return total;
  }

  @Override
  public List<CardTransaction> transactions() {
    return transactions;
  }

  @Override
  public String toString() {
    return "CardTransactionGrouping{"
        + "storeName=" + storeName + ", "
        + "displayTotal=" + displayTotal + ", "
        + "total=" + total + ", "
        + "transactions=" + transactions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardTransactionGrouping) {
      CardTransactionGrouping that = (CardTransactionGrouping) o;
      return (this.storeName == null ? that.storeName() == null : this.storeName.equals(that.storeName()))
          && (this.displayTotal == null ? that.displayTotal() == null : this.displayTotal.equals(that.displayTotal()))
          && (this.total == null ? that.total() == null : this.total.equals(that.total()))
          && (this.transactions == null ? that.transactions() == null : this.transactions.equals(that.transactions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (storeName == null) ? 0 : storeName.hashCode();
    h$ *= 1000003;
    h$ ^= (displayTotal == null) ? 0 : displayTotal.hashCode();
    h$ *= 1000003;
    h$ ^= (total == null) ? 0 : total.hashCode();
    h$ *= 1000003;
    h$ ^= (transactions == null) ? 0 : transactions.hashCode();
    return h$;
  }

}
