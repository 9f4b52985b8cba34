package me.greenlight.platform.appreview

/**
 * Object containing constants related to showing the App Review flow
 */
object AppReviewConstants {
    const val APP_REVIEW_FRAGMENT_RESULT_KEY = "appReviewFragmentResultKey"

    /**
     * Logged by AppReviewManager once the review flow finishes successfully.
     */
    const val APP_REVIEW_FLOW_COMPLETED_SEGMENT_EVENT = "App Review Flow Completed"
}
