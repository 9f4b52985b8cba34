package me.greenlight.widget.ach;

import android.os.Parcelable;

/**
 * AutoValue's value class for BankAccountValue: fields, accessors, equals, hashCode and toString.
 */
abstract class $AutoValue_BankAccountValue extends BankAccountValue {

  private final String routingNumber;
  private final String accountNumber;
  private final String accountType;
  private final String nameOnAccount;

  $AutoValue_BankAccountValue(
      String routingNumber,
      String accountNumber,
      String accountType,
      String nameOnAccount) {
    this.routingNumber = routingNumber;
    this.accountNumber = accountNumber;
    this.accountType = accountType;
    this.nameOnAccount = nameOnAccount;
  }

  @Override
  public String routingNumber() {
    return routingNumber;
  }

  @Override
  public String accountNumber() {
    return accountNumber;
  }

  @Override
  public String accountType() {
    return accountType;
  }

  @Override
  public String nameOnAccount() {
    return nameOnAccount;
  }

  @Override
  public String toString() {
    return "BankAccountValue{"
        + "routingNumber=" + routingNumber + ", "
        + "accountNumber=" + accountNumber + ", "
        + "accountType=" + accountType + ", "
        + "nameOnAccount=" + nameOnAccount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BankAccountValue) {
      BankAccountValue that = (BankAccountValue) o;
      return (this.routingNumber == null ? that.routingNumber() == null : this.routingNumber.equals(that.routingNumber()))
          && (this.accountNumber == null ? that.accountNumber() == null : this.accountNumber.equals(that.accountNumber()))
          && (this.accountType == null ? that.accountType() == null : this.accountType.equals(that.accountType()))
          && (this.nameOnAccount == null ? that.nameOnAccount() == null : this.nameOnAccount.equals(that.nameOnAccount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (routingNumber == null) ? 0 : routingNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (accountNumber == null) ? 0 : accountNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (accountType == null) ? 0 : accountType.hashCode();
    h$ *= 1000003;
    h$ ^= (nameOnAccount == null) ? 0 : nameOnAccount.hashCode();
    return h$;
  }

  static final class Builder extends BankAccountValue.Builder {
    private String routingNumber;
    private String accountNumber;
    private String accountType;
    private String nameOnAccount;

    Builder() {
    }

    private Builder(BankAccountValue source) {
      this.routingNumber = source.routingNumber();
      this.accountNumber = source.accountNumber();
      this.accountType = source.accountType();
      this.nameOnAccount = source.nameOnAccount();
    }

    @Override
    public BankAccountValue.Builder routingNumber(String routingNumber) {
      this.routingNumber = routingNumber;
      return this;
    }

    @Override
    public BankAccountValue.Builder accountNumber(String accountNumber) {
      this.accountNumber = accountNumber;
      return this;
    }

    @Override
    public BankAccountValue.Builder accountType(String accountType) {
      this.accountType = accountType;
      return this;
    }

    @Override
    public BankAccountValue.Builder nameOnAccount(String nameOnAccount) {
      this.nameOnAccount = nameOnAccount;
      return this;
    }

    @Override
    public BankAccountValue build() {
      return new AutoValue_BankAccountValue(
          this.routingNumber,
          this.accountNumber,
          this.accountType,
          this.nameOnAccount);
    }
  }

}
