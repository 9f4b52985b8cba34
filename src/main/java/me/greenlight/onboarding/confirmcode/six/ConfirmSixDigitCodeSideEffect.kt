/*
 * One-off outcomes the screen reacts to, kept apart from its state. Access and registration
 * results each split into Success and Error.
 */
package me.greenlight.onboarding.confirmcode.six

sealed class ConfirmSixDigitCodeSideEffect {

    sealed class AccessRequest : ConfirmSixDigitCodeSideEffect() {
        object Success : AccessRequest()
        data class Error(val t: Throwable) : AccessRequest()
    }

    data class OpenLinkInExternalBrowser(val url: String) : ConfirmSixDigitCodeSideEffect()

    sealed class RegistrationCodeConfirmed : ConfirmSixDigitCodeSideEffect() {
        data class Success(val result: ConfirmSixDigitsResult) : RegistrationCodeConfirmed()
        /**
         * isOTPInvalidError lets a receiver treat a rejected one-time code differently from other
         * thrown errors.
         */
        data class Error(
            val t: Throwable,
            val isOTPInvalidError: Boolean
        ) : RegistrationCodeConfirmed()
    }

    object OpenBottomSheet : ConfirmSixDigitCodeSideEffect()
    object DismissBottomSheetDialog : ConfirmSixDigitCodeSideEffect()
    object ResendMail : ConfirmSixDigitCodeSideEffect()
    object ShowContactSupportDialog : ConfirmSixDigitCodeSideEffect()
}
