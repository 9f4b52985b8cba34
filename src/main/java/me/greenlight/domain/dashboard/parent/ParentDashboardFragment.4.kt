package me.greenlight.domain.dashboard.parent

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import androidx.fragment.app.setFragmentResult
import com.google.gson.Gson
import com.drameza.ui.view.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import java.net.URISyntaxException
import java.net.URLEncoder
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.credit.CreditSDKNavigation
import me.greenlight.deeplink.InvestDeepLinkHandler
import me.greenlight.domain.dashboard.DashboardAction
import me.greenlight.domain.dashboard.DashboardPresenter
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.dashboard.DashboardView
import me.greenlight.domain.dashboard.tryNavigate
import me.greenlight.domain.promote.ReferralsFlyUpFragment
import me.greenlight.launch.LaunchActivity
import me.greenlight.movemoney.featuretoggles.MoneyMoveFeatureToggles
import me.greenlight.p2p.p2p.P2PSDK
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.toaster.ToastMessageHelper
import me.greenlight.push.PushNotificationReceiver
import me.greenlight.referrals.util.ShareIntentFactory
import me.greenlight.safety.core.common.DashboardType
import org.json.JSONObject

/**
 * This is the parent dashboard screen. navigate turns each DashboardState into a screen change, a
 * toast, an analytics event or a fragment result.
 */
