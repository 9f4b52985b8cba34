package me.greenlight.platform.networking

/**
 * The backend environment that the app talks to.
 */
enum class Environment {
    PRODUCTION,
    STAGING,
    QA,
    DEV;

    val isProduction: Boolean
        get() = this == PRODUCTION
}
