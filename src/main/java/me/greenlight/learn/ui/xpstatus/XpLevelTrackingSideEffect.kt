/*
 * Navigation commands the XP view model emits: exit, or show the level or collection tab.
 */
package me.greenlight.learn.ui.xpstatus

sealed class XpLevelTrackingSideEffect {
    object ExitXpLevelTracking : XpLevelTrackingSideEffect()
    object ViewXpLevel : XpLevelTrackingSideEffect()
    object ViewXpCollection : XpLevelTrackingSideEffect()
}
