/*
 * Logs one pending-review analytics event, tagged with the source credit_application, each time an
 * instance is built.
 */
package me.greenlight.credit.ui.application.delayedreview

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.platform.foundation.Analytics

class DelayedApplicationViewModel @Inject constructor(
    analytics: Analytics
) : ViewModel() {

    /**
     * The event fires from init, so it is logged once per instance rather than on every
     * recomposition.
     */
    init {
        analytics.logEvent(
            name = CREDIT_DECISION_PENDING_REVIEW,
            payload = mapOf("source" to "credit_application")
        )
    }

    companion object {
        const val CREDIT_DECISION_PENDING_REVIEW = "Credit Decision Pending Review"
    }
}
