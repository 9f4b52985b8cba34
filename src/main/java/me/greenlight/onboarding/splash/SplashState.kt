/*
 * Names three splash progress stages; declaration order fixes their ordinal values.
 */
package me.greenlight.onboarding.splash

enum class SplashState {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETE
}
