/*
 * At priority 1.1, this event sorts before TestAppLaunchEventTwo at 1.2.
 */
package me.greenlight.app.refresh.util

object TestAppLaunchEventOne : AppLaunchEvent(priority = 1.1)
