package me.greenlight.domain.dashboard.parent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.credit.CreditSDKNavigation
import me.greenlight.dashboard.DashboardFragment
import me.greenlight.dashboard.actions.OpenLevelUp
import me.greenlight.databinding.FragmentParentDashboardSduiBinding
import me.greenlight.debit.v1.activate.flyup.ActivateCardFlyUp
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubFragmentFactory
import me.greenlight.domain.dashboard.DashboardAction
import me.greenlight.domain.dashboard.DashboardPresenter
import me.greenlight.domain.dashboard.DashboardView
import me.greenlight.domain.dashboard.DashboardViewModel
import me.greenlight.domain.dashboard.flyup.AuthorizedUserFlyUp
import me.greenlight.domain.dashboard.flyup.ErrorFlyUp
import me.greenlight.domain.dashboard.flyup.GreenlightPayFlyUp
import me.greenlight.domain.dashboard.flyup.InstantCardFlyUp
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.google.p11.P11Fragment.Companion.Experience
import me.greenlight.google.p11.P11Fragment.Companion.installP11Fragment
import me.greenlight.learn.data.model.CardChildProfileData
import me.greenlight.learn.util.constants.LearnEventsValues
import me.greenlight.navigation.fundingsources.FundingSourcesMigrationHandler
import me.greenlight.platform.appreview.AppReviewProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.AppLaunchManager
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.push.PushNotificationReceiver
import me.greenlight.referrals.flyup.ParentReferralPayoutCompletedFlyUp
import me.greenlight.safety.core.analytics.SafetyContext
import me.greenlight.safety.core.analytics.SafetyReferrer
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.settings.parent.funding.sources.add.AddFundingSourceFlyUp

