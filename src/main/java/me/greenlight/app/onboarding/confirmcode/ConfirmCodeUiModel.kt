/*
 * Screen view model whose default() starts with loading set to false.
 */
package me.greenlight.app.onboarding.confirmcode

data class ConfirmCodeUiModel(val loading: Boolean = false) {
    companion object {
        fun default(): ConfirmCodeUiModel {
            return ConfirmCodeUiModel()
        }
    }
}
