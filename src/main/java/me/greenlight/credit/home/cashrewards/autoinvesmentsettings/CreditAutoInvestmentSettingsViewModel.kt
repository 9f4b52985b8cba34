/*
 * Drives the auto-investment settings screen. handleUserAction maps each user action either to a
 * one-off side effect (navigation, dialog, loading toast, error) or to a repository or router call
 * whose result updates the view state or emits further effects. Loading the rewards status moves
 * the state through Loading to Idle or Error. Turning auto-investment off sets the
 * change-selection button state to disabled for the length of the request. Every subscription is
 * added to the composite disposable inherited from MVIViewModel.
 */
package me.greenlight.credit.home.cashrewards.autoinvesmentsettings

import javax.inject.Inject
import me.greenlight.credit.CreditRewardsRepository
import me.greenlight.credit.invest.CreditInvestmentRouter
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentEvents

class CreditAutoInvestmentSettingsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val creditInvestmentRouter: CreditInvestmentRouter,
    private val creditRewardsRepository: CreditRewardsRepository,
    private val analytics: Analytics,
    private val creditApiErrorHandler: CreditApiErrorHandler,
) : MVIViewModel<
    CreditAutoInvestmentSettingsUserAction,
    CreditAutoInvestmentSettingsViewState,
    CreditAutoInvestmentSettingsSideEffect
    >(
    CreditAutoInvestmentSettingsViewState.InitialState,
    schedulersProvider,
) {

    override fun handleUserAction(
        action: CreditAutoInvestmentSettingsUserAction,
        currentState: CreditAutoInvestmentSettingsViewState,
    ) {
        when (action) {
            CreditAutoInvestmentSettingsUserAction.ViewScreen -> {
                trackViewScreen()
                fetchCreditRewardsStatus()
            }

            CreditAutoInvestmentSettingsUserAction.ClickRetry -> fetchCreditRewardsStatus()
            CreditAutoInvestmentSettingsUserAction.ClickViewInvestment -> {
                // The ticker is known only in the Idle state; from Loading or Error the navigation
                // still happens, with an empty symbol.
                val symbol = (currentState as? CreditAutoInvestmentSettingsViewState.Idle)?.tickerTitle ?: ""
                emitSideEffect(CreditAutoInvestmentSettingsSideEffect.NavigateToViewInvestment(symbol))
            }

            CreditAutoInvestmentSettingsUserAction.ClickChangeInvestmentSelection -> fetchNextInvestStep()
            // This only asks for confirmation, using the same empty-string fallback for the ticker
            // when the state is not Idle; the repository is called only after
            // ClickConfirmTurnOffAutoInvestment.
            CreditAutoInvestmentSettingsUserAction.ClickTurnOffAutoInvestment -> emitSideEffect(
                CreditAutoInvestmentSettingsSideEffect.ShowTurningOffAutoInvestmentDialog(
                    (currentState as? CreditAutoInvestmentSettingsViewState.Idle)?.tickerTitle ?: ""
                )
            )

            is CreditAutoInvestmentSettingsUserAction.ClickSelectInstrument -> emitSideEffect(
                CreditAutoInvestmentSettingsSideEffect.NavigateToConfirmInvestment(
                    action.instrument
                )
            )

            CreditAutoInvestmentSettingsUserAction.ClickConfirmTurnOffAutoInvestment -> disableAutoRedemption()
        }
    }

    private fun trackViewScreen() {
        analytics.logEvent(
            SegmentEvent.CREDIT_INVEST_AUTO_MANAGEMENT_VIEWED.event,
            mapOf("gl_product" to SegmentEvents.Product.PARENT_INVEST)
        )
    }

    // Serves both the first screen view and retry. Setting Loading first means a retry from Error
    // shows the loading state again before the request resolves.
    private fun fetchCreditRewardsStatus() {
        updateState { CreditAutoInvestmentSettingsViewState.Loading }
        creditRewardsRepository
            .creditRewardsStatus()
            .subscribe({ response ->
                val instrument = response.instrument
                // A successful response with no instrument is treated like a failed request. Both
                // end in Error, which ClickRetry can leave.
                if (instrument != null) {
                    updateState {
                        CreditAutoInvestmentSettingsViewState.Idle(
                            instrument.symbol,
                            instrument.name,
                            response.nextInvestmentDate,
                            instrument.icon,
                        )
                    }
                } else {
                    updateState { CreditAutoInvestmentSettingsViewState.Error }
                }
            }, {
                updateState { CreditAutoInvestmentSettingsViewState.Error }
            })
            .addToCompositeDisposable()
    }

    // Emits the loading toast and sets the button state to disabled before the POST. Both the
    // success and failure paths set it back to enabled and hide the toast, so the button ends up
    // enabled either way. Only success pops the screen; failure emits a UI error instead.
    private fun disableAutoRedemption() {
        emitSideEffect(CreditAutoInvestmentSettingsSideEffect.ShowLoadingToast)
        updateState {
            CreditAutoInvestmentSettingsViewState.ChangeSelectionInvestmentButtonViewState(false)
        }
        creditRewardsRepository.disableAutoRedemption()
            .subscribe({
                updateState {
                    CreditAutoInvestmentSettingsViewState.ChangeSelectionInvestmentButtonViewState(
                        true
                    )
                }
                // The toast is hidden before PopBack, so the hide is emitted while this screen is
                // still the target.
                emitSideEffect(CreditAutoInvestmentSettingsSideEffect.HideLoadingToast)
                emitSideEffect(CreditAutoInvestmentSettingsSideEffect.PopBack)
            }, { error ->
                updateState {
                    CreditAutoInvestmentSettingsViewState.ChangeSelectionInvestmentButtonViewState(
                        true
                    )
                }
                emitSideEffect(CreditAutoInvestmentSettingsSideEffect.HideLoadingToast)
                // The error is converted as a POST failure, matching the request that disables
                // auto-redemption.
                emitError(
                    creditApiErrorHandler.convertToUiError(
                        error,
                        HttpMethod.POST,
                    )
                )
            })
            .addToCompositeDisposable()
    }

    // Emits the loading toast and asks the router for the next investment step. On success it
    // hides the toast and passes the returned navigation state to the change-selection navigation.
    // Unlike disableAutoRedemption, the view state is not changed here.
    private fun fetchNextInvestStep() {
        emitSideEffect(CreditAutoInvestmentSettingsSideEffect.ShowLoadingToast)
        creditInvestmentRouter.getNextFragment(false)
            .subscribe(
                { navigationState ->
                    emitSideEffect(CreditAutoInvestmentSettingsSideEffect.HideLoadingToast)
                    emitSideEffect(
                        CreditAutoInvestmentSettingsSideEffect.NavigateToChangeInvestmentSelection(
                            navigationState
                        )
                    )
                },
                { error ->
                    emitSideEffect(CreditAutoInvestmentSettingsSideEffect.HideLoadingToast)
                    // The error is converted as a GET failure, unlike the POST used for disabling
                    // auto-redemption.
                    emitError(
                        creditApiErrorHandler.convertToUiError(
                            error,
                            HttpMethod.GET,
                        )
                    )
                })
            .addToCompositeDisposable()
    }

}
