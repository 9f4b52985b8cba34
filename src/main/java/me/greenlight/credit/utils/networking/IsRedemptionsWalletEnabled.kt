/*
 * Function object returning the account summary's redemptionsWallet feature flag, passing a null
 * value through unchanged.
 */
package me.greenlight.credit.utils.networking

import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse

internal object IsRedemptionsWalletEnabled : (CreditAccountSummaryResponse) -> Boolean? {
    override fun invoke(it: CreditAccountSummaryResponse): Boolean? =
        it.features.redemptionsWallet
}
