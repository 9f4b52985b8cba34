/*
 * Copies the response's shouldPromptReview flag into a ShouldPromptAppReview dashboard state, one
 * state per response.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.ShouldPromptResponse

object ShouldPromptReviewMapper: Function<ShouldPromptResponse, DashboardState.ShouldPromptAppReview> {
  override fun apply(it: ShouldPromptResponse): DashboardState.ShouldPromptAppReview {
    return  DashboardState.ShouldPromptAppReview(it.shouldPromptReview)
  }
}
