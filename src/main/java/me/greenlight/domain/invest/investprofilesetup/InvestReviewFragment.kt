/*
 * Shows a parent the active child's investment risk profile for review, and lets them approve it,
 * edit it or open an info dialog. When the view is created, a status request for the active child
 * goes to the presenter. The InvestRiskProfileStatusStarted.Success state that arrives in navigate
 * stores the risk level and dispatches ShowRiskProfileInfo. That state comes back through
 * renderFromState, which fills in the recommendation texts and image. Clicks are throttled and
 * merged into the action stream from events(), approval success routes to whichever screen the
 * server's nextStep names, and back press clears the shared question values before popping the
 * back stack.
 */
package me.greenlight.domain.invest.investprofilesetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.gone
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.databinding.FragmentInvestReviewBinding
import me.greenlight.domain.invest.InfoOkDialog
import me.greenlight.domain.invest.dashboard.parent.ParentInvestBaseFragment
import me.greenlight.domain.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildAccountMultiSelectFragment
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.invest.ApproveChildRiskProfileRequest
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
class InvestReviewFragment : Hilt_InvestReviewFragment(), InvestProfileSetUpView, OnBackPressListener {

    /**
     * Assigned in onCreateView, before onViewCreated reads any of its views.
     */
    private var binding: FragmentInvestReviewBinding by viewLifecycle()
    private lateinit var presenter: InvestProfileSetUpPresenter
    /**
     * Stays null until InvestRiskProfileStatusStarted.Success reaches navigate, and remains null
     * when that response has no user risk profile or no risk profile inside it; while null,
     * ShowRiskProfileInfo changes nothing on screen.
     */
    private var riskLevel: String? = null

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var familyManager: FamilyManager

    private val viewModel: InvestProfileSetUpViewModel by viewModels()

    /**
     * Read lazily with requireArguments, which throws if the fragment was built without an
     * arguments bundle, so instances are expected to come from newInstance.
     */
    private val fromInvestDashboard by lazy {
        requireArguments().getBoolean(ARG_KEY_COMING_FROM_INVEST_DASHBOARD)
    }
    /**
     * When true, onViewCreated hides the edit control.
     */
    private val isNonEditable by lazy { requireArguments().getBoolean(IS_NON_EDITABLE) }

