/*
 * Priority 1.2 shares whole part 1 with TestAppLaunchEventOne, so both are kept.
 */
package me.greenlight.app.refresh.util

object TestAppLaunchEventTwo : AppLaunchEvent(priority = 1.2)
