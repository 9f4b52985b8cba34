/*
 * Shows the screen that ends investing onboarding, where the user can add money now or later, and
 * sends them on to the next screen. In onCreate the fragment builds a presenter from the view
 * model and itself, since it is the view. As that view it supplies click streams through events()
 * and handles states in navigate(), sending logging and navigation actions back to the presenter.
 * Three boolean flags from the argument bundle built by newInstance decide where each exit goes.
 * The kids flow pops the back stack to named entries; otherwise the parent invest dashboard opens.
 * Back presses and the move-funds animation result both run the same exit routine.
 */
package me.greenlight.invest.investonboarding.completed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.invest.R
import me.greenlight.invest.base.popBackStack
import me.greenlight.invest.base.popBackTo
import me.greenlight.invest.dashboard.child.ChildInvestDashboardFragment
import me.greenlight.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.invest.databinding.InvestFragmentInvestOnboardingCompletedBinding
import me.greenlight.invest.dependencies.MoveMoneyExperienceFactoryInterface
import me.greenlight.invest.dependencies.setToolbarConfiguration
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.invest.moneymove.MoveMoneyMode
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.navigation.findLegacyNavigationController
import timber.log.Timber

/**
 * Also registered as a back-press listener, so system and toolbar back go through
 * shouldAllowBackPress instead of a plain pop.
 */
