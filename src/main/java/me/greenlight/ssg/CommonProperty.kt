package me.greenlight.ssg

/**
 * Property keys shared by analytics events.
 */
object CommonProperty {
    /**
     * Used to represent the value of which view is associated in the stack of views
     */
    const val Stack = "stack"
    /**
     * Type of the event, e.g. "screen"
     */
    const val Type = "type"
    /**
     * User id of the target user
     */
    const val TargetUserId = "target_user_id"
}
