/*
 * Builds an exception whose message comes from a string resource filled with the name of the ONCE
 * frequency and the names of the recurring frequencies. Equality ignores the message, and the hash
 * code follows the same rule.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell.exception

import me.greenlight.R
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.refresh.invest.RecurringFrequency

@ExcludeFromGeneratedCoverageReport
class NonRecurringFrequencyException(resourceProvider: ResourceProvider) :
    Exception(buildNonRecurringFrequencyErrorMessage(resourceProvider)) {

    // Any two instances of this exception are considered equal
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of a subclass is never equal to this
        // class.
        return javaClass == other?.javaClass
    }

    /**
     * The hash depends only on the class, so instances that are equal always share a hash code.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    private companion object {
        private fun buildNonRecurringFrequencyErrorMessage(resourceProvider: ResourceProvider): String {
            val once = RecurringFrequency.ONCE.name
            // Uses enum constant names rather than display labels, kept in declaration order. The
            // whole list is passed as a single format argument.
            val recurringOptions = RecurringFrequency.values()
                .filter { it.isRecurring() }
                .map { it.name }

            return resourceProvider.getString(
                R.string.recurring_investment_non_recurring_investment_error_message,
                once,
                recurringOptions
            )
        }
    }
}
