/*
 * Routes card-related deep links to the matching card screen, keyed solely on the URI host. The
 * DeepLinkHandler contract is split in two: canHandleDeepLink filters hosts against a fixed list,
 * and handleDeepLink dispatches each host to a branch or private helper. Several branches read the
 * user role from Settings and refuse child users. Custom card flows pick the child and order
 * through FamilyManager. Every result is an already-completed Single, because navigation happens
 * synchronously before the value is returned.
 */
package me.greenlight.deeplink

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.toArrayList
import me.greenlight.common.utils.GLLog
import me.greenlight.contactlesscardupgrade.ContactlessCardFlyUpManager
import me.greenlight.debit.v1.customcard.addphoto.AddPhotoFragment
import me.greenlight.debit.v1.customcard.cardselector.CardSelectorFragment
import me.greenlight.debit.v1.customcard.flyup.CustomCardStandAloneFragment
import me.greenlight.debit.v1.customcard.CustomCardFragment
import me.greenlight.debit.v1.customcard.model.CustomCardMode
import me.greenlight.debit.v1.customcard.model.CustomCardOrder
import me.greenlight.debit.v1.customcard.utils.getCustomCardEligibleChildren
import me.greenlight.debit.v1.management.managecardhub.view.delivery.CardOrderStatusFragment
import me.greenlight.domain.dashboard.onboarding.card.ui.CardArrivedFragment
import me.greenlight.domain.dashboard.onboarding.card.ui.OnboardingActivateCardFragment
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.featuretoggle.delegates.GrowthFeatureToggleRegistrar
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.card.CustomCardPromotion
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.util.openFragment

/**
 * Injected collaborators: feature toggles choose between alternative screens, Settings supplies
 * the user role for the parent-only routes, and FamilyManager supplies the children that custom
 * card orders are built from.
 */
