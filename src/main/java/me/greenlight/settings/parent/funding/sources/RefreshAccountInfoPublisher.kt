/*
 * Finds, in newly loaded funding accounts, the ACH account named by the refresh action and emits
 * one state for it.
 */
package me.greenlight.settings.parent.funding.sources

import io.reactivex.Flowable
import me.greenlight.platform.core.data.funding.AchAccountInfo
import me.greenlight.platform.refresh.repository.model.FundingAccounts
import org.reactivestreams.Publisher

internal class RefreshAccountInfoPublisher(private val action: FundingAccountsAction.RefreshAccountInfo) : (FundingAccounts) -> Publisher<out FundingAccountsState> {
    override fun invoke(it: FundingAccounts): Publisher<out FundingAccountsState> {
        // A null account list finds nothing; with no action account the target id is null.
        val achAccount: AchAccountInfo? = it.achAccounts?.find { account -> account.id == action.achAccountInfo?.id }

        // With no match, for example an empty list, a single no-op state is emitted instead of an
        // update.
        return if (achAccount != null) Flowable.just(FundingAccountsState.AchAccountUpdated(achAccount)) else Flowable.just(FundingAccountsState.Noop)
    }
}
