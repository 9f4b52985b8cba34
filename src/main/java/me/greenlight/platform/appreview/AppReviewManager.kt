/*
 * Shows the Google Play in-app review flow from a fragment. It first requests review info, then
 * launches the flow on the fragment's activity when that request succeeds. Once the flow finishes,
 * it logs a completion event to Analytics. Failures of the request or the launch are written to
 * the error log instead of being thrown.
 */
package me.greenlight.platform.appreview

import androidx.fragment.app.Fragment
import com.google.android.play.core.review.ReviewManager
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Analytics

/**
 * Excluded from generated test coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
class AppReviewManager(
    private val reviewManager: ReviewManager,
    private val analytics: Analytics
) : AppReviewProvider {

    override fun promptAppReview(fragment: Fragment) {
        // Launching the review flow needs an attached activity, so unattached fragments are rejected
        // up front.
        if (fragment.isAdded && fragment.activity != null) {
            reviewManager.requestReviewFlow()
                .addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        // The fragment may have detached while the request ran, so the activity is
                        // read again and the launch is silently skipped if it is gone.
                        val activity = fragment.activity ?: return@addOnCompleteListener
                        val flow = reviewManager.launchReviewFlow(activity, request.result)
                        // Only a successful launch logs the completion event; a failed launch is
                        // only written to the error log.
                        flow.addOnSuccessListener { _ ->
                            analytics.logEvent(AppReviewConstants.APP_REVIEW_FLOW_COMPLETED_SEGMENT_EVENT)
                            GLLog.d(TAG, "Launch app review flow completed")
                        }.addOnFailureListener { exception ->
                            GLLog.e(TAG, "Error launching app review flow. Reason: ${exception.message}")
                        }
                    } else {
                        // There was some problem, log or handle the error code.
                        GLLog.e(TAG, "Error receiving ReviewInfo with exception ${request.exception}")
                    }
                }
        } else {
            GLLog.e(TAG, "Error requesting for a review since the Fragment is not attached to the activity")
        }
    }

    companion object {
        private const val TAG = "AppReviewManager"
    }
}
