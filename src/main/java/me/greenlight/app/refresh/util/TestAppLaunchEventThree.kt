/*
 * At priority 5.0, it is dropped when initialized alongside any event below 5.
 */
package me.greenlight.app.refresh.util

object TestAppLaunchEventThree : AppLaunchEvent(priority = 5.0)
