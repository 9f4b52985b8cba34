/*
 * Shares one injected instance holding the current safety referrer, which stays APP_DASHBOARD
 * until reassigned.
 */
package me.greenlight.safety.core.analytics

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SafetyContext @Inject constructor() {
    var referrer: SafetyReferrer = SafetyReferrer.APP_DASHBOARD
}
