/*
 * States the help use case emits; only FetchedHTML carries data, an HTML string.
 */
package me.greenlight.app.refresh.help

import me.greenlight.arch.base.BaseState

sealed class HelpWebViewState :
        BaseState() {
    object Navigated : HelpWebViewState()
    object Noop : HelpWebViewState()
    data class FetchedHTML(val html: String): HelpWebViewState()
}
