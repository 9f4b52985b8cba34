package me.greenlight.platform.riskdata.model

/**
 * Represents the different actions a user can take that we may include in our risk data.
 */
enum class RiskDataUserAction {
    /**
     * Gson writes these by constant name, so renaming one changes the value.
     */
    LOGIN,
    LOGOUT,
    LAUNCH_APP
}
