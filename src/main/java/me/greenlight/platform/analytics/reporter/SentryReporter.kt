/*
 * Records each reported event as a Sentry breadcrumb on the current context.
 */
package me.greenlight.platform.analytics.reporter

import io.sentry.Sentry
import io.sentry.event.BreadcrumbBuilder
import me.greenlight.platform.analytics.BaseAnalytics

/**
 * An [EventReporter] which logs events to sentry.
 */
open class SentryReporter : BaseAnalytics.EventReporter {
    override fun reportEvent(name: String, payload: Map<String, *>) {
        // Only the name becomes the breadcrumb message; the payload is dropped.
        Sentry.getContext().recordBreadcrumb(
            BreadcrumbBuilder().setMessage(name).build()
        )
    }
}
