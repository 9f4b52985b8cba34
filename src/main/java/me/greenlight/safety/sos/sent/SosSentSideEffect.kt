/*
 * Lists the one-shot effects the SOS-sent screen reacts to; three carry data: the image URL and
 * user name, the dispatch number to call, and a toast message.
 */
package me.greenlight.safety.sos.sent

sealed class SosSentSideEffect {
    data class LoadUserImage(val imageUrl: String, val userName: String) : SosSentSideEffect()
    object ShowCancelDialog : SosSentSideEffect()
    object ShowCancelAlertFlyUp : SosSentSideEffect()
    object ShowAlertCancelled : SosSentSideEffect()
    data class CallDispatchNumber(val dispatchNumber: String) : SosSentSideEffect()
    object ShowAccidentConfirmation : SosSentSideEffect()
    object NavigateBack : SosSentSideEffect()
    data class ShowToast(val message: String) : SosSentSideEffect()
}
