/*
 * Holds the asset file name of the animated splash image as a constant.
 */
package me.greenlight.onboarding.splash

object SplashScreenHelper {
    const val SPLASH_ANIMATION_FILE_NAME = "turnkey_splash.gif"
}