@ExcludeFromGeneratedCoverageReport
@AndroidEntryPoint
class InvestOnboardingCompletedFragment :
    Hilt_InvestOnboardingCompletedFragment(),
    InvestOnboardingCompletedView,
    OnBackPressListener {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var familyManager: FamilyManagerInterface

    @Inject
    lateinit var moveMoneyExperienceFactory: MoveMoneyExperienceFactoryInterface

    /**
     * Set in onCreate, so any use before that, such as a dispatch, would throw for an
     * uninitialized lateinit.
     */
    private lateinit var presenter: InvestOnboardingCompletedPresenter
    private val viewModel: InvestOnboardingCompletedViewModel by viewModels()
    /**
     * Bound to the view lifecycle, so events() must only be called while the view exists.
     */
    private var binding: InvestFragmentInvestOnboardingCompletedBinding by viewLifecycle()

    /**
     * Read once from the arguments on first use. requireArguments throws if the fragment was
     * created without newInstance, and a missing key reads as false.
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
     * The key literal must match the one written in newInstance.
     */
    private val isFirstAppOpen: Boolean by lazy {
        requireArguments().getBoolean(
            "IS_FIRST_APP_OPEN"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must exist before onCreateView dispatches its first logging action.
        presenter = InvestOnboardingCompletedPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so returning to this fragment from the back stack logs the
        // event again.
        presenter.dispatch(InvestOnboardingCompletedAction.LogOnboardingCompleteEvents("Add Funds Value Prop Viewed"))

        refreshInterface.configureToolBar(
            setToolbarConfiguration(
                toolbarBackgroundColor = R.color.invest_dark_violet_10,
                profileIconImageUrl = familyManager.activeChild?.contactPhotoUri.orEmpty(),
                title = familyManager.activeChild?.firstName.orEmpty()
            )
        )
        // Marks the success screen as seen for the active child. If there is no active child, the
        // id passed is null.
        settings.setHasSeenSuccessOnboardingScreen(familyManager.activeChild?.id, true)
        binding = InvestFragmentInvestOnboardingCompletedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Once the move-funds animation has ended, leave this screen
        setFragmentResultListener("AnimationMoveFundsEndedKey") { _, _ -> handleBackStackFromEloFlow() }
    }

    override fun events(): Observable<InvestOnboardingCompletedAction> {
        // Both clicks carry isFirstAppOpen and are merged into one action stream.
        val addMoney = binding.buttonAddMoney.clicks()
            .map { InvestOnboardingCompletedAction.ClickAddMoney(isFirstAppOpen) }
        val addMoneyLater = binding.buttonAddMoneyLater.clicks()
            .map { InvestOnboardingCompletedAction.ClickAddMoneyLater(isFirstAppOpen) }
        return Observable.merge(listOf(addMoney, addMoneyLater))
    }

    override fun navigate(state: InvestOnboardingCompletedState) {
        when (state) {
            is InvestOnboardingCompletedState.AddMoneyClicked -> {
                presenter.dispatch(InvestOnboardingCompletedAction.Navigate)
                presenter.dispatch(InvestOnboardingCompletedAction.LogOnboardingCompleteEvents("Onboarding Add C2I Funds Tapped"))
                // Leaves this flow before pushing the move-money screen. For example, with
                // investingForKids true and returnToEloSelectChild false, it pops through
                // EloInvestingForKidsFragment inclusive, pops once more, then opens the move-money
                // screen.
                handleBackStackFromEloFlow()
                findLegacyNavigationController().openFragment(TAG) {
                    moveMoneyExperienceFactory.createMoveMoneyScreen(
                        MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE,
                        isOnboardingFlow = true,
                        isFirstAppOpen = isFirstAppOpen
                    )
                }
            }
            is InvestOnboardingCompletedState.AddMoneyLaterClicked -> {
                presenter.dispatch(InvestOnboardingCompletedAction.LogOnboardingCompleteEvents("Onboarding Go To Dashboard Tapped"))
                // Routing: kids flow with return-to-select goes back to
                // EloInvestingForKidsFragment, kids flow without it goes back to
                // ParentFamilyMemberFragment, and the non-kids flow opens the parent dashboard.
                if (isInvestingForKidsFlow) {
                    if (shouldReturnToEloSelectChild) {
                        requireActivity().popBackTo("EloInvestingForKidsFragment")
                    } else {
                        requireActivity().popBackTo("ParentFamilyMemberFragment")
                    }
                } else {
                    findLegacyNavigationController().openFragment(TAG) {
                        ParentInvestDashboardFragment.newInstance()
                    }
                }
            }
            is InvestOnboardingCompletedState.FirstAppOpen.NavigateToInvestDashboard -> {
                presenter.dispatch(InvestOnboardingCompletedAction.Navigate)
                findLegacyNavigationController().openFragment("ParentFamilyMemberFragment") {
                    ChildInvestDashboardFragment.newInstance(isFirstAppOpen)
                }
            }
            else -> Unit
        }
    }

    override fun renderFromDataModel(dataModel: ParentFundsChildDataModel) {
    }

    override fun renderFromState(
        state: InvestOnboardingCompletedState,
        uiModel: ParentFundsChildUiModel
    ) {
    }

    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        // Back always runs the same exit as the animation result, and then returns false.
        handleBackStackFromEloFlow()
        return false
    }

    /**
     * Both the back press and the animation result call this, so the two exits always match.
     */
    private fun handleBackStackFromEloFlow() {
        if (isInvestingForKidsFlow) {
            val tag: String = if (shouldReturnToEloSelectChild) {
                InvestForChildRiskQuestionsFragment.TAG
            } else {
                "EloInvestingForKidsFragment"
            }
            // INCLUSIVE removes the named entry and everything above it, and the next line pops
            // one more entry. The safe calls make both a no-op when the fragment is detached.
            activity?.supportFragmentManager?.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            activity?.popBackStack()
        } else {
            // Outside the kids flow, exiting opens the parent dashboard under this fragment's tag
            // rather than popping.
            findLegacyNavigationController().openFragment(TAG) {
                ParentInvestDashboardFragment.newInstance()
            }
        }
    }

    companion object {

        /**
         * Also used as the navigation tag for openFragment and, truncated, as the log tag.
         */
        private const val TAG = "InvestOnboardingCompletedFragment"
        private const val SHOULD_RETURN_TO_ELO_SELECT_CHILD = "ReturnToEloSelectChild"
        private const val ELO_INVESTING_FOR_KIDS = "EloInvestingForKids"

        /**
         * All flags default to false, so a plain newInstance() gives the non-kids flow, whose
         * exits open the parent dashboard.
         */
        fun newInstance(
            returnToEloSelectChild: Boolean = false,
            investingForKids: Boolean = false,
            isFirstAppOpen: Boolean = false
        ) =
            InvestOnboardingCompletedFragment().apply {
                Timber.tag(TAG.truncateLongTag()).i("newInstance")
                arguments = bundleOf(
                    SHOULD_RETURN_TO_ELO_SELECT_CHILD to returnToEloSelectChild,
                    ELO_INVESTING_FOR_KIDS to investingForKids,
                    "IS_FIRST_APP_OPEN" to isFirstAppOpen
                )
            }
    }
}
