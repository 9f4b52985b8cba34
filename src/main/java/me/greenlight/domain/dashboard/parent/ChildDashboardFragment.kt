/*
 * Shows a parent's view of one child's dashboard by hosting a server-driven DashboardFragment and
 * turning its actions into presenter actions and its resulting states into navigation. Actions
 * raised inside the hosted fragment reach sduiActionHandlers, which mostly rebuild them as
 * DashboardAction values and dispatch them to DashboardPresenter. As the DashboardView, this
 * fragment receives states in navigate, renderFromState and renderFromDataModel, and most navigate
 * branches point the shared ActiveChild at the child named by the ARG_CHILD_ID argument before
 * opening a deep link through tryNavigate with a screen fallback. The fragment must be created
 * with newInstance so that argument exists, and onCreate must run before any handler or state
 * arrives, because presenter, activeParent and activeChild are lateinit and set there.
 */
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
import me.greenlight.dashboard.actions.ViewAllNotifications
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
import me.greenlight.sdui.action.actionHandler
import me.greenlight.sdui.data.model.DeeplinkAction
import android.Manifest.permission.CALL_PHONE
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.Unit
import me.greenlight.dashboard.DashboardFragment
import me.greenlight.databinding.FragmentParentChildDashboardSduiBinding
import me.greenlight.domain.dashboard.DashboardDataModel
import me.greenlight.domain.dashboard.flyup.GreenlightPayFlyUpDataModel
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.data.model.SDUiAction
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.deeplink.InvestDeepLinkHandler
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.dashboard.tryNavigate
import me.greenlight.earn.EarnSDK
import me.greenlight.launch.LaunchActivity
import me.greenlight.learn.data.model.ParentVisibilityChildInfo
import me.greenlight.learn.data.model.ParentVisibilityData
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.platform.core.data.invest.ApprovalStatus
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.NextRegStep
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.toaster.ToastMessageHelper
import me.greenlight.safety.core.common.DashboardType
import org.json.JSONObject
import me.greenlight.domain.dashboard.DashboardUiModel
import me.greenlight.domain.dashboard.flyup.PayLinkQrCodeFlyUp
import me.greenlight.domain.dashboard.flyup.SavingsRewardFlyUpDataModel
import me.greenlight.util.showSharePayLinkQRCodeFlyUp