    companion object {
        private const val ARG_KEY_COMING_FROM_INVEST_DASHBOARD =
            "ARG_KEY_COMING_FROM_INVEST_DASHBOARD"
        /**
         * Compared against the server's nextStep in navigate; any value other than this or
         * COMPLIANCE_QUESTIONS leads to no navigation after approval.
         */
        private const val INVEST_DASHBOARD = "DASHBOARD"
        private const val IS_NON_EDITABLE = "isNonEditable"
        private const val COMPLIANCE_QUESTIONS = "COMPLIANCE_QUESTIONS"
        val TAG: String = InvestReviewFragment::class.java.simpleName
        /**
         * isNonEditable defaults to false, so callers that pass only the dashboard flag keep the
         * edit control visible.
         */
        fun newInstance(
            comingFromInvestDashboard: Boolean,
            isNonEditable: Boolean = false
        ) =
            InvestReviewFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_KEY_COMING_FROM_INVEST_DASHBOARD, comingFromInvestDashboard)
                    putBoolean(IS_NON_EDITABLE, isNonEditable)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate rather than onViewCreated so it already exists when onViewCreated
        // dispatches the status request; it is added as a lifecycle observer here and removed
        // again in onDestroy.
        presenter = InvestProfileSetUpPresenter(
            schedulers, viewModel, this
        )
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentInvestReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requests the risk profile status for the child active at this moment; the result returns
        // as a state handled in navigate, not as a return value.
        presenter.dispatch(
            InvestProfileSetUpAction.StartInvestRiskChildProfileStatus(
                familyManager.activeChild.id
            )
        )
        binding.titleView.textViewKidTitle.text =
            getString(R.string.investing_questions_title)
        // The approval prompt is formatted with the active child's first name.
        binding.looksGoodTxt.text = getString(
            R.string.invest_review_parent_looks_good_text,
            familyManager.activeChild.firstName
        )
        // Arriving from the invest dashboard hides the cvSoundsGood card.
        if (fromInvestDashboard) {
            binding.cvSoundsGood.visibility = View.GONE
        }
        if (isNonEditable) {
            binding.edit.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the child toolbar is restored when the user comes back to this
        // screen, for example from the edit flow, which also sets it.
        refreshInterface.configureActiveChildToolBar()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Each click stream uses throttleFirst(300 ms): the first click passes and the next 300 ms are
     * ignored, so taps at 0, 100 and 350 ms give actions at 0 and 350. The approve and info
     * mappings read the active child id on each click rather than once.
     */
    override fun events(): Observable<InvestProfileSetUpAction> {
        return Observable.merge(
            binding.edit.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { InvestProfileSetUpAction.ClickEdit },
            binding.button.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { InvestProfileSetUpAction.ClickApproveChildInvestProfile(ApproveChildRiskProfileRequest(familyManager.activeChild.id)) },
            binding.info.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                .map {
                    InvestProfileSetUpAction.ClickInfo(
                        familyManager.activeChild.id,
                        "InvestProfileReviewScreen",
                        false
                    )
                }
        )
    }

    /**
     * Left empty; this screen draws only in renderFromState.
     */
    override fun render(uiModel: InvestProfileSetUpUiModel) {
    }

    override fun renderFromState(
        state: InvestProfileSetUpState,
        uiModel: InvestProfileSetUpUiModel
    ) {
        when (state) {
            is InvestProfileSetUpState.ShowRiskProfileInfo -> {
                // With no stored risk level, neither the texts nor the view log are produced.
                riskLevel?.let { risk ->
                    binding.recommendationTxt.text = getRecommendationTitle(risk)
                    // The review-viewed event is logged each time this state is rendered with a
                    // known risk.
                    presenter.dispatch(
                        InvestProfileSetUpAction.LogProfileReviewViewed(
                            fromInvestDashboard,
                            familyManager.activeChild.id, risk
                        )
                    )
                    // riskLevel holds the profile's name from the server and is matched against
                    // each RiskProfileLevel's riskLevelDescription. If none matches, the two texts
                    // and the image keep their layout values, while the title set above becomes
                    // empty.
                    when {
                        risk == RiskProfileLevel.CONSERVATIVE.riskLevelDescription -> {
                            // getText is used instead of getString so any styling in the string
                            // resource is kept.
                            binding.riskProfileRecommendationTxtOne.text =
                                getText(
                                    R.string.invest_review_low_risk_profile_one
                                )
                            binding.riskProfileRecommendationTxtTwo.text =
                                getText(
                                    R.string.invest_review_low_risk_profile_two
                                )
                            binding.riskProfileImage.setImageResource(R.drawable.ic_conservative)
                        }
                        risk == RiskProfileLevel.MODERATE.riskLevelDescription -> {
                            binding.riskProfileRecommendationTxtOne.text =
                                getText(
                                    R.string.invest_review_medium_risk_profile_one
                                )
                            binding.riskProfileRecommendationTxtTwo.text =
                                getText(
                                    R.string.invest_review_medium_risk_profile_two
                                )
                            binding.riskProfileImage.setImageResource(R.drawable.ic_mod)
                        }
                        risk == RiskProfileLevel.GROWTH.riskLevelDescription -> {
                            binding.riskProfileRecommendationTxtOne.text =
                                getText(
                                    R.string.invest_review_high_risk_profile_one
                                )
                            binding.riskProfileRecommendationTxtTwo.text =
                                getText(
                                    R.string.invest_review_high_risk_profile_two
                                )
                            binding.riskProfileImage.setImageResource(R.drawable.ic_growth)
                        }
                        risk == RiskProfileLevel.AGGRESSIVE.riskLevelDescription -> {
                            binding.riskProfileRecommendationTxtOne.text =
                                getText(
                                    R.string.invest_review_aggressive_risk_profile_one
                                )
                            binding.riskProfileRecommendationTxtTwo.text =
                                getText(
                                    R.string.invest_review_aggressive_risk_profile_two
                                )
                            binding.riskProfileImage.setImageResource(R.drawable.ic_aggressive)
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    override fun navigate(state: InvestProfileSetUpState) {
        when (state) {
            is InvestProfileSetUpState.ApproveChildInvestProfileClicked.Success -> {
                // The id is read once here so the approval log uses the child that was active when
                // success arrived.
                val childId: Int = familyManager.activeChild.id
                presenter.dispatch(
                    (InvestProfileSetUpAction.LogProfileAction(childId, false, "approved"))
                )

                // Clears values held by the question screens, since the profile they built is now
                // approved.
                InvestRiskQuestionsFragment.clearValues()
                // Only the two known nextStep values navigate; for any other value the approval is
                // logged and values are cleared, but the screen stays in place.
                when (state.investProfileNextStepResponse.nextStep) {
                    COMPLIANCE_QUESTIONS -> {
                        refreshInterface.configureToolBar()
                        presenter.dispatch(
                            InvestProfileSetUpAction.Navigated
                        )
                        findLegacyNavigationController().openFragment(TAG, false) {
                            InvestForChildAccountMultiSelectFragment.newInstance()
                        }
                    }
                    INVEST_DASHBOARD -> {
                        refreshInterface.configureToolBar()
                        presenter.dispatch(
                            InvestProfileSetUpAction.Navigated
                        )
                        findLegacyNavigationController().openFragment(TAG, false) {
                            ParentInvestDashboardFragment.newInstance()
                        }
                    }
                }
            }
            is InvestProfileSetUpState.ApproveChildInvestProfileClicked.Error -> {
                // The throwable carried by the error state is turned into a readable message for
                // the toast.
                refreshInterface.showToast(
                    ToastMessage.error(
                        getUserFriendlyApiError(
                            state.t
                        )
                    )
                )
            }
            is InvestProfileSetUpState.EditClicked -> {
                // Navigated is dispatched before opening the edit screen. The log and the toolbar
                // change sit inside the factory lambda, so they run only when openFragment invokes
                // it.
                presenter.dispatch(
                    InvestProfileSetUpAction.Navigated
                )
                findLegacyNavigationController().openFragment(TAG, false) {
                    presenter.dispatch(
                        InvestProfileSetUpAction.LogProfileAction(
                            familyManager.activeChild.id,
                            false, "edit"
                        )
                    )
                    refreshInterface.configureActiveChildToolBar()
                    // Opens the child risk questions in EDIT_FLOW with false as the first
                    // argument.
                    InvestForChildRiskQuestionsFragment.newInstance(
                        false,
                        RiskProfileQuestionFlows.EDIT_FLOW
                    )
                }
            }
            is InvestProfileSetUpState.InfoClicked -> {
                // Navigated is dispatched before the dialog is shown, as in the other navigation
                // branches.
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                InfoOkDialog(
                    R.layout.dialog_info_ok,
                    requireActivity(),
                    getString(R.string.invest_review_info_txt),
                    "",
                    getString(R.string.invest_review_info),
                    getString(R.string.invest_question_info_ok)
                )
                    .showInfoDialog()
            }

            is InvestProfileSetUpState.InvestRiskProfileStatusStarted.Success -> {
                // Safe calls make this null when either the user risk profile or its risk profile
                // is missing, yet ShowRiskProfileInfo is still dispatched below.
                riskLevel =
                    state.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name
                presenter.dispatch(InvestProfileSetUpAction.ShowRiskProfileInfo)
            }
            else -> Unit
        }
    }

    /**
     * Uses the same four-way match as renderFromState. An unmatched name gives an empty string,
     * which clears the recommendation title instead of leaving stale text.
     */
    private fun getRecommendationTitle(name: String): String {
        return when {
            name == RiskProfileLevel.CONSERVATIVE.riskLevelDescription -> {
                getString(R.string.invest_review_conservative_text)
            }
            name == RiskProfileLevel.MODERATE.riskLevelDescription -> {
                getString(R.string.invest_review_moderate_text)
            }
            name == RiskProfileLevel.GROWTH.riskLevelDescription -> {
                getString(R.string.invest_review_growth_text)
            }
            name == RiskProfileLevel.AGGRESSIVE.riskLevelDescription -> {
                getString(R.string.invest_review_aggressive_text)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Clears the shared question values and pops the back stack itself: one entry when opened from
     * the dashboard, otherwise back to ParentInvestBaseFragment. It returns false in every case.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        InvestRiskQuestionsFragment.clearValues()
        when {
            fromInvestDashboard -> {
                requireActivity().popBackStack()
            }
            else -> {
                requireActivity().popBackTo(
                    ParentInvestBaseFragment.TAG
                )
            }
        }
        return false
    }
}
