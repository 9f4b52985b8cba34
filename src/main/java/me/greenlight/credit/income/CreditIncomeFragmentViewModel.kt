/*
 * Drives the credit application income screen. Each user action either emits a one-shot side
 * effect (status fly-up, info navigation, loading) or builds a new view state, with the
 * next-button flag recomputed from income and employment status. On view, values from a previous
 * application are copied in only while the state still equals the default. Next disables the
 * button and posts the employment details. Either outcome re-enables the button; success then
 * navigates to one of two screens chosen by a feature toggle, and failure emits a converted error.
 */
package me.greenlight.credit.income

import javax.inject.Inject
import me.greenlight.common.extensions.isNull
import me.greenlight.credit.CreditApplicationRepository
import me.greenlight.credit.CreditFeatureToggle
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.application.CreditApplicationEmploymentDetailsRequest
import me.greenlight.platform.core.data.credit.application.CreditApplicationResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.SegmentKeys

class CreditIncomeFragmentViewModel @Inject constructor(
  private val creditRepository: CreditApplicationRepository,
  private val analytics: Analytics,
  private val creditApiErrorHandler: CreditApiErrorHandler,
  schedulersProvider: SchedulersProvider,
  private val creditFeatureToggle: CreditFeatureToggle
) : MVIViewModel<CreditIncomeUserAction, CreditIncomeViewState, CreditIncomeSideEffect>
(CreditIncomeViewState(), schedulersProvider
) {
  override fun handleUserAction(action: CreditIncomeUserAction, currentState: CreditIncomeViewState) {
    when (action) {
      is CreditIncomeUserAction.ViewScreen ->
        updateStateWithPreviousApplication(action.creditApplication)
      is CreditIncomeUserAction.OnEmploymentStatusClick ->
        emitSideEffect(
          CreditIncomeSideEffect.ShowEmploymentStatusFlyUp(currentState.employmentStatus))
      is CreditIncomeUserAction.OnYearlyIncomeInfoClick ->
        emitSideEffect(
          CreditIncomeSideEffect.NavigateToYearlyIncomeInfo)
      is CreditIncomeUserAction.OnNonTaxableInfoClick ->
        emitSideEffect(
          CreditIncomeSideEffect.NavigateToNonTaxableInfo)
      is CreditIncomeUserAction.OnSetEmploymentStatus ->
        updateStateAndValidateInputs(currentState.copy(
          updateIncomeInput = false, employmentStatus = action.type.ordinal)
        )
      is CreditIncomeUserAction.OnNonTaxChecked ->
        updateState { currentState.copy(isNonTaxable = action.isChecked) }
      is CreditIncomeUserAction.OnSetIncome ->
        if (currentState.income == action.income) return
        else {
          // Unchanged income returns before this, so only a new value clears updateIncomeInput and
          // recomputes the next-button flag.
          updateStateAndValidateInputs(currentState.copy(income = action.income, updateIncomeInput = false))
        }
      is CreditIncomeUserAction.OnNextButtonClick -> {
        // Loading is shown before the request starts; the success path emits HideLoading, while
        // the error path emits only the converted error.
        emitSideEffect(CreditIncomeSideEffect.ShowLoading)
        logCreditIncomeEvent("next")
        sendEmploymentDetails(currentState)
      }
      CreditIncomeUserAction.CreditIncomeBackPressed ->
        logCreditIncomeEvent("back")
      CreditIncomeUserAction.TrackViewScreenEvent -> {
        analytics.logEvent("Credit Application Income Info")
      }
    }
  }

  private fun updateStateWithPreviousApplication(creditApplication: CreditApplicationResponse) {
    // If any of the three saved fields is null, nothing is prefilled and the current state stays
    // untouched.
    if (firstTimeUserCompletesThisForm(creditApplication)) return

    val income = creditApplication.yearlyIncome ?: 0.0
    // A missing or unrecognised status maps to -1, the same value validInput treats as "no status
    // selected".
    val employmentStatusPosition = EmploymentStatusType
      .fromApiValueToPosition(creditApplication.employmentStatus ?: "") ?: -1
    val isNonTaxable = creditApplication.nonTaxableYearlyIncome ?: false

    updateState {
      // Prefill only into a state equal to the default, so values the user already changed are
      // kept. Example: saved income 50000.0 with a known status fills the form with the button
      // enabled, while saved income 0.0 leaves it disabled.
      if (isAnEmptyState(this)) {
        copy(
          income = income, updateIncomeInput = true,
          employmentStatus = employmentStatusPosition, isNonTaxable = isNonTaxable,
          isButtonEnable = validInput(income, employmentStatusPosition)
        )
      } else
        copy(updateIncomeInput = false)
    }
  }

  private fun firstTimeUserCompletesThisForm(creditApplicationResponse: CreditApplicationResponse): Boolean =
    creditApplicationResponse.yearlyIncome.isNull() or
            creditApplicationResponse.nonTaxableYearlyIncome.isNull() or
            creditApplicationResponse.employmentStatus.isNull()

  private fun isAnEmptyState(viewState: CreditIncomeViewState): Boolean =
    viewState == CreditIncomeViewState()

  /**
   * The flag is computed from the passed copy rather than the stored state, so it reflects the
   * values being applied.
   */
  private fun updateStateAndValidateInputs(currentState: CreditIncomeViewState) =
    validInput(
      yearlyIncome = currentState.income,
      employmentStatusIndex = currentState.employmentStatus
    ).let { buttonNextEnabled ->
      updateState { currentState.copy(isButtonEnable = buttonNextEnabled) }
    }

  private fun sendEmploymentDetails(currentState: CreditIncomeViewState) {
    // Disabling first keeps the button off while the request is in flight; both callbacks below
    // turn it back on.
    updateState {
      copy(isButtonEnable = false)
    }
    // A position with no matching type sends an empty employment status string.
    val employmentStatus = EmploymentStatusType.fromPosition(currentState.employmentStatus)?.apiValue
      ?: ""

    val creditApplication = CreditApplicationEmploymentDetailsRequest(
      yearlyIncome = currentState.income,
      employmentStatus = employmentStatus,
      nonTaxableYearlyIncome = currentState.isNonTaxable
    )

    // Callbacks run on the main scheduler, and the subscription is registered with the composite
    // disposable.
    creditRepository.sendEmploymentDetails(creditApplication)
      .observeOn(schedulersProvider.main())
      .subscribe({
        updateState {
          copy(isButtonEnable = true)
        }
        emitSideEffect(CreditIncomeSideEffect.HideLoading)
        // The toggle chooses between the electronic consent screen and the credit review details
        // screen.
        if (creditFeatureToggle.isEnhancedApplicationTermsEnabled())
          emitSideEffect(CreditIncomeSideEffect.NavigateToElectronicConsent)
        else
          emitSideEffect(CreditIncomeSideEffect.NavigateToCreditReviewDetails)
      }, {
        updateState {
          copy(isButtonEnable = true)
        }
        emitError(creditApiErrorHandler.convertToUiError(it, HttpMethod.POST))
      })
      .also { it.addToCompositeDisposable() }

  }

  private fun logCreditIncomeEvent(payloadValue: String) {
    // Tags the event with "next" or "back" under the action key.
    val payload = mapOf(SegmentKeys.ACTION.value to payloadValue)
    analytics.logEvent("Credit Income Info Tapped", payload)
  }

  /**
   * Example: income 1200.0 with status 0 gives true; income 0.0 or status -1 gives false.
   */
  private fun validInput(yearlyIncome: Double, employmentStatusIndex: Int): Boolean =
    yearlyIncome > 0.0 && employmentStatusIndex != -1
}
