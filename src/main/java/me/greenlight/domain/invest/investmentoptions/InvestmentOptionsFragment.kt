/*
 * Shows a screen of investment choices: a recommended list and an additional list of instruments,
 * shortcuts to stock and ETF search, and an upgrade card, with loading and error states. Taps and
 * list clicks become InvestmentOptionsUserAction values sent to the view model. The view model
 * answers with view states, which render draws, and side effects, which handleSideEffect turns
 * into navigation or a returned selection. An instrument picked on another screen comes back as a
 * fragment result and is re-sent as ClickSelectInstrument. A chosen instrument is handed to the
 * caller under SELECTED_INSTRUMENT_RESULT after this screen leaves the back stack.
 */
package me.greenlight.domain.invest.investmentoptions

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.drameza.ui.view.gone
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import koleton.api.hideSkeleton
import koleton.api.loadSkeleton
import me.greenlight.R
import me.greenlight.databinding.FragmentInvestmentOptionsBinding
import me.greenlight.domain.invest.search.InvestInstrumentsAdapter
import me.greenlight.platform.core.data.invest.InvestInstrument
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.refresh.popBackStack
import javax.inject.Inject

@AndroidEntryPoint
class InvestmentOptionsFragment :
    Hilt_InvestmentOptionsFragment<FragmentInvestmentOptionsBinding, InvestmentOptionsUserAction, InvestmentOptionsViewState, InvestmentOptionsSideEffect>() {

    /**
     * Hilt fills this before the view exists, so onViewCreated can use it; touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * The lambdas read viewModel only when a row is clicked, so building the adapter at
     * construction does not touch the lazily created view model.
     */
    private val recommendedInvestmentsAdapter = InvestInstrumentsAdapter(
        isRewards = true,
        isFromInstrumentsSearch = false,
        onItemClicked = {
            viewModel.dispatch(InvestmentOptionsUserAction.ClickViewInstrumentDetails(it))
        },
        onSelectButtonClicked = {
            viewModel.dispatch(InvestmentOptionsUserAction.ClickSelectInstrument(it))
        }
    )

    /**
     * A second instance is needed because each RecyclerView keeps its own adapter and list; its
     * configuration and click routing match the recommended adapter.
     */
    private val additionalOptionsInvestmentsAdapter = InvestInstrumentsAdapter(
        isRewards = true,
        isFromInstrumentsSearch = false,
        onItemClicked = {
            viewModel.dispatch(InvestmentOptionsUserAction.ClickViewInstrumentDetails(it))
        },
        onSelectButtonClicked = {
            viewModel.dispatch(InvestmentOptionsUserAction.ClickSelectInstrument(it))
        }
    )

    /**
     * Scoped to this fragment, so the state survives configuration changes but not removal of the
     * fragment.
     */
    override val viewModel: InvestmentOptionsViewModel by viewModels()

    /**
     * Runs each time the view is created, including on return from the back stack, so the toolbar
     * is reset and ViewScreen is sent again on each visit.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.updateTitle(requireActivity(), "")
        toolbarController.updateBackgroundColor(requireActivity(), R.color.black_5)
        toolbarController.updateProfileIconImageUrl(
            requireActivity(),
            "",
            "",
            R.color.teal_100
        )
        toolbarController.showNavigationIcon(requireActivity(), R.drawable.ic_navigation_back_arrow)
        toolbarController.showToolbar(requireActivity())
        viewModel.dispatch(InvestmentOptionsUserAction.ViewScreen)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so the listener exists before the fragment starts; results set
        // under this key while the fragment is stopped are delivered once it starts.
        setFragmentResultListener("SELECTED_INSTRUMENT_REQUEST_RESULT") { _, bundle ->
            val instrument = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(SELECTED_INSTRUMENT_KEY, InvestInstrument::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<InvestInstrument>(SELECTED_INSTRUMENT_KEY)
            }
            // A bundle without the key, or with another type under it, yields null and is ignored.
            if (instrument != null) {
                viewModel.dispatch(InvestmentOptionsUserAction.ClickSelectInstrument(instrument))
            }
        }
    }

    /**
     * States not listed here fall to the else branch and change nothing on screen.
     */
    override fun render(viewState: InvestmentOptionsViewState) {
        when (viewState) {
            is InvestmentOptionsViewState.Loading -> showSkeleton()

            is InvestmentOptionsViewState.Idle -> {
                // The skeletons from showSkeleton are removed before the real lists are submitted,
                // so the placeholders do not cover the content.
                binding.textViewCreditInvestmentOptionsRecommendedTitle.hideSkeleton()
                binding.recyclerViewCreditInvestmentOptionsRecommended.hideSkeleton()
                submitRecommendedList(viewState.recommendedEftList)
                submitAdditionalOptions(viewState.additionalOptions)
                // The two groups switch together: when isOnAnInvestPlan is true the Max promo is
                // hidden and the explore-market group is shown, and when it is false the reverse.
                binding.groupCreditInvestmentOptionsInvestMax.goneWhen(viewState.isOnAnInvestPlan)
                binding.groupCreditInvestmentOptionsExploreMarket.visibleWhen(viewState.isOnAnInvestPlan)
            }

            is InvestmentOptionsViewState.Error -> showError()

            is InvestmentOptionsViewState.UpgradeText ->
                binding.layoutCreditInvestmentOptionsUpgradePlan.tvTitle.text = viewState.text

            else -> Unit
        }
    }

    /**
     * Shows five item_investment_reward placeholder rows under a placeholder title and hides the
     * banner. The additional-options title is hidden, but its list is left as it was.
     */
    private fun showSkeleton() = with(binding) {
        warningBannerComponent.gone()

        textViewCreditInvestmentOptionsRecommendedTitle.visible()
        textViewCreditInvestmentOptionsRecommendedTitle.loadSkeleton()
        recyclerViewCreditInvestmentOptionsRecommended.visible()
        recyclerViewCreditInvestmentOptionsRecommended.loadSkeleton(R.layout.item_investment_reward) {
            itemCount(5)
        }

        textViewCreditInvestmentOptionsAdditionalOptionsTitle.gone()
    }

    /**
     * Only the recommended section is hidden; the additional-options views keep whatever state
     * they had.
     */
    private fun showError() = with(binding) {
        warningBannerComponent.visible()

        textViewCreditInvestmentOptionsRecommendedTitle.gone()
        recyclerViewCreditInvestmentOptionsRecommended.gone()
    }

    /**
     * An empty list hides both the title and the list; for example, three instruments make both
     * visible.
     */
    private fun submitRecommendedList(list: List<InvestInstrument>) = with(binding) {
        recommendedInvestmentsAdapter.submitList(list)
        recyclerViewCreditInvestmentOptionsRecommended.visibleWhen(list.isNotEmpty())
        textViewCreditInvestmentOptionsRecommendedTitle.visibleWhen(list.isNotEmpty())
    }

    private fun submitAdditionalOptions(list: List<InvestInstrument>) = with(binding) {
        additionalOptionsInvestmentsAdapter.submitList(list)
        recyclerViewCreditInvestmentOptionsMoreOptions.visibleWhen(list.isNotEmpty())
        textViewCreditInvestmentOptionsAdditionalOptionsTitle.visibleWhen(list.isNotEmpty())
    }

    /**
     * Each navigation call passes a string event identifier to the external module controller,
     * which resolves the destination.
     */
    override fun handleSideEffect(sideEffect: InvestmentOptionsSideEffect) {
        when (sideEffect) {
            InvestmentOptionsSideEffect.NavigateToCompanyStocks -> {
                findExternalModuleNavigationController().navigate(
                    "Credit_Nav_InvestInstrumentsSearchStock",
                    Bundle.EMPTY
                )
            }

            InvestmentOptionsSideEffect.NavigateToExchangeTradedFunds -> {
                findExternalModuleNavigationController().navigate(
                    "Credit_Nav_InvestInstrumentsSearchEtf",
                    Bundle.EMPTY
                )
            }

            // The argument carries this class's TAG constant, so renaming TAG changes what the
            // plan-options destination receives.
            InvestmentOptionsSideEffect.NavigateToPlanOptions -> {
                findExternalModuleNavigationController().navigate(
                    eventIdentifier = "Credit_Nav_InvestPlanOptions",
                    eventArgs = bundleOf(
                        "onDonePopTo" to TAG
                    )
                )
            }

            is InvestmentOptionsSideEffect.NavigateToStockDetails -> {
                // Stock details receive both symbol and title; the ETF branch below sends the
                // symbol only, with buy and sell buttons turned off.
                findExternalModuleNavigationController().navigate(
                    eventIdentifier = "Credit_Nav_ParentInvestCompanyStockFund",
                    eventArgs = bundleOf(
                        "assetSymbol" to sideEffect.instrument.symbol,
                        "assetTitle" to sideEffect.instrument.title
                    )
                )
            }

            is InvestmentOptionsSideEffect.NavigateToEtfDetails -> {
                findExternalModuleNavigationController().navigate(
                    eventIdentifier = "Credit_Nav_ParentInvestETFFund",
                    eventArgs = bundleOf(
                        "assetSymbol" to sideEffect.instrument.symbol,
                        "showBuySellButtons" to false
                    )
                )
            }

            is InvestmentOptionsSideEffect.SelectInstrument -> {
                // The result is stored by the FragmentManager until a started listener for
                // SELECTED_INSTRUMENT_RESULT receives it, so setting it after popping still
                // reaches the caller.
                requireActivity().popBackStack()
                setFragmentResult(
                    SELECTED_INSTRUMENT_RESULT,
                    bundleOf(SELECTED_INSTRUMENT_KEY to sideEffect.instrument)
                )
            }

            else -> Unit
        }
    }

    /**
     * The adapters and click listeners are attached once per inflated binding; attachToParent is
     * false because the fragment framework adds the returned view itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentInvestmentOptionsBinding.inflate(inflater, container, false).apply {
            recyclerViewCreditInvestmentOptionsRecommended.adapter = recommendedInvestmentsAdapter
            recyclerViewCreditInvestmentOptionsMoreOptions.adapter =
                additionalOptionsInvestmentsAdapter

            constraintLayoutCreditInvestmentOptionsCompanyStocks.setOnClickListener {
                viewModel.dispatch(InvestmentOptionsUserAction.ClickCompanyStocks)
            }

            constraintLayoutCreditInvestmentOptionsExchangeTradedFunds.setOnClickListener {
                viewModel.dispatch(InvestmentOptionsUserAction.ClickExchangeTradeFunds)
            }

            warningBannerComponent.setOnActionButtonClickListener {
                viewModel.dispatch(InvestmentOptionsUserAction.ClickRetry)
            }

            // The upgrade card's logo and description are fixed here; its title is filled later by
            // the UpgradeText view state.
            layoutCreditInvestmentOptionsUpgradePlan.ivInvestLogo.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_invest_with_violet_background
                )
            )
            layoutCreditInvestmentOptionsUpgradePlan.tvDescription.apply {
                visible()

                text =
                    getString(R.string.parent_standard_upgrade_description)
            }

            layoutCreditInvestmentOptionsUpgradePlan.root.setOnClickListener {
                viewModel.dispatch(InvestmentOptionsUserAction.ClickUpgradeToMax)
            }
        }

    /**
     * Does nothing with the throwable; failures reach the screen only through the Error view
     * state.
     */
    override fun handleError(error: Throwable) {

    }

    companion object {

        fun newInstance() = InvestmentOptionsFragment()

        /**
         * Callers listen under this key to receive the chosen instrument.
         */
        const val SELECTED_INSTRUMENT_RESULT =
            "InvestmentOptionsFragment/SelectedInstrumentResult"

        /**
         * Bundle key used both to read incoming selections and to write the outgoing result.
         */
        const val SELECTED_INSTRUMENT_KEY = "InvestmentOptionsFragment/SelectedInstrumentKey"

        const val TAG = "InvestmentOptionsFragment"
    }
}
