/*
 * Maps credit deep links and credit push-notification links to credit screens, SDK flows or
 * fly-ups, and reports through a Single<Boolean> whether each link was taken. handleDeepLink
 * branches on the URI host; for the CreditDeepLinks.domain host it branches on the first path
 * segment instead. Most branches open a fragment through Context.openFragment, or call
 * CreditSDKNavigation with the Navigation and LegacyNavigation found by the two extension
 * functions at the end. Roles from Settings and feature toggles gate the notification hosts, and
 * many branches log a tap event before navigating. The statements, rewards and pre-screen branches
 * fetch data first and navigate or show a fly-up on the main scheduler.
 */
package me.greenlight.deeplink

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.drameza.ui.view.bottomsheet.flyup.InformativeFlyUp
import com.drameza.ui.view.bottomsheet.flyup.InformativeFlyUpButtonData
import com.drameza.ui.view.bottomsheet.flyup.InformativeFlyUpData
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.GLLog
import me.greenlight.credit.CreditApplicationRepository
import me.greenlight.credit.CreditFeatureToggle
import me.greenlight.credit.CreditSDKNavigation
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserData
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserFragment
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.deeplinks.CreditDeepLinks
import me.greenlight.deeplinks.handlers.CreditDeepLinkHandler as BaseCreditDeepLinkHandler
import me.greenlight.featuretoggle.delegates.CoreFeatureToggleRegistrar
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.credit.account.CreditPreScreenStatus
import me.greenlight.platform.core.data.credit.application.CreditStartApplicationResponse
import me.greenlight.platform.core.data.user.isApprover
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.core.data.user.isParent
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.repository.CreditAccountRepository
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys
import me.greenlight.platform.refresh.util.openFragment
import me.greenlight.platform.refresh.util.popBackStackByTag
import me.greenlight.safety.core.analytics.trackingValue
import me.greenlight.credit.gpayonboarding.CreditGPayOnBoardingFragment
import me.greenlight.credit.delayedreview.CreditDelayedApplicationReviewFragment
import me.greenlight.credit.creditapplicationprescreenvalueprop.CreditApplicationPreScreenValuePropFragment
import me.greenlight.credit.creditapplicationprescreenvalueprop.CreditPreScreenPersonalDetailsTracker
import me.greenlight.credit.approval.CreditApprovalFragment
import me.greenlight.credit.router.CreditRouterFragment
import me.greenlight.credit.home.statements.StatementsFragment
import me.greenlight.credit.home.cashrewards.CreditCashRewardsFragment
import me.greenlight.credit.activatecard.CreditActivateCardFragment
import me.greenlight.credit.creditapplicationprompt.CreditApplicationPromptFragment
import me.greenlight.credit.home.CreditHomeFragment
import me.greenlight.credit.autopay.setup.CreditSetUpAutoPayFragment
import me.greenlight.credit.personaldetails.CreditPersonalFragment
import me.greenlight.credit.personaldetails.CreditPersonalFragmentConfig
import me.greenlight.platform.foundation.LegacyNavigation
import me.greenlight.platform.foundation.Navigation
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController

/**
 * Injected handler that extends the shared credit deep-link base class and also implements
 * DeepLinkHandler. Navigation goes through the Context given to handleDeepLink. findNavigation and
 * findLegacyNavigation yield a value only when that Context is a FragmentActivity, so branches
 * that need them return false for any other Context.
 */
