/*
 * Routes referral deep links, keyed on the URI host, to referral screens. canHandleDeepLink
 * accepts a fixed set of hosts, and handleDeepLink sends each host to a private handler. Each
 * handler checks the user role from settings, and some also check the active child's preferences
 * and age through familyManager. A handler that passes its checks reads query parameters with
 * fallback defaults, opens a fragment through openFragment and returns Single.just(true);
 * otherwise it returns Single.just(false). Navigation happens during the call itself, before
 * anyone subscribes to the returned Single.
 */
package me.greenlight.deeplink

import android.content.Context
import android.net.Uri
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.GLLog
import me.greenlight.domain.dashboard.DashboardDeeplink
import me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi
import me.greenlight.domain.transaction.approval.TransactionApprovalFragment
import me.greenlight.domain.transaction.approval.TransactionApprovalType
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.PushNotificationConstants.PushNotificationPropertyKey
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.family.isAboveThirteen
import me.greenlight.platform.refresh.util.openFragment
import me.greenlight.referrals.ReferralsFeatureToggle
import me.greenlight.referrals.dashboard.ReferralDashboardFragment
import me.greenlight.referrals.faq.ReferralFAQFragment
import me.greenlight.referrals.promote.PromoteReferralsFragment
import me.greenlight.referrals.ui.faq.HowToEarnFragment

/**
 * Dependencies are supplied by constructor injection, and featureToggleProvider is read only by
 * the FAQ handler.
 */
