package me.greenlight.platform.analytics.reporter.segment

import android.content.Context
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

/**
 * Concrete reporter that logs screen to Segment.
 *
 * On a [reportEvent] fire, it will first check whether or not it should be reported using
 * the [SegmentEventInterceptor] passed in the constructor. If the event name is set to null,
 * the event will not be reported. If the finalEventName and finalPayload values are different from
 * the original values, then the finalEventName and finalPayload will be used over the original
 * values.
 *
 * - [eventInterceptor] - interceptor allows changing the value names and deciding whether or not to
 * fire a specific event
 */
class SegmentScreenReporter(
    private val context: Context,
    eventInterceptor: SegmentEventInterceptor
) : SegmentReporter(eventInterceptor) {

    /**
     * Sends a Segment screen call under the intercepted event name. props is null when the final
     * payload was empty. Analytics.with returns the shared Segment client for this context.
     */
    override fun log(eventName: String, props: Properties?) {
        Analytics.with(context).screen(eventName, props)
    }
}
