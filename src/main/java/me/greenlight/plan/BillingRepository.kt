/*
 * Billing operations keyed by a number of months: querying whether an incentive was accepted and
 * requesting a discount.
 */
package me.greenlight.plan

import io.reactivex.Completable
import io.reactivex.Single

import me.greenlight.platform.core.data.billing.IncentiveAcceptedResponse

interface BillingRepository {
    fun isIncentiveAccepted(months: Int): Single<IncentiveAcceptedResponse>

    fun monthsToDiscount(months: Int): Completable
}
