/*
 * Declares setting a crash-report user id and custom string key-value pairs.
 */
package me.greenlight.domain.util

interface FirebaseCrashlyticsProvider
{
    fun setUserId(userId: String)
    fun setCustomKey(key: String, value: String)
}
