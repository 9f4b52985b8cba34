/*
 * Implements Analytics by writing each logged event's name to the Android debug log; the payload
 * is never written.
 */
package me.greenlight.platform.analytics

import android.util.Log
import me.greenlight.platform.foundation.Analytics

/**
 * An implementation that simply logs logEvent calls.
 */
class LoggingAnalytics : Analytics {
    companion object {
        private const val TAG = "Analytics"
    }

    override fun logEvent(name: String, payload: Map<String, *>) {
        Log.d(TAG, name)
    }
}
