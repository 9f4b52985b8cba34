package me.greenlight.safety.core.analytics

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Safety Hub's analytics data.
 *
 * [viewedUserId] - The user ID. Required when the location is ANNUAL_REVIEW. Set to null otherwise.
 *
 * [eventId] - Event ID. When an event has just been submitted, use the ID from the API response to begin tracking.
 * If a card tap has happened, use the Event ID from the API response for associating.
 *
 * [safetySessionId] - The safety session ID. Required when the location is ANNUAL_REVIEW.
 * Set to null otherwise.
 *
 * [location] - The section that the user performed the action. Example, annual review, events, past events, etc.
 *
 * [actionName] - The action that the user performed in the section. Example, notification tap, card tap, etc.
 *
 * [timestamp] - Needs to be the event submission time and this is ex. 2021-11-16T19:21:05+00:00.
 *
 * [cardType] - The type of card that was tapped. Expected to be null on anything other than a newly tapped card.
 */
@ExcludeFromGeneratedCoverageReport
data class SafetyHubAnalyticsData(
  val viewedUserId: String?,
  val eventId: String,
  val safetySessionId: String?,
  val location: String,
  val actionName: String,
  val timestamp: String,
  val cardType: String?,
)
