/*
 * Shows the screen that appears after invest onboarding ends, and sends the user onward based on
 * the button they tap and on how the screen was opened. In onCreate the fragment builds a
 * presenter and ties it to its lifecycle. events() feeds button clicks to the presenter, and the
 * presenter answers by calling navigate with a state. Three boolean arguments set in newInstance
 * choose the route: whether this is the investing-for-kids flow, whether to go back to the
 * child-selection step, and whether this is the first app open. A back press and an
 * animation-ended fragment result both unwind the back stack through one shared helper.
 */
package me.greenlight.domain.invest.invest_onboarding_completed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.databinding.FragmentInvestOnboardingCompletedBinding
import me.greenlight.domain.invest.dashboard.child.ChildInvestDashboardFragment
import me.greenlight.domain.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.platform.refresh.segment.SegmentEvent
import timber.log.Timber

@AndroidEntryPoint
class InvestOnboardingCompletedFragment :
    Hilt_InvestOnboardingCompletedFragment(),
    InvestOnboardingCompletedView, OnBackPressListener {
    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var moveMoneyExperienceFactory: MoveMoneyExperienceFactory
    /**
     * Set in onCreate and read in onCreateView and navigate. Being lateinit, it throws if it is
     * touched before onCreate runs.
     */
    private lateinit var presenter: InvestOnboardingCompletedPresenter

    private val viewModel: InvestOnboardingCompletedViewModel by viewModels()

    /**
     * Set only in onCreateView, so events() and anything else that reads binding need the view to
     * exist already.
     */
    private var binding by viewLifecycle<FragmentInvestOnboardingCompletedBinding>()

    /**
     * These lazy flags call requireArguments on first read. They throw if the fragment was built
     * without arguments instead of through newInstance, and they default to false when a key is
     * absent.
     */
    private val shouldReturnToEloSelectChild: Boolean by lazy {
        requireArguments().getBoolean(
            SHOULD_RETURN_TO_ELO_SELECT_CHILD
        )
    }

    private val isInvestingForKidsFlow: Boolean by lazy {
        requireArguments().getBoolean(
            ELO_INVESTING_FOR_KIDS
        )
    }

    /**
     * The key is written out here and again in newInstance, so the two literals must stay the
     * same.
     */
    private val isFirstAppOpen: Boolean by lazy {
        requireArguments().getBoolean(
            "IS_FIRST_APP_OPEN"
        )
    }

    companion object {
        private const val TAG = "InvestOnboardingCompletedFragment"
        private const val SHOULD_RETURN_TO_ELO_SELECT_CHILD = "ReturnToEloSelectChild"
        private const val ELO_INVESTING_FOR_KIDS = "EloInvestingForKids"
        fun newInstance(
            shouldReturnToEloSelectChild: Boolean = false,
            isInvestingForKids: Boolean = false,
            isFirstAppOpen: Boolean = false
        ): InvestOnboardingCompletedFragment {
            Timber.tag(TAG.truncateLongTag())
                .i("newInstance")
            return InvestOnboardingCompletedFragment().apply {
                arguments = bundleOf(
                    SHOULD_RETURN_TO_ELO_SELECT_CHILD to shouldReturnToEloSelectChild,
                    ELO_INVESTING_FOR_KIDS to isInvestingForKids,
                    "IS_FIRST_APP_OPEN" to isFirstAppOpen
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets this fragment as its view, and it is added as a lifecycle observer so
        // it can follow the fragment's lifecycle. It must exist before onCreateView dispatches the
        // first log action.
        presenter = InvestOnboardingCompletedPresenter(
            schedulers,
            viewModel, this
        ).also {
            lifecycle.addObserver(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, so the viewed event is logged again when the screen is
        // rebuilt from the back stack.
        presenter.dispatch(
            InvestOnboardingCompletedAction.LogOnboardingCompleteEvents(
                SegmentEvent.ADD_FUNDS_VALUE_PROP_VIEWED.event
            )
        )
        // The toolbar shows the active child, and a null image URL becomes an empty string.
        refreshInterface.configureToolBar(
            ToolBarConfigurationImpl(
                toolBarBackgroundColor = ToolBarBackgroundColor.DARK_VIOLET_10,
                profileIconImageUrl = familyManager.activeChild.imageUrl.orEmpty(),
                title = familyManager.activeChild.firstName
            )
        )

        // Marks the success screen as seen for the active child as soon as the view is created,
        // before any button is tapped.
        settings.setHasSeenSuccessOnboardingScreen(familyManager.activeChild.id, true)
        binding = FragmentInvestOnboardingCompletedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When a result with this key arrives, the same back-stack unwinding as a back press runs.
        setFragmentResultListener("AnimationMoveFundsEndedKey") { _, _ -> handleBackStackFromEloFlow() }
    }

    /**
     * Each click is mapped to an action that carries isFirstAppOpen, so the presenter can choose
     * the first-open route.
     */
    override fun events(): Observable<InvestOnboardingCompletedAction> = Observable.merge(
        listOf(
            binding.buttonAddMoney.clicks()
                .map { InvestOnboardingCompletedAction.ClickAddMoney(isFirstAppOpen) },
            binding.buttonAddMoneyLater.clicks()
                .map { InvestOnboardingCompletedAction.ClickAddMoneyLater(isFirstAppOpen) }
        )
    )

    override fun renderFromDataModel(dataModel: ParentFundsChildDataModel) {
        // do nothing
    }

    override fun renderFromState(
        state: InvestOnboardingCompletedState,
        uiModel: ParentFundsChildUiModel
    ) {
        // do nothing
    }

    override fun navigate(state: InvestOnboardingCompletedState) {
        when (state) {
            is InvestOnboardingCompletedState.AddMoneyClicked -> {
                presenter.dispatch(InvestOnboardingCompletedAction.Navigate)
                presenter.dispatch(
                    InvestOnboardingCompletedAction.LogOnboardingCompleteEvents(
                        SegmentEvent.ONBOARDING_ADD_C2I_FUNDS_TAPPED.event
                    )
                )
                // In the non-kids flow this first opens the parent dashboard, so the move money
                // screen opens on top of it. In the kids flow, the flow's entries are popped
                // before the move money screen opens.
                handleBackStackFromEloFlow()
                findLegacyNavigationController().openFragment(
                    tag = TAG
                ) {
                    moveMoneyExperienceFactory.createMoveMoneyScreen(
                        MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE,
                        isOnboardingFlow = true,
                        isFirstAppOpen = isFirstAppOpen
                    )
                }
            }

            is InvestOnboardingCompletedState.AddMoneyLaterClicked -> {
                presenter.dispatch(
                    InvestOnboardingCompletedAction.LogOnboardingCompleteEvents(
                        SegmentEvent.ONBOARDING_GO_TO_DASHBOARD.event
                    )
                )

                // Routing for the later button: in the kids flow, go back to
                // EloInvestingForKidsFragment when returning to child selection, otherwise to
                // ParentFamilyMemberFragment; outside the kids flow, open the parent dashboard.
                if (isInvestingForKidsFlow) {
                    if (shouldReturnToEloSelectChild) {
                        requireActivity().popBackTo(
                            "EloInvestingForKidsFragment"
                        )
                    } else {
                        requireActivity().popBackTo(
                            "ParentFamilyMemberFragment"
                        )
                    }
                } else {
                    findLegacyNavigationController().openFragment(
                        tag = TAG
                    ) { ParentInvestDashboardFragment.newInstance() }
                }
            }
            is InvestOnboardingCompletedState.FirstAppOpen.NavigateToInvestDashboard -> {
                // The child dashboard is opened under the tag "ParentFamilyMemberFragment" rather
                // than this screen's TAG, and it receives the first-open flag.
                presenter.dispatch(InvestOnboardingCompletedAction.Navigate)
                findLegacyNavigationController().openFragment(
                    tag = "ParentFamilyMemberFragment"
                ) { ChildInvestDashboardFragment.newInstance(isFirstAppOpen) }
            }
            else -> Unit
        }
    }

    /**
     * Unwinding is done here, and false is returned so the back press is not allowed to go
     * further.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        handleBackStackFromEloFlow()
        return false
    }

    /**
     * In the kids flow, the helper pops up to and including a tag chosen by
     * shouldReturnToEloSelectChild. With returning set, that is the risk-questions tag; otherwise
     * it is EloInvestingForKidsFragment. This pairing differs from the one in navigate. Outside
     * the kids flow, it opens the parent dashboard instead of popping.
     */
    private fun handleBackStackFromEloFlow() {
        if (isInvestingForKidsFlow) {
            val flowTag = if (shouldReturnToEloSelectChild) {
                InvestForChildRiskQuestionsFragment.TAG
            } else {
                "EloInvestingForKidsFragment"
            }
            // POP_BACK_STACK_INCLUSIVE also removes the entry that has flowTag. If no entry has
            // that name, FragmentManager pops nothing. The safe calls skip the pop when the
            // fragment has no activity.
            activity?.supportFragmentManager?.popBackStack(flowTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            // Pop one more entry after unwinding to the flow's tag
            activity?.popBackStack()
        } else {
            findLegacyNavigationController().openFragment(TAG) {
                ParentInvestDashboardFragment.newInstance()
            }
        }
    }
}