@AndroidEntryPoint
class ParentDashboardFragment :
    Hilt_ParentDashboardFragment(),
    PushNotificationReceiver.NotificationReceivedListener,
    DashboardView {
    private var activeChild: ActiveChild? = null

    private var activeParent: ActiveParent? = null

    private lateinit var presenter: DashboardPresenter

    @Inject
    lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var moveMoneyExperienceFactory: MoveMoneyExperienceFactory

    @Inject
    lateinit var appLaunchManager: AppLaunchManager

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var creditSdkNavigation: CreditSDKNavigation

    @Inject
    lateinit var appReviewProvider: AppReviewProvider

    @Inject
    lateinit var cardManagementHubFragmentFactory: CardManagementHubFragmentFactory

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var safetyContext: SafetyContext

    @Inject
    lateinit var fundingSourcesMigrationHandler: FundingSourcesMigrationHandler

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    /**
     * Scoped to the activity, so its state outlives this fragment and is shared with anything else
     * using activityViewModels in the same activity.
     */
    private val viewModel by activityViewModels<DashboardViewModel>()
    private val addFundingSourceFlyUp: AddFundingSourceFlyUp by lazyNotNull {
        AddFundingSourceFlyUp(
            presenter = addFundingSourceFlyUpPresenter,
            appLaunchManager = appLaunchManager,
            moveMoneyExperienceFactory = moveMoneyExperienceFactory
        )
    }
    private val instantCardFlyUp: InstantCardFlyUp by lazyNotNull {
        InstantCardFlyUp(
            presenter = instantCardFlyUpPresenter,
            appLaunchManager = appLaunchManager,
            cardManagementHubFragmentFactory = cardManagementHubFragmentFactory
        )
    }
    /**
     * requireContext() throws unless the fragment is attached when this block runs.
     */
    private val greenlightPayFlyUp: GreenlightPayFlyUp by lazyNotNull {
        GreenlightPayFlyUp(
            presenter = greenlightInvestFlyUpPresenter,
            appLaunchManager = appLaunchManager,
            context = requireContext()
        )
    }
    private val errorFlyUp: ErrorFlyUp by lazyNotNull {
        ErrorFlyUp(
            presenter = errorFlyUpFlyUpPresenter,
            appLaunchManager = appLaunchManager
        )
    }
    private val activateCardFlyUp: ActivateCardFlyUp by lazyNotNull {
        ActivateCardFlyUp(
            presenter = activateCardFlyUpPresenter,
            appLaunchManager = appLaunchManager,
            context = requireContext()
        )
    }
    private val authorizedUserFlyUp: AuthorizedUserFlyUp by lazyNotNull {
        AuthorizedUserFlyUp(
            presenter = authorizedUserFlyUpPresenter,
            appLaunchManager = appLaunchManager,
            context = requireContext(),
            creditSdkNavigation = creditSdkNavigation
        )
    }
    private val parentReferralPayoutCompletedFlyUp: ParentReferralPayoutCompletedFlyUp by lazyNotNull {
        ParentReferralPayoutCompletedFlyUp(
            presenter = parentReferralPayoutCompletedFlyUpPresenter,
            appLaunchManager = appLaunchManager
        )
    }
    private val mainViewModel: RefreshViewModel by activityViewModels()

    /**
     * These getters read the view model on every access, so they always reflect its current ui
     * model rather than a value captured at creation.
     */
    private val appLaunchNoticesChecked: Boolean
        get() = viewModel.uiModel().appLaunchNoticesChecked

    private val appLaunchFlyUpViewed: Boolean
        get() = viewModel.uiModel().appLaunchFlyUpViewed

    private val authUserFlyUpViewed: Boolean
        get() = viewModel.uiModel().authUserFlyUpViewed

    private val sduiActionHandlers: List<ActionHandler<out SDUiAction>>

    /**
     * Copies the level-up fields into the learn profile and tags the event with the parent
     * level-up source.
     */
    private fun launchLearnSDK(action: OpenLevelUp) {
        presenter.dispatch(
            DashboardAction.ClickOpenLearnSDK(
                CardChildProfileData(
                    landingPage = action.landingPage,
                    isFirstTimeExperience = action.isFirstTimeExperience,
                    completedLessonCount = action.completedLessonCount,
                    lastCompletedLessonTitle = action.lastCompletedLessonTitle
                ),
                source = LearnEventsValues.PARENT_LEVEL_UP.value
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate() because that call restores child fragments from saved
        // state; a restored DashboardFragment would otherwise attach without action handlers.
        // Passing false limits this to direct children of this fragment.
        childFragmentManager.registerFragmentLifecycleCallbacks(
            object :
                FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentPreAttached(
                    fm: FragmentManager,
                    f: Fragment,
                    context: Context
                ) {
                    super.onFragmentPreAttached(fm, f, context)
                    if (f is DashboardFragment) {
                        // Handlers are set at pre-attach, so they are in place before the child's
                        // own onAttach and onCreate run, for both new and restored instances.
                        f.setActionHandlers(sduiActionHandlers)
                    }
                }
            },
            false
        )
        super.onCreate(savedInstanceState)
        activeParent = familyManager.getActiveParent()
        activeChild = familyManager.getActiveChild()
        // The block dispatches through presenter itself, so it works only if invoked after this
        // assignment has finished.
        presenter = DashboardPresenter(schedulers, viewModel, this) {
            presenter.dispatch(DashboardAction.PreloadELOResourceIds)
            // The flag lives in the activity-scoped view model, so recreating this fragment within
            // the same activity does not repeat the launch notice, referral payout and push
            // permission checks.
            if (!appLaunchNoticesChecked) {
                presenter.dispatch(DashboardAction.CheckParentAppLaunchNotices)
                presenter.dispatch(DashboardAction.CheckParentReferralPayoutCompletedFlyUp)
                presenter.dispatch(DashboardAction.CheckPushNotificationPermission)
            }
        }
        // On recreation the FragmentManager restores the existing child under
        // SDUI_DASHBOARD_FRAGMENT_TAG; replacing it again would discard that restored instance and
        // its state.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.root,
                    DashboardFragment.newInstance(retrieveHomeExperienceKey(featureToggleProvider, settings.getUserRole())),
                    SDUI_DASHBOARD_FRAGMENT_TAG
                )
                .commit()
        }
        // Added only after presenter is assigned, since lifecycle callbacks may reach it as soon
        // as it observes.
        lifecycle.addObserver(presenter)
        safetyContext.setReferrer(SafetyReferrer.APP_DASHBOARD)
        presenter.dispatch(DashboardAction.CheckAuthorizedUserOnBoardingFlyUp)
        installP11Fragment(Experience.PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentParentDashboardSduiBinding
        .inflate(inflater, container, false).root

    companion object {
        /**
         * Used as the child tag so the SDUI dashboard can be found again after restoration.
         */
        const val SDUI_DASHBOARD_FRAGMENT_TAG = "sdui.dashboard"
    }
}
