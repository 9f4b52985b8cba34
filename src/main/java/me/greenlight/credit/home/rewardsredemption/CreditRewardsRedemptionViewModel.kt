/*
 * Drives the rewards redemption screen. User actions arrive in handleUserAction, which either
 * emits a navigation side effect at once or starts an Rx call. On ViewScreen the state becomes
 * Loading, then five cached flags and the rewards summary are combined into one
 * RewardsRedemptionData and turned into a RewardsRedemption state; on failure the screen shows an
 * error toast and pops back. Invest clicks ask the investment router for the next fragment between
 * a show-loading and a hide-loading toast, and each subscription is handed to
 * addToCompositeDisposable.
 */
package me.greenlight.credit.home.rewardsredemption

import androidx.annotation.VisibleForTesting
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.credit.CreditFeatureToggle
import me.greenlight.credit.CreditRewardsRepository
import me.greenlight.credit.dtc.R
import me.greenlight.credit.home.rewardsredemption.entities.CreditRewardsRedemptionType
import me.greenlight.credit.invest.CreditInvestmentRouter
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.CreditDataCache
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.rewards.CreditRewardsStatus

class CreditRewardsRedemptionViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val creditInvestmentRouter: CreditInvestmentRouter,
    val creditFeatureToggle: CreditFeatureToggle,
    private val creditApiErrorHandler: CreditApiErrorHandler,
    private val creditDataCache: CreditDataCache,
    private val resourceProvider: ResourceProvider,
    private val rewardsRepository: CreditRewardsRepository
) : MVIViewModel<CreditRewardsRedemptionUserAction, CreditRewardsRedemptionViewState, CreditRewardsRedemptionSideEffect>(
    CreditRewardsRedemptionViewState.Initial,
    schedulersProvider
) {
    override fun handleUserAction(
        action: CreditRewardsRedemptionUserAction,
        currentState: CreditRewardsRedemptionViewState
    ) {
        when (action) {
            is CreditRewardsRedemptionUserAction.ClickAutoInvest -> {
                // Auto-invest and one-time investment share one path and differ only in the
                // Boolean passed to the router: false here, true below.
                fetchNextInvestStep(false)
            }
            is CreditRewardsRedemptionUserAction.ClickOneTimeInvestment -> {
                fetchNextInvestStep(true)
            }
            is CreditRewardsRedemptionUserAction.ClickPayDownMyStatement -> {
                emitSideEffect(CreditRewardsRedemptionSideEffect.NavigatePayDownMyStatement)
            }
            is CreditRewardsRedemptionUserAction.ClickTopUpParentWallet -> {
                emitSideEffect(CreditRewardsRedemptionSideEffect.NavigateToTopUpParentWallet)
            }
            is CreditRewardsRedemptionUserAction.ViewScreen -> {
                loadInitialViewState(action.rewardType)
            }
            is CreditRewardsRedemptionUserAction.ClickSelectInstrument -> {
                // The confirmation target comes from the router's oneTimeInvest value at click
                // time, not from anything carried by the action.
                if(creditInvestmentRouter.oneTimeInvest) {
                    emitSideEffect(CreditRewardsRedemptionSideEffect.NavigateToConfirmOneTimeInvestment(action.instrument))
                } else emitSideEffect(CreditRewardsRedemptionSideEffect.NavigateToConfirmAutoInvestment(action.instrument))
            }
        }
    }

    private fun loadInitialViewState(rewardType: CreditRewardsRedemptionType) {
        // Loading is set before any source is subscribed, so the screen shows it until the zip
        // below succeeds or fails.
        updateState { CreditRewardsRedemptionViewState.Loading }

        val redemptionsWalletEnabled = creditDataCache.isRedemptionsWalletEnabled()
        val investEnabled = creditDataCache.isRewardsInvestEnabled()
        val redemptionsCreditEnabled = creditDataCache.isRedemptionsStatementCreditEnabled()
        val autoInvest = creditDataCache.isAutoInvestEnabled()
        val oneTimeInvestmentEnabled = creditDataCache.isRedemptionsOneTimeInvestmentEnabled()
        val rewardsSummary = rewardsRepository.getSummary()

        // Single.zip emits once, only after all six sources succeed; if any one of them errors,
        // only the error callback of the subscription runs.
        val zipped = Single.zip(
            redemptionsWalletEnabled,
            investEnabled,
            redemptionsCreditEnabled,
            autoInvest,
            oneTimeInvestmentEnabled,
            rewardsSummary
        )
        { redemptionsWalletEnabled,
          rewardsInvestEnabled,
          redemptionsStatementsCredit,
          autoInvest,
          oneTimeInvestment,
          rewardsSummary ->
            RewardsRedemptionData(
                redemptionsWalletEnabled,
                rewardsInvestEnabled,
                redemptionsStatementsCredit,
                autoInvest,
                oneTimeInvestment,
                rewardsSummary.minimumRedemptionAmount,
                rewardsSummary.status
            )
        }

        // Invest is offered only when both the feature toggle and the cached rewardsInvestEnabled
        // flag are true; the other flags pass through unchanged.
        val disposable: Disposable = zipped.subscribe(
            { data ->
                updateState { CreditRewardsRedemptionViewState.RewardsRedemption(
                    rewardType,
                    data.redemptionsWalletEnabled,
                    creditFeatureToggle.isInvestEnabled() && data.rewardsInvestEnabled,
                    data.redemptionsStatementsCreditEnabled,
                    data.autoInvest,
                    data.redemptionsOneTimeInvestmentEnabled,
                    getSubtitle(data.minimumRedemptionAmount, data.rewardsStatus)
                )}
            },
            { _ ->
                emitSideEffect(CreditRewardsRedemptionSideEffect.ShowErrorToast("Something went wrong..."))
                // After the toast the screen leaves the back stack, since it has no data to
                // render.
                emitSideEffect(CreditRewardsRedemptionSideEffect.PopBackStack)
            }
        )
        disposable.addToCompositeDisposable()
    }

    @VisibleForTesting
    fun getSubtitle(minimumRedemptionAmount: Double, rewardsStatus: CreditRewardsStatus): String? {
        // The amount goes through toString before BigDecimal, so 25.0 becomes BigDecimal("25.0")
        // rather than the exact binary expansion that BigDecimal(Double) would produce. The string
        // is built even when it is then discarded.
        val subtitle = resourceProvider.getString(
            R.string.credit_rewards_redemption_subtitle,
            BigDecimal(minimumRedemptionAmount.toString()).formatToUSCurrency()
        )
        // Only MINIMUM_NOT_MET yields the subtitle; every other status returns null, so callers
        // must treat null as no subtitle.
        val subtitleEnabled = rewardsStatus == CreditRewardsStatus.MINIMUM_NOT_MET
        return if (subtitleEnabled) subtitle else null
    }

    private fun fetchNextInvestStep(oneTimeInvestment: Boolean) {
        // The loading toast is shown before the request, and both callbacks below hide it, so it
        // never stays up after the call ends.
        emitSideEffect(CreditRewardsRedemptionSideEffect.ShowLoadingToast)
        val disposable = creditInvestmentRouter.getNextFragment(oneTimeInvestment)
            .subscribe({
                emitSideEffect(CreditRewardsRedemptionSideEffect.HideLoadingToast)
                // Whatever the router emits is passed on as the navigation target, for both the
                // auto-invest and the one-time request.
                emitSideEffect(CreditRewardsRedemptionSideEffect.NavigateToAutoInvest(it))
            }, { error ->
                emitSideEffect(CreditRewardsRedemptionSideEffect.HideLoadingToast)
                // The failure is mapped to a UI error as a GET request and reported through
                // emitError instead of a toast.
                emitError(creditApiErrorHandler.convertToUiError(error, HttpMethod.GET))
            })
        disposable.addToCompositeDisposable()
    }
}
