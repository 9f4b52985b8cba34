package me.greenlight.domain.dashboard.parent

import android.Manifest.permission.CALL_PHONE
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.Unit
import me.greenlight.R
import me.greenlight.credit.CreditSDKNavigation
import me.greenlight.dashboard.DashboardFragment
import me.greenlight.databinding.FragmentParentChildDashboardSduiBinding
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubFragmentFactory
import me.greenlight.domain.dashboard.DashboardAction
import me.greenlight.domain.dashboard.DashboardDataModel
import me.greenlight.domain.dashboard.DashboardPresenter
import me.greenlight.domain.dashboard.DashboardView
import me.greenlight.domain.dashboard.DashboardViewModel
import me.greenlight.domain.dashboard.flyup.GreenlightPayFlyUp
import me.greenlight.domain.dashboard.flyup.GreenlightPayFlyUpDataModel
import me.greenlight.domain.dashboard.flyup.SavingsRewardFlyUp
import me.greenlight.domain.give.GiveMigrationHandler
import me.greenlight.domain.invest.InvestFeatureToggle
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.domain.save.SaveMigrationHandler
import me.greenlight.domain.spend.SpendFactory
import me.greenlight.dtc.recentactivity.ChildTransactionHistoryFactory
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.SDUiAction

@AndroidEntryPoint
internal class ChildDashboardFragment :
    DashboardView,
    Hilt_ChildDashboardFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var creditSdkNavigation: CreditSDKNavigation

    private val callSupportSubject = PublishSubject.create<Unit>()
    private val viewModel: DashboardViewModel by viewModels()

    /**
     * Lazy because viewLifecycleOwner throws before the view exists, so the first access must come
     * after onCreateView.
     */
    private val greenlightPayFlyUp: GreenlightPayFlyUp by lazy {
        GreenlightPayFlyUp.create(
            parentFragmentManager,
            this,
            viewLifecycleOwner
        )
    }

    /**
     * Same rule as above: first access only once the view exists.
     */
    private val savingsRewardFlyUp: SavingsRewardFlyUp by lazy {
        SavingsRewardFlyUp(
            parentFragmentManager,
            this,
            viewLifecycleOwner
        )
    }

    @Inject lateinit var rxPermissions: RxPermissions
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var toolbarController: ToolbarController
    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var childTransactionHistoryFactory: ChildTransactionHistoryFactory
    @Inject lateinit var spendFactory: SpendFactory
    @Inject lateinit var familyManager: FamilyManager
    @Inject lateinit var investFeatureToggle: InvestFeatureToggle
    @Inject lateinit var featureToggleProvider: FeatureToggleProvider
    @Inject lateinit var cardManagementHubFragmentFactory: CardManagementHubFragmentFactory
    @Inject lateinit var moveMoneyExperienceFactory: MoveMoneyExperienceFactory
    @Inject lateinit var giveMigrationHandler: GiveMigrationHandler
    @Inject lateinit var settings: Settings
    @Inject lateinit var saveMigrationHandler: SaveMigrationHandler
    var nextRegStepResponse: InvestNextRegStepResponse? = null

    private lateinit var activeParent: ActiveParent
    private lateinit var activeChild: ActiveChild
    private lateinit var presenter: DashboardPresenter

    private val sduiActionHandlers: List<ActionHandler<out SDUiAction>> = listOf(
        InvestFlowActionHandler(
            investFeatureToggle = investFeatureToggle,
            spendFactory = spendFactory,
            nextRegStepResponse = nextRegStepResponse,
            finishParentFragment = { },
            shouldShowNonBrokerage = true,
        ),
        TransactionsActionHandler(
            onAllTransactionRequest = {
                pushFragment(ChildTransactionHistoryFactory.create(activeChild.id))
            }
        ),
        CommonActionHandlers(
            context = requireContext(),
            analytics = analytics,
            route = {
                activity?.run { route(this, it.deepLink?.toUri(), it.path) }
            }
        ),
        LiveBalanceActionHandler(
            context = requireContext(),
            onRouteRequested = { route(requireContext(), it) }
        ),
        TileActionHandler(analytics),
        TilesArrayActionHandler(onTileActionsHandled = { actions -> if (actions.isNotEmpty()) { finish(actions) } }),
        BentoActionHandler(),
        SUIToast(toaster)
    )

    companion object {
        private const val ARGUMENT_KEY_CHILD_ID = "sdui.dashboard.arg.child_id"

        // The child id goes into the arguments so it survives fragment recreation.
        fun newInstance(childId: Int) = ChildDashboardFragment().apply {
            arguments = bundleOf(
                ARGUMENT_KEY_CHILD_ID to childId,
            )
        }
    }

    /**
     * Throws if the argument id matches no child of the active parent; a missing argument reads as
     * 0.
     */
    private val child: ActiveChild get() {
        val id = requireArguments().getInt(ARGUMENT_KEY_CHILD_ID)
        return familyManager.activeParent.children.firstOrNull { it.id == id }
            ?: error("No child with provide id found")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hand the SDUI action handlers to every DashboardFragment before it attaches.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Only direct children of this fragment are seen, since the callback is registered
            // with recursive set to false.
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                super.onFragmentPreAttached(fm, f, context)
                if (f is DashboardFragment) {
                    f.setActionHandlers(sduiActionHandlers)
                }
            }
        }, false)

        // super.onCreate runs only after the callback is registered because it restores child
        // fragments from saved state, and a restored DashboardFragment must also receive the
        // handlers.
        super.onCreate(savedInstanceState)

        // Snapshots taken once per creation; later changes in familyManager are not seen here.
        activeParent = familyManager.activeParent
        activeChild = familyManager.activeChild

        // The callback reads presenter itself, so it relies on running only after this assignment
        // has finished.
        presenter = DashboardPresenter(schedulers, viewModel, this) {
            presenter.dispatch(DashboardAction.CheckVendorsStatus)
        }

        // The DashboardFragment is added only on first creation; after recreation the child
        // manager restores it, and replacing again would discard that restored instance.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.root,
                    DashboardFragment.newInstance(
                        homeExperienceKey = retrieveHomeExperienceKey(featureToggleProvider, settings.userRole),
                        childId = requireArguments().getInt(ARGUMENT_KEY_CHILD_ID).toString(),
                    )
                )
                .commit()
        }

        lifecycle.addObserver(presenter)
    }

    /**
     * attachToParent is false because the fragment manager inserts the returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentParentChildDashboardSduiBinding.inflate(inflater, container, false).run { root }

    override fun onResume() {
        super.onResume()
        presenter.dispatch(DashboardAction.CheckSavingRewardFlyUp)
        val childId = requireArguments().getInt(ARGUMENT_KEY_CHILD_ID)
        // The status update is dispatched only when the argument id belongs to the parent captured
        // in onCreate.
        if (activeParent.children.firstOrNull { it.id == childId } != null) {
            presenter.dispatch(DashboardAction.UpdateSocialProfileStatus(childId))
        }
    }

    override fun onDestroy() {
        // Removed before super.onDestroy, mirroring its addition at the end of onCreate.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    @ExcludeFromGeneratedCoverageReport
    override fun events(): Observable<DashboardAction> {
        // Taps within 500 ms of an accepted one are dropped, and each accepted tap checks
        // CALL_PHONE, so every tap yields exactly one of the two actions.
        val clickCallSupportEvent = callSupportSubject
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(rxPermissions.ensure<Unit>(CALL_PHONE))
            .map<DashboardAction> { granted ->
                if (granted) {
                    DashboardAction.CallSupport
                } else {
                    DashboardAction.CallSupportPermissionDenied
                }
            }
        val savingsRewardFlyUpClicks = savingsRewardFlyUp.clicks
            .map<DashboardAction> { click ->
                DashboardAction.SavingsRewardFlyUpClick(click)
            }
        // Both streams stay independent; a call-support event does not wait for any fly-up click,
        // or the reverse.
        return Observable.merge(listOf(clickCallSupportEvent, savingsRewardFlyUpClicks))
    }

    private fun setChildHeaderData(name: String) {
        toolbarController.updateTitle(requireActivity(), name)
    }

    override fun renderFromDataModel(model: DashboardDataModel) {
        if (model is DashboardDataModel.AppLaunchNoticesModel) {
            // The notice is shown once, and the flag is saved as soon as it is presented, so it is
            // not shown again even if dismissed without action.
            if (!model.hasSeenGreenlightPayNotice) {
                greenlightPayFlyUp.setDataModel(GreenlightPayFlyUpDataModel(true)).present()
                settings.setHasSeenGreenlightPayNotice(true)
            }
        }
    }
}
