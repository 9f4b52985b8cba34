package me.greenlight.safety.crashdetection.config

/**
 * A condition crash detection needs; isComplete tells whether it is met.
 */
interface CrashDetectionPermissionRequirement {
    /**
     * Returns if the requirement is complete
     */
    fun isComplete(): Boolean
}