class CreditDeepLinkHandler @Inject constructor(
    private val creditAccountDataCache: CreditAccountDataCache,
    private val creditAccountRepository: CreditAccountRepository,
    private val creditApplicationRepository: CreditApplicationRepository,
    private val analytics: Analytics,
    private val settings: Settings,
    private val featureToggleProvider: FeatureToggleProvider,
    private val schedulersProvider: SchedulersProvider,
    private val creditSDKNavigation: CreditSDKNavigation
) : BaseCreditDeepLinkHandler(), DeepLinkHandler {

    /**
     * Hosts that canHandleDeepLink claims in addition to whatever the base class's string check
     * accepts. handleDeepLink keeps its own when branches. A host added here without a matching
     * branch reaches the final else, which logs an error and returns false.
     */
    private val deepLinks = listOf(
        "credit",
        "credit-application-pre-screen-pre-approved",
        "prescreen-application",
        "credit-application-value-prop",
        "credit-home",
        "credit_home_with_success_payment",
        "credit-statements",
        "credit-rewards",
        "credit-transactions",
        "credit-activate-card",
        "credit-family-picker",
        "credit_application_approved",
        "credit_application_denied",
        "credit_card_shipped",
        "credit_mobile_wallet_added",
        "credit_mobile_wallet_removed",
        "credit_transaction_payment",
        "credit_transaction_purchase_denied",
        "credit_transaction_purchased",
        "credit_transaction_statement",
        "credit_auth_user_added",
        "credit_transaction_payment_due",
        "credit_auth_user_spend_limit_adjusted",
        "credit_auth_user_spend_limit_decreased",
        "credit_auth_user_spend_limit_turned_off",
        "credit_auth_user_spend_limit_percent_reached",
        "credit_auth_user_purchase_declined_by_spend_limit",
        "credit_auth_user_purchase_approved",
        "credit_account_percentage_reached",
        "credit_auth_user_spend_limit_percent",
        "credit_transaction_purchase_declined_by_spend_limit",
        "credit-application-pending",
        "credit_enhanced_authorized",
        "credit_family_cash_card_approved",
        "credit_application_pre_screen",
        "credit_application_prompt",
        "enableAuthApproverFullAccess",
        "credit_family_spending",
        "credit_family_spending_after_adding_auth_user",
        "credit_home_after_success_payment"
    )

    /**
     * Claims the link if the base class accepts its full string form or its host is in deepLinks.
     * The host match is exact and case-sensitive. A URI with no host gives null, which the list
     * does not contain.
     */
    override fun canHandleDeepLink(deepLink: Uri): Boolean {
        return canHandleDeepLink(deepLink.toString()) || deepLinks.contains(deepLink.host)
    }

    /**
     * Emits true when navigation was started or a fly-up shown. Emits false when the link is not
     * for this user's role or toggles, a required navigation object is missing, or the host is
     * unknown. Most branches act before returning Single.just, so they navigate even if nobody
     * subscribes. In the fetchCreditDataAndNavigate and fetchPreScreenStatus branches, navigation
     * sits inside Rx operators and runs only once the returned Single is subscribed.
     */
    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        return when (deepLink.host) {
            // Links on the credit domain are routed by their first path segment rather than by
            // host.
            CreditDeepLinks.domain -> {
                // A link with no path gives null here and falls to the else branch.
                when (deepLink.pathSegments.firstOrNull()) {
                    "enableAuthApproverFullAccess" -> navigateToCreditEnableFamilyView(context)
                    "wallet-provisioning" -> openCreditFragment(context, "CreditGPayOnBoardingFragment") { CreditGPayOnBoardingFragment.newInstance() }
                    "autopay" -> handleSetupAutoPay(context, deepLink)
                    else -> {
                        // Any other domain path is treated as a make-a-payment link, but only if
                        // the base class's string check accepts it; otherwise the result is false.
                        if (canHandleDeepLink(deepLink.toString())) {
                            // The optional dueDate parameter is parsed with a UTC timestamp
                            // pattern such as 2024-01-31T00:00:00.000Z; a missing parameter yields
                            // null, so navigateToMakeAPayment gets no date.
                            val dueDate =
                                deepLink.getQueryParameter("dueDate")
                                    ?.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                            // Needs both Navigation and LegacyNavigation; if either is missing the
                            // result is false.
                            navigateToMakeAPayment(context, dueDate)
                        } else
                            Single.just(false)
                    }
                }
            }
            "credit-application-value-prop" -> context.openFragment(
                TAG,
                "CreditRouterFragment",
                false
            ) { CreditRouterFragment() }.let { Single.just(true) }
            "credit-home" -> openCreditHomeWithActivation(context)
            "credit-statements" -> fetchCreditDataAndNavigate(
                context,
                "StatementsFragment"
            ) {
                // Built lazily: this lambda is only reached after the account and card summaries
                // load with a Success result.
                StatementsFragment.newInstance()
            }
            "credit-rewards" -> fetchCreditDataAndNavigate(
                context,
                "CreditCashRewardsFragment"
            ) {
                CreditCashRewardsFragment()
            }
            "credit-transactions" -> navigateToCreditTransactions(context)

            "credit-activate-card" -> openCreditFragment(
                context,
                "CreditActivateCardFragment"
            ) {
                CreditActivateCardFragment()
            }
            "credit-family-picker" -> {
                // Without a Navigation, for example when the context is not a FragmentActivity,
                // the picker is not opened and the link is reported unhandled.
                val nav = context.findNavigation() ?: return Single.just(false)
                // The SDK chooses the tag and fragment to show; this callback hosts them with
                // openFragment under the handler's TAG.
                creditSDKNavigation.openFamilyPicker(nav) { tag, fragment ->
                    context.openFragment(TAG, tag) {
                        fragment
                    }
                }
                // True is returned as soon as the SDK call is made, without waiting on the picker.
                Single.just(true)
            }
            "credit_application_approved", "credit_application_denied" -> {
                // Logs approval for the approved host and denial for any other value, including
                // the denied host.
                logCreditDecisionPushNotification(deepLink.host)
                // Both decisions open the same router screen, which is given no sign of which
                // decision was tapped.
                openCreditFragment(
                    context,
                    "CreditRouterFragment"
                ) { CreditRouterFragment() }
            }
            "credit_card_shipped", "credit_mobile_wallet_added", "credit_mobile_wallet_removed" -> {
                // Card-shipped and wallet notifications share one gate and one destination. The
                // tap is logged only when the role check passes; credit home is then reused from
                // the back stack or opened.
                if (canCreditUserHandleNotification()) {
                    logCreditPushNotificationTapped(deepLink.host)
                    openCreditHomeWithActivation(context)
                } else {
                    Single.just(false)
                }
            }
            "credit_transaction_payment" -> {
                // Payment notifications are open to any role that is not a child, with no toggle
                // check, unlike the purchase-denied branch below.
                if (!settings.userRole.isChild()) {
                    logCreditPushNotificationTapped(deepLink.host)
                    navigateToCreditTransactions(context)
                } else {
                    Single.just(false)
                }
            }
            "credit_transaction_purchase_denied" -> {
                // Uses the role-and-toggle gate, so a child can open this when
                // creditChildAuthUserExperience is on.
                if (canCreditUserHandleNotification()) {
                    logCreditPushNotificationTapped(deepLink.host)
                    navigateToCreditTransactions(context)
                } else {
                    Single.just(false)
                }
            }
            "credit_transaction_purchased" -> handleCreditPurchaseMade(
                context,
                deepLink
            )
            "credit_transaction_statement" -> {
                // Same non-child gate as payments, but the statements screen opens only after the
                // summaries load.
                if (!settings.userRole.isChild()) {
                    logCreditPushNotificationTapped(deepLink.host)
                    fetchCreditDataAndNavigate(context, "StatementsFragment") {
                        StatementsFragment.newInstance()
                    }
                } else {
                    Single.just(false)
                }
            }
            "credit_auth_user_added" -> {
                // Only calls clearBackStack on the activity; no credit screen is opened here. A
                // context that is not a FragmentActivity yields false even when the role check
                // passes.
                if (context is FragmentActivity && canCreditUserHandleNotification()) {
                    logCreditPushNotificationTapped(deepLink.host)
                    context.clearBackStack()
                    Single.just(true)
                } else {
                    Single.just(false)
                }
            }
            "credit_auth_user_spend_limit_percent_reached", "credit_auth_user_spend_limit_turned_off", "credit_auth_user_spend_limit_decreased", "credit_transaction_payment_due", "credit_auth_user_spend_limit_adjusted", "credit_auth_user_purchase_approved" -> {
                // These six hosts are gated only by the creditSpendLimits toggle, with no role
                // check, and all lead to credit home.
                if (featureToggleProvider.isFeatureToggleEnabled(
                        CreditFeatureToggle.creditSpendLimits
                    )
                ) {
                    logCreditPushNotificationTapped(deepLink.host)
                    openCreditHomeWithActivation(context)
                } else {
                    Single.just(false)
                }
            }
            "credit_auth_user_spend_limit_percent", "credit_transaction_purchase_declined_by_spend_limit", "credit_account_percentage_reached", "credit_auth_user_purchase_declined_by_spend_limit" -> {
                // Spend-limit and decline notifications are routed by role in
                // handleCreditAuthUserPurchases.
                handleCreditAuthUserPurchases(context, deepLink)
            }
            "credit-application-pre-screen-pre-approved" -> {
                // The push variant logs a tap. For a pre-qualified user whose application starts,
                // it shows the value-prop screen rather than personal details.
                logCreditPushNotificationTapped(deepLink.host)
                fetchPreScreenStatus(context)
            }
            "prescreen-application" -> fetchPreScreenStatus(
                context,
                isPushNotification = false
            )
            "credit_application_prompt" -> openCreditFragment(context, "CreditApplicationPromptFragment") {
                CreditApplicationPromptFragment()
            }
            "credit-application-pending" -> openCreditFragment(context, "CreditDelayedApplicationReviewFragment") {
                CreditDelayedApplicationReviewFragment()
            }
            "credit_application_pre_screen" -> openCreditFragment(context, "CreditApplicationPreScreenValuePropFragment") {
                CreditApplicationPreScreenValuePropFragment.newInstance()
            }
            "credit_family_cash_card_approved" -> openCreditFragment(context, "CreditApprovalFragment") {
                CreditApprovalFragment.newInstance()
            }
            "credit_enhanced_authorized" -> {
                // The user data arrives JSON-encoded in a query parameter. Malformed JSON or a
                // missing parameter gives null, so nothing opens and the result is false.
                val data =
                    extractEnhancedAuthorizedUserData(deepLink) ?: return Single.just(false)
                openCreditFragment(context, "CreditEnhancedAddAuthorizedUserFragment") {
                    CreditEnhancedAddAuthorizedUserFragment.newInstance(data)
                }
            }
            "credit_family_spending" -> {
                // A non-numeric id becomes null instead of failing the link.
                val scrollToUserId =
                    deepLink.getQueryParameter("argument_scroll_to_user_id")?.toIntOrNull()
                // String.toBoolean is true only for "true" in any letter case; any other value
                // gives false, and a missing parameter gives null.
                val isFromAddUserFlow =
                    deepLink.getQueryParameter("show_add_authorized_user_confirmation")
                        ?.toBoolean()
                // Both navigation objects must be found; if either lookup returns null the SDK
                // call is skipped and the result is false.
                val nav = context.findNavigation() ?: return Single.just(false)
                val legacyNav = context.findLegacyNavigation() ?: return Single.just(false)
                creditSDKNavigation.openFamilySpending(
                    nav,
                    legacyNav,
                    scrollToUserId,
                    null,
                    isFromAddUserFlow
                )
                Single.just(true)
            }

            "credit_family_spending_after_adding_auth_user" -> {
                val scrollToUserId = deepLink.getQueryParameter("argument_scroll_to_user_id")?.toIntOrNull()
                val isFromAddUserFlow = deepLink.getQueryParameter("show_add_authorized_user_confirmation")?.toBoolean()
                val nav = context.findNavigation() ?: return Single.just(false)
                val legacyNav = context.findLegacyNavigation() ?: return Single.just(false)

                // With the bottom-nav toggle on, nothing is opened here. The activity finishes
                // with RESULT_OK and a legacy_redirect extra that holds a credit_family_spending
                // link, with the confirmation flag set to true in the text.
                if (CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider)) {
                    val bottomNavRedirect =
                        "greenlightme://credit_family_spending?argument_scroll_to_user_id=${scrollToUserId}&show_add_authorized_user_confirmation=true"
                    (context as? FragmentActivity)?.apply {
                        // intent is the Intent that started this activity; the redirect travels
                        // back on it as the result data.
                        intent?.putExtra("legacy_redirect", bottomNavRedirect)
                        setResult(Activity.RESULT_OK, intent)
                        // A context that is not a FragmentActivity skips this block but the branch
                        // still returns true.
                        finish()
                    }
                    return Single.just(true)
                } else {
                    // Without bottom nav, the back stack is cleared before family spending is
                    // opened through the SDK.
                    if (context is FragmentActivity) {
                        context.clearBackStack()
                    }
                    creditSDKNavigation.openFamilySpending(
                        nav,
                        legacyNav,
                        scrollToUserId,
                        null,
                        isFromAddUserFlow
                    )
                }
                Single.just(true)
            }

            "credit_home_after_success_payment" -> {
                val showSuccessPayment = deepLink.getQueryParameter("show_success_payment")?.toBoolean()
                val subType = deepLink.getQueryParameter("show_success_payment_subtype")

                if (CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider)) {
                    val bottomNavRedirect = Uri.Builder()
                        .scheme("greenlightme")
                        .authority("credit_home_with_success_payment")
                        .appendQueryParameter("show_success_payment", "true")
                        .apply { if (subType != null) appendQueryParameter("show_success_payment_subtype", subType) }
                        .build().toString()

                    (context as? FragmentActivity)?.apply {
                        intent?.putExtra("legacy_redirect", bottomNavRedirect)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                    // Returning here means the clear-and-open steps below run only when bottom nav
                    // is off.
                    return Single.just(true)
                }

                if (context is FragmentActivity) {
                    context.clearBackStack()
                }

                // A missing or non-true show_success_payment opens home without the success state.
                openCreditFragment(context, "CreditHomeFragment") {
                    CreditHomeFragment.newInstance(showSuccessPayment ?: false, subType)
                }
                Single.just(true)
            }

            "credit_home_with_success_payment" -> {
                // This is the host the redirect above targets; it neither checks bottom nav nor
                // clears the back stack.
                val showSuccessPayment = deepLink.getQueryParameter("show_success_payment")?.toBoolean()
                val subType = deepLink.getQueryParameter("show_success_payment_subtype")

                openCreditFragment(context, "CreditHomeFragment") {
                    CreditHomeFragment.newInstance(showSuccessPayment ?: false, subType)
                }
            }
            else -> {
                // Any host that canHandleDeepLink claims without a branch here ends in this logged
                // false.
                GLLog.e(TAG, "CreditDeepLinkHandler received unknown deep link to handle: $deepLink")
                Single.just(false)
            }
        }
    }

	/**
	 * Autopay setup needs the card's last_four query parameter; without it nothing opens and the
	 * result is false.
	 */
	private fun handleSetupAutoPay(context: Context, deepLink: Uri):Single<Boolean> {
		val lastFour = deepLink.getQueryParameter("last_four") ?: return Single.just(false)
		return openCreditFragment(context, "CreditSetUpAutoPayFragment") {
			CreditSetUpAutoPayFragment.newInstance(lastFour)
		}
	}

	/**
	 * Returns null on malformed JSON, and also when the parameter is absent, because Gson returns
	 * null for a null JSON string. Exception types other than JsonSyntaxException propagate to
	 * handleDeepLink.
	 */
	private fun extractEnhancedAuthorizedUserData(deepLink: Uri): CreditEnhancedAddAuthorizedUserData? {
        return try {
            val creditEnhancedUserData = Gson().fromJson(
                deepLink.getQueryParameter("argument_enhance_authorized_data"),
                CreditEnhancedAddAuthorizedUserData::class.java
            )
            creditEnhancedUserData
        } catch (e: JsonSyntaxException) {
            GLLog.e(TAG, e.localizedMessage)
            null
        }
    }

    //region - Handle Credit App Navigation
    private fun openCreditFragment(
        context: Context,
        fragmentTag: String,
        getFragment: () -> Fragment
    ): Single<Boolean> {
        // The result is true whatever openFragment does; the fragment itself is supplied only
        // through getFragment.
        context.openFragment(
            TAG,
            fragmentTag
        ) {
            getFragment()
        }
        return Single.just(true)
    }

    /**
     * If the activity is an AppCompatActivity and popBackStackByTag reports success for
     * CreditHomeFragment, the existing screen is reused. Otherwise a new home fragment is opened.
     */
    private fun openCreditHomeWithActivation(context: Context): Single<Boolean> {
        if (context is AppCompatActivity &&
            context.popBackStackByTag("CreditHomeFragment")
        ) {
            return Single.just(true)
        }

        context.openFragment(
            TAG,
            "CreditHomeFragment"
        ) {
            CreditHomeFragment.newInstance()
        }
        return Single.just(true)
    }
    //endregion

    //region - Fetch Data
    private fun fetchCreditDataAndNavigate(
        context: Context,
        fragmentTag: String,
        getFragment: () -> Fragment
    ): Single<Boolean> {
        // Loads the account and card summaries together on the io scheduler and opens the fragment
        // on main only when safeZip reports Success. Any other result gives false. Errors,
        // including any thrown by openFragment, are logged and emitted as false rather than as an
        // error.
        return safeZip(
            creditAccountDataCache.fetchAccountSummary(),
            creditAccountDataCache.fetchCreditCardSummary()
        )
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .map { safeZipResult ->
                when (safeZipResult) {
                    is SafeZipResult.Success -> {
                        context.openFragment(
                            TAG,
                            fragmentTag
                        ) {
                            getFragment()
                        }
                        true
                    }
                    else -> false
                }
            }.onErrorReturn { error ->
                GLLog.e(TAG, "error attempting to fetch credit data: ${error.message}")
                false
            }
    }

    /**
     * A PRE_QUALIFIED user immediately starts an application, and the stream carries the
     * CreditStartApplicationResponse. Any other status carries the canApply Boolean, so map below
     * sorts the values by type.
     */
    private fun fetchPreScreenStatus(context: Context, isPushNotification: Boolean = true) =
        creditAccountRepository.getPreScreenStatus()
            .flatMap {
                if (it.prescreen.status == CreditPreScreenStatus.PRE_QUALIFIED) {
                    // firstOrError takes the first emission and errors if the source completes
                    // empty; onErrorReturn turns that into false.
                    creditApplicationRepository.startApplication().firstOrError()
                } else {
                    Single.just(it.canApply)
                }
            }.subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .map {
                // A Boolean leads to a fly-up instead of navigation, yet the Single still emits
                // true.
                when (it) {
                    is Boolean -> showPreScreenFlyUp(it, context)
                    is CreditStartApplicationResponse -> {
                        // The push path shows the value-prop screen. The in-app path goes straight
                        // to personal details, passing the started application and the pre-screen
                        // icon, texts and tracker.
                        if (isPushNotification) {
                            context.openFragment(
                                TAG,
                                "CreditApplicationPreScreenValuePropFragment"
                            ) {
                                return@openFragment CreditApplicationPreScreenValuePropFragment.newInstance()
                            }
                        } else {
                            context.openFragment(
                                TAG,
                                "CreditPersonalFragment"
                            ) {
                                CreditPersonalFragment.newInstance(
                                    it.creditApplication,
                                    CreditPersonalFragmentConfig(
                                        icon = R.drawable.illustration_checkbox,
                                        title = context.getString(R.string.credit_personal_pre_screen_title),
                                        subtitle = context.getString(R.string.credit_personal_pre_screen_subtitle),
                                        tracker = CreditPreScreenPersonalDetailsTracker()
                                    )
                                )
                            }
                        }
                    }
                }
                true
            }.onErrorReturn {
                // Errors from either request or from the UI work become false, and nothing is
                // logged.
                false
            }
    //endregion

    //region - Handle Pre Screen Error
    /**
     * Shows the offer-not-found fly-up when the user can still apply, otherwise the check-back-later one.
     */
    private fun showPreScreenFlyUp(
        canApply: Boolean,
        context: Context
    ) {
        if (canApply) {
            showOfferNotFoundFlyUp(context)
        } else {
            showCheckBackLaterFlyUp(context)
        }
    }

    /**
     * Logs how the fly-up was closed: apply_now, no_thanks, or swipe_away.
     */
    private fun showOfferNotFoundFlyUp(context: Context) {
        // Set to true by either button before it dismisses. The dismiss listener logs swipe_away
        // only while this is still false, so a button close is not counted twice.
        var dismissedFromButtonClick = false

        val title = context.getString(R.string.credit_offer_not_found_fly_up_title)
        val subtitle = context.getString(R.string.credit_offer_not_found_fly_up_subtitle)
        val button =
            InformativeFlyUpButtonData(R.string.credit_offer_not_found_fly_up_apply_now) { flyUp ->
                trackPreScreenNotMatchedFlyUpAction("apply_now")
                dismissedFromButtonClick = true
                flyUp.dismiss()
                // The apply button then routes to CreditRouterFragment; the Single it returns is
                // not used.
                openCreditFragment(context, "CreditRouterFragment") {
                    return@openCreditFragment CreditRouterFragment()
                }
            }
        val cancelButton =
            InformativeFlyUpButtonData(R.string.onboarding_request_new_cards_no_thanks_fly_up) { flyUp ->
                trackPreScreenNotMatchedFlyUpAction("no_thanks")
                dismissedFromButtonClick = true
                flyUp.dismiss()
            }
        val ui = InformativeFlyUp(
            InformativeFlyUpData(
                title = title,
                primaryButtonData = button,
                secondaryButtonData = cancelButton,
                subtitle = subtitle
            ), context
        )
        ui.present()
        ui.setOnDismissListener {
            if (!dismissedFromButtonClick) {
                trackPreScreenNotMatchedFlyUpAction("swipe_away")
            }
        }
    }

    /**
     * Both button actions and the swipe share this one event name and differ only in the action
     * value.
     */
    private fun trackPreScreenNotMatchedFlyUpAction(action: String) {
        analytics.logEvent(
            name = "Pre-qualified Offer Not Matched",
            payload = mapOf("action" to action)
        )
    }

    /**
     * Logs a screen-load event naming the no-offer state, then shows one OK button that only
     * dismisses.
     */
    private fun showCheckBackLaterFlyUp(context: Context) {
        analytics.logEvent(
            name = "Loaded a Screen",
            payload = mapOf("name" to "network_error_no_prequal_offer_matched")
        )

        val title = context.getString(R.string.credit_check_back_later_title)
        val subtitle = context.getString(R.string.credit_check_back_later_subtitle)
        val button = InformativeFlyUpButtonData(R.string.debit_okay) { flyUp ->
            flyUp.dismiss()
        }
        val ui = InformativeFlyUp(
            InformativeFlyUpData(
                title = title,
                primaryButtonData = button,
                subtitle = subtitle
            ), context
        )
        ui.present()
    }
    //endregion

    private fun handleCreditPurchaseMade(
        context: Context,
        deepLink: Uri
    ): Single<Boolean> {
        // The role-and-toggle gate is checked before the tap is logged or anything opens.
        if (!canCreditUserHandleNotification()) {
            return Single.just(false)
        }
        logCreditPushNotificationTapped(deepLink.host)

        // if TransactionToken is present, open transaction details page, otherwise just go to transactions screen
        return deepLink.getQueryParameter(PushNotificationConstants.PushNotificationPropertyKey.TRANSACTION_TOKEN.value)
            ?.let { token ->
                context.findNavigation()?.let {
                    // With a token the SDK opens that transaction's details. If no Navigation is
                    // found the result is false, and the transactions list is not opened instead.
                    creditSDKNavigation.openTransactionDetails(
                        it,
                        { tag, fragment ->
                            context.openFragment(TAG, tag) { fragment }
                        },
                        token
                    )
                    Single.just(true)
                } ?: Single.just(false)
            } ?: navigateToCreditTransactions(context)
    }

    /**
     * With creditSpendLimits on, parents go to family spending and approvers to credit home; any
     * other role gives false, as does the toggle being off. The parent check comes first. Once the
     * toggle is on, the tap is logged for every role, including those that get false.
     */
    private fun handleCreditAuthUserPurchases(
        context: Context,
        deepLink: Uri
    ): Single<Boolean> {
        val isCreditSpendLimitsEnabled = featureToggleProvider.isFeatureToggleEnabled(
            CreditFeatureToggle.creditSpendLimits
        )

        return if (isCreditSpendLimitsEnabled) {
            logCreditPushNotificationTapped(deepLink.host)

            if (settings.userRole.isParent()) {
                // A missing or non-numeric userId is passed on as null.
                val userId = deepLink.getQueryParameter("userId")?.toIntOrNull()

                // If either navigation lookup returns null the SDK call is skipped, and true is
                // returned in both cases.
                context.findNavigation()
                    ?.apply { context.findLegacyNavigation()?.run { creditSDKNavigation.openFamilySpending(this@apply, this@run, userId = userId) } }

                Single.just(true)
            } else if (settings.userRole.isApprover()) {
                openCreditHomeWithActivation(context)
            } else {
                Single.just(false)
            }
        } else {
            Single.just(false)
        }
    }

    /**
     * Any type other than the approved host, null included, is logged as denial.
     */
    private fun logCreditDecisionPushNotification(type: String?) {
        analytics.logEvent(
            name = SegmentEvent.CREDIT_DECISION_PUSH_NOTIFICATION_TAPPED.event,
            payload = mapOf(SegmentKeys.PUSH_TAPPED.value to if (type == "credit_application_approved") "approval" else "denial")
        )
    }

    /**
     * Each tap event carries the host as its type and the user role's tracking value.
     */
    private fun logCreditPushNotificationTapped(
        type: String?
    ) {
        analytics.logEvent(
            name = SegmentEvent.CREDIT_PUSH_NOTIFICATION_TAPPED.event,
            payload = mapOf(
                SegmentKeys.TYPE.value to type,
                SegmentKeys.ROLE.value to settings.userRole.trackingValue
            )
        )
    }

    /**
     * Parents always pass. Approvers need authUserExperience and children need
     * creditChildAuthUserExperience; for example, a child with only authUserExperience on is
     * refused.
     */
    private fun canCreditUserHandleNotification() =
        settings.userRole.isParent() || (settings.userRole.isApprover() &&
            featureToggleProvider.isFeatureToggleEnabled(
                CreditFeatureToggle.authUserExperience
            )) || (settings.userRole.isChild() &&
            featureToggleProvider.isFeatureToggleEnabled(
                CreditFeatureToggle.creditChildAuthUserExperience
            ))

    /**
     * The SDK picks the tag and fragment for the transactions screen, and this callback opens
     * them. The result is false when no Navigation is found.
     */
    private fun navigateToCreditTransactions(context: Context): Single<Boolean> =
        context.findNavigation()?.let {
            creditSDKNavigation.openTransactions(it, { tag, fragment ->
                openCreditFragment(context, tag) {
                    return@openCreditFragment fragment
                }
            })
            Single.just(true)
        } ?: Single.just(false)

    companion object {
        // Used as the log tag and passed as the first argument to every openFragment call in this
        // class.
        const val TAG = "CreditDLH"
    }

    /**
     * Reached from the enableAuthApproverFullAccess path on the credit domain; it navigates by
     * destination name with an empty Bundle.
     */
    private fun navigateToCreditEnableFamilyView(context: Context): Single<Boolean> =
        context.findNavigation()?.let {
            it.navigate("CreditSDK_enable_family_view", Bundle.EMPTY)
            Single.just(true)
        } ?: Single.just(false)

    /**
     * When both navigation objects exist, the SDK's own Single is returned, so its value decides
     * the outcome; otherwise false.
     */
    private fun navigateToMakeAPayment(context: Context, dueDate: Date?): Single<Boolean> =
        context.findNavigation()?.let { navigation ->
            context.findLegacyNavigation()?.let { legacyNavigation ->
                creditSDKNavigation.navigateToMakeAPayment(navigation, legacyNavigation, dueDate)
            } ?: Single.just(false)
        } ?: Single.just(false)

    /**
     * The due-date string given to this base-class hook is not used. Make-a-payment links are
     * routed from handleDeepLink through navigateToMakeAPayment.
     */
    override fun handleCreditMakeAPaymentDeepLink(dueDate: String) {
        // No-op
    }
}

/**
 * Asks the first fragment in the activity's fragment manager for its navigation controller. If
 * that yields null, it falls back to the activity when it implements Navigation. Any other
 * Context, or neither source, gives null. Only the first fragment is consulted, so the result
 * depends on fragment order.
 */
fun Context.findNavigation(): Navigation? =
    (this as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull()?.findExternalModuleNavigationController() ?: ((this as? FragmentActivity) as? Navigation)

/**
 * Same lookup as findNavigation, resolving a LegacyNavigation from the first fragment or the
 * activity.
 */
fun Context.findLegacyNavigation(): LegacyNavigation? =
    (this as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull()?.findLegacyNavigationController() ?: ((this as? FragmentActivity) as? LegacyNavigation)
