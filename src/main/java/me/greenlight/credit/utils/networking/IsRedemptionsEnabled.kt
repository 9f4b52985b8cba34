/*
 * Usable as a plain function value, it yields the summary's redemptions feature flag, possibly
 * null.
 */
package me.greenlight.credit.utils.networking

import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse

internal object IsRedemptionsEnabled : (CreditAccountSummaryResponse) -> Boolean? {
    override fun invoke(it: CreditAccountSummaryResponse): Boolean? =
        it.features.redemptions
}
