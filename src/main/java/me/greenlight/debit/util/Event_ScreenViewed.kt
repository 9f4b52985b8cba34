package me.greenlight.debit.util

/**
 * Each value is the event name for tagScreenViewed. The when in screenName has no else branch, so
 * every new entry needs its own label there.
 */
internal enum class Event_ScreenViewed(val value: String) {
    SCREEN_VIEWED_DASHBOARD("Debit Cards Dashboard Screen Viewed"),

    SCREEN_VIEWED_ACTIVATE("Activate New Card Screen Viewed");

    val screenName: String
        get() = when (this) {
            SCREEN_VIEWED_DASHBOARD -> "Debit Cards Dashboard"
            SCREEN_VIEWED_ACTIVATE -> "Activate New Card"
        }
}
