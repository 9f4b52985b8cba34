/*
 * Turns fetched ACH account info into the states for editing it: always an AchAccountUpdated, and
 * a reconnect prompt as well when the account needs a fresh login.
 */
package me.greenlight.settings.parent.funding.sources

import io.reactivex.Flowable
import me.greenlight.platform.core.data.funding.AchAccountInfo

internal object StartEditAchAccountMapper: (AchAccountInfo) -> Flowable<FundingAccountsState> {

    override fun invoke(achAccount: AchAccountInfo): Flowable<FundingAccountsState> {
        return when (achAccount.loginRequired) {
            // Both states are emitted in this order; the mask loses its first two characters, so
            // "xx1234" becomes "1234" in the prompt.
            true -> Flowable.just(
                FundingAccountsState.AchAccountUpdated(
                    account = achAccount
                ),
                FundingAccountsState.ShowReconnectAchAccount(
                    bankName = achAccount.bankName,
                    bankNumberMask = achAccount.accountNumberMask.substring(2)
                )
            )
            else -> Flowable.just(
                FundingAccountsState.AchAccountUpdated(
                    account = achAccount
                )
            )
        }
    }

}
