/*
 * Defines constant string tags for the trip detail screen's elements, grouped into nested objects
 * by screen area: map, top bar, trip summary card, timeline and carousel. Each value is the
 * "TripDetail:" prefix followed by a lowercase snake_case element name. All members are internal,
 * so only code in this module can refer to them. Because they are const, each use compiles to the
 * literal string.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

internal object TripDetailTestTag {
    internal const val grapple = "TripDetail:grapple"

    /**
     * One object per area, so callers write TripDetailTestTag.Map.map rather than a single flat
     * list of names.
     */
    internal object Map {
        internal const val map = "TripDetail:map"
    }

    internal object TopBar {
        internal const val userBadgeName = "TripDetail:user_badge_name"
        internal const val userBadgeImage = "TripDetail:user_badge_image"
        internal const val backButton = "TripDetail:back_button"
    }

    /**
     * Tags come in text/value pairs for score, duration and distance, so the label and its number
     * can each be found on their own.
     */
    internal object TripSummaryCard {
        internal const val title = "TripDetail:trip_summary_card_title"
        internal const val scoreText = "TripDetail:trip_summary_card_score_text"
        internal const val scoreValue = "TripDetail:trip_summary_card_score_value"
        internal const val durationText = "TripDetail:trip_summary_card_duration_text"
        internal const val durationValue = "TripDetail:trip_summary_card_duration_value"
        internal const val distanceText = "TripDetail:trip_summary_card_distance_text"
        internal const val distanceValue = "TripDetail:trip_summary_card_distance_value"
    }

    /**
     * Timeline tags cover each part of one unsafe-event row: icon, title, badge text, badge icon,
     * subtitle and information.
     */
    internal object TimeLine {
        internal const val unsafeEventIcon = "TripDetail:timeline_unsafe_event_icon"
        internal const val unsafeEventTitle = "TripDetail:timeline_unsafe_event_title"
        internal const val unsafeEventBadgeText = "TripDetail:timeline_unsafe_event_badge_text"
        internal const val unsafeEventBadgeIcon = "TripDetail:timeline_unsafe_event_badge_icon"
        internal const val unsafeEventSubttile = "TripDetail:timeline_unsafe_event_subtitle"
        internal const val unsafeEventInformation = "TripDetail:timeline_unsafe_event_information"
    }

    /**
     * Holds the same six element names as TimeLine, for the unsafe-event pages of the carousel.
     */
    internal object Carousel {
        internal const val unsafeEventIcon = "TripDetail:timeline_unsafe_event_icon"
        internal const val unsafeEventTitle = "TripDetail:timeline_unsafe_event_title"
        internal const val unsafeEventBadgeText = "TripDetail:timeline_unsafe_event_badge_text"
        internal const val unsafeEventBadgeIcon = "TripDetail:timeline_unsafe_event_badge_icon"
        internal const val unsafeEventSubttile = "TripDetail:timeline_unsafe_event_subtitle"
        internal const val unsafeEventInformation = "TripDetail:timeline_unsafe_event_information"
    }
}
