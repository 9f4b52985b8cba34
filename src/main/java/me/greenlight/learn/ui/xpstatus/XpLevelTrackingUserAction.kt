/*
 * Inputs the XP screen sends its view model: choose either tab, or ask to exit.
 */
package me.greenlight.learn.ui.xpstatus

sealed class XpLevelTrackingUserAction {
    object ViewLevelTab : XpLevelTrackingUserAction()
    object ViewCollectionTab : XpLevelTrackingUserAction()
    object ExitRequested : XpLevelTrackingUserAction()
}
