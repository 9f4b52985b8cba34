/*
 * Lists the inputs a debit PIN change flow receives, from the user and from web view callbacks;
 * only the interface message carries data, its integer status code.
 */
package me.greenlight.debit.v1.pin.update

sealed class DebitPinChangeUserAction {
  object FetchSetDebitCardPinUrl : DebitPinChangeUserAction()

  object ClickGeneralErrorPrimaryButton : DebitPinChangeUserAction()

  object ReceivedWebViewOverrideUrlLoading : DebitPinChangeUserAction()

  data class ReceivedWebViewInterfaceMessage(
    val statusCode: Int
  ) : DebitPinChangeUserAction()

  object ReceivedWebViewError : DebitPinChangeUserAction()

  object ReceivedWebViewPageFinishedLoading : DebitPinChangeUserAction()
}
