/*
 * Builds the final confirmation screen of a plan change, showing the next billing date and fee and
 * a list of feature rows that are shown, hidden or reworded for the chosen plan. The confirmation
 * response and pricing plan come in through fragment arguments in onCreate, and onCreateView uses
 * them to set up the rows. The variant of a feature toggle then decides whether the partner-plan
 * path or the default path runs. Later, a Start state passed to renderFromState rewrites the
 * protection text, and the save button or a back press dispatches the Done action.
 */
package me.greenlight.plan.change

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable

import java.util.regex.Pattern

import javax.inject.Inject

import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.getEpochSeconds
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.PlanFeatureToggle.PlanChangeFeedbackType
import me.greenlight.plan.PlanFeatureToggle.PlanChangeFeedbackType.FROM_INVEST
import me.greenlight.plan.PlanFeatureToggle.PlanChangeFeedbackType.FROM_MAX
import me.greenlight.plan.PlanFeatureToggle.PlanChangeFeedbackType.FROM_SELECT
import me.greenlight.plan.PlanOptionsAction
import me.greenlight.plan.PlanOptionsState
import me.greenlight.plan.PlanOptionsUiModel
import me.greenlight.plan.R
import me.greenlight.plan.databinding.PlanFragmentLastStepBinding
import me.greenlight.plan.util.getNextBillingDateFormatted
import me.greenlight.plan.util.getPlanFee
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.FamilyPlanType.CORE
import me.greenlight.platform.core.data.FamilyPlanType.INVEST
import me.greenlight.platform.core.data.FamilyPlanType.MAX
import me.greenlight.platform.core.data.FamilyPlanType.STANDARD
import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.core.data.account.management.PricingPlan
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle

@AndroidEntryPoint
class LastStepFragment : Hilt_LastStepFragment() {

  @Inject
  lateinit var familyManager: FamilyManager

  @Inject
  lateinit var featureToggleProvider: FeatureToggleProvider

  private var binding: PlanFragmentLastStepBinding? = null

  private var activeParent: ActiveParent? = null

  /**
   * Comes from the feedback toggle variant, not from the pricing plan, so the partner-plan layout
   * is used only when that variant is FROM_SELECT.
   */
  private val isUpgradeFromPartnerPlan: Boolean
    get() = getFeatureToggledFeedback() == FROM_SELECT

  private val isUpgradeToInfinityPlan: Boolean
    get() = pricingPlan?.familyPlan == FamilyPlanType.INFINITY

  override fun onStart() {
    super.onStart()
    // Dispatches Start every time the fragment starts, so the Start-state rendering in
    // renderFromState can run more than once.
    presenter.dispatch(PlanOptionsAction.Start)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    activeParent = familyManager.activeParent

    // These reads use the same keys that newInstance writes.
    arguments?.let {
      confirmationResponse = it.getParcelable(KEY_CONFIRMATION_RESPONSE)
      pricingPlan = it.getParcelable(KEY_PLAN)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)

    val binding = PlanFragmentLastStepBinding.inflate(
        inflater,
        container,
        false
    )

    with(binding) {
      titleView.textViewTitle.text = getString(R.string.plan_last_step)

      val textView = binding.textViewBillingDateText
      textView.prepareBillingDateText()

      // Example: with variant FROM_SELECT and an INVEST plan, the investing text is set to full
      // investing and both protection rows are hidden. The features list and the infinity branch
      // are skipped.
      if (isUpgradeFromPartnerPlan) {
        prepareUpgradeFromPartnerPlan(this)
      } else {
        prepareMaxFeatureText(this)
        // If featuresEnabled is null, none of the rows are hidden here.
        confirmationResponse?.featuresEnabled?.let {
          // The invest row and the protection rows are each hidden when their feature is not
          // listed.
          if (!it.contains(INVEST.toString())) {
            linearLayoutInvestFeature.gone()
          }
          if (!it.contains("mobileDeviceProtection")) {
            linearLayoutCellPhoneAndPurchaseProtection.gone()
            linearLayoutIdentityTheftProtection.gone()
          }
        }
        if (isUpgradeToInfinityPlan) {
          prepareUpgradeToInfinityPlan(this)
        }
      }
    }

    // The field is set only after setup, so events and renderFromState see a null binding until
    // the view exists.
    this.binding = binding

    return binding.root
  }

  /**
   * Runs after the features-list checks, so it can hide more rows but never shows a row again.
   * FROM_INVEST hides the invest row, and FROM_MAX also hides both protection rows. Other variants
   * only show the SOS row.
   */
  private fun prepareUpgradeToInfinityPlan(binding: PlanFragmentLastStepBinding) {
    with(binding) {
      linearLayoutSos.visible()

      when (getFeatureToggledFeedback()) {
        FROM_INVEST -> linearLayoutInvestFeature.gone()
        FROM_MAX -> {
          linearLayoutInvestFeature.gone()
          linearLayoutCellPhoneAndPurchaseProtection.gone()
          linearLayoutIdentityTheftProtection.gone()
        }
        else -> {}
      }
    }
  }

  private fun prepareUpgradeFromPartnerPlan(binding: PlanFragmentLastStepBinding) {
    // Nothing changes when the plan is null or is a type not listed here, such as INFINITY.
    // STANDARD shares the CORE layout.
    pricingPlan?.familyPlan?.let {
      when (it) {
        STANDARD,
        CORE -> prepareUpgradeToCoreView(binding)
        INVEST -> prepareUpgradeToInvestView(binding)
        MAX -> prepareUpgradeToMaxView(binding)
        else -> {}
      }
    }
  }