@AndroidEntryPoint
class ChildDashboardFragment :
    Hilt_ChildDashboardFragment(),
    DashboardView {

    /**
     * Snapshot of the family's active child taken in onCreate; most navigate branches call
     * setActiveChild on it right before opening a screen, so destinations that read the active
     * child see this dashboard's child.
     */
    lateinit var activeChild: ActiveChild
    /**
     * Snapshot of the active parent taken in onCreate. The settings handler and onResume look the
     * child up here, while the child getter reads familyManager.activeParent afresh on each
     * access.
     */
    lateinit var activeParent: ActiveParent
    /**
     * Built in onCreate rather than injected because it needs the fragment-scoped viewModel, this
     * fragment as its view and a callback that dispatches back into itself.
     */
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

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes while the
     * presenter wrapping it is rebuilt in each onCreate.
     */
    private val viewModel: DashboardViewModel by viewModels()
    /**
     * One manager shows both dialogs this fragment builds: the custom-card rejection alert and the
     * invest onboarding notice.
     */
    private val dialogManager = GreenlightDialogManager()

    /**
     * Lazy because requireContext throws before the fragment is attached; the fly-up is first
     * built when the launch notice needs to be shown.
     */
    private val greenlightPayFlyUp by lazy { GreenlightPayFlyUp(requireContext()) }
    /**
     * The same lazy instance is both observed in events() and presented in renderFromState, so
     * clicks on the fly-up that gets shown are the ones turned into actions.
     */
    private val savingsRewardFlyUp by lazy { SavingsRewardFlyUp(requireContext()) }

    /**
     * Source of the call-support stream in events(); each Unit pushed here goes through a throttle
     * and a CALL_PHONE permission request before it becomes an action.
     */
    private val callSupportSubject = PublishSubject.create<Unit>()

    /**
     * Read only by the OpenInvestProfile branch of navigate; while it is null that branch logs
     * analytics and dispatches nothing.
     */
    private var nextRegStepResponse: InvestNextRegStepResponse? = null

    // SDUI action handlers for ChildDashboard actions related to View interaction.
    private val sduiActionHandlers = listOf(
        actionHandler<DeeplinkAction> {
            // App deeplinks are routed internally, anything else opens in a custom tab
            if (!it.deeplink.isNullOrBlank() && it.deeplink.startsWith("greenlightme://")) {
                // Reached only for a non-blank value that starts with the app scheme; startsWith
                // is case-sensitive here, so a link whose scheme differs in case goes to the
                // custom-tab branch instead.
                findExternalDeepLinkRouter().route(it.deeplink.toUri())
            } else {
                ViewUtils.customTabIntent(requireContext(), it.deeplink, R.color.teal_100)
            }

            // Success is returned as soon as the link is handed off; the handler doesn't wait for
            // the router or the custom tab, and neither call is wrapped in the Result.
            Result.success(Unit)
        },
        actionHandler<OpenNotification> {
            // Rebuilds a UserActionResponse from the action's flat fields. An unmatched name
            // becomes null and a missing icon becomes an empty string, but type must equal some
            // UserActionType value: with no match, the !! throws a NullPointerException that the
            // catch below turns into a failure.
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
                )
            } catch (error: Exception) {
                // return@actionHandler leaves only this lambda, so when building the response
                // throws, the dispatch below is skipped and the presenter never receives a partial
                // user action.
                return@actionHandler Result.failure(error)
            }

            // The rebuilt response travels inside ClickNotifications; the action type itself
            // carries no further data.
            presenter.dispatch(DashboardAction.ClickNotifications(userAction))

            Result.success(Unit)
        },
        actionHandler<SendMoneyToChildFromChildView> {
            // No field of the action is read; navigate's send-money branch resolves the child
            // through the child getter, which uses ARG_CHILD_ID.
            presenter.dispatch(DashboardAction.ClickSendMoney)

            Result.success(Unit)
        },
        actionHandler<OpenSpendModule> {
            presenter.dispatch(DashboardAction.ClickSpendModule)

            Result.success(Unit)
        },
        actionHandler<OpenSaveModule> {
            presenter.dispatch(DashboardAction.ClickSaveModule)

            Result.success(Unit)
        },
        actionHandler<OpenChoresModule> {
            presenter.dispatch(DashboardAction.ClickChoreModule)
            Result.success(Unit)
        },
        actionHandler<OpenInvestModule> {
            // Only the registration step from the action is carried; the other
            // InvestNextRegStepResponse properties keep their declared defaults.
            presenter.dispatch(
                DashboardAction.ClickInvestModule(
                    InvestNextRegStepResponse(
                        status = it.nextRegistrationStep,
                    ),
                ),
            )

            Result.success(Unit)
        },
        actionHandler<OpenGiveModule> {
            // A null funding request id becomes -1, so ClickGiveModule always receives an Int.
            presenter.dispatch(DashboardAction.ClickGiveModule(it.newFundingRequestId ?: -1))

            Result.success(Unit)
        },
        actionHandler<OpenAllowanceModule> {
            presenter.dispatch(DashboardAction.ClickAllowanceModule)

            Result.success(Unit)
        },
        actionHandler<OpenRecentActivity> {
            // Payment rule id and category are forwarded unchanged; navigate's
            // ClickRecentActivityModule branch puts values of the same names into the
            // recent-activity link query.
            presenter.dispatch(
                DashboardAction.ClickRecentActivityModule(
                    it.paymentRuleId,
                    it.paymentCategory,
                ),
            )
            Result.success(Unit)
        },
        actionHandler<OpenJobs> {
            presenter.dispatch(DashboardAction.ClickJobModule)

            Result.success(Unit)
        },
        actionHandler<OpenOnboardingScreen> {
            // Unlike the notification handlers, type is passed through as received and both name
            // and status lookups may yield null, so no !! can fail here; any exception the
            // constructor itself throws still becomes Result.failure.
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
                    status = UserActionStatus.values().firstOrNull { type ->
                        type.value == it.status
                    },
                )
            } catch (error: Exception) {
                return@actionHandler Result.failure(error)
            }

            presenter.dispatch(DashboardAction.OpenOnboardingScreen(userActionOnboardingResponse))

            Result.success(Unit)
        },
        actionHandler<OpenManageCard> {
            presenter.dispatch(DashboardAction.NavigateToManageCard)

            Result.success(Unit)
        },
        actionHandler<OpenParentChildSettings> {
            // requireArguments throws IllegalStateException when the fragment has no arguments;
            // newInstance always sets them.
            val childId = requireArguments().getInt(ARG_CHILD_ID)
            // Searches the activeParent snapshot by id. Example: children with ids 5, 9 and 12 and
            // an argument of 9 give index 1; an argument of 7 gives -1.
            val index = activeParent.children.indexOfFirst { it.id == childId }

            // ClickChildSettingsButton carries a list position rather than an id, so an id not
            // found in the list becomes a failure and nothing is dispatched.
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
        actionHandler<OpenUserActionScreen> {
            // Same rebuild and same !! rule on type as the notification handler; only the
            // dispatched action, ClickUserActions, differs.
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
                )
            } catch (error: Exception) {
                return@actionHandler Result.failure(error)
            }

            presenter.dispatch(DashboardAction.ClickUserActions(userAction))

            Result.success(Unit)
        },
        actionHandler<OpenHelpCenter> {
            presenter.dispatch(DashboardAction.ClickContactSupport)

            Result.success(Unit)
        },
        actionHandler<OpenAllowanceOnboarding> {
            presenter.dispatch(DashboardAction.ClickEmptyAllowanceModule)

            Result.success(Unit)
        },
        actionHandler<OpenSOS> {
            // The SOS click is tagged with the parent-from-child dashboard type, and the second
            // ClickSos argument is fixed to false.
            presenter.dispatch(DashboardAction.ClickSos(dashboardType = PARENT_FROM_CHILD_DASHBOARD, false))

            Result.success(Unit)
        },
        actionHandler<ViewChildLocation> {
            // Here the child id comes from the action payload, converted to Int, not from
            // ARG_CHILD_ID.
            presenter.dispatch(
                DashboardAction.ClickViewChildLocation(
                    it.childId.toInt(),
                    dashboardType = PARENT_FROM_CHILD_DASHBOARD,
                ),
            )

            Result.success(Unit)
        },
        actionHandler<OpenSafetyDashboard> {
            presenter.dispatch(DashboardAction.ClickSafetyWidget)

            Result.success(Unit)
        },
        actionHandler<OpenSafetyFamilyMap> {
            presenter.dispatch(
                DashboardAction.ClickSafetyFamilyMapWidget(dashboardType = PARENT_FROM_CHILD_DASHBOARD),
            )

            Result.success(Unit)
        },
        actionHandler<ShareChildPayLink> {
            // The child's name, social profile URL and pronoun text are copied from the action;
            // navigate's SharePayLinkQRCodeClicked branch later builds the share text from a child
            // name and profile URL.
            presenter.dispatch(
                DashboardAction.ShareChildPayLinkClick(
                    it.childName,
                    it.childSocialProfileUrl,
                    it.hisHerTheir,
                ),
            )

            Result.success(Unit)
        },
        actionHandler<OpenLevelUp> {
            // The profile loads through a callback, which hands it to the presenter as a Learn click.
            // Success is returned without waiting for that callback.
            LearnSDK.loadChildProfile(it.childId, LearnSdkClickHandler(this@ChildDashboardFragment))

            Result.success(Unit)
        },
        actionHandler<OpenFamilyCashCardAddAuthUser> {
            // The child id comes from the child getter, so the id must belong to
            // familyManager.activeParent; otherwise the getter throws instead of returning a
            // Result.
            presenter.dispatch(DashboardAction.AddChildAsFCCAuthUser(child.id))

            Result.success(Unit)
        },
        actionHandler<OpenFamilyCashCardApply> {
            presenter.dispatch(DashboardAction.ClickFamilyCashCardApplyNow)

            Result.success(Unit)
        },
        actionHandler<OpenFamilyCashCardFamilySpending> {
            // Uses the action's own child id, which navigate later passes as scrollToUserId to the
            // family spending screen.
            presenter.dispatch(DashboardAction.NavigateToFCCFamilySpending(it.childId))

            Result.success(Unit)
        },
        actionHandler<ViewAllNotifications> {
            presenter.dispatch(DashboardAction.OpenNotificationScreen)

            Result.success(Unit)
        },
        actionHandler<OpenNotificationHub> {
            presenter.dispatch(DashboardAction.OpenNotificationHub)

            Result.success(Unit)
        },
        actionHandler<UpsellBannerDismissalAction> {
            // Only the upsell id is forwarded; the presenter decides what dismissal means for the
            // embedded upsell.
            presenter.dispatch(DashboardAction.DismissEmbeddedUpsell(it.upsellId))

            Result.success(Unit)
        },
    )

    companion object {
        // Private key, so the child id argument can only be set through newInstance.
        private const val ARG_CHILD_ID = "sdui.dashboard.arg.child_id"

        // The only way shown to build this fragment with its child id; the id is stored as an Int
        // and read back with getInt.
        fun newInstance(childId: Int) = ChildDashboardFragment().apply {
            arguments = bundleOf(ARG_CHILD_ID to childId)
        }
    }

    /**
     * Resolved on every access against familyManager.activeParent, not the onCreate snapshot.
     * Example: with children 5 and 9 and an argument of 12, error throws IllegalStateException, so
     * every navigate branch that touches child fails the same way.
     */
    internal val child: ActiveChild get() {
        val id = requireArguments().getInt(ARG_CHILD_ID)
        return familyManager.activeParent.children.firstOrNull { it.id == id }
            ?: error("No child with provide id found")
    }

    /**
     * Registration must precede super.onCreate: when the activity is recreated, super.onCreate
     * restores the child fragments, and a restored DashboardFragment would otherwise attach
     * without any action handlers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hand the SDUI action handlers to every DashboardFragment before it attaches.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Fires before each child fragment attaches, so a DashboardFragment already holds the
            // handlers when its own lifecycle starts.
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                super.onFragmentPreAttached(fm, f, context)
                // Only DashboardFragment instances get handlers, and the false flag limits this to
                // direct children of childFragmentManager, not fragments nested deeper.
                if (f is DashboardFragment) {
                    f.actionHandlers = sduiActionHandlers
                }
            }
        }, false)

        // Calls the base onCreate only after the callback is registered, for the reason given
        // above.
        super.onCreate(savedInstanceState)

        // Taken after super.onCreate; both stay fixed for this fragment's life, even if
        // familyManager later changes its active parent or child.
        activeParent = familyManager.activeParent
        activeChild = familyManager.activeChild

        // The trailing lambda reads the lateinit presenter, so it must not run during the
        // constructor call, before the assignment has finished; when it does run it dispatches
        // CheckVendorsStatus.
        presenter = DashboardPresenter(schedulers, viewModel, this) {
            presenter.dispatch(DashboardAction.CheckVendorsStatus)
        }

        // On recreation the FragmentManager restores the DashboardFragment itself, so a new one is
        // added only on first creation; adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // The DashboardFragment goes into R.id.root of this fragment's layout, with the home
            // experience key chosen by the user's role and the child id passed as a String.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.root,
                    DashboardFragment.newInstance(
                        experienceKey = featureToggleProvider.retrieveHomeExperienceKey(settings.userRole),
                        childId = requireArguments().getInt(ARG_CHILD_ID).toString(),
                    )
                )
                .commit()
        }

        // The presenter follows this fragment's lifecycle from here until onDestroy removes it.
        lifecycle.addObserver(presenter)
    }

    /**
     * The inflated binding is used only for its root view; R.id.root inside it is the container
     * the DashboardFragment is placed in.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentParentChildDashboardSduiBinding.inflate(inflater, container, false).run { root }

    /**
     * Runs on every return to the screen, not only the first, so both checks repeat after each
     * navigation back.
     */
    override fun onResume() {
        super.onResume()
        // Asks the presenter on each resume whether the savings reward fly-up is due;
        // renderFromState shows it if a ShowFundingRewardFlyUp state comes back.
        presenter.dispatch(DashboardAction.CheckSavingRewardFlyUp)
        val childId = requireArguments().getInt(ARG_CHILD_ID)
        // The social profile update is requested only when the child id is still in the
        // activeParent snapshot; otherwise nothing is dispatched.
        if (activeParent.children.firstOrNull { it.id == childId } != null) {
            presenter.dispatch(DashboardAction.UpdateSocialProfileStatus(childId))
        }
    }

    /**
     * Removes the observer before the base onDestroy, undoing the addObserver from onCreate.
     */
    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    @ExcludeFromGeneratedCoverageReport
    override fun events(): Observable<DashboardAction> {
        // throttleFirst passes the first tap in each 500 ms window: taps at 0, 200 and 600 ms give
        // events at 0 and 600. ensure then requests CALL_PHONE and emits a Boolean per tap telling
        // whether it was granted, which ClickCallSupportEvent maps into an action.
        val clickCallSupportEvent = callSupportSubject
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(rxPermissions.ensure<Unit>(CALL_PHONE))
            .map(ClickCallSupportEvent)
        // Each click on the savings reward fly-up is mapped into a dashboard action by
        // SavingsRewardFlyUpClicksMapper.
        val savingsRewardFlyUpClicks = savingsRewardFlyUp.clicks
            .map(SavingsRewardFlyUpClicksMapper)
        // Both streams feed one Observable; events keep the order in which either source emits
        // them.
        return Observable.merge(listOf(clickCallSupportEvent, savingsRewardFlyUpClicks))
    }

    /**
     * Sets the host activity's toolbar title to the child's first name; navigate calls this before
     * opening most fallback screens so the title names the child.
     */
    private fun setChildHeaderData(name: String) {
        toolbarController.updateTitle(requireActivity(), name)
    }

    override fun renderFromDataModel(model: DashboardDataModel) {
        // Only the app-launch notices model is handled; every other data model is ignored here.
        if (model is DashboardDataModel.AppLaunchNoticesModel) {
            if (!model.hasSeenGreenlightPayNotice) {
                // The pay fly-up is presented and then recorded as seen in settings right away,
                // before the user interacts with it.
                greenlightPayFlyUp.setDataModel(GreenlightPayFlyUpDataModel(true)).present()
                settings.setHasSeenGreenlightPayNotice(true)
            }
        }
    }

    /**
     * Maps each dashboard state to its deep link, with a legacy fallback when the link can't be routed.
     */
    override fun navigate(state: DashboardState) {
        // Branches not listed fall to the empty else at the end and are ignored. Most branches
        // dispatch Navigated before opening a screen.
        when (state) {
            is DashboardState.NavigateToInvestIntroScreen.Success -> {
                // With invest enabled for the plan, the intro screen opens; otherwise the child's
                // risk profile check starts with the parent's next registration step.
                if (CommonFeatureToggle.isInvestEnabledForPlan(featureToggleProvider)) {
                    presenter.dispatch(DashboardAction.Navigated)
                    // Both this search and the child getter use familyManager.activeParent, and
                    // the getter throws if the id is absent, so the index can't be -1 here.
                    // Example: ids 5, 9 and 12 with child 9 give argument_child_index=1.
                    val childIndex = familyManager.activeParent.children
                        .indexOfFirst { it.id == child.id }
                    tryNavigate(
                        ("greenlightme://deeplink_invest_prop_intro_screen?argument_child_index=$childIndex" +
                            "&argument_parent_next_reg_step=${state.parentNextRegStep}").toUri(), ParentFamilyMemberInvestIntroNavigation(state, childIndex))
                } else {
                    // Without invest for the plan, no screen opens yet; the presenter starts the
                    // risk profile status check for this child.
                    presenter.dispatch(
                        DashboardAction.StartChildInvestRiskProfileStatus(
                            child.id,
                            state.parentNextRegStep
                        )
                    )
                }
            }

            is DashboardState.OpenSafetyOnboarding -> {
                // The link carries the activation referrer and safety feature as enum names; if it
                // can't be routed, the safety module's onboarding destination gets the same values
                // in a Bundle.
                presenter.dispatch(DashboardAction.Navigated)
                tryNavigate(
                    ("greenlightme://safety-onboarding?activationReferrer=${state.activationReferrer.name}" +
                        "&featureType=${state.safetyFeature.name}&startedByElo=false").toUri()
                ) {
                    findExternalModuleNavigationController().navigate(
                        "Safety_Nav_SafetyOnboarding",
                        Bundle().apply {
                            putString("dashboardType", DashboardType.PARENT_DASHBOARD.name)
                            putString("activationReferrer", state.activationReferrer.name)
                            putString("featureType", state.safetyFeature.name)
                            putBoolean("startedByElo", state.startedByElo)
                        }
                    )
                }
            }

            is DashboardState.OpenSafetyDashboard -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Sets the active child before routing so the safety screens that follow see this
                // child; the link itself carries the parent's id as user_id.
                child.let {
                    activeChild.setActiveChild(it)
                }
                tryNavigate("greenlightme://feature_reminder?user_id=${familyManager.activeParent.id}".toUri(), ParentFamilyMemberSafetyHubNavigation)
            }

            is DashboardState.OpenSafetyHub -> {
                presenter.dispatch(DashboardAction.Navigated)
                child.let {
                    activeChild.setActiveChild(it)
                }
                // Opens the safety hub with no member preselected, unlike the family map branch
                // below.
                tryNavigate("greenlightme://safety".toUri(), OpenSafetyHubNavigation)
            }

            is DashboardState.OpenSafetyFamilyMap -> {
                presenter.dispatch(DashboardAction.Navigated)
                child.let {
                    activeChild.setActiveChild(it)
                }
                // The selected family member id goes into the query so the hub opens focused on
                // that member.
                tryNavigate("greenlightme://safety?selectedFamilyMemberId=${state.selectedFamilyMemberId}".toUri(), OpenSelectedMemberSafetyHubNavigation(state))
            }

            is DashboardState.NotificationsState.OpenWallet -> {
                presenter.dispatch(DashboardAction.Navigated)
                // If the wallet link can't be routed, the fallback sets the toolbar title and
                // opens the fund-wallet screen inside the host container.
                tryNavigate("greenlightme://parent-wallet".toUri()) {
                    setChildHeaderData(child.firstName)
                    openFragment("ParentFamilyMemberFragment", fragment = FundParentWalletScreen(this@ChildDashboardFragment))
                }
            }

            is DashboardState.NotificationsState.OpenMoveMoneyRequest -> {
                presenter.dispatch(DashboardAction.Navigated)
                // The user action payload is parsed as JSON; it must hold integer fundingRequestId
                // and cardId fields, or org.json throws JSONException out of navigate.
                val jsonObject = JSONObject(state.userActionResponse.payload)
                val fundingRequestId = jsonObject.getInt("fundingRequestId")
                val cardId = jsonObject.getInt("cardId")
                // This local child shadows the property: the target is whichever child owns the
                // card in the payload, which may not be this dashboard's child.
                val child = activeParent.children.find { it.cardId == cardId }
                // When no child owns the card nothing opens, although Navigated has already been
                // dispatched.
                child?.let {
                    activeChild.setActiveChild(it)
                    // The funding request id is passed in the link and again to the fallback
                    // screen.
                    tryNavigate("greenlightme://movemoney/move_money_child_mode?funding_id=$fundingRequestId".toUri()) {
                        openFragment("ParentFamilyMemberFragment", fragment = FundingRequestNewScreen(fundingRequestId))
                    }
                }
            }

            is DashboardState.NotificationsState.FundingSources -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Funding source notifications open the manage-funding-accounts link, with
                // FundingAccountsOpener used if it can't be routed.
                tryNavigate("greenlightme://manage-funding-accounts".toUri(), FundingAccountsOpener)
            }

            is DashboardState.NotificationsState.OpenAutoFunding -> {
                // The user action is marked complete before the navigation is acknowledged and the
                // autofunding link opened.
                presenter.dispatch(DashboardAction.CompleteUserAction(state.userActionResponse))
                presenter.dispatch(DashboardAction.Navigated)
                tryNavigate("greenlightme://autofunding".toUri(), ParentFamilyMemberAutoFundingNavigation)
            }

            is DashboardState.NotificationsState.OpenActiveCard -> {
                presenter.dispatch(DashboardAction.Navigated)
                val jsonObject = JSONObject(state.userActionResponse.payload)
                val cardId = jsonObject.getInt("cardId")
                // As for move-money requests, the child is found by the payload's card id, not by
                // ARG_CHILD_ID.
                val child = activeParent.children.find { it.cardId == cardId }

                if (child != null) {
                    activeChild.setActiveChild(child)
                    // Uri.Builder encodes each query value. Example: card 42 owned by child 7
                    // gives debit/activate?cardId=42&childId=7 under the app scheme, routed
                    // directly with no fallback.
                    val deepLinkUri = Uri.Builder()
                        .scheme("greenlightme")
                        .authority("debit")
                        .appendPath("activate")
                        .appendQueryParameter("cardId", cardId.toString())
                        .appendQueryParameter("childId", child.id.toString())
                        .build()
                    findExternalDeepLinkRouter().route(deepLinkUri)
                }
            }

            is DashboardState.NotificationsState.OpenCustomCard -> {
                presenter.dispatch(DashboardAction.Navigated)
                val jsonObject = JSONObject(state.userActionResponse.payload)
                val cardId = jsonObject.getInt("cardId")
                val child = activeParent.children.find { it.cardId == cardId }

                // Sets the card owner as active child, then opens the single-child custom card
                // link; with no owner found, nothing opens.
                child?.let {
                    activeChild.setActiveChild(it)
                    tryNavigate("greenlightme://custom-card-single-child".toUri(), OpenCustomCardNavigation)
                }
            }

            is DashboardState.OpenSosTriggerFragment -> {
                // If the SOS link can't be routed, the safety module's SOS trigger destination
                // opens with an empty Bundle.
                presenter.dispatch(DashboardAction.Navigated)
                tryNavigate("greenlightme://trigger-sos".toUri()) {
                    findExternalModuleNavigationController().navigate(
                        "Safety_Nav_SosTrigger",
                        Bundle.EMPTY
                    )
                }
            }

            is DashboardState.OpenCrashDetectionSettingsFragment -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Crash detection settings follow the same link-or-module pattern with an empty
                // Bundle.
                tryNavigate("greenlightme://crash-detection".toUri()) {
                    findExternalModuleNavigationController().navigate(
                        "Safety_Nav_CrashDetectionSettings",
                        Bundle.EMPTY
                    )
                }
            }

            is DashboardState.OpenFamilyLocationSharingSettingsFragment -> {
                tryNavigate("greenlightme://fls-settings".toUri()) {
                    findExternalModuleNavigationController()
                        .navigate(
                            "Safety_Nav_LocationSharingSettings",
                            Bundle.EMPTY
                        )
                }
            }

            is DashboardState.OpenPermissionsFunnel -> {
                // The link carries referrer and feature as enum names; the fallback Bundle adds a
                // dashboard type.
                presenter.dispatch(DashboardAction.Navigated)
                tryNavigate(
                    ("greenlightme://permissions-funnel?activationReferrer=${state.activationReferrer.name}" +
                        "&featureType=${state.safetyFeature.name}").toUri()
                ) {
                    findExternalModuleNavigationController().navigate(
                        "Safety_Nav_PermissionsFunnel",
                        Bundle().apply {
                            putString("dashboardType", DashboardType.CHILD_DASHBOARD.name)
                            putString("activationReferrer", state.activationReferrer.name)
                            putString("featureType", state.safetyFeature.name)
                        }
                    )
                }
            }

            is DashboardState.NotificationsState.OpenCustomCardRejected -> {
                presenter.dispatch(DashboardAction.Navigated)
                // No navigation happens; the alert's OK button dismisses this user action through
                // the presenter.
                showAlert(state.userActionResponse)
            }

            is DashboardState.NotificationsState.OpenPendingGift -> {
                presenter.dispatch(DashboardAction.Navigated)
                // The gift object is serialised to JSON with Gson and used as the value of the
                // gift id query parameter.
                tryNavigate(
                    ("greenlightme://deeplink_open_gift?" +
                        "${PushNotificationConstants.PushNotificationPropertyKey.GIFT_ID.value}=" +
                        Gson().toJson(state.gift)).toUri(), OpenPendingGiftNavigation(state))
            }

            is DashboardState.NotificationsState.OpenEtfFunds -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Navigated is dispatched first; when no pending order has the state's order id,
                // the branch returns without opening anything.
                val order = state.pendingOrders.find { it.orderId == state.orderId } ?: return
                // The child is matched by the state's card id and becomes active before the invest
                // link opens.
                val child = activeParent.children.find { it.cardId == state.cardId }
                child?.let {
                    activeChild.setActiveChild(it)
                    // Both branches open the same trade-requested link with card and order ids;
                    // only the fallback differs, stock orders using PendingOrderNavigation and
                    // others PendingOrderEtfNavigation.
                    if (order.instrumentType == InvestInstrumentType.STOCK) {
                        tryNavigate(
                            ("greenlightme://invest_trade_requested?" +
                                "${PushNotificationConstants.PushNotificationPropertyKey.CARD_ID.value}=${it.cardId}&" +
                                "${PushNotificationConstants.PushNotificationPropertyKey.ORDER_ID.value}=${state.orderId}").toUri(), PendingOrderNavigation(order))
                    } else {
                        tryNavigate(
                            ("greenlightme://invest_trade_requested?" +
                                "${PushNotificationConstants.PushNotificationPropertyKey.CARD_ID.value}=${it.cardId}&" +
                                "${PushNotificationConstants.PushNotificationPropertyKey.ORDER_ID.value}=${state.orderId}").toUri(), PendingOrderEtfNavigation(order, state))
                    }
                }
            }

            is DashboardState.NotificationsState.OpenStockFundsRecurringInvest -> {
                // The symbol and child id come straight from the state into the stock funding
                // link.
                tryNavigate(
                    ("greenlightme://deeplink_stock_funding?funding_request_symbol=${state.symbol}" +
                        "&${InvestDeepLinkHandler.CHILD_ID}=${state.childId}").toUri(), StockFundRecurringNavigation(state))
            }

            is DashboardState.NotificationsState.OpenEtfFundsRecurringInvest -> {
                // Same shape as the stock branch but for ETFs, with EtfRecurringNavigation as the
                // fallback.
                tryNavigate(
                    ("greenlightme://deeplink_etf_funding?funding_request_symbol=${state.symbol}" +
                        "&${InvestDeepLinkHandler.CHILD_ID}=${state.childId}").toUri(), EtfRecurringNavigation(state))
            }

            is DashboardState.NotificationsState.OpenInvestTransferRequest -> {
                presenter.dispatch(DashboardAction.Navigated)
                // The payload must hold an integer fundingRequestId, or JSONException is thrown.
                val jsonObject = JSONObject(state.userActionResponse.payload)
                val fundingRequestId =
                    jsonObject.getInt("fundingRequestId")
                // Here the child is matched by the user action's userId against child ids, not by
                // card id.
                val child =
                    activeParent.children.find { it.id == state.userActionResponse.userId }
                child?.let {
                    activeChild.setActiveChild(it)
                    // Reads activeChild.cardId after setActiveChild above, so the link carries the
                    // matched child's card; reversing these two steps would send the previous
                    // child's card.
                    tryNavigate(
                        ("greenlightme://funding_request?" +
                            "${PushNotificationConstants.PushNotificationPropertyKey.CARD_ID.value}=${activeChild.cardId}&" +
                            "${PushNotificationConstants.PushNotificationPropertyKey.FUNDING_REQUEST_ID.value}=$fundingRequestId").toUri(), FundingRequestEditNavigation(fundingRequestId))
                }
            }

            is DashboardState.NotificationsState.NavigateToDebitPinChangeForm -> {
                presenter.dispatch(DashboardAction.Navigated)
                // A null card id in the state falls back to the active child's card id as a
                // string.
                val cardId = state.cardId ?: activeChild.cardId.toString()
                // Builds debit/reset-pin with the card id and pinSetMode=set, routed directly with
                // no fallback.
                val uri = Uri.Builder()
                    .scheme("greenlightme")
                    .authority("debit")
                    .appendPath("reset-pin")
                    .appendQueryParameter("cardId", cardId)
                    .appendQueryParameter("pinSetMode", "set")
                    .build()
                findExternalDeepLinkRouter().route(uri)
            }

            is DashboardState.NotificationsState.OpenCredit -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Approved credit application notifications open the approval link, with
                // NavigateToCreditApproval as the fallback.
                tryNavigate("greenlightme://credit_application_approved".toUri(), NavigateToCreditApproval)
            }

            is DashboardState.DismissedSuccess -> {
                // Only logs analytics for a dismissed notification: the action's name, the tab
                // chosen by isChildTab, and the source from the state.
                analytics.logEvent(
                    name = SegmentEvent.NOTIFICATION_DISMISSED.event,
                    payload = mapOf(
                        getString(R.string.notifications_analytics_property_key_user_action_type) to state.userAction.name,
                        getString(R.string.notifications_analytics_property_key_user_action_tab) to
                            getString(
                                if (state.isChildTab) R.string.notifications_analytics_property_value_child_tab
                                else R.string.notifications_analytics_property_value_parent_tab
                            ),
                        getString(R.string.notifications_analytics_property_key_user_action_source) to state.source,
                    ),
                )
            }

            is DashboardState.ToastMessage.Loading -> {
                // The three toast branches differ only in which ToastMessageHelper style wraps the
                // message.
                toaster.showToast(requireActivity(), ToastMessageHelper.loading(state.message))
            }

            is DashboardState.ToastMessage.Success -> {
                toaster.showToast(requireActivity(), ToastMessageHelper.success(state.message))
            }

            is DashboardState.ToastMessage.Error -> {
                toaster.showToast(requireActivity(), ToastMessageHelper.error(state.message))
            }

            is DashboardState.ShowLearnSDK -> {
                // Sets the active child first because the Learn launch below reads the name, image
                // and gender from familyManager.activeChild.
                activeChild.setActiveChild(child)
                // Under LaunchActivity the SDK is started with the activity; under any other
                // AppCompatActivity it is placed into the refresh container; any other host opens
                // nothing.
                when (activity) {
                    is LaunchActivity -> {
                        // Opens Learn for the parent with the child's first-time experience data;
                        // the reward callback resets the toolbar title to the child's name.
                        LearnSDK.openWithActivity(
                            activity = requireActivity(),
                            firstTimeUserExperience = FirstTimeExperienceFlow.Parent(
                                childName = familyManager.activeChild.firstName,
                                cardChildProfileData = state.cardChildProfileData
                            ),
                            parentVisibilityData = ParentVisibilityData(
                                childInfo = ParentVisibilityChildInfo(
                                    profilePictureUrl = familyManager.activeChild.imageUrl ?: "",
                                    gender = familyManager.activeChild.gender
                                ),
                                rewardCallback = { setChildHeaderData(child.firstName) }
                            )
                        )
                    }

                    else -> {
                        (activity as? AppCompatActivity)?.let {
                            // Same arguments as the LaunchActivity case, but opened through the
                            // activity's supportFragmentManager into
                            // frameLayout_refresh_container.
                            LearnSDK.open(
                                fragmentManager = it.supportFragmentManager,
                                containerId = R.id.frameLayout_refresh_container,
                                firstTimeUserExperience = FirstTimeExperienceFlow.Parent(
                                    childName = familyManager.activeChild.firstName,
                                    cardChildProfileData = state.cardChildProfileData
                                ),
                                parentVisibilityData = ParentVisibilityData(
                                    childInfo = ParentVisibilityChildInfo(
                                        profilePictureUrl = familyManager.activeChild.imageUrl ?: "",
                                        gender = familyManager.activeChild.gender
                                    ),
                                    rewardCallback = { setChildHeaderData(child.firstName) }
                                )
                            )
                        }
                    }
                }
            }

            is DashboardState.SendMoneyClicked -> {
                presenter.dispatch(DashboardAction.Navigated)
                activeChild.setActiveChild(child)
                // The send link names home as the exit route and carries the child id; the
                // fallback sets the title and opens the parent move-money screen.
                tryNavigate("greenlightme://movemoney/send?exit_route=home&child_id=${child.id}".toUri()) {
                    setChildHeaderData(child.firstName)
                    openFragment("ParentFamilyMemberFragment", fragment = MoveMoneyParentScreen(this@ChildDashboardFragment))
                }
            }

            is DashboardState.ClickSpendModule -> {
                presenter.dispatch(DashboardAction.Navigated)
                activeChild.setActiveChild(child)
                // Opens the spend dashboard for the child just made active, with the spend screen
                // provider as the fallback.
                tryNavigate("greenlightme://spend/dashboard".toUri()) {
                    setChildHeaderData(child.firstName)
                    openFragment("ParentFamilyMemberFragment", fragment = SpendScreenProvider(this@ChildDashboardFragment))
                }
            }

            is DashboardState.ClickSaveModule -> {
                // Setting the active child is the only step before routing here; the fallback
                // passes that same activeChild to the save migration handler.
                activeChild.setActiveChild(child)
                tryNavigate("greenlightme://savings".toUri()) {
                    saveMigrationHandler.navigateToParentSaveDashboard(
                        this,
                        requireActivity().supportFragmentManager,
                        activeChild
                    )
                }
            }

            is DashboardState.ClickInvestModule -> {
                // A null registration status stops the branch; otherwise the child becomes active
                // and the presenter checks the child's risk profile with that status.
                state.nextRegStepResponse.status?.let {
                    val childModel = child
                    activeChild.setActiveChild(childModel)
                    presenter.dispatch(
                        DashboardAction.CheckChildRiskProfile(
                            childModel.id,
                            it
                        )
                    )
                }
            }

            is DashboardState.ChildInvestRiskProfileStatusStarted -> {
                // When the plan-caching toggle is off, this branch does nothing, including
                // dispatching Navigated.
                if (featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.planBasedIsPlanProperlyCached)) {
                    presenter.dispatch(DashboardAction.Navigated)
                    val userInvestProfile = state.investRiskProfileStatusResponse.userRiskProfile
                    val userInvestProfileStatus = userInvestProfile?.approvalStatus
                    val childModel = child
                    activeChild.setActiveChild(childModel)
                    // Routing table: with invest enabled for the plan, an approver goes to parent
                    // invest only if the child is PARENT_APPROVED and the parent's next step is
                    // DASHBOARD, otherwise gets the onboarding dialog, and a non-approver goes to
                    // invest; without it, an approver gets the approver link and a non-approver
                    // the upgrade landing.
                    when {
                        CommonFeatureToggle.isInvestEnabledForPlan(featureToggleProvider) -> {
                            if (activeParent.isApprover) {
                                setChildHeaderData(childModel.firstName)
                                // Approval status is compared with enum names as strings; a
                                // missing risk profile gives null, which matches none of the
                                // checks.
                                if (userInvestProfileStatus == ApprovalStatus.PARENT_APPROVED.name) {
                                    // Example: PARENT_APPROVED with next step DASHBOARD opens
                                    // parent invest; the same status with any other step shows the
                                    // dialog.
                                    if (state.parentNextRegStep == NextRegStep.DASHBOARD.name) {
                                        tryNavigate("greenlightme://parentinvest".toUri(), ChildRegistrationOpener(userInvestProfileStatus.orEmpty(), state))
                                    } else {
                                        showCompleteInvestOnboardingDialog()
                                    }
                                } else if (userInvestProfileStatus == ApprovalStatus.PENDING_APPROVAL.name ||
                                    userInvestProfileStatus == ApprovalStatus.COMPLIANCE_QUESTIONS.name
                                ) {
                                    showCompleteInvestOnboardingDialog()
                                } else {
                                    showCompleteInvestOnboardingDialog()
                                }
                            } else {
                                setChildHeaderData(childModel.firstName)
                                activeChild.setActiveChild(childModel)
                                // Non-approvers go straight to the child invest link, with the
                                // approval status (empty when null) given to the fallback opener.
                                tryNavigate("greenlightme://invest".toUri(), ChildRegistrationOpener(userInvestProfileStatus.orEmpty(), state))
                            }
                        }

                        else -> {
                            // Without invest in the plan, approvers see the approver link carrying
                            // next step, approval status and risk profile name.
                            if (activeParent.isApprover) {
                                setChildHeaderData(childModel.firstName)
                                activeChild.setActiveChild(childModel)
                                tryNavigate(
                                    ("greenlightme://invest/approver?argument_parent_next_reg_step=${state.parentNextRegStep}" +
                                        "&approval_status=$userInvestProfileStatus" +
                                        "&argument_risk_profile=${state.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name}").toUri(), UpgradePlanOpener(state))
                            } else {
                                // Non-approvers get the upgrade-plan landing with the same three
                                // query values.
                                tryNavigate(
                                    ("greenlightme://invest_upgrade_plan_landing?argument_parent_next_reg_step=${state.parentNextRegStep}" +
                                        "&approval_status=$userInvestProfileStatus" +
                                        "&argument_risk_profile=${state.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name}").toUri(), ChildRiskProfileLandingOpener(state))
                            }
                        }
                    }
                }
            }

            is DashboardState.ClickGiveModule -> {
                presenter.dispatch(DashboardAction.Navigated)
                activeChild.setActiveChild(child)
                // The give dashboard fallback opens in the refresh container with the active child
                // just set.
                tryNavigate("greenlightme://give/dashboard".toUri()) {
                    giveMigrationHandler.openGiveDashboard(
                        requireActivity(),
                        R.id.frameLayout_refresh_container,
                        activeChild
                    )
                }
            }

            is DashboardState.ClickRecentActivityModule -> {
                presenter.dispatch(DashboardAction.Navigated)
                activeChild.setActiveChild(child)
                // Payment rule id and category become query values; the fallback screen gets the
                // whole state.
                tryNavigate(
                    ("greenlightme://deeplink_recent_activity?argument_payment_rule_id=${state.paymentRuleId}" +
                        "&argument_payment_category=${state.paymentCategory}").toUri()) {
                    setChildHeaderData(child.firstName)
                    openFragment("ParentFamilyMemberFragment", fragment = RecentActivityScreen(this@ChildDashboardFragment, state))
                }
            }

            is DashboardState.OpenJobsPage -> {
                presenter.dispatch(DashboardAction.Navigated)
                activeChild.setActiveChild(child)
                // If the jobs link can't be routed, the Earn SDK opens jobs in parent view with
                // details read from familyManager.activeChild.
                tryNavigate("greenlightme://view-jobs".toUri()) {
                    EarnSDK.openJobs(
                        fragmentManager = requireActivity().supportFragmentManager,
                        containerId = R.id.frameLayout_refresh_container,
                        isParentView = true,
                        childImageUrl = familyManager.activeChild.imageUrl,
                        childId = familyManager.activeChild.id,
                        childCardId = familyManager.activeChild.cardId,
                        childName = familyManager.activeChild.firstName
                    )
                }
            }

            is DashboardState.OpenChoresPage -> {
                presenter.dispatch(DashboardAction.Navigated)
                activeChild.setActiveChild(child)
                // Chores follow the same pattern as jobs, opened by the Earn SDK in parent view.
                tryNavigate("greenlightme://open_chores".toUri()) {
                    EarnSDK.openChores(
                        fragmentManager = requireActivity().supportFragmentManager,
                        containerId = R.id.frameLayout_refresh_container,
                        isParentView = true,
                        childId = familyManager.activeChild.id,
                        childName = familyManager.activeChild.firstName,
                        childImageUrl = familyManager.activeChild.imageUrl,
                        childCardId = familyManager.activeChild.cardId
                    )
                }
            }

            is DashboardState.OpenActivateCard -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Uses the first inactive card, so the list must not be empty or indexing it
                // throws; the link is routed directly with the child id.
                val deepLinkUri = Uri.Builder()
                    .scheme("greenlightme")
                    .authority("debit")
                    .appendPath("activate")
                    .appendQueryParameter("cardId", state.inactiveCards[0].id?.toString())
                    .appendQueryParameter("childId", child.id.toString())
                    .build()
                findExternalDeepLinkRouter().route(deepLinkUri)
            }

            is DashboardState.OpenCardStatusScreen -> {
                // Navigated is dispatched and the child made active before the card order status
                // opens.
                presenter.dispatch(DashboardAction.Navigated)
                activeChild.setActiveChild(child)
                // No deep link is attempted here. The card order status opens directly, after the
                // active child is set.
                CardOrderStatusNavigation(findLegacyNavigationController())
            }

            is DashboardState.OpenManageCard -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Card settings are routed directly as debit/settings with the child id, with no
                // fallback and no active child change.
                findExternalDeepLinkRouter().route(
                    Uri.Builder()
                        .scheme("greenlightme")
                        .authority("debit")
                        .appendPath("settings")
                        .appendQueryParameter("childId", child.id.toString())
                        .build()
                )
            }

            is DashboardState.OpenChildSettings -> {
                presenter.dispatch(DashboardAction.Navigated)
                activeChild.setActiveChild(child)
                // The child settings link carries the child id; the child is also made active
                // first.
                tryNavigate("greenlightme://child-settings?child_id=${child.id}".toUri(), ParentFamilyMemberChildSettingsNavigation)
            }

            is DashboardState.CompleteChildProfile -> {
                presenter.dispatch(DashboardAction.Navigated)
                activeChild.setActiveChild(child)
                // Only the unspecified-genders flag goes into the login setup link; the fallback
                // gets the whole state.
                tryNavigate(
                    ("greenlightme://deeplink_child_login_setup?unspecified_genders_enabled=" +
                        state.unspecifiedGendersEnabled).toUri(), SetupEditNavigation(state))
            }

            is DashboardState.ApproverNotAllowedToCompleteChildProfile -> {
                val context = requireContext()
                // The dialog text is the state's string resource formatted with the child's name;
                // it can't be cancelled, so the user must tap OK.
                dialogManager.show(
                    dialog = GreenlightDialogBuilder(context).buildAppRefreshStyleDialog(
                        body = getString(
                            state.textRes,
                            state.childName,
                        ),
                        rightActionText = getString(R.string.ok),
                        cancelable = false,
                    )
                )
            }

            is DashboardState.UserActionState.OpenAddChildPhoto -> {
                // The user-action branches log a tapped notification with the recommended-for-you
                // source and a fixed type string before navigating.
                analytics.logEvent(
                    name = SegmentEvent.NOTIFICATION_TAPPED.event,
                    payload = mapOf(
                        getString(R.string.notifications_analytics_property_key_user_action_source) to
                            getString(R.string.notifications_analytics_property_value_user_recommended_for_you_source),
                        getString(R.string.notifications_analytics_property_key_user_action_type) to
                            "add_photo"
                    ),
                )
                presenter.dispatch(DashboardAction.Navigated)
                activeChild.setActiveChild(child)
                tryNavigate("greenlightme://child-settings?child_id=${child.id}".toUri(), OpenAddPhotoNavigation(child))
            }

            is DashboardState.UserActionState.OpenSavingGoal -> {
                analytics.logEvent(
                    name = SegmentEvent.NOTIFICATION_TAPPED.event,
                    payload = mapOf(
                        getString(R.string.notifications_analytics_property_key_user_action_source) to
                            getString(R.string.notifications_analytics_property_value_user_recommended_for_you_source),
                        getString(R.string.notifications_analytics_property_key_user_action_type) to
                            "SetSavingsGoal"
                    ),
                )
                // Here the child is made active before Navigated is dispatched; the saving goal
                // fallback receives that active child.
                activeChild.setActiveChild(child)
                presenter.dispatch(DashboardAction.Navigated)
                tryNavigate("greenlightme://savings-goal".toUri()) {
                    saveMigrationHandler.navigateToCreateSavingGoal(
                        this,
                        requireActivity().supportFragmentManager,
                        activeChild
                    )
                }
            }

            is DashboardState.UserActionState.OpenManageSpendingControls -> {
                analytics.logEvent(
                    name = SegmentEvent.NOTIFICATION_TAPPED.event,
                    payload = mapOf(
                        getString(R.string.notifications_analytics_property_key_user_action_source) to
                            getString(R.string.notifications_analytics_property_value_user_recommended_for_you_source),
                        getString(R.string.notifications_analytics_property_key_user_action_type) to
                            "ManageSpendingControls"
                    ),
                )
                presenter.dispatch(DashboardAction.Navigated)
                activeChild.setActiveChild(child)
                // The fallback sets the title and opens the spend screen under the
                // ParentSpendDashboardFragment tag, unlike the other fallbacks' tag.
                tryNavigate("greenlightme:///dashboard".toUri()) {
                    setChildHeaderData(child.firstName)
                    openFragment("ParentSpendDashboardFragment", fragment = SpendScreen(this@ChildDashboardFragment))
                }
            }

            is DashboardState.UserActionState.ClickParentPaidInterest -> {
                analytics.logEvent(
                    name = SegmentEvent.NOTIFICATION_TAPPED.event,
                    payload = mapOf(
                        getString(R.string.notifications_analytics_property_key_user_action_source) to
                            getString(R.string.notifications_analytics_property_value_user_recommended_for_you_source),
                        getString(R.string.notifications_analytics_property_key_user_action_type) to
                            "SetParentPaidInterest"
                    ),
                )
                // No screen opens here; the child is made active and the presenter fetches general
                // savings for its card.
                activeChild.setActiveChild(child)
                // The card id is read after setActiveChild, so it belongs to this dashboard's
                // child.
                presenter.dispatch(
                    DashboardAction.GetGeneralSavings(
                        activeChild.cardId
                    )
                )
            }

            is DashboardState.UserActionState.OpenParentPaidInterest -> {
                // This branch doesn't set the active child; the fallback uses whatever activeChild
                // currently holds, such as the one set by ClickParentPaidInterest.
                presenter.dispatch(DashboardAction.Navigated)
                tryNavigate("greenlightme://parent-paid-interest".toUri()) {
                    saveMigrationHandler.navigateToParentPaidInterest(
                        this,
                        requireActivity().supportFragmentManager,
                        activeChild
                    )
                }
            }

            is DashboardState.UserActionState.OpenInvestProfile -> {
                activeChild.setActiveChild(child)
                analytics.logEvent(
                    name = SegmentEvent.NOTIFICATION_TAPPED.event,
                    payload = mapOf(
                        getString(R.string.notifications_analytics_property_key_user_action_source) to
                            getString(R.string.notifications_analytics_property_value_user_recommended_for_you_source),
                        getString(R.string.notifications_analytics_property_key_user_action_type) to
                            "CreateInvestProfile"
                    ),
                )
                // Re-dispatches ClickInvestModule with the stored registration response, which
                // loops back into the ClickInvestModule branch when the presenter emits it; null
                // means nothing is dispatched.
                nextRegStepResponse?.let {
                    presenter.dispatch(DashboardAction.ClickInvestModule(it))
                }
            }

            is DashboardState.UserActionState.OpenChildMoveMoneyAsParent -> {
                // Opens the same send link and fallback as SendMoneyClicked, without changing the
                // active child.
                presenter.dispatch(DashboardAction.Navigated)
                tryNavigate("greenlightme://movemoney/send?exit_route=home&child_id=${child.id}".toUri()) {
                    setChildHeaderData(child.firstName)
                    openFragment("ParentFamilyMemberFragment", fragment = MoveMoneyParentScreen(this@ChildDashboardFragment))
                }
            }

            is DashboardState.UserActionState.OpenUserActionStory -> {
                presenter.dispatch(DashboardAction.Navigated)
                activeChild.setActiveChild(child)
                // The story object is serialised with Gson into the link's argument_story value.
                tryNavigate("greenlightme://contentful-story?argument_story=${Gson().toJson(state.story)}".toUri(), ParentFamilyMemberStoryNavigation(state))
            }

            is DashboardState.OpenAllowanceDashboard -> {
                presenter.dispatch(DashboardAction.Navigated)
                activeChild.setActiveChild(child)
                // Allowance dashboard opens for the child just made active.
                tryNavigate("greenlightme://open_allowance_dashboard".toUri(), ParentFamilyMemberAllowanceNavigation)
            }

            is DashboardState.ContactSupportClicked -> {
                // With the embedded web view toggle on, help opens through the in-app link;
                // otherwise the help page opens in an external app.
                if (featureToggleProvider.isFeatureToggleEnabled(WebViewFeatureToggle.useEmbeddedWebView)) {
                    tryNavigate("greenlightme://help".toUri(), ParentFamilyMemberHelpNavigation)
                } else {
                    // ACTION_VIEW with an https URI lets the system pick a browser to show it.
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse("https://help.familyapp.example/")
                    requireActivity().startActivity(i)
                }
            }

            is DashboardState.OpenAllowanceOnboarding -> {
                presenter.dispatch(DashboardAction.Navigated)
                activeChild.setActiveChild(child)
                // Allowance onboarding opens for the child just made active.
                tryNavigate("greenlightme://open_set_allowance_dashboard".toUri(), ParentFamilyMemberSetAllowanceNavigation)
            }

            is DashboardState.NavigateToInvestTermsAndConditions -> {
                presenter.dispatch(DashboardAction.Navigated)
                // The move-money and parent-invest flags become query values for the terms link.
                tryNavigate(
                    ("greenlightme://deeplink_invest_terms_and_conditions?argument_is_move_money_flow=${state.isMoveMoneyFlow}" +
                        "&argument_is_parent_invest=${state.isParentInvest}").toUri(), ParentFamilyMemberTermsNavigation(state))
            }

            is DashboardState.ShowCompleteInvestOnboardingDialog -> {
                // Acknowledges navigation, then shows the invest onboarding notice dialog.
                presenter.dispatch(DashboardAction.Navigated)
                showCompleteInvestOnboardingDialog()
            }

            is DashboardState.DisplayInvestPropIntroScreen -> {
                // The next step goes back to the presenter, which decides whether the child invest
                // intro screen is shown.
                presenter.dispatch(DashboardAction.OpenChildInvestIntroPropScreen(state.nextStep))
            }

            is DashboardState.NavigateToFCCAddAuthUser -> {
                presenter.dispatch(DashboardAction.Navigated)
                // The authorized-user data is serialised with Gson into the credit link's query
                // value.
                tryNavigate(
                    ("greenlightme://credit_enhanced_authorized?argument_enhance_authorized_data=" +
                        Gson().toJson(state.data)).toUri(), OpenAuthorizedUserNavigation(state))
            }

            is DashboardState.NavigateToFamilyCashCardApplyNow -> {
                presenter.dispatch(DashboardAction.Navigated)
                // The Family Cash Card apply-now state opens the credit application prompt link.
                tryNavigate("greenlightme://credit_application_prompt".toUri(), CreditApplicationPromptNavigation)
            }

            is DashboardState.NavigateToFCCFamilySpending -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Under LaunchActivity no legacy navigation controller is passed; otherwise both
                // controllers are given, with the state's child id to scroll to.
                creditSdkNavigation.openFamilySpending(
                    navigation = findExternalModuleNavigationController(),
                    legacyNavigation = if (activity is LaunchActivity) null else findLegacyNavigationController(),
                    scrollToUserId = state.childId
                )
            }

            is DashboardState.NavigateToInvestRewardsWelcomeScreen -> {
                presenter.dispatch(DashboardAction.Navigated)
                // The child id from the state is placed under the push notification CHILD_ID key
                // in the rewards link.
                tryNavigate(
                    ("greenlightme://invest/rewards?" +
                        "${PushNotificationConstants.PushNotificationPropertyKey.CHILD_ID.value}=${state.childId}").toUri(), OpenInvestRewardsWelcomeNavigation(state))
            }

            is DashboardState.DisplayInvestApproverCantCreateInvestProfile -> {
                // Shows the same onboarding notice, without dispatching Navigated.
                showCompleteInvestOnboardingDialog()
            }

            is DashboardState.SharePayLinkQRCodeClicked -> handleSharePayLinkQRCodeClicked(state)

            is DashboardState.RewardFlyUpLearMoreClicked -> {
                presenter.dispatch(DashboardAction.Navigated)
                // The plan screen fallback sets the title and receives the whole state.
                tryNavigate("greenlightme://upgrade-max".toUri()) {
                    setChildHeaderData(child.firstName)
                    openFragment("ParentFamilyMemberFragment", fragment = PlanScreenFactory(this@ChildDashboardFragment, state))
                }
            }

            is DashboardState.NotificationsState.OpenNotificationScreen -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Opens the notifications screen; the notification hub branch below uses its own
                // link.
                tryNavigate("greenlightme://notifications_screen".toUri(), OpenNotificationsNavigation)
            }

            is DashboardState.NotificationsState.OpenNotificationHub -> {
                presenter.dispatch(DashboardAction.Navigated)
                tryNavigate("greenlightme://notification_hub".toUri(), OpenNotificationHubNavigation)
            }

            else -> {}
        }
    }

    /**
     * Only two states need work here; all others, and the ui model, are ignored.
     */
    override fun renderFromState(state: DashboardState, uiModel: DashboardUiModel) {
        when (state) {
            is DashboardState.NotDisplayInvestPropIntroScreen -> {
                // Starts the risk profile check for this child with the state's next step, the
                // route taken when the intro screen isn't shown.
                presenter.dispatch(DashboardAction.StartChildInvestRiskProfileStatus(child.id, state.nextStep))
            }

            is DashboardState.ShowFundingRewardFlyUp -> {
                // Fills the fly-up with the state's image, text and variation key and presents it;
                // its clicks reach the presenter through events().
                savingsRewardFlyUp.apply {
                    setDataModel(SavingsRewardFlyUpDataModel(
                        image = state.image,
                        description = state.description,
                        title = state.title,
                        variationKey = state.variationKey
                    ))
                    present()
                }
                // The reward fly-up is marked complete right after being presented, using the user
                // action's resource id.
                presenter.dispatch(DashboardAction.CompleteRewardFlyUp(state.userActionResourceId))
            }

            else -> {
                // Do nothing by default
            }
        }
    }

    /**
     * Intentionally empty; this fragment renders nothing from the ui model.
     */
    override fun render(uiModel: DashboardUiModel) {
        // NO OP
    }

    private fun showAlert(userActionResponse: UserActionResponse) {
        // Shows the custom-card rejection alert; only the OK tap dismisses the user action, so
        // closing the dialog another way leaves it in place.
        dialogManager.show(
            GreenlightDialogBuilder(
                context = requireContext(),
            ).buildAppRefreshStyleDialog(
                title = getString(R.string.notifications_custom_card_alert_title),
                body = getString(R.string.notifications_custom_card_alert_body),
                rightActionText = getString(android.R.string.ok),
                onRightActionClicked = {
                    presenter.dispatch(DashboardAction.DismissUserAction(userActionResponse))
                }
            )
        )
    }

    private fun showCompleteInvestOnboardingDialog() {
        // A title-only dialog with OK and no callback, used by several invest branches.
        dialogManager.show(
            GreenlightDialogBuilder(
                context = requireContext(),
            ).buildAppRefreshStyleDialog(
                title = getString(R.string.invest_upgrade_plan_approver),
                rightActionText = getString(android.R.string.ok)
            )
        )
    }

    // UI Routes
    internal fun openLearnMoveMoney() {
        // The link opens move-money to savings for this child; if it can't be routed, the
        // move-money screen opens in the host container.
        tryNavigate(
            Uri.parse("greenlightme://movemoney/move_money_parent_mode_to_savings?child_id=${child.id}")) {
                openFragment("ParentFamilyMemberFragment", fragment = MoveMoneyScreenFactory(this@ChildDashboardFragment))
            }
    }

    private fun handleSharePayLinkQRCodeClicked(state: DashboardState.SharePayLinkQRCodeClicked) {
        requireContext().apply {
            // Shows the pay-link QR fly-up from the state's child index, name and profile URL,
            // with the active child's image or an empty string.
            showSharePayLinkQRCodeFlyUp(
                model = PayLinkQrCodeFlyUp.Model(
                    childIndex = state.childIndex,
                    childName = state.childName,
                    childSocialProfileUrl = state.childSocialProfileUrl,
                    imageUrl = activeChild.imageUrl.orEmpty()
                ),
                logViewedEvent = {
                    analytics.logEvent("Pay Link QR Code Viewed")
                },
                shareQrCode = {
                    val deeplinkUri = "greenlightme://moneyrequest?user=${Uri.encode(state.childName)}"
                    val shareText = getString(
                        R.string.pay_link_qr_code_flyup_template_shareText,
                        deeplinkUri
                    )
                    // Hands the pay link text to the system share sheet
                    startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND).apply {
                                // Plain text type so any app accepting text can appear in the
                                // chooser.
                                type = "text/plain"
                                // The share text comes from a string template filled with the
                                // money request link, whose user value is Uri.encode of the
                                // child's name, so "Ana Lee" becomes Ana%20Lee.
                                putExtra(Intent.EXTRA_TEXT, shareText)
                            },
                            null
                        )
                    )
                }
            )
        }
    }
}
