/*
 * Closed set of states the launch screen can be in, and the type that every reducer in this
 * package takes and returns. Unauthenticated always carries a deep link, while Authenticated and
 * InAppUpdate allow a null one.
 */
package me.greenlight.launch

import com.google.android.play.core.appupdate.AppUpdateInfo
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.learn.util.deeplink.LearnDeepLinkDTO
import me.greenlight.platform.core.data.user.legacy.User
import org.threeten.bp.LocalDateTime

sealed class LaunchViewState {

    data class Splash(val isAnimated: Boolean) : LaunchViewState()

    object SplashLoading : LaunchViewState()

    object SplashFailure : LaunchViewState()

    data class Unauthenticated(
        val user: User? = null,
        val destinationDeepLink: String
    ) : LaunchViewState()

    /**
     * localDateTime defaults to the creation time, so two instances with the same deep link
     * compare unequal unless their timestamps match.
     */
    data class Authenticated(
        val destinationDeepLink: String? = null,
        val localDateTime: LocalDateTime = LocalDateTime.now()
    ) :  LaunchViewState()

    data class Guest(
        val learnDeepLink: LearnDeepLinkDTO,
        val freeLevelUpPayload: FirstTimeExperienceFlow,
        val localDateTime: LocalDateTime = LocalDateTime.now()
    ) : LaunchViewState()

    data class InAppUpdate(
        val result: AppUpdateInfo,
        val immediate: Boolean,
        val user: User?,
        val destinationDeepLink: String?
    ) : LaunchViewState()
}
