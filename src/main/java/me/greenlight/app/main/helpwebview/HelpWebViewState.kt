/*
 * States the help web view use case emits; only FetchedHTML carries data.
 */
package me.greenlight.app.main.helpwebview

import me.greenlight.arch.base.BaseState

sealed class HelpWebViewState : BaseState() {

    data class FetchedHTML(val html: String) : HelpWebViewState()
    object Navigated : HelpWebViewState()
    object Noop : HelpWebViewState()
}
