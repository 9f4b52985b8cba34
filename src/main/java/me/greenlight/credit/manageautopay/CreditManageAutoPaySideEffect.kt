/*
 * Events CreditManageAutoPayViewModel emits: navigation, a confirmation dialog, loading on and off
 * around the disable request, and a success fly-up.
 */
package me.greenlight.credit.manageautopay

sealed class CreditManageAutoPaySideEffect {
  object NavigateToAutopaySetUp : CreditManageAutoPaySideEffect()

  object NavigateBackToCreditHome : CreditManageAutoPaySideEffect()

  object ShowConfirmationDialog : CreditManageAutoPaySideEffect()

  object ShowLoading : CreditManageAutoPaySideEffect()

  object HideLoading : CreditManageAutoPaySideEffect()

  object ShowTurnOffAutopaySuccessFlyUp : CreditManageAutoPaySideEffect()
}
