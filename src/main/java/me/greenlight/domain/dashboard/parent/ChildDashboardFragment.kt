package me.greenlight.domain.dashboard.parent

import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.view.utils.ViewUtils
import com.drameza.upsells.sdui.UpsellBannerDismissalAction
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.credit.CreditSDKNavigation
import me.greenlight.dashboard.actions.OpenAllowanceModule
import me.greenlight.dashboard.actions.OpenAllowanceOnboarding
import me.greenlight.dashboard.actions.OpenChoresModule
import me.greenlight.dashboard.actions.OpenFamilyCashCardAddAuthUser
import me.greenlight.dashboard.actions.OpenFamilyCashCardApply
import me.greenlight.dashboard.actions.OpenFamilyCashCardFamilySpending
import me.greenlight.dashboard.actions.OpenGiveModule
import me.greenlight.dashboard.actions.OpenHelpCenter
import me.greenlight.dashboard.actions.OpenInvestModule
import me.greenlight.dashboard.actions.OpenJobs
import me.greenlight.dashboard.actions.OpenLevelUp
import me.greenlight.dashboard.actions.OpenManageCard
import me.greenlight.dashboard.actions.OpenNotification
import me.greenlight.dashboard.actions.OpenNotificationHub
import me.greenlight.dashboard.actions.OpenNotificationScreen
import me.greenlight.dashboard.actions.OpenOnboardingScreen
import me.greenlight.dashboard.actions.OpenParentChildSettings
import me.greenlight.dashboard.actions.OpenRecentActivity
import me.greenlight.dashboard.actions.OpenSOS
import me.greenlight.dashboard.actions.OpenSafetyDashboard
import me.greenlight.dashboard.actions.OpenSafetyFamilyMap
import me.greenlight.dashboard.actions.OpenSaveModule
import me.greenlight.dashboard.actions.OpenSpendModule
import me.greenlight.dashboard.actions.OpenUserActionScreen
import me.greenlight.dashboard.actions.SendMoneyToChildFromChildView
import me.greenlight.dashboard.actions.ShareChildPayLink
import me.greenlight.dashboard.actions.ViewChildLocation
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubFragmentFactory
import me.greenlight.domain.dashboard.DashboardAction
import me.greenlight.domain.dashboard.DashboardPresenter
import me.greenlight.domain.dashboard.DashboardView
import me.greenlight.domain.dashboard.DashboardViewModel
import me.greenlight.domain.dashboard.flyup.GreenlightPayFlyUp
import me.greenlight.domain.dashboard.flyup.SavingsRewardFlyUp
import me.greenlight.domain.give.GiveMigrationHandler
import me.greenlight.domain.invest.InvestFeatureToggle
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.domain.save.SaveMigrationHandler
import me.greenlight.domain.spend.SpendFactory
import me.greenlight.dtc.recentactivity.ChildTransactionHistoryFactory
import me.greenlight.learn.LearnSDK
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse
import me.greenlight.platform.core.data.user.actions.OnboardingUserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionOnboardingType
import me.greenlight.platform.core.data.user.actions.UserActionRFYAndNotificationType
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import me.greenlight.platform.core.data.user.actions.UserActionType
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.safety.core.common.DashboardType.PARENT_FROM_CHILD_DASHBOARD
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.DeeplinkAction

