/*
 * Answers two yes/no checks, bottomNavEnabled and isLaunchActivity.
 */
package me.greenlight.safety.familylocationsharing.provider

interface LaunchProvider {
    fun bottomNavEnabled(): Boolean

    fun isLaunchActivity(): Boolean
}
