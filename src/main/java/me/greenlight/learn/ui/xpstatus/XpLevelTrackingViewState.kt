/*
 * Empty view state for the XP screen, holding no fields.
 */
package me.greenlight.learn.ui.xpstatus

class XpLevelTrackingViewState
