/*
 * Actions the help web view can dispatch: load one of two help pages, mark navigation handled, or
 * do nothing.
 */
package me.greenlight.app.refresh.help

import me.greenlight.arch.base.BaseAction

sealed class HelpWebViewAction :
        BaseAction() {
    object LoadAboutSavingsGoals : HelpWebViewAction()
    object LoadAboutParentInterest : HelpWebViewAction()
    object Navigated : HelpWebViewAction()
    object Noop : HelpWebViewAction()
}
