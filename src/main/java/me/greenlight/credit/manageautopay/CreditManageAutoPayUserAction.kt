/*
 * ClickTurnOffAutopay only asks for confirmation; ClickConfirmTurnOffAutoPay starts the disable
 * request.
 */
package me.greenlight.credit.manageautopay

sealed class CreditManageAutoPayUserAction {
  object ClickEditAutopay : CreditManageAutoPayUserAction()

  object ClickTurnOffAutopay : CreditManageAutoPayUserAction()

  object ClickConfirmTurnOffAutoPay : CreditManageAutoPayUserAction()
}
