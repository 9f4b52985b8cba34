/*
 * Routes app deep links and push-notification links to screens, matching on the URI host against a
 * fixed list and then taking one branch per host inside handleDeepLink. Most branches first check
 * the signed-in role through Settings. Several also pick or switch the family's active child
 * through FamilyManager before opening a fragment, so the screen that opens reads the right child.
 * Most branches navigate at once and return an already-completed Single of true or false. The
 * contentful-story, gift-approval and move-money-rules branches instead return a Single that
 * fetches on the io scheduler, maps the result on the main scheduler and turns any error into
 * false.
 */
package me.greenlight.deeplink

import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.utils.GLLog
import me.greenlight.contentful.ContentfulRepository
import me.greenlight.contentful.models.StoryModel
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubFragmentFactory
import me.greenlight.debit.v1.pin.update.DebitPinChangeFragment
import me.greenlight.domain.dashboard.DashboardDataModel
import me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi
import me.greenlight.domain.dashboard.parent.ParentHomeFragment
import me.greenlight.domain.give.GiveMigrationHandler
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.domain.save.SaveMigrationHandler
import me.greenlight.dtc.recentactivity.ChildTransactionHistoryFactory
import me.greenlight.earn.featuretoggles.EarnFeatureToggles
import me.greenlight.featuretoggle.delegates.P2PFeatureToggleRegistrar
import me.greenlight.gift.GiftRepository
import me.greenlight.gift.redeem.parent.ParentRedeemGiftFragment
import me.greenlight.google.p11.P11Repository
import me.greenlight.launch.LaunchActivity
import me.greenlight.main.RefreshActivity
import me.greenlight.movemoney.v1.Account
import me.greenlight.movemoney.v1.Transaction
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.p2p.p2p.P2PSDK
import me.greenlight.p2p.p2p.util.constants.P2PFeatureToggles
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.gift.Gift
import me.greenlight.platform.core.data.p2p.models.ChildPayLinkModel
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.core.data.user.isParent
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.RulesRepository
import me.greenlight.platform.refresh.util.addFragmentsToBackStack
import me.greenlight.platform.refresh.util.clearBackStack
import me.greenlight.platform.refresh.util.openFragment
import me.greenlight.settings.parent.security.AppSecuritySettingsFragment
import me.greenlight.useraction.model.completableaction.ViewDigitalCardChildCompletableAction

/**
 * Implements DeepLinkHandler, and all collaborators arrive through constructor injection.
 * familyManager and moveMoneyExperienceFactory are internal rather than private, so other code in
 * the module that holds this instance can read them. The instance is passed on as this at the
 * payment-item and move-money-rules branches.
 */
