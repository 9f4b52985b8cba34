/*
 * Holds the screen's loading flag, and default() returns a non-loading instance.
 */
package me.greenlight.app.onboarding.confirmid

data class ConfirmIdUiModel(
        val loading : Boolean = false
) {
    companion object {
        fun default() = ConfirmIdUiModel()
    }
}
