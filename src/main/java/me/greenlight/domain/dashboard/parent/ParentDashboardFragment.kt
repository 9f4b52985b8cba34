/*
 * Hosts the parent home screen. It embeds a DashboardFragment child and gives it a list of
 * handlers for its SDUI actions, and most handlers turn an action into a DashboardAction for a
 * DashboardPresenter. The presenter is built in onCreate over the fragment-scoped
 * DashboardViewModel and receives this fragment as its DashboardView. renderFromDataModel shows
 * fly-ups and toasts, navigate turns each DashboardState into a deep link, dialog, share sheet or
 * SDK screen, and events feeds fly-up clicks back as actions. Which fly-ups and payments were
 * already seen lives in the view model's ui model. Handlers are wired before super.onCreate, and
 * the push receiver is active only between onStart and onStop.
 */
package me.greenlight.domain.dashboard.parent

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.utils.ViewUtils
import com.drameza.upsells.sdui.UpsellBannerDismissalAction
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.net.URISyntaxException
import java.net.URLEncoder
import javax.inject.Inject
import kotlin.collections.listOf
import me.greenlight.R
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.constants.EMPTY_OBJECT
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.contentful.models.SingleContentModuleModel
import me.greenlight.credit.CreditSDKNavigation
import me.greenlight.dashboard.DashboardFragment
import me.greenlight.dashboard.actions.ApprovePendingPayment
import me.greenlight.dashboard.actions.DeclinePendingPayment
import me.greenlight.dashboard.actions.DismissNotification
import me.greenlight.dashboard.actions.OpenAddChild
import me.greenlight.dashboard.actions.OpenAuthorizedUserOnBoardingFlyUp
import me.greenlight.dashboard.actions.OpenBlogPost
import me.greenlight.dashboard.actions.OpenChildDashboard
import me.greenlight.dashboard.actions.OpenFLS
import me.greenlight.dashboard.actions.OpenFamilyCashCardAccepted
import me.greenlight.dashboard.actions.OpenFamilyCashCardApply
import me.greenlight.dashboard.actions.OpenFamilyCashCardApproved
import me.greenlight.dashboard.actions.OpenFamilyCashCardFamilySpending
import me.greenlight.dashboard.actions.OpenFamilyCashCardPending
import me.greenlight.dashboard.actions.OpenFamilyCashCardPrequalified
import me.greenlight.dashboard.actions.OpenHelpCenter
import me.greenlight.dashboard.actions.OpenInvestForParentsDashboard
import me.greenlight.dashboard.actions.OpenLevelUp
import me.greenlight.dashboard.actions.OpenNativeShareSheet
import me.greenlight.dashboard.actions.OpenNotification
import me.greenlight.dashboard.actions.OpenNotificationHub
import me.greenlight.dashboard.actions.OpenOnboardingScreen
import me.greenlight.dashboard.actions.OpenParentInvest
import me.greenlight.dashboard.actions.OpenParentSettings
import me.greenlight.dashboard.actions.OpenParentWallet
import me.greenlight.dashboard.actions.OpenPaymentDetails
import me.greenlight.dashboard.actions.OpenPaymentDetailsLegacy
import me.greenlight.dashboard.actions.OpenReferrals
import me.greenlight.dashboard.actions.OpenSOS
import me.greenlight.dashboard.actions.OpenSafetyDashboard
import me.greenlight.dashboard.actions.OpenSafetyFamilyMap
import me.greenlight.dashboard.actions.OpenUserActionScreen
import me.greenlight.dashboard.actions.SendMoneyToChild
import me.greenlight.dashboard.actions.ViewAllNotifications
import me.greenlight.dashboard.actions.ViewChildLocation
import me.greenlight.dashboard.actions.WalletAddMoneyAction
import me.greenlight.dashboard.actions.WalletMoreOptions
import me.greenlight.dashboard.actions.WalletSetupAutofunding
import me.greenlight.databinding.FragmentParentDashboardSduiBinding
import me.greenlight.debit.v1.activate.flyup.ActivateCardFlyUp
import me.greenlight.debit.v1.activate.flyup.ActivateCardFlyUpDataModel
import me.greenlight.debit.v1.cardIdTag
import me.greenlight.debit.v1.common.DebitFeatureToggles
import me.greenlight.debit.v1.customcard.flyup.CustomCardFlyUpFragment
import me.greenlight.debit.v1.customcard.model.CustomCardMode
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubFragmentFactory
import me.greenlight.deeplink.InvestDeepLinkHandler
import me.greenlight.domain.dashboard.DashboardAction
import me.greenlight.domain.dashboard.DashboardDataModel
import me.greenlight.domain.dashboard.DashboardPresenter
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.dashboard.DashboardUiModel
import me.greenlight.domain.dashboard.DashboardView
import me.greenlight.domain.dashboard.DashboardViewModel
import me.greenlight.domain.dashboard.flyup.AuthorizedUserFlyUp
import me.greenlight.domain.dashboard.flyup.AuthorizedUserFlyUpModel
import me.greenlight.domain.dashboard.flyup.ErrorFlyUp
import me.greenlight.domain.dashboard.flyup.ErrorFlyUpDataModel
import me.greenlight.domain.dashboard.flyup.GreenlightPayFlyUp
import me.greenlight.domain.dashboard.flyup.GreenlightPayFlyUpDataModel
import me.greenlight.domain.dashboard.flyup.InstantCardFlyUp
import me.greenlight.domain.dashboard.flyup.InstantCardFlyUpDataModel
import me.greenlight.domain.dashboard.tryNavigate
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.domain.promote.ReferralsFlyUpFragment
import me.greenlight.featuretoggle.delegates.GrowthFeatureToggleRegistrar
import me.greenlight.google.p11.P11Fragment.Companion.Experience
import me.greenlight.google.p11.P11Fragment.Companion.installP11Fragment
import me.greenlight.launch.LaunchActivity
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.data.model.CardChildProfileData
import me.greenlight.learn.util.constants.LearnEventsValues
import me.greenlight.movemoney.featuretoggles.MoneyMoveFeatureToggles
import me.greenlight.movemoney.v2.withdraw.WithdrawFragment
import me.greenlight.movemoney.v2.withdraw.analytics.WithdrawAnalytics
import me.greenlight.navigation.fundingsources.FundingSourcesMigrationHandler
import me.greenlight.p2p.p2p.P2PSDK
import me.greenlight.p2p.p2p.util.constants.P2PFeatureToggles
import me.greenlight.platform.appreview.AppReviewProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.AppLocationType
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.p2p.models.PaymentModel
import me.greenlight.platform.core.data.p2p.models.PaymentModelType
import me.greenlight.platform.core.data.user.actions.OnboardingUserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionOnboardingType
import me.greenlight.platform.core.data.user.actions.UserActionRFYAndNotificationType
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import me.greenlight.platform.core.data.user.actions.UserActionType
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.AppLaunchManager
import me.greenlight.platform.refresh.Permissions
import me.greenlight.platform.refresh.PermissionsDataModel
import me.greenlight.platform.refresh.PermissionsResultActions
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.toaster.ToastMessageHelper
import me.greenlight.push.GLFirebaseMessagingService
import me.greenlight.push.PushNotificationReceiver
import me.greenlight.referrals.flyup.ParentReferralPayoutCompletedFlyUp
import me.greenlight.referrals.util.ShareIntentFactory
import me.greenlight.safety.core.analytics.SafetyContext
import me.greenlight.safety.core.analytics.SafetyReferrer
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.action.actionHandler
import me.greenlight.sdui.data.model.DeeplinkAction
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.settings.parent.funding.sources.add.AddFundingSourceFlyUp
import me.greenlight.ui.ActionBottomSheetFragment
import me.greenlight.ui.ActionSheet
import org.json.JSONObject

@AndroidEntryPoint
class ParentDashboardFragment : Hilt_ParentDashboardFragment(), DashboardView, PushNotificationReceiver.NotificationReceivedListener {

    /**
     * Keys and codes used across this screen. The value of CHILD_TO_NAVIGATE_TO_POSITION is the
     * same literal that the ChildSummaryIconClicked branch of navigate uses as both request key
     * and bundle key.
     */
    companion object {
        /**
         * Request code sent with the POST_NOTIFICATIONS request in
         * requestPushNotificationPermission.
         */
        private const val PERMISSION_REQUEST_CODE = 4110
        const val CHECK_APP_LAUNCH_QUEUE = "sdui.dashboard.CHECK_APP_LAUNCH_QUEUE"
        const val CHILD_TO_NAVIGATE_TO_POSITION = "sdui.dashboard.CHILD_TO_NAVIGATE_TO_POSITION"
        /**
         * Tag of the embedded DashboardFragment. sduiDashboardFragment looks the child up by the
         * same literal, so the two must change together or refreshes silently stop.
         */
        private const val SDUi_DASHBOARD_FRAGMENT_TAG = "sdui.dashboard"
    }

    /**
     * All injected fields are lateinit, so reading any of them before Hilt injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var cardManagementHubFragmentFactory: CardManagementHubFragmentFactory
    @Inject lateinit var rxPermissions: RxPermissions
    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var featureToggleProvider: FeatureToggleProvider
    /**
     * Source of the active parent and child. onCreate copies its references, while some handlers
     * and navigate branches read familyManager.activeParent directly instead of the copied field.
     */
    @Inject lateinit var familyManager: FamilyManager
    @Inject lateinit var safetyContext: SafetyContext
    @Inject lateinit var settings: Settings
    @Inject lateinit var creditSdkNavigation: CreditSDKNavigation
    @Inject lateinit var appReviewProvider: AppReviewProvider
    @Inject lateinit var moveMoneyExperienceFactory: MoveMoneyExperienceFactory
    @Inject lateinit var appLaunchManager: AppLaunchManager
    @Inject lateinit var fundingSourcesMigrationHandler: FundingSourcesMigrationHandler

