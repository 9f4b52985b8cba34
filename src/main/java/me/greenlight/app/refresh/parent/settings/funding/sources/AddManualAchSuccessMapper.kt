/*
 * Maps a created bank account to a Flowable of states, which suits flatMap, and emits either
 * Success alone or Success followed by NavigateBack.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.Flowable
import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.BankAccountCreateResponse
import org.reactivestreams.Publisher

object AddManualAchSuccessMapper : Function<BankAccountCreateResponse, Publisher<out FundingAccountsState>> {
	override fun apply(it: BankAccountCreateResponse): Publisher<out FundingAccountsState> {
		// Only an explicit true emits Success alone; a false or null needsVerify also emits
		// NavigateBack after Success.
		return if (it.needsVerify == true) {
			Flowable.just(
				FundingAccountsState.AddAchAccount.Success(it)
			)
		} else {
			Flowable.just(
				FundingAccountsState.AddAchAccount.Success(it),
				FundingAccountsState.NavigateBack
			)
		}
	}
}
