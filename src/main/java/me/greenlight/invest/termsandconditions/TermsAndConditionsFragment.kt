/*
 * Shows the investing terms-and-conditions screen, turns its button and link clicks into presenter
 * actions, and reacts to the states the presenter sends back. Accepting the terms logs the event,
 * shows a progress bar, reads the device's ANDROID_ID and dispatches an accept action carrying the
 * parent, move-money and credit flags read from the arguments. Each navigation state picks the
 * next screen: a dashboard, onboarding-completed, recommendation, credit or move-money screen, a
 * web page, or the brochure PDF. Launch flags reach the fragment only through the Bundle built in
 * newInstance and are read lazily from it.
 */
package me.greenlight.invest.termsandconditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.visible
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.invest.InvestFeatureToggle
import me.greenlight.invest.base.popBackTo
import me.greenlight.invest.dashboard.parent.InvestForParentsDashboardFragment
import me.greenlight.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.invest.databinding.InvestFragmentTermsAndConditionsBinding
import me.greenlight.invest.dependencies.FragmentInterface
import me.greenlight.invest.dependencies.MoveMoneyExperienceFactoryInterface
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.investonboarding.completed.InvestOnboardingCompletedFragment
import me.greenlight.invest.investprofilesetup.InvestRiskQuestionsFragment
import me.greenlight.invest.moneymove.MoveMoneyMode
import me.greenlight.invest.parentinvestrecommendation.ParentInvestRecommendationFragment
import me.greenlight.invest.reward.InvestRewardsData
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import timber.log.Timber

/**
 * Hilt injects the fields below before onCreate runs, so they are usable from onCreate onward.
 */