class CardsDeepLinkHandler @Inject constructor(
    private val featureToggleProvider: FeatureToggleProvider,
    private val analytics: Analytics,
    private val settings: Settings,
    private val familyManager: FamilyManager,
    private val contactlessCardFlyUpManager: ContactlessCardFlyUpManager
) : DeepLinkHandler {
    /**
     * Only the host is checked, so path and query have no effect here. A URI with no host gives
     * null, which is not in the list, so it yields false.
     */
    override fun canHandleDeepLink(deepLink: Uri): Boolean {
        // Each host listed here has its own branch in handleDeepLink, so a host added here also
        // needs a branch there, or it falls through to the unknown-link log and returns false.
        val deepLinksThisHandlerCanHandle = listOf(
            "custom-card",
            "contactless-card-upgrade",
            "custom_card_image_rejected",
            "deeplink_card_arrived",
            "custom-card-single-child",
            "cards_status_screen",
            "deeplink_cards_onboarding_activate",
            "custom-card-help",
            "custom-card-add-photo",
            "custom-card-selector"
        )

        return deepLink.host in deepLinksThisHandlerCanHandle
    }

    /**
     * Returns true when a screen or fly-up was opened and false when the link was refused. The
     * Single is created after the work is done, so subscribing does not trigger navigation.
     */
    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        deepLink.host?.let {
            return when (it) {
                "custom-card" -> openCustomCard(context, CustomCardMode.MULTI_CHILD)
                "contactless-card-upgrade" -> openContactlessCardUpgrade(context)
                "deeplink_cards_onboarding_activate" -> {
                    // Child users cannot reach this screen. They get false and no fragment is
                    // opened.
                    if (settings.getUserRole().isChild()) {
                        Single.just(false)
                    } else {
                        context.openFragment(TAG) {
                            OnboardingActivateCardFragment.newInstance()
                        }
                        Single.just(true)
                    }
                }
                "cards_status_screen" -> {
                    if (settings.getUserRole().isChild()) {
                        Single.just(false)
                    } else {
                        context.openFragment(TAG) {
                            CardOrderStatusFragment.newInstance()
                        }
                        Single.just(true)
                    }
                }
                "deeplink_card_arrived" -> {
                    if (settings.getUserRole().isChild()) {
                        Single.just(false)
                    } else {
                        context.openFragment(TAG) {
                            CardArrivedFragment.newInstance()
                        }
                        Single.just(true)
                    }
                }
                "custom-card-add-photo" -> openAddPhoto(deepLink, context)
                "custom-card-single-child" -> openCustomCard(context, CustomCardMode.SINGLE_CHILD)
                "custom_card_image_rejected" -> {
                    if (settings.getUserRole().isChild()) {
                        Single.just(false)
                    } else {
                        handleCustomCardRejected(deepLink, context)
                    }
                }
                "custom-card-selector" -> openCardSelector(deepLink, context)
                "custom-card-help" -> {
                    // Opens the help article inside the in-app web view, using the
                    // "RefreshActivity" argument that the other custom card routes also pass.
                    context.openFragment(TAG, "RefreshActivity") { GreenlightWebViewFragment.newInstance("https://help.drameza.com/hc/en-us/articles/360013243174-How-can-I-order-a-Greenlight-Custom-Card-") }
                    return Single.just(true)
                }
                else -> {
                    GLLog.e(TAG, "CardsDeepLinkHandler received unknown deep link to handle: $deepLink")
                    Single.just(false)
                }
            }
        } ?: run {
            GLLog.e(TAG, "CardsDeepLinkHandler received unknown deep link to handle: $deepLink")
            return Single.just(false)
        }
    }

    /**
     * Returns true in both cases because a fly-up is shown either way. With the toggle off, the
     * user sees the expired-promotion fly-up instead of the upgrade.
     */
    private fun openContactlessCardUpgrade(context: Context): Single<Boolean> {
        if (featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.contactlessCardUpgrade)) {
            contactlessCardFlyUpManager.showUpgradeFlyUp(context, analytics, TAG)
        } else {
            contactlessCardFlyUpManager.showPromotionExpiredFlyUp(context)
        }
        return Single.just(true)
    }

    /**
     * Resolves a rejected custom card photo for the child who owns the card named in the link.
     * Returns false, without navigating, when no child of the active parent has that card id.
     */
    private fun handleCustomCardRejected(deepLink: Uri, context: Context): Single<Boolean> {
        val cardOrderHash = deepLink.getQueryParameter(PushNotificationConstants.PushNotificationPropertyKey.ORDER_HASH.value)
        // Find the right child based on the card id
        val cardIdString = deepLink.getQueryParameter(PushNotificationConstants.PushNotificationPropertyKey.CARD_ID.value)
        // A non-numeric card id makes parseInt throw NumberFormatException. For example, "123"
        // becomes 123, which is then compared against each child's cardId.
        val cardId = cardIdString?.let { Integer.parseInt(it) }
        val customCardEligibleChild: ActiveChild? =
            familyManager.activeParent.children.firstOrNull { child -> cardId == child.cardId }
        return if (customCardEligibleChild != null) {
            // The matched child becomes the active child before the photo screen opens, so that
            // screen works on this child.
            familyManager.activeChild.setActiveChild(customCardEligibleChild)
            // A missing order hash is passed as an empty string, so the order is still built.
            val customCardOrder = CustomCardOrder.fromDeepLink(
                cardOrderHash ?: "",
                customCardEligibleChild
            )
            context.openFragment(TAG, "RefreshActivity") {
                AddPhotoFragment.newInstance(
                    customCardOrder = customCardOrder,
                    customCardMode = CustomCardMode.SINGLE_CHILD,
                    isResolvingRejectedPhoto = true
                )
            }
            Single.just(true)
        } else {
            Single.just(false)
        }
    }

    /**
     * Both fragments take the same mode. The growth toggle only decides which custom card screen
     * hosts it.
     */
    private fun openCustomCard(context: Context, customCardMode: CustomCardMode): Single<Boolean> {
        val fragment = if (featureToggleProvider.provide(GrowthFeatureToggleRegistrar.tenuredUserCustomCardFlyUp).isEnabled) {
            CustomCardStandAloneFragment.newInstance(customCardMode)
        } else {
            CustomCardFragment.newInstance(customCardMode)
        }
        context.openFragment(TAG, "RefreshActivity") { fragment }
        return Single.just(true)
    }

    private fun openAddPhoto(deepLink: Uri, context: Context): Single<Boolean> {
        val customCardModeStringExtra = deepLink.getQueryParameter("customCardMode")
        // An absent customCardMode query parameter falls back to SINGLE_CHILD. A value that is not
        // an exact enum constant name makes valueOf throw IllegalArgumentException. For example,
        // ?customCardMode=MULTI_CHILD selects MULTI_CHILD.
        val customCardMode = customCardModeStringExtra?.let { CustomCardMode.valueOf(it) }
            ?: CustomCardMode.SINGLE_CHILD
        val customCardEligibleChildren =
            familyManager.getCustomCardEligibleChildren(customCardMode)
        context.openFragment(TAG, "SKIP_ON_BACK_STACK_POP") {
            AddPhotoFragment.newInstance(
                CustomCardOrder.fromChild(customCardEligibleChildren.first()),
                customCardMode = customCardMode)
        }
        return Single.just(true)
    }

    /**
     * Like openAddPhoto, but the order covers all eligible children, and the screen also receives
     * the promotions decoded from the promosJSON query parameter.
     */
    private fun openCardSelector(deepLink: Uri, context: Context): Single<Boolean> {
        val customCardModeStringExtra = deepLink.getQueryParameter("customCardMode")
        val customCardMode = customCardModeStringExtra?.let { CustomCardMode.valueOf(it) }
            ?: CustomCardMode.SINGLE_CHILD

        val customCardEligibleChildren =
            familyManager.getCustomCardEligibleChildren(customCardMode)

        val promoJSONExtra = deepLink.getQueryParameter("promosJSON")

        val gson = Gson()
        val promos: List<CustomCardPromotion> =
            gson.fromJson(promoJSONExtra, object : TypeToken<List<CustomCardPromotion>>() {}.type)

        context.openFragment(TAG, "SKIP_ON_BACK_STACK_POP") {
            CardSelectorFragment.newInstance(
                CustomCardOrder.fromChildren(customCardEligibleChildren),
                customCardMode = customCardMode,
                promotions = promos.toArrayList(),
            )
        }
        return Single.just(true)
    }

    companion object {
        /**
         * Passed to every openFragment call and log line in this handler.
         */
        private const val TAG = "CardsDLH"
    }
}
