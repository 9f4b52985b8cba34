/*
 * Routes each user action on the no-funding payment flow to one side effect and never updates
 * state. The view state is a fieldless object, so the screen's output comes only from side
 * effects, and currentState goes unused.
 */
package me.greenlight.credit.makeapaymentnofunding

import javax.inject.Inject

import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

/**
 * Only schedulersProvider is injected; it and the fieldless state object are passed to
 * MVIViewModel.
 */
class CreditMakeAPaymentNoFundingViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
) : MVIViewModel<
    CreditMakeAPaymentNoFundingUserAction,
    CreditMakeAPaymentNoFundingViewState,
    CreditMakeAPaymentNoFundingSideEffect>(
    initialState = CreditMakeAPaymentNoFundingViewState,
    schedulersProvider = schedulersProvider
) {

    override fun handleUserAction(
        action: CreditMakeAPaymentNoFundingUserAction,
        currentState: CreditMakeAPaymentNoFundingViewState
    ) {
        // Each branch emits exactly one side effect and nothing else, so the order of the branches
        // does not change the result.
        when (action) {
            is CreditMakeAPaymentNoFundingUserAction.AddABankAccountTappedNoFunding -> {
                // Opens the add-bank sheet; its instant and manual choices come back as the two
                // BottomSheet actions below.
                emitSideEffect(
                    CreditMakeAPaymentNoFundingSideEffect
                        .OpenAddABankAccountBottomSheetNoFunding
                )
            }
            is CreditMakeAPaymentNoFundingUserAction.PaymentNoFundingSettingsTextTapped -> {
                emitSideEffect(
                    CreditMakeAPaymentNoFundingSideEffect
                        .OpenFundingSources
                )
            }
            is CreditMakeAPaymentNoFundingUserAction.BottomSheetAddABankAccountInstantlyTappedNoFunding -> {
                emitSideEffect(
                    CreditMakeAPaymentNoFundingSideEffect
                        .OpenAddBankInstantly
                )
            }
            is CreditMakeAPaymentNoFundingUserAction.BottomSheetAddABankAccountManuallyTappedNoFunding -> {
                emitSideEffect(
                    CreditMakeAPaymentNoFundingSideEffect
                        .OpenAddBankManually
                )
            }
            // Matched by equality instead of is; for an object the two checks select the same
            // case.
            CreditMakeAPaymentNoFundingUserAction.CloseBottomSheet -> {
                emitSideEffect(
                    CreditMakeAPaymentNoFundingSideEffect
                        .CloseBottomSheet
                )
            }
        }
    }
}
