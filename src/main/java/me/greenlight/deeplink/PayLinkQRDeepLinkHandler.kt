/*
 * Handles deep links whose host is "paylink-qr" by choosing a child, fetching that child's social
 * profiles and showing a fly-up with a shareable pay-link QR code. handleDeepLink picks the child
 * through getActiveChild and maps the profile response through processProfileResponse. That method
 * calls the share use case and posts the fly-up to the main thread only when the result is
 * SharePayLinkQRCodeClicked. The returned Single emits true only in that case. A missing usable
 * profile, any other use-case result, or an error in the fetch or mapping yields false.
 */
package me.greenlight.deeplink

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.dashboard.flyup.PayLinkQrCodeFlyUp
import me.greenlight.domain.earn.paylink.SharePayLinkUseCase
import me.greenlight.featuretoggle.delegates.CoreFeatureToggleRegistrar
import me.greenlight.launch.LaunchActivity
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.social.ProfilesListResponse
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.social.SocialRepository
import me.greenlight.util.showSharePayLinkQRCodeFlyUp
import me.greenlight.util.startIntentShareContent

class PayLinkQRDeepLinkHandler @Inject constructor(
    private val familyManager: FamilyManager,
    private val settings: Settings,
    private val analytics: Analytics,
    private val sharePayLinkUseCase: SharePayLinkUseCase,
    private val socialRepository: SocialRepository,
    private val featureToggleProvider: FeatureToggleProvider
) : DeepLinkHandler {

    /**
     * Bound to the main looper, so the fly-up runs on the UI thread whichever thread the profile
     * Single emits on.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun canHandleDeepLink(deepLink: Uri): Boolean {
        return deepLink.host == PAY_LINK_QR_HOST
    }

    /**
     * Repeats the host check from canHandleDeepLink, so any other host gets false without a
     * profile request.
     */
    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> =
        when (deepLink.host) {
            PAY_LINK_QR_HOST -> {
                // Show the fly up for the relevant child
                val activeChild = getActiveChild(deepLink)

                // The child is resolved eagerly, outside the Single, so onErrorReturn only turns
                // failures of the profile request or of processProfileResponse into false.
                socialRepository.getSocialProfile(activeChild.id).map {
                    processProfileResponse(context, activeChild, it)
                }.onErrorReturn { false }
            }
            else -> Single.just(false)
        }

    private fun processProfileResponse(
        context: Context,
        activeChild: ActiveChild,
        it: ProfilesListResponse
    ): Boolean {
        // Picks the first profile that is enabled and has a non-blank url; the variable holds that
        // whole profile, whose url is passed on below.
        val childSocialProfileUrl = it.profiles.find { it.url.isNotBlank() && it.isEnabled }
        return if (childSocialProfileUrl == null) {
            false
        } else {
            when (
                val result = sharePayLinkUseCase(
                    childName = activeChild.firstName,
                    hisHerTheir = activeChild.hisHerTheir,
                    childPayLinkUrl = childSocialProfileUrl.url
                )
            ) {
                is DashboardState.SharePayLinkQRCodeClicked -> {
                    // The fly-up is only posted here, so true means it was queued, not that it has
                    // already appeared.
                    showSharePayLinkQRCodeFlyUp(context, activeChild, result)
                    true
                }
                else -> false
            }
        }
    }

    private fun showSharePayLinkQRCodeFlyUp(
        context: Context,
        activeChild: ActiveChild,
        result: DashboardState.SharePayLinkQRCodeClicked
    ) {
        handler.post {
            context.showSharePayLinkQRCodeFlyUp(
                model = PayLinkQrCodeFlyUp.Model(
                    childIndex = result.childIndex,
                    childName = result.childName,
                    childSocialProfileUrl = result.childSocialProfileUrl,
                    imageUrl = activeChild.imageUrl.orEmpty()
                ),
                logViewedEvent = { analytics.logEvent("Pay Link QR Code Viewed") },
                shareQrCode = { context.startIntentShareContent(result.shareableContent) },
                onDismiss = {
                    if (CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider) &&
                        context !is LaunchActivity && context is Activity
                    ) {
                        // If user is in the bottom nav flow, finish the opened activity
                        context.finish()
                    }
                }
            )
        }
    }

    /**
     * Child users always get familyManager.activeChild. For parents, an active child with id -1
     * falls back to the parent's first child, and a numeric user id query parameter can then
     * override that choice.
     */
    private fun getActiveChild(deepLink: Uri): ActiveChild {
        return if (settings.userRole.isChild()) {
            // Child -> use the child
            familyManager.activeChild
        } else {
            // Parent -> use the parent's active child
            val activeChild = if (familyManager.activeChild.id != -1) {
                familyManager.activeChild
            } else {
                familyManager.activeParent.children.first()
            }

            // Check if the deep link has a user id passed in
            val childId = deepLink.getQueryParameter(
                PushNotificationConstants.PushNotificationPropertyKey.USER_ID.value
            )?.toIntOrNull()
            // Example: with children ids 7 and 42, a user id of 42 selects child 42. A non-numeric
            // value, a missing one, or an id such as 99 keeps the fallback, since a null or
            // unmatched id finds nothing.
            familyManager.activeParent.children.find { childId == it.id } ?: activeChild
        }
    }

    companion object {
        const val PAY_LINK_QR_HOST = "paylink-qr"
    }
}
