package me.greenlight.domain.dashboard.parent

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.view.utils.ViewUtils
import com.drameza.upsells.sdui.UpsellBannerDismissalAction
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.collections.listOf
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.contentful.models.SingleContentModuleModel
import me.greenlight.credit.CreditSDKNavigation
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
import me.greenlight.dashboard.actions.OpenNotificationScreen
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
import me.greenlight.dashboard.actions.ViewChildLocation
import me.greenlight.dashboard.actions.WalletAddMoneyAction
import me.greenlight.dashboard.actions.WalletMoreOptions
import me.greenlight.dashboard.actions.WalletSetupAutofunding
import me.greenlight.debit.v1.activate.flyup.ActivateCardFlyUp
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubFragmentFactory
import me.greenlight.domain.dashboard.DashboardAction
import me.greenlight.domain.dashboard.DashboardDataModel
import me.greenlight.domain.dashboard.DashboardPresenter
import me.greenlight.domain.dashboard.DashboardView
import me.greenlight.domain.dashboard.DashboardViewModel
import me.greenlight.domain.dashboard.flyup.AuthorizedUserFlyUp
import me.greenlight.domain.dashboard.flyup.AuthorizedUserFlyUpModel
import me.greenlight.domain.dashboard.flyup.ErrorFlyUp
import me.greenlight.domain.dashboard.flyup.GreenlightPayFlyUp
import me.greenlight.domain.dashboard.flyup.InstantCardFlyUp
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.learn.LearnSDK
import me.greenlight.navigation.fundingsources.FundingSourcesMigrationHandler
import me.greenlight.p2p.p2p.util.constants.P2PFeatureToggles
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.AppLocationType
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
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.appreview.AppReviewProvider
import me.greenlight.platform.refresh.AppLaunchManager
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.push.PushNotificationReceiver
import me.greenlight.referrals.flyup.ParentReferralPayoutCompletedFlyUp
import me.greenlight.safety.core.analytics.SafetyContext
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.action.actionHandler
import me.greenlight.sdui.data.model.DeeplinkAction
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.settings.parent.funding.sources.add.AddFundingSourceFlyUp

/**
 * Parent dashboard screen. It implements DashboardView for the presenter and listens for push
 * notifications while shown. Server-driven UI actions reach the presenter through the handlers in
 * sduiActionHandlers.
 */
@AndroidEntryPoint
class ParentDashboardFragment : Hilt_ParentDashboardFragment(), DashboardView, PushNotificationReceiver.NotificationReceivedListener {

    companion object {
        private const val PERMISSION_REQUEST_CODE = 4110
        const val CHECK_APP_LAUNCH_QUEUE = "sdui.dashboard.CHECK_APP_LAUNCH_QUEUE"
        const val CHILD_TO_NAVIGATE_TO_POSITION = "sdui.dashboard.CHILD_TO_NAVIGATE_TO_POSITION"
        private const val SDUi_DASHBOARD_FRAGMENT_TAG = "sdui.dashboard"
    }

    @Inject lateinit var toaster: Toaster
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var cardManagementHubFragmentFactory: CardManagementHubFragmentFactory
    @Inject lateinit var rxPermissions: RxPermissions
    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var featureToggleProvider: FeatureToggleProvider
    @Inject lateinit var familyManager: FamilyManager
    @Inject lateinit var safetyContext: SafetyContext
    @Inject lateinit var settings: Settings
    @Inject lateinit var creditSdkNavigation: CreditSDKNavigation
    @Inject lateinit var appReviewProvider: AppReviewProvider
    @Inject lateinit var moveMoneyExperienceFactory: MoveMoneyExperienceFactory
    @Inject lateinit var appLaunchManager: AppLaunchManager
    @Inject lateinit var fundingSourcesMigrationHandler: FundingSourcesMigrationHandler

    /**
     * These lateinit fields must be assigned before first read, or Kotlin throws
     * UninitializedPropertyAccessException. The action handlers read presenter when they run, so
     * no action may be dispatched before it is set.
     */
    private lateinit var activeChild: ActiveChild
    private lateinit var activeParent: ActiveParent
    private lateinit var presenter: DashboardPresenter
    private val dialogManager: GreenlightDialogManager = GreenlightDialogManager()
    /**
     * Each fly-up is built on first use with requireContext(), so it must first be touched while
     * the fragment is attached. Requesting it earlier throws IllegalStateException.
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
    private val pushNotificationReceiver = PushNotificationReceiver()
    /**
     * The dashboard view model is scoped to this fragment. The refresh view model is shared with
     * the host activity, so actions sent to it outlive this fragment.
     */
    private val viewModel: DashboardViewModel by viewModels()
    private val mainViewModel: RefreshViewModel by activityViewModels()

