/*
 * Lists the user actions the XP level screen can send.
 */
package me.greenlight.learn.ui.xpstatus.level

sealed class XpLevelUserAction {
    object ViewScreen: XpLevelUserAction()
}