class ReferralsDeepLinkHandler @Inject constructor(
    private val settings: Settings,
    private val familyManager: FamilyManager,
    private val featureToggleProvider: FeatureToggleProvider
) : DeepLinkHandler {

    companion object {
        private const val TAG = "ReferralsDLH"
    }

    override fun canHandleDeepLink(deepLink: Uri): Boolean {
        val handledPaths = listOf(
            "referrals",
            "teen_referred_a_friend",
            "teen_referral_completed",
            "teen_referral_reward_request",
            "teen_referral_reward_transferred",
            "teen_stock_reward_transferred",
            "faqs",
            "promote_referrals"
        )

        return handledPaths.contains(deepLink.host)
    }

    /**
     * Every branch returns an already-completed Single, so the result is known as soon as this
     * call returns. "teen_referred_a_friend" and "referrals" share the same handler.
     */
    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        GLLog.e(TAG, "ReferralsDeepLinkHandler received deep link to handle: $deepLink")
        return when (deepLink.host) {
            "teen_referral_reward_transferred" -> handleTeenReferralRewardTransfered(context, deepLink)

            "teen_stock_reward_transferred" -> handleTeenStockRewardTransfered(context, deepLink)

            "teen_referral_reward_request" -> handleTeenReferralRewardRequest(context, deepLink)

            "teen_referral_completed" -> handleTeenReferralCompleted(context, deepLink)

            "teen_referred_a_friend" -> openReferrals(context)

            "referrals" -> openReferrals(context)

            "faqs" -> handleFAQsRequest(context, deepLink)

            "promote_referrals" -> handlePromoteReferrals(context)

            else -> {
                // This branch is reached only when the host is not in the when list, for example
                // if a caller skips canHandleDeepLink.
                GLLog.e(TAG, "ReferralsDeepLinkHandler received unknown deep link to handle: $deepLink")
                Single.just(false)
            }
        }
    }

    /**
     * Child accounts only; a parent gets false and no screen opens. The flyup is handed to the
     * child home screen as a deeplink payload.
     */
    private fun handleTeenReferralRewardTransfered(context: Context, deepLink: Uri): Single<Boolean> {
        return if (settings.userRole.isChild()) {
            // A link with no query parameters produces ShowTeenReferralFlyUp("cash", 0,
            // "reward-transferred").
            val rewardType = deepLink.getQueryParameter("rewardType") ?: "cash"
            // An absent or non-numeric reward id falls back to 0.
            val rewardId = deepLink.getQueryParameter(PushNotificationPropertyKey.REFERRAL_REWARD_ID.value)?.toIntOrNull() ?: 0
            val subtype = deepLink.getQueryParameter(PushNotificationPropertyKey.SUBTYPE.value) ?: "reward-transferred"

            context.openFragment(TAG, ChildHomeFragmentSDUi.TAG, false) {
                ChildHomeFragmentSDUi.newInstanceWithDeeplink(
                    DashboardDeeplink.ShowTeenReferralFlyUp(rewardType, rewardId, subtype)
                )
            }
            Single.just(true)
        } else {
            Single.just(false)
        }
    }

    /**
     * Child accounts only. Here rewardId stays a string and defaults to empty, unlike the numeric
     * id in the cash reward handler.
     */
    private fun handleTeenStockRewardTransfered(context: Context, deepLink: Uri): Single<Boolean> {
        return if (settings.userRole.isChild()) {
            val rewardId = deepLink.getQueryParameter("rewardId") ?: ""
            val rewardType = deepLink.getQueryParameter("rewardType") ?: "cash-to-invest"
            val flyupType = deepLink.getQueryParameter("flyupType") ?: "reward-transferred"

            // The constructor takes rewardType, flyupType, rewardId, which is a different order
            // from the reads above.
            context.openFragment(TAG, ChildHomeFragmentSDUi.TAG, false) {
                ChildHomeFragmentSDUi.newInstanceWithDeeplink(
                    DashboardDeeplink
                        .ShowTeenRewardTransferredFlyUp(rewardType, flyupType, rewardId)
                )
            }
            Single.just(true)
        } else {
            Single.just(false)
        }
    }

    /**
     * Parents pass straight through. A child passes only if referralTeenAppEnabled is exactly true
     * and isAboveThirteen holds; null preferences count as disabled.
     */
    private fun openReferrals(context: Context): Single<Boolean> {
        if (settings.userRole.isChild()) {
            if (familyManager.activeChild.preferences?.referralTeenAppEnabled != true ||
                !familyManager.activeChild.isAboveThirteen()
            ) {
                return Single.just(false)
            }
        }

        context.openFragment(TAG) {
            ReferralDashboardFragment.newInstance()
        }

        return Single.just(true)
    }

    /**
     * Parent accounts only. The link must carry a numeric child id that matches one of the active
     * parent's children, plus a numeric referral reward id; amount is optional.
     */
    private fun handleTeenReferralCompleted(context: Context, deepLink: Uri): Single<Boolean> {
        return if (settings.userRole.isChild()) {
            Single.just(false)
        } else {
            // -1 marks an absent or non-numeric child id.
            val childId =
                deepLink.getQueryParameter(PushNotificationPropertyKey.CHILD_ID.value)?.toIntOrNull() ?: -1
            val amount = deepLink.getQueryParameter(PushNotificationPropertyKey.AMOUNT.value)?.toIntOrNull()
            val referralRewardId = deepLink.getQueryParameter(PushNotificationPropertyKey.REFERRAL_REWARD_ID.value)?.toIntOrNull()

            // For example, childId=7 and reward id 12 with no amount open an approval with a null
            // amount and reward id "12", provided child 7 belongs to the active parent.
            if (childId != -1 && referralRewardId != null) {
                val child = familyManager.activeParent.children.firstOrNull { it.id == childId }

                if (child != null) {
                    // The active child is switched before the fragment opens, so the approval
                    // screen works on the referred child.
                    familyManager.activeChild.setActiveChild(child) // set active kid for operation
                    context.openFragment(TAG, "RefreshActivity") {
                        TransactionApprovalFragment.newInstance(
                            amount?.toBigDecimal(),
                            referralRewardId.toString(),
                            TransactionApprovalType.REWARD
                        )
                    }
                    Single.just(true)
                } else {
                    Single.just(false)
                }
            } else {
                Single.just(false)
            }
        }
    }

    /**
     * Child accounts only. The link is rejected when the reward id is missing or non-numeric,
     * while a bad amount is just passed on as null.
     */
    private fun handleTeenReferralRewardRequest(context: Context, deepLink: Uri): Single<Boolean> {
        return if (settings.userRole.isChild()) {
            val amount = deepLink.getQueryParameter(PushNotificationPropertyKey.AMOUNT.value)?.toIntOrNull()
            val referralRewardId = deepLink.getQueryParameter(PushNotificationPropertyKey.REFERRAL_REWARD_ID.value)?.toIntOrNull()
            val subtype = deepLink.getQueryParameter(PushNotificationPropertyKey.SUBTYPE.value) ?: "reward-request"

            if (referralRewardId == null) {
                return Single.just(false)
            } else {
                context.openFragment(TAG, ChildHomeFragmentSDUi.TAG, false) {
                    ChildHomeFragmentSDUi.newInstanceWithDeeplink(
                        DashboardDeeplink.ShowTeenReferralRewardRequestFlyUp(amount, referralRewardId, subtype)
                    )
                }

                Single.just(true)
            }
        } else {
            Single.just(false)
        }
    }

    /**
     * Uses the same child gate as openReferrals, so referral screens and FAQs stay hidden from the
     * same children.
     */
    private fun handleFAQsRequest(context: Context, deepLink: Uri): Single<Boolean> {
        if (settings.userRole.isChild()) {
            if (familyManager.activeChild.preferences?.referralTeenAppEnabled != true ||
                !familyManager.activeChild.isAboveThirteen()
            ) {
                return Single.just(false)
            }
        }

        context.openFragment(TAG) {

            // Both parameters fall back to "control", and they are read inside the factory lambda.
            val variation = deepLink.getQueryParameter("variation") ?: "control"
            val shareLink = deepLink.getQueryParameter("shareLink") ?: "control"
            // The toggle chooses HowToEarnFragment, which also receives shareLink, or
            // ReferralFAQFragment, which receives only variation.
            if (featureToggleProvider.isFeatureToggleEnabled(ReferralsFeatureToggle.newFAq)) HowToEarnFragment.newInstance(variation, shareLink)
            else ReferralFAQFragment.newInstance(variation)
        }
        return Single.just(true)
    }

    /**
     * Unlike most handlers here, this one is for non-child accounts only; a child gets false.
     */
    private fun handlePromoteReferrals(context: Context): Single<Boolean> {
        return if (!settings.userRole.isChild()) {
            context.openFragment(TAG, ChildHomeFragmentSDUi.TAG) {
                PromoteReferralsFragment.newInstance()
            }
            Single.just(true)
        } else {
            Single.just(false)
        }
    }
}
