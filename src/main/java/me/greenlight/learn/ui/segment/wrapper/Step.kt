/*
 * Describes one step: its activity type, its index and the XP it earned.
 */
package me.greenlight.learn.ui.segment.wrapper

import me.greenlight.learn.ui.view.progress.ActivityType

data class Step(
    val earnedXps: Int = 0,
    val type: ActivityType,
    val stepIndex: Int
)
