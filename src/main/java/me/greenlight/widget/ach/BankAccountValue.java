/*
 * Immutable bank account details (routing number, account number, account type and name) built
 * through an abstract Builder. The value is Parcelable, so it can travel in Bundles and Intents.
 */
package me.greenlight.widget.ach;

import android.os.Parcelable;

public abstract class BankAccountValue implements Parcelable {
  public static Builder builder() {
    return new $AutoValue_BankAccountValue.Builder();
  }

  public abstract String routingNumber();

  public abstract String accountNumber();

  public abstract String accountType();

  public abstract String nameOnAccount();

  public abstract static class Builder {
    public abstract Builder routingNumber(String value);

    public abstract Builder accountNumber(String value);

    public abstract Builder accountType(String value);

    public abstract Builder nameOnAccount(String value);

    public abstract BankAccountValue build();
  }
}
