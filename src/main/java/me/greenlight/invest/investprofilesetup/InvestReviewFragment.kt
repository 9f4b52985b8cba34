/*
 * Shows a parent the review of the active child's investment risk profile. On view creation it
 * asks the presenter for the child's profile status, stores the returned level, then requests the
 * profile-info state, which fills the recommendation title, texts and image for that level.
 * Approve, edit and info clicks become presenter actions through events(). The presenter replies
 * with states sent to renderFromState for display and to navigate for screen changes. After
 * approval succeeds, the server's next step picks the compliance multi-select screen or the
 * dashboard.
 */
package me.greenlight.invest.investprofilesetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.invest.view.gone
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.invest.R
import me.greenlight.invest.base.userFriendlyApiError
import me.greenlight.invest.base.popBackStack
import me.greenlight.invest.base.popBackTo
import me.greenlight.invest.dashboard.parent.ParentInvestBaseFragment
import me.greenlight.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.invest.databinding.InvestFragmentInvestReviewBinding
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.investprofilesetup.child.InvestForChildAccountMultiSelectFragment
import me.greenlight.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.invest.view.dialogs.InfoOkDialog
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.invest.ApproveChildRiskProfileRequest
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.findLegacyNavigationController

@AndroidEntryPoint
@ExcludeFromGeneratedCoverageReport
class InvestReviewFragment :
  Hilt_InvestReviewFragment(),
  InvestProfileSetUpView,
  OnBackPressListener {
  /**
   * Built in onCreate rather than injected because it needs this view and the viewModel; any use
   * before onCreate throws.
   */
  private lateinit var presenter: InvestProfileSetUpPresenter

  @Inject
  lateinit var familyManager: FamilyManagerInterface

  @Inject
  lateinit var schedulers: SchedulersProvider

  private val viewModel: InvestProfileSetUpViewModel by viewModels()

  /**
   * Assigned in onCreateView; events() and renderFromState read it, so they depend on the view
   * existing.
   */
  private var binding by viewLifecycle<InvestFragmentInvestReviewBinding>()

  /**
   * Read lazily from the bundle built by newInstance; requireArguments throws if the fragment has
   * no arguments, and an absent key reads as false.
   */
  private val fromInvestDashboard: Boolean by lazy {
    requireArguments().getBoolean(ARG_KEY_COMING_FROM_INVEST_DASHBOARD)
  }

  private val isNonEditable: Boolean by lazy {
    requireArguments().getBoolean(IS_NON_EDITABLE)
  }

  /**
   * Null until the status response arrives in navigate; it stays null if the response has no
   * profile.
   */
  private var riskLevel: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    presenter = InvestProfileSetUpPresenter(schedulers, viewModel, this)
    // The presenter follows this fragment's lifecycle until onDestroy removes it.
    lifecycle.addObserver(presenter)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = InvestFragmentInvestReviewBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Falls back to child id 0 when there is no active child.
    presenter.dispatch(InvestProfileSetUpAction.StartInvestRiskChildProfileStatus(familyManager.activeChild?.id ?: 0))

    binding.titleView.textViewKidTitle.text = getString(R.string.investing_questions_title)
    binding.looksGoodTxt.text = getString(
      R.string.invest_review_parent_looks_good_text,
      familyManager.activeChild?.firstName
    )

    // Opened from the dashboard, the "sounds good" card is hidden.
    if (fromInvestDashboard) {
      binding.cvSoundsGood.visibility = View.GONE
    }

    if (isNonEditable) {
      binding.edit.gone()
    }
  }

  override fun onResume() {
    super.onResume()
    // Re-applied on every resume, so returning from another screen restores the active-child
    // toolbar.
    refreshInterface.configureActiveChildToolBar()
  }

  override fun onDestroy() {
    lifecycle.removeObserver(presenter)
    super.onDestroy()
  }

  override fun events(): Observable<InvestProfileSetUpAction> {
    // throttleFirst drops taps within 300 ms of an accepted one: taps at 0, 100 and 350 ms emit at
    // 0 and 350.
    val clickLooksGood = binding.button.clicks()
      .throttleFirst(300L, TimeUnit.MILLISECONDS)
      .map {
        // Unlike the other actions, the child id here has no 0 fallback and may be null.
        InvestProfileSetUpAction.ClickApproveChildInvestProfile(ApproveChildRiskProfileRequest(familyManager.activeChild?.id))
      }
    val clickEdit = binding.edit.clicks()
      .throttleFirst(300L, TimeUnit.MILLISECONDS)
      .map { InvestProfileSetUpAction.ClickEdit }

    val clickInfo = binding.info.clicks()
      .throttleFirst(300L, TimeUnit.MILLISECONDS)
      .map { InvestProfileSetUpAction.ClickInfo(familyManager.activeChild?.id ?: 0, "InvestProfileReviewScreen", false) }
    // The three throttled streams are merged, each throttled on its own, so an edit tap does not
    // block an info tap.
    val actions = Observable.merge(
      listOf(
        clickEdit,
        clickLooksGood,
        clickInfo
      )
    )
    return actions
  }

  /**
   * Left empty; everything this screen draws is handled in renderFromState.
   */
  override fun render(uiModel: InvestProfileSetUpUiModel) {
  }

  override fun renderFromState(state: InvestProfileSetUpState, uiModel: InvestProfileSetUpUiModel) {
    when (state) {
      is InvestProfileSetUpState.ShowRiskProfileInfo -> {
        // A level that matches none of the four descriptions gives "" rather than null. The title
        // is then blanked and the view is still logged, but no text or image branch runs.
        val riskProfileTitle = riskLevel?.let { getRecommendationTitle(it) }
        if (riskProfileTitle != null) {
          binding.recommendationTxt.text =
            riskProfileTitle
          // The !! cannot throw here, because a non-null title requires a non-null riskLevel.
          presenter.dispatch(InvestProfileSetUpAction.LogProfileReviewViewed(fromInvestDashboard, familyManager.activeChild?.id ?: 0, riskLevel!!))
          // The four branches match the same descriptions as getRecommendationTitle; an unmatched
          // level keeps the layout's default texts and image.
          if (riskLevel == RiskProfileLevel.CONSERVATIVE.riskLevelDescription) {
            binding.riskProfileRecommendationTxtOne.text =
              getText(R.string.invest_review_low_risk_profile_one)
            binding.riskProfileRecommendationTxtTwo.text =
              getText(R.string.invest_review_low_risk_profile_two)
            binding.riskProfileImage.setImageResource(R.drawable.ic_conservative)
          } else if (riskLevel == RiskProfileLevel.MODERATE.riskLevelDescription) {
            binding.riskProfileRecommendationTxtOne.text =
              getText(R.string.invest_review_medium_risk_profile_one)
            binding.riskProfileRecommendationTxtTwo.text =
              getText(R.string.invest_review_medium_risk_profile_two)
            binding.riskProfileImage.setImageResource(R.drawable.ic_mod)
          } else if (riskLevel == RiskProfileLevel.GROWTH.riskLevelDescription) {
            binding.riskProfileRecommendationTxtOne.text =
              getText(R.string.invest_review_high_risk_profile_one)
            binding.riskProfileRecommendationTxtTwo.text =
              getText(R.string.invest_review_high_risk_profile_two)
            binding.riskProfileImage.setImageResource(R.drawable.ic_growth)
          } else if (riskLevel == RiskProfileLevel.AGGRESSIVE.riskLevelDescription) {
            binding.riskProfileRecommendationTxtOne.text =
              getText(R.string.invest_review_aggressive_risk_profile_one)
            binding.riskProfileRecommendationTxtTwo.text =
              getText(R.string.invest_review_aggressive_risk_profile_two)
            binding.riskProfileImage.setImageResource(R.drawable.invest_ic_aggressive)
          }
        }
      }
      else -> {}
    }
  }

  /**
   * Maps a level description to its title string; any other value gives an empty string.
   */
  private fun getRecommendationTitle(riskLevel: String): String {
    return when (riskLevel) {
      RiskProfileLevel.CONSERVATIVE.riskLevelDescription -> {
        getString(R.string.invest_review_conservative_text)
      }
      RiskProfileLevel.MODERATE.riskLevelDescription -> {
        getString(R.string.invest_review_moderate_text)
      }
      RiskProfileLevel.GROWTH.riskLevelDescription -> {
        getString(R.string.invest_review_growth_text)
      }
      RiskProfileLevel.AGGRESSIVE.riskLevelDescription -> {
        getString(R.string.invest_review_aggressive_text)
      }
      else -> {
        ""
      }
    }
  }

  override fun navigate(state: InvestProfileSetUpState) {
    when (state) {
      is InvestProfileSetUpState.ApproveChildInvestProfileClicked.Success -> {
        val childId = familyManager.activeChild?.id ?: 0
        presenter.dispatch(InvestProfileSetUpAction.LogProfileAction(childId, false, "approved"))

        // The shared question answers are cleared before leaving, as the back press does too.
        InvestRiskQuestionsFragment.clearValues()
        val nextStep = state.investProfileNextStepResponse.nextStep
        // The server value is compared with fixed strings. Any other next step still logs the
        // approval and clears the answers, but opens no screen.
        if (nextStep == COMPLIANCE_QUESTIONS) {
          refreshInterface.configureToolBar()
          // Navigated is dispatched before every screen change in this method.
          presenter.dispatch(InvestProfileSetUpAction.Navigated)
          findLegacyNavigationController().openFragment(TAG) {
            InvestForChildAccountMultiSelectFragment.newInstance()
          }
        } else if (nextStep == INVEST_DASHBOARD) {
          refreshInterface.configureToolBar()
          presenter.dispatch(InvestProfileSetUpAction.Navigated)
          findLegacyNavigationController().openFragment(TAG) {
            ParentInvestDashboardFragment.newInstance()
          }
        }

      }
      is InvestProfileSetUpState.ApproveChildInvestProfileClicked.Error -> {
        refreshInterface.showToast(Toaster.ToastMessage.error(state.t.userFriendlyApiError))
      }
      is InvestProfileSetUpState.InvestRiskProfileStatusStarted.Success -> {
        // The profile's name is used as the level. A null anywhere in the chain leaves riskLevel
        // null, so ShowRiskProfileInfo later draws nothing.
        riskLevel = state.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name
        presenter.dispatch(InvestProfileSetUpAction.ShowRiskProfileInfo)
      }
      is InvestProfileSetUpState.EditClicked -> {
        presenter.dispatch(InvestProfileSetUpAction.Navigated)

        // The log and toolbar calls sit inside the factory lambda, so they run only when
        // openFragment invokes it.
        findLegacyNavigationController().openFragment(TAG) {
          presenter.dispatch(InvestProfileSetUpAction.LogProfileAction(familyManager.activeChild?.id ?: 0, false, "edit"))
          refreshInterface.configureActiveChildToolBar()
          InvestForChildRiskQuestionsFragment.newInstance(false, RiskProfileQuestionFlows.EDIT_FLOW)
        }
      }
      is InvestProfileSetUpState.InfoClicked -> {
        presenter.dispatch(InvestProfileSetUpAction.Navigated)
        InfoOkDialog(
          R.layout.invest_dialog_info_ok,
          requireActivity(),
          getString(R.string.invest_review_info_txt),
          "",
          getString(R.string.invest_review_info),
          getString(R.string.invest_question_info_ok)
        ).showInfoDialog()
      }
      else -> {}
    }
  }

  /**
   * After clearing the answers it pops the stack itself: one entry from the dashboard, otherwise
   * back to the parent invest base screen. It then returns false.
   */
  override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
    InvestRiskQuestionsFragment.clearValues()
    if (fromInvestDashboard) {
      requireActivity().popBackStack()
    } else {
      requireActivity().popBackTo(ParentInvestBaseFragment.TAG)
    }
    return false
  }

  companion object {
    /**
     * Passed to openFragment as the tag for every screen opened from here.
     */
    val TAG: String = InvestReviewFragment::class.java.simpleName
    private const val ARG_KEY_COMING_FROM_INVEST_DASHBOARD =
      "ARG_KEY_COMING_FROM_INVEST_DASHBOARD"
    private const val COMPLIANCE_QUESTIONS = "COMPLIANCE_QUESTIONS"
    /**
     * Matched against the next-step value "DASHBOARD" from the approval response.
     */
    private const val INVEST_DASHBOARD = "DASHBOARD"
    private const val IS_NON_EDITABLE =
      "isNonEditable"

    /**
     * isNonEditable defaults to false, so the edit control stays visible unless a caller asks
     * otherwise.
     */
    fun newInstance(comingFromInvestDashboard: Boolean, isNonEditable: Boolean = false) =
      InvestReviewFragment().apply {
        arguments = Bundle().apply {
          putBoolean(ARG_KEY_COMING_FROM_INVEST_DASHBOARD, comingFromInvestDashboard)
          putBoolean(IS_NON_EDITABLE, isNonEditable)
        }
      }
  }
}
