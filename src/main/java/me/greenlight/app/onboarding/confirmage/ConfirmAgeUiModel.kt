/*
 * Screen model with one flag, loading; default() yields loading false.
 */
package me.greenlight.app.onboarding.confirmage

data class ConfirmAgeUiModel(
        val loading: Boolean = false
) {
    companion object {
        fun default(): ConfirmAgeUiModel = ConfirmAgeUiModel()
    }
}
