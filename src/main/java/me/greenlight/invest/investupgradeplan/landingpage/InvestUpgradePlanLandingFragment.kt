/*
 * Drives the invest upgrade plan landing screen: it builds a presenter over a fragment-scoped view
 * model and this view, forwards button clicks to it as actions, and turns the states it gets back
 * into screen changes or navigation. The launch arguments (approval status, next registration
 * step, approver flag) are read lazily. They decide which fragment a checkout or get-started state
 * opens. An approver whose invest profile is incomplete gets a dialog instead. A plans feature
 * toggle chooses between two plan-options destinations.
 */
package me.greenlight.invest.investupgradeplan.landingpage

import androidx.fragment.app.viewModels
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drameza.ui.invest.view.visible
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.invest.R
import me.greenlight.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.invest.databinding.InvestFragmentInvestUpgradePlanLandingBinding
import me.greenlight.invest.dependencies.FragmentInterface
import me.greenlight.invest.dependencies.InvestDialogBuilder
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface
import me.greenlight.invest.dependencies.setToolbarConfiguration
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.invest.investprofilesetup.child.InvestForChildAccountMultiSelectFragment
import me.greenlight.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingAction.CheckExploreInvestFeatureFlag
import me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingAction.ExploreInvestClick
import me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingAction.LogAnalyticsScreenViewEvent
import me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingAction.Navigated
import me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingAction.Noop
import me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingAction.UpGradeOptionsClick
import me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingState.CheckoutOrGetStartedClicked
import me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingState.OpenPlanOptions
import me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingState.ShowExploreInvestSection
import me.greenlight.invest.termsandconditions.TermsAndConditionsFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.invest.ApprovalStatus
import me.greenlight.platform.core.data.invest.NextRegStep
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import timber.log.Timber