    /**
     * Assigned from familyManager in onCreate. navigate looks children up in activeParent and
     * calls setActiveChild on activeChild before opening screens that concern one child.
     */
    internal lateinit var activeChild: ActiveChild
    internal lateinit var activeParent: ActiveParent
    /**
     * Assigned in onCreate. Every action handler and most navigate branches dispatch through it,
     * so none of them may run before onCreate has completed.
     */
    private lateinit var presenter: DashboardPresenter
    /**
     * One dialog manager shared by showParentPendingDialog, showAlert and
     * showCompleteInvestOnboardingDialog.
     */
    private val dialogManager: GreenlightDialogManager = GreenlightDialogManager()
    /**
     * The fly-ups are lazy because requireContext throws before attach. Their first access, from
     * events, renderFromDataModel or onStart, must happen while attached. Each instance is then
     * reused for the fragment's lifetime, so its click stream stays the one merged in events.
     */
    private val addFundingSourceFlyUp by lazy { AddFundingSourceFlyUp(requireContext()) }
    private val instantCardFlyUp by lazy { InstantCardFlyUp(requireContext(), analytics) }
    private val greenlightPayFlyUp by lazy { GreenlightPayFlyUp(requireContext()) }
    private val errorFlyUp by lazy { ErrorFlyUp(requireContext()) }
    private val activateCardFlyUp by lazy { ActivateCardFlyUp(requireContext()) }
    private val authorizedUserFlyUp by lazy { AuthorizedUserFlyUp(requireContext()) }
    private val parentReferralPayoutCompletedFlyUp by lazy {
        ParentReferralPayoutCompletedFlyUp(requireContext(), analytics)
    }
    /**
     * A single receiver reused across starts. onStart registers it and sets this fragment as its
     * listener, and onStop unregisters it.
     */
    private val pushNotificationReceiver = PushNotificationReceiver()
    /**
     * Fragment-scoped view model. Its ui model holds the viewed flags read by the three properties
     * below and the viewedPayments collection used for payment success toasts.
     */
    private val viewModel: DashboardViewModel by viewModels()
    /**
     * Activity-scoped view model, shared with the host activity. The OpenAddChild handler
     * dispatches RefreshAction.AddChild to it rather than to the presenter.
     */
    private val mainViewModel: RefreshViewModel by activityViewModels()