    /**
     * One handler per server-driven action type. Each returns Result.failure when the payload
     * cannot be mapped to a domain model, instead of throwing, and Result.success once the action
     * has been handed on.
     */
    private val sduiActionHandlers: List<ActionHandler<out SDUiAction>> = listOf(
        actionHandler<DeeplinkAction> {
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
            showOptionsMenu(it.options)

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenBlogPost> {
            // A blog post carries only its links. The fallback becomes the article URL, and
            // missing links or display fields become empty strings.
            val model = SingleContentModuleModel(
                articleTitle = "",
                articleImageUrl = "",
                articleUrl = it.fallback ?: "",
                deepLink = it.deeplink ?: "",
                categoryTitle = "",
                appLocationType = AppLocationType.DASHBOARD,
                subtitle = "",
                articleTrackingID = ""
            )
            presenter.dispatch(DashboardAction.ClickSingleContentModule(model))

            return@actionHandler Result.success(Unit)
        },
        actionHandler<SendMoneyToChild> {
            presenter.dispatch(DashboardAction.ClickChildSummarySendMoney(it.childId))

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenChildDashboard> {
            // Looks up the child's position among the active parent's children. indexOfFirst gives
            // -1 when no child has that id.
            val index =
                familyManager.activeParent.children.indexOfFirst { child -> child.id == it.childId }
            if (index == -1) {
                // An unknown child id is reported as a failure, not dispatched.
                Result.failure(IllegalStateException("No child id"))
            } else {
                // The dispatched position is the list index plus one. For example, the first
                // child, at index 0, is sent as 1.
                presenter.dispatch(
                    DashboardAction.ClickChildSummaryIcon(index + 1)
                )

                Result.success(Unit)
            }
        },
        actionHandler<OpenNotification> {
            // actionClasses stays null when no enum value matches the name, but type uses !!. An
            // unknown type therefore throws and is returned as a failure below.
            val _action = try {
                UserActionResponse(
                    _id = it.userId,
                    actionClasses = UserActionRFYAndNotificationType
                        .values()
                        .firstOrNull { userActionClass -> userActionClass.value == it.name },
                    resourceId = it.resourceId,
                    icon = it.icon ?: "",
                    priority = it.priority,
                    actionDescription = it.description,
                    actionMessageCreatedAt = it.createdAt,
                    actionTitle = it.title,
                    type = UserActionType.values().firstOrNull { type -> type.value == it.type }!!,
                    payload = it.payload,
                    isDismissing = false
                )
            } catch (e: Exception) {
                return@actionHandler Result.failure(e)
            }

            // Dispatch happens outside the try, so only mapping errors become a failure here.
            presenter.dispatch(DashboardAction.ClickNotifications(_action))

            return@actionHandler Result.success(Unit)
        },
        actionHandler<DismissNotification> {
            // Unlike the other notification handlers, the dispatch sits inside the try. An
            // exception thrown while dispatching the dismissal is also returned as a failure.
            try {
                val _action = UserActionResponse(
                    _id = it.userId,
                    actionClasses = UserActionRFYAndNotificationType
                        .values()
                        .firstOrNull { userActionClass -> userActionClass.value == it.name },
                    resourceId = it.resourceId,
                    icon = it.icon ?: "",
                    priority = it.priority,
                    actionDescription = it.description,
                    actionMessageCreatedAt = it.createdAt,
                    actionTitle = it.title,
                    type = UserActionType.values().firstOrNull { type -> type.value == it.type }!!,
                    isDismissing = false,
                    payload = it.payload
                )
                presenter.dispatch(DashboardAction.DismissUserAction(_action))
            } catch (e: Exception) {
                return@actionHandler Result.failure(e)
            }

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenNotificationScreen> {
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
            // Same mapping as OpenNotification, except isDismissing follows shouldAnimate and
            // defaults to false when it is absent.
            val _action = try {
                UserActionResponse(
                    _id = it.userId,
                    actionClasses = UserActionRFYAndNotificationType
                        .values()
                        .firstOrNull { userActionClass -> userActionClass.value == it.name },
                    resourceId = it.resourceId,
                    icon = it.icon ?: "",
                    priority = it.priority,
                    actionDescription = it.description,
                    actionMessageCreatedAt = it.createdAt,
                    actionTitle = it.title,
                    type = UserActionType.values().firstOrNull { type -> type.value == it.type }!!,
                    payload = it.payload,
                    isDismissing = it.shouldAnimate ?: false
                )
            } catch (e: Exception) {
                return@actionHandler Result.failure(e)
            }

            presenter.dispatch(DashboardAction.ClickUserActions(_action))

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenOnboardingScreen> {
            // The type is passed through unchanged. actionClasses and actionStatus are null when
            // no enum value matches. Only an exception from the constructor ends in failure.
            val screen = try {
                OnboardingUserActionResponse(
                    _id = it.userId,
                    actionClasses = UserActionOnboardingType
                        .values()
                        .firstOrNull { userActionClass -> userActionClass.value == it.name },
                    resourceId = it.resourceId,
                    icon = it.icon ?: "",
                    priority = it.priority,
                    actionDescription = it.description,
                    actionMessageCreatedAt = it.createdAt,
                    actionTitle = it.title,
                    type = it.type,
                    isDismissing = false,
                    payload = it.payload,
                    actionStatus = UserActionStatus.values().firstOrNull { status -> status.value == it.status }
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
                    isActivated = it.isCardActivated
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
            // SOS from this screen always reports the parent dashboard as origin, with the
            // location module flag off.
            presenter.dispatch(
                DashboardAction.ClickSos(
                    originDashboard = DashboardType.PARENT_DASHBOARD,
                    isLocationModuleOn = false
                )
            )

            return@actionHandler Result.success(Unit)
        },
        actionHandler<ViewChildLocation> {
            // childId must be a decimal integer string. toInt() throws NumberFormatException for
            // anything else, and there is no try here.
            presenter.dispatch(
                DashboardAction.ClickViewChildLocation(
                    childId = it.childId.toInt(),
                    dashboardType = DashboardType.PARENT_DASHBOARD
                )
            )

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenFLS> {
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
            // Legacy path: an unrecognised paymentModelType throws inside the try and comes back
            // as a failure. Both "parent" and "approver" map to PARENT. The match is
            // case-sensitive.
            val paymentModel = try {
                DashboardDataModel.PaymentModuleDataModel.PaymentModel(
                    paymentId = it.paymentId,
                    senderChildId = it.childId,
                    transactionVolume = it.amount,
                    senderName = it.senderName,
                    receiverName = it.receiverName,
                    messageHeader = it.header,
                    paymentTitle = it.title,
                    paymentSubtitle = it.subtitle,
                    receiverAvatarLink = it.receiverImageUrl,
                    senderAvatarLink = it.senderImageUrl,
                    primaryButtonText = it.primaryButtonText,
                    secondaryButtonText = it.secondaryButtonText,
                    paymentModelType = when (it.paymentModelType) {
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

            // The second argument carries the current state of the familyPay toggle, read each
            // time the action runs.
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
            // Newer payment path: a missing childId becomes an empty string. An unknown
            // paymentModelType returns the failure straight from the when, so no model is built or
            // dispatched.
            val paymentModel = PaymentModel(
                paymentId = it.paymentId,
                senderChildId = it.childId ?: "",
                transactionVolume = it.amount,
                senderName = it.senderName,
                receiverName = it.receiverName,
                messageHeader = it.header,
                paymentTitle = it.title,
                paymentSubtitle = it.subtitle,
                receiverAvatarLink = it.receiverImageUrl,
                senderAvatarLink = it.senderImageUrl,
                primaryButtonText = it.primaryButtonText,
                secondaryButtonText = it.secondaryButtonText,
                paymentModelType = when (it.paymentModelType) {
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

            // Unlike the legacy path, the flag passed here is always false, whatever the toggle
            // state.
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
            // Adding a child is handled by the activity-scoped refresh view model. The presenter
            // only receives a no-op.
            presenter.dispatch(DashboardAction.Noop)
            mainViewModel.dispatch(
                RefreshAction.AddChild
            )

            return@actionHandler Result.success(Unit)
        },
        actionHandler<OpenLevelUp> { up ->
            val onOptionSelected: (Boolean) -> Unit = { isSelected ->
                if (isSelected) {
                    findExternalDeepLinkRouter().route(Uri.parse(up.deeplink))
                }
            }
            val isUserEligibleForClaim: (Boolean) -> Unit = { isEligible ->
                if (isEligible) {
                    findExternalDeepLinkRouter().route(Uri.parse(up.deeplink))
                }
            }
            // The fly-up is attached to childFragmentManager, so it belongs to this fragment
            // rather than the activity.
            LearnSDK.launchRewardsTransferFlyUp(
                fragmentManager = childFragmentManager,
                onOptionSelected = onOptionSelected,
                isUserEligibleForClaim = isUserEligibleForClaim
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
            // The authorized user fly-up is rendered only while authUserFlyUpViewed is false.
            // Repeated actions after that still return success without showing anything.
            if(!authUserFlyUpViewed) {
                renderFromDataModel(
                    DashboardDataModel.AuthorizedUserOnBoardingModel(
                        resourceId = it.resourceId,
                        flyUpContent = AuthorizedUserFlyUpModel(
                            title = it.titleLabel,
                            infoOne = it.infoLabelOne,
                            infoTwo = it.infoLabelTwo,
                            infoThree = it.infoLabelThree,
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
            presenter.dispatch(DashboardAction.DismissEmbeddedUpsell(it.upsellId))
            return@actionHandler Result.success(Unit)
        }
    )

}
