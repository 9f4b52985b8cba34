/*
 * Shows the confirmation screen after a plan change. onCreate reads the confirmation response, the
 * pricing plan and a navigation flag from the arguments that newInstance writes. onCreateView then
 * fills the date, plan name and fee texts, links the phrase "guide to benefits" in one of two ways
 * chosen by a toggle, and hides the feature rows the family loses. The Done button and a back
 * press both dispatch PlanOptionsAction.Done. renderFromState opens a web view for the
 * guide-to-benefits state and passes every other state to the superclass.
 */
package me.greenlight.plan.change

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.drameza.ui.view.gone
import com.drameza.ui.view.makeLinks
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.regex.Pattern
import javax.inject.Inject
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.PlanOptionsAction
import me.greenlight.plan.PlanOptionsState
import me.greenlight.plan.PlanOptionsUiModel
import me.greenlight.plan.R
import me.greenlight.plan.databinding.PlanFragmentAllDoneBinding
import me.greenlight.plan.util.getChangeProcessingDate
import me.greenlight.plan.util.getNextBillingDateFormatted
import me.greenlight.plan.util.getPlanFee
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.core.data.account.management.PricingPlan
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle

@AndroidEntryPoint
class AllDoneFragment : Hilt_AllDoneFragment(), OnBackPressListener {

  /**
   * Bound to the view lifecycle through the viewLifecycle delegate; onCreateView assigns it before
   * anything here reads it, including events().
   */
  private var binding: PlanFragmentAllDoneBinding by viewLifecycle()

  @Inject
  lateinit var featureToggleProvider: FeatureToggleProvider

  /**
   * Only the Done button click forwards this flag; a back press sends Done with its default
   * argument instead.
   */
  internal var shouldNavigateToMaxStickiestFeature = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without arguments, meaning the fragment was not built through newInstance, the flag stays
    // false and the two parcelables keep whatever they held before.
    arguments?.let {
      confirmationResponse = it.getParcelable("confirmationResponse")
      pricingPlan = it.getParcelable("pricingPlan")
      shouldNavigateToMaxStickiestFeature = it.getBoolean("ARG_SHOULD_NAVIGATE_TO_MAX_STICKIEST_FEATURE")
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = PlanFragmentAllDoneBinding.inflate(inflater, container, false)

    binding.layoutParentTitleView.textViewTitle.text =
        getString(R.string.plan_all_done)

    // Both values use safe calls, so a missing response or plan passes null into the format
    // arguments instead of throwing.
    binding.textViewPlanChangeCompleteDowngrade.text =
        String.format(
            getString(R.string.plan_change_complete_downgrade),
            confirmationResponse?.getChangeProcessingDate(),
            getShortName()
        )

    binding.textViewBillingDate.text =
        String.format(
            getString(R.string.plan_change_billing_date),
            confirmationResponse?.getNextBillingDateFormatted(),
            pricingPlan?.getPlanFee()
        )

    binding.textViewInvestFeature.setText(R.string.plan_invest_downgrade_all_done_allowance_to_cash_to_invest)

    // The toggle decides once which guide URL both link branches below capture.
    val guideToBenefitsUrl = if (featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.newWebUrls)) {
      "https://new-site.example/guidetobenefits"
    } else {
      "https://card-site.example/guidetobenefits"
    }

    val color = resources.getColor(R.color.text_link)

    when {
      // With the embedded web view toggle on, a tap dispatches ClickGuideToBenefits with the URL
      // to the presenter; a resulting ShowGuideToBenefits state is opened in renderFromState.
      featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled -> {
        binding.textViewMaxFeature.makeLinks(
            Triple("guide to benefits", color, View.OnClickListener {
              presenter.dispatch(PlanOptionsAction.ClickGuideToBenefits(guideToBenefitsUrl))
            })
        )
      }
      else -> {
        // Fallback: Linkify matches the literal phrase, with no scheme and no match filter, and
        // the transform filter ignores the matched text and always returns the chosen URL.
        Linkify.addLinks(
            binding.textViewMaxFeature,
            Pattern.compile("guide to benefits"),
            null,
            null
        ) { _, _ -> guideToBenefitsUrl }
        binding.textViewMaxFeature.setLinkTextColor(color)
      }
    }

