/*
 * Forwards the user id and custom key-value pairs unchanged to the injected FirebaseCrashlytics
 * instance; singleton scope shares one wrapper across injection sites.
 */
package me.greenlight.domain.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseCrashlyticsProviderImpl @Inject constructor(
    val crashlytics : FirebaseCrashlytics
) : FirebaseCrashlyticsProvider
{
    override fun setUserId(userId : String) = crashlytics.setUserId(userId)

    override fun setCustomKey(
        key : String,
        value : String
    ) = crashlytics.setCustomKey(key, value)
}
