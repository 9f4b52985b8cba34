/*
 * Turns reported events into Segment calls: an interceptor may replace the payload and rename or
 * drop the event, and the result is copied into Properties for the subclass's log.
 */
package me.greenlight.platform.analytics.reporter.segment

import com.segment.analytics.Properties
import me.greenlight.platform.analytics.BaseAnalytics

abstract class SegmentReporter(
    private val eventInterceptor: SegmentEventInterceptor? = null
) : BaseAnalytics.EventReporter {

    override fun reportEvent(name: String, payload: Map<String, *>) {
        // A null from interceptPayload keeps the original payload.
        val finalPayload = eventInterceptor?.interceptPayload(payload) ?: payload
        // A null event name from the interceptor means nothing is logged.
        eventInterceptor?.interceptEventName(name)?.let { finalEventName ->
            val props = if (finalPayload.isNotEmpty()) {
                Properties(finalPayload.size).also { propsMap ->
                    finalPayload.forEach { (key, value) ->
                        propsMap.put(key, value)
                    }
                }
            } else {
                // An empty payload reaches log as null, not as empty Properties.
                null
            }
            log(finalEventName, props)
        }
    }

    abstract fun log(eventName: String, props: Properties?)

    interface SegmentEventInterceptor {

        fun interceptPayload(payload: Map<String, *>): Map<String, *>?

        fun interceptEventName(eventName: String): String?
    }
}
