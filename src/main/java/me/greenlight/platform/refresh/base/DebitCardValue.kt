/*
 * Holds a debit card's number, expiry, cardholder name and CVV as a Parcelable value, built
 * through a fluent Builder. Builder setters store a field and return the builder so calls chain.
 * build takes a salt, strips whitespace from the number, and stores a salted hash of the number
 * with the other fields. The card number must be set before build; the other fields may stay null.
 */
package me.greenlight.platform.refresh.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.refresh.util.HashUtil

@Parcelize
@ExcludeFromGeneratedCoverageReport
data class DebitCardValue(
    val cardNumber: String?,
    val expirationMonth: String?,
    val expirationYearFull: String?,
    val nameOnCard: String?,
    val cvv: String?,
    val hashedCardNumber: String?
) : Parcelable {

    /**
     * Mutable builder whose fields start null; build reads them once to create the immutable
     * value.
     */
    data class Builder(
        private var cardNumber: String? = null,
        private var expirationMonth: String? = null,
        private var expirationYearFull: String? = null,
        private var nameOnCard: String? = null,
        private var cvv: String? = null,
        private var hashedCardNumber: String? = null
    ) {

        fun cardNumber(value: String) = apply { cardNumber = value }

        fun expirationMonth(value: String) = apply { expirationMonth = value }

        fun expirationYearFull(value: String) = apply { expirationYearFull = value }

        fun nameOnCard(value: String) = apply { nameOnCard = value }

        fun cvv(value: String) = apply { cvv = value }

        fun hashedCardNumber(value: String) = apply { hashedCardNumber = value }

        // A two-digit year is expanded to the full year.
        fun expirationYear(expirationYear: String) = apply {
            // For example "27" becomes "2027", while any other length, such as "2027" or "7", is
            // stored unchanged.
            when (expirationYear.length) {
                2 -> expirationYearFull("20$expirationYear")
                4 -> expirationYearFull(expirationYear)
                else -> expirationYearFull(expirationYear)
            }
        }

        fun build(cardSalt: String): DebitCardValue {
            // A null card number makes check throw IllegalStateException before any hashing
            // happens.
            check(cardNumber != null) { "CardNumber must be provided" }
            // Strip whitespace from the card number.
            val unformattedCardNumber = cardNumber!!.replace(Regex("\\s+"), "")
            // Hash of the card number combined with the salt.
            val hashedNumber = HashUtil.sha512Hex(String.format("%s_%s", unformattedCardNumber, cardSalt))
            return DebitCardValue(
                unformattedCardNumber,
                expirationMonth,
                expirationYearFull,
                nameOnCard,
                cvv,
                hashedNumber
            )
        }
    }

    companion object {

        /**
         * JvmStatic lets Java callers write DebitCardValue.builder() without going through
         * Companion.
         */
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
