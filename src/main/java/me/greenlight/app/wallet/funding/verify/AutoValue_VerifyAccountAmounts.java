/*
 * Holds the two amounts behind VerifyAccountAmounts. The constructor rejects null for either
 * amount with a NullPointerException. equals, hashCode and toString are built from both fields, so
 * two instances with equal amounts compare equal.
 */
package me.greenlight.app.wallet.funding.verify;

import java.math.BigDecimal;

final class AutoValue_VerifyAccountAmounts extends VerifyAccountAmounts {

  private final BigDecimal amountOne;
  private final BigDecimal amountTwo;

  AutoValue_VerifyAccountAmounts(
      BigDecimal amountOne,
      BigDecimal amountTwo) {
    if (amountOne == null) {
      throw new NullPointerException("Null amountOne");
    }
    this.amountOne = amountOne;
    if (amountTwo == null) {
      throw new NullPointerException("Null amountTwo");
    }
    this.amountTwo = amountTwo;
  }

  @Override
  public BigDecimal amountOne() {
    return amountOne;
  }

  @Override
  public BigDecimal amountTwo() {
    return amountTwo;
  }

  @Override
  public String toString() {
    return "VerifyAccountAmounts{"
        + "amountOne=" + amountOne + ", "
        + "amountTwo=" + amountTwo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any VerifyAccountAmounts and compares through its accessors, not only instances of
    // this class.
    if (o instanceof VerifyAccountAmounts) {
      VerifyAccountAmounts that = (VerifyAccountAmounts) o;
      return (this.amountOne.equals(that.amountOne()))
           && (this.amountTwo.equals(that.amountTwo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, so
    // swapping the two amounts usually changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= amountOne.hashCode();
    h$ *= 1000003;
    h$ ^= amountTwo.hashCode();
    return h$;
  }

}
