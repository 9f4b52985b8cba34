/*
 * Keeps the list of dismissed payments in app settings as one JSON string. Each store reads the
 * whole list, appends the new entry, removes entries whose expire date is more than 14 days in the
 * past, and writes the list back. Expired entries are therefore pruned when a payment is stored,
 * not when the list is read.
 */
package me.greenlight.p2p

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import me.greenlight.platform.arch.settings.Settings
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

class CachedDismissPayments @Inject constructor(private val settings: Settings, private val gsonBuilder: GsonBuilder) {
    /** Stores a [DismissedPayment] and drops the cached ones that expired more than
     *  [MAXIMUM_DAYS_PAYMENT_CACHED] days ago. The expire dates are expected to be set. */
    fun storeDismissPayment(payment: DismissedPayment) {
        val dismissedPayments = getDismissedPayments()
        dismissedPayments.add(payment)
        deleteExpiredDismissedPayments(dismissedPayments)
        setDismissedPayments(dismissedPayments)
    }

    fun getDismissedPayments(): MutableList<DismissedPayment> {
        return if (settings.childDismissedPayments.isNotEmpty()) {
            // Gson is given the list type through a TypeToken because generic type arguments are
            // erased at runtime.
            gsonBuilder.create().fromJson<MutableList<DismissedPayment>>(
                settings.childDismissedPayments,
                object : TypeToken<List<DismissedPayment>>() {}.type
            )
        } else {
            mutableListOf()
        }
    }

    private fun setDismissedPayments(dismissedPayment: MutableList<DismissedPayment>) {
        settings.childDismissedPayments = gsonBuilder.create().toJson(dismissedPayment)
    }

    private fun deleteExpiredDismissedPayments(dismissedPayments: MutableList<DismissedPayment>) {
        val idsToRemove = mutableListOf<Int>()
        dismissedPayments.forEachIndexed { index, dismissedPayment ->
            if (LocalDateTime.parse(dismissedPayment.expireDate, DateTimeFormatter.ISO_DATE_TIME).isBefore(LocalDateTime.now().minusDays(MAXIMUM_DAYS_PAYMENT_CACHED))) {
                // Each index is inserted at the front, so the list ends in descending order.
                // Removing from the highest index first keeps the lower indices valid; for
                // example, matches at 1 and 3 give [3, 1].
                idsToRemove.add(0, index)
            }
        }
        idsToRemove.forEach {
            dismissedPayments.removeAt(it)
        }
    }

    companion object {
        const val MAXIMUM_DAYS_PAYMENT_CACHED = 14L
    }
}
