/*
 * Holds the confirm-phone render state; default() gives loading false.
 */
package me.greenlight.app.onboarding.confirmphone

data class ConfirmPhoneUiModel(
    val loading: Boolean = false
) {
    companion object {
        fun default() = ConfirmPhoneUiModel()
    }
}