    /**
     * Handlers given to the embedded DashboardFragment. Each actionHandler block matches one SDUI
     * action type and returns Result.success once its work is dispatched. It returns
     * Result.failure when the action's fields cannot be mapped into a domain model. Most handlers
     * only translate the action into a DashboardAction, so the real behaviour sits in the matching
     * navigate branch.
     */
    private val sduiActionHandlers: List<ActionHandler<out SDUiAction>> = listOf(
        actionHandler<DeeplinkAction> {
            // Links that are null, blank or missing the app scheme prefix open in a custom tab
            // with the teal toolbar colour. Only links that start with the app scheme go to the
            // external deep link router. For example, an https address takes the first branch, and
            // the app-scheme parent-settings link takes the second.
            if (it.deeplink.isNullOrBlank() || !it.deeplink.startsWith("greenlightme://")) {
                ViewUtils.customTabIntent(
                    context = requireContext(),
                    url = it.deeplink,
                    toolbarColor = me.greenlight.R.color.teal_100
                )
            } else {
                findExternalDeepLinkRouter().route(Uri.parse(it.deeplink))
            }

            return@actionHandler Result.success(Unit)
        },
        actionHandler<WalletAddMoneyAction> {
            presenter.dispatch(DashboardAction.ClickWalletAddMoney)

            return@actionHandler Result.success(Unit)
        },
        actionHandler<WalletSetupAutofunding> {
            presenter.dispatch(DashboardAction.ClickAutofunding)

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenParentSettings> {
            presenter.dispatch(DashboardAction.ClickParentSettings)

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenReferrals> {
            presenter.dispatch(DashboardAction.ClickReferFriends)

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenParentWallet> {
            presenter.dispatch(DashboardAction.ClickParentWallet)

            return@actionHandler Result.success(Unit)
        },
        actionHandler<WalletMoreOptions> {
            // Opens the wallet action sheet. The row the user picks comes back later through the
            // glui-action-sheet result listener registered in onViewCreated, not through this
            // handler.
            showOptionsMenu(it.options)

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenBlogPost> {
            // Wraps the blog post in a content module where only the two links are set and the
            // rest are empty. An absent deeplink becomes an empty string, which the
            // ClickSingleContentModule branch of navigate treats as unusable, so it opens the
            // fallback URL in a custom tab.
            val model = SingleContentModuleModel(
                title = "",
                subtitle = "",
                urlString = it.fallback ?: "",
                deeplinkUrl = it.deeplink ?: "",
                imageUrl = "",
                location = AppLocationType.DASHBOARD,
                segmentContentName = "",
                segmentContentType = ""
            )
            presenter.dispatch(DashboardAction.ClickSingleContentModule(model))

            return@actionHandler Result.success(Unit)
        },
        actionHandler<SendMoneyToChild> {
            presenter.dispatch(DashboardAction.ClickChildSummarySendMoney(it.childId))

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenChildDashboard> {
            // Looks the child up in familyManager.activeParent, not in the activeParent field
            // copied in onCreate.
            val index =
                familyManager.activeParent.children.indexOfFirst { child -> child.id == it.childId }
            // indexOfFirst returns -1 when no child has this id. The handler then reports a
            // failure and dispatches nothing.
            if (index == -1) {
                Result.failure(IllegalStateException("No child id"))
            } else {
                // The dispatched position is one-based. With children [A, B] and B's id,
                // indexOfFirst gives 1 and the position sent is 2. The ChildSummaryIconClicked
                // branch of navigate passes this value on to the parent as a fragment result.
                presenter.dispatch(
                    DashboardAction.ClickChildSummaryIcon(index + 1)
                )

                Result.success(Unit)
            }
        },
        actionHandler<OpenNotification> {
            // Rebuilds a UserActionResponse from the action's fields. An unmatched name maps to
            // null and is kept. An unmatched type makes firstOrNull return null and the !! throw,
            // and the catch turns that into Result.failure before anything is dispatched.
            val _action = try {
                UserActionResponse(
                    userId = it.userId,
                    name = UserActionRFYAndNotificationType
                        .values()
                        .firstOrNull { userActionClass -> userActionClass.value == it.name },
                    resourceId = it.resourceId,
                    icon = it.icon ?: "",
                    priority = it.priority,
                    description = it.description,
                    createdAt = it.createdAt,
                    title = it.title,
                    type = UserActionType.values().firstOrNull { type -> type.value == it.type }!!,
                    payload = it.payload
                )
            } catch (e: Exception) {
                return@actionHandler Result.failure(e)
            }

            presenter.dispatch(DashboardAction.ClickNotifications(_action))

            return@actionHandler Result.success(Unit)
        },
        DismissNotificationActionHandler(this),
        actionHandler<ViewAllNotifications> {
            presenter.dispatch(
                DashboardAction.OpenNotificationScreen
            )

            Result.success(Unit)
        },
        actionHandler<OpenNotificationHub> {
            presenter.dispatch(
                DashboardAction.OpenNotificationHub
            )

            Result.success(Unit)
        },
        actionHandler<OpenUserActionScreen> {
            // Same mapping as OpenNotification, except shouldAnimate is passed on and
            // defaults to false when it is absent.
            val _action = try {
                UserActionResponse(
                    userId = it.userId,
                    name = UserActionRFYAndNotificationType
                        .values()
                        .firstOrNull { userActionClass -> userActionClass.value == it.name },
                    resourceId = it.resourceId,
                    icon = it.icon ?: "",
                    priority = it.priority,
                    description = it.description,
                    createdAt = it.createdAt,
                    title = it.title,
                    type = UserActionType.values().firstOrNull { type -> type.value == it.type }!!,
                    payload = it.payload,
                    shouldAnimate = it.shouldAnimate ?: false
                )
            } catch (e: Exception) {
                return@actionHandler Result.failure(e)
            }

            presenter.dispatch(DashboardAction.ClickUserActions(_action))

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenOnboardingScreen> {
            // Onboarding actions use their own response type. The type string is copied as it is,
            // while name and status are matched against their enums and left null when nothing
            // matches. Any exception while building the response fails the action without
            // dispatching.
            val screen = try {
                OnboardingUserActionResponse(
                    userId = it.userId,
                    name = UserActionOnboardingType
                        .values()
                        .firstOrNull { userActionClass -> userActionClass.value == it.name },
                    resourceId = it.resourceId,
                    icon = it.icon ?: "",
                    priority = it.priority,
                    description = it.description,
                    createdAt = it.createdAt,
                    title = it.title,
                    type = it.type,
                    payload = it.payload,
                    status = UserActionStatus.values().firstOrNull { status -> status.value == it.status }
                )
            } catch (e: Exception) {
                return@actionHandler Result.failure(e)
            }
            // Save the resource id before opening the onboarding screen
            presenter.dispatch(DashboardAction.SaveELOResourceIds(listOf(screen)))
            presenter.dispatch(
                DashboardAction.OpenOnboardingScreen(screen)
            )

            Result.success(Unit)
        },
        actionHandler<OpenParentInvest> {
            presenter.dispatch(DashboardAction.ClickParentInvest)

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenFamilyCashCardApply> {
            presenter.dispatch(DashboardAction.ClickFamilyCashCardApplyNow)

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenFamilyCashCardAccepted> {
            presenter.dispatch(
                DashboardAction.ClickFamilyCashCardAccepted(
                    isCardActivated = it.isCardActivated
                )
            )

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenFamilyCashCardPending> {
            presenter.dispatch(
                DashboardAction.ClickFamilyCashCardPending
            )

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenFamilyCashCardApproved> {
            presenter.dispatch(
                DashboardAction.ClickFamilyCashCardApproved
            )

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenInvestForParentsDashboard> {
            presenter.dispatch(DashboardAction.ClickParentInvestPortfolio)

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenSOS> {
            // From this dashboard the SOS action is always tagged PARENT_DASHBOARD and always
            // marked as not started by ELO.
            presenter.dispatch(
                DashboardAction.ClickSos(
                    dashboardType = DashboardType.PARENT_DASHBOARD,
                    startByElo = false
                )
            )

            return@actionHandler Result.success(Unit)
        },
        actionHandler<ViewChildLocation> {
            presenter.dispatch(
                DashboardAction.ClickViewChildLocation(
                    childId = it.childId.toInt(),
                    dashboardType = DashboardType.PARENT_DASHBOARD
                )
            )

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenFLS> {
            // OpenFLS and OpenSafetyDashboard both dispatch ClickSafetyWidget, so nothing after
            // this point can tell them apart.
            presenter.dispatch(DashboardAction.ClickSafetyWidget)

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenSafetyDashboard> {
            presenter.dispatch(DashboardAction.ClickSafetyWidget)

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenSafetyFamilyMap> {
            presenter.dispatch(
                DashboardAction.ClickSafetyFamilyMapWidget(DashboardType.PARENT_DASHBOARD)
            )

            return@actionHandler Result.success(Unit)
        },
        actionHandler<ApprovePendingPayment> {
            presenter.dispatch(
                DashboardAction.ClickApprovePendingPaymentItem(it.paymentId)
            )

            return@actionHandler Result.success(Unit)
        },
        actionHandler<DeclinePendingPayment> {
            presenter.dispatch(
                DashboardAction.ClickDeclinePendingPaymentItem(it.paymentId)
            )

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenPaymentDetailsLegacy> {
            // Maps the action to the legacy payment model. "parent" and "approver" both become
            // PARENT and "child" becomes CHILD. Any other value throws inside the try and ends as
            // Result.failure, so an unknown type never reaches the presenter.
            val paymentModel = try {
                DashboardDataModel.PaymentModuleDataModel.PaymentModel(
                    paymentId = it.paymentId,
                    childId = it.childId,
                    amount = it.amount,
                    senderName = it.senderName,
                    receiverName = it.receiverName,
                    header = it.header,
                    title = it.title,
                    subtitle = it.subtitle,
                    receiverImageUrl = it.receiverImageUrl,
                    senderImageUrl = it.senderImageUrl,
                    primaryButtonText = it.primaryButtonText,
                    secondaryButtonText = it.secondaryButtonText,
                    type = when (it.paymentModelType) {
                        "parent", "approver" -> DashboardDataModel.PaymentModuleDataModel.PaymentModelType.PARENT
                        "child" -> DashboardDataModel.PaymentModuleDataModel.PaymentModelType.CHILD
                        else -> throw IllegalArgumentException(
                            "Unknown paymentModelType: \"${it.paymentModelType}\""
                        )
                    },
                    finalizedAt = it.finalizedAt,
                    receiverBucketDestination = it.receiverBucketDestination
                )
            } catch (e: Exception) {
                return@actionHandler Result.failure(e)
            }

            // The familyPay toggle is read when the item is tapped and travels with the action.
            // navigate's PaymentItemClicked branch uses it as isFamilyPayOn to choose between the
            // review link and the legacy payment item link.
            presenter.dispatch(
                DashboardAction.ClickPaymentItem(
                    paymentModel, featureToggleProvider.isFeatureToggleEnabled(
                        P2PFeatureToggles.familyPay
                    )
                )
            )

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenPaymentDetails> {
            // Uses the same type mapping as the legacy handler, but an unknown type returns the
            // failure directly from inside the when instead of throwing. A missing childId becomes
            // an empty string.
            val paymentModel = PaymentModel(
                paymentId = it.paymentId,
                childId = it.childId ?: "",
                amount = it.amount,
                senderName = it.senderName,
                receiverName = it.receiverName,
                header = it.header,
                title = it.title,
                subtitle = it.subtitle,
                receiverImageUrl = it.receiverImageUrl,
                senderImageUrl = it.senderImageUrl,
                primaryButtonText = it.primaryButtonText,
                secondaryButtonText = it.secondaryButtonText,
                type = when (it.paymentModelType) {
                    "parent", "approver" -> PaymentModelType.PARENT
                    "child" -> PaymentModelType.CHILD
                    else -> return@actionHandler Result.failure(
                        IllegalArgumentException(
                            "Unknown paymentModelType: \"${it.paymentModelType}\""
                        )
                    )
                },
                finalizedAt = it.finalizedAt,
                receiverBucketDestination = it.receiverBucketDestination
            )

            // This handler always passes false as the second argument. The resulting state opens
            // the pay link approval flow directly in navigate.
            presenter.dispatch(
                DashboardAction.ClickP2PModulePaymentCarouselItem(paymentModel, false)
            )

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenHelpCenter> {
            presenter.dispatch(DashboardAction.ClickContactSupport)

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenAddChild> {
            // The presenter receives only Noop. Adding a child is dispatched to the
            // activity-scoped RefreshViewModel.
            presenter.dispatch(DashboardAction.Noop)
            mainViewModel.dispatch(
                RefreshAction.AddChild
            )

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenLevelUp> { up ->
            LearnSDK.launchRewardsTransferFlyUp(
                fragmentManager = childFragmentManager,
                onOptionSelected = ParentLevelUpOptionCallback(this, up),
                isUserEligibleForClaim = ParentClaimEligibilityCallback(this, up)
            )

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenFamilyCashCardPrequalified> {
            presenter.dispatch(DashboardAction.NavigateToFCCPreScreen)

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenFamilyCashCardFamilySpending> {
            presenter.dispatch(
                DashboardAction.NavigateToFCCFamilySpending(
                    childId = it.childId
                )
            )

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenAuthorizedUserOnBoardingFlyUp> {
            // The viewed flag is checked here and again inside renderFromDataModel. This handler
            // builds the authorized user data model itself and renders it directly, without a
            // round trip through the presenter.
            if(!authUserFlyUpViewed) {
                renderFromDataModel(
                    DashboardDataModel.AuthorizedUserOnBoardingModel(
                        userActionResourceId = it.resourceId,
                        authorizedUserFlyUpModel = AuthorizedUserFlyUpModel(
                            titleLabel = it.titleLabel,
                            infoLabelOne = it.infoLabelOne,
                            infoLabelTwo = it.infoLabelTwo,
                            infoLabelThree = it.infoLabelThree,
                        )
                    )
                )
            }

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenNativeShareSheet> {
            presenter.dispatch(
                DashboardAction.OpenNativeShareSheet(
                    it.shareMessage,
                    it.shareSubject,
                    it.link,
                    it.imageURL
                )
            )

            return@actionHandler Result.success(Unit)
        },
        actionHandler<UpsellBannerDismissalAction> {
            // Removes the embedded upsell identified by the action's upsellId through the
            // presenter.
            presenter.dispatch(DashboardAction.DismissEmbeddedUpsell(it.upsellId))
            return@actionHandler Result.success(Unit)
        }
    )


    /**
     * Each flag is read from the view model's current ui model on every access, not cached, so it
     * reflects whatever the view model holds at that moment.
     */
    private val appLaunchNoticesChecked: Boolean
        get() = viewModel.uiModel().appLaunchNoticesChecked

    private val appLaunchFlyUpViewed: Boolean
        get() = viewModel.uiModel().appLaunchFlyUpViewed

    /**
     * Gates the authorized user fly-up both in the SDUI handler and in renderFromDataModel.
     */
    private val authUserFlyUpViewed: Boolean
        get() = viewModel.uiModel().authUserFlyUpViewed


    /**
     * Internal so that code outside this class in the same module can start the Learn flow. It
     * copies the level-up action's landing page and lesson progress into CardChildProfileData and
     * tags the event with the parent level-up value.
     */
    internal fun launchLearnSDK(action: OpenLevelUp) {
        presenter.dispatch(
            DashboardAction.ClickOpenLearnSDK(
                CardChildProfileData(
                    landingPage = action.landingPage,
                    isFirstTimeExperience = action.isFirstTimeExperience,
                    completedLessonCount = action.completedLessonCount,
                    lastCompletedLessonTitle = action.lastCompletedLessonTitle
                ),
                propertyValue = LearnEventsValues.PARENT_LEVEL_UP.value
            )
        )
    }

    /**
     * The callbacks are registered before super.onCreate because, on recreation, super.onCreate
     * restores child fragments, and a DashboardFragment restored there must also receive the
     * handlers. Passing false limits the callback to direct children of this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        childFragmentManager.registerFragmentLifecycleCallbacks(
            object :
                FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentPreAttached(
                    fm: FragmentManager,
                    f: Fragment,
                    context: Context
                ) {
                    super.onFragmentPreAttached(fm, f, context)
                    // Every DashboardFragment that attaches as a direct child, whether new or
                    // restored, receives the same handler list before it is attached.
                    if (f is DashboardFragment) {
                        f.actionHandlers = sduiActionHandlers
                    }
                }
            },
            false
        )
        super.onCreate(savedInstanceState)
        // activeParent and activeChild are set before the presenter is created, so navigate and
        // the handlers find them assigned.
        activeParent = familyManager.activeParent
        activeChild = familyManager.activeChild
        // The lambda reads the presenter field, so it must not run before this constructor returns
        // and the assignment completes. Each run preloads ELO resource ids. While
        // appLaunchNoticesChecked is false, it also queues the app launch notice, referral payout
        // and push permission checks, in that order.
        presenter = DashboardPresenter(schedulers, viewModel, this) {
            presenter.dispatch(DashboardAction.PreloadELOResourceIds)
            if (!appLaunchNoticesChecked) {
                presenter.dispatch(DashboardAction.CheckParentAppLaunchNotices)
                presenter.dispatch(DashboardAction.CheckParentReferralPayoutCompletedFlyUp)
                presenter.dispatch(DashboardAction.CheckPushNotificationPermission)
            }
        }
        // On recreation the FragmentManager restores the existing child under
        // SDUi_DASHBOARD_FRAGMENT_TAG; replacing it again would discard that restored instance and
        // its state.
        if (savedInstanceState == null) {
            // The child's home experience key is derived from the user role stored in settings, so
            // the role must be known by onCreate.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.root,
                    DashboardFragment.newInstance(featureToggleProvider.retrieveHomeExperienceKey(settings.getUserRole())),
                    SDUi_DASHBOARD_FRAGMENT_TAG
                )
                .commit()
        }
        // The presenter observes this fragment's lifecycle from here until onDestroy removes it.
        lifecycle.addObserver(presenter)
        // Marks safety flows opened after this point as referred from the app dashboard.
        safetyContext.referrer = SafetyReferrer.APP_DASHBOARD
        // Dispatched on every onCreate, recreation included. renderFromDataModel and the ui
        // model's authUserFlyUpViewed flag keep the fly-up from being shown again once viewed.
        presenter.dispatch(DashboardAction.CheckAuthorizedUserOnBoardingFlyUp)
        installP11Fragment(Experience.PARENT)
    }

    /**
     * Only inflates the container layout. The dashboard content comes from the child fragment
     * placed into R.id.root in onCreate.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentParentDashboardSduiBinding
        .inflate(inflater, container, false).root

    /**
     * Each listener below is bound to viewLifecycleOwner, so it stops when the view is destroyed
     * and is registered again with the next view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Receives the row picked in the action sheet that showOptionsMenu shows in the child
        // fragment manager. The request key and the argument key must match the ones the sheet
        // writes.
        childFragmentManager.setFragmentResultListener(
            "glui-action-sheet:result", viewLifecycleOwner
        ) { _, bundle ->
            val item = bundle.getSerializable(
                "glui-action-sheet:result-arg-selected-item"
            ) as ActionSheet.Item

            // The tag is the WalletMoreOptions.Target that showOptionsMenu stored on each item, so
            // the cast holds for sheets shown from there. Target has exactly these three cases, as
            // the exhaustive when in getTargetValues shows.
            when (item.tag as WalletMoreOptions.Target) {
                WalletMoreOptions.Target.Withdrawal -> {
                    // Both wallet links carry exit_route=home in their query.
                    val uri = Uri.parse("greenlightme://withdraw?exit_route=home")
                    tryNavigate(uri, ParentWithdrawNavigation)
                }
                WalletMoreOptions.Target.AddMoney -> {
                    val uri = Uri.parse("greenlightme://parent-wallet?exit_route=home")
                    tryNavigate(uri, ParentMoveMoneyNavigation(this))
                }
                WalletMoreOptions.Target.TransactionHistory -> {
                    val uri = Uri.parse("greenlightme://overdraft")
                    tryNavigate(uri) {
                        // Transaction history uses the overdraft link. The lambda opens the
                        // funding history fragment under the ParentFamilyMemberFragment name.
                        openFragment("ParentFamilyMemberFragment", fragment = ParentFundingHistoryFragmentFactory)
                    }
                }
            }
        }

        // Withdrawal results arrive on the activity's fragment manager, not this fragment's. Only
        // a Completed result logs the success impression with its status and shows its message as
        // an info toast. Other results are ignored.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "movemoney:withdrawal:request-key", viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getSerializable("movemoney:withdrawal:flow-result") as WithdrawFragment.Result
            if (result is WithdrawFragment.Result.Completed) {
                WithdrawAnalytics.impressToastSuccess(analytics, result.status)
                toaster.showToast(
                    requireActivity(), ToastMessage.info(result.message)
                )
            }
        }

        // A sender must put true under the request key itself, because the boolean is read with
        // the same key. A false or missing value does nothing, since getBoolean defaults to false.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "CHECK_APP_LAUNCH_QUEUE", viewLifecycleOwner
        ) { key, bundle ->
            if (bundle.getBoolean(key)) {
                presenter.dispatch(DashboardAction.CheckAppLaunchNoticesQueue)
            }
        }

        // Same convention: true under PROMPT_APP_REVIEW asks the app review provider to prompt,
        // with this fragment passed in.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "PROMPT_APP_REVIEW", viewLifecycleOwner
        ) { key, bundle ->
            if (bundle.getBoolean(key)) {
                appReviewProvider.promptAppReview(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Skipped when no activity is attached. The receiver is registered on every start and
        // removed in onStop, so push broadcasts refresh the dashboard only while the fragment is
        // started.
        activity?.let {
            LocalBroadcastManager.getInstance(it as android.content.Context)
                .registerReceiver(
                    pushNotificationReceiver, GLFirebaseMessagingService.NotificationIntentFilter
                )
            pushNotificationReceiver.onNotificationReceivedListener = this
        }

        // Logged on every start, including a return from another screen.
        analytics.logEvent("view-greenlights")

        // The stored dashboard error message is consumed. It is copied, cleared in settings, then
        // shown as a short error toast, so each stored message is shown once.
        if (settings.dashboardErrorMessage.isNotNullOrEmpty()) {
            val dashboardErrorMessage = settings.dashboardErrorMessage
            settings.setErrorMessageOnDashboard("")

            toaster.showToast(
                requireActivity(),
                ToastMessage(
                    message = dashboardErrorMessage,
                    duration = ToastMessage.Duration.SHORT,
                    level = ToastMessage.Level.ERROR
                )
            )
        }

        // The flag is set to true before presenting, so this fly-up is not presented again on
        // later starts once the setting has been written.
        if (!settings.hasValidFundingSourceFAO()) {
            settings.setHasValidFundingSourceFAO(true)
            addFundingSourceFlyUp.present()
        }

        // Vendor status is checked again on every start.
        presenter.dispatch(DashboardAction.CheckVendorsStatus)
    }

    /**
     * Pairs with the registration in onStart, so the receiver is never left registered while
     * stopped.
     */
    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(pushNotificationReceiver)
    }

    /**
     * Stops the presenter from observing before the fragment itself is destroyed.
     */
    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Merges the click streams of six fly-ups, each mapped into DashboardActions by its own
     * mapper. Calling this creates those lazy fly-ups, so it needs an attached context.
     */
    override fun events(): Observable<DashboardAction> = Observable.merge(
        listOf(
            instantCardFlyUp.clicks.map(InstantCardFlyUpClickMapper),
            addFundingSourceFlyUp.clicks.map(AddFundingFlyUpClickMapper),
            activateCardFlyUp.clicks.map(ActivateCardFlyUpClickMapper),
            errorFlyUp.clicks.map(ErrorFlyUpClickMapper),
            parentReferralPayoutCompletedFlyUp.clicks.map(ParentReferralPayoutCompletedFlyUpClickMapper),
            authorizedUserFlyUp.clicks.map(CreditAuthUserFlyUpClickMapper)
        )
    )

    /**
     * Handles only the model types checked below. Any other DashboardDataModel is ignored.
     */
    override fun renderFromDataModel(model: DashboardDataModel) {
        if (model is DashboardDataModel.AppLaunchNoticesModel) {
            // when runs only the first true branch, so one model shows at most one fly-up. The
            // order is funding source, instant card, pay notice, error, then card activation. For
            // example, a model with no funding accounts and children with digital cards shows only
            // the funding fly-up.
            when {
                model.hasNoExistingOrUnverifiedFundingAccounts -> {
                    addFundingSourceFlyUp.present()
                }
                model.childrenWithDigitalCardsAvailable.isNotEmpty() -> {
                    instantCardFlyUp.setDataModel(
                        InstantCardFlyUpDataModel(model.childrenWithDigitalCardsAvailable)
                    ).present()
                    // Marks the instant card notice as seen after presenting it. The analytics
                    // event carries the active child's card id under the context's card id tag,
                    // not the ids of the listed children.
                    settings.setHasSeenInstantCardNotice(true)
                    analytics.logEvent(
                        SegmentEvent.INSTANT_CARD_INTRO_MODAL_VIEWED.event,
                        mapOf(
                            requireContext().cardIdTag() to activeChild.cardId
                        )
                    )
                }
                model.hasSeenGreenlightPayNotice.not() -> {
                    greenlightPayFlyUp.setDataModel(
                        GreenlightPayFlyUpDataModel(isParentExperience = true)
                    ).present()
                    settings.setHasSeenGreenlightPayNotice(true)
                }
                model.shouldShowErrorFlyUp -> {
                    // The maintenance mode toggle is read at the moment the error fly-up is shown.
                    errorFlyUp.setDataModel(
                        ErrorFlyUpDataModel(isMaintenanceEnabled = featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.maintenanceMode))
                    )
                    errorFlyUp.present()
                }
                model.unactivatedCards.isNotEmpty() -> {
                    // Whether the activation user action can be dismissed depends on a debit
                    // toggle read at this moment.
                    activateCardFlyUp.setDataModel(
                        ActivateCardFlyUpDataModel(
                            unactivatedCards = model.unactivatedCards,
                            isActivateCardUserActionDismissalEnabled = featureToggleProvider.isFeatureToggleEnabled(
                                DebitFeatureToggles.activateCardUserActionDismissal
                            )
                        )
                    ).present()
                }
            }
        } else if (model is DashboardDataModel.PaymentModuleDataModel.PaymentLoadingDataModel) {
            // Any current toast is dismissed first, then the loading toast stays indefinitely. It
            // is removed when updateDataModel or the failure branch dismisses indefinite toasts.
            toaster.dismissToast()

            toaster.showToast(
                requireActivity(), ToastMessage(
                    message = model.message,
                    duration = ToastMessage.Duration.INDEFINITE,
                    level = ToastMessage.Level.LOADING
                )
            )
        } else if (model is DashboardDataModel.PaymentModuleDataModel.PaymentFailedRequestDataModel) {
            // Replaces the indefinite loading toast with an error toast.
            toaster.dismissIndefiniteToast()

            toaster.showToast(
                requireActivity(),
                ToastMessage(
                    message = model.message, level = ToastMessage.Level.ERROR
                )
            )
        } else if (model is DashboardDataModel.PaymentModuleDataModel.PaymentSuccessRequestDataModel) {
            // Success is handled once per payment id. The id is added to viewedPayments after the
            // toast, so a repeated success model for the same id does nothing. The collection
            // lives in the view model's ui model, so it lasts as long as that view model.
            if (isPaymentViewed(model.paymentId).not()) {
                updateDataModel(model.paymentId)
                toaster.showToast(
                    requireActivity(), ToastMessage(model.message)
                )
                (viewModel.uiModel() as DashboardUiModel).viewedPayments.add(model.paymentId)
            }
        } else if (model is DashboardDataModel.PaymentModuleDataModel.PaymentDuplicatedRequestDataModel) {
            // Unlike success, a duplicate is not checked against viewedPayments. It always
            // refreshes and shows an error toast.
            updateDataModel(model.paymentId)

            toaster.showToast(
                requireActivity(),
                ToastMessage(
                    message = model.message,
                    level = ToastMessage.Level.ERROR
                )
            )
        } else if (model is DashboardDataModel.ParentReferralPayoutModel) {
            // Gated on appLaunchFlyUpViewed. After showing, CompleteFlyUp reports the user
            // action's resource id to the presenter.
            if (!appLaunchFlyUpViewed) {
                parentReferralPayoutCompletedFlyUp.present()
                presenter.dispatch(DashboardAction.CompleteFlyUp(model.userActionResourceId))
            }
        } else if (model is DashboardDataModel.AuthorizedUserOnBoardingModel) {
            // After the fly-up is presented, CompleteAuthUserFlyUp reports the user action's
            // resource id.
            if (!authUserFlyUpViewed) {
                authorizedUserFlyUp.setDataModel(model.authorizedUserFlyUpModel).present()
                presenter.dispatch(
                    DashboardAction.CompleteAuthUserFlyUp(
                        model.userActionResourceId
                    )
                )
            }
        }
    }


    /**
     * Maps each DashboardState to one navigation or UI effect. Most branches first dispatch
     * Navigated, then build a deep link and call tryNavigate with it and a navigation object or
     * lambda. Some branches route directly, open a dialog or call an SDK. States not listed fall
     * into the empty else.
     */
    override fun navigate(state: DashboardState) {
        when (state) {
            is DashboardState.NotificationsState.OpenWallet -> {
                presenter.dispatch(DashboardAction.Navigated)
                val parentWalletDeepLink = Uri.parse("greenlightme://parent-wallet?exit_route=home")
                tryNavigate(parentWalletDeepLink) {
                    openFragment("ParentFamilyMemberFragment", fragment = ParentMoveMoneyFragmentFactory(this@ParentDashboardFragment))
                }
            }

            is DashboardState.NotificationsState.OpenMoveMoneyRequest -> {
                presenter.dispatch(DashboardAction.Navigated)
                // The payload must be JSON holding integer fundingRequestId and cardId. getInt
                // throws JSONException otherwise, and nothing in this branch catches it.
                val payload = JSONObject(state.userActionResponse.payload)
                val fundingRequestId = payload.getInt("fundingRequestId")
                val cardId = payload.getInt("cardId")
                // When no child has that card id, nothing happens after Navigated. A match becomes
                // the active child before either link is built.
                val child = activeParent.children.firstOrNull { it.cardId == cardId }
                if (child != null) {
                    activeChild.setActiveChild(child)
                    // The parentApprovalV2 toggle picks the link form. With fundingRequestId 42
                    // and cardId 7, V2 gives money-movement/requests/42. The older form gives
                    // funding_request with the CARD_ID key set to 7 and the FUNDING_REQUEST_ID key
                    // set to 42.
                    if (featureToggleProvider.isFeatureToggleEnabled(MoneyMoveFeatureToggles.parentApprovalV2)) {
                        val fundingRequestDeepLink = Uri.parse(
                            "greenlightme://money-movement/requests/$fundingRequestId"
                        )
                        tryNavigate(
                            fundingRequestDeepLink, ParentDashboardFragmentNavigate2a(fundingRequestId))
                    } else {

                        val fundingRequestDeepLink = Uri.parse(
                            "greenlightme://funding_request?" +
                                "${PushNotificationConstants.PushNotificationPropertyKey.CARD_ID.value}=$cardId&" +
                                "${PushNotificationConstants.PushNotificationPropertyKey.FUNDING_REQUEST_ID.value}=$fundingRequestId",
                        )
                        tryNavigate(
                            fundingRequestDeepLink, ParentDashboardFragmentNavigate2b(fundingRequestId))
                    }
                }
            }

            is DashboardState.NotificationsState.FundingSources -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Funding sources open through the migration handler instead of a deep link.
                fundingSourcesMigrationHandler.openFundingSourcesFragment(this, "ParentFamilyMemberFragment")
            }

            is DashboardState.NotificationsState.OpenAutoFunding -> {
                // The user action is completed before Navigated is dispatched.
                presenter.dispatch(
                    DashboardAction.CompleteUserAction(
                        state.userActionResponse,
                    ),
                )
                presenter.dispatch(DashboardAction.Navigated)
                val autofundingDeepLink = Uri.parse("greenlightme://autofunding")
                tryNavigate(
                    autofundingDeepLink, UnifiedAutoFundingNavigation)
            }

            is DashboardState.NotificationsState.OpenActiveCard -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Same JSON rule as the move money request: the payload must hold an integer
                // cardId.
                val json = JSONObject(state.userActionResponse.payload)
                val cardId = json.getInt("cardId")
                val child = activeParent.children.firstOrNull { it.cardId == cardId }
                if (child != null) {
                    val deepLinkRouter = findExternalDeepLinkRouter()
                    // Uri.Builder encodes each query value. For card 7 belonging to child 3, the
                    // app-scheme link is debit/activate?cardId=7&childId=3. Unlike the custom card
                    // branch below, this branch does not change the active child.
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
                val child = activeParent.children.firstOrNull { it.cardId == cardId }
                if (child != null) {
                    // The active child is switched before routing, so the card's owner is active
                    // when the custom card screen opens.
                    activeChild.setActiveChild(child)
                    val customCardPromoDeepLink = Uri.parse("greenlightme://custom-card-single-child")
                    tryNavigate(
                        customCardPromoDeepLink, NavigateToCustomCard)
                }
            }

            is DashboardState.NotificationsState.OpenCustomCardRejected -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Shows the rejection alert. Its OK action receives the user action response.
                showAlert(state.userActionResponse)
            }

            is DashboardState.NotificationsState.OpenPendingGift -> {
                presenter.dispatch(DashboardAction.Navigated)
                // The gift is serialized with Gson and appended as the value of the GIFT_ID query
                // key.
                val pendingGiftDeepLink = Uri.parse(
                    "greenlightme://deeplink_open_gift?" +
                        PushNotificationConstants.PushNotificationPropertyKey.GIFT_ID.value +
                        "=" +
                        Gson().toJson(state.gift),
                )
                tryNavigate(
                    pendingGiftDeepLink, ParentDashboardNavigate6(state))
            }

            is DashboardState.NotificationsState.OpenEtfFunds -> {
                presenter.dispatch(DashboardAction.Navigated)
                // The early returns leave navigate entirely when no pending order matches orderId
                // or no child matches cardId. Navigated has already been dispatched by then. A
                // matching child becomes active before the link is built.
                val order = state.pendingOrders.firstOrNull { it.orderId == state.orderId }
                    ?: return
                val child = activeParent.children.firstOrNull { it.cardId == state.cardId }
                if (child == null) {
                    return
                }
                activeChild.setActiveChild(child)

                // Both branches build the same invest_trade_requested link from the child's card
                // id and the order id. Only the navigation object differs: stock orders use
                // ParentInvestOrderNavigation, and others use ParentEtfOrderNavigation with the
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
                        investTradeRequestedDeepLink, ParentInvestOrderNavigation(order))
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
                        investTradeRequestedDeepLink, ParentEtfOrderNavigation(order, state))
                }
            }

            is DashboardState.NotificationsState.OpenStockFundsRecurringInvest -> {
                // Neither recurring invest branch dispatches Navigated. They differ only in the
                // link path and the navigation object, and both pass the symbol and child id from
                // the state.
                val recurringInvestmentDeepLink = Uri.parse(
                    "greenlightme://deeplink_stock_funding?funding_request_symbol=${state.symbol}" +
                        "&${InvestDeepLinkHandler.CHILD_ID}=${state.childId}",
                )
                tryNavigate(
                    recurringInvestmentDeepLink, ParentStockRecurringNavigation(state))
            }

            is DashboardState.NotificationsState.OpenEtfFundsRecurringInvest -> {
                val recurringInvestmentDeepLink = Uri.parse(
                    "greenlightme://deeplink_etf_funding?funding_request_symbol=${state.symbol}" +
                        "&${InvestDeepLinkHandler.CHILD_ID}=${state.childId}",
                )
                tryNavigate(
                    recurringInvestmentDeepLink, ParentEtfRecurringNavigation(state))
            }

            is DashboardState.NotificationsState.OpenInvestTransferRequest -> {
                presenter.dispatch(DashboardAction.Navigated)
                // The child is matched by the user action's userId, not by card id. The link reads
                // the card id from activeChild after the switch.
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
                    fundingRequestDeepLink, OpenFundingRequestEditNavigation(fundingRequestId))
            }

            is DashboardState.NotificationsState.NavigateToDebitPinChangeForm -> {
                presenter.dispatch(DashboardAction.Navigated)

                val deepLinkRouter = findExternalDeepLinkRouter()

                // Asks the debit module for the reset-pin screen, with pinSetMode=set and the card
                // id from the state.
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
                    applicationDeepLink, NavigateToCreditApproval)
            }

            is DashboardState.NotificationsState.OpenNotificationScreen -> {
                presenter.dispatch(DashboardAction.Navigated)
                val notificationsScreenDeepLink = Uri.parse("greenlightme://notifications_screen")
                tryNavigate(
                    notificationsScreenDeepLink, OpenNotificationsNavigation)
            }

            is DashboardState.NotificationsState.OpenNotificationHub -> {
                presenter.dispatch(DashboardAction.Navigated)
                val notificationsHubDeepLink = Uri.parse("greenlightme://notification_hub")
                tryNavigate(
                    notificationsHubDeepLink, OpenNotificationHubNavigation)
            }

            is DashboardState.NotificationsState.ReverifyFunding -> {
                presenter.dispatch(DashboardAction.Navigated)
                // The account id and public token are concatenated into the query as they are.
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
                    reverifyFundingDeepLink, OpenReverifyFundingNavigation(state))
            }

            is DashboardState.NotificationsState.NavigateToVerifyEmail -> {
                presenter.dispatch(DashboardAction.Navigated)
                // child is null when no id matches. It is passed to
                // SwitchActiveChildFragmentFactory either way.
                val child = familyManager.activeParent.children.firstOrNull { child -> child.id == state.userId }
                val verifyEmailWithChildIdDeepLink = Uri.parse(
                    "greenlightme://deeplink_verify_email_address_with_child_id?child_id=${state.userId}",
                )

                tryNavigate(
                    verifyEmailWithChildIdDeepLink,
                ) {
                    openFragment("ParentFamilyMemberFragment", fragment = SwitchActiveChildFragmentFactory(child, this@ParentDashboardFragment))
                }
            }

            is DashboardState.NotificationsState.RegisterKidInvestProfile -> {
                presenter.dispatch(DashboardAction.Navigated)
                val childInvestDashboardDeepLink = Uri.parse("greenlightme://invest")
                tryNavigate(
                    childInvestDashboardDeepLink, ParentDashboardFragmentNavigate16)
            }

            is DashboardState.NavigateToChildInvestRiskQuestions -> {
                presenter.dispatch(DashboardAction.Navigated)
                val childInvestDashboardDeepLink = Uri.parse("greenlightme://invest")
                tryNavigate(
                    childInvestDashboardDeepLink, ParentDashboardFragmentNavigate17(state))
            }

            is DashboardState.DismissedSuccess -> {
                // Logs a dismissal event and navigates nowhere. The property keys and tab values
                // come from string resources, and the tab value depends on isChildTab.
                val dismissedEventName = SegmentEvent.NOTIFICATION_DISMISSED.event
                val typeKey =
                    getString(R.string.notifications_analytics_property_key_user_action_type)
                val tabKey = getString(R.string.notifications_analytics_property_key_user_action_tab)
                val sourceKey =
                    getString(R.string.notifications_analytics_property_key_user_action_source)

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
                // The three toast states only show a ToastMessageHelper toast at the matching
                // level, and dispatch nothing.
                toaster.showToast(requireActivity(), ToastMessageHelper.loading(state.message))
            }

            is DashboardState.ToastMessage.Success -> {
                toaster.showToast(requireActivity(), ToastMessageHelper.success(state.message))
            }

            is DashboardState.ToastMessage.Error -> {
                toaster.showToast(requireActivity(), ToastMessageHelper.error(state.message))
            }

            is DashboardState.ShowLearnSDK -> {
                // Learn opens through the router directly, without dispatching Navigated.
                val deepLinkRouter = findExternalDeepLinkRouter()

                val learnDeepLink = Uri.parse("greenlightme://learn")

                deepLinkRouter.route(learnDeepLink)
            }

            is DashboardState.ClickWalletAddMoney -> {
                presenter.dispatch(DashboardAction.Navigated)
                val parentWalletDeepLink = Uri.parse("greenlightme://parent-wallet?exit_route=home")
                tryNavigate(
                    parentWalletDeepLink,
                ) {
                    openFragment("ParentFamilyMemberFragment", fragment = ParentDashboardFragmentNavigate18Screen(this@ParentDashboardFragment))
                }
            }

            is DashboardState.ClickAutofunding -> {
                presenter.dispatch(DashboardAction.Navigated)
                val autofundingDeepLink = Uri.parse("greenlightme://autofunding")
                tryNavigate(
                    autofundingDeepLink, ParentDashboardFragmentNavigate19)
            }

            is DashboardState.ClickParentSettings -> {
                presenter.dispatch(DashboardAction.Navigated)
                val parentSettingsDeepLink = Uri.parse("greenlightme://parent-settings")
                tryNavigate(
                    parentSettingsDeepLink, ParentDashboardFragmentNavigate20)
            }

            is DashboardState.ParentWalletClicked -> {
                presenter.dispatch(DashboardAction.Navigated)
                val overdraftDeepLink = Uri.parse("greenlightme://overdraft")
                tryNavigate(
                    overdraftDeepLink, ParentDashboardFragmentNavigate21)
            }

            is DashboardState.ClickSingleContentModule -> {
                presenter.dispatch(DashboardAction.Navigated)
                val singleContentModule = state.singleContentModule
                // require's lazy message runs only when deeplinkUrl is null or blank, and it
                // throws URISyntaxException itself, which the catch below handles. So an
                // OpenBlogPost without a deeplink, whose deeplinkUrl is an empty string, ends in a
                // custom tab showing its fallback URL.
                try {
                    require(!singleContentModule.deeplinkUrl.isNullOrBlank()) {
                        throw URISyntaxException(
                            "deeplinkUrl is null or blank",
                            "cannot parse an empty deeplinkUrl",
                        )
                    }
                    val deeplinkUri = Uri.parse(singleContentModule.deeplinkUrl)
                    findExternalDeepLinkRouter().route(deeplinkUri)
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
                    referralsHubDeepLink, ParentDashboardFragmentNavigate23)
            }

            is DashboardState.OpenNativeShareSheet -> {
                presenter.dispatch(DashboardAction.Navigated)
                // The message and the link are joined with a blank line between them. A non-empty
                // imageURL selects the image share intent, and a null subject becomes an empty
                // string.
                val shareText = "${state.shareMessage}\n\n${state.shareLink}"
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
                // The chooser has an empty title and is started only when some activity can handle
                // the share intent. Otherwise nothing happens.
                val chooserIntent = Intent.createChooser(shareIntent, "")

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
                    sendMoneyToChildDeepLink,
                ) {
                    openFragment("ParentFamilyMemberFragment", fragment = ParentDashboardFragmentNavigate24Screen(this@ParentDashboardFragment, state))
                }
            }

            is DashboardState.ChildSummaryIconClicked -> {
                // Sends the one-based position from the OpenChildDashboard handler to this
                // fragment's parent, without Navigated. The same literal is both request key and
                // bundle key, matching CHILD_TO_NAVIGATE_TO_POSITION.
                val result = Bundle()
                result.putInt(
                    "sdui.dashboard.CHILD_TO_NAVIGATE_TO_POSITION",
                    state.position,
                )
                setFragmentResult(
                    "sdui.dashboard.CHILD_TO_NAVIGATE_TO_POSITION",
                    result,
                )
            }

            is DashboardState.UserActionState.OpenAutoFundWallet -> {
                // Taps on recommended-for-you actions log NOTIFICATION_TAPPED before navigating.
                // The source is always the recommended-for-you value, and the type is a fixed
                // string per action; this one contains a typographic apostrophe.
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
                    autofundingDeepLink, ParentDashboardFragmentNavigate26)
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
                    approverDeepLink, ParentDashboardFragmentNavigate27)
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

                // Always uses the first child of the active parent and makes it active. Indexing
                // throws when the parent has no children.
                val child = activeParent.children[0]
                activeChild.setActiveChild(child)
                presenter.dispatch(DashboardAction.Navigated)
                val moveMoneyParentModeDeepLink = Uri.parse(
                    "greenlightme://movemoney/move-money-parent-mode?child_id=${child.id}",
                )
                tryNavigate(
                    moveMoneyParentModeDeepLink,
                ) {
                    openFragment("ParentFamilyMemberFragment", fragment = ParentDashboardFragmentNavigate28Screen(this@ParentDashboardFragment, child))
                }
            }

            // No is here: OpenPlanOptions is matched by equality as a single object.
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
                    planOptionsDeepLink,
                ) {
                    openFragment("ParentFamilyMemberFragment", fragment = PlansOrOptionsFragmentProvider(this@ParentDashboardFragment))
                }
            }

            is DashboardState.UserActionState.OpenTeenReferralRewardApproval -> {
                // Navigated and the link are issued only when the child is found. The amount and
                // reward id go into the query as they are.
                val child = activeParent.children.firstOrNull { it.id == state.childId }
                if (child != null) {
                    activeChild.setActiveChild(child)
                    presenter.dispatch(DashboardAction.Navigated)
                    val deepLink =
                        ("greenlightme://deeplink_teen_referral_reward_approval?argument_amount=${state.amount}" +
                            "&argument_referral_reward_id=${state.referralRewardId}").toUri()
                    tryNavigate(
                        deepLink, OpenTeenRewardApprovalNavigation(state))
                }
            }

            is DashboardState.UserActionState.OpenChildMoveMoneyAsParent -> {
                presenter.dispatch(DashboardAction.Navigated)
                val deepLink = "greenlightme://deeplink_open_child_move_money_as_parent".toUri()
                tryNavigate(
                    deepLink,
                ) {
                    openFragment("ParentFamilyMemberFragment", fragment = MoveMoneyFragmentProvider(this@ParentDashboardFragment))
                }
            }

            is DashboardState.UserActionState.OpenUserActionStory -> {
                presenter.dispatch(DashboardAction.Navigated)
                // The story object goes into the query as Gson JSON.
                val deepLink =
                    "greenlightme://contentful-story?argument_story=${
                    Gson().toJson(
                        state.story,
                    )
                    }".toUri()
                tryNavigate(
                    deepLink, StoryNavigation(state))
            }

            is DashboardState.OpenManageCard -> {
                presenter.dispatch(DashboardAction.Navigated)
                val deepLinkRouter = findExternalDeepLinkRouter()
                // Manage cards routes the debit settings path with the child id as an encoded
                // query value.
                val manageCardsDeepLink = Uri.Builder().scheme("greenlightme")
                    .authority("debit")
                    .appendPath("settings")
                    .appendQueryParameter("childId", state.childId.toString())
                    .build()
                deepLinkRouter.route(manageCardsDeepLink)
            }

            is DashboardState.NavigateToCustomCardPromo -> {
                presenter.dispatch(DashboardAction.Navigated)
                // The custom card promo choice between fly-up, stand-alone screen and link is made
                // in handleCustomCardFlyUp.
                handleCustomCardFlyUp()
            }

            is DashboardState.NavigateToSetUpBiometricsLaunch -> {
                presenter.dispatch(DashboardAction.Navigated)
                val biometricDeepLink = "greenlightme://setup_biometrics".toUri()
                tryNavigate(
                    biometricDeepLink, SetUpBiometricsNavigation)
            }

            is DashboardState.NavigateToV1VerifyFunding -> {
                // A null account skips the whole branch, including Navigated. Only the types "ach"
                // and "debit" navigate; any other type stops after Navigated.
                val unverifiedFunding = state.unverifiedFundingAccount
                if (unverifiedFunding != null) {
                    presenter.dispatch(DashboardAction.Navigated)
                    when (unverifiedFunding.type) {
                        "ach" -> {
                            // The account is converted with FundingAccountItem.Builder.ofType,
                            // serialized with Gson and passed through Uri.encode, so the whole
                            // JSON travels as one query value.
                            val verifyAchDeepLink = "greenlightme://deeplink_verify_ach" +
                                "?" +
                                "funding_account_item" +
                                "=" +
                                Uri.encode(Gson().toJson(
                                    FundingAccountItem.Builder.ofType(
                                        unverifiedFunding,
                                    ),
                                ))
                            tryNavigate(
                                verifyAchDeepLink.toUri(), PendingVerificationAchNavigation(unverifiedFunding))
                        }
                        "debit" -> {
                            val verifyDebitDeepLink = "greenlightme://deeplink_verify_debit" +
                                "?" +
                                "funding_account_item" +
                                "=" +
                                Uri.encode(Gson().toJson(
                                    FundingAccountItem.Builder.ofType(
                                        unverifiedFunding,
                                    ),
                                ))
                            tryNavigate(
                                verifyDebitDeepLink.toUri(), PendingVerificationDebitNavigation(unverifiedFunding))
                        }
                    }
                }
            }

            is DashboardState.OpenNewShareWithFriend,
            is DashboardState.OpenShareWithFriend,
            -> {
                presenter.dispatch(DashboardAction.Navigated)

                // When the host is a LaunchActivity, the referrals fly-up is shown on the
                // activity's fragment manager. Any other host opens the stand-alone referrals
                // screen through the legacy controller. Both share states land here.
                if (activity is LaunchActivity) {
                    ReferralsFlyUpFragment().show(requireActivity().supportFragmentManager, "ParentFamilyMemberFragment")
                } else {
                    findLegacyNavigationController().openFragment("ParentFamilyMemberFragment", fragment = ReferralsStandAloneFragmentProvider)
                }
            }

            is DashboardState.OpenActivateCard -> {
                // Only the first inactive card is used, and first throws when the list is empty.
                // Navigated and routing happen only if a child owns that card.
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
                    val deepLinkRouter = findExternalDeepLinkRouter()
                    deepLinkRouter.route(activateCardDeepLink)
                }
            }

            is DashboardState.OpenCardStatusScreen -> {
                presenter.dispatch(DashboardAction.Navigated)
                val parentCardsDeepLink = Uri.parse("greenlightme://cards_status_screen")
                tryNavigate(
                    parentCardsDeepLink, CardOrderStatusNavigation)
            }

            is DashboardState.NavigateToUserActionList -> {
                presenter.dispatch(DashboardAction.Navigated)
                // childrenListMode is inserted as it is. completableActions is Gson JSON passed
                // through URLEncoder with UTF-8 form encoding, so spaces become plus signs.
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
                    deepLink, ChildrenListNavigation(state))
            }

            is DashboardState.NavigateToParentInvestWelcome -> {
                presenter.dispatch(DashboardAction.Navigated)
                val deepLink = "greenlightme://deeplink_welcome_parent_invest".toUri()
                tryNavigate(
                    deepLink, ParentInvestWelcomeNavigation)
            }

            is DashboardState.NavigateToFamilyCashCardApplyNow -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Each family cash card state pairs its own credit deep link with a different
                // navigation object.
                val creditApplicationPromptDeepLink = Uri.parse("greenlightme://credit_application_prompt")
                tryNavigate(
                    creditApplicationPromptDeepLink, OpenCreditApplicationPromptNavigation)
            }

            is DashboardState.NavigateToFamilyCashCardAccepted -> {
                presenter.dispatch(DashboardAction.Navigated)
                val fccPurchaseApprovedDeepLink = Uri.parse("greenlightme://credit_auth_user_purchase_approved")
                tryNavigate(
                    fccPurchaseApprovedDeepLink, OpenCreditRouterNavigation)
            }
            is DashboardState.NavigateToFamilyCashCardPending -> {
                presenter.dispatch(DashboardAction.Navigated)
                val fccApplicationPendingDeepLink = Uri.parse("greenlightme://credit-application-pending")
                tryNavigate(
                    fccApplicationPendingDeepLink, NavigateToDelayedApplicationReview)
            }

            is DashboardState.NavigateToFamilyCashCardApproved -> {
                presenter.dispatch(DashboardAction.Navigated)
                val fccCrossPromoAcceptedDeepLink = Uri.parse("greenlightme://credit_family_cash_card_approved")
                tryNavigate(
                    fccCrossPromoAcceptedDeepLink, ParentCreditHomeNavigation)
            }

            is DashboardState.NavigateToInvestForParentsDashboard -> {
                presenter.dispatch(DashboardAction.Navigated)
                val parentInvestStartDeepLink = Uri.parse("greenlightme://parentinveststart")
                // The invest-for-parents dashboard and the parent compliance questions use the
                // same parentinveststart link and differ only in the navigation object.
                tryNavigate(
                    parentInvestStartDeepLink, NavigateToInvestForParentsDashboard)
            }

            is DashboardState.NavigateToInvestTermsAndConditions -> {
                presenter.dispatch(DashboardAction.Navigated)
                val investTermsAndConditionsDeepLink = Uri.parse(
                    "greenlightme://deeplink_invest_terms_and_conditions?" +
                        "argument_is_move_money_flow" +
                        "=${state.isMoveMoneyFlow}&" +
                        "argument_is_parent_invest" +
                        "=${state.isParentInvest}",
                )
                tryNavigate(
                    investTermsAndConditionsDeepLink, NavigateToInvestTermsAndConditions(state))
            }

            is DashboardState.ShowParentPendingDialog -> {
                presenter.dispatch(DashboardAction.Navigated)
                showParentPendingDialog()
            }

            is DashboardState.ContactSupportClicked -> {
                // With the embedded web view toggle on, help opens in the app through its deep
                // link. Otherwise an ACTION_VIEW intent hands the help address to another app.
                // This branch dispatches no Navigated.
                if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
                    val helpDeepLink = Uri.parse("greenlightme://help")
                    tryNavigate(
                        helpDeepLink, NavigateToHelp)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/"))
                    requireActivity().startActivity(intent)
                }
            }

            is DashboardState.NavigateToParentComplianceQuestions -> {
                presenter.dispatch(DashboardAction.Navigated)
                val parentInvestStartDeepLink = Uri.parse("greenlightme://parentinveststart")
                tryNavigate(
                    parentInvestStartDeepLink, NavigateToParentAccountMultiSelect)
            }

            is DashboardState.NavigateToChildComplianceQuestions -> {
                presenter.dispatch(DashboardAction.Navigated)
                val childInvestKycDeepLink = Uri.parse("greenlightme://deeplink_invest_multichild")
                tryNavigate(
                    childInvestKycDeepLink, NavigateToChildAccountMultiSelect)
            }

            is DashboardState.NavigateToChildInvestDashboardForParents -> {
                presenter.dispatch(DashboardAction.Navigated)
                val parentInvestDeepLink = Uri.parse("greenlightme://parentinvest")
                tryNavigate(
                    parentInvestDeepLink, NavigateToParentInvestDashboard)
            }

            is DashboardState.OnboardingState.OpenSendMoneyToChildrenScreen -> {
                presenter.dispatch(DashboardAction.Navigated)
                val sendMoneyDeepLink = Uri.parse("greenlightme://movemoney/send")
                tryNavigate(
                    sendMoneyDeepLink, NavigateToSendMoneyToChildren)
            }

            is DashboardState.OnboardingState.OpenActivateCardScreen -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Uses the same movemoney/send link as the branch above; only the navigation
                // object differs.
                val sendMoneyDeepLink = Uri.parse("greenlightme://movemoney/send")
                tryNavigate(
                    sendMoneyDeepLink, NavigateToOnboardingActivateCard)
            }

            is DashboardState.OnboardingState.OpenCreateChildLoginScreen -> {
                presenter.dispatch(DashboardAction.Navigated)
                val createChildLoginDeepLink = Uri.parse("greenlightme://deeplink_create_child_login")
                tryNavigate(
                    createChildLoginDeepLink, ParentDashboardNavigate52)
            }

            is DashboardState.OnboardingState.OpenIdentityTheftProtectionScreen -> {
                presenter.dispatch(DashboardAction.Navigated)
                val identityTheftProtectionDeepLink =
                    Uri.parse(
                        "greenlightme://deeplink_identity_protection?" +
                            "argument_resource_id" +
                            "=" +
                            "${state.resourceId}",
                    )
                tryNavigate(
                    identityTheftProtectionDeepLink, ParentDashboardNavigate53(state))
            }

            is DashboardState.OnboardingState.OpenOnboardingCompleted -> {
                presenter.dispatch(DashboardAction.Navigated)
                val onboardingCompletedDeepLink = Uri.parse("greenlightme://deeplink_onboarding_completed")
                tryNavigate(
                    onboardingCompletedDeepLink, ParentDashboardNavigate54)
            }

            is DashboardState.OnboardingState.OpenFinishChildSetupScreen -> {
                presenter.dispatch(DashboardAction.Navigated)
                val finishChildSetupDeepLink = Uri.parse("greenlightme://child-setup")
                tryNavigate(
                    finishChildSetupDeepLink, ParentDashboardNavigate55)
            }

            is DashboardState.OnboardingState.OpenCreateChildLoginSetupScreen -> {
                presenter.dispatch(DashboardAction.Navigated)
                val createChildLoginSetupDeepLink =
                    Uri.parse(
                        "greenlightme://deeplink_child_login_setup?" +
                            "unspecified_genders_enabled" +
                            "=${state.unspecifiedGendersEnabled}",
                    )
                tryNavigate(
                    createChildLoginSetupDeepLink, ParentDashboardNavigate56(state))
            }

            is DashboardState.OnboardingState.OpenActivateCardSetupScreen -> {
                presenter.dispatch(DashboardAction.Navigated)
                val cardArrivedDeepLink = Uri.parse("greenlightme://deeplink_card_arrived")
                tryNavigate(
                    cardArrivedDeepLink, ParentDashboardNavigate57)
            }

            is DashboardState.OnboardingState.InvestingForKids -> {
                presenter.dispatch(DashboardAction.Navigated)
                val eloInvestingDeepLink = Uri.parse("greenlightme://deeplink_elo_investing")
                tryNavigate(
                    eloInvestingDeepLink, ParentDashboardNavigate58)
            }

            is DashboardState.ShowCompleteInvestOnboardingDialog -> {
                presenter.dispatch(DashboardAction.Navigated)
                showCompleteInvestOnboardingDialog()
            }

            is DashboardState.OpenSosTriggerFragment -> {
                presenter.dispatch(DashboardAction.Navigated)
                val sosTriggerDeepLink = Uri.parse("greenlightme://trigger-sos")
                tryNavigate(
                    sosTriggerDeepLink,
                ) {
                    // Safety screens open through the external module controller by destination
                    // name, here with an empty bundle.
                    findExternalModuleNavigationController().navigate("Safety_Nav_SosTrigger", Bundle.EMPTY)
                }
            }

            is DashboardState.OpenCrashDetectionSettingsFragment -> {
                presenter.dispatch(DashboardAction.Navigated)
                val crashDetectionSettingsDeepLink = Uri.parse("greenlightme://crash-detection")
                tryNavigate(
                    crashDetectionSettingsDeepLink,
                ) {
                    findExternalModuleNavigationController().navigate("Safety_Nav_CrashDetectionSettings", Bundle.EMPTY)
                }
            }

            is DashboardState.OpenFamilyLocationSharingSettingsFragment -> {
                // Unlike the other safety branches, this one dispatches no Navigated.
                val locationSharingDeepLink = Uri.parse("greenlightme://fls-settings")
                tryNavigate(
                    locationSharingDeepLink,
                ) {
                    findExternalModuleNavigationController().navigate("Safety_Nav_LocationSharingSettings", Bundle.EMPTY)
                }
            }

            is DashboardState.OpenPermissionsFunnel -> {
                presenter.dispatch(DashboardAction.Navigated)
                // The activation referrer and feature enum names go into the link. The lambda's
                // bundle repeats them and adds the parent dashboard type.
                val permissionsFunnelDeepLink = Uri.parse(
                    "greenlightme://permissions-funnel?" +
                        "activationReferrer" +
                        "=${state.activationReferrer.name}&" +
                        "featureType" +
                        "=${state.safetyFeature.name}",
                )
                tryNavigate(
                    permissionsFunnelDeepLink,
                ) {
                    findExternalModuleNavigationController().navigate(
                        "Safety_Nav_PermissionsFunnel",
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
                        },
                    )
                }
            }

            is DashboardState.OpenSafetyOnboarding -> {
                presenter.dispatch(DashboardAction.Navigated)
                val safetyOnboardingDeepLink = Uri.parse(
                    "greenlightme://safety-onboarding?" +
                        "activationReferrer" +
                        "=${state.activationReferrer.name}&" +
                        "featureType" +
                        "=${state.safetyFeature.name}&" +
                        "startedByElo" +
                        "=${state.startedByElo}",
                )
                // Safety onboarding adds startedByElo both to the link and, as a boolean, to the
                // bundle.
                tryNavigate(
                    safetyOnboardingDeepLink,
                ) {
                    findExternalModuleNavigationController().navigate(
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
                // The id of familyManager's active parent fills user_id.
                val featureReminderDeepLink = Uri.parse(
                    "greenlightme://feature_reminder?" +
                        "user_id" +
                        "="
                        +
                        familyManager.activeParent.id,
                )
                tryNavigate(
                    featureReminderDeepLink, ParentDashboardNavigate64)
            }

            is DashboardState.OpenSafetyHub -> {
                presenter.dispatch(DashboardAction.Navigated)
                val safetyHubDeepLink = Uri.parse("greenlightme://safety")
                tryNavigate(
                    safetyHubDeepLink, ParentDashboardNavigate65)
            }

            is DashboardState.OpenSafetyFamilyMap -> {
                presenter.dispatch(DashboardAction.Navigated)
                // The family map uses the same safety link as the hub, plus the selected family
                // member id.
                val familyMapDeepLink = Uri.parse(
                    "greenlightme://safety?" +
                        "selectedFamilyMemberId" +
                        "=" +
                        state.selectedFamilyMemberId,
                )
                tryNavigate(
                    familyMapDeepLink, ParentDashboardNavigate66(state))
            }

            is DashboardState.PaymentItemClicked -> {
                presenter.dispatch(DashboardAction.Navigated)
                val paymentItem = state.paymentItem
                // isFamilyPayOn comes from the familyPay toggle read in the legacy payment
                // handler. When it is on, only the payment id goes into the review link. When it
                // is off, the whole item goes as Gson JSON in argument_transaction_item.
                if (state.isFamilyPayOn) {
                    val p2pPaymentReviewDeepLink = Uri.parse(
                        "greenlightme://p2p_payment_review_requested?" +
                            PushNotificationConstants.PushNotificationPropertyKey.PAYMENT_ID.value +
                            "=" +
                            paymentItem.paymentId,
                    )
                    tryNavigate(
                        p2pPaymentReviewDeepLink, ParentDashboardNavigate67(state))
                } else {
                    val paymentItemDeepLink = Uri.parse(
                        "greenlightme://deeplink_payment_item?" +
                            "argument_transaction_item" +
                            "=${Gson().toJson(paymentItem)}",
                    )
                    tryNavigate(
                        paymentItemDeepLink, ParentPaymentApprovalNavigation(state, this@ParentDashboardFragment))
                }
            }

            is DashboardState.RequestPushNotificationPermission -> {
                // Nothing is dispatched; the helper requests the permission only on API 33 and
                // above.
                requestPushNotificationPermission()
            }

            is DashboardState.P2PModulePaymentCarouselItemClicked -> {
                val model = state.model
                // Opens the pay link approval flow in the activity's refresh container, with no
                // deep link and no Navigated. A null receiver image becomes an empty string.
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
                val deepLinkRouter = findExternalDeepLinkRouter()
                // The content card's deeplink string is routed as given.
                deepLinkRouter.route(state.deeplink.toUri())
            }

            is DashboardState.NavigateToCreditHome -> {
                presenter.dispatch(DashboardAction.Navigated)
                val creditHomeDeepLink = Uri.parse("greenlightme://credit-home")
                tryNavigate(
                    creditHomeDeepLink, NavigateToCreditHome)
            }

            is DashboardState.NavigateToFCCPreScreen -> {
                presenter.dispatch(DashboardAction.Navigated)
                val fccPreScreenDeepLink = Uri.parse("greenlightme://credit_application_pre_screen")
                tryNavigate(
                    fccPreScreenDeepLink, ParentCreditApplicationNavigation)
            }

            is DashboardState.NavigateToFCCFamilySpending -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Hands both navigation controllers and the child id to the credit SDK.
                creditSdkNavigation.openFamilySpending(
                    findExternalModuleNavigationController(),
                    findLegacyNavigationController(),
                    state.childId,
                )
            }
            is DashboardState.UserActionState.OpenVerifyYourPromotion -> {
                presenter.dispatch(DashboardAction.Navigated)
                // The verification's screens navigate through the legacy controller: from the bottom-nav home they
                // open in it through the partners' link.
                val verifyDeepLink = Uri.parse("greenlightme://partner-enablement/verify-promotion").buildUpon()
                    .appendQueryParameter("title", state.title).appendQueryParameter("account_id", state.accountId)
                    .appendQueryParameter("partner", state.partnerName).appendQueryParameter("type", state.verificationType)
                    .appendQueryParameter("next_billing_date", state.nextBillingDate).build()
                // appendQueryParameter encodes each of the five values. The lambda opens the
                // verification fragment built from the state.
                tryNavigate(verifyDeepLink) {
                    openFragment("VerifyYourPromotionFragment", fragment = ParentPromotionVerificationFragmentFactory(state))
                }
            }
            is DashboardState.OpenAppRefreshWelcomeBrazeFlyUp -> {
                // This state only registers the app refresh trait; nothing is shown or navigated.
                presenter.dispatch(DashboardAction.RegisterAppRefreshTrait)
            }
            else -> {}
        }
    }

    /**
     * Shared by successful and duplicate payments. It clears the indefinite loading toast, removes
     * that payment's system notification and refreshes the embedded dashboard when it exists.
     */
    private fun updateDataModel(paymentId: String) {
        toaster.dismissIndefiniteToast()
       removePaymentActiveNotification(paymentId)
       sduiDashboardFragment()?.refresh()
    }

    private fun removePaymentActiveNotification(paymentId: String) {
        // Without a context the manager is null and nothing happens. Notifications are matched by
        // the PAYMENT_ID string in their extras; one without that extra yields null and is left
        // alone. A match is cancelled with its own tag and id.
        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.activeNotifications?.forEach {
            it.notification.let { notification ->
                if (notification.extras.getString(PushNotificationConstants.PushNotificationPropertyKey.PAYMENT_ID.value) == paymentId) {
                    notificationManager.cancel(it.tag, it.id)
                }
            }
        }
    }

    /**
     * Shows a body-only dialog with a single OK action through the shared dialog manager.
     */
    private fun showParentPendingDialog() {
        val builder = GreenlightDialogBuilder(requireContext())
        dialogManager.show(
            builder.buildAppRefreshStyleDialog(
                body = resources.getString(R.string.invest_approver_pending_parent_dialog_title),
                rightActionText = getString(android.R.string.ok)
            )
        )
    }

    private fun showAlert(userActionResponse: UserActionResponse) {
        val builder = GreenlightDialogBuilder(requireContext())
        dialogManager.show(
            builder.buildAppRefreshStyleDialog(
                title = getString(R.string.notifications_custom_card_alert_title),
                body = getString(R.string.notifications_custom_card_alert_body),
                rightActionText = getString(android.R.string.ok),
                onRightActionClicked = ParentCustomCardRejectedAction(userActionResponse, this)
            )
        )
    }

    /**
     * Logs the sheet impression, then maps each option to an item whose tag is its target. The
     * result listener in onViewCreated casts that tag back.
     */
    private fun showOptionsMenu(options: List<WalletMoreOptions.Option>) {
        DashboardAnalytics.impressActionSheet(analytics, options)
        val actionSheetItems = options.map { option ->
            ActionSheet.Item(
                iconName = option.iconName,
                title = option.text,
                tag = option.target
            )
        }
        // Shown without a tag in the child fragment manager, where the glui-action-sheet result
        // listener is registered.
        ActionBottomSheetFragment.newInstance(actionSheetItems).show(childFragmentManager, null)
    }

    /**
     * Any broadcast matching the notification filter refreshes the dashboard. The intent's
     * contents are not read.
     */
    override fun onNotificationReceived(intent: Intent) {
        sduiDashboardFragment()?.refresh()
    }

    private fun showCompleteInvestOnboardingDialog() {
        val builder = GreenlightDialogBuilder(requireContext())
        dialogManager.show(
            builder.buildAppRefreshStyleDialog(
                title = getString(R.string.invest_upgrade_plan_approver),
                rightActionText = getString(android.R.string.ok),
            )
        )
    }

    private fun requestPushNotificationPermission() {
        // The host activity must implement Permissions, or the cast throws ClassCastException.
        // Results are passed to PermissionsResultActions built from EMPTY_OBJECT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The POST_NOTIFICATIONS permission is only requested at runtime from API 33 on.
            (requireActivity() as Permissions).checkAndRequestPermissions(
                PermissionsDataModel(
                    PERMISSION_REQUEST_CODE,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    PermissionsResultActions(EMPTY_OBJECT)
                )
            )
        }
    }

   /**
    * Returns null when the child is absent or not a DashboardFragment, so callers skip the
    * refresh.
    */
   private fun sduiDashboardFragment(): DashboardFragment? {
       return childFragmentManager.findFragmentByTag("sdui.dashboard") as? DashboardFragment
   }

   /**
    * Assumes the view model's ui model is a DashboardUiModel. A null id counts as viewed only if
    * null was added.
    */
   private fun isPaymentViewed(paymentId: String?): Boolean {
       return (viewModel.uiModel() as DashboardUiModel).viewedPayments.contains(paymentId)
   }

    /**
     * With the tenured-user custom card toggle on, a LaunchActivity host shows the multi-child
     * fly-up and any other host opens the stand-alone screen. With the toggle off, the custom-card
     * link is tried with the multi-child navigation.
     */
    private fun handleCustomCardFlyUp() {
        val customCardFlyUpFlag = featureToggleProvider.provide(GrowthFeatureToggleRegistrar.tenuredUserCustomCardFlyUp)
        if (customCardFlyUpFlag.isEnabled()) {
            if (activity is LaunchActivity) {
                CustomCardFlyUpFragment.newInstance(CustomCardMode.MULTI_CHILD).show(requireActivity().supportFragmentManager, "ParentFamilyMemberFragment")
            } else {
               findLegacyNavigationController().openFragment("ParentFamilyMemberFragment", fragment = StandAloneCustomCardFragmentFactory)
            }
        } else {
            tryNavigate(Uri.parse("greenlightme://custom-card"), OpenMultiChildCustomCardNavigation)
        }
    }

    /**
     * Both callbacks do nothing; this fragment reacts only through renderFromDataModel and
     * navigate.
     */
    override fun render(uiModel: DashboardUiModel) = Unit

    override fun renderFromState(state: DashboardState, uiModel: DashboardUiModel) = Unit


    /**
     * Analytics for the wallet options sheet, kept private to this fragment.
     */
    private object DashboardAnalytics {
        private const val ParentDashboardActionSheetViewed = "Parent Dashboard Action Sheet Viewed"
        private const val PropertyOptions = "options"

        fun impressActionSheet(analytics: Analytics, options: List<WalletMoreOptions.Option>) {
            // The options property lists target names in option order. For example, AddMoney then
            // Withdrawal gives ADD_MONEY, WITHDRAWAL.
            val properties = mapOf(PropertyOptions to options.getTargetValues())
            analytics.logEvent(
                name = ParentDashboardActionSheetViewed,
                payload = properties
            )
        }

        private fun List<WalletMoreOptions.Option>.getTargetValues(): List<String> {
            // The when has no else, so adding a Target case stops compilation here until it is
            // given a name.
            return this.map { option ->
                when (option.target) {
                    WalletMoreOptions.Target.AddMoney -> "ADD_MONEY"
                    WalletMoreOptions.Target.TransactionHistory -> "TRANSACTION_HISTORY"
                    WalletMoreOptions.Target.Withdrawal -> "WITHDRAWAL"
                }
            }
        }
    }
}
