/*
 * Holds one user's recorded trip as an immutable value: its times, distance, score, drive type and
 * whether that type may be edited, together with its route coordinates and events.
 */
package me.greenlight.safety.drivinginsights.database.entity

/**
 * The review and update fields default to null and isNew defaults to true, so a caller needs to
 * supply only the required fields; the generated equality compares every field, both lists
 * included.
 */
data class TripEntity(
    val id: String,
    val userId: Int,
    val timePeriodMessage: String,
    val startTime: String,
    val endTime: String,
    val distance: Float,
    val driveType: String,
    val driveTypeEditable: Boolean,
    val score: Int,
    val lastUpdateTime: String? = null,
    val toBeReviewed: Boolean? = null,
    val isUnsafe: Boolean? = null,
    val driveTypeUpdated: Boolean? = null,
    val driveTypeUpdateDescription: String? = null,
    val driveTypeUpdateTitle: String? = null,
    val driveTypeEditableUntil: String? = null,
    val driveTypeUpdatedBy: Int? = null,
    val routePath: List<CoordinateEntity>,
    val events: List<EventEntity>,
    val isNew: Boolean = true
)
