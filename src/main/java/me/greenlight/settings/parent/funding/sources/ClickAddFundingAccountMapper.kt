/*
 * Builds the add-funding-account prompt from flags captured at construction and from a subtitle
 * resource chosen by FundingAccountsUseCaseImpl, then emits it as a Flowable. The AppSettings
 * argument is never read, so every input comes from the constructor. Because the fields are vals,
 * a new mapper is needed whenever a flag changes.
 */
package me.greenlight.settings.parent.funding.sources

import io.reactivex.Flowable
import me.greenlight.platform.core.data.rewards.RewardsStatusResponse
import me.greenlight.platform.core.data.user.registration.AppSettings
import org.reactivestreams.Publisher

internal class ClickAddFundingAccountMapper(
  private val achAllowed: Boolean,
  private val debitAllowed: Boolean,
  private val pendingAch: Boolean,
  private val useCase: FundingAccountsUseCaseImpl,
  private val hasAchAccount: Boolean,
  private val rewardsStatus: RewardsStatusResponse,
  private val belowAchLimit: Boolean,
  private val belowDebitLimit: Boolean
) : (AppSettings) -> Publisher<out FundingAccountsState> {

  override fun invoke(it: AppSettings): Publisher<out FundingAccountsState> {
    // The subtitle depends only on whether an ACH account exists and on the rewards status.
    val subtitleResource = useCase.getInstantFundingAccountSubtitleResource(hasAchAccount, rewardsStatus)
    val account = FundingAccountsState.OpenPromptAddFundingAccount(
      achAllowed, debitAllowed, pendingAch, subtitleResource
    )
    // When both account limits are reached, emit the max-account error before the prompt.
    return when {
      // For example, belowAchLimit=false with belowDebitLimit=true takes the else branch, so only
      // the prompt is emitted.
      !belowAchLimit && !belowDebitLimit -> Flowable.just(
        FundingAccountsState.MaxAccountError, account
      )
      else -> Flowable.just(account)
    }
  }
}
