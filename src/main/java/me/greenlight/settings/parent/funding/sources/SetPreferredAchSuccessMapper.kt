/*
 * Maps a successful ACH preferred update to SetAsPreferred.Success, then NavigateBack, emitted in
 * that order; the returned account itself is not read.
 */
package me.greenlight.settings.parent.funding.sources

import io.reactivex.Flowable
import me.greenlight.platform.core.data.funding.AchFundingAccount

internal object SetPreferredAchSuccessMapper : (AchFundingAccount) -> Flowable<FundingAccountsState> {
    override fun invoke(it: AchFundingAccount) = Flowable.just(
        FundingAccountsState.SetAsPreferred.Success,
        FundingAccountsState.NavigateBack
    )
}
