/*
 * Screen state; the fragment shows kidName as the toolbar title.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.skipsetupkidlogin

data class SkipSetupKidLoginState(val kidName: String)