@AndroidEntryPoint
class ChildDashboardFragment :
    Hilt_ChildDashboardFragment(),
    DashboardView {

    /**
     * These three are not injected. They must be assigned before any SDUI action is handled,
     * because the handlers read presenter and activeParent and would throw
     * UninitializedPropertyAccessException otherwise.
     */
    lateinit var activeChild: ActiveChild
    lateinit var activeParent: ActiveParent
    lateinit var presenter: DashboardPresenter

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var cardManagementHubFragmentFactory: CardManagementHubFragmentFactory

    @Inject
    lateinit var creditSdkNavigation: CreditSDKNavigation

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var giveMigrationHandler: GiveMigrationHandler

    @Inject
    lateinit var investFeatureToggle: InvestFeatureToggle

    @Inject
    lateinit var moveMoneyExperienceFactory: MoveMoneyExperienceFactory

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var saveMigrationHandler: SaveMigrationHandler

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var spendFactory: SpendFactory

    @Inject
    lateinit var childTransactionHistoryFactory: ChildTransactionHistoryFactory

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    private val viewModel: DashboardViewModel by viewModels()
    private val dialogManager = GreenlightDialogManager()

    /**
     * Lazy, because requireContext throws until the fragment is attached. The fly-up is built on
     * first use and reused after that.
     */
    private val greenlightPayFlyUp by lazy { GreenlightPayFlyUp(requireContext()) }
    private val savingsRewardFlyUp by lazy { SavingsRewardFlyUp(requireContext()) }

    /**
     * A PublishSubject replays nothing, so a Unit emitted before a subscriber attaches is lost.
     */
    private val callSupportSubject = PublishSubject.create<Unit>()

    private var nextRegStepResponse: InvestNextRegStepResponse? = null

    // SDUI action handlers for ChildDashboard actions related to View interaction.
    private val sduiActionHandlers = listOf(
        ActionHandler(DeeplinkAction::class) {
            // App deeplinks are routed internally, anything else opens in a custom tab
            if (!it.deeplink.isNullOrBlank() && it.deeplink.startsWith("greenlightme://")) {
                // The isNullOrBlank check smart-casts deeplink to non-null, so startsWith and
                // toUri are called on a real string. Only links with the app scheme go to the
                // in-app router.
                findExternalDeepLinkRouter().route(it.deeplink.toUri())
            } else {
                // Every other value, including a null or blank deeplink, reaches this branch and
                // is opened as a custom tab tinted with teal_100.
                ViewUtils.customTabIntent(requireContext(), it.deeplink, R.color.teal_100)
            }

            // This reports success once the route or tab was started, not once the target screen
            // loads.
            Result.success(Unit)
        },
        ActionHandler(OpenNotification::class) {
            // Construction sits inside try because the `!!` on the type lookup throws when no
            // UserActionType value matches. That error becomes a failed Result, and the presenter
            // is never called. An unmatched name becomes null instead and does not fail.
            val userAction = try {
                UserActionResponse(
                    userId = it.userId,
                    name = UserActionRFYAndNotificationType.values().firstOrNull { type ->
                        type.value == it.name
                    },
                    resourceId = it.resourceId,
                    icon = it.icon ?: "",
                    priority = it.priority,
                    description = it.description,
                    createdAt = it.createdAt,
                    title = it.title,
                    type = UserActionType.values().firstOrNull { type ->
                        type.value == it.type
                    }!!,
                    payload = it.payload,
                    isRead = false,
                )
            } catch (error: Exception) {
                // This return leaves only this handler lambda, so the dispatch below is skipped.
                return@ActionHandler Result.failure(error)
            }

            presenter.dispatch(DashboardAction.ClickNotifications(userAction))

            Result.success(Unit)
        },
        ActionHandler(SendMoneyToChildFromChildView::class) {
            presenter.dispatch(DashboardAction.ClickSendMoney)

            Result.success(Unit)
        },
        ActionHandler(OpenSpendModule::class) {
            presenter.dispatch(DashboardAction.ClickSpendModule)

            Result.success(Unit)
        },
        ActionHandler(OpenSaveModule::class) {
            presenter.dispatch(DashboardAction.ClickSaveModule)

            Result.success(Unit)
        },
        ActionHandler(OpenChoresModule::class) {
            presenter.dispatch(DashboardAction.ClickChoreModule)
            Result.success(Unit)
        },
        ActionHandler(OpenInvestModule::class) {
            // Only nextRegistrationStep is taken from the action. It is wrapped in a fresh
            // InvestNextRegStepResponse for the presenter.
            presenter.dispatch(
                DashboardAction.ClickInvestModule(
                    InvestNextRegStepResponse(
                        nextRegistrationStep = it.nextRegistrationStep,
                    ),
                ),
            )

            Result.success(Unit)
        },
        ActionHandler(OpenGiveModule::class) {
            // -1 is passed when the action carries no newFundingRequestId.
            presenter.dispatch(DashboardAction.ClickGiveModule(it.newFundingRequestId ?: -1))

            Result.success(Unit)
        },
        ActionHandler(OpenAllowanceModule::class) {
            presenter.dispatch(DashboardAction.ClickAllowanceModule)

            Result.success(Unit)
        },
        ActionHandler(OpenRecentActivity::class) {
            presenter.dispatch(
                DashboardAction.ClickRecentActivityModule(
                    it.paymentRuleId,
                    it.paymentCategory,
                ),
            )
            Result.success(Unit)
        },
        ActionHandler(OpenJobs::class) {
            presenter.dispatch(DashboardAction.ClickJobModule)

            Result.success(Unit)
        },
        ActionHandler(OpenOnboardingScreen::class) {
            // Unlike the user-action conversions, there is no `!!` here. An unmatched name or
            // status becomes null, and only exceptions thrown by the constructor itself turn into
            // a failure.
            val userActionOnboardingResponse = try {
                OnboardingUserActionResponse(
                    userId = it.userId,
                    name = UserActionOnboardingType.values().firstOrNull { type ->
                        type.value == it.name
                    },
                    resourceId = it.resourceId,
                    icon = it.icon ?: "",
                    priority = it.priority,
                    description = it.description,
                    createdAt = it.createdAt,
                    title = it.title,
                    type = it.type,
                    payload = it.payload,
                    isRead = false,
                    status = UserActionStatus.values().firstOrNull { type ->
                        type.value == it.status
                    },
                )
            } catch (error: Exception) {
                return@ActionHandler Result.failure(error)
            }

            presenter.dispatch(DashboardAction.OpenOnboardingScreen(userActionOnboardingResponse))

            Result.success(Unit)
        },
        ActionHandler(OpenManageCard::class) {
            presenter.dispatch(DashboardAction.NavigateToManageCard)

            Result.success(Unit)
        },
        ActionHandler(OpenParentChildSettings::class) {
            // requireArguments throws when the fragment was created without arguments. getInt
            // returns 0 when the key is absent, and only newInstance writes this key.
            val childId = requireArguments().getInt(ARG_CHILD_ID)
            // The presenter takes the child's position in activeParent.children, not its id.
            // indexOfFirst yields -1 when no child has this id.
            val index = activeParent.children.indexOfFirst { it.id == childId }

            // The when expression is the lambda's value, so both branches must produce a Result.
            when (index) {
                -1 -> Result.failure(
                    IllegalStateException("Couldn't find child in current activeParent"),
                )

                else -> {
                    presenter.dispatch(
                        DashboardAction.ClickChildSettingsButton(index),
                    )

                    Result.success(Unit)
                }
            }
        },
        ActionHandler(OpenUserActionScreen::class) {
            // This is the same conversion as for OpenNotification. An unknown type fails the whole
            // action through the `!!`, while an unknown name is kept as null.
            val userAction = try {
                UserActionResponse(
                    userId = it.userId,
                    name = UserActionRFYAndNotificationType.values().firstOrNull { type ->
                        type.value == it.name
                    },
                    resourceId = it.resourceId,
                    icon = it.icon ?: "",
                    priority = it.priority,
                    description = it.description,
                    createdAt = it.createdAt,
                    title = it.title,
                    type = UserActionType.values().firstOrNull { type ->
                        type.value == it.type
                    }!!,
                    payload = it.payload,
                    isRead = false,
                )
            } catch (error: Exception) {
                return@ActionHandler Result.failure(error)
            }

            presenter.dispatch(DashboardAction.ClickUserActions(userAction))

            Result.success(Unit)
        },
        ActionHandler(OpenHelpCenter::class) {
            presenter.dispatch(DashboardAction.ClickContactSupport)

            Result.success(Unit)
        },
        ActionHandler(OpenAllowanceOnboarding::class) {
            presenter.dispatch(DashboardAction.ClickEmptyAllowanceModule)

            Result.success(Unit)
        },
        ActionHandler(OpenSOS::class) {
            // SOS, location and family-map actions are all tagged PARENT_FROM_CHILD_DASHBOARD,
            // because this screen shows a child from the parent side.
            presenter.dispatch(DashboardAction.ClickSos(dashboardType = PARENT_FROM_CHILD_DASHBOARD, false))

            Result.success(Unit)
        },
        ActionHandler(ViewChildLocation::class) {
            presenter.dispatch(
                DashboardAction.ClickViewChildLocation(
                    it.childId.toInt(),
                    dashboardType = PARENT_FROM_CHILD_DASHBOARD,
                ),
            )

            Result.success(Unit)
        },
        ActionHandler(OpenSafetyDashboard::class) {
            presenter.dispatch(DashboardAction.ClickSafetyWidget)

            Result.success(Unit)
        },
        ActionHandler(OpenSafetyFamilyMap::class) {
            presenter.dispatch(
                DashboardAction.ClickSafetyFamilyMapWidget(dashboardType = PARENT_FROM_CHILD_DASHBOARD),
            )

            Result.success(Unit)
        },
        ActionHandler(ShareChildPayLink::class) {
            presenter.dispatch(
                DashboardAction.ShareChildPayLinkClick(
                    it.childName,
                    it.childSocialProfileUrl,
                    it.hisHerTheir,
                ),
            )

            Result.success(Unit)
        },
        ActionHandler(OpenLevelUp::class) {
            // The profile loads through a callback, and the Level Up screen opens only inside it.
            // Success is returned without waiting for that callback.
            LearnSDK.loadChildProfile(it.childId) { childProfile ->
                LearnSDK.launchLevelUp(requireContext(), childProfile)
            }

            Result.success(Unit)
        },
        ActionHandler(OpenFamilyCashCardAddAuthUser::class) {
            presenter.dispatch(DashboardAction.AddChildAsFCCAuthUser(getChild().id))

            Result.success(Unit)
        },
        ActionHandler(OpenFamilyCashCardApply::class) {
            presenter.dispatch(DashboardAction.ClickFamilyCashCardApplyNow)

            Result.success(Unit)
        },
        ActionHandler(OpenFamilyCashCardFamilySpending::class) {
            presenter.dispatch(DashboardAction.NavigateToFCCFamilySpending(it.childId))

            Result.success(Unit)
        },
        ActionHandler(OpenNotificationScreen::class) {
            presenter.dispatch(DashboardAction.OpenNotificationScreen)

            Result.success(Unit)
        },
        ActionHandler(OpenNotificationHub::class) {
            presenter.dispatch(DashboardAction.OpenNotificationHub)

            Result.success(Unit)
        },
        ActionHandler(UpsellBannerDismissalAction::class) {
            presenter.dispatch(DashboardAction.DismissEmbeddedUpsell(it.upsellId))

            Result.success(Unit)
        },
    )

    companion object {
        // The key is private, so newInstance is the only way to supply the child id this fragment
        // reads.
        private const val ARG_CHILD_ID = "sdui.dashboard.arg.child_id"

        // The child id is stored in the arguments bundle so requireArguments can read it back in
        // the settings handler.
        fun newInstance(childId: Int) = ChildDashboardFragment().apply {
            arguments = bundleOf(ARG_CHILD_ID to childId)
        }
    }
}
