/*
 * UI state holding a loading flag; default() gives the not-loading state.
 */
package me.greenlight.platform.refresh.base

data class RefreshUiModel(
    val loading: Boolean = false
) {
    companion object {
        fun default() = RefreshUiModel()
    }
}
