/*
 * Lists every onboarding page, and SafetyOnboardingAdapter maps each constant to its fragment, so
 * a new constant needs a branch there.
 */
package me.greenlight.safety.onboarding

enum class SafetyOnboardingStep {
    SET_UP_SOS_ALERT,
    WHEN_TO_USE_SOS,
    HOW_TO_USE_SOS,
    CHOOSE_WHO_TO_NOTIFY_SOS,
    WHAT_HAPPENS_WHEN_SOS_ALERT_IS_SENT,
    TURN_ON_SOS_ALERT,
    SET_UP_SOS_PERMISSIONS,
    START_USING_FLS,
    FLS_HOW_IT_WORKS,
    TURN_ON_FLS,
    SET_UP_FLS_PERMISSIONS,
    START_USING_CRASH_DETECTION,
    WHAT_IS_CRASH_DETECTION,
    HOW_TO_USE_CRASH_DETECTION,
    ACTIVATE_CRASH_DETECTION,
    CONNECT_WITH_911_CRASH_DETECTION,
    SET_UP_CRASH_DETECTION_PERMISSION,
    /**
     * These three steps, and only these, receive the activation referrer when their pages are
     * built.
     */
    DRIVING_REPORTS,
    CRASH_DETECTION,
    REAL_TIME_DRIVING_ALERTS,
    SETUP_SAFETY_FEATURES,
    ACTIVATE_SAFETY_FEATURES,
}
