/*
 * Single user action: a skip reason was tapped, carrying its text.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.skipsetupkidlogin

sealed class SkipSetupKidLoginAction {
    data class ButtonReasonClicked(val reason: String) : SkipSetupKidLoginAction()
}