class MiscellaneousDeepLinkHandler @Inject constructor(
    internal val familyManager: FamilyManager,
    private val settings: Settings,
    internal val moveMoneyExperienceFactory: MoveMoneyExperienceFactory,
    private val featureToggleProvider: FeatureToggleProvider,
    private val schedulersProvider: SchedulersProvider,
    private val contentfulRepository: ContentfulRepository,
    private val giftRepository: GiftRepository,
    private val cardManagementHubFragmentFactory: CardManagementHubFragmentFactory,
    private val rulesRepository: RulesRepository,
    private val childTransactionsHistoryFactory: ChildTransactionHistoryFactory,
    private val saveMigrationHandler: SaveMigrationHandler,
    private val giveMigrationHandler: GiveMigrationHandler,
    private val p11Repository: P11Repository
) : DeepLinkHandler {

    /**
     * Each entry is compared with Uri.host exactly and case-sensitively, and every entry has its
     * own branch in handleDeepLink. A host added here without a matching branch falls into the
     * else branch and yields false.
     */
    private val deepLinks = listOf(
        "app-security-settings",
        "prepaid-subscription",
        "campaign",
        "child",
        "home-tab",
        "send-money",
        "giving",
        "add-spend-control",
        "contentful-story",
        "parent-dashboard",
        "savings-reward-history",
        "cash-back-history",
        "incentive",
        "approver",
        "child_save_spend",
        "child_requested_gift_approval",
        "unauthorized_transaction_nsf",
        "unauthorized_transaction_nsf_any",
        "unauthorized_transaction_nsf_rule",
        "unauthorized_transaction_expiredcard",
        "unauthorized_transaction_frozen_locked",
        "p2p_payment_review_requested",
        "p2p_payment_completed",
        "p2p_push_payment_declined",
        "spend_p2p_preference_disabled",
        "spend_p2p_preference_enabled",
        "spend_p2p_vaulting",
        "spend_p2p_risk_limits",
        "unauthorized_transaction_invalidpin",
        "mm_spend_to_save",
        "child-setup",
        "alert_roundup_feature",
        "notifications_screen",
        "notification_hub",
        "setup_biometrics",
        "deeplink_onboarding_completed",
        "deeplink_teen_referral_reward_approval",
        "deeplink_user_action_list",
        "deeplink_child_login_setup",
        "deeplink_payment_item",
        "deeplink_open_gift",
        "p11",
        "open_p11",
    )

    /**
     * Uses List.contains on the host. A URI with no authority has a null host, which matches no
     * entry, so such a link is reported as unhandled.
     */
    override fun canHandleDeepLink(deepLink: Uri) = deepLinks.contains(deepLink.host)

    /**
     * Navigation in the synchronous branches happens during this call, not on subscription. The
     * Single only reports whether a screen was opened, so callers see side effects even if they
     * never subscribe.
     */
    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        // Within this when, the "p2p_payment_completed" and "p2p_push_payment_declined" hosts
        // share one handler. "parent-dashboard", "home-tab", "p11" and "open_p11" all end in the
        // home screen.
        return when (deepLink.host) {
            "deeplink_user_action_list" -> try {
                // A missing mode becomes "", and the isNotEmpty check below then rejects it.
                val childrenListMode = deepLink.getQueryParameter("argument_children_list_mode") ?: ""
                val completableActionsJson = deepLink.getQueryParameter("argument_completable_actions")
                // A TypeToken is needed because the generic List type is erased at runtime; Gson
                // would otherwise not know the element type. Gson returns null when the JSON
                // parameter is absent.
                val type = object : TypeToken<List<ViewDigitalCardChildCompletableAction>>(){}.type
                val completableActions: List<ViewDigitalCardChildCompletableAction>? = Gson().fromJson(completableActionsJson, type)
                // Both a non-empty mode and a parsed action list are required before the children
                // list opens.
                if (childrenListMode.isNotEmpty() && completableActions != null) {
                    context.openFragment(TAG, "RefreshActivity", fragment = ChildrenListFragmentFactory(childrenListMode, completableActions))
                    Single.just(true)
                } else {
                    GLLog.e(TAG, "childrenListMode is empty. Nothing to do.")
                    Single.just(false)
                }
            } catch (t: Throwable) {
                // The surrounding try turns any exception from parsing or opening the fragment
                // into a logged error and false.
                GLLog.e(TAG, "error handling DEEPLINK_USER_ACTION_LIST: ${t.message}")
                Single.just(false)
            }
            "notification_hub" -> {
                context.openFragment(TAG, "RefreshActivity", fragment = NotificationHubFragmentFactory)
                Single.just(true)
            }
            "notifications_screen" -> {
                context.openFragment(TAG, "RefreshActivity", fragment = NotificationsFragmentFactory)
                Single.just(true)
            }
            "app-security-settings" -> {
                // Like most role checks in this when, this tests for "not a child", so any
                // non-child role opens the screen.
                if (!settings.getUserRole().isChild()) {
                    context.openFragment(TAG, "RefreshActivity") { AppSecuritySettingsFragment.newInstance() }
                    Single.just(true)
                } else {
                    Single.just(false)
                }
            }
            "setup_biometrics" -> {
                if (!settings.getUserRole().isChild()) {
                    context.openFragment(TAG, "RefreshActivity", fragment = BiometricsLaunchFragmentFactory)
                    Single.just(true)
                } else {
                    Single.just(false)
                }
            }
            "deeplink_onboarding_completed" -> {
                if (!settings.getUserRole().isChild()) {
                    context.openFragment(TAG, "RefreshActivity", fragment = OnboardingCompletedFragmentFactory)
                    Single.just(true)
                } else {
                    Single.just(false)
                }
            }
            "deeplink_teen_referral_reward_approval" -> {
                // Only non-child users get here. Both query values must be present, and the amount
                // must parse as a BigDecimal: "5.00" opens the approval screen, while "abc" or a
                // missing reward id returns false.
                if (settings.getUserRole().isChild()) {
                    Single.just(false)
                } else {
                    val referrerRewardAmount = deepLink.getQueryParameter("argument_amount")?.toBigDecimalOrNull()
                    val referrerRewardId = deepLink.getQueryParameter("argument_referral_reward_id")
                    if (referrerRewardAmount == null || referrerRewardId.isNullOrEmpty()) {
                        Single.just(false)
                    } else {
                        context.openFragment(
                            TAG,
                            "RefreshActivity",
                            fragment = RewardApprovalFragmentFactory(referrerRewardAmount, referrerRewardId)
                        )
                        Single.just(true)
                    }
                }
            }

            "alert_roundup_feature" -> {
                handleRoundUp(deepLink, context)
            }
            "child-setup" -> {
                if (!settings.getUserRole().isChild()) {
                    context.openFragment(TAG, "RefreshActivity", fragment = FinishChildSetupInfoFragmentFactory)
                    Single.just(true)
                } else {
                    Single.just(false)
                }
            }
            "unauthorized_transaction_nsf_rule",
            "unauthorized_transaction_nsf_any" -> handleUnauthorizedTransactionNsf(deepLink, context)
            "spend_p2p_preference_enabled" -> {
                handleP2PPreferenceEnabled(deepLink, context)
            }
            "spend_p2p_preference_disabled" -> {
                handleP2PPreferenceDisabled(deepLink, context)
            }
            "unauthorized_transaction_invalidpin" -> {
                handleUnauthorizedTransactionInvalidPin(deepLink, context)
            }
            "unauthorized_transaction_nsf" -> {
                handleUnauthorizedTransactionNsf(deepLink, context)
            }
            "unauthorized_transaction_expiredcard" -> {
                handleUnauthorizedTransactionExpiredCard(deepLink, context)
            }
            "unauthorized_transaction_frozen_locked" -> {
                handleUnauthorizedTransactionFrozenLocked(deepLink, context)
            }
            "p2p_payment_review_requested" -> {
                handleP2PPaymentReviewRequested(deepLink, context)
            }
            "p2p_payment_completed",
            "p2p_push_payment_declined" -> {
                handleP2PPaymentCompleted(deepLink, context)
            }
            "spend_p2p_vaulting" -> {
                handleP2PVaulting(deepLink, context)
            }
            "spend_p2p_risk_limits" -> {
                handleP2PRiskLimits(deepLink, context)
            }
            "mm_spend_to_save" -> {
                openMoveMoneyChildRegistrationCompleted(context)
            }
            "add-spend-control" -> {
                if (!settings.getUserRole().isChild()) {
                    // The store search works on the active child, so a first child is chosen if
                    // none is set yet.
                    setActiveChild()
                    context.openFragment(TAG, "RefreshActivity", fragment = ParentStoreSearchFragmentFactory)
                    Single.just(true)
                } else {
                    Single.just(false)
                }
            }
            "send-money" -> {
                handleSendMoneyDeepLink(deepLink, context)
            }
            "parent-dashboard" -> {
                handleHomeDeepLink(context)
            }
            "home-tab" -> {
                handleHomeDeepLink(context)
            }
            "prepaid-subscription" -> {
                handlePrePaidSubscriptionDeepLink(deepLink, context)
            }
            "approver" -> if (!settings.getUserRole().isChild()) {
                context.openFragment(TAG, "RefreshActivity", fragment = AddApproverFragmentFactory)
                Single.just(true)
            } else {
                Single.just(false)
            }
            "child" -> {
                if (!settings.getUserRole().isChild()) {
                    context.openFragment(TAG, "RefreshActivity", fragment = AddChildFragmentFactory)
                    Single.just(true)
                } else {
                    Single.just(false)
                }
            }
            "campaign" -> {
                handleCampaignDeepLink(deepLink, context)
            }
            "contentful-story" -> {
                handleContentfulStoryDeepLink(deepLink, context)
            }
            "incentive" -> {
                handleIncentiveDeepLink(deepLink, context)
            }
            "child_save_spend" -> {
                openSettingsChildRegistrationCompleted(context)
            }
            "child_requested_gift_approval" -> {
                handleChildRequestedGiftApproval(deepLink, context)
            }
            "deeplink_open_gift" -> {
                handleOpenGift(deepLink)
            }
            "savings-reward-history" -> {
                if (!settings.getUserRole().isChild()) {
                    // the savings rewards screen needs an active child, pick one if none is set
                    setActiveChild()
                }
                // Passes the lambda that opens whatever fragment the migration handler hands back.
                // The branch returns true whether or not the handler invokes it.
                saveMigrationHandler.navigateToGreenlightSavingRewards(familyManager.activeChild) {
                    context.openFragment(TAG, "RefreshActivity") {
                        it
                    }
                }
                Single.just(true)
            }
            "cash-back-history" -> {
                if (!settings.getUserRole().isChild()) {
                    // the cash back screen needs an active child, pick one if none is set
                    setActiveChild()
                }
                saveMigrationHandler.navigateToCashBack(familyManager.activeChild) {
                    context.openFragment(TAG, "RefreshActivity") {
                        it
                    }
                }
                Single.just(true)
            }
            "giving" -> {
                handleGivingDeepLink(context)
            }
            "deeplink_payment_item" -> {
                // checking if parent because child deep links for transaction items aren't supported
                if (!settings.getUserRole().isChild()) {
                    // Gson returns null for a missing parameter, which leads to false.
                    // PaymentApprovalFragmentFactory receives this handler as well as the parsed
                    // model.
                    val gson = Gson()
                    val paymentModel = gson.fromJson(
                        deepLink.getQueryParameter("argument_transaction_item"),
                        DashboardDataModel.PaymentModuleDataModel.PaymentModel::class.java,
                    )
                    if (paymentModel == null) {
                        Single.just(false)
                    } else {
                        context.openFragment(TAG, "RefreshActivity", fragment = PaymentApprovalFragmentFactory(paymentModel, this))
                        Single.just(true)
                    }
                } else {
                    Single.just(false)
                }
            }
            "deeplink_child_login_setup" -> {
                // We don't care if this link is targeted for a parent/teen or child account.
                val isUnspecifiedGenderEnabled = deepLink.getQueryParameter("unspecified_genders_enabled").toBoolean()
                // String?.toBoolean is true only for "true" in any letter case; a missing
                // parameter or "yes" gives false.
                context.openFragment(TAG, "RefreshActivity", fragment = SetupEditFragmentFactory(isUnspecifiedGenderEnabled))
                Single.just(true)
            }
            "p11" -> {
                // "p11" and "open_p11" take the same path.
                handleP11(context)
            }
            "open_p11" -> {
                handleP11(context)
            }
            else -> {
                // Reached only for hosts not in deepLinks, which happens when this is called
                // without canHandleDeepLink first returning true.
                GLLog.e(TAG, "MiscellaneousDeepLinkHandler received unknown deep link to handle: $deepLink")
                Single.just(false)
            }
        }
    }

    /**
     * For a non-child user, a first child becomes active if none is set, because the give
     * dashboard is opened with familyManager.activeChild.
     */
    private fun handleGivingDeepLink(context: Context): Single<Boolean> {
        if (!settings.getUserRole().isChild()) {
            // the give module needs an active child, pick one if none is set
            setActiveChild()
        }
        // true is returned even if doOpenGiveSDK only logged an error because the context was not
        // a supported activity.
        doOpenGiveSDK(context)
        return Single.just(true)
    }

    /**
     * A child opens the redeem screen. Any other role opens gift validation with the
     * subscription_code parameter, or "" when it is absent, and true is returned in both cases.
     */
    private fun handlePrePaidSubscriptionDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        return if (settings.getUserRole().isChild() ) {
            context.openFragment(TAG, ChildHomeFragmentSDUi.TAG, false, fragment = PrePaidRedeemFragmentProvider)
            Single.just(true)
        } else {
            deepLink.getQueryParameter("subscription_code").also { subscriptionCode ->
                context.openFragment("RefreshActivity", fragment = GiftValidationFragmentProvider(subscriptionCode.orEmpty()))
            }
            Single.just(true)
        }
    }

    /**
     * The type parameter is passed as "" when missing, so the campaign landing always opens.
     */
    private fun handleCampaignDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        val deepLinkType = deepLink.getQueryParameter("type")
        context.openFragment(TAG, "RefreshActivity", fragment = CampaignLandingFragmentFactory(deepLinkType.orEmpty()))
        return Single.just(true)
    }

    /**
     * Clears the back stack first, when the context is an AppCompatActivity, so the home fragment
     * becomes the base of navigation. It then opens the child or parent home according to role and
     * always returns true.
     */
    private fun handleHomeDeepLink(context: Context): Single<Boolean> {
        (context as? AppCompatActivity)?.clearBackStack()
        if (settings.getUserRole().isChild()) {
            context.openFragment(TAG, ChildHomeFragmentSDUi.TAG, false, fragment = HomeChildFragmentProvider)
        } else {
            context.openFragment(TAG, ParentHomeFragment.TAG, false) {
                ParentHomeFragment.newInstance()
            }
        }
        return Single.just(true)
    }

    /**
     * Parent-side flow. The child_id parameter is parsed as an Int and matched against the active
     * parent's children by id; for example "12" matches the child whose id is 12.
     */
    private fun handleSendMoneyDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        if (settings.getUserRole().isChild()) {
            // sending money is only handled for parents
            return Single.just(false)
        }
        // A non-numeric value such as "abc" becomes null, and the null guard in the search lambda
        // then keeps it from matching any child.
        val receiverToAddMoreMoneyId = deepLink.getQueryParameter("child_id")?.toIntOrNull()
        val receiverToAddMoreMoney = familyManager.activeParent.children.firstOrNull {
            receiverToAddMoreMoneyId != null && it.id == receiverToAddMoreMoneyId
        }
        if (receiverToAddMoreMoney != null) {
            // we received a valid child Id with the active Parent
            // navigate directly to the Move Money fragment with child Id
            familyManager.activeChild.setActiveChild(receiverToAddMoreMoney)
            context.openFragment(TAG, "RefreshActivity") {
                moveMoneyExperienceFactory.createMoveMoneyScreen(childId = receiverToAddMoreMoneyId)
            }
            return Single.just(true)
        }
        // Without a matched child, the number of children decides: with none the link is not
        // handled, with one the move-money screen opens, and with several the send-money picker
        // opens.
        return when (familyManager.activeParent.children.size) {
            0 -> Single.just(false)
            1 -> {
                // no need to show All members screen since there is only one child.
                // Navigate directly to the Move Money fragment.
                context.openFragment(TAG, "RefreshActivity") {
                    // Here receiverToAddMoreMoneyId is either null or an id that matched no child,
                    // and the active child is left unchanged.
                    moveMoneyExperienceFactory.createMoveMoneyScreen(childId = receiverToAddMoreMoneyId)
                }
                Single.just(true)
            }
            else -> {
                context.openFragment(TAG, fragment = SendMoneyFragmentProvider)
                Single.just(true)
            }
        }
    }

    /**
     * Two paths lead to a story. Full story JSON in argument_story opens directly; otherwise a
     * slug is fetched from Contentful.
     */
    private fun handleContentfulStoryDeepLink(deeplink: Uri, context: Context): Single<Boolean> {
        val storyDataString = deeplink.getQueryParameter("argument_story")
        // This path runs before the feature-toggle and role checks below, so an embedded story
        // opens for any role.
        if (storyDataString.isNotNullOrEmpty()) {
            val story = Gson().fromJson(storyDataString, StoryModel::class.java)
            context.openFragment(TAG, "RefreshActivity", fragment = StoryFragmentFactory(story))
            return Single.just(true)
        }
        // The slug fetch runs only when the contentful-stories toggle is on and the user is not a
        // child.
        if (!featureToggleProvider.isFeatureToggleEnabled(EarnFeatureToggles.contentfulStories) || settings.getUserRole().isChild()) {
            return Single.just(false)
        }
        val slug = deeplink.getQueryParameter("slug") ?: ""
        // Deferred: the fetch starts on subscription and runs on io. The first emitted story goes
        // to ContentfulStoryHandler on main; an empty stream or any error yields false.
        return contentfulRepository.fetchStory(slug)
            .firstOrError()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .map(ContentfulStoryHandler(context)).onErrorReturn {
                false
            }
    }

    /**
     * Only non-child users see incentives. Missing type or bucketed_on values are passed as "".
     */
    private fun handleIncentiveDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        if (settings.getUserRole().isChild()) {
            // incentives are not supported for children
            return Single.just(false)
        }
        val incentiveTypeString = deepLink.getQueryParameter("type")
        val bucketedOn = deepLink.getQueryParameter("bucketed_on")
        context.openFragment(TAG, fragment = IncentiveFragmentProvider(incentiveTypeString.orEmpty(), bucketedOn.orEmpty()))
        return Single.just(true)
    }

    /**
     * For a non-child user, makes the first child whose registration step is COMPLETE the active
     * child and opens settings. With no such child, or for a child user, it returns false.
     */
    private fun openSettingsChildRegistrationCompleted(context: Context): Single<Boolean> {
        if (!settings.getUserRole().isChild()) {
            // find the first child whose registration is complete
            val bornChild = familyManager.activeParent.children.firstOrNull { it.nextRegisterStep == NextRegisterStep.COMPLETE }
            if (bornChild != null) {
                val activeChild = familyManager.activeChild
                bornChild.apply {
                    activeChild.setActiveChild(this)
                }
                openFragment(context)
                return Single.just(true)
            }
            return Single.just(false)
        }
        return Single.just(false)
    }

    /**
     * Opens settings under TAG, tied to the "RefreshActivity" value used by most branches here.
     */
    private fun openFragment(context: Context) {
        context.openFragment(TAG, "RefreshActivity", fragment = SettingsFragmentProvider)
    }

    /**
     * Parent-only. The gift id must parse as an Int; the pending gift is then loaded on io and
     * handed to ChildGiftApprovalHandler on main, and any error becomes false.
     */
    private fun handleChildRequestedGiftApproval(deepLink: Uri, context: Context): Single<Boolean> {
        if (settings.getUserRole().isChild()) {
            // notification for parent when child has requested a gift. ignore for child push
            return Single.just(false)
        }
        val giftId = deepLink.getQueryParameter(PushNotificationConstants.PushNotificationPropertyKey.GIFT_ID.value)?.toIntOrNull()
        if (giftId == null) {
            return Single.just(false)
        }
        return giftRepository.pendingGift(giftId)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .map(ChildGiftApprovalHandler(context)).onErrorReturn {
                false
            }
    }

    /**
     * Parses the GIFT_ID parameter with Gson as Gift JSON and builds a ParentRedeemGiftFragment
     * that returns to "ParentFamilyMemberFragment". The result is true whenever parsing yields a
     * gift.
     */
    private fun handleOpenGift(deepLink: Uri): Single<Boolean> {
        val gift: Gift? = Gson().fromJson(deepLink.getQueryParameter(PushNotificationConstants.PushNotificationPropertyKey.GIFT_ID.value), Gift::class.java)
        if (gift != null) {
            ParentRedeemGiftFragment.newInstance(gift = gift, returnTo = "ParentFamilyMemberFragment")
            return Single.just(true)
        }
        return Single.just(false)
    }

    /**
     * Shared by the nsf, nsf_any and nsf_rule hosts. This tests isParent rather than "not a
     * child", so every role for which isParent is false takes the child-mode branch below.
     */
    private fun handleUnauthorizedTransactionNsf(deepLink: Uri, context: Context): Single<Boolean> {
        if (settings.getUserRole().isParent()) {
            val cardId = deepLink.getQueryParameter(PushNotificationConstants.PushNotificationPropertyKey.CARD_ID.value)?.toIntOrNull()
            // A card id of -1 is skipped outright. A null or unmatched id searches the children
            // but finds none, and the method then returns false.
            when (cardId) {
                -1 -> {}
                else -> {
                    val destinationId = deepLink.getQueryParameter(PushNotificationConstants.PushNotificationPropertyKey.DEFAULT_TRANSFER_DESTINATION.value)
                    val defaultAmount = deepLink.getQueryParameter(PushNotificationConstants.PushNotificationPropertyKey.DEFAULT_TRANSFER_AMOUNT.value)
                    val childToAddMoneyTo = familyManager.activeParent.children.firstOrNull {
                        cardId != null && it.cardId == cardId
                    }
                    if (childToAddMoneyTo != null) {
                        familyManager.activeChild.setActiveChild(childToAddMoneyTo)
                        context.openFragment(TAG, "RefreshActivity") {
                            // Opens move money in notification mode, prefilled from the push. A
                            // missing destination becomes an empty account id and a missing amount
                            // becomes "0", targeting the matched child.
                            moveMoneyExperienceFactory.createMoveMoneyScreen(
                                mode = MoveMoneyMode.PARENT_MODE_NOTIFICATION,
                                transaction = Transaction(
                                    destination = Account(destinationId ?: ""),
                                    amount = defaultAmount ?: "0"
                                ),
                                childId = childToAddMoneyTo.id
                            )
                        }
                        return Single.just(true)
                    }
                }
            }
            // else do nothing
            return Single.just(false)
        } else {
            // Non-parent users get the plain child-mode move-money screen, and the link needs no
            // card id.
            context.openFragment(TAG, "RefreshActivity") {
                moveMoneyExperienceFactory.createMoveMoneyScreen(
                    mode = MoveMoneyMode.CHILD_MODE
                )
            }
            return Single.just(true)
        }
    }

    /**
     * The card_id parameter is matched to a child by cardId. Only a parent switches the active
     * child, yet both fragments are pushed and true is returned in every case.
     */
    private fun handleUnauthorizedTransactionInvalidPin(deepLink: Uri, context: Context): Single<Boolean> {
        val cardId = deepLink.getQueryParameter(PushNotificationConstants.PushNotificationPropertyKey.CARD_ID.value)?.toIntOrNull()
        val child = familyManager.activeParent.children.firstOrNull {
            cardId != null && it.cardId == cardId
        }

        if (child != null && settings.getUserRole().isParent()) {
            // only a parent switches the active child
            familyManager.activeChild.setActiveChild(child)
        }

        // Order matters: the card management hub sits below the PIN change screen, so backing out
        // of the PIN screen lands on the hub. An unmatched card uses -1 as the child id.
        val fragments = listOf(
            cardManagementHubFragmentFactory.getCardManagementHubFragment(child?.id ?: -1),
            DebitPinChangeFragment.newInstance()
        )
        context.addFragmentsToBackStack(TAG, fragments)
        return Single.just(true)
    }

    /**
     * A child always gets the "spend_anywhere" transaction history. A parent gets the same screen
     * only when card_id matches one of their children; the match neither sets the active child nor
     * changes the screen's arguments.
     */
    private fun handleUnauthorizedTransactionExpiredCard(deepLink: Uri, context: Context): Single<Boolean> {
        if (settings.getUserRole().isChild()) {
            context.openFragment(TAG, "RefreshActivity") {
                childTransactionsHistoryFactory.createChildTransactionHistoryScreen(
                    "spend_anywhere",
                    -1
                )
            }
            return Single.just(true)
        }
        val cardIdString = deepLink.getQueryParameter(PushNotificationConstants.PushNotificationPropertyKey.CARD_ID.value)
        val cardId = cardIdString?.toIntOrNull()
        val targetChild = familyManager.activeParent.children.firstOrNull {
            cardId != null && it.cardId == cardId
        }
        if (targetChild != null) {
            context.openFragment(TAG, "RefreshActivity") {
                childTransactionsHistoryFactory.createChildTransactionHistoryScreen(
                    "spend_anywhere",
                    -1
                )
            }
            return Single.just(true)
        }
        return Single.just(false)
    }

    /**
     * Frozen or locked cards go to the card management hub, through the same role split as the
     * vaulting and disabled-preference links.
     */
    private fun handleUnauthorizedTransactionFrozenLocked(deepLink: Uri, context: Context): Single<Boolean> {
        return navigateToCardManagementHub(deepLink, context)
    }

    /**
     * Parent-only. A non-empty payment id is required, and the flow is opened with isChildFlow set
     * to false.
     */
    private fun handleP2PPaymentReviewRequested(deepLink: Uri, context: Context): Single<Boolean> {
        if (settings.getUserRole().isChild()) {
            // payment review is handled for parents only
            return Single.just(false)
        }

        val paymentId = deepLink.getQueryParameter(PushNotificationConstants.PushNotificationPropertyKey.PAYMENT_ID.value)

        return if (paymentId.isNullOrEmpty()) {
            Single.just(false)
        } else {
            // true is returned whichever of the three paths in navigateToPayLinkApprovalFlow is
            // taken.
            val isChildFlow = false // push is parent-specific
            navigateToPayLinkApprovalFlow(isChildFlow, paymentId, context)
            Single.just(true)
        }
    }

    /**
     * Child-only counterpart of the review flow, used for completed and declined payments, with
     * isChildFlow set to true.
     */
    private fun handleP2PPaymentCompleted(deepLink: Uri, context: Context): Single<Boolean> {
        // define P2P features that should only work in child app here
        if (!settings.getUserRole().isChild()) {
            return Single.just(false)
        }

        val paymentId = deepLink.getQueryParameter(PushNotificationConstants.PushNotificationPropertyKey.PAYMENT_ID.value)

        return if (paymentId.isNullOrEmpty()) {
            Single.just(false)
        } else {
            val isChildFlow = true // push is child-specific
            navigateToPayLinkApprovalFlow(isChildFlow, paymentId, context)
            Single.just(true)
        }
    }

    /**
     * Child-only. The DEEPLINK parameter is the web URL to show: the card hub for the active child
     * goes on the back stack, with a web view of that URL on top.
     */
    private fun handleP2PPreferenceEnabled(deepLink: Uri, context: Context): Single<Boolean> {
        if (!settings.getUserRole().isChild()) {
            return Single.just(false)
        }

        // The return inside let leaves the method with true. A missing URL makes let produce null,
        // so the elvis yields false.
        return deepLink.getQueryParameter(PushNotificationConstants.PushNotificationPropertyKey.DEEPLINK.value)?.let {
            context.addFragmentsToBackStack(
                TAG,
                listOf(
                    cardManagementHubFragmentFactory.getCardManagementHubFragment(familyManager.activeChild.id),
                    GreenlightWebViewFragment.newInstance(it)
                )
            )
            return Single.just(true)
        } ?: Single.just(false)
    }

    /**
     * Shares the role-based card hub navigation below.
     */
    private fun handleP2PPreferenceDisabled(deepLink: Uri, context: Context): Single<Boolean> {
        return navigateToCardManagementHub(deepLink, context)
    }

    /**
     * Same card hub navigation as frozen or locked cards.
     */
    private fun handleP2PVaulting(deepLink: Uri, context: Context): Single<Boolean> {
        return navigateToCardManagementHub(deepLink, context)
    }

    /**
     * Parent-only. Both a card_id matching one of the parent's children and a DEEPLINK URL are
     * needed. The matched child becomes active, and the web view is stacked above that child's
     * card hub.
     */
    private fun handleP2PRiskLimits(deepLink: Uri, context: Context): Single<Boolean> {
        if (settings.getUserRole().isChild()) {
            // notification for parent. ignore for child push
            return Single.just(false)
        }

        val cardId = deepLink.getQueryParameter(PushNotificationConstants.PushNotificationPropertyKey.CARD_ID.value)?.toIntOrNull()
        val child = familyManager.activeParent.children.firstOrNull {
            cardId != null && it.cardId == cardId
        }

        return deepLink.getQueryParameter(PushNotificationConstants.PushNotificationPropertyKey.DEEPLINK.value)?.let { url ->
            if (child != null) {
                familyManager.activeChild.setActiveChild(child)
                context.addFragmentsToBackStack(
                    TAG,
                    listOf(
                        cardManagementHubFragmentFactory.getCardManagementHubFragment(child.id),
                        GreenlightWebViewFragment.newInstance(url)
                    )
                )
                Single.just(true)
            } else {
                (Single.just(false))
            }
        } ?: Single.just(false)
    }

    /**
     * Chooses a pay-link approval screen in priority order: the P2P SDK when its module toggle is
     * on and the context is a FragmentActivity, then the family-pay transaction approval screen,
     * and otherwise a not-available screen.
     */
    private fun navigateToPayLinkApprovalFlow(
        isChildFlow: Boolean,
        paymentId: String,
        context: Context
    ) {
        when {
            // When this first condition holds, the later branches are never tried, even if no
            // container id is found below.
            featureToggleProvider.isFeatureToggleEnabled(P2PFeatureToggles.p2pModule) && context is FragmentActivity -> {
                // The container is chosen by activity type. Any other FragmentActivity gives null,
                // and then nothing is opened.
                val containerId = when (context) {
                    is RefreshActivity -> R.id.frameLayout_refresh_container
                    is LaunchActivity -> R.id.fragment_container_view
                    else -> null
                }

                containerId?.let {
                    val fragmentManager = context.supportFragmentManager

                    // The SDK receives id, first name and card id for each of the active parent's
                    // children.
                    val childrenPayLink = familyManager.activeParent.children.map {
                        ChildPayLinkModel(it.id, it.firstName, it.cardId)
                    }

                    // With no children, for example a child user whose active parent lists none,
                    // the list falls back to a single entry built from the active child.
                    val childrenPayLinkValidated = childrenPayLink.ifEmpty {
                        arrayListOf(
                            ChildPayLinkModel(
                                familyManager.activeChild.id,
                                familyManager.activeChild.firstName,
                                familyManager.activeChild.cardId
                            )
                        )
                    }

                    P2PSDK.openPayLinkApprovalApiFlow(
                        fragmentManager,
                        containerId,
                        paymentId,
                        isChildFlow,
                        childrenPayLinkValidated as ArrayList<ChildPayLinkModel>
                    )
                }
            }
            // Reached when the P2P module toggle is off or the context is not a FragmentActivity.
            featureToggleProvider.isFeatureToggleEnabled(P2PFeatureToggleRegistrar.familyPay) -> {
                context.openFragment(TAG, fragment = TransactionApprovalFragmentProvider(paymentId, isChildFlow))
            }
            else -> {
                // Fallback when neither P2P toggle applies.
                context.openFragment(TAG) {
                    P2PFeatureNotAvailableFragment.newInstance()
                }
            }
        }
    }

    /**
     * Opens move money after registration. A parent uses the first child whose registration is
     * COMPLETE and makes it active, and a child uses itself. That child's card rules are then
     * loaded before the screen is chosen.
     */
    private fun openMoveMoneyChildRegistrationCompleted(context: Context): Single<Boolean> {
        val move = Transaction()
        val mode: MoveMoneyMode
        val childToAddMoneyTo: ActiveChild?
        if (!settings.getUserRole().isChild()) {
            mode = MoveMoneyMode.PARENT_MODE
            childToAddMoneyTo = familyManager.activeParent.children.firstOrNull {
                it.nextRegisterStep == NextRegisterStep.COMPLETE
            }
            if (childToAddMoneyTo != null) {
                familyManager.activeChild.setActiveChild(childToAddMoneyTo)
            }
        } else {
            mode = MoveMoneyMode.CHILD_MODE
            // activeChild is used without a null check elsewhere, so the null test below can only
            // trigger on the parent path, when no child has finished registration.
            childToAddMoneyTo = familyManager.activeChild
        }

        if (childToAddMoneyTo == null) {
            // no child to add money to
            return Single.just(false)
        }

        // Deferred: the fresh card rules summary is fetched on io on subscription, and its first
        // emission goes to MoveMoneyRulesHandler on main, which receives this handler, the empty
        // Transaction and the mode. An empty stream or an error yields false.
        return rulesRepository.cardRulesSummaryFresh(childToAddMoneyTo.cardId)
            .firstOrError()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .map(MoveMoneyRulesHandler(move, context, this, mode, childToAddMoneyTo))
            .onErrorReturn {
                false
            }
    }

    /**
     * Child-only. The category must equal "VIEW_SPENDING_CHILD_ROUNDUP", and the source rule id,
     * destination rule id and amount must all parse; otherwise the result is false.
     */
    private fun handleRoundUp(deepLink: Uri, context: Context): Single<Boolean> {
        if (settings.getUserRole().isChild()) {
            val categoryKey = deepLink.getQueryParameter(PushNotificationConstants.PushNotificationPropertyKey.CATEGORY.value)
            if (categoryKey == "VIEW_SPENDING_CHILD_ROUNDUP") {
                val keySourceRuleId = deepLink.getQueryParameter(PushNotificationConstants.PushNotificationPropertyKey.SOURCE_RULE_ID.value)?.toIntOrNull()
                val destinationRuleId = deepLink.getQueryParameter(PushNotificationConstants.PushNotificationPropertyKey.DESTINATION_RULE_ID.value)?.toIntOrNull()
                val keyAmount = deepLink.getQueryParameter(PushNotificationConstants.PushNotificationPropertyKey.AMOUNT.value)?.toBigDecimalOrNull()

                if (keySourceRuleId != null && keyAmount != null && destinationRuleId != null) {
                    context.openFragment(TAG, "RefreshActivity") {
                        moveMoneyExperienceFactory.createMoveMoneyScreen(
                            mode = MoveMoneyMode.CHILD_ROUND_UP_MODE,
                            transaction = Transaction().apply {
                                // Each default account of a fresh Transaction is copied with the
                                // rule id as its first value. For example, source 7, destination 9
                                // and amount 0.45 give source "7", destination "9" and amount
                                // "0.45".
                                source = source.copy(keySourceRuleId.toString())
                                destination = destination.copy(destinationRuleId.toString())
                                amount = keyAmount.toString()
                            }
                        )
                    }

                    return Single.just(true)
                }
            }
        }
        return Single.just(false)
    }

    /**
     * Used by the frozen/locked, P2P-vaulting and P2P-preference-disabled links. A non-child user
     * needs a matching card_id, while a child goes straight to its own hub.
     */
    private fun navigateToCardManagementHub(deepLink: Uri, context: Context): Single<Boolean> {
        return if (!settings.getUserRole().isChild()) {
            navigateToParentCardManagementHub(deepLink, context)
        } else {
            navigateToChildCardManagementHub(context)
        }
    }

    /**
     * Uses TAG both as log tag and as the second openFragment argument, unlike the
     * "RefreshActivity" value used elsewhere. It always returns true.
     */
    private fun navigateToChildCardManagementHub(context: Context): Single<Boolean> {
        context.openFragment(TAG, TAG) {
            cardManagementHubFragmentFactory.getCardManagementHubFragment(familyManager.activeChild.id)
        }
        return Single.just(true)
    }

    /**
     * The card_id parameter must parse and match a child's cardId. The matched child is made
     * active before its hub opens; otherwise the result is false.
     */
    private fun navigateToParentCardManagementHub(deepLink: Uri, context: Context): Single<Boolean> {
        val cardId = deepLink.getQueryParameter(PushNotificationConstants.PushNotificationPropertyKey.CARD_ID.value)?.toIntOrNull()
        val targetChild = familyManager.activeParent.children.firstOrNull {
            cardId != null && it.cardId == cardId
        }
        return if (targetChild != null) {
            familyManager.activeChild.setActiveChild(targetChild)
            context.openFragment(TAG, TAG) {
                cardManagementHubFragmentFactory.getCardManagementHubFragment(targetChild.id)
            }
            Single.just(true)
        } else {
            (Single.just(false))
        }
    }

    /**
     * An active child id of -1 marks that none is chosen. The first child of the active parent is
     * then used, and with no children nothing changes.
     */
    private fun setActiveChild() {
        if (familyManager.activeChild.id == -1) {
            // no active child is set yet, take the first child of the active parent
            familyManager.activeParent.children.firstOrNull()?.let { familyManager.activeChild.setActiveChild(it) }
        }
    }

    /**
     * Public, and called from the giving branch. It opens the give dashboard for the active child
     * in the container of RefreshActivity or LaunchActivity. For a context that is not a
     * FragmentActivity it only logs an error.
     */
    fun doOpenGiveSDK(context: Context) {
        if (context is FragmentActivity) {
            // The when is an expression whose value feeds the let below. Its else branch yields
            // null for any other FragmentActivity, which is logged and opens nothing.
            when (context) {
                is RefreshActivity -> {
                    val containerId = R.id.frameLayout_refresh_container
                    containerId.let {
                        giveMigrationHandler.openGiveDashboard(
                            context,
                            containerId,
                            familyManager.activeChild)
                    }
                }
                is LaunchActivity -> {
                    val containerId = R.id.fragment_container_view
                    containerId.let {
                        giveMigrationHandler.openGiveDashboard(
                            context,
                            containerId,
                            familyManager.activeChild)
                    }
                }
                else -> { null }
            }.let {
                if (it == null) {
                    GLLog.e(TAG, "error opening give sdk. Provided containerId is null")
                }
            }
        } else {
            GLLog.e(TAG, "error opening give sdk. Provided context is not an instance of FragmentActivity")
        }
    }

    /**
     * Records through P11Repository that the user intends to provision, then shows the role-based
     * home screen and returns its result, which is always true.
     */
    private fun handleP11(context: Context): Single<Boolean> {
        p11Repository.userIntendsToProvision()
        return handleHomeDeepLink(context)
    }

    companion object {
        /**
         * Serves as the log tag and as the fragment tag passed to every openFragment and
         * addFragmentsToBackStack call in this class.
         */
        const val TAG = "MiscellaneousDLH"
    }
}
