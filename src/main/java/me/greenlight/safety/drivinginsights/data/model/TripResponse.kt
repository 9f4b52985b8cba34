/*
 * Holds one trip's data: times as strings, distance, drive type with its edit and update details,
 * route points, events and a score.
 */
package me.greenlight.safety.drivinginsights.data.model

/**
 * Fields with null defaults may be omitted; driveType is nullable yet must be passed.
 */
data class TripResponse(
    val id: String,
    val timePeriodMessage: String,
    val startTime: String,
    val endTime: String,
    val distance: Float,
    val driveType: String?,
    val driveTypeEditable: Boolean,
    val isUnsafe: Boolean? = null,
    val routePath: List<CoordinateDto>,
    val events: List<EventDto>,
    val lastUpdateTime: String? = null,
    val score: Int,
    val toBeReviewed: Boolean? = null,
    val driveTypeUpdated: Boolean? = null,
    val driveTypeUpdateDescription: String? = null,
    val driveTypeUpdateTitle: String? = null,
    val driveTypeEditableUntil: String? = null,
    val driveTypeUpdatedBy: Int? = null,
)
