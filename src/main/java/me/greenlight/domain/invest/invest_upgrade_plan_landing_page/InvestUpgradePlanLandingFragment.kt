/*
 * Shows an invest upgrade landing screen for the active child and decides where the user goes next
 * from the values passed in through its arguments. newInstance stores an approval status, a next
 * registration step, a risk profile name and an approver flag in the argument bundle, and lazy
 * properties read them back. events() turns clicks on two buttons into one stream of actions.
 * navigate reacts to presenter states: it reveals the explore section, shows a dialog, or opens
 * the next fragment through the legacy navigation controller. The render methods do nothing, so
 * navigate is the only place the screen changes.
 */
package me.greenlight.domain.invest.invest_upgrade_plan_landing_page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.databinding.FragmentInvestUpgradePlanLandingBinding
import me.greenlight.domain.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildAccountMultiSelectFragment
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.di.PlanOptionsFragmentFactory
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.invest.ApprovalStatus
import me.greenlight.platform.core.data.invest.NextRegStep
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.upgrades.plansdashboard.PlansDashboardFragment
import timber.log.Timber

@AndroidEntryPoint
class InvestUpgradePlanLandingFragment :
    Hilt_InvestUpgradePlanLandingFragment(),
    InvestUpgradePlanLandingView {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var analytics: Analytics

    /**
     * Set only in onCreateView, so events() and navigate depend on the view already existing when
     * they run.
     */
    private var binding: FragmentInvestUpgradePlanLandingBinding by viewLifecycle()

    private val viewModel: InvestUpgradePlanLandingViewModel by viewModels()

    private lateinit var presenter: InvestUpgradePlanLandingPresenter

    /**
     * requireArguments throws if no bundle was set, so the fragment must be created through
     * newInstance. The value may be null because newInstance accepts a null status.
     */
    private val approvalStatus by lazy { this.requireArguments().getString(APPROVAL_STATUS) }

    private val nextRegisterStep by lazy { this.requireArguments().getString(PARENT_NEXT_REG_STEP) }

    private val riskProfileName by lazy { this.requireArguments().getString(RISK_PROFILE_NAME) }

    /**
     * getBoolean returns false when the key is missing, so a missing flag means the dialog is
     * never shown.
     */
    private val isApproverWithInvestProfileIncomplete by lazy {
        this.requireArguments().getBoolean(
            IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE
        )
    }

    /**
     * Each click on either button emits one fixed action object, and the two click streams are
     * merged into a single stream.
     */
    override fun events(): Observable<InvestUpgradePlanLandingAction> {
        return Observable.merge(
            listOf(
                binding.buttonInvestUpgradeUpgradeOptions.clicks()
                    .map { InvestUpgradePlanLandingAction.UpGradeOptionsClick },
                binding.buttonExploreInvest.root.clicks()
                    .map {
                        InvestUpgradePlanLandingAction.ExploreInvestClick
                    }
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen view event is dispatched first and the feature flag check second, both once
        // per fragment creation and before the presenter is added as a lifecycle observer.
        presenter = InvestUpgradePlanLandingPresenter(schedulers, viewModel, this).apply {
            dispatch(InvestUpgradePlanLandingAction.LogAnalyticsScreenViewEvent)
        }
        presenter.dispatch(InvestUpgradePlanLandingAction.CheckExploreInvestFeatureFlag)
        lifecycle.addObserver(presenter)
    }

    override fun onDestroy() {
        // The observer is removed before super.onDestroy, so the presenter no longer follows this
        // fragment's lifecycle after destruction.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result of the super call is discarded. The binding is inflated with attachToParent
        // false and its root is returned for the fragment manager to attach.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentInvestUpgradePlanLandingBinding.inflate(inflater, container, false)
        // The toolbar title is the active child's first name, read from familyManager each time
        // the view is created.
        refreshInterface.configureToolBar(
            ToolBarConfigurationImpl(
                title = familyManager.activeChild.firstName,
            )
        )

        binding.layoutInvestUpgradeTitleView.textViewKidTitle.text =
            getString(R.string.investing_title)
        return binding.root
    }

    override fun navigate(state: InvestUpgradePlanLandingState) {
        when (state) {
            is InvestUpgradePlanLandingState.ShowExploreInvestSection -> {
                binding.groupCheckInvest.visible()
            }
            is InvestUpgradePlanLandingState.CheckoutOrGetStartedClicked -> {
                // An approver whose invest profile is incomplete gets an explanatory dialog
                // instead of being moved to another screen.
                if (isApproverWithInvestProfileIncomplete) {
                    showDialog()
                } else {
                    // Navigated is dispatched before the new fragment is opened.
                    presenter.dispatch(InvestUpgradePlanLandingAction.Navigated)
                    findLegacyNavigationController().openFragment(TAG) {
                        // Arguments hold enum names as strings, so the status is compared to name.
                        // For example, PARENT_APPROVED with step TERMS_AND_CONDITIONS opens the
                        // terms screen, DASHBOARD opens the parent dashboard, and any other step
                        // opens the account multi-select.
                        if (approvalStatus == ApprovalStatus.PARENT_APPROVED.name) {
                            when (nextRegisterStep) {
                                NextRegStep.DASHBOARD.name -> ParentInvestDashboardFragment.newInstance()
                                NextRegStep.TERMS_AND_CONDITIONS.name -> TermsAndConditionsFragment.newInstance()
                                else -> InvestForChildAccountMultiSelectFragment.newInstance()
                            }
                        } else if (approvalStatus == ApprovalStatus.PENDING_APPROVAL.name ||
                            approvalStatus == ApprovalStatus.COMPLIANCE_QUESTIONS.name
                        ) {
                            InvestForChildAccountMultiSelectFragment.newInstance()
                        } else {
                            // Any other status, including null, reaches this branch and opens the
                            // risk questions in the welcome flow. Whether the questions are
                            // combined comes from the state.
                            InvestForChildRiskQuestionsFragment.newInstance(
                                state.isCombinedQuestions,
                                RiskProfileQuestionFlows.WELCOME_FLOW
                            )
                        }
                    }
                }
            }
            is InvestUpgradePlanLandingState.OpenPlanOptions -> {
                // Noop is dispatched before the plan options screen is opened.
                presenter.dispatch(InvestUpgradePlanLandingAction.Noop)
                findLegacyNavigationController().openFragment(TAG) {
                    // With the newSDUiPlans toggle on, the plans dashboard opens for the CORE plan
                    // type. Otherwise the factory builds the options fragment for STANDARD.
                    if (featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.newSDUiPlans)) {
                        PlansDashboardFragment.newInstance(FamilyPlanType.CORE)
                    } else {
                        PlanOptionsFragmentFactory.getFragment(familyPlanType = FamilyPlanType.STANDARD)
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * This method, renderFromState and renderFromDataModel are all empty, because every visible
     * change goes through navigate.
     */
    override fun render(uiModel: InvestUpgradePlanLandingUiModel) {}
    override fun renderFromState(
        state: InvestUpgradePlanLandingState,
        uiModel: InvestUpgradePlanLandingUiModel
    ) {
    }

    override fun renderFromDataModel(dataModel: InvestUpgradePlanLandingDataModel) {
        // do nothing
    }

    /**
     * Shows the approver message with a single OK action through the refresh interface.
     */
    private fun showDialog() {
        refreshInterface.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                body = getString(R.string.invest_upgrade_plan_approver),
                rightActionText = getString(android.R.string.ok)
            )
        )
    }

    companion object {
        private const val APPROVAL_STATUS = "APPROVAL_STATUS"
        private const val IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE = "IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE"
        private const val PARENT_NEXT_REG_STEP = "PARENT_NEXT_REG_STEP"
        private const val RISK_PROFILE_NAME = "RISK_PROFILE_NAME"
        /**
         * Used both as the Timber log tag and as the tag passed to openFragment.
         */
        val TAG: String = InvestUpgradePlanLandingFragment::class.java.simpleName
        /**
         * Only parentNextRegStep must be non-null. A null approvalStatus later falls through to
         * the risk questions branch of navigate.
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
                    putBoolean(IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE, isApproverWithInvestProfileIncomplete)
                }
            }
        }
    }
}
