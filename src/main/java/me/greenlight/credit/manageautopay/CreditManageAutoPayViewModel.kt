/*
 * Handles the manage-autopay screen. Edit navigates to setup, turning off first shows a
 * confirmation dialog, and confirming disables autopay through CreditPaymentsRepository. While
 * that request runs, the turn-off button is disabled and loading is shown. Both outcomes re-enable
 * the button and hide loading, then emit either the success effects or an error converted by
 * CreditApiErrorHandler.
 */
package me.greenlight.credit.manageautopay

import javax.inject.Inject

import me.greenlight.credit.CreditPaymentsRepository
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

class CreditManageAutoPayViewModel
@Inject
constructor(
    schedulersProvider: SchedulersProvider,
    private val creditPaymentsRepository: CreditPaymentsRepository,
    private val creditApiErrorHandler: CreditApiErrorHandler,
) :
    MVIViewModel<
        CreditManageAutoPayUserAction,
        CreditManageAutoPayViewState,
        CreditManageAutoPaySideEffect>(
        initialState = CreditManageAutoPayViewState(),
        schedulersProvider = schedulersProvider) {

  override fun handleUserAction(
      action: CreditManageAutoPayUserAction,
      currentState: CreditManageAutoPayViewState
  ) {
    when (action) {
      CreditManageAutoPayUserAction.ClickEditAutopay -> {
        emitSideEffect(CreditManageAutoPaySideEffect.NavigateToAutopaySetUp)
      }
      CreditManageAutoPayUserAction.ClickTurnOffAutopay -> {
        emitSideEffect(CreditManageAutoPaySideEffect.ShowConfirmationDialog)
      }
      CreditManageAutoPayUserAction.ClickConfirmTurnOffAutoPay -> {
        turnOffAutoPay()
      }
    }
  }

  private fun turnOffAutoPay() {
    // The flag is cleared before the request starts and set again in both callbacks below, so it
    // is false only while the request is pending.
    updateState { copy(isTurnOffButtonEnabled = false) }
    emitSideEffect(CreditManageAutoPaySideEffect.ShowLoading)

    creditPaymentsRepository
        .disableAutoPay()
        .subscribe(
            {
              // On success the order is: re-enable, hide loading, show the fly-up, then navigate
              // back to credit home.
              updateState { copy(isTurnOffButtonEnabled = true) }
              emitSideEffect(CreditManageAutoPaySideEffect.HideLoading)
              emitSideEffect(CreditManageAutoPaySideEffect.ShowTurnOffAutopaySuccessFlyUp)
              emitSideEffect(CreditManageAutoPaySideEffect.NavigateBackToCreditHome)
            },
            {
              updateState { copy(isTurnOffButtonEnabled = true) }
              emitSideEffect(CreditManageAutoPaySideEffect.HideLoading)
              // The failure is converted as a POST error before it goes to emitError.
              emitError(creditApiErrorHandler.convertToUiError(it, HttpMethod.POST))
            })
        .addToCompositeDisposable()
  }
}
