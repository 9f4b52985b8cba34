/*
 * Drives the auto pay settings review screen as an MVI view model. Each user action enters through
 * handleUserAction, which either rebuilds the review view state from the given AutoPay and funding
 * source or emits navigation and dialog side effects. Two actions do async work: opening the
 * authorization disclaimer reads copy from the account data cache in a coroutine, and confirming
 * turn-off subscribes to the repository's disableAutoPay stream. Both show a loading toast first
 * and hide it on success or failure, turning errors into UI errors with HttpMethod.POST.
 */
package me.greenlight.credit.autopay.settings

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import me.greenlight.credit.CreditPaymentsRepository
import me.greenlight.credit.autopay.base.CreditAutoPayReviewRowsGenerator
import me.greenlight.credit.dtc.R
import me.greenlight.credit.genericreview.CreditGenericReviewViewState
import me.greenlight.credit.payments.PaymentSubType
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.autopay.AutoPay
import me.greenlight.platform.core.data.credit.payments.FundingSource

/**
 * Starts from an empty CreditGenericReviewViewState, so the screen shows no rows until a
 * ViewScreen action arrives.
 */
class CreditAutoPaySettingsViewModel @Inject constructor(
  private val creditPaymentsRepository: CreditPaymentsRepository,
  private val creditAutoPayReviewRowsGenerator: CreditAutoPayReviewRowsGenerator,
  private val resourceProvider: ResourceProvider,
  val creditApiErrorHandler: CreditApiErrorHandler,
  private val creditAccountDataCache: CreditAccountDataCache,
  schedulersProvider: SchedulersProvider
) : MVIViewModel<CreditAutoPaySettingsAction, CreditGenericReviewViewState, CreditAutoPaySettingsSideEffect>(
  CreditGenericReviewViewState(),
  schedulersProvider
) {

  override fun handleUserAction(
    action: CreditAutoPaySettingsAction,
    currentState: CreditGenericReviewViewState
  ) {
    when (action) {
      is CreditAutoPaySettingsAction.ViewScreen -> {
        updateViewState(
          action.autoPay,
          action.fundingSource,
          action.actionDisclaimerPartOne,
          action.actionDisclaimerPartTwo
        )
      }
      CreditAutoPaySettingsAction.ClickHyperLink -> navigateToAutomaticPaymentAuthorizationDisclaimer()
      CreditAutoPaySettingsAction.ClickEditSettings -> emitSideEffect(CreditAutoPaySettingsSideEffect.NavigateToSetupAutomaticPayment)
      // Tapping turn-off only opens the dialog; the request is sent only after the user confirms
      // with ClickConfirmTurnOffAutoPay.
      CreditAutoPaySettingsAction.ClickTurnOffAutoPay -> emitSideEffect(CreditAutoPaySettingsSideEffect.ShowTurnOffAutoPayDialog)
      CreditAutoPaySettingsAction.ClickConfirmTurnOffAutoPay -> turnOffAutoPaySettings()
    }
  }

  private fun navigateToAutomaticPaymentAuthorizationDisclaimer() {
    emitSideEffect(CreditAutoPaySettingsSideEffect.ShowLoadingToast)
    // If getFccCopy throws, the launch body stops before its own HideLoadingToast, so this handler
    // must hide the toast itself before reporting the error.
    val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
      emitSideEffect(CreditAutoPaySettingsSideEffect.HideLoadingToast)
      emitError(creditApiErrorHandler.convertToUiError(throwable, HttpMethod.POST))
    }
    viewModelScope.launch(coroutineExceptionHandler) {
      val fccCopy = creditAccountDataCache.getFccCopy()
      emitSideEffect(CreditAutoPaySettingsSideEffect.HideLoadingToast)
      emitSideEffect(
        CreditAutoPaySettingsSideEffect.NavigateToAutomaticPaymentAuthorizationDisclaimer(
          fccCopy.paymentAuthAutopay
        )
      )
    }
  }

  private fun updateViewState(
    autoPay: AutoPay,
    fundingSource: FundingSource?,
    actionDisclaimerPartOne: String,
    actionDisclaimerPartTwo: String
  ) {
    // getPaymentSubtype can give null here, which falls back to PaymentSubType.NONE when the rows
    // are built.
    val paymentType = PaymentSubType.getPaymentSubtype(autoPay.paymentType)
    updateState {
      // Builds a new state instead of copying the current one, so any field not set here, such as
      // the button enablement flags, takes its constructor default. A missing amount becomes 0.0,
      // and a null funding source gives an empty name and last four.
      CreditGenericReviewViewState(
        toolbarTitle = resourceProvider.getString(R.string.credit_auto_pay_settings_toolbar),
        title = resourceProvider.getString(R.string.credit_auto_pay_settings_title),
        subtitle = resourceProvider.getString(R.string.credit_auto_pay_settings_body),
        primaryButtonText = resourceProvider.getString(R.string.credit_auto_pay_settings_pay_card_edit),
        actionDisclaimerPartOne = actionDisclaimerPartOne,
        actionDisclaimerPartTwo = actionDisclaimerPartTwo,
        secondaryButtonText = resourceProvider.getString(R.string.credit_auto_pay_settings_pay_card_turn_off),
        secondaryButtonTextColor = R.color.red_100,
        secondaryButtonBackground = R.drawable.rounded16_rectangle_border_black_10,
        rows = creditAutoPayReviewRowsGenerator.createAutoPayRows(
          paymentType ?: PaymentSubType.NONE,
          autoPay.amount?.toDouble() ?: 0.0,
          fundingSource?.name ?: "",
          fundingSource?.lastFour ?: ""
        )
      )
    }
  }

  private fun turnOffAutoPaySettings() {
    // Both buttons are disabled while the request is in flight, so edit or turn-off can't be
    // tapped again until a result arrives.
    changeButtonsEnablement(enabled = false)
    emitSideEffect(CreditAutoPaySettingsSideEffect.ShowLoadingToast)
    creditPaymentsRepository.disableAutoPay()
        .subscribe(
          {
            // On success, ClearBackStack is emitted before NavigateToCreditHomeScreen, so the back
            // stack is cleared ahead of the move to the home screen.
            changeButtonsEnablement(enabled = true)
            emitSideEffect(CreditAutoPaySettingsSideEffect.HideLoadingToast)
            emitSideEffect(CreditAutoPaySettingsSideEffect.ShowSuccessAutoPayDisableFlyUp)
            emitSideEffect(CreditAutoPaySettingsSideEffect.ClearBackStack)
            emitSideEffect(CreditAutoPaySettingsSideEffect.NavigateToCreditHomeScreen)
          },
          {
            // On failure, the buttons are turned back on and the user stays on this screen, so
            // they can try again.
            changeButtonsEnablement(true)
            emitSideEffect(CreditAutoPaySettingsSideEffect.HideLoadingToast)
            emitError(creditApiErrorHandler.convertToUiError(it, HttpMethod.POST))
          }
        ).addToCompositeDisposable()
  }

  /**
   * Copies the current state, so only the two flags change, and both buttons always get the same
   * value.
   */
  private fun changeButtonsEnablement(enabled: Boolean) {
    updateState {
      copy(
        primaryButtonEnabled = enabled,
        secondaryButtonEnabled = enabled,
      )
    }
  }
}
