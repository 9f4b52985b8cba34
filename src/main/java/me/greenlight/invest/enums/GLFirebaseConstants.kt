/*
 * Defines the custom broadcast action for push messages and a shared IntentFilter matching only
 * that action, for registering receivers.
 */
package me.greenlight.invest.enums

import android.content.IntentFilter
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class GLFirebaseConstants {
    companion object {
        const val ACTION_PUSH = "me.greenlight.GREENLIGHT_PUSH"
        val notificationIntentFilter = IntentFilter(ACTION_PUSH)
    }
}