  private fun prepareUpgradeToCoreView(binding: PlanFragmentLastStepBinding) {
    binding.textViewInvestFeatureText.text =
      getString(R.string.plan_limited_investing_feature_last_step)
    binding.linearLayoutCellPhoneAndPurchaseProtection.gone()
    binding.linearLayoutIdentityTheftProtection.gone()
  }

  private fun prepareUpgradeToInvestView(binding: PlanFragmentLastStepBinding) {
    binding.textViewInvestFeatureText.text =
      getString(R.string.plan_full_investing_feature_last_step)
    binding.linearLayoutCellPhoneAndPurchaseProtection.gone()
    binding.linearLayoutIdentityTheftProtection.gone()
  }

  /**
   * The protection rows stay visible for MAX and get the benefits link.
   */
  private fun prepareUpgradeToMaxView(binding: PlanFragmentLastStepBinding) {
    binding.textViewInvestFeatureText.text =
      getString(R.string.plan_full_investing_feature_last_step)

    prepareMaxFeatureText(binding)
  }

  private fun TextView.prepareBillingDateText() {
    // A null response or plan is passed to the format as null.
    text = String.format(
        getString(R.string.plan_change_billing_date),
        confirmationResponse?.getNextBillingDateFormatted(),
        pricingPlan?.getPlanFee()
    )
  }

  /**
   * Linkify only matches the exact, case-sensitive phrase "guide to benefits". The transform
   * ignores the matched text and returns the whole chosen link, so every match points to the same
   * address. If the text lacks the phrase, no link is added.
   */
  private fun prepareMaxFeatureText(binding: PlanFragmentLastStepBinding) {
    val link = if (featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.newWebUrls)) {
      "https://primary-site.example/guidetobenefits"
    } else {
      "https://legacy-site.example/guidetobenefits"
    }

    Linkify.addLinks(
        binding.textViewCellPhoneAndPurchaseProtection,
        Pattern.compile("guide to benefits"),
        null,
        null
    ) { _, _ -> link }

    binding.textViewCellPhoneAndPurchaseProtection.setLinkTextColor(
        resources.getColor(R.color.text_link)
    )
  }

  override fun onDestroyView() {
    // The binding is cleared before super so it does not outlive the view. Later calls use safe
    // calls and do nothing.
    binding = null
    super.onDestroyView()
  }

  /**
   * Maps each save-button click to a new Done action.
   */
  override fun events(): Observable<PlanOptionsAction> =
      Observable.merge(
          listOf(
              binding?.saveLastStep?.clicks()?.map { PlanOptionsAction.Done() }
          )
      )

  override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
    // A back press, from the toolbar or not, dispatches the same Done action as the save button
    // and always returns false.
    presenter.dispatch(PlanOptionsAction.Done())
    return false
  }

  override fun renderFromState(
    state: PlanOptionsState,
    uiModel: PlanOptionsUiModel
  ) {
    // Only the Start state changes the view.
    if (state is PlanOptionsState.Start) {
      binding?.textViewCellPhoneAndPurchaseProtection?.text =
          String.format(
              getString(R.string.plan_mobile_device_protection_last_step),
              state.familyPricingPlanStatus.mobileProtectionStartDate?.getEpochSeconds()?.let {
                DateExt.getPendingOrderDate(it)
              }
          )

      // Setting new text drops the link spans added in onCreateView, so the link must be added
      // again after the text is replaced.
      binding?.let {
        prepareMaxFeatureText(it)
      }

      if (state.isInfinityPlanEnabled) {
        prepareNewPlanOptionsBullets()
      }
    }
  }

  private fun prepareNewPlanOptionsBullets() {
    binding?.let {
      it.textViewInvestFeatureText.text =
        getString(R.string.plan_full_investing_feature_last_step)

      // Changes the earlier text to full investing in every case. The invest row is hidden only
      // when the variant is FROM_INVEST and the plan is MAX.
      if (pricingPlan != null &&
        getFeatureToggledFeedback() == FROM_INVEST &&
        pricingPlan?.familyPlan == MAX) {

        it.linearLayoutInvestFeature.gone()
      }
    }
  }

  private fun getFeatureToggledFeedback(): PlanChangeFeedbackType {
    val toggle = featureToggleProvider.provide(PlanFeatureToggle.planBasedPlanChangedFeedback)

    // The toggle variable must hold a PlanChangeFeedbackType, because the cast throws on a missing
    // value or any other type.
    return toggle.variables["accounts_plan_changed_feedback_key"] as PlanChangeFeedbackType
  }

  /**
   * Left empty, since all drawing happens in onCreateView and renderFromState.
   */
  override fun render(uiModel: PlanOptionsUiModel) {
  }

  companion object {

    private const val KEY_CONFIRMATION_RESPONSE =
      "confirmationResponse"
    private const val KEY_PLAN = "pricingPlan"

    /**
     * Both objects are stored as parcelables under the keys that onCreate reads back.
     */
    @JvmStatic
    fun newInstance(
      confirmationResponse: ConfirmationResponse,
      pricingPlan: PricingPlan
    ) = LastStepFragment().apply {
      arguments = Bundle().apply {
        putParcelable(KEY_CONFIRMATION_RESPONSE, confirmationResponse)
        putParcelable(KEY_PLAN, pricingPlan)
      }
    }
  }
}
