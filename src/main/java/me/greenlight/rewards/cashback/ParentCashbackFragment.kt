/*
 * Builds the parent-facing cashback screen on top of CashbackFragment. It adds a parent title
 * header, the active-child toolbar and a max-plan information row. Clicks on that row join the
 * base event stream as ClickPlanInformation. navigate handles three states, and each one
 * dispatches Navigated first: details, plan options and funding sources. renderFromDataModel lets
 * the base class render first and then updates the plan row's visibility from status data.
 */
package me.greenlight.rewards.cashback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.drameza.ui.databinding.ParentTitleViewBinding
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.di.PlanOptionsFragmentFactory
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.rewards.R
import me.greenlight.rewards.RewardsAction
import me.greenlight.rewards.RewardsDataModel
import me.greenlight.rewards.RewardsState
import me.greenlight.rewards.cashback.details.ParentCashbackDetailsFragment
import me.greenlight.upgrades.plansdashboard.PlansDashboardFragment
import timber.log.Timber

class ParentCashbackFragment : CashbackFragment() {

    companion object {
        fun newInstance(): ParentCashbackFragment {
            val fragment = ParentCashbackFragment()
            Timber.tag("RewardsFragment").d("newInstance")
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        ParentTitleViewBinding
            .inflate(LayoutInflater.from(context), binding.frameLayoutTitleContainer, true)
            .textViewTitle.setText(cashbackTitleId)

        // Restyles the information row's title with the P2 text appearance after inflation, in
        // place of whatever style the row starts with.
        binding.listSelectionViewMaxPlanInformation.title.setTextAppearance(R.style.P2)

        refreshInterface.configureActiveChildToolBar()

        return view
    }

    override fun events(): Observable<RewardsAction> {
        // Each click on the information row becomes one ClickPlanInformation action, and merging
        // keeps all base-class events flowing in the same stream.
        val planInformationClickEvent = binding.listSelectionViewMaxPlanInformation.clicks()
            .map {
                RewardsAction.ClickPlanInformation
            }
        return Observable.merge(
            listOf(super.events(), planInformationClickEvent)
        )
    }

    override fun navigate(state: RewardsState) {
        when (state) {
            is RewardsState.OpenMoreDetails -> {
                rewardsPresenter.dispatch(RewardsAction.Navigated)
                findLegacyNavigationController().openFragment("RewardsFragment") {
                    ParentCashbackDetailsFragment.newInstance()
                }
            }
            is RewardsState.OpenPlanOptions -> {
                rewardsPresenter.dispatch(RewardsAction.Navigated)
                findLegacyNavigationController().openFragment("RewardsFragment") {
                    // The toggle is read inside the lambda, so its value is checked whenever the
                    // factory runs. When it is on, the dashboard opens with FamilyPlanType.CORE;
                    // when it is off, the plan options screen opens with FamilyPlanType.STANDARD.
                    if (featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.newSDUiPlans)) {
                        PlansDashboardFragment.newInstance(FamilyPlanType.CORE)
                    } else {
                        PlanOptionsFragmentFactory.getFragment(familyPlanType = FamilyPlanType.STANDARD)
                    }
                }
            }
            is RewardsState.OpenFundingAccounts -> {
                rewardsPresenter.dispatch(RewardsAction.Navigated)
                // Funding sources live behind a string route in another module. The bundle passes
                // "RewardsFragment" under "rewards:arg-tag", the same tag the legacy openFragment
                // calls here use.
                findExternalModuleNavigationController().navigate(
                    "rewards:open-funding-sources",
                    bundleOf("rewards:arg-tag" to "RewardsFragment")
                )
            }
            else -> Unit
        }
    }

    override fun renderFromDataModel(dataModel: RewardsDataModel) {
        // The base class renders every data model first. Only RewardsStatusDataModel then changes
        // the plan row, so other models leave its visibility as it was.
        super.renderFromDataModel(dataModel)

        when (dataModel) {
            is RewardsDataModel.RewardsStatusDataModel -> {
                showMaxPlanInformation(dataModel)
            }
            else -> Unit
        }
    }

    private fun showMaxPlanInformation(dataModel: RewardsDataModel.RewardsStatusDataModel) {
        // The row is shown when shouldShowMaxPlanInformation is true and hidden when it is false.
        binding.listSelectionViewMaxPlanInformation.visibleWhen(
            dataModel.shouldShowMaxPlanInformation
        )
    }

}
