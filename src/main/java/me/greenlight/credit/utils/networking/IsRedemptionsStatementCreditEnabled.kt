/*
 * Function object exposing the redemptionsStatementCredit feature flag of an account summary, and
 * a null flag stays null.
 */
package me.greenlight.credit.utils.networking

import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse

internal object IsRedemptionsStatementCreditEnabled : (CreditAccountSummaryResponse) -> Boolean? {
    override fun invoke(it: CreditAccountSummaryResponse): Boolean? =
        it.features.redemptionsStatementCredit
}
