/*
 * Screen state of flag-and-text pairs, starting empty; the view model never updates it.
 */
package me.greenlight.domain.dashboard.onboarding.child.info

data class FinishChildSetupInfoState(
    val reasonList : List<Pair<Boolean, String>> = listOf()
)