@AndroidEntryPoint
@ExcludeFromGeneratedCoverageReport
class InvestUpgradePlanLandingFragment :
    InvestUpgradePlanLandingView, Hilt_InvestUpgradePlanLandingFragment() {

    /**
     * Bundle keys shared by newInstance and the lazy argument readers below, so a renamed key must
     * change in one place only.
     */
    companion object {
        const val APPROVAL_STATUS = "APPROVAL_STATUS"
        const val PARENT_NEXT_REG_STEP = "PARENT_NEXT_REG_STEP"
        const val RISK_PROFILE_NAME = "RISK_PROFILE_NAME"
        const val IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE =
            "IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE"
        val TAG: String = InvestUpgradePlanLandingFragment::class.java.simpleName

        /**
         * Only supported way to build this fragment, because the lazy readers call
         * requireArguments. Null approval status or risk profile name are stored as null strings
         * and read back as null.
         */
        fun newInstance(
            approvalStatus: String?,
            parentNextRegStep: String,
            riskProfileName: String?,
            isApproverWithInvestProfileIncomplete: Boolean,
        ): InvestUpgradePlanLandingFragment {
            Timber.tag(TAG).i("newInstance")
            return InvestUpgradePlanLandingFragment().apply {
                arguments = Bundle().apply {
                    putString(APPROVAL_STATUS, approvalStatus)
                    putString(PARENT_NEXT_REG_STEP, parentNextRegStep)
                    putString(RISK_PROFILE_NAME, riskProfileName)
                    putBoolean(
                        IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE,
                        isApproverWithInvestProfileIncomplete,
                    )
                }
            }
        }
    }

    /**
     * Created in onCreate, so events and navigate must not run before onCreate; otherwise the
     * lateinit access throws.
     */
    private lateinit var presenter: InvestUpgradePlanLandingPresenter

    /**
     * The view model is scoped to this fragment by viewModels, so it outlives configuration
     * changes while the presenter is rebuilt on every onCreate.
     */
    private val viewModel: InvestUpgradePlanLandingViewModel by viewModels()

    // region Injected dependencies

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var familyManager: FamilyManagerInterface

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var investFeatureToggleRegistrarInterface: InvestFeatureToggleRegistrarInterface

    @Inject
    lateinit var fragmentInterface: FragmentInterface

    // endregion

    private var binding: InvestFragmentInvestUpgradePlanLandingBinding by viewLifecycle()

    /**
     * Each argument is read once on first access. A fragment created without arguments throws here
     * rather than at construction.
     */
    private val approvalStatus: String? by lazy {
        requireArguments().getString(APPROVAL_STATUS)
    }

    private val nextRegisterStep: String? by lazy {
        requireArguments().getString(PARENT_NEXT_REG_STEP)
    }

    private val riskProfileName: String? by lazy {
        requireArguments().getString(RISK_PROFILE_NAME)
    }

    /**
     * getBoolean yields false when the key is absent, so a missing flag skips the approver dialog.
     */
    private val isApproverWithInvestProfileIncomplete: Boolean by lazy {
        requireArguments().getBoolean(IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must exist before the two dispatches below. The analytics and feature-flag
        // actions are sent again whenever the fragment is recreated.
        presenter = InvestUpgradePlanLandingPresenter(schedulers, viewModel, this)
        presenter.dispatch(LogAnalyticsScreenViewEvent)
        presenter.dispatch(CheckExploreInvestFeatureFlag)
        // Registered as a lifecycle observer here and unregistered in onDestroy, so presenter and
        // observer are paired one to one.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = InvestFragmentInvestUpgradePlanLandingBinding.inflate(inflater, container, false)
        // The toolbar title is the active child's first name, or an empty title when there is no
        // active child.
        refreshInterface.configureToolBar(
            setToolbarConfiguration(
                title = familyManager.activeChild?.firstName ?: "",
            ),
        )
        binding.layoutInvestUpgradeTitleView.textViewKidTitle.text = getString(R.string.investing_title)
        return binding.root
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Both click streams are merged into one action stream. Each click on the upgrade-options
     * button becomes UpGradeOptionsClick, and each click on the explore section root becomes
     * ExploreInvestClick. The binding must already be inflated when this is called.
     */
    override fun events(): Observable<InvestUpgradePlanLandingAction> =
        Observable.merge(
            listOf(
                binding.buttonInvestUpgradeUpgradeOptions
                    .clicks()
                    .map { UpGradeOptionsClick },
                binding.buttonExploreInvest.root
                    .clicks()
                    .map { ExploreInvestClick },
            ),
        )

    /**
     * Nothing is drawn from ui or data models here. Every visible change on this screen happens in
     * navigate.
     */
    override fun render(uiModel: InvestUpgradePlanLandingUiModel) {
    }

    override fun renderFromDataModel(dataModel: InvestUpgradePlanLandingDataModel) {
    }

    override fun renderFromState(
        state: InvestUpgradePlanLandingState,
        uiModel: InvestUpgradePlanLandingUiModel,
    ) {
    }

    override fun navigate(state: InvestUpgradePlanLandingState) {
        // States not listed fall to the else branch and are ignored.
        when (state) {
            is ShowExploreInvestSection -> {
                // Reveals the explore-invest group, which is the visible result of the
                // feature-flag check dispatched in onCreate.
                binding.groupCheckInvest.visible()
            }

            is CheckoutOrGetStartedClicked -> {
                // Approvers with an incomplete invest profile only see the dialog. Navigated is
                // not dispatched for them and no fragment opens.
                if (isApproverWithInvestProfileIncomplete) {
                    showDialog()
                } else {
                    // Navigated is dispatched before the new fragment is opened.
                    presenter.dispatch(Navigated)
                    findLegacyNavigationController().openFragment(TAG) {
                        // The strings are compared against enum names. Example: "PARENT_APPROVED"
                        // with step "DASHBOARD" opens the parent dashboard; "PARENT_APPROVED" with
                        // a null step opens account multi-select.
                        when (approvalStatus) {
                            ApprovalStatus.PARENT_APPROVED.name -> {
                                when (nextRegisterStep) {
                                    NextRegStep.DASHBOARD.name -> ParentInvestDashboardFragment.newInstance()
                                    NextRegStep.TERMS_AND_CONDITIONS.name -> TermsAndConditionsFragment.newInstance()
                                    else -> InvestForChildAccountMultiSelectFragment.newInstance()
                                }
                            }

                            // Pending approval and compliance questions both go to account
                            // multi-select whatever the next registration step is.
                            ApprovalStatus.PENDING_APPROVAL.name, ApprovalStatus.COMPLIANCE_QUESTIONS.name -> {
                                InvestForChildAccountMultiSelectFragment.newInstance()
                            }

                            else -> {
                                // A null or unrecognised approval status lands here. Whether the
                                // risk questions are combined comes from the state, and the flow
                                // is always the welcome flow.
                                InvestForChildRiskQuestionsFragment.newInstance(
                                    combinedQuestions = state.isCombinedQuestions,
                                    riskProfileQuestionFlow = RiskProfileQuestionFlows.WELCOME_FLOW,
                                )
                            }
                        }
                    }
                }
            }

            is OpenPlanOptions -> {
                onOpenPlanOptions(state)
            }
            else -> Unit
        }
    }

    /**
     * Noop is dispatched before navigating. When the new plans toggle is on, the plans dashboard
     * opens; otherwise the plan options fragment opens for the standard family plan type.
     */
    private fun onOpenPlanOptions(state: OpenPlanOptions) {
        presenter.dispatch(Noop)
        if (featureToggleProvider.isFeatureToggleEnabled(
                investFeatureToggleRegistrarInterface.plansFeatureToggleRegistrarNewSDUiPlans(),
            )
        ) {
            fragmentInterface.openPlansDashboardFragment(
                navigation = findExternalModuleNavigationController(),
                tag = TAG,
            )
        } else {
            fragmentInterface.planOptionsFragmentProviderGetFragment(
                navigation = findExternalModuleNavigationController(),
                familyPlanType = FamilyPlanType.STANDARD,
                tag = TAG,
            )
        }
    }

    /**
     * Shows a dialog with a single OK action and no other callback, so the user stays on this
     * screen.
     */
    private fun showDialog() {
        refreshInterface.showDialog(
            InvestDialogBuilder(
                body = getString(R.string.invest_upgrade_plan_approver),
                leftActionText = getString(android.R.string.ok),
            ),
        )
    }
}
