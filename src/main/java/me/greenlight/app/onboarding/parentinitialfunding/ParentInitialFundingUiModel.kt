/*
 * Holds the screen's render state, currently only a loading flag that defaults to false.
 */
package me.greenlight.app.onboarding.parentinitialfunding

data class ParentInitialFundingUiModel(
    val loading: Boolean = false,
) {
    companion object {
        fun default() = ParentInitialFundingUiModel(
            loading = false
        )
    }
}
