/*
 * Picks the refreshed version of one ACH account out of freshly loaded FundingAccounts and emits
 * it as AchAccountUpdated, or Noop when it cannot be found. The action passed to the constructor
 * supplies the id to match.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.Flowable
import io.reactivex.functions.Function

import me.greenlight.data.model.FundingAccounts

import org.reactivestreams.Publisher

class RefreshAccountInfoMapper(
    val action: FundingAccountsAction.RefreshAccountInfo
) : Function<FundingAccounts, Publisher<out FundingAccountsState>> {
    override fun apply(t: FundingAccounts): Publisher<out FundingAccountsState> {
        // Look up the refreshed copy of the account the action refers to
        val achAccountInfo = t.achAccounts?.firstOrNull { it.id() == action.achAccountInfo?.id() }
        // Either branch emits exactly one state. A null achAccounts list, or no account with the
        // action's id, gives Noop. For example, with accounts a and b and an action for b, the b
        // entry is emitted.
        return if (achAccountInfo != null) Flowable.just(
            FundingAccountsState.AchAccountUpdated(
                account = achAccountInfo
            )
        ) else Flowable.just(FundingAccountsState.Noop)
    }
}
