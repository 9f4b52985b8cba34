package me.greenlight.settings.parent.approver.add

/**
 * Compile-time constant, so its value is inlined at each use site.
 */
const val CURRENT_X_AXIS_POSITION = 0
