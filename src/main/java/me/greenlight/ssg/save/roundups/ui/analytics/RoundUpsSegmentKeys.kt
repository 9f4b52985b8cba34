package me.greenlight.ssg.save.roundups.ui.analytics

/**
 * Analytics keys for Segment tracking.
 */
enum class RoundUpsSegmentKeys(val value: String) {
    /**
     * value is the property name sent to Segment. Changing it splits tracked data.
     */
    DESTINATION("destination"),
    ROUNDUP_SETTING("roundup_setting"),
}
