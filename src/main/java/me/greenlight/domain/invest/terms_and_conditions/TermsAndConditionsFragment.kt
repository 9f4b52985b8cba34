/*
 * Shows an investing terms screen, turns its accept button and legal-link clicks into presenter
 * actions, and reacts to the states passed back by toggling a progress bar or opening the next
 * screen. The flow flags and optional rewards data are written into the arguments Bundle by
 * newInstance and read lazily by the fragment. The presenter is built in onCreate with this
 * fragment as its view and is tied to the fragment lifecycle until onDestroy. Each branch that
 * opens another screen first dispatches Navigated. Back press clears the saved risk-question
 * values and pops the stack to a named fragment.
 */
package me.greenlight.domain.invest.terms_and_conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.credit.pdfviewer.CreditPdfViewerFragment
import me.greenlight.credit.recommendedinvestment.CreditRecommendedInvestmentFragment
import me.greenlight.databinding.FragmentTermsAndConditionsBinding
import me.greenlight.domain.invest.InvestFeatureToggle
import me.greenlight.domain.invest.dashboard.parent.InvestForParentsDashboardFragment
import me.greenlight.domain.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.domain.invest.invest_onboarding_completed.InvestOnboardingCompletedFragment
import me.greenlight.domain.invest.investmentoptions.InvestmentOptionsFragment
import me.greenlight.domain.invest.investprofilesetup.InvestRiskQuestionsFragment
import me.greenlight.domain.invest.parent_invest_recommendation.ParentInvestRecommendationFragment
import me.greenlight.domain.invest.reward.InvestRewardsData
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.popBackTo
import timber.log.Timber

/**
 * Hilt injects the lateinit fields below before onCreate runs, so the presenter and the navigate
 * branches can read them.
 */
