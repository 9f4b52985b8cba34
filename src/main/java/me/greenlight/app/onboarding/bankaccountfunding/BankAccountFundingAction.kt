/*
 * Sealed set of actions for the bank-account funding flow, extending BaseAction so a `when` over
 * them can be exhaustive.
 */
package me.greenlight.app.onboarding.bankaccountfunding

import me.greenlight.arch.base.BaseAction
import me.greenlight.widget.ach.BankAccountValue

sealed class BankAccountFundingAction : BaseAction() {
  data class BankName(val routingNumber: String): BankAccountFundingAction()

  data class ClickAddAchAccount(val bankAccount: BankAccountValue): BankAccountFundingAction()

  /**
   * Actions without data are singleton objects, so each is compared by identity and never
   * allocated per dispatch.
   */
  object UpdateUser: BankAccountFundingAction()

  object FailedValidation: BankAccountFundingAction()

  object SetProgress: BankAccountFundingAction()

  object Navigated: BankAccountFundingAction()

  object Noop: BankAccountFundingAction()

}
