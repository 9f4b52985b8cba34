/*
 * Function object returning the account summary's rewardsInvest feature flag as a nullable
 * Boolean, with no default.
 */
package me.greenlight.credit.utils.networking

import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse

internal object IsRewardsInvestEnabled : (CreditAccountSummaryResponse) -> Boolean? {
    override fun invoke(it: CreditAccountSummaryResponse): Boolean? =
        it.features.rewardsInvest
}
