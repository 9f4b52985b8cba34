/*
 * Shows the parent the risk profile recommended for the active child and lets them approve it,
 * edit the answers or open an info dialog. Every setting comes from fragment arguments, read
 * lazily, and the child's name and id come from the injected active child. onCreate builds the
 * presenter from both view models' models and this fragment, then ties it to the lifecycle until
 * onDestroy. events() is the click stream handed to that presenter, and navigate() reacts to the
 * states it returns by opening the next screen. Both approval and back press clear the values kept
 * by InvestRiskQuestionsFragment's companion.
 */
package me.greenlight.app.refresh.invest.investprofilesetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.drameza.ui.view.gone
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_invest_review.*

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.next.data.api.v1.request.InvestApproveRiskProfileParentRequest
import me.greenlight.app.dialog.info.InfoOkDialog
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.next.util.ext.popBackTo

class InvestReviewFragment : RefreshFragment(), Injectable, InvestProfileSetUpView, BackPressedListener {

    companion object {
        const val FAMILY_PLAN_TYPE = "family_plan_type"
        private const val ARG_KEY_RISK_PROFILE_RECOMMENDATION = "ARG_KEY_RISK_PROFILE_RECOMMENDATION"
        private const val ARG_KEY_COMING_FROM_INVEST_DASHBOARD = "ARG_KEY_COMING_FROM_INVEST_DASHBOARD"
        private const val IS_NON_EDITABLE = "is_non_editable"
        val TAG = InvestReviewFragment::class.java.simpleName
        private const val GROWTH = "growth"
        private const val MODERATE = "moderate"
        private const val CONSERVATIVE = "conservative"
        // Next step values returned once the parent approves the profile
        private var investDashboard = "DASHBOARD"
        private var complianceQuestions = "COMPLIANCE_QUESTIONS"
        /**
         * Packs each parameter under the key its lazy property reads back, so a fragment built any
         * other way has no arguments, and the first read through requireArguments() throws.
         * Without explicit values, the screen is editable and the family plan is an empty string.
         */
        fun newInstance(riskProfileRecommendation: String?, comingFromInvestDashboard: Boolean, familyPlan: String? = "", isNonEditable: Boolean= false) =
                InvestReviewFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_KEY_RISK_PROFILE_RECOMMENDATION, riskProfileRecommendation)
                        putBoolean(ARG_KEY_COMING_FROM_INVEST_DASHBOARD, comingFromInvestDashboard)
                        putString(FAMILY_PLAN_TYPE, familyPlan)
                        putBoolean(IS_NON_EDITABLE, isNonEditable)
                    }
                }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var parent: ActiveParent

    @Inject
    lateinit var child: ActiveChild

    /**
     * Scoped to this fragment. The first access happens in onCreate, so viewModelFactory must be
     * injected before then.
     */
    private val viewModel: InvestProfileSetUpViewModel
            by lazy { ViewModelProvider(this, viewModelFactory).get(InvestProfileSetUpViewModel::class.java) }

    /**
     * Scoped to the activity, so every fragment of that activity that asks for RefreshViewModel
     * gets this same instance.
     */
    private val mainViewModel: RefreshViewModel
            by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java) }

    private lateinit var presenter: InvestProfileSetUpPresenter

    /**
     * A null recommendation is allowed and skips the whole recommendation block in onViewCreated.
     */
    private val riskProfileRecommendation: String? by lazy { requireArguments().getString(ARG_KEY_RISK_PROFILE_RECOMMENDATION) }

    private val fromInvestDashboard: Boolean by lazy { requireArguments().getBoolean(ARG_KEY_COMING_FROM_INVEST_DASHBOARD) }

    private val isNonEditable: Boolean by lazy { requireArguments().getBoolean(IS_NON_EDITABLE) }

    val familyPlanType: String? by lazy { requireArguments().getString(FAMILY_PLAN_TYPE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here and not in the view callbacks, so one presenter lives for the whole fragment
        // instance across view re-creation.
        presenter = InvestProfileSetUpPresenter(
                schedulers,
                viewModel.model,
                mainViewModel.model,
                this
        )
        // Lets the presenter follow lifecycle events. onDestroy removes it before the fragment
        // goes away.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_invest_review, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.title).text = getString(R.string.investing_questions_title)
        val riskTxtOne = view.findViewById<TextView>(R.id.riskProfileRecommendationTxtOne)
        val riskTxtTwo = view.findViewById<TextView>(R.id.riskProfileRecommendationTxtTwo)

        looks_good_txt.text = getString(R.string.invest_review_parent_looks_good_text, child.firstName)
        // Coming from the dashboard hides the approve card, leaving only review, edit and info.
        if (fromInvestDashboard) cv_sounds_good.visibility = View.GONE
        if (isNonEditable) edit.gone()

        // The title, analytics event, texts and image are all keyed on the same string. For
        // example, "moderate" gives the moderate title, the medium-risk texts and ic_mod. A string
        // matching no case still gets the growth title from getRecommendationTitle, but the two
        // texts and the image keep their layout values.
        riskProfileRecommendation?.let {
            recommendation_txt.text = getRecommendationTitle(riskProfileRecommendation)
            val childId = child.id
            // Reports the review screen view once per view creation, with the child's id and the
            // raw recommendation string.
            logEvent(
                    "child",
                    childId,
                    it
            )
            when (it) {
                GROWTH -> {
                    riskTxtOne.text = getText(R.string.invest_review_high_risk_profile_one)
                    riskTxtTwo.text = getText(R.string.invest_review_high_risk_profile_two)
                    risk_profile_image.setImageResource(R.drawable.ic_growth)
                }
                MODERATE -> {
                    riskTxtOne.text = getText(R.string.invest_review_medium_risk_profile_one)
                    riskTxtTwo.text = getText(R.string.invest_review_medium_risk_profile_two)
                    risk_profile_image.setImageResource(R.drawable.ic_mod)
                }
                CONSERVATIVE -> {
                    riskTxtOne.text = getText(R.string.invest_review_low_risk_profile_one)
                    riskTxtTwo.text = getText(R.string.invest_review_low_risk_profile_two)
                    risk_profile_image.setImageResource(R.drawable.ic_conservative)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header returns to showing the child's picture and name
        // after a pushed screen is popped.
        refreshActivity.childHeaderView(showHeader = true, showPic = true,  showName = true, icon = HeaderIcon.BACK.resource)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Draws nothing from either UI model. All visible content is set in onViewCreated from
     * arguments and the active child.
     */
    override fun render(uiModel: InvestProfileSetUpUiModel, mainUiModel: RefreshUiModel) {}

    override fun events(): Observable<InvestRiskQuestionsAction> {
        // Each button's clicks pass throttleFirst, so taps at 0 ms and 200 ms give one action and
        // a tap at 350 ms gives a second. The approve action carries a request with the active
        // child's id.
        return Observable.merge(listOf(
                edit.clicks()
                        .throttleFirst(300L, TimeUnit.MILLISECONDS)
                        .map { InvestRiskQuestionsAction.ClickEdit },
                button.clicks()
                        .throttleFirst(300L, TimeUnit.MILLISECONDS)
                        .map { InvestRiskQuestionsAction.ParentClicksLooksGood(InvestApproveRiskProfileParentRequest(child.id)) },
                info.clicks()
                        .throttleFirst(300L, TimeUnit.MILLISECONDS)
                        .map { logInfoIconClickEvent("child",
                                child.id)
                            // The analytics call runs inside map as a side effect, so it fires
                            // once per throttled info click, just before ClickInfo is emitted.
                            InvestRiskQuestionsAction.ClickInfo}
        ))
    }

    override fun navigate(state: InvestRiskQuestionsState) {
        when (state) {
            is InvestRiskQuestionsState.LooksGoodClickedByParent.Success -> {
                // The approval is logged, and shared question state cleared, before the next step
                // is checked. Both happen even when nextStep matches neither known value, in which
                // case nothing is opened.
                logProfileActionApprovedEvent("approved")
                InvestRiskQuestionsFragment.clearValues()
                when (state.investProfileNextStepResponse.nextStep) {
                    complianceQuestions -> {
                        // The header drops the picture and name before moving on, unlike the edit
                        // path, which keeps them.
                        refreshActivity.childHeaderView(
                                showHeader = true,
                                showPic = false,
                                showName = false,
                                icon = HeaderIcon.BACK.resource
                        )
                        // Navigated is dispatched before openFragment in every branch that moves
                        // on.
                        presenter.dispatch(InvestRiskQuestionsAction.Navigated)
                        refreshActivity.openFragment(TAG, R.id.container) {
                            // The family plan type from this fragment's arguments is passed on to
                            // the next screen.
                            AccountMultiSelectFragment.newInstance(familyPlanType)
                        }
                    }
                    investDashboard -> {
                        refreshActivity.childHeaderView(
                                showHeader = true,
                                showPic = false,
                                showName = false,
                                icon = HeaderIcon.BACK.resource
                        )
                        presenter.dispatch(InvestRiskQuestionsAction.Navigated)
                        refreshActivity.openFragment(TAG, R.id.container) {
                            ParentInvestDashboardFragment.newInstance()
                        }
                    }
                }
            }
            is InvestRiskQuestionsState.LooksGoodClickedByParent.Error -> {
            }
            is InvestRiskQuestionsState.EditClicked -> {
                presenter.dispatch(InvestRiskQuestionsAction.Navigated)
                // The analytics call, header change and reset flag all sit inside the factory
                // lambda. They run only when openFragment invokes it, not when this branch is
                // entered.
                refreshActivity.openFragment(TAG, R.id.container) {
                    logProfileActionEditEvent("edit")
                    refreshActivity.childHeaderView(
                            showHeader = true, showPic = true, showName = true,
                            icon = HeaderIcon.BACK.resource)
                    // Set before newInstance, so the question screen sees the reset request when
                    // it is built.
                    InvestRiskQuestionsFragment.resetQuestions = true
                    InvestRiskQuestionsFragment.newInstance(true,false,familyPlanType)
                }
            }
            is InvestRiskQuestionsState.InfoClicked -> {
                presenter.dispatch(InvestRiskQuestionsAction.Navigated)
                // The dialog gets the activity as its context. termsLink is passed empty.
                InfoOkDialog(
                        layout = R.layout.dialog_info_ok,
                        context = requireActivity(),
                        body = getString(R.string.invest_review_info_txt),
                        title = getString(R.string.invest_review_info),
                        termsLink = "",
                        ctaLabel = getString(R.string.invest_question_info_ok)).showInfoDialog()
            }
            else -> {}
        }
    }

    /**
     * Any value other than moderate or conservative, including null, falls through to the growth
     * title.
     */
    private fun getRecommendationTitle(recommendation: String?): String {
        return when (recommendation) {
            MODERATE -> {
                getString(R.string.invest_review_moderate_text)
            }
            CONSERVATIVE -> {
                getString(R.string.invest_review_conservative_text)
            }
            else -> {
                getString(R.string.invest_review_growth_text)
            }
        }
    }

    /**
     * Clears the shared question values first, then chooses where to pop. Coming from the
     * dashboard pops one entry; otherwise it pops back to the entry tagged "FamilyMemberFragment".
     * It always returns false.
     */
    override fun allowBackPressed(): Boolean {
        InvestRiskQuestionsFragment.clearValues()
        if (fromInvestDashboard) {
            requireActivity().popBackStack()
        } else {
            requireActivity().popBackTo("FamilyMemberFragment")
        }

        return false
    }

    fun logEvent(role: String, userId: Int, riskProfile: String) {
        // The referrer tells which screen led here. It is "InvestDashboardScreen" when
        // fromInvestDashboard is true, else the risk questions screen.
        val refer = if (fromInvestDashboard) {
            "InvestDashboardScreen"
        } else {
            "InvestRiskProfileQuestionsScreen"
        }
        analytics.logEvent(context, "view-invest-profile-review-viewed", mapOf(
                "role" to role,
                "referrer" to refer,
                "user_id" to userId,
                "risk_profile" to riskProfile,
                "gl_product" to "Invest",
                "upgraded" to false
        ))
    }

    /**
     * Logs the profile-action event with action "edit" from the edit path, tagged with role child
     * and the active child's id.
     */
    fun logProfileActionEditEvent(investProfileAction: String) {
       analytics.logEvent(context, SegmentReporter.SegmentEvent.INVEST_PROFILE_ACTIONS_PERFORMED.event, mapOf(
          "invest_profile_action" to investProfileAction,
           "role" to "child",
           "child_id" to child.id
       ))
    }

    /**
     * Logs the same event as the edit path with action "approved", called once per successful
     * approval before navigation.
     */
    fun logProfileActionApprovedEvent(investProfileAction: String){
        analytics.logEvent(context, SegmentReporter.SegmentEvent.INVEST_PROFILE_ACTIONS_PERFORMED.event, mapOf(
            "invest_profile_action" to investProfileAction,
            "child_id" to  child.id,
            "role" to "child"
        ))
    }

    /**
     * Logs the learn-more tap with this screen's page name. The info click mapping passes role
     * "child" and the active child's id.
     */
    fun logInfoIconClickEvent(role: String, userId: Int) {
        analytics.logEvent(context, SegmentReporter.SegmentEvent.INVEST_LEARN_MORE_TAPPED.event, mapOf(
                "role" to role,
                "user_id" to userId,
                "page_name" to "InvestProfileReviewScreen"
        ))
    }
}
