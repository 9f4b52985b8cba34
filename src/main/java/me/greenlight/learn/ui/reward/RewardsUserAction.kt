/*
 * Defines the closed set of actions a rewards screen can report: payload-free events are singleton
 * objects, and those carrying a coin balance, tab, skin or analytics fields are data classes, so
 * an exhaustive when covers every case.
 */
package me.greenlight.learn.ui.reward

sealed class RewardsUserAction {
    object OpenCongratsModal : RewardsUserAction()
    object LogCTAEvent : RewardsUserAction()
    object CloseButtonPressed : RewardsUserAction()
    data class ScreenResumed(val coinBalance: String) : RewardsUserAction()
    data class TabSelected(val selectedTab: Int?) : RewardsUserAction()
    object BackButtonPressed : RewardsUserAction()
    object ThemeChanged : RewardsUserAction()
    /**
     * The skin and tab are nullable, so a handler must handle a missing value apart from any real
     * index or name.
     */
    data class ViewScreen(
        val coinBalance: String,
        val selectedSkin: String?,
        val selectedTab: Int?,
    ) : RewardsUserAction()
    data class LogModalViewedEvent(
        val message: String,
        val profileType: String,
    ) : RewardsUserAction()
    data class LogAppSelectedEvent(
        val channel: String,
        val profileType: String,
    ) : RewardsUserAction()
}
