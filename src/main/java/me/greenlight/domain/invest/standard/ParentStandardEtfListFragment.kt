/*
 * Shows a parent's standard investment options as a list of ETFs, with an upgrade-plan banner
 * above it. The Hilt-injected fragment sends user actions to ParentStandardEtfListViewModel and
 * draws each ParentStandardEtfViewState it gets in render. Side effects from the view model open
 * screens through the legacy navigation controller: plan options when the banner is tapped, and
 * ETF detail when a row is tapped. Analytics is logged in the fragment itself, before the click
 * reaches the view model.
 */
package me.greenlight.domain.invest.standard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.databinding.FragmentParentStandardEtfListBinding
import me.greenlight.domain.invest.etf_funds.ParentInvestETFFundFragment
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.di.PlanOptionsFragmentFactory
import me.greenlight.plan.v2.NewPlanOptionsFragment
import me.greenlight.platform.core.data.invest.EtfStandardResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentEvents
import me.greenlight.platform.refresh.util.showSkeletonWhen
import me.greenlight.upgrades.plansdashboard.PlansDashboardFragment
import com.drameza.ui.view.visible
import timber.log.Timber

@AndroidEntryPoint
class ParentStandardEtfListFragment : Hilt_ParentStandardEtfListFragment<FragmentParentStandardEtfListBinding, ParentStandardEtfUserAction, ParentStandardEtfViewState, ParentStandardEtfSideEffect>() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    /**
     * Scoped to this fragment by viewModels(), so the view model outlives view re-creation while
     * the fragment instance lives.
     */
    override val viewModel: ParentStandardEtfListViewModel by viewModels()

    companion object {
        val TAG: String = ParentStandardEtfListFragment::class.java.simpleName
        // How many placeholder rows the skeleton shows while viewState.showLoading is true.
        const val SKELETON_ITEMS = 10

        // Takes no arguments and sets no bundle, so this screen needs no launch parameters.
        fun newInstance(): ParentStandardEtfListFragment {
            Timber.tag(TAG).i("newInstance")
            return ParentStandardEtfListFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so a re-created view, for example after returning from the
        // back stack, asks for the screen again.
        viewModel.dispatch(ParentStandardEtfUserAction.ViewScreen)
    }

    /**
     * Every render rebuilds everything: it resets the static texts and banner listener, and makes
     * a new adapter whenever the list is non-empty.
     */
    override fun render(viewState: ParentStandardEtfViewState) {
        renderStaticContent()
        handleLoading(viewState.showLoading)
        renderEtfList(viewState.instruments)
        setUpgradeText(viewState.upgradeText)
    }

    private fun handleLoading(isLoading: Boolean) {
        // The skeleton uses item_investment_skeleton for each of the SKELETON_ITEMS rows.
        binding.recyclerViewEtfs.showSkeletonWhen(isLoading, R.layout.item_investment_skeleton) {
            itemCount(SKELETON_ITEMS)
        }
    }

    private fun renderEtfList(etfs: List<EtfStandardResponse.Instrument>) {
        // An empty list returns early and leaves the recycler's current adapter alone, so it never
        // clears a list already on screen.
        if (etfs.isEmpty()) {
            return
        }

        // The click lambda logs the analytics event first and then dispatches EtfClicked, so
        // navigation is driven by the view model's side effect.
        val adapter = ParentStandardEtfListAdapter(etfs) { symbol ->
            trackEtfClicked(symbol)
            viewModel.dispatch(ParentStandardEtfUserAction.EtfClicked(symbol))
        }

        binding.recyclerViewEtfs.adapter = adapter
    }

    private fun trackEtfClicked(symbol: String) {
        // Every tap is tagged with the ETF_SEARCH referrer and the PARENT_INVEST product, whatever
        // path led to this screen.
        analytics.logEvent(
            SegmentEvent.INVEST_ETF_NAVIGATION_PERFORMED.event,
            mapOf(
                "symbol" to symbol,
                "referrer" to SegmentEvents.InvestmentReferrer.ETF_SEARCH,
                "gl_product" to SegmentEvents.Product.PARENT_INVEST
            )
        )
    }

    private fun setUpgradeText(upgradeText: String) {
        binding.layoutUpgradePlan.tvTitle.text = upgradeText
    }

    private fun renderStaticContent() {
        val layoutUpgradePlan = binding.layoutUpgradePlan

        binding.layoutParentTitleView.textViewTitle.text =
            getString(R.string.parent_standard_investment_options_title)
        layoutUpgradePlan.ivInvestLogo.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_invest_with_violet_background
            )
        )
        layoutUpgradePlan.tvDescription.apply {
            // Visibility is set on each render, since the shared banner layout may not show the
            // description by default.
            visible()
            text = getString(R.string.parent_standard_upgrade_description)
        }
        // The listener sits on the banner root, so a tap anywhere on the banner asks for plan
        // options.
        layoutUpgradePlan.root.setOnClickListener {
            viewModel.dispatch(ParentStandardEtfUserAction.UpgradePlanClicked)
        }
    }

    override fun handleSideEffect(sideEffect: ParentStandardEtfSideEffect) {
        when (sideEffect) {
            ParentStandardEtfSideEffect.NavigateToPlanOptions -> {
                // The back-stack tag is always NewPlanOptionsFragment.TAG, even when the toggle
                // picks PlansDashboardFragment. The toggle is read inside the lambda, at the
                // moment of navigation.
                findLegacyNavigationController().openFragment(NewPlanOptionsFragment.TAG) {
                    val isNewSDUiPlansEnabled = featureToggleProvider.isFeatureToggleEnabled(
                        PlanFeatureToggle.newSDUiPlans
                    )
                    if (isNewSDUiPlansEnabled) {
                        PlansDashboardFragment.newInstance()
                    } else {
                        PlanOptionsFragmentFactory.getFragment("ParentFamilyMemberFragment")
                    }
                }
            }

            is ParentStandardEtfSideEffect.NavigateToEtfDetail -> {
                // Opened under this fragment's TAG, with the symbol carried by the side effect.
                findLegacyNavigationController().openFragment(TAG) {
                    ParentInvestETFFundFragment.newInstance(sideEffect.etfSymbol)
                }
            }
        }
    }

    override fun handleError(error: Throwable) {
        // The throwable's content is ignored. Every error shows the same generic toast.
        refreshInterface.showToast(ToastMessage.error(getString(R.string.oops_generic_error)))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentParentStandardEtfListBinding {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        val binding = FragmentParentStandardEtfListBinding.inflate(inflater, container, false)
        binding.recyclerViewEtfs.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // The divider decoration is added only if the drawable resolves. If it is null, the
            // list has no dividers at all.
            ContextCompat.getDrawable(context, R.drawable.divider_with_padding)?.let {
                dividerItemDecoration.setDrawable(it)
                addItemDecoration(dividerItemDecoration)
            }
        }
        return binding
    }
}
