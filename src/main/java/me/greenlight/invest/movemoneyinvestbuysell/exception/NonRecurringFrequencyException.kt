/*
 * An exception whose message comes from a string resource that names the ONCE frequency and lists
 * the names of the frequencies marked recurring. Equality ignores the message and checks only the
 * class, so any two instances are equal and share one hash code.
 */
package me.greenlight.invest.movemoneyinvestbuysell.exception

import me.greenlight.invest.R
import me.greenlight.invest.enums.RecurringFrequency
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class NonRecurringFrequencyException(
    resourceProvider: ResourceProvider,
) : Exception(
        buildNonRecurringFrequencyErrorMessage(resourceProvider),
    ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    private companion object {
        /**
         * Passes two format arguments: the name of ONCE, and the names of the entries whose
         * isRecurring is true, in the enum's declared order. The names go in as a single list
         * argument.
         */
        fun buildNonRecurringFrequencyErrorMessage(resourceProvider: ResourceProvider) =
            resourceProvider.getString(
                R.string.recurring_investment_non_recurring_investment_error_message,
                RecurringFrequency.ONCE.name,
                RecurringFrequency
                    .values()
                    .filter {
                        it.isRecurring
                    }.map {
                        it.name
                    },
            )
    }
}
