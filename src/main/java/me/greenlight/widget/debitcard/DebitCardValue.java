package me.greenlight.widget.debitcard;

import android.os.Parcelable;

import me.greenlight.util.HashUtil;

public abstract class DebitCardValue implements Parcelable
{

    /**
     * The Debit Card Number
     * @return the card number
     */
    public abstract String cardNumber();
    /**
     * The Two Digit Expiration Month, ie 01, 02, 12
     * @return the expiration month
     */
    public abstract String expirationMonth();
    /**
     * The Full Expiration Year, ie 2017, 2018
     * @return the expiration year
     */
    public abstract String expirationYearFull();

    /**
     * The Name on the Debit Card
     * @return the name on the debit card
     */
    public abstract String nameOnCard();
    /**
     * The three digit cvv code on the back of the card
     * @return the three digit cvv
     */
    public abstract String cvv();

    // Salted SHA-512 hash of the card number
    public abstract String hashedCardNumber();

    public static Builder builder() {
        return new $AutoValue_DebitCardValue.Builder();
    }

    public static abstract class Builder {
        public abstract Builder cardNumber(String cardNumber);

        public abstract Builder expirationMonth(String expirationMonth);

        protected abstract Builder expirationYearFull(String expirationYearFull);

        /**
         * A two-character year gets "20" prefixed, so "19" becomes "2019". Any other length,
         * including null, is stored unchanged.
         */
        public Builder expirationYear(String expirationYear) {
            if (expirationYear != null && expirationYear.length() == 2) {
                this.expirationYearFull("20" + expirationYear);
            } else if (expirationYear != null && expirationYear.length() == 4) {
                this.expirationYearFull(expirationYear);
            } else {
                this.expirationYearFull(expirationYear);
            }

            return this;
        }

        public abstract Builder nameOnCard(String nameOnCard);

        public abstract Builder cvv(String cvv);

        private static final String gip = "CARD_HASH_SALT_PLACEHOLDER";

        protected abstract Builder hashedCardNumber(String hashedCardNumber);

        protected abstract DebitCardValue autoBuild();

        protected abstract String cardNumber();

        public DebitCardValue build() {

            // Requires cardNumber to be set to a non-null value before build(). Whitespace is
            // stripped first so "4111 1111" and "41111111" give the same hash.
            this.cardNumber(this.cardNumber().replaceAll("\\s+", ""));

            // Store a hashed combination of the card number with the salt
            this.hashedCardNumber(HashUtil.sha512Hex(String.format("%s_%s", this.cardNumber(), gip)));

            // Runs after both setters, so the built value holds the stripped number and its
            // matching hash.
            return this.autoBuild();
        }
    }
}
