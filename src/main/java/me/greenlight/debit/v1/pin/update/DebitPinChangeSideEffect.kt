/*
 * Defines the one-shot effects a debit PIN change screen can be told to perform; because the class
 * is sealed, a when over these effects can cover every case without an else branch.
 */
package me.greenlight.debit.v1.pin.update

import me.greenlight.platform.refresh.ToastMessage

sealed class DebitPinChangeSideEffect {
  data class ShowToastMessage(
    val toastMessage: ToastMessage
  ) : DebitPinChangeSideEffect()

  data class UpdateErrorMessaging(
    val message: String,
    val buttonPrimaryText: String
  ) : DebitPinChangeSideEffect()

  data class LoadSetDebitCardPinWebView(
    val url: String
  ) : DebitPinChangeSideEffect()

  data class NavigateBack(
    val childId: Int
  ) : DebitPinChangeSideEffect()

  data class NavigateToActivateCard(
    val isChildExperience: Boolean
  ) : DebitPinChangeSideEffect()
}
