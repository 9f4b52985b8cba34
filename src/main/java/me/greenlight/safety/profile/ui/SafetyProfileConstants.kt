package me.greenlight.safety.profile.ui

/** Constants used by the safety profile feature. */
object SafetyProfileConstants {
    /**
     * Renaming these values changes every key read through them.
     */
    const val VARIATION = "variation"
    const val PLAN = "plan"
    const val CAMPAIGN_NAME = "campaign_name"
}
