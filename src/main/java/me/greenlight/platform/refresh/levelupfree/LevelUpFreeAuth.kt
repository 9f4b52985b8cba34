/*
 * Declares one operation that clears the user auth token and returns a Boolean result.
 */
package me.greenlight.platform.refresh.levelupfree

interface LevelUpFreeAuth {
    fun clearUserAuthToken(): Boolean
}
