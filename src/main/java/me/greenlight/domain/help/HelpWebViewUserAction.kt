/*
 * Screen actions, each choosing which help page gets loaded.
 */
package me.greenlight.domain.help

sealed class HelpWebViewUserAction {

    object ViewParentInterestScreen : HelpWebViewUserAction()

    object ViewAboutSavingsGoalsScreen : HelpWebViewUserAction()
}
