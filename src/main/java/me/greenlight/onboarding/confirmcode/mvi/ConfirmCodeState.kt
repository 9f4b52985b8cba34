/*
 * Holds what the confirm code screen renders: code length, voice PIN availability, an optional
 * error and code validity.
 */
package me.greenlight.onboarding.confirmcode.mvi

data class ConfirmCodeState(
    val codeLength: Int,
    val canRequestVoicePin: Boolean,
    val errorMessage: String?,
    val isCodeValid: Boolean
) {

    companion object {
        /**
         * Starts at length 4, voice PIN allowed, no error, code invalid.
         */
        val INITIAL_STATE = ConfirmCodeState(
            codeLength = 4,
            canRequestVoicePin = true,
            errorMessage = null,
            isCodeValid = false
        )
    }
}
