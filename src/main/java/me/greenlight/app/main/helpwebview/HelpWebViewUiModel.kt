/*
 * Immutable help screen model; the default is not loading and has no url.
 */
package me.greenlight.app.main.helpwebview

data class HelpWebViewUiModel(val loading: Boolean = false, val url: String? = null) {
    companion object {
        fun default() = HelpWebViewUiModel()
    }
}
