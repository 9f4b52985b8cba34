package me.greenlight.widget.debitcard;

import android.os.Parcelable;
import me.greenlight.util.HashUtil;

/**
 * AutoValue's value class for DebitCardValue: fields, accessors, equals, hashCode and toString.
 */
abstract class $AutoValue_DebitCardValue extends DebitCardValue {

  private final String cardNumber;
  private final String expirationMonth;
  private final String expirationYearFull;
  private final String nameOnCard;
  private final String cvv;
  private final String hashedCardNumber;

  $AutoValue_DebitCardValue(
      String cardNumber,
      String expirationMonth,
      String expirationYearFull,
      String nameOnCard,
      String cvv,
      String hashedCardNumber) {
    if (cardNumber == null) {
      throw new NullPointerException("Null cardNumber");
    }
    this.cardNumber = cardNumber;
    if (expirationMonth == null) {
      throw new NullPointerException("Null expirationMonth");
    }
    this.expirationMonth = expirationMonth;
    if (expirationYearFull == null) {
      throw new NullPointerException("Null expirationYearFull");
    }
    this.expirationYearFull = expirationYearFull;
    if (nameOnCard == null) {
      throw new NullPointerException("Null nameOnCard");
    }
    this.nameOnCard = nameOnCard;
    if (cvv == null) {
      throw new NullPointerException("Null cvv");
    }
    this.cvv = cvv;
    if (hashedCardNumber == null) {
      throw new NullPointerException("Null hashedCardNumber");
    }
    this.hashedCardNumber = hashedCardNumber;
  }

  @Override
  public String cardNumber() {
    return cardNumber;
  }

  @Override
  public String expirationMonth() {
    return expirationMonth;
  }

  @Override
  public String expirationYearFull() {
    return expirationYearFull;
  }

  @Override
  public String nameOnCard() {
    return nameOnCard;
  }

  @Override
  public String cvv() {
    return cvv;
  }

  @Override
  public String hashedCardNumber() {
    return hashedCardNumber;
  }

  @Override
  public String toString() {
    return "DebitCardValue{"
        + "cardNumber=" + cardNumber + ", "
        + "expirationMonth=" + expirationMonth + ", "
        + "expirationYearFull=" + expirationYearFull + ", "
        + "nameOnCard=" + nameOnCard + ", "
        + "cvv=" + cvv + ", "
        + "hashedCardNumber=" + hashedCardNumber
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DebitCardValue) {
      DebitCardValue that = (DebitCardValue) o;
      return this.cardNumber.equals(that.cardNumber())
          && this.expirationMonth.equals(that.expirationMonth())
          && this.expirationYearFull.equals(that.expirationYearFull())
          && this.nameOnCard.equals(that.nameOnCard())
          && this.cvv.equals(that.cvv())
          && this.hashedCardNumber.equals(that.hashedCardNumber());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= cardNumber.hashCode();
    h$ *= 1000003;
    h$ ^= expirationMonth.hashCode();
    h$ *= 1000003;
    h$ ^= expirationYearFull.hashCode();
    h$ *= 1000003;
    h$ ^= nameOnCard.hashCode();
    h$ *= 1000003;
    h$ ^= cvv.hashCode();
    h$ *= 1000003;
    h$ ^= hashedCardNumber.hashCode();
    return h$;
  }

  static final class Builder extends DebitCardValue.Builder {
    private String cardNumber;
    private String expirationMonth;
    private String expirationYearFull;
    private String nameOnCard;
    private String cvv;
    private String hashedCardNumber;

    Builder() {
    }

    private Builder(DebitCardValue source) {
      this.cardNumber = source.cardNumber();
      this.expirationMonth = source.expirationMonth();
      this.expirationYearFull = source.expirationYearFull();
      this.nameOnCard = source.nameOnCard();
      this.cvv = source.cvv();
      this.hashedCardNumber = source.hashedCardNumber();
    }

    @Override
    public DebitCardValue.Builder cardNumber(String cardNumber) {
      if (cardNumber == null) {
        throw new NullPointerException("Null cardNumber");
      }
      this.cardNumber = cardNumber;
      return this;
    }

    @Override
    public DebitCardValue.Builder expirationMonth(String expirationMonth) {
      if (expirationMonth == null) {
        throw new NullPointerException("Null expirationMonth");
      }
      this.expirationMonth = expirationMonth;
      return this;
    }

    @Override
    public DebitCardValue.Builder expirationYearFull(String expirationYearFull) {
      if (expirationYearFull == null) {
        throw new NullPointerException("Null expirationYearFull");
      }
      this.expirationYearFull = expirationYearFull;
      return this;
    }

    @Override
    public DebitCardValue.Builder nameOnCard(String nameOnCard) {
      if (nameOnCard == null) {
        throw new NullPointerException("Null nameOnCard");
      }
      this.nameOnCard = nameOnCard;
      return this;
    }

    @Override
    public DebitCardValue.Builder cvv(String cvv) {
      if (cvv == null) {
        throw new NullPointerException("Null cvv");
      }
      this.cvv = cvv;
      return this;
    }

    @Override
    public DebitCardValue.Builder hashedCardNumber(String hashedCardNumber) {
      if (hashedCardNumber == null) {
        throw new NullPointerException("Null hashedCardNumber");
      }
      this.hashedCardNumber = hashedCardNumber;
      return this;
    }

    @Override
    public String cardNumber() {
      if (cardNumber == null) {
        throw new IllegalStateException("Property \"cardNumber\" has not been set");
      }
      return cardNumber;
    }

    @Override
    public DebitCardValue autoBuild() {
      String missing = "";
      if (this.cardNumber == null) {
        missing += " cardNumber";
      }
      if (this.expirationMonth == null) {
        missing += " expirationMonth";
      }
      if (this.expirationYearFull == null) {
        missing += " expirationYearFull";
      }
      if (this.nameOnCard == null) {
        missing += " nameOnCard";
      }
      if (this.cvv == null) {
        missing += " cvv";
      }
      if (this.hashedCardNumber == null) {
        missing += " hashedCardNumber";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DebitCardValue(
          this.cardNumber,
          this.expirationMonth,
          this.expirationYearFull,
          this.nameOnCard,
          this.cvv,
          this.hashedCardNumber);
    }
  }

}