@AndroidEntryPoint
class ParentDashboardFragment(

) : Hilt_ParentDashboardFragment(), DashboardView, PushNotificationReceiver.NotificationReceivedListener {

        /**
         * Several branches call setActiveChild on this, so it must be assigned before navigate
         * reaches them.
         */
        lateinit var activeChild: ActiveChild

        /**
         * The child lookups read children from this, so it must be assigned before navigate
         * handles any state that looks up a child.
         */
        lateinit var activeParent: ActiveParent

        @Inject
        lateinit var analytics: Analytics

        @Inject
        lateinit var creditSdkNavigation: CreditSDKNavigation

        /**
         * This must be assigned before navigate runs, because nearly every branch dispatches
         * through it. Reading it earlier throws UninitializedPropertyAccessException.
         */
        private lateinit var presenter: DashboardPresenter

        @Inject
        lateinit var toaster: Toaster

        /**
         * Most branches first dispatch Navigated and then pass a deep link to tryNavigate together
         * with a block that opens the same screen directly. States that are not listed fall into
         * the empty else and are ignored.
         */
        override fun navigate(state: DashboardState) {
            when (state) {
                is DashboardState.NotificationsState.OpenWallet -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    // exit_route=home tells the wallet screen where to return. The fallback opens
                    // the family member fragment instead.
                    val parentWalletDeepLink = Uri.parse("greenlightme://parent-wallet?exit_route=home")
                    tryNavigate(this, parentWalletDeepLink) {
                        it.openFragment("ParentFamilyMemberFragment") { openParentFamilyMember() }
                    }
                }

                is DashboardState.NotificationsState.OpenMoveMoneyRequest -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    // org.json throws JSONException when the payload is not valid JSON. getInt
                    // also throws when a key is missing or cannot be read as an int. Nothing here
                    // catches it, so a malformed payload escapes navigate after Navigated has
                    // already been dispatched.
                    val payload = JSONObject(state.userActionResponse.payload)
                    val fundingRequestId = payload.getInt("fundingRequestId")
                    val cardId = payload.getInt("cardId")
                    // If no child has this card id, nothing opens, even though Navigated was
                    // already dispatched. A match replaces the active child before either link is
                    // tried.
                    val child = activeParent.children.firstOrNull { it.cardId == cardId }
                    if (child != null) {
                        activeChild.setActiveChild(child)
                        // The parentApprovalV2 toggle selects the link shape. When on, the request
                        // id goes in the path, e.g. requests/42. When off, the legacy
                        // funding_request link carries both the card id and the request id as
                        // query values under the push notification property keys.
                        if (featureToggleProvider.isFeatureToggleEnabled(MoneyMoveFeatureToggles.parentApprovalV2)) {
                            val fundingRequestDeepLink = Uri.parse(
                                "greenlightme://money-movement/requests/$fundingRequestId"
                            )
                            tryNavigate(
                                this,
                                fundingRequestDeepLink,
                            ) { it.openMoneyMoveRequest(fundingRequestId) }
                        } else {

                            val fundingRequestDeepLink = Uri.parse(
                                "greenlightme://funding_request?" +
                                    "${PushNotificationConstants.PushNotificationPropertyKey.CARD_ID.value}=$cardId&" +
                                    "${PushNotificationConstants.PushNotificationPropertyKey.FUNDING_REQUEST_ID.value}=$fundingRequestId",
                            )
                            tryNavigate(
                                this,
                                fundingRequestDeepLink,
                            ) { it.openFundingRequest(fundingRequestId) }
                        }
                    }
                }

                is DashboardState.NotificationsState.FundingSources -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    fundingSourcesMigrationHandler.openFundingSourcesFragment(this, "ParentFamilyMemberFragment")
                }

                is DashboardState.NotificationsState.OpenAutoFunding -> {
                    // The user action is marked complete before the navigation is recorded. Both
                    // dispatches happen before the deep link is tried, so they run whichever route
                    // ends up opening the screen.
                    presenter.dispatch(
                        DashboardAction.CompleteUserAction(
                            state.userActionResponse,
                        ),
                    )
                    presenter.dispatch(DashboardAction.Navigated)
                    val autofundingDeepLink = Uri.parse("greenlightme://autofunding")
                    tryNavigate(
                        this,
                        autofundingDeepLink,
                    ) { it.openAutofundingScreen() }
                }

                is DashboardState.NotificationsState.OpenActiveCard -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val json = JSONObject(state.userActionResponse.payload)
                    val cardId = json.getInt("cardId")
                    val child = activeParent.children.firstOrNull { it.cardId == cardId }
                    if (child != null) {
                        // Here the router is called directly, with no fallback block. Uri.Builder
                        // encodes each query value, so cardId and childId arrive as separate,
                        // escaped parameters.
                        val deepLinkRouter = findExternalDeepLinkRouter(this)
                        val activateCardDeepLink = Uri.Builder().scheme("greenlightme")
                            .authority("debit")
                            .appendPath("activate")
                            .appendQueryParameter("cardId", cardId.toString())
                            .appendQueryParameter("childId", child.id.toString())
                            .build()

                        deepLinkRouter.route(activateCardDeepLink)
                    }
                }

                is DashboardState.NotificationsState.OpenCustomCard -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val json = JSONObject(state.userActionResponse.payload)
                    val cardId = json.getInt("cardId")
                    // The active child is switched before the promo opens, so the single-child
                    // custom card screen shows the matched child.
                    val child = activeParent.children.firstOrNull { it.cardId == cardId }
                    if (child != null) {
                        activeChild.setActiveChild(child)
                        val customCardPromoDeepLink = Uri.parse("greenlightme://custom-card-single-child")
                        tryNavigate(
                            this,
                            customCardPromoDeepLink,
                        ) { it.openCustomCardSingleChild() }
                    }
                }

                is DashboardState.NotificationsState.OpenCustomCardRejected -> {
                    // A rejected custom card shows an alert built from the user action response
                    // instead of navigating.
                    presenter.dispatch(DashboardAction.Navigated)
                    showAlert(state.userActionResponse)
                }

                is DashboardState.NotificationsState.OpenPendingGift -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    // The gift is serialized to JSON with Gson and used as the GIFT_ID query
                    // value.
                    val pendingGiftDeepLink = Uri.parse(
                        "greenlightme://deeplink_open_gift?" +
                            PushNotificationConstants.PushNotificationPropertyKey.GIFT_ID.value +
                            "=" +
                            Gson().toJson(state.gift),
                    )
                    tryNavigate(
                        this,
                        pendingGiftDeepLink,
                    ) {
                        it.openPendingGiftRoute(state)
                    }
                }

                is DashboardState.NotificationsState.OpenEtfFunds -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    // The return exits navigate entirely, not just this branch. Navigated has
                    // already been dispatched, so an unknown orderId or an unmatched card silently
                    // ends the navigation.
                    val order = state.pendingOrders.firstOrNull { it.orderId == state.orderId }
                        ?: return
                    val child = activeParent.children.firstOrNull { it.cardId == state.cardId }
                    if (child == null) {
                        return
                    }
                    activeChild.setActiveChild(child)

                    // Both order types build the same invest_trade_requested link. They differ
                    // only in the block handed to tryNavigate: stocks open the stock trade
                    // request, and every other instrument type opens the ETF request with the full
                    // state.
                    if (order.instrumentType == InvestInstrumentType.STOCK) {
                        val investTradeRequestedDeepLink = Uri.parse(
                            "greenlightme://invest_trade_requested?" +
                                PushNotificationConstants.PushNotificationPropertyKey.CARD_ID.value +
                                "=" +
                                "${child.cardId}&" +
                                PushNotificationConstants.PushNotificationPropertyKey.ORDER_ID.value +
                                "=" +
                                "${state.orderId}",
                        )
                        tryNavigate(
                            this,
                            investTradeRequestedDeepLink,
                        ) {
                            it.openStockTradeRequest(order)
                        }
                    } else {
                        val investTradeRequestedDeepLink = Uri.parse(
                            "greenlightme://invest_trade_requested?" +
                                PushNotificationConstants.PushNotificationPropertyKey.CARD_ID.value +
                                "=" +
                                "${child.cardId}&" +
                                PushNotificationConstants.PushNotificationPropertyKey.ORDER_ID.value +
                                "=" +
                                "${state.orderId}",
                        )
                        tryNavigate(
                            this,
                            investTradeRequestedDeepLink,
                            ) {
                            it.openEtfTradeRequest(order, state)
                        }
                    }
                }

                is DashboardState.NotificationsState.OpenStockFundsRecurringInvest -> {
                    // Unlike most branches, this one does not dispatch Navigated. The symbol and
                    // child id go into the link as their plain string form.
                    val recurringInvestmentDeepLink = Uri.parse(
                        "greenlightme://deeplink_stock_funding?funding_request_symbol=${state.symbol}" +
                            "&${InvestDeepLinkHandler.CHILD_ID}=${state.childId}",
                    )
                    tryNavigate(
                        this,
                        recurringInvestmentDeepLink,
                    ) {
                        it.openStockFundingRecurring(state)
                    }
                }

                is DashboardState.NotificationsState.OpenEtfFundsRecurringInvest -> {
                    // Like the stock branch above, this one sends no Navigated action and inserts
                    // symbol and childId unencoded.
                    val recurringInvestmentDeepLink = Uri.parse(
                        "greenlightme://deeplink_etf_funding?funding_request_symbol=${state.symbol}" +
                            "&${InvestDeepLinkHandler.CHILD_ID}=${state.childId}",
                    )
                    tryNavigate(
                        this,
                        recurringInvestmentDeepLink,
                    ) {
                        it.openEtfFundingRecurring(state)
                    }
                }

                is DashboardState.NotificationsState.OpenInvestTransferRequest -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    // Here the child is matched by user id rather than card id. The card id placed
                    // in the link is read from activeChild after it has been switched to that
                    // child.
                    val fundingRequestId = JSONObject(state.userActionResponse.payload).getInt("fundingRequestId")
                    val child = activeParent.children.firstOrNull { it.id == state.userActionResponse.userId }
                    if (child == null) {
                        return
                    }
                    activeChild.setActiveChild(child)
                    val fundingRequestDeepLink = Uri.parse(

                        "greenlightme://funding_request?" +
                            "${PushNotificationConstants.PushNotificationPropertyKey.CARD_ID.value}=" +
                            "${activeChild.cardId}&" +
                            "${PushNotificationConstants.PushNotificationPropertyKey.FUNDING_REQUEST_ID.value}=" +
                            fundingRequestId,
                    )

                    tryNavigate(
                        this,
                        fundingRequestDeepLink,
                    ) {
                        it.openFundingRequestFromTransfer(fundingRequestId)
                    }
                }

                is DashboardState.NotificationsState.NavigateToDebitPinChangeForm -> {
                    presenter.dispatch(DashboardAction.Navigated)

                    val deepLinkRouter = findExternalDeepLinkRouter(this)

                    // pinSetMode=set is sent with the card id. Uri.Builder encodes the id string.
                    val updatePinDeepLink = Uri.Builder().scheme("greenlightme")
                        .authority("debit")
                        .appendPath("reset-pin")
                        .appendQueryParameter("cardId", state.cardId)
                        .appendQueryParameter("pinSetMode", "set")
                        .build()

                    deepLinkRouter.route(updatePinDeepLink)
                }

                is DashboardState.NotificationsState.OpenCredit -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val applicationDeepLink = Uri.parse("greenlightme://credit_application_approved")
                    tryNavigate(
                        this,
                        applicationDeepLink,
                    ) { it.openCreditApproved() }
                }

                is DashboardState.NotificationsState.OpenNotificationScreen -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val notificationsScreenDeepLink = Uri.parse("greenlightme://notifications_screen")
                    tryNavigate(
                        this,
                        notificationsScreenDeepLink,
                    ) {
                        it.openNotificationScreen()
                    }
                }

                is DashboardState.NotificationsState.OpenNotificationHub -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val notificationsHubDeepLink = Uri.parse("greenlightme://notification_hub")
                    tryNavigate(
                        this,
                        notificationsHubDeepLink,
                    ) {
                        it.openNotificationHub()
                    }
                }

                is DashboardState.NotificationsState.ReverifyFunding -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val reverifyFundingDeepLink = Uri.parse(
                        "greenlightme://deeplink_edit_plaid_account?" +
                            "funding_account_id" +
                            "=" +
                            "${state.accountId}&" +
                            "funding_account_public_token" +
                            "=" +
                            "${state.publicToken}",
                    )
                    tryNavigate(
                        this,
                        reverifyFundingDeepLink,
                    ) {
                        it.reverifyFunding(state)
                    }
                }

                is DashboardState.NotificationsState.NavigateToVerifyEmail -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    // Here the child is looked up on familyManager.activeParent, not on the
                    // activeParent field. It may be null and is passed to the fallback block
                    // unchanged, while the deep link always carries state.userId.
                    val child = familyManager.activeParent.children.firstOrNull { child -> child.id == state.userId }
                    val verifyEmailWithChildIdDeepLink = Uri.parse(
                        "greenlightme://deeplink_verify_email_address_with_child_id?child_id=${state.userId}",
                    )

                    tryNavigate(
                        this,
                        verifyEmailWithChildIdDeepLink,
                    ) { verifyEmailWithChild(child) }
                }

                is DashboardState.NotificationsState.RegisterKidInvestProfile -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val childInvestDashboardDeepLink = Uri.parse("greenlightme://invest")
                    tryNavigate(
                        this,
                        childInvestDashboardDeepLink,
                    ) { it.openInvestProfileSetup() }
                }

                is DashboardState.NavigateToChildInvestRiskQuestions -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val childInvestDashboardDeepLink = Uri.parse("greenlightme://invest")
                    tryNavigate(
                        this,
                        childInvestDashboardDeepLink,
                    ) { it.openChildInvestRiskQuestions(state) }
                }

                is DashboardState.DismissedSuccess -> {
                    // The dismissal event records three properties: the action type name, which
                    // tab it came from, and the source.
                    val dismissedEventName = SegmentEvent.NOTIFICATION_DISMISSED.event
                    val typeKey =
                        getString(R.string.notifications_analytics_property_key_user_action_type)
                    val tabKey = getString(R.string.notifications_analytics_property_key_user_action_tab)
                    val sourceKey =
                        getString(R.string.notifications_analytics_property_key_user_action_source)

                    // The tab value depends only on isChildTab.
                    val tabValue = if (state.isChildTab) {
                        getString(R.string.notifications_analytics_property_value_child_tab)
                    } else {
                        getString(R.string.notifications_analytics_property_value_parent_tab)
                    }

                    analytics.logEvent(
                        dismissedEventName,
                        mapOf(
                            typeKey to state.userAction.name,
                            tabKey to tabValue,
                            sourceKey to state.source,
                        ),
                    )
                }

                is DashboardState.ToastMessage.Loading -> {
                    // requireActivity throws IllegalStateException if the fragment is detached
                    // when the toast state arrives.
                    toaster.showToast(requireActivity(), ToastMessageHelper.loading(state.message))
                }

                is DashboardState.ToastMessage.Success -> {
                    toaster.showToast(requireActivity(), ToastMessageHelper.success(state.message))
                }

                is DashboardState.ToastMessage.Error -> {
                    toaster.showToast(requireActivity(), ToastMessageHelper.error(state.message))
                }

                is DashboardState.ShowLearnSDK -> {
                    // The learn link is routed directly without dispatching Navigated.
                    val deepLinkRouter = findExternalDeepLinkRouter(this)

                    val learnDeepLink = Uri.parse("greenlightme://learn")

                    deepLinkRouter.route(learnDeepLink)
                }

                is DashboardState.ClickWalletAddMoney -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    // This is the same wallet link as the OpenWallet notification, but its
                    // fallback opens the wallet from the add money entry.
                    val parentWalletDeepLink = Uri.parse("greenlightme://parent-wallet?exit_route=home")
                    tryNavigate(
                        this,
                        parentWalletDeepLink,
                    ) {
                        it.openFragment("ParentFamilyMemberFragment") { openParentWalletFromAddMoney() }
                    }
                }

                is DashboardState.ClickAutofunding -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val autofundingDeepLink = Uri.parse("greenlightme://autofunding")
                    tryNavigate(
                        this,
                        autofundingDeepLink,
                    ) { it.openAutofundingFromClick() }
                }

                is DashboardState.ClickParentSettings -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val parentSettingsDeepLink = Uri.parse("greenlightme://parent-settings")
                    tryNavigate(
                        this,
                        parentSettingsDeepLink,
                    ) { it.openParentSettings() }
                }

                is DashboardState.ParentWalletClicked -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val overdraftDeepLink = Uri.parse("greenlightme://overdraft")
                    tryNavigate(
                        this,
                        overdraftDeepLink,
                    ) { it.openOverdraft() }
                }

                is DashboardState.ClickSingleContentModule -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val singleContentModule = state.singleContentModule
                    // require evaluates its message block only when the check fails, and that
                    // block throws URISyntaxException itself instead of returning a message. A
                    // null or blank deeplinkUrl therefore lands in the catch below, which opens
                    // urlString in a custom tab. Routing failures of the same type end up there
                    // too.
                    try {
                        require(!singleContentModule.deeplinkUrl.isNullOrBlank()) {
                            throw URISyntaxException(
                                "deeplinkUrl is null or blank",
                                "cannot parse an empty deeplinkUrl",
                            )
                        }
                        val deeplinkUri = Uri.parse(singleContentModule.deeplinkUrl)
                        findExternalDeepLinkRouter(this).route(deeplinkUri)
                    } catch (e: URISyntaxException) {
                        // Without a usable deep link, open the module's web URL instead
                        ViewUtils.customTabIntent(requireContext(), singleContentModule.urlString, R.color.teal_100)
                    }
                }

                is DashboardState.OpenVerifyAchAccount -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    fundingSourcesMigrationHandler.openVerifyAchFragment(
                        this,
                        state.fundingAccountItem,
                        "ParentFamilyMemberFragment",
                    )
                }

                is DashboardState.OpenVerifyDebitAccount -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    fundingSourcesMigrationHandler.openVerifyDebitFragment(
                        this,
                        state.fundingAccountItem,
                        "ParentFamilyMemberFragment",
                    )
                }

                is DashboardState.OpenExpiredVerifyDebitAccount -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    fundingSourcesMigrationHandler.openExpiredDebitFragment(this, "ParentFamilyMemberFragment")
                }

                is DashboardState.OpenReferral -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val referralsHubDeepLink = Uri.parse("greenlightme://referrals")
                    tryNavigate(
                        this,
                        referralsHubDeepLink,
                    ) { it.openReferrals() }
                }

                is DashboardState.OpenNativeShareSheet -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    // The message and link are separated by a blank line. For example, "Hi" and
                    // "abc" become "Hi\n\nabc".
                    val shareText = "${state.shareMessage}\n\n${state.shareLink}"
                    // The image share intent is used only when imageURL is present; otherwise a
                    // plain text intent is built. A null subject becomes an empty string.
                    val shareIntent = if (state.imageURL.isNotNullOrEmpty()) {
                        ShareIntentFactory.createShareImageIntent(
                            state.shareSubject ?: "",
                            shareText,
                            Uri.parse(state.imageURL ?: ""),
                        )
                    } else {
                        ShareIntentFactory.createPlainTextShareIntent(
                            state.shareSubject ?: "",
                            shareText,
                        )
                    }
                    // The chooser gets an empty title, so the system's default chooser heading is
                    // shown.
                    val chooserIntent = Intent.createChooser(shareIntent, "")

                    // resolveActivity returns null when no installed app can handle the share
                    // intent. Starting the chooser in that case would show an empty sheet, so the
                    // base intent is checked and the chooser is started only when it resolves.
                    if (shareIntent.resolveActivity(requireActivity().packageManager) != null) {
                        requireActivity().startActivity(chooserIntent)
                    }
                }

                is DashboardState.ChildSendMoneyClicked -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val sendMoneyToChildDeepLink = Uri.parse(
                        "greenlightme://movemoney/send?exit_route=home&child_id=${state.childId}",
                    )
                    tryNavigate(
                        this,
                        sendMoneyToChildDeepLink,
                    ) {
                        it.openFragment("ParentFamilyMemberFragment") {
                            openChildSendMoneyFromParent(state)
                        }
                    }
                }

                is DashboardState.ChildSummaryIconClicked -> {
                    val result = Bundle()
                    result.putInt(
                        "sdui.dashboard.CHILD_TO_NAVIGATE_TO_POSITION",
                        state.position,
                    )
                    // The request key and the bundle key are the same string. A listener
                    // registered for this key reads the tapped child's position under that name,
                    // e.g. position 2 for the third child summary.
                    setFragmentResult(
                        "sdui.dashboard.CHILD_TO_NAVIGATE_TO_POSITION",
                        result,
                    )
                }

                is DashboardState.UserActionState.OpenAutoFundWallet -> {
                    analytics.logEvent(
                        SegmentEvent.NOTIFICATION_TAPPED.event,
                        mapOf(
                            getString(R.string.notifications_analytics_property_key_user_action_source) to getString(
                                R.string.notifications_analytics_property_value_user_recommended_for_you_source,
                            ),

                            getString(R.string.notifications_analytics_property_key_user_action_type) to
                                "autofund_your_parent\u2019s_wallet",
                        ),

                    )

                    presenter.dispatch(DashboardAction.Navigated)
                    val autofundingDeepLink = Uri.parse("greenlightme://autofunding")
                    tryNavigate(
                        this,
                        autofundingDeepLink,
                    ) {
                        it.openAutofundingFromUserAction()
                    }
                }

                is DashboardState.UserActionState.OpenAddParent -> {
                    analytics.logEvent(
                        SegmentEvent.NOTIFICATION_TAPPED.event,
                        mapOf(
                            getString(R.string.notifications_analytics_property_key_user_action_source) to getString(
                                R.string.notifications_analytics_property_value_user_recommended_for_you_source,
                            ),

                            getString(R.string.notifications_analytics_property_key_user_action_type) to
                                "add_a_parent",
                        ),
                    )

                    presenter.dispatch(DashboardAction.Navigated)
                    val approverDeepLink = Uri.parse("greenlightme://approver")
                    tryNavigate(
                        this,
                        approverDeepLink,
                    ) {
                        it.openApprover()
                    }
                }

                is DashboardState.UserActionState.OpenSendMoney -> {
                    analytics.logEvent(
                        SegmentEvent.NOTIFICATION_TAPPED.event,
                        mapOf(
                            getString(R.string.notifications_analytics_property_key_user_action_source) to getString(
                                R.string.notifications_analytics_property_value_user_recommended_for_you_source,
                            ),

                            getString(R.string.notifications_analytics_property_key_user_action_type) to
                                "send_money_to_your_child",
                        ),
                    )

                    // This takes the first child in the list and throws IndexOutOfBoundsException
                    // when the parent has no children. The child becomes active before Navigated
                    // is dispatched, so the fallback block sees the same child.
                    val child = activeParent.children[0]
                    activeChild.setActiveChild(child)
                    presenter.dispatch(DashboardAction.Navigated)
                    // The child chosen above goes into the link by id and into the fallback as the
                    // object.
                    val moveMoneyParentModeDeepLink = Uri.parse(
                        "greenlightme://movemoneymove-money-parent-mode?child_id=${child.id}",
                    )
                    tryNavigate(
                        this,
                        moveMoneyParentModeDeepLink,
                    ) {
                        it.openFragment("ParentFamilyMemberFragment") {
                            openMoveMoneyParentMode(child = child)
                        }
                    }
                }

                DashboardState.UserActionState.OpenPlanOptions -> {
                    analytics.logEvent(
                        SegmentEvent.NOTIFICATION_TAPPED.event,
                        mapOf(
                            getString(R.string.notifications_analytics_property_key_user_action_source) to getString(
                                R.string.notifications_analytics_property_value_user_recommended_for_you_source,
                            ),

                            getString(R.string.notifications_analytics_property_key_user_action_type) to
                                "upgrade_your_plan_for_greenlight_invest",
                        ),
                    )

                    presenter.dispatch(DashboardAction.Navigated)
                    val planOptionsDeepLink = Uri.parse("greenlightme://deeplink_open_plan_options")
                    tryNavigate(
                        this,
                        planOptionsDeepLink,
                    ) {
                        it.openFragment("ParentFamilyMemberFragment") {
                            openPlanOptions()
                        }
                    }
                }

                is DashboardState.UserActionState.OpenTeenReferralRewardApproval -> {
                    // Navigated is dispatched only when the child exists. An unknown childId
                    // leaves the state unacknowledged and opens nothing.
                    val child = activeParent.children.firstOrNull { it.id == state.childId }
                    if (child != null) {
                        activeChild.setActiveChild(child)
                        presenter.dispatch(DashboardAction.Navigated)
                        val deepLink =
                            ("greenlightme://deeplink_teen_referral_reward_approval?argument_amount=${state.amount}" +
                                "&argument_referral_reward_id=${state.referralRewardId}").toUri()
                        tryNavigate(
                            this,
                            deepLink,
                        ) {
                            it.openTeenReferralRewardApproval(state)
                        }
                    }
                }

                is DashboardState.UserActionState.OpenChildMoveMoneyAsParent -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val deepLink = "greenlightme://deeplink_open_child_move_money_as_parent".toUri()
                    tryNavigate(
                        this,
                        deepLink,
                    ) {
                        it.openFragment("ParentFamilyMemberFragment") {
                            openChildMoveMoneyAsParent()
                        }
                    }
                }

                is DashboardState.UserActionState.OpenUserActionStory -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val deepLink =
                        "greenlightme://contentful-story?argument_story=${
                        Gson().toJson(
                            state.story,
                        )
                        }".toUri()
                    tryNavigate(
                        this,
                        deepLink,
                    ) {
                        it.openUserActionStory(state)
                    }
                }

                is DashboardState.OpenManageCard -> {
                    // Only the child id is sent. Uri.Builder encodes it as a query parameter.
                    presenter.dispatch(DashboardAction.Navigated)
                    val deepLinkRouter = findExternalDeepLinkRouter(this)
                    val manageCardsDeepLink = Uri.Builder().scheme("greenlightme")
                        .authority("debit")
                        .appendPath("settings")
                        .appendQueryParameter("childId", state.childId.toString())
                        .build()
                    deepLinkRouter.route(manageCardsDeepLink)
                }

                is DashboardState.NavigateToCustomCardPromo -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    handleCustomCardFlyUp()
                }

                is DashboardState.NavigateToSetUpBiometricsLaunch -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val biometricDeepLink = "greenlightme://setup_biometrics".toUri()
                    tryNavigate(
                        this,
                        biometricDeepLink,
                    ) { it.openSetupBiometricsLaunch() }
                }

                is DashboardState.NavigateToV1VerifyFunding -> {
                    // A missing unverified account skips both the dispatch and the navigation.
                    val unverifiedFunding = state.unverifiedFundingAccount
                    if (unverifiedFunding != null) {
                        presenter.dispatch(DashboardAction.Navigated)
                        // Only the "ach" and "debit" types lead anywhere. Any other type still
                        // dispatches Navigated, but nothing opens. A null unverifiedFundingAccount
                        // skips both the dispatch and the navigation.
                        when (unverifiedFunding.type) {
                            "ach" -> {
                                // The account is converted to a FundingAccountItem and serialized
                                // as one query value, which the fallback block does not use.
                                val verifyAchDeepLink = "greenlightme://deeplink_verify_ach" +
                                    "?" +
                                    "funding_account_item" +
                                    "=" +
                                    Gson().toJson(
                                        FundingAccountItem.Builder.ofType(
                                            unverifiedFunding,
                                        ),
                                    )
                                tryNavigate(
                                    this,
                                    verifyAchDeepLink.toUri(),
                                ) { it.openVerifyAchFromV1(unverifiedFunding) }
                            }
                            "debit" -> {
                                val verifyDebitDeepLink = "greenlightme://deeplink_verify_debit" +
                                    "?" +
                                    "funding_account_item" +
                                    "=" +
                                    Gson().toJson(
                                        FundingAccountItem.Builder.ofType(
                                            unverifiedFunding,
                                        ),
                                    )
                                tryNavigate(
                                    this,
                                    verifyDebitDeepLink.toUri(),
                                ) { it.openVerifyDebitFromV1(unverifiedFunding) }
                            }
                        }
                    }
                }

                is DashboardState.OpenNewShareWithFriend,
                is DashboardState.OpenShareWithFriend,
                -> {
                    presenter.dispatch(DashboardAction.Navigated)

                    // When hosted by LaunchActivity, the referrals fly-up is shown directly on the
                    // activity's fragment manager. In any other host it is opened through the
                    // legacy navigation controller under the same tag.
                    if (activity is LaunchActivity) {
                        ReferralsFlyUpFragment().show(requireActivity().supportFragmentManager, "ParentFamilyMemberFragment")
                    } else {
                        findLegacyNavigationController(this).openFragment("ParentFamilyMemberFragment") {
                            openReferralsFlyUp()
                        }
                    }
                }

                is DashboardState.OpenActivateCard -> {
                    // first() throws NoSuchElementException when inactiveCards is empty. Navigated
                    // is dispatched only after a child with that card id is found, so an unmatched
                    // card leaves the state un-acknowledged.
                    val card = state.inactiveCards.first()
                    val child = activeParent.children.firstOrNull { it.cardId == card.id }
                    if (child != null) {
                        presenter.dispatch(DashboardAction.Navigated)
                        val activateCardDeepLink = Uri.Builder().scheme("greenlightme")
                            .authority("debit")
                            .appendPath("activate")
                            .appendQueryParameter("cardId", card.id.toString())
                            .appendQueryParameter("childId", child.id.toString())
                            .build()
                        val deepLinkRouter = findExternalDeepLinkRouter(this)
                        deepLinkRouter.route(activateCardDeepLink)
                    }
                }

                is DashboardState.OpenCardStatusScreen -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val parentCardsDeepLink = Uri.parse("greenlightme://cards_status_screen")
                    tryNavigate(
                        this,
                        parentCardsDeepLink,
                    ) {
                        it.openCardStatusScreen()
                    }
                }

                is DashboardState.NavigateToUserActionList -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    // Only completableActions is URL-encoded, using UTF-8, so its JSON braces and
                    // quotes survive as one query value. URLEncoder writes spaces as '+'.
                    // childrenListMode is inserted as its plain string form.
                    val deepLink =
                        "greenlightme://deeplink_user_action_list?argument_children_list_mode=${state
                            .childrenListMode}&argument_completable_actions=${URLEncoder.encode(
                            Gson().toJson(
                                state.completableActions,
                            ),
                            "utf-8",
                        )}"
                            .toUri()
                    tryNavigate(
                        this,
                        deepLink,
                    ) {
                        it.openUserActionList(state)
                    }
                }

                is DashboardState.NavigateToParentInvestWelcome -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val deepLink = "greenlightme://deeplink_welcome_parent_invest".toUri()
                    tryNavigate(
                        this,
                        deepLink,
                    ) {
                        it.openParentInvestWelcome()
                    }
                }

                is DashboardState.NavigateToFamilyCashCardApplyNow -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val creditApplicationPromptDeepLink = Uri.parse("greenlightme://credit_application_prompt")
                    tryNavigate(
                        this,
                        creditApplicationPromptDeepLink,
                    ) {
                        it.openCreditApplicationPrompt()
                    }
                }

                is DashboardState.NavigateToFamilyCashCardAccepted -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val fccPurchaseApprovedDeepLink = Uri.parse("greenlightme://credit_auth_user_purchase_approved")
                    tryNavigate(
                        this,
                        fccPurchaseApprovedDeepLink,
                    ) {
                        it.openFamilyCashCardAccepted()
                    }
                }
                is DashboardState.NavigateToFamilyCashCardPending -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val fccApplicationPendingDeepLink = Uri.parse("greenlightme://credit-application-pending")
                    tryNavigate(
                        this,
                        fccApplicationPendingDeepLink,
                    ) {
                        it.openFamilyCashCardPending()
                    }
                }

                is DashboardState.NavigateToFamilyCashCardApproved -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val fccCrossPromoAcceptedDeepLink = Uri.parse("greenlightme://credit_family_cash_card_approved")
                    tryNavigate(
                        this,
                        fccCrossPromoAcceptedDeepLink,
                    ) {
                        it.openFamilyCashCardApproved()
                    }
                }

                is DashboardState.NavigateToInvestForParentsDashboard -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val parentInvestStartDeepLink = Uri.parse("greenlightme://parentinveststart")
                    tryNavigate(
                        this,
                        parentInvestStartDeepLink,
                    ) {
                        it.openParentInvestStart()
                    }
                }

                is DashboardState.NavigateToInvestTermsAndConditions -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    // Both flags appear as "true" or "false" in the query.
                    val investTermsAndConditionsDeepLink = Uri.parse(
                        "greenlightme://deeplink_invest_terms_and_conditions?" +
                            "argument_is_move_money_flow" +
                            "=${state.isMoveMoneyFlow}&" +
                            "argument_is_parent_invest" +
                            "=${state.isParentInvest}",
                    )
                    tryNavigate(
                        this,
                        investTermsAndConditionsDeepLink,
                    ) {
                        it.openInvestTermsAndConditions(state)
                    }
                }

                is DashboardState.ShowParentPendingDialog -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    showParentPendingDialog()
                }

                is DashboardState.ContactSupportClicked -> {
                    // The web view toggle decides between the in-app help route and an external
                    // browser. The external path calls startActivity without checking
                    // resolveActivity, and no Navigated action is dispatched in either case.
                    if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
                        val helpDeepLink = Uri.parse("greenlightme://help")
                        tryNavigate(
                            this,
                            helpDeepLink,
                        ) { it.openHelpCenter() }
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/"))
                        requireActivity().startActivity(intent)
                    }
                }

                is DashboardState.NavigateToParentComplianceQuestions -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val parentInvestStartDeepLink = Uri.parse("greenlightme://parentinveststart")
                    tryNavigate(
                        this,
                        parentInvestStartDeepLink,
                    ) {
                        it.openParentComplianceQuestions()
                    }
                }

                is DashboardState.NavigateToChildComplianceQuestions -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val childInvestKycDeepLink = Uri.parse("greenlightme://deeplink_invest_multichild")
                    tryNavigate(
                        this,
                        childInvestKycDeepLink,
                    ) {
                        it.openChildComplianceQuestions()
                    }
                }

                is DashboardState.NavigateToChildInvestDashboardForParents -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val parentInvestDeepLink = Uri.parse("greenlightme://parentinvest")
                    tryNavigate(
                        this,
                        parentInvestDeepLink,
                    ) {
                        it.openChildInvestDashboard()
                    }
                }

                is DashboardState.OnboardingState.OpenSendMoneyToChildrenScreen -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val sendMoneyDeepLink = Uri.parse("greenlightme://movemoneysend")
                    tryNavigate(
                        this,
                        sendMoneyDeepLink,
                    ) {
                        it.openSendMoneyToChildren()
                    }
                }

                is DashboardState.OnboardingState.OpenActivateCardScreen -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val sendMoneyDeepLink = Uri.parse("greenlightme://movemoneysend")
                    tryNavigate(
                        this,
                        sendMoneyDeepLink,
                    ) {
                        it.openActivateCardFromOnboarding()
                    }
                }

                is DashboardState.OnboardingState.OpenCreateChildLoginScreen -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val createChildLoginDeepLink = Uri.parse("greenlightme://deeplink_create_child_login")
                    tryNavigate(
                        this,
                        createChildLoginDeepLink,
                    ) {
                        it.openCreateChildLogin()
                    }
                }

                is DashboardState.OnboardingState.OpenIdentityTheftProtectionScreen -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    // The resource id is sent as its plain string form.
                    val identityTheftProtectionDeepLink =
                        Uri.parse(
                            "greenlightme://deeplink_identity_protection?" +
                                "argument_resource_id" +
                                "=" +
                                "${state.resourceId}",
                        )
                    tryNavigate(
                        this,
                        identityTheftProtectionDeepLink,
                    ) {
                        it.openIdentityTheftProtection(state)
                    }
                }

                is DashboardState.OnboardingState.OpenOnboardingCompleted -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val onboardingCompletedDeepLink = Uri.parse("greenlightme://deeplink_onboarding_completed")
                    tryNavigate(
                        this,
                        onboardingCompletedDeepLink,
                    ) {
                        it.openOnboardingCompleted()
                    }
                }

                is DashboardState.OnboardingState.OpenFinishChildSetupScreen -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val finishChildSetupDeepLink = Uri.parse("greenlightme://child-setup")
                    tryNavigate(
                        this,
                        finishChildSetupDeepLink,
                    ) {
                        it.openFinishChildSetup()
                    }
                }

                is DashboardState.OnboardingState.OpenCreateChildLoginSetupScreen -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    // The flag appears as "true" or "false" in the query.
                    val createChildLoginSetupDeepLink =
                        Uri.parse(
                            "greenlightme://deeplink_child_login_setup?" +
                                "unspecified_genders_enabled" +
                                "=${state.unspecifiedGendersEnabled}",
                        )
                    tryNavigate(
                        this,
                        createChildLoginSetupDeepLink,
                    ) {
                        it.openCreateChildLoginSetup(state)
                    }
                }

                is DashboardState.OnboardingState.OpenActivateCardSetupScreen -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val cardArrivedDeepLink = Uri.parse("greenlightme://deeplink_card_arrived")
                    tryNavigate(
                        this,
                        cardArrivedDeepLink,
                    ) {
                        it.openActivateCardSetup()
                    }
                }

                is DashboardState.OnboardingState.InvestingForKids -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val eloInvestingDeepLink = Uri.parse("greenlightme://deeplink_elo_investing")
                    tryNavigate(
                        this,
                        eloInvestingDeepLink,
                    ) {
                        it.openEloInvesting()
                    }
                }

                is DashboardState.ShowCompleteInvestOnboardingDialog -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    showCompleteInvestOnboardingDialog()
                }

                is DashboardState.OpenSosTriggerFragment -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val sosTriggerDeepLink = Uri.parse("greenlightme://trigger-sos")
                    tryNavigate(
                        this,
                        sosTriggerDeepLink,
                    ) {
                        // The fallback opens the safety module route by name with an empty
                        // argument bundle.
                        findExternalModuleNavigationController(this).navigate("Safety_Nav_SosTrigger", Bundle.EMPTY)
                    }
                }

                is DashboardState.OpenCrashDetectionSettingsFragment -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val crashDetectionSettingsDeepLink = Uri.parse("greenlightme://crash-detection")
                    tryNavigate(
                        this,
                        crashDetectionSettingsDeepLink,
                    ) {
                        findExternalModuleNavigationController(this).navigate("Safety_Nav_CrashDetectionSettings", Bundle.EMPTY)
                    }
                }

                is DashboardState.OpenFamilyLocationSharingSettingsFragment -> {
                    // This branch dispatches no Navigated action before routing.
                    val locationSharingDeepLink = Uri.parse("greenlightme://fls-settings")
                    tryNavigate(
                        this,
                        locationSharingDeepLink,
                    ) {
                        findExternalModuleNavigationController(this).navigate("Safety_Nav_LocationSharingSettings", Bundle.EMPTY)
                    }
                }

                is DashboardState.OpenPermissionsFunnel -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    // Enum names are used as the query values, e.g. the constant's name text
                    // rather than its ordinal.
                    val permissionsFunnelDeepLink = Uri.parse(
                        "greenlightme://permissions-funnel?" +
                            "activationReferrer" +
                            "=${state.activationReferrer.name}&" +
                            "featureType" +
                            "=${state.safetyFeature.name}",
                    )
                    tryNavigate(
                        this,
                        permissionsFunnelDeepLink,
                    ) {
                        // The fallback carries the same referrer and feature names as the deep
                        // link, in a bundle with the dashboard type.
                        findExternalModuleNavigationController(this).navigate(
                            "Safety_Nav_PermissionsFunnel",
                            Bundle().apply {
                                putString(
                                    "dashboardType",
                                    DashboardType.CHILD_DASHBOARD.name,
                                )
                                putString(
                                    "activationReferrer",
                                    state.activationReferrer.name,
                                )
                                putString(
                                    "featureType",
                                    state.safetyFeature.name,
                                )
                            },
                        )
                    }
                }

                is DashboardState.OpenSafetyOnboarding -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    // startedByElo appears as "true" or "false" in the link and as a boolean in
                    // the fallback bundle.
                    val safetyOnboardingDeepLink = Uri.parse(
                        "greenlightme://safety-onboarding?" +
                            "activationReferrer" +
                            "=${state.activationReferrer.name}&" +
                            "featureType" +
                            "=${state.safetyFeature.name}&" +
                            "startedByElo" +
                            "=${state.startedByElo}",
                    )
                    tryNavigate(
                        this,
                        safetyOnboardingDeepLink,
                    ) {
                        findExternalModuleNavigationController(this).navigate(
                            "Safety_Nav_SafetyOnboarding",
                            Bundle().apply {
                                putString(
                                    "dashboardType",
                                    DashboardType.PARENT_DASHBOARD.name,
                                )
                                putString(
                                    "activationReferrer",
                                    state.activationReferrer.name,
                                )
                                putString(
                                    "featureType",
                                    state.safetyFeature.name,
                                )
                                putBoolean(
                                    "startedByElo",
                                    state.startedByElo,
                                )
                            },
                        )
                    }
                }

                is DashboardState.OpenSafetyDashboard -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    // The user_id value comes from familyManager.activeParent, not from the
                    // activeParent field used in the other branches.
                    val featureReminderDeepLink = Uri.parse(
                        "greenlightme://feature_reminder?" +
                            "user_id" +
                            "="
                            +
                            familyManager.activeParent.id,
                    )
                    tryNavigate(
                        this,
                        featureReminderDeepLink,
                    ) {
                        it.openSafetyDashboardFromReminder()
                    }
                }

                is DashboardState.OpenSafetyHub -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val safetyHubDeepLink = Uri.parse("greenlightme://safety")
                    tryNavigate(
                        this,
                        safetyHubDeepLink,
                    ) {
                        it.openSafetyHub()
                    }
                }

                is DashboardState.OpenSafetyFamilyMap -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    // The selected member id is appended unencoded after the query key.
                    val familyMapDeepLink = Uri.parse(
                        "greenlightme://safety?" +
                            "selectedFamilyMemberId" +
                            "=" +
                            state.selectedFamilyMemberId,
                    )
                    tryNavigate(
                        this,
                        familyMapDeepLink,
                    ) {
                        it.openSafetyFamilyMap(state)
                    }
                }

                is DashboardState.PaymentItemClicked -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val paymentItem = state.paymentItem
                    // With family pay on, only the payment id travels in the link and the review
                    // screen opens. Otherwise the whole payment item is serialized with Gson and
                    // carried as a single query value.
                    if (state.isFamilyPayOn) {
                        val p2pPaymentReviewDeepLink = Uri.parse(
                            "greenlightme://p2p_payment_review_requested?" +
                                PushNotificationConstants.PushNotificationPropertyKey.PAYMENT_ID.value +
                                "=" +
                                paymentItem.paymentId,
                        )
                        tryNavigate(
                            this,
                            p2pPaymentReviewDeepLink,
                        ) {
                            it.openPaymentReview(state)
                        }
                    } else {
                        // Gson is given the payment item as is, so the link carries every field
                        // that Gson serializes.
                        val paymentItemDeepLink = Uri.parse(
                            "greenlightme://deeplink_payment_item?" +
                                "argument_transaction_item" +
                                "=${Gson().toJson(paymentItem)}",
                        )
                        tryNavigate(
                            this,
                            paymentItemDeepLink,
                        ) {
                            openPaymentItem(state, this)
                        }
                    }
                }

                is DashboardState.RequestPushNotificationPermission -> {
                    // The permission request runs without dispatching Navigated.
                    requestPushNotificationPermission()
                }

                is DashboardState.P2PModulePaymentCarouselItemClicked -> {
                    // The P2P approval flow is placed into the refresh container on the activity's
                    // fragment manager. A null receiver image URL is passed as an empty string. No
                    // Navigated action is dispatched.
                    val model = state.model
                    P2PSDK.openPayLinkApprovalFlow(
                        requireActivity().supportFragmentManager,
                        R.id.frameLayout_refresh_container,
                        model.amount,
                        model.title,
                        model.subtitle,
                        model.senderName,
                        model.receiverName,
                        model.receiverImageUrl ?: "",
                        model.paymentId,
                        state.isChildFlow,
                        model.finalizedAt,
                        model.receiverBucketDestination,
                        "ParentFamilyMemberFragment",
                    )
                }

                is DashboardState.GrowthMarketingContentCardClicked -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val deepLinkRouter = findExternalDeepLinkRouter(this)
                    // The growth marketing deep link string is routed as received, with no blank
                    // check and no fallback.
                    deepLinkRouter.route(state.deeplink.toUri())
                }

                is DashboardState.NavigateToCreditHome -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val creditHomeDeepLink = Uri.parse("greenlightme://credit-home")
                    tryNavigate(
                        this,
                        creditHomeDeepLink,
                    ) {
                        it.openCreditHome()
                    }
                }

                is DashboardState.NavigateToFCCPreScreen -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    val fccPreScreenDeepLink = Uri.parse("greenlightme://credit_application_pre_screen")
                    tryNavigate(
                        this,
                        fccPreScreenDeepLink,
                    ) {
                        it.openFccPreScreen()
                    }
                }

                is DashboardState.NavigateToFCCFamilySpending -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    // Family spending is opened through the credit SDK, which receives both
                    // navigation controllers and the child id.
                    creditSdkNavigation.openFamilySpending(
                        findExternalModuleNavigationController(this),
                        findLegacyNavigationController(this),
                        state.childId,
                    )
                }
                is DashboardState.UserActionState.OpenVerifyYourPromotion -> {
                    presenter.dispatch(DashboardAction.Navigated)
                    // This opens directly through the legacy controller with no deep link attempt.
                    findLegacyNavigationController(this).openFragment("VerifyYourPromotionFragment") {
                        openVerifyYourPromotion(state)
                    }
                }
                is DashboardState.OpenAppRefreshWelcomeBrazeFlyUp -> {
                    // This state registers the app refresh trait instead of recording a
                    // navigation.
                    presenter.dispatch(DashboardAction.RegisterAppRefreshTrait)
                }
                else -> {}
            }
        }
}
