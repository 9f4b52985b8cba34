/*
 * Persists dismissed payments as a single JSON string in Settings, using Gson. storeDismissPayment
 * reads and decodes the whole list, appends the new entry, prunes stale entries in place and
 * encodes the result back, so every write replaces the stored string.
 */
package me.greenlight.p2p.p2p.ui.domain

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.p2p.models.DismissedPayment

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Caches dismissed P2P payments for the child account.
 * When a payment is stored, payments whose expire date lies more than 14 days in the past are purged.
 */
class CachedDismissPaymentsUseCase @Inject constructor(private val settings: Settings, private val gsonBuilder: GsonBuilder) {
    companion object {
        const val MAXIMUM_DAYS_PAYMENT_CACHED: Long = 14
    }

    fun storeDismissPayment(payment: DismissedPayment) {
        var dismissedPayments = getDismissedPayments()

        dismissedPayments.add(payment)

        // Runs after the add, so the new payment is dropped as well if its expireDate already lies
        // past the cutoff.
        deleteExpiredDismissedPayments(dismissedPayments)

        setDismissedPayments(dismissedPayments)
    }

    fun getDismissedPayments(): MutableList<DismissedPayment> {
        // An empty stored string yields a fresh empty list rather than being passed to Gson.
        return if (settings.childDismissedPayments.length > 0)
            gsonBuilder.create().fromJson(
                settings.childDismissedPayments,
                object : TypeToken<MutableList<DismissedPayment>>() {}.type
            )
        else ArrayList<DismissedPayment>()
    }

    private fun setDismissedPayments(dismissedPayment: List<DismissedPayment>) {
        settings.childDismissedPayments = gsonBuilder.create().toJson(dismissedPayment)
    }

    private fun deleteExpiredDismissedPayments(dismissedPayments: MutableList<DismissedPayment>) {
        var indexListExpired = mutableListOf<Int>()
        dismissedPayments.forEachIndexed { index: Int, dismissedPayment: DismissedPayment ->
            val parsedDismissedPayment =
                LocalDateTime.parse(dismissedPayment.expireDate, DateTimeFormatter.ISO_DATE_TIME)

            // The cutoff is now minus 14 days, down to the clock time: with now at noon on day 20,
            // an expireDate of day 6 at 11:00 is removed while day 6 at 13:00 stays.
            if (parsedDismissedPayment.isBefore(LocalDateTime.now().minusDays(MAXIMUM_DAYS_PAYMENT_CACHED))) {
                // Highest index first, so earlier removals don't shift later ones
                indexListExpired.add(0, index)
            }
        }

        indexListExpired.forEach { index: Int ->
            dismissedPayments.removeAt(index)
        }
    }
}