@AndroidEntryPoint
class TermsAndConditionsFragment :
    Hilt_TermsAndConditionsFragment(),
    TermsAndConditionsView,
    OnBackPressListener {
    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var investFeatureToggle: InvestFeatureToggle

    @Inject
    lateinit var moveMoneyExperienceFactory: MoveMoneyExperienceFactory

    /**
     * Scoped to this fragment by viewModels(), so the same model instance is handed to the
     * presenter after a configuration change recreates the fragment.
     */
    private val viewModel: TermsAndConditionsViewModel by viewModels()
    /**
     * Assigned only in onCreate; every dispatch call in this class assumes onCreate has already
     * run.
     */
    private lateinit var presenter: TermsAndConditionsPresenter
    /**
     * Assigned in onCreateView, so events() and the render callbacks touch views only after the
     * view exists.
     */
    private var binding: FragmentTermsAndConditionsBinding by viewLifecycle()

    /**
     * requireArguments() throws if the fragment has no arguments; newInstance always sets them,
     * and getBoolean returns false for a missing key.
     */
    private val isParentInvest by lazy {
        requireArguments().getBoolean(IS_PARENT_INVEST)
    }

    private val isMoveMoneyFlow: Boolean by lazy {
        requireArguments().getBoolean(IS_MOVE_MONEY_FLOW)
    }

    private val isCreditFlow: Boolean by lazy {
        requireArguments().getBoolean(IS_CREDIT_FLOW)
    }

    private val shouldReturnToEloSelectChild by lazy {
        requireArguments().getBoolean(SHOULD_RETURN_TO_ELO_SELECT_CHILD)
    }

    private val isInvestingForKidsFlow: Boolean by lazy {
        requireArguments().getBoolean(ELO_INVESTING_FOR_KIDS)
    }

    /**
     * Passed only to the recommendation screen, in both branches that open it.
     */
    private val shouldShowBuySellButtons by lazy { requireArguments().getBoolean(ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS) }

    /**
     * Safe call plus safe cast yields null when there are no arguments, no entry or a value of
     * another type; null means this is not the rewards flow.
     */
    private val investRewardsData: InvestRewardsData? by lazy {
        arguments?.get(INVEST_REWARDS) as? InvestRewardsData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment passes itself as the view, so the presenter reaches this class through the
        // TermsAndConditionsView methods overridden below.
        presenter = TermsAndConditionsPresenter(
            schedulers = schedulers,
            model = viewModel,
            view = this,
        )

        // Registering lets the presenter follow the fragment lifecycle; the matching removal
        // happens in onDestroy.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentTermsAndConditionsBinding.inflate(
            inflater, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated runs each time the view is recreated, so coming back to this screen from
        // the back stack logs the view event again.
        presenter.dispatch(TermsAndConditionsAction.LogTermsAndConditionsScreenViewed(isParentInvest))
        refreshInterface.configureToolBar()
        // The title text is set in code rather than from the layout.
        binding.kidTitleView.textViewKidTitle.text = getString(R.string.terms_and_conditions)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Nothing here depends on the data model; all visible changes happen in renderFromState and
     * navigate.
     */
    override fun renderFromDataModel(model: TermsAndConditionsDataModel) {
        // no op
    }

    /**
     * Reads the binding when called, so it must run after onCreateView.
     */
    override fun events(): Observable<TermsAndConditionsAction> {
        val termsAcceptClick =
            binding.buttonDone.clicks().map { TermsAndConditionsAction.TermsAcceptClick }
        val termsInvestAccountTermsOfServiceClick =
            binding.textViewInvestAccountTermsOfService.clicks()
                .map { TermsAndConditionsAction.InvestTermsAndConditionsClick }
        val termsInvestAdvisoryAgreement = binding.textViewInvestAdvisoryAgreement.clicks()
            .map { TermsAndConditionsAction.InvestAdvisoryAgreementClick }
        val termsOfDriveWealthAgreementsAndDisclosures =
            binding.textViewDriveWealthAgreement.clicks()
                .map { TermsAndConditionsAction.DriveWealthAgreementsAndDisclosuresClick }
        val termMorningStarDisclosure =
            binding.textViewMorningStarDisclosure.clicks()
                .map { TermsAndConditionsAction.MorningStarDisclosureClick }
        val privacyPolicyClick = binding.textViewPrivacyPolicy.clicks()
            .map { TermsAndConditionsAction.PrivacyPolicyClick }
        val brochureClick = binding.textViewBrochure.clicks()
            .map { TermsAndConditionsAction.BrochureClick }

        // merge emits actions in the order the user taps, not in list order; each stream maps
        // every click to one fixed action object.
        return Observable.merge(
            listOf(
                termsAcceptClick,
                termsInvestAccountTermsOfServiceClick,
                termsInvestAdvisoryAgreement,
                termsOfDriveWealthAgreementsAndDisclosures,
                termMorningStarDisclosure,
                privacyPolicyClick,
                brochureClick,
            )
        )
    }

    override fun renderFromState(state: TermsAndConditionsState, uiModel: TermsAndConditionsUiModel) {
        // Only the progress bar and the accept request are handled here; screen changes for the
        // same states are left to navigate.
        when (state) {
            is TermsAndConditionsState.AcceptTermsAndConditions.Success, is TermsAndConditionsState.NavigateToMoveMoneyFragment -> {
                binding.progressBar.gone()
            }

            is TermsAndConditionsState.TermsAcceptClicked -> {
                // The accepted event is logged even if the fragment has no activity, in which case
                // no request is sent and the spinner stays hidden.
                presenter.dispatch(TermsAndConditionsAction.LogTermsAndConditionsAccepted(isParentInvest))
                activity?.let {
                    binding.progressBar.visible()
                    // ANDROID_ID is read from the system secure settings through the activity's
                    // content resolver and sent with the three flow flags in the accept action.
                    val androidId = android.provider.Settings.Secure.getString(
                        it.contentResolver,
                        android.provider.Settings.Secure.ANDROID_ID
                    )
                    presenter.dispatch(
                        TermsAndConditionsAction.AcceptTermsAndConditions(
                            androidId, isParentInvest, isMoveMoneyFlow, isCreditFlow
                        )
                    )
                }
            }

            is TermsAndConditionsState.AcceptTermsAndConditions.Error -> {
                // Hiding the spinner on failure leaves the accept button usable again; no error
                // message is shown here.
                binding.progressBar.gone()
            }

            else -> {
                // no op
            }
        }
    }

    override fun navigate(state: TermsAndConditionsState) {
        when (state) {
            is TermsAndConditionsState.AcceptTermsAndConditions.Success -> {
                presenter.dispatch(TermsAndConditionsAction.Navigated)
                // Destination after a successful accept, checked in order. Parent invest always
                // wins. Otherwise the onboarding-completed screen opens only if the active child
                // has not seen it, the plan enables invest and there is no rewards data. Example:
                // not parent invest, child has not seen it, plan enabled, rewards data present:
                // the third condition fails, so the parent dashboard opens with that rewards data.
                // familyManager.activeChild is read only when isParentInvest is false.
                findLegacyNavigationController().openFragment(TAG) {
                    when {
                        isParentInvest -> InvestForParentsDashboardFragment.newInstance()
                        !settings.hasSeenSuccessOnboardingScreen(
                            familyManager.activeChild.id
                        ) && CommonFeatureToggle.isInvestEnabledForPlan(featureToggleProvider) && !isInvestRewardsFlow() -> InvestOnboardingCompletedFragment.newInstance(
                            shouldReturnToEloSelectChild = shouldReturnToEloSelectChild,
                            isInvestingForKids = isInvestingForKidsFlow,
                        )

                        else -> ParentInvestDashboardFragment.newInstance(investRewardsData = investRewardsData)
                    }
                }
            }

            is TermsAndConditionsState.OnboardingStatusFetched.Success -> {
                presenter.dispatch(TermsAndConditionsAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    when {
                        // A completed risk profile goes to the recommendation screen with editing
                        // hidden; otherwise the parent dashboard opens.
                        state.response.isRiskProfileCompleted -> ParentInvestRecommendationFragment.newInstance(
                            shouldShowEditRecommendation = false, shouldShowBuySellButtons = shouldShowBuySellButtons
                        )

                        else -> InvestForParentsDashboardFragment.newInstance()
                    }
                }
            }

            is TermsAndConditionsState.NavigateToInvestForParentsDashboard -> {
                presenter.dispatch(TermsAndConditionsAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    InvestForParentsDashboardFragment.newInstance()
                }
            }

            is TermsAndConditionsState.NavigateToParentInvestRecommendation -> {
                presenter.dispatch(TermsAndConditionsAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    ParentInvestRecommendationFragment.newInstance(
                        shouldShowEditRecommendation = false, shouldShowBuySellButtons = shouldShowBuySellButtons
                    )
                }
            }

            is TermsAndConditionsState.NavigateToParentCreditInvestRecommendation -> {
                presenter.dispatch(TermsAndConditionsAction.Navigated)
                // Uses a literal tag here instead of TAG, as does the investment-options branch
                // below.
                findLegacyNavigationController().openFragment("CreditRecommendedInvestmentFragment") {
                    CreditRecommendedInvestmentFragment.newInstance()
                }
            }

            is TermsAndConditionsState.NavigateToCreditInvestmentOptions -> {
                presenter.dispatch(TermsAndConditionsAction.Navigated)
                findLegacyNavigationController().openFragment("InvestmentOptionsFragment") {
                    InvestmentOptionsFragment.newInstance()
                }
            }

            is TermsAndConditionsState.NavigateToMoveMoneyFragment -> {
                presenter.dispatch(TermsAndConditionsAction.Navigated)
                // Only this branch passes shouldAddToBackStack = false. Every other TAG-based open
                // uses the default.
                findLegacyNavigationController().openFragment(TAG, shouldAddToBackStack = false) {
                    moveMoneyExperienceFactory.createMoveMoneyScreen(MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE)
                }
            }

            // Each legal-link state opens its URL in the in-app web view; the brochure instead
            // opens in the PDF viewer.
            TermsAndConditionsState.InvestmentAgreementClicked -> navigateToWebView(TERMS_OF_SERVICE_URL)
            TermsAndConditionsState.InvestAdvisoryAgreementClicked -> navigateToWebView(INVEST_ADVISORY_AGREEMENT_URL)
            TermsAndConditionsState.DriveWealthAgreementsAndDisclosuresClicked -> navigateToWebView(
                DRIVE_WEALTH_LEGAL_URL
            )

            TermsAndConditionsState.MorningStarDisclosureClicked -> navigateToWebView(
                MORNING_STAR_DISCLOSURE_URL
            )

            TermsAndConditionsState.PrivacyPolicyClicked -> navigateToWebView(PRIVACY_POLICY_URL)
            TermsAndConditionsState.BrochureClicked -> navigateToPdfViewer()
            else -> {
                // no op
            }
        }
    }

    /**
     * Shared by all legal-link branches so each one dispatches Navigated before opening the web
     * view under TAG.
     */
    private fun navigateToWebView(url: String) {
        presenter.dispatch(TermsAndConditionsAction.Navigated)
        findLegacyNavigationController().openFragment(TAG) {
            TermsAgreementWebViewFragment.newInstance(url)
        }
    }

    /**
     * The only caller relies on the default, so this always opens BROCHURE_URL.
     */
    private fun navigateToPdfViewer(url: String = BROCHURE_URL) {
        presenter.dispatch(TermsAndConditionsAction.Navigated)
        findLegacyNavigationController().openFragment(TAG) {
            CreditPdfViewerFragment.newInstance(url)
        }
    }

    /**
     * True exactly when rewards data came in the arguments; used only to decide whether the
     * onboarding-completed screen can be skipped.
     */
    private fun isInvestRewardsFlow() = investRewardsData != null

    /**
     * Toolbar and system back take the same path: saved risk answers are cleared and the stack is
     * popped back to the family member screen.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        InvestRiskQuestionsFragment.clearValues()
        requireActivity().popBackTo("ParentFamilyMemberFragment")

        // Returns false after doing its own pop.
        return false
    }

    companion object {
        /**
         * Passed to most openFragment calls and used as the log tag in newInstance.
         */
        val TAG = "TermsAndConditionsFragment"
        /**
         * Argument keys written by newInstance and read by the lazy properties; renaming one side
         * alone makes that flag fall back to false or null.
         */
        private const val IS_PARENT_INVEST = "isParentInvest"
        private const val IS_MOVE_MONEY_FLOW = "isMoveMoneyFlow"
        private const val IS_CREDIT_FLOW = "isCreditFlow"
        private const val SHOULD_RETURN_TO_ELO_SELECT_CHILD = "ReturnToEloSelectChild"
        private const val ELO_INVESTING_FOR_KIDS = "EloInvestingForKids"
        private const val ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS = "argShouldShowBuySellButtons"
        private const val INVEST_REWARDS = "INVEST_REWARDS"

        /**
         * Link targets passed to the web view by the navigate branches.
         */
        private const val TERMS_OF_SERVICE_URL = "https://www.company.example/investment-advisors-terms-of-service"
        private const val INVEST_ADVISORY_AGREEMENT_URL = "https://www.company.example/advisoryagreement"
        private const val DRIVE_WEALTH_LEGAL_URL = "https://legal.drivewealth.com/"
        private const val MORNING_STAR_DISCLOSURE_URL = "https://www.company.example/morningstardisclosure"
        private const val PRIVACY_POLICY_URL = "https://privacy.company.example/policies"
        /**
         * Default target of navigateToPdfViewer.
         */
        private const val BROCHURE_URL =
            "https://assets.ctfassets.net/kztakymoy4eb/F3CWb6ANECVhcpCDvg2FC/1beae3ed6495172a222ee72317be7a35/AS_FILED_-_CLEAN_Wrap_Fee_Program_Brochure_2023_Annual_Update__Mar_2023_-_03.29.2023.pdf"

        /**
         * All parameters default to false or null, so callers pass only the flags their flow
         * needs.
         */
        fun newInstance(
            isParentInvest: Boolean = false,
            isMoveMoneyFlow: Boolean = false,
            isCreditFlow: Boolean = false,
            shouldReturnToEloSelectChild: Boolean = false,
            isInvestingForKidsFlow: Boolean = false,
            shouldShowBuySellButtons: Boolean = false,
            investRewardsData: InvestRewardsData? = null,
        ) = TermsAndConditionsFragment().also {
            // Logs every fragment creation under TAG.
            Timber.tag(TAG).i("newInstance")
            val arguments = Bundle()
            // Every key is written even when false, so each lazy getter finds an entry for any
            // instance made here.
            arguments.putBoolean(IS_PARENT_INVEST, isParentInvest)
            arguments.putBoolean(IS_MOVE_MONEY_FLOW, isMoveMoneyFlow)
            arguments.putBoolean(IS_CREDIT_FLOW, isCreditFlow)
            arguments.putBoolean(SHOULD_RETURN_TO_ELO_SELECT_CHILD, shouldReturnToEloSelectChild)
            arguments.putBoolean(ELO_INVESTING_FOR_KIDS, isInvestingForKidsFlow)
            arguments.putBoolean(ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS, shouldShowBuySellButtons)
            // A null rewards value is still stored under its key and is read back as null, which
            // means not the rewards flow.
            arguments.putParcelable(INVEST_REWARDS, investRewardsData)
            it.arguments = arguments
        }
    }
}
