/*
 * Lists every event the SOS-sent screen can report; only AccidentConfirmationAlertClicked carries
 * data, the user's answer as a Boolean.
 */
package me.greenlight.safety.sos.sent

sealed class SosSentAction {
    object ViewScreen : SosSentAction()
    object OnBackPressed : SosSentAction()
    object UserImageLoaded : SosSentAction()
    object ConfirmAlertClicked : SosSentAction()
    object CancelAlertClicked : SosSentAction()
    data class AccidentConfirmationAlertClicked(val wasInAnAccident: Boolean) : SosSentAction()
    object CloseButtonClicked : SosSentAction()
    object DismissFlyUpClicked : SosSentAction()
}
