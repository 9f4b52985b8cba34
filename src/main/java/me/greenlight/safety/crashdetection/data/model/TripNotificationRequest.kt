/*
 * Body of the notification POST: type, timestamp text and external trip id.
 */
package me.greenlight.safety.crashdetection.data.model

data class TripNotificationRequest(val type: String, val timestamp: String, val externalTripId: String)
