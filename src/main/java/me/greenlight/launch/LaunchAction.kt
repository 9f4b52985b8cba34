/*
 * Actions a launch flow can receive: one launch request with deep link and origin, and four
 * parameterless signals.
 */
package me.greenlight.launch

import android.net.Uri

internal sealed class LaunchAction {

    /**
     * isFromLauncher defaults to null, leaving the origin unspecified.
     */
    data class Launch(
        val isActivityOpen: Boolean,
        val deepLink: Uri?,
        val isFromLauncher: Boolean? = null,
    ) : LaunchAction()

    object FlexibleUpdateDenied : LaunchAction()

    object SplashCompleted : LaunchAction()

    object CheckActiveSafetyEmergencyEvents : LaunchAction()

    object LevelUpFreeClosed : LaunchAction()
}
