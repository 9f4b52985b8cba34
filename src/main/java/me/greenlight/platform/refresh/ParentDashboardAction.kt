/*
 * String constants naming parent dashboard actions: checking the launch queue and prompting an app
 * review.
 */
package me.greenlight.platform.refresh

object ParentDashboardAction {
    const val CHECK_APP_LAUNCH_QUEUE = "CHECK_APP_LAUNCH_QUEUE"
    const val PROMPT_APP_REVIEW = "PROMPT_APP_REVIEW"
}