    // Hide the features the family loses with the new plan
    val featuresToHide: List<LinearLayout> = when (featureToggleProvider.provide(PlanFeatureToggle.planBasedPlanChangedFeedback).variables["accounts_plan_changed_feedback_key"] as PlanFeatureToggle.PlanChangeFeedbackType) {
      // The feedback type and the new plan together pick the rows to hide. For example, FROM_MAX
      // with a CORE plan hides location sharing and SOS, and FROM_INFINITY with a MAX plan hides
      // invest, max and identity theft rows; any other pairing hides nothing.
      PlanFeatureToggle.PlanChangeFeedbackType.FROM_INFINITY -> {
        if (isPricingPlanOfType(FamilyPlanType.MAX)) {
          listOf(
              binding.linearLayoutInvestFeature,
              binding.linearLayoutMaxFeature,
              binding.linearLayoutIdentityTheftProtection)
        } else {
          emptyList()
        }
      }
      PlanFeatureToggle.PlanChangeFeedbackType.FROM_MAX -> {
        if (isPricingPlanOfType(FamilyPlanType.STANDARD) ||
            isPricingPlanOfType(FamilyPlanType.CORE)) {
          listOf(
              binding.linearLayoutLocationSharingFeature,
              binding.linearLayoutSosFeature)
        } else {
          emptyList()
        }
      }
      PlanFeatureToggle.PlanChangeFeedbackType.FROM_INVEST -> {
        if (isPricingPlanOfType(FamilyPlanType.STANDARD) ||
            isPricingPlanOfType(FamilyPlanType.CORE)) {
          listOf(
              binding.linearLayoutMaxFeature,
              binding.linearLayoutIdentityTheftProtection,
              binding.linearLayoutLocationSharingFeature,
              binding.linearLayoutSosFeature)
        } else {
          emptyList()
        }
      }
      else -> emptyList()
    }
    featuresToHide.forEach { it.gone() }

    return binding.root
  }

  /**
   * The string resource id comes from a toggle variable rather than a fixed resource, and is cast
   * to Int before lookup.
   */
  private fun getShortName(): String {
    return getString(
        featureToggleProvider.provide(PlanFeatureToggle.planBasedAccountPlanStringResShort).variables["accounts_string_res_plan_key"] as Int,
    )
  }

  /**
   * A null pricing plan compares null with a non-null plan type, so the result is false and no
   * rows are hidden.
   */
  private fun isPricingPlanOfType(familyPlanType: FamilyPlanType) =
      pricingPlan?.familyPlan == familyPlanType

  /**
   * The button is the only stream; it maps each click to Done carrying the flag read in onCreate.
   */
  override fun events(): Observable<PlanOptionsAction> {
    val clickDoneButton = binding.buttonSaveAllDone.clicks().map {
      PlanOptionsAction.Done(shouldNavigateToMaxStickiestFeature)
    }
    return Observable.merge<PlanOptionsAction>(listOf(clickDoneButton))
  }

  /**
   * Intentionally empty: the content is drawn once in onCreateView from the arguments, not from UI
   * models.
   */
  override fun render(uiModel: PlanOptionsUiModel) = Unit

  override fun renderFromState(
    state: PlanOptionsState,
    uiModel: PlanOptionsUiModel
  ) {
    // The URL comes from the state, which was produced from the ClickGuideToBenefits action
    // dispatched in onCreateView.
    when (state) {
      is PlanOptionsState.ShowGuideToBenefits -> {
        findLegacyNavigationController().openFragment {
          GreenlightWebViewFragment.newInstance(
                  state.url
              )
        }
      }
      else -> {
        super.renderFromState(state, uiModel)
      }
    }
  }

  companion object {
    /**
     * The bundle keys must match exactly the ones onCreate reads, or the values arrive empty and
     * the flag false.
     */
    fun newInstance(
      confirmationResponse: ConfirmationResponse,
      pricingPlan: PricingPlan,
      shouldNavigateToMaxStickiestFeature: Boolean = false
    ): AllDoneFragment = AllDoneFragment().apply {
      arguments = Bundle().apply {
        putParcelable("confirmationResponse", confirmationResponse)
        putParcelable("pricingPlan", pricingPlan)
        putBoolean("ARG_SHOULD_NAVIGATE_TO_MAX_STICKIEST_FEATURE", shouldNavigateToMaxStickiestFeature)
      }
    }
  }

  override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
    // Back press ends the flow the same way as Done, but always without the navigation flag, and
    // then returns false.
    presenter.dispatch(PlanOptionsAction.Done())
    return false
  }
}
