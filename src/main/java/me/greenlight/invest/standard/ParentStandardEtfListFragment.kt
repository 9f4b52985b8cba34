/*
 * Shows a parent on the standard plan a list of ETFs and an upgrade-plan card, driven by a view
 * model through user actions, view states and side effects. Once the view exists the fragment
 * dispatches ViewScreen. Each rendered state then sets the static texts, shows or hides a skeleton
 * placeholder, installs an adapter when instruments arrive and sets the upgrade title. ETF taps
 * are logged and sent back as EtfClicked. The view model replies with navigation side effects that
 * this fragment turns into screen changes, and any error becomes a generic toast.
 */
package me.greenlight.invest.standard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.drameza.ui.invest.view.visible
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.invest.R
import me.greenlight.invest.analytics.InvestBaseAnalytics
import me.greenlight.invest.databinding.InvestFragmentParentStandardEtfListBinding
import me.greenlight.invest.dependencies.FragmentInterface
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency
import me.greenlight.invest.etffunds.ParentInvestETFFundFragment
import me.greenlight.invest.utils.showSkeletonWhen
import me.greenlight.platform.core.data.invest.EtfStandardResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class ParentStandardEtfListFragment :
    Hilt_ParentStandardEtfListFragment<InvestFragmentParentStandardEtfListBinding, ParentStandardEtfUserAction, ParentStandardEtfViewState, ParentStandardEtfSideEffect>() {

    companion object {
        /**
         * Used both as the log tag and as the navigation tag when the ETF detail screen is opened.
         */
        val TAG: String = ParentStandardEtfListFragment::class.java.simpleName
        const val SKELETON_ITEMS = 10

        fun newInstance(): ParentStandardEtfListFragment {
            Timber.tag(TAG).i("newInstance")
            return ParentStandardEtfListFragment()
        }
    }

    /**
     * by viewModels() keeps the view model in this fragment's ViewModelStore, so its state
     * outlives recreation of the view.
     */
    override val viewModel: ParentStandardEtfListViewModel by viewModels()

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var fragmentInterface: FragmentInterface

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var refreshInterface: RefreshActivityInterfaceDependency

    @Inject
    lateinit var investFeatureToggleRegistrarInterface: InvestFeatureToggleRegistrarInterface

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup, and runs again each time the view is recreated, so every new
        // view asks the view model for data.
        viewModel.dispatch(ParentStandardEtfUserAction.ViewScreen)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): InvestFragmentParentStandardEtfListBinding {

        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        val binding = InvestFragmentParentStandardEtfListBinding.inflate(inflater, container, false)

        with(binding.recyclerViewEtfs) {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            val dividerItemDecoration = DividerItemDecoration(
                context,
                LinearLayoutManager.VERTICAL
            )
            val dividerDrawable = ContextCompat.getDrawable(
                context,
                R.drawable.invest_divider_with_padding
            )
            // Dividers are added only when the drawable resolves; a null result leaves the list
            // with no dividers at all.
            dividerDrawable?.let {
                dividerItemDecoration.setDrawable(it)
                addItemDecoration(dividerItemDecoration)
            }
        }

        return binding
    }

    /**
     * Runs for every state, so the static content is rewritten and the upgrade click listener is
     * set again on each render.
     */
    override fun render(viewState: ParentStandardEtfViewState) = with(viewState) {
        renderStaticContent()
        handleLoading(showLoading)
        renderEtfList(instruments)
        setUpgradeText(upgradeText)
    }

    private fun handleLoading(isLoading: Boolean) {
        with(binding.recyclerViewEtfs) {
            // Shows SKELETON_ITEMS (10) rows of the skeleton layout as the placeholder whenever
            // isLoading is true.
            showSkeletonWhen(isLoading, R.layout.invest_item_investment_skeleton) {
                itemCount(SKELETON_ITEMS)
            }
        }
    }

    private fun renderEtfList(etfs: List<EtfStandardResponse.Instrument>) {
        // An empty list leaves the current adapter in place, so a state with no instruments does
        // not clear rows already shown. Each non-empty state builds a new adapter.
        if (etfs.isNotEmpty()) {
            // The tap callback logs the analytics event first and then dispatches EtfClicked, so
            // the event is recorded before any navigation follows.
            val adapter = ParentStandardEtfListAdapter(etfs) { etfSymbol ->
                trackEtfClicked(etfSymbol)
                viewModel.dispatch(ParentStandardEtfUserAction.EtfClicked(etfSymbol))
            }

            binding.recyclerViewEtfs.adapter = adapter
        }
    }

    private fun trackEtfClicked(etfSymbol: String) {
        // Every tap from this list reports the ETF_SEARCH referrer and the PARENT_INVEST product,
        // with only the symbol changing.
        analytics.logEvent(
            "ETF Navigation Performed",
            mapOf(
                "symbol" to etfSymbol,
                "referrer" to InvestBaseAnalytics.InvestmentReferrer.ETF_SEARCH,
                "gl_product" to InvestBaseAnalytics.Product.PARENT_INVEST,
            )
        )
    }

    private fun setUpgradeText(text: String) {
        binding.layoutUpgradePlan.tvTitle.text = text
    }

    private fun renderStaticContent() = with(binding) {
        layoutParentTitleView.textViewTitle.text = getString(R.string.parent_standard_investment_options_title)

        layoutUpgradePlan.ivInvestLogo.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.invest_ic_invest_with_violet_background
            )
        )
        // The description view is made visible explicitly before its text is set.
        layoutUpgradePlan.tvDescription.apply {
            visible()
            text = getString(R.string.parent_standard_upgrade_description)
        }

        // The whole upgrade card is the click target, not only its title.
        layoutUpgradePlan.root.setOnClickListener {
            viewModel.dispatch(ParentStandardEtfUserAction.UpgradePlanClicked)
        }
    }

    override fun handleSideEffect(sideEffect: ParentStandardEtfSideEffect) {
        when (sideEffect) {
            is ParentStandardEtfSideEffect.NavigateToPlanOptions -> {
                // With the new plans toggle on, the plans dashboard opens. Otherwise the plan
                // options provider is used with a pop-to target of "ParentFamilyMemberFragment".
                // Both branches use the tag "PlanOptionsFragment".
                if (featureToggleProvider.isFeatureToggleEnabled(investFeatureToggleRegistrarInterface.plansFeatureToggleRegistrarNewSDUiPlans())) {
                    fragmentInterface.openPlansDashboardFragment(
                        navigation = findExternalModuleNavigationController(),
                        tag = "PlanOptionsFragment"
                    )
                } else {
                    fragmentInterface.planOptionsFragmentProviderGetFragment(
                        navigation = findExternalModuleNavigationController(),
                        onDonePopTo = "ParentFamilyMemberFragment",
                        tag = "PlanOptionsFragment"
                    )
                }
            }

            is ParentStandardEtfSideEffect.NavigateToEtfDetail -> {
                // The detail screen opens through the legacy controller under this list's TAG. The
                // lambda builds the detail fragment for the symbol carried by the side effect.
                findLegacyNavigationController().openFragment(
                    tag = TAG
                ) {
                    ParentInvestETFFundFragment.newInstance(sideEffect.etfSymbol)
                }
            }

        }
    }

    override fun handleError(error: Throwable) {
        // Every error gives the same generic toast; the throwable itself is neither shown nor
        // logged here.
        refreshInterface.showToast(
            Toaster.ToastMessage.error(getString(R.string.oops_generic_error))
        )
    }


}
