/*
 * Function object returning the account summary's paymentsScheduled feature flag, passing a null
 * flag through unchanged.
 */
package me.greenlight.credit.utils.networking

import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse

internal object IsPaymentsScheduledEnabled : (CreditAccountSummaryResponse) -> Boolean? {
    override fun invoke(it: CreditAccountSummaryResponse): Boolean? =
        it.features.paymentsScheduled
}
