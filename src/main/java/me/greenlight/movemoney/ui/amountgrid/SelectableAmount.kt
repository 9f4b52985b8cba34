/*
 * Models the amount-grid choices: five fixed canned values plus a Custom value, each shown as a
 * US-currency label. Matching works on labels, so a Custom value labelled like a canned one is
 * swapped for that canned object. The grid list is the shared canned list with one extra cell at
 * the end.
 */
package me.greenlight.movemoney.ui.amountgrid

import java.math.BigDecimal

import kotlinx.collections.immutable.PersistentList

import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isZero
import me.greenlight.movemoney.v2.analytics.MoneyMoveAnalytics
import me.greenlight.platform.foundation.Analytics

sealed class SelectableAmount {
    abstract val amount: BigDecimal

    object Five : SelectableAmount() {
        override val amount: BigDecimal = BigDecimal(5.0)
    }

    object Ten : SelectableAmount() {
        override val amount: BigDecimal = BigDecimal(10.0)
    }

    object Fifteen : SelectableAmount() {
        override val amount: BigDecimal = BigDecimal(15.0)
    }

    object Twenty : SelectableAmount() {
        override val amount: BigDecimal = BigDecimal(20.0)
    }

    object Fifty : SelectableAmount() {
        override val amount: BigDecimal = BigDecimal(50.0)
    }

    data class Custom(override val amount: BigDecimal) : SelectableAmount()

    fun displayValue(): String =
        when (this) {
            is Custom -> {
                // A zero Custom amount shows as the Other placeholder cell instead of a currency
                // label.
                if (amount.isZero()) {
                    "Other"
                } else {
                    amount.formatToUSCurrency(true)
                }
            }

            else -> amount.formatToUSCurrency(true)
        }

    fun getSelectedCannedAmount(analytics: Analytics? = null): SelectableAmount =
        cannedAmounts.find {
            // Matching compares formatted labels, not amounts. When nothing matches, the receiver
            // is returned unchanged and no event is sent.
            displayValue() == it.displayValue()
        }?.also {
            if (analytics != null) {
                MoneyMoveAnalytics.cannedAmountSelectedEvent(analytics, amount.toString())
            }
        } ?: this

    fun getCannedAmounts(selectedAmount: SelectableAmount?): PersistentList<SelectableAmount> =
        if (selectedAmount != null && selectedAmount is Custom) {
            // The added cell is the receiver, so the chosen custom amount keeps its own label. The
            // shared canned list itself is left unchanged.
            cannedAmounts.add(this)
        } else {
            cannedAmounts.add(Custom(BigDecimal.ZERO))
        }
}