@AndroidEntryPoint
class TermsAndConditionsFragment : Hilt_TermsAndConditionsFragment(),
    TermsAndConditionsView,
    OnBackPressListener {
    /**
     * Obtained through viewModels, so the same view model is handed to each presenter built for
     * this fragment, including one built again after the fragment is recreated.
     */
    private val viewModel by viewModels<TermsAndConditionsViewModel>()
    /**
     * Set in onCreate and used by every later callback; touching it before onCreate throws because
     * it is lateinit.
     */
    private lateinit var presenter: TermsAndConditionsPresenter

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var familyManager: FamilyManagerInterface

    @Inject
    lateinit var fragmentInterface: FragmentInterface

    @Inject
    lateinit var investFeatureToggle: InvestFeatureToggle

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var moveMoneyExperienceFactory: MoveMoneyExperienceFactoryInterface

    /**
     * Holds the inflated layout; events and renderFromState read it, so they need the view to
     * exist.
     */
    private var binding by viewLifecycle<InvestFragmentTermsAndConditionsBinding>()

    /**
     * The flags below use requireArguments, which throws if the fragment was built without
     * newInstance; getBoolean returns false for a missing key.
     */
    private val isParentInvest by lazy {
        requireArguments().getBoolean(IS_PARENT_INVEST)
    }

    private val isMoveMoneyFlow by lazy {
        requireArguments().getBoolean(IS_MOVE_MONEY_FLOW)
    }
    private val isCreditFlow by lazy {
        requireArguments().getBoolean(IS_CREDIT_FLOW)
    }

    private val shouldReturnToEloSelectChild by lazy {
        requireArguments().getBoolean(SHOULD_RETURN_TO_ELO_SELECT_CHILD)
    }

    private val isInvestingForKidsFlow by lazy {
        requireArguments().getBoolean(ELO_INVESTING_FOR_KIDS)
    }

    internal val shouldShowBuySellButtons by lazy {
        requireArguments().getBoolean(ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS)
    }

    /**
     * The safe cast yields null both when the key is absent and when the stored value is not
     * InvestRewardsData; that null is what isInvestRewardsFlow treats as "not a rewards flow".
     */
    private val investRewardsData by lazy {
        arguments?.get(INVEST_REWARDS) as? InvestRewardsData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter receives this fragment as its view, so state callbacks such as
        // renderFromState and navigate come back here.
        presenter = TermsAndConditionsPresenter(schedulers, viewModel, this)
        // Observing the lifecycle lets the presenter follow this fragment's lifecycle events; it
        // is detached again in onDestroy.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = InvestFragmentTermsAndConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so returning to this screen from the back stack logs
        // another view event.
        presenter.dispatch(TermsAndConditionsAction.LogTermsAndConditionsScreenViewed(isParentInvest))
        refreshInterface.configureToolBar()
        binding.kidTitleView.textViewKidTitle.text =
            getString(me.greenlight.invest.R.string.terms_and_conditions)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Each click is mapped to a fixed action and all seven streams are merged, so the presenter
     * gets one stream whose items arrive in click order.
     */
    override fun events(): Observable<TermsAndConditionsAction> {
        return binding.run {
            Observable.merge(
                listOf(
                    buttonDone.clicks().map { TermsAndConditionsAction.TermsAcceptClick },
                    textViewInvestAccountTermsOfService.clicks()
                        .map { TermsAndConditionsAction.InvestTermsAndConditionsClick },
                    textViewInvestAdvisoryAgreement.clicks()
                        .map { TermsAndConditionsAction.InvestAdvisoryAgreementClick },
                    textViewDriveWealthAgreement.clicks()
                        .map { TermsAndConditionsAction.DriveWealthAgreementsAndDisclosuresClick },
                    textViewMorningStarDisclosure.clicks()
                        .map { TermsAndConditionsAction.MorningStarDisclosureClick },
                    textViewPrivacyPolicy.clicks()
                        .map { TermsAndConditionsAction.PrivacyPolicyClick },
                    textViewBrochure.clicks()
                        .map { TermsAndConditionsAction.BrochureClick }
                )
            )
        }
    }

    override fun render(uiModel: TermsAndConditionsUiModel) {
    }

    override fun renderFromDataModel(model: TermsAndConditionsDataModel) {
    }

    override fun renderFromState(
        state: TermsAndConditionsState,
        uiModel: TermsAndConditionsUiModel
    ) {
        // Success and the move-money state both end the accept request, so the progress bar shown
        // during the request is hidden; navigation for these states happens in navigate.
        if (state is TermsAndConditionsState.AcceptTermsAndConditions.Success || state is TermsAndConditionsState.NavigateToMoveMoneyFragment) {
            binding.progressBar.gone()
        } else if (state is TermsAndConditionsState.TermsAcceptClicked) {
            // The accepted event is logged before the activity check, so it is sent even when the
            // accept request is skipped.
            presenter.dispatch(TermsAndConditionsAction.LogTermsAndConditionsAccepted(isParentInvest))
            // With no attached activity there is no content resolver, so neither the progress bar
            // nor the accept request happens.
            activity?.let { currentActivity ->
                binding.progressBar.visible()
                // The ANDROID_ID string is passed as deviceId in the accept action; it may be
                // null, and that null is passed through unchanged.
                val deviceId = android.provider.Settings.Secure.getString(
                    currentActivity.contentResolver,
                    android.provider.Settings.Secure.ANDROID_ID
                )
                presenter.dispatch(
                    TermsAndConditionsAction.AcceptTermsAndConditions(
                        deviceId = deviceId,
                        isParentInvest = isParentInvest,
                        isMoveMoneyFlow = isMoveMoneyFlow,
                        isCreditFlow = isCreditFlow
                    )
                )
            }
        } else if (state is TermsAndConditionsState.AcceptTermsAndConditions.Error) {
            // On error only the progress bar is hidden; the screen stays so the user can tap Done
            // again.
            binding.progressBar.gone()
        }
    }

    /**
     * Class-based states are matched with is, single-instance click states with ==; each branch
     * dispatches Navigated to the presenter before opening the next screen.
     */
    override fun navigate(state: TermsAndConditionsState) {
        // Order decides the target: parent invest first, then the onboarding-completed screen,
        // then the dashboard. For example, a non-parent flow whose child has not seen the success
        // screen, with investing enabled for the plan but with rewards data present, falls to the
        // dashboard with that data.
        if (state is TermsAndConditionsState.AcceptTermsAndConditions.Success) {
            presenter.dispatch(TermsAndConditionsAction.Navigated)
            findLegacyNavigationController().openFragment(TAG) {
                if (isParentInvest) {
                    InvestForParentsDashboardFragment.newInstance()
                } else if (!settings.hasSeenSuccessOnboardingScreen(familyManager.activeChild?.id) &&
                    investFeatureToggle.isInvestEnabledForPlan() && !isInvestRewardsFlow()
                ) {
                    InvestOnboardingCompletedFragment.newInstance(
                        returnToEloSelectChild = shouldReturnToEloSelectChild,
                        investingForKids = isInvestingForKidsFlow
                    )
                } else {
                    // investRewardsData is passed even when null, in which case the dashboard gets
                    // no rewards data.
                    ParentInvestDashboardFragment.newInstance(investRewardsData)
                }
            }
        } else if (state is TermsAndConditionsState.OnboardingStatusFetched.Success) {
            presenter.dispatch(TermsAndConditionsAction.Navigated)
            findLegacyNavigationController().openFragment(TAG) {
                // A completed risk profile leads to the recommendation screen, otherwise to the
                // parent dashboard.
                if (state.response.isRiskProfileCompleted) ParentInvestRecommendationFragment.newInstance(
                    false,
                    shouldShowBuySellButtons = shouldShowBuySellButtons
                ) else InvestForParentsDashboardFragment.newInstance()
            }
        } else if (state is TermsAndConditionsState.NavigateToInvestForParentsDashboard) {
            presenter.dispatch(TermsAndConditionsAction.Navigated)
            findLegacyNavigationController().openFragment(TAG) {
                InvestForParentsDashboardFragment.newInstance()
            }
        } else if (state is TermsAndConditionsState.NavigateToParentInvestRecommendation) {
            presenter.dispatch(TermsAndConditionsAction.Navigated)
            findLegacyNavigationController().openFragment(TAG) {
                ParentInvestRecommendationFragment.newInstance(
                    false,
                    shouldShowBuySellButtons = shouldShowBuySellButtons
                )
            }
        } else if (state is TermsAndConditionsState.NavigateToParentCreditInvestRecommendation) {
            presenter.dispatch(TermsAndConditionsAction.Navigated)
            // Credit screens open through the external-module navigation controller with their own
            // tag instead of TAG.
            fragmentInterface.openCreditRecommendedInvestmentFragment(
                findExternalModuleNavigationController(),
                "CreditRecommendedInvestmentFragment"
            )
        } else if (state is TermsAndConditionsState.NavigateToCreditInvestmentOptions) {
            presenter.dispatch(TermsAndConditionsAction.Navigated)
            fragmentInterface.openCreditInvestmentOptionsFragment(
                findExternalModuleNavigationController(),
                "CreditInvestmentOptionsFragment"
            )
        } else if (state is TermsAndConditionsState.NavigateToMoveMoneyFragment) {
            presenter.dispatch(TermsAndConditionsAction.Navigated)
            // The only openFragment call here that passes false as a second argument.
            findLegacyNavigationController().openFragment(TAG, false) {
                moveMoneyExperienceFactory.createMoveMoneyScreen(
                    mode = MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE
                )
            }
        } else if (state == TermsAndConditionsState.InvestmentAgreementClicked) {
            // The web-link states all go through navigateToWebView, which dispatches Navigated
            // itself, so these branches do not dispatch it.
            navigateToWebView("https://www.kidbank.example/investment-advisors-terms-of-service")
        } else if (state == TermsAndConditionsState.InvestAdvisoryAgreementClicked) {
            navigateToWebView("https://www.kidbank.example/advisoryagreement")
        } else if (state == TermsAndConditionsState.DriveWealthAgreementsAndDisclosuresClicked) {
            navigateToWebView("https://legal.drivewealth.com/")
        } else if (state == TermsAndConditionsState.MorningStarDisclosureClicked) {
            navigateToWebView("https://www.kidbank.example/morningstardisclosure")
        } else if (state == TermsAndConditionsState.PrivacyPolicyClicked) {
            navigateToWebView("https://privacy.kidbank.example/policies")
        } else if (state == TermsAndConditionsState.BrochureClicked) {
            navigateToPdfViewer()
        }
    }

    /**
     * Shows the given page in an in-app web view fragment pushed with this screen's TAG.
     */
    private fun navigateToWebView(
        url: String
    ) {
        presenter.dispatch(TermsAndConditionsAction.Navigated)
        findLegacyNavigationController().openFragment(
            TAG
        ) { TermsAgreementWebViewFragment.newInstance(url) }
    }

    /**
     * The brochure opens in the credit PDF viewer from the external navigation controller; the
     * default argument supplies the brochure address, so the brochure branch passes none.
     */
    private fun navigateToPdfViewer(
        url: String = "https://assets.ctfassets.net/SPACE_ID/ASSET_ID/ASSET_TOKEN/AS_FILED_-_CLEAN_Wrap_Fee_Program_Brochure_2023_Annual_Update__Mar_2023_-_03.29.2023.pdf"
    ) {
        presenter.dispatch(TermsAndConditionsAction.Navigated)
        fragmentInterface.openCreditPdfViewerFragment(
            findExternalModuleNavigationController(),
            url,
            TAG
        )
    }

    /**
     * A rewards flow is defined only by rewards data being present in the arguments; its value is
     * not inspected.
     */
    private fun isInvestRewardsFlow(): Boolean {
        return investRewardsData != null
    }

    companion object {
        /**
         * Used as the tag for each openFragment call and for the PDF viewer, and as the log tag in
         * newInstance.
         */
        val TAG: String = TermsAndConditionsFragment::class.java.simpleName
        private const val INVEST_REWARDS = "INVEST_REWARDS"
        const val IS_PARENT_INVEST = "isParentInvest"
        const val IS_MOVE_MONEY_FLOW = "isMoveMoneyFlow"
        private const val IS_CREDIT_FLOW = "isCreditFlow"
        private const val SHOULD_RETURN_TO_ELO_SELECT_CHILD = "ReturnToEloSelectChild"
        private const val ELO_INVESTING_FOR_KIDS = "EloInvestingForKids"
        private const val ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS = "argShouldShowBuySellButtons"

        /**
         * Every argument defaults to false or null, so a plain call yields a non-parent,
         * non-credit, non-move-money flow without rewards data.
         */
        fun newInstance(
            isParentInvest: Boolean = false,
            isMoveMoneyFlow: Boolean = false,
            isCreditFlow: Boolean = false,
            shouldReturnToEloSelectChild: Boolean = false,
            isInvestingForKidsFlow: Boolean = false,
            shouldShowBuySellButtons: Boolean = false,
            investRewardsData: InvestRewardsData? = null
        ): TermsAndConditionsFragment {
            Timber.tag(TAG).i("newInstance")
            val fragment = TermsAndConditionsFragment()
            val args = Bundle().apply {
                putBoolean(IS_PARENT_INVEST, isParentInvest)
                putBoolean(IS_MOVE_MONEY_FLOW, isMoveMoneyFlow)
                putBoolean(IS_CREDIT_FLOW, isCreditFlow)
                putBoolean(SHOULD_RETURN_TO_ELO_SELECT_CHILD, shouldReturnToEloSelectChild)
                putBoolean(ELO_INVESTING_FOR_KIDS, isInvestingForKidsFlow)
                putBoolean(ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS, shouldShowBuySellButtons)
                // A null parcelable is stored as-is; investRewardsData then reads it back as null.
                putParcelable(INVEST_REWARDS, investRewardsData)
            }
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Back handling always clears the stored risk-question values and pops back to the entry named
     * ParentFamilyMemberFragment, whether the press came from the toolbar or not, and then returns
     * false.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        InvestRiskQuestionsFragment.clearValues()
        requireActivity().popBackTo("ParentFamilyMemberFragment")
        return false
    }
}
