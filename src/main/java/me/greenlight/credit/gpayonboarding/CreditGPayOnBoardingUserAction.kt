/*
 * Lists the inputs the onboarding screen sends to its view model; ViewScreen carries the device id
 * that the later payment confirmation needs.
 */
package me.greenlight.credit.gpayonboarding

sealed class CreditGPayOnBoardingUserAction {
  object ClickPay: CreditGPayOnBoardingUserAction()
  object ClickClose: CreditGPayOnBoardingUserAction()
  data class CheckActivityResult(val requestCode: Int): CreditGPayOnBoardingUserAction()
  data class ViewScreen(val deviceId: String): CreditGPayOnBoardingUserAction()
  object ClickConfirmPay: CreditGPayOnBoardingUserAction()
}
