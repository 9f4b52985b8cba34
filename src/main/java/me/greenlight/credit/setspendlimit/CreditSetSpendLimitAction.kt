/*
 * Actions for the set-spend-limit screen. SetAmount carries a whole-number amount, ViewScreen
 * carries optional authorized-user and spend-limit data, and the remaining data-free objects
 * signal clicks, confirmation and input focus changes.
 */
package me.greenlight.credit.setspendlimit

import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserData
import me.greenlight.credit.ui.familyspending.CreditSpendLimitUserData

sealed class CreditSetSpendLimitAction {
  data class SetAmount(val amount: Int) : CreditSetSpendLimitAction()

  /**
   * Either argument may be null.
   */
  data class ViewScreen(
          val creditEnhancedAddAuthorizedUserData: CreditEnhancedAddAuthorizedUserData?,
          val creditSpendLimitUserData: CreditSpendLimitUserData?
  ) : CreditSetSpendLimitAction()

  object ConfirmSpendLimit : CreditSetSpendLimitAction()

  object ClickOKInConfirmation: CreditSetSpendLimitAction()

  object ClickOnBack: CreditSetSpendLimitAction()

  object ClickTurnOffSpendLimit: CreditSetSpendLimitAction()

  object ClickOnEditText: CreditSetSpendLimitAction()

  object OnInputFocusChangedSpendLimit: CreditSetSpendLimitAction()
}
