/*
 * Function object returning the account summary's redemptionsAch feature flag as a nullable
 * Boolean, without defaulting null.
 */
package me.greenlight.credit.utils.networking

import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse

internal object IsRedemptionsAchEnabled : (CreditAccountSummaryResponse) -> Boolean? {
    override fun invoke(it: CreditAccountSummaryResponse): Boolean? =
        it.features.redemptionsAch
}
