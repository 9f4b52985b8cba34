/*
 * Actions the help web view screen dispatches: load one of two help pages, acknowledge a
 * navigation, or do nothing.
 */
package me.greenlight.app.main.helpwebview

import me.greenlight.arch.base.BaseAction

sealed class HelpWebViewAction : BaseAction() {

    data class LoadAboutSavingsGoals(val userId: Int) : HelpWebViewAction()
    object LoadAboutParentInterest : HelpWebViewAction()
    object Navigated : HelpWebViewAction()
    object Noop : HelpWebViewAction()
}
