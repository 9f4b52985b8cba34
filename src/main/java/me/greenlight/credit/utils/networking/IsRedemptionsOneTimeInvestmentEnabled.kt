/*
 * Function object exposing the redemptionsOneTimeInvestment feature flag of an account summary,
 * and a null flag is returned as null.
 */
package me.greenlight.credit.utils.networking

import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse

internal object IsRedemptionsOneTimeInvestmentEnabled : (CreditAccountSummaryResponse) -> Boolean? {
    override fun invoke(it: CreditAccountSummaryResponse): Boolean? =
        it.features.redemptionsOneTimeInvestment
}
