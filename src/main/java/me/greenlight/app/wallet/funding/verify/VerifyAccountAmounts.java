/*
 * An immutable pair of verification amounts made through create. sumMatches uses
 * BigDecimal.equals, which also compares scale, so 0.50 and 0.5 do not match.
 */
package me.greenlight.app.wallet.funding.verify;

import com.google.auto.value.AutoValue;

import java.math.BigDecimal;

@AutoValue
public abstract class VerifyAccountAmounts {
    public static VerifyAccountAmounts create(BigDecimal amountOne, BigDecimal amountTwo) {
        return new AutoValue_VerifyAccountAmounts(amountOne, amountTwo);
    }

    public boolean sumMatches(BigDecimal sum) {
        return this.amountOne().add(this.amountTwo()).equals(sum);
    }

    public abstract BigDecimal amountOne();
    public abstract BigDecimal amountTwo();
}
