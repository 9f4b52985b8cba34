/*
 * Shows the investing landing screen and decides where a tap on it leads. newInstance stores the
 * registration state in the arguments Bundle, and lazy properties read it back. onCreate builds a
 * presenter from this fragment's view model, the activity-wide RefreshViewModel and the fragment
 * itself, then ties it to the lifecycle. onCreateView dispatches an experiment check keyed by the
 * Segment anonymous id. The overridden view methods turn clicks into actions, reshape the layout
 * for the experiment version, and open the next fragment based on approval status and registration
 * step.
 */
package me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.next.data.api.v1.response.APPROVALSTATUS
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.app.refresh.invest.investprofilesetup.InvestReviewFragment
import me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsFragment
import me.greenlight.app.refresh.invest.investprofilesetup.InvestWelcomeFragment
import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsFragment
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsFragment
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.OptimizelyManager
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import timber.log.Timber

class InvestUpgradePlanLandingFragment : RefreshFragment(), Injectable, InvestUpgradePlanLandingView {

    companion object {
        /**
         * Bundle keys for the fragment arguments. Each key is written in newInstance and read by
         * the matching lazy property, so both places must use the same constant.
         */
        private const val APPROVAL_STATUS = "APPROVAL_STATUS"
        private const val PARENT_NEXT_REG_STEP = "PARENT_NEXT_REG_STEP"
        private const val RISK_PROFILE_NAME = "RISK_PROFILE_NAME"
        private const val FAMILY_PLAN_TYPE = "FAMILY_PLAN_TYPE"
        private const val IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE =
            "IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE"

        val TAG: String = InvestUpgradePlanLandingFragment::class.java.simpleName
        /**
         * The nullable strings are stored with putString, and a null comes back as null from the
         * lazy getters. parentNextRegStep is non-null here, but its reader is still typed String?.
         */
        fun newInstance(
            approvalStatus: String?,
            parentNextRegStep: String,
            riskProfileName: String?,
            familyPlanType: String?,
            isApproverWithInvestProfileIncomplete: Boolean
        ): InvestUpgradePlanLandingFragment {
            Timber.tag(TAG).i("newInstance")
            return InvestUpgradePlanLandingFragment().apply {
                val bundle = Bundle()
                bundle.putString(APPROVAL_STATUS, approvalStatus)
                bundle.putString(PARENT_NEXT_REG_STEP, parentNextRegStep)
                bundle.putString(RISK_PROFILE_NAME, riskProfileName)
                bundle.putString(FAMILY_PLAN_TYPE, familyPlanType)
                bundle.putBoolean(
                    IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE,
                    isApproverWithInvestProfileIncomplete
                )
                arguments = bundle
            }
        }
    }

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so it shares the RefreshViewModel instance with anything else in the
     * same activity that uses this factory. requireActivity throws if it is first read while
     * detached; onCreate is its first reader.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )
            .get(RefreshViewModel::class.java)
    }

    /**
     * Scoped to this fragment, so it is separate from mainViewModel even though both come from the
     * same factory.
     */
    private val viewModel: InvestUpgradePlanLandingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(InvestUpgradePlanLandingViewModel::class.java)
    }

    /**
     * Assigned in onCreate. events, navigate and onCreateView all use it, so any call before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: InvestUpgradePlanLandingPresenter

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var child: ActiveChild

    /**
     * requireArguments throws IllegalStateException when no Bundle was set, so the fragment must
     * be built through newInstance.
     */
    private val approvalStatus: String? by lazy {
        requireArguments().getString(
            APPROVAL_STATUS
        )
    }
    private val nextRegisterStep: String? by lazy {
        requireArguments().getString(
            PARENT_NEXT_REG_STEP
        )
    }
    private val riskProfileName: String? by lazy {
        requireArguments().getString(
            RISK_PROFILE_NAME
        )
    }
    private val familyPlanType: String? by lazy {
        requireArguments().getString(
            FAMILY_PLAN_TYPE
        )
    }
    /**
     * getBoolean returns false when the key is missing, so an absent flag means the normal
     * navigation path.
     */
    private val isApproverWithInvestProfileIncomplete: Boolean by lazy {
        requireArguments().getBoolean(
            IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter needs the injected schedulers, so injection must finish before this point
        // or the lateinit read throws.
        presenter = InvestUpgradePlanLandingPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )
        // The presenter gets lifecycle callbacks from here on. onDestroy removes it again.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(
            R.layout.fragment_invest_upgrade_plan_landing,
            container,
            false
        )
        // Only the last argument is clear from this call: it puts the back icon in the header. The
        // three flags are passed as they are.
        refreshActivity.childHeaderView(
            true,
            false,
            true, HeaderIcon.BACK.resource
        )
        // R.id.title appears in several included layouts (title_view, container,
        // get_started_button). Every lookup is therefore scoped to its parent view first.
        view.findViewById<View>(R.id.title_view).findViewById<TextView>(R.id.title)
            .text =
            getString(R.string.investing_title)

        // The check is dispatched on each onCreateView. A view recreated after returning from a
        // child fragment asks for the experiment again.
        val anonymousId = analytics.getAnonymousId(requireContext(), Target.SEGMENT)
        presenter.dispatch(InvestUpgradePlanLandingAction.CheckForExperiment(anonymousId))

        return view
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<InvestUpgradePlanLandingAction> {
        // requireView throws unless the view exists, so this works only between onCreateView and
        // the view being destroyed.
        val upgradePlanOptions = requireView().findViewById<AppCompatButton>(R.id.upgrade_options)
        // Merges four click streams into one action stream. The first two use throttleFirst(300
        // ms): taps at 0, 120 and 350 ms emit at 0 and 350 only. The last two are not throttled,
        // so a fast double tap emits twice.
        return Observable.merge(
            listOf(
                upgradePlanOptions.clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map { InvestUpgradePlanLandingAction.UpGradeOptionsClick },
                (requireView().findViewById<View>(R.id.container).findViewById<View>(
                        R.id.check_out_button
                    )).clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map { InvestUpgradePlanLandingAction.CheckOutButtonClick },
                (requireView().findViewById<View>(R.id.container).findViewById<AppCompatButton>(
                        R.id.upgrade_options_button
                    )).clicks()
                    .map { InvestUpgradePlanLandingAction.ClickUpgradeToInvest },
                requireView().findViewById<View>(R.id.get_started_button).clicks().map {
                    InvestUpgradePlanLandingAction.ClickGetStarted
                }
            )
        )
    }

    override fun renderFromDataModel(dataModel: InvestUpgradePlanLandingDataModel) {
    }

    override fun renderFromState(
        state: InvestUpgradePlanLandingState,
        uiModel: InvestUpgradePlanLandingUiModel
    ) {
        // Only ExperimentChecked changes the views. All other states leave the layout untouched
        // here.
        if (state is InvestUpgradePlanLandingState.ExperimentChecked) {
            // The bucketing event is logged only for a non-empty variation key, with the feature
            // key and variation name as properties.
            if (state.variationKey.isNotEmpty()) {
                analytics.logEvent(
                    requireContext(), SegmentReporter.SegmentEvent.FS_USER_BUCKETED.event, mapOf(
                        "feature_key" to OptimizelyManager.Feature.MERCURY_WELCOME_TO_INVEST_SCREEN,
                        "variation_name" to state.variationKey
                    )
                )
            }
            // The version string must match exactly. Any other value leaves the layout as
            // inflated.
            when (state.version) {
                "version_1" -> {
                    // Version 1 sets the "upgrade to get started" texts. It shows
                    // get_started_button, the container's upgrade_options_button and
                    // welcome_invest_info_black, and hides upgrade_options, check_out_button and
                    // the container info text.
                    with(requireView().findViewById<View>(R.id.container)) {
                        findViewById<TextView>(R.id.title).text =
                            getString(R.string.invest_upgrade_to_get_started)
                    }
                    with(requireView().findViewById<View>(R.id.get_started_button)) {
                        findViewById<TextView>(R.id.title).text =
                            getString(R.string.explore_invest_first)
                    }
                    with(requireView().findViewById<TextView>(R.id.tv_message)) {
                        text = getString(R.string.invest_check_out_first)
                    }
                    // show OptionA
                    // show upgrade plan options button
                    with(requireView().findViewById<View>(R.id.get_started_button)) {
                        this.visible()
                    }
                    with(requireView().findViewById<View>(R.id.container).findViewById<AppCompatButton>(
                        R.id.upgrade_options_button)) { this.visible() }
                    with(requireView().findViewById<TextView>(R.id.welcome_invest_info_black)) { this.visible() }

                    with(
                        requireView().findViewById<AppCompatButton>(
                            R.id.upgrade_options
                        )
                    ) {
                        this.gone()
                    }
                    with(requireView().findViewById<View>(R.id.container)) {
                        findViewById<View>(R.id.check_out_button).gone()
                    }
                    with(requireView().findViewById<View>(R.id.container)) {
                        findViewById<TextView>(R.id.info).gone()
                    }
                }
                "version_2" -> {
                    // Version 2 shows only the container's upgrade_options_button and hides
                    // tv_message. Unlike version 1, it leaves get_started_button and
                    // welcome_invest_info_black at their layout visibility and keeps
                    // get_started_button's text.
                    with(requireView().findViewById<View>(R.id.container)) {
                        findViewById<TextView>(R.id.title).text =
                            getString(R.string.invest_upgrade_to_get_started)
                    }
                    // show optionB
                    with(requireView().findViewById<View>(R.id.container).findViewById<AppCompatButton>(
                        R.id.upgrade_options_button)) { this.visible() }

                    with(
                        requireView().findViewById<AppCompatButton>(
                            R.id.upgrade_options
                        )
                    ) {
                        this.gone()
                    }
                    with(requireView().findViewById<View>(R.id.container)) {
                        findViewById<View>(R.id.check_out_button).gone()
                    }
                    with(requireView().findViewById<View>(R.id.container)) {
                        findViewById<TextView>(R.id.info).gone()
                    }
                    with(requireView().findViewById<TextView>(R.id.tv_message)) {
                        this.gone()
                    }
                }
                "default" -> {
                    // The default case only rewrites the title and message texts. No visibility
                    // changes here.
                    with(requireView().findViewById<View>(R.id.container)) {
                        findViewById<TextView>(R.id.title).text =
                            getString(R.string.investing_for_kids)
                    }
                    with(requireView().findViewById<TextView>(R.id.tv_message)) {
                        text = getString(R.string.ready_to_start_message)
                    }
                }
            }
        }
    }

    override fun render(uiModel: InvestUpgradePlanLandingUiModel, mainUiModel: RefreshUiModel) {
    }

    override fun navigate(state: InvestUpgradePlanLandingState) {
        // Check out and Get started share one outcome, and the approver flag decides it.
        if (state is InvestUpgradePlanLandingState.CheckOutButtonClicked || state is InvestUpgradePlanLandingState.GetStartedClicked) {
            // An approver with an incomplete invest profile sees only the dialog. No action is
            // dispatched and no fragment opens.
            if (isApproverWithInvestProfileIncomplete) {
                showDialog()
            } else {
                // Navigated is dispatched before the next screen opens.
                presenter.dispatch(InvestUpgradePlanLandingAction.Navigated)
                refreshActivity.openFragment(
                    "FamilyMemberFragment",
                    R.id.container
                ) {
                    // Routing runs on the APPROVALSTATUS enum names. PARENT_APPROVED with step
                    // DASHBOARD opens the parent dashboard. With TERMS_AND_CONDITIONS it opens the
                    // terms screen. With any other step, including null, it opens the review
                    // screen with familyPlanType. PENDING_APPROVAL or COMPLIANCE_QUESTIONS open
                    // the review screen without the plan type. A null or unknown status opens the
                    // risk questions as a first take.
                    when (approvalStatus) {
                        APPROVALSTATUS.PARENT_APPROVED.name -> {
                            when (nextRegisterStep) {
                                APPROVALSTATUS.DASHBOARD.name -> ParentInvestDashboardFragment.newInstance()
                                APPROVALSTATUS.TERMS_AND_CONDITIONS.name -> TermsAndConditionsFragment.newInstance(
                                    familyPlanType
                                )
                                else -> InvestReviewFragment.newInstance(
                                    riskProfileName,
                                    false,
                                    familyPlanType
                                )
                            }
                        }
                        APPROVALSTATUS.PENDING_APPROVAL.name,
                        APPROVALSTATUS.COMPLIANCE_QUESTIONS.name -> InvestReviewFragment.newInstance(
                            riskProfileName, false
                        )
                        else -> InvestRiskQuestionsFragment.newInstance(
                            isRetakeQuestions = false,
                            isRetakeCompliance = false,
                            familyPlanType
                        )
                    }
                }
            }
        } else if (state is InvestUpgradePlanLandingState.UpGradeOptionsClicked || state is InvestUpgradePlanLandingState.UpgradeToInvestClicked) {
            // Noop is dispatched before the plan options screen opens.
            presenter.dispatch(InvestUpgradePlanLandingAction.Noop)
            // Passes every argument on, plus the "welcome" source value, so the plan options
            // screen gets the same registration state and approver flag as this one.
            refreshActivity.openFragment(InvestWelcomeFragment.TAG, R.id.container) {
                (
                    PlanOptionsFragment.newInstance(
                        approvalStatus,
                        nextRegisterStep,
                        riskProfileName,
                        familyPlanType,
                        "welcome",
                        isApproverWithInvestProfileIncomplete
                    )
                    )
            }
        }
    }

    /**
     * The dialog has only a title and an OK action. Closing it keeps the user on this screen.
     */
    private fun showDialog() {
        refreshActivity.showDialog(
            GreenlightDialogBuilder(requireContext())
                .buildAppRefreshStyleDialog(
                    title = getString(R.string.invest_upgrade_plan_approver),
                    rightActionText = getString(android.R.string.ok)
                )
        )
    }
}
