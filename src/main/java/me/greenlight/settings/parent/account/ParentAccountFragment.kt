/*
 * Builds the parent Account settings screen on a shared parent-profile base and steers it through
 * one presenter. When the view is created it sets the static text, the background and the
 * tax-documents row visibility, and logs a screen-view event. Each resume asks for the family
 * pricing plan and the email verification status. The answers come back through
 * renderFromDataModel (the My Plan row, which may send a further pending-change check) and
 * renderFromState (the pending label and the email icons). navigate opens the plan screen or the
 * tax documents screen.
 */
package me.greenlight.settings.parent.account

import android.view.View
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import timber.log.Timber
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.di.PlanOptionsFragmentFactory
import me.greenlight.plan.util.getFullPricingPlanNameStringRes
import me.greenlight.plan.util.getShortPricingPlanNameStringRes
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.settings.R
import me.greenlight.settings.parent.profile.ParentProfileAction
import me.greenlight.settings.parent.profile.ParentProfileState
import me.greenlight.settings.parent.profile.RefreshParentProfileDataModel
import me.greenlight.settings.parent.profile.RefreshParentProfileUiModel
import me.greenlight.taxdocuments.familylist.TaxDocumentsFamilyListFragment
import me.greenlight.upgrades.plansdashboard.PlansDashboardFragment

@AndroidEntryPoint
class ParentAccountFragment : Hilt_ParentAccountFragment() {

    companion object {
        private const val TAG = "ParentAccountFragment"

        /**
         * Logs the call, then returns a fresh fragment that has no arguments.
         */
        fun newInstance(): ParentAccountFragment {
            Timber.tag(TAG).i("newInstance")

            return ParentAccountFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // context is null when the fragment is detached, and then the background is left
            // unchanged.
            context?.let {
                coordinatorLayoutRootView.background =
                    ContextCompat.getDrawable(it, R.color.black_5)
            }
            layoutParentTitleView.textViewTitle.text = getString(R.string.account)
            with(listSelectionViewMobilePhone) {
                title.text = getText(R.string.settings_mobile_phone)
            }
            with(viewDividerMyPLan) {
                visible()
            }

            // Tax documents are hidden for approver parents
            with(listSelectionViewTaxDocuments) {
                visibleWhen(familyManager.activeParent.isApprover.not())
            }

            // Runs on every view creation, so a recreated view logs the screen-view event again.
            logScreenViewedEvent()
        }
    }

    /**
     * Adds tax-documents clicks to the base action stream, and each click emits one
     * ClickTaxDocuments. The merge keeps every action from super.events() as well.
     */
    override fun events(): Observable<ParentProfileAction> {
        val taxDocumentsClick: Observable<ParentProfileAction> =
            with(binding.listSelectionViewTaxDocuments) {
                clicks().map { ParentProfileAction.ClickTaxDocuments }
            }
        return super.events().mergeWith(taxDocumentsClick)
    }

    override fun onResume() {
        super.onResume()
        // These are sent on every resume rather than once, so the plan and verification status are
        // fetched again each time the screen comes back.
        presenter.dispatch(ParentProfileAction.GetFamilyPricingPlan)
        presenter.dispatch(ParentProfileAction.CheckIfUsersEmailIsVerified)
    }

    override fun renderFromDataModel(dataModel: RefreshParentProfileDataModel) {
        super.renderFromDataModel(dataModel)

        // Only the pricing-plan model is handled here. Every other model gets only the base
        // rendering.
        when (dataModel) {
            is RefreshParentProfileDataModel.CurrentPricingPlanStatusModel -> {
                setupMyPlanOption(dataModel)
            }
            else -> {}
        }
    }

    /**
     * Shows the My Plan row with the full name of the current plan as its subtitle. The
     * pending-change label is not drawn here. A check is sent to the presenter only when both a
     * pending plan and its processing date are present. If either is null, nothing is sent and the
     * label keeps whatever visibility it already had.
     */
    private fun setupMyPlanOption(dataModel: RefreshParentProfileDataModel.CurrentPricingPlanStatusModel) {
        with(binding.listSelectionViewMyPlan) {
            visible()
            with(subtitle) {
                text = getString(
                    dataModel.currentPricingPlanStatus.currentPricingPlan
                        .getFullPricingPlanNameStringRes()
                )
            }
            dataModel.currentPricingPlanStatus.pendingPricingPlan?.let { pendingPricingPlan ->
                dataModel.currentPricingPlanStatus.pendingPlanChangeProcessingDate?.let { effectiveDate ->
                    presenter.dispatch(
                        ParentProfileAction.ValidateIfAbleToShowPendingPlanChangeLabel(
                            pendingPricingPlan,
                            effectiveDate
                        )
                    )
                }
            }
        }
    }

    override fun renderFromState(state: ParentProfileState, uiModel: RefreshParentProfileUiModel) {
        super.renderFromState(state, uiModel)

        when (state) {
            is ParentProfileState.ShowPendingPlanChangeLabel -> {
                binding.listSelectionViewMyPlan.additionalInfo.run {
                    visible()
                    // Fills the template with the short plan name and the effective date in the
                    // "M/d" pattern, so March 5 becomes "3/5".
                    text = getString(
                        R.string.settings_account_my_plan_option_pending_downgrade,
                        getString(state.pendingPlanChangeType.getShortPricingPlanNameStringRes()),
                        state.pendingPlanChangeEffectiveDate.formatDate("M/d")
                    )
                }
            }
            is ParentProfileState.EmailVerifiedChecked.Verified -> {
                // After either verification state exactly one of the two icons is visible. States
                // that are not handled leave both icons as they were.
                binding.imageViewEmailVerified.visible()
                binding.imageViewEmailUnverified.gone()
            }
            is ParentProfileState.EmailVerifiedChecked.Unverified -> {
                binding.imageViewEmailUnverified.visible()
                binding.imageViewEmailVerified.gone()
            }
            else -> { // no op
            }
        }
    }

    override fun navigate(state: ParentProfileState) {
        super.navigate(state)

        when (state) {
            ParentProfileState.OpenPlanOptions -> {
                // The presenter is told that navigation was handled before the target fragment is
                // opened under the "ParentSettingsFragment" tag.
                presenter.dispatch(ParentProfileAction.Navigated)
                findLegacyNavigationController().openFragment(
                    "ParentSettingsFragment"
                ) {
                    // The toggle is read inside the lambda, so it decides between the dashboard
                    // and the factory fragment at the moment the controller builds the fragment.
                    if (featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.newSDUiPlans)) {
                        PlansDashboardFragment.newInstance()
                    } else {
                        PlanOptionsFragmentFactory.getFragment()
                    }
                }
            }
            ParentProfileState.TaxDocumentsClicked -> {
                presenter.dispatch(ParentProfileAction.Navigated)
                findLegacyNavigationController().openFragment(
                    "ParentSettingsFragment"
                ) {
                    TaxDocumentsFamilyListFragment.newInstance()
                }
            }
            else -> { // no op
            }
        }
    }

    /**
     * Sends the string held by ACCOUNT_SCREEN_V2_VIEWED to analytics, with no extra properties.
     */
    private fun logScreenViewedEvent() {
        analytics.logEvent(SegmentEvent.ACCOUNT_SCREEN_V2_VIEWED.event)
    }
}
