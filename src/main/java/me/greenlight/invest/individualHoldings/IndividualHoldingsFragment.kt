/*
 * Shows a list of portfolio assets, sends the user's actions to a view model, and turns the view
 * model's side effects into either detail screens or a cash-to-invest dialog. Actions go out
 * through viewModel.dispatch: view created, asset selected and update funding options clicked.
 * View states come back through render, and side effects come back through handleSideEffect. Of
 * the arguments, only the optional pending funding response is read in this fragment, in
 * onViewCreated. The dialog uses the isParentInvest value set by the most recent
 * NavigateToCashToInvest effect.
 */
package me.greenlight.invest.individualHoldings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import me.greenlight.invest.R
import me.greenlight.invest.base.popBackStack
import me.greenlight.invest.cashtoinvest.CashToInvestFragment
import me.greenlight.invest.companystockfunds.ChildInvestCompanyStockFundFragment
import me.greenlight.invest.companystockfunds.ParentInvestCompanyStockFundFragment
import me.greenlight.invest.dashboard.parent.ParentInvestBaseFragment
import me.greenlight.invest.databinding.InvestFragmentIndividualHoldingsBinding
import me.greenlight.invest.etffunds.ChildInvestETFFundFragment
import me.greenlight.invest.etffunds.ParentInvestETFFundFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController

@AndroidEntryPoint
@ExcludeFromGeneratedCoverageReport
class IndividualHoldingsFragment :
    Hilt_IndividualHoldingsFragment<InvestFragmentIndividualHoldingsBinding, IndividualHoldingsUserAction, IndividualHoldingsViewState, IndividualHoldingsSideEffect>(),
    OnAssetItemClickListener, CashToInvestFragment.OnInfoDialogClosedListener {
    companion object {
        /**
         * Used as the tag for every openFragment call when a detail screen is opened.
         */
        val TAG: String = IndividualHoldingsFragment::class.java.simpleName
        const val INDIVIDUAL_HOLDINGS_ASSETS_KEY = "individual_holdings_assets_key"
        const val INDIVIDUAL_HOLDINGS_IS_PARENT_INVEST_KEY = "individual_holdings_is_parent_invest_key"
        const val PENDING_FUNDING_REQUEST = "pending_funding_request"

        @JvmStatic
        fun newInstance(
            assets: List<InvestPortfolioResponse.InvestmentPortfolio.Asset>,
            isParentInvest: Boolean,
            pendingFundingRequest: InvestPortfolioResponse? = null
        ) = IndividualHoldingsFragment().apply {
            // A null pendingFundingRequest is stored as a null value under its key, so the later
            // cast also yields null.
            arguments = bundleOf(
                INDIVIDUAL_HOLDINGS_ASSETS_KEY to assets,
                INDIVIDUAL_HOLDINGS_IS_PARENT_INVEST_KEY to isParentInvest,
                PENDING_FUNDING_REQUEST to pendingFundingRequest
            )
        }
    }

    @Inject
    lateinit var toolbarController: ToolbarController

    private var pendingFundingRequest: InvestPortfolioResponse? = null
    override val viewModel: IndividualHoldingsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.dispatch(IndividualHoldingsUserAction.ViewCreated)
        setupFragmentResult()

        // The response is read after ViewCreated is dispatched; if the key is missing or holds
        // another type, the safe cast leaves the field null.
        pendingFundingRequest = requireArguments().getSerializable(PENDING_FUNDING_REQUEST) as? InvestPortfolioResponse
    }

    override fun render(viewState: IndividualHoldingsViewState) {
        with(requireActivity()) {
            toolbarController.showNavigationIcon(this, R.drawable.invest_ic_navigation_back_arrow)
            toolbarController.updateTitle(this, viewState.toolbarTitle)
        }

        binding.recyclerViewHoldings.apply {
            layoutManager = LinearLayoutManager(context)
            // Each render builds a new layout manager and adapter from viewState.assets, so every
            // new state rebuilds the whole list; item taps come back to onAssetItemClick.
            adapter = IndividualHoldingsAdapter(viewState.assets, this@IndividualHoldingsFragment)
        }
    }

    override fun handleSideEffect(sideEffect: IndividualHoldingsSideEffect) {
        when (sideEffect) {
            is IndividualHoldingsSideEffect.NavigateToCashToInvest -> {
                // The flag must be stored before the dialog is built, because
                // showCashToInvestDialog reads this field rather than the side effect.
                isParentInvest = sideEffect.isParentInvest
                showCashToInvestDialog()
            }
            is IndividualHoldingsSideEffect.NavigateToEtfDetailsView -> {
                // The back stack is popped first, then the ETF screen is opened under TAG; the
                // parent or child screen is chosen by the side effect's flag.
                requireActivity().popBackStack()
                findLegacyNavigationController().openFragment(TAG) {
                    // Both ETF screens are told they were opened from individual holdings.
                    if (sideEffect.isParentInvest) {
                        ParentInvestETFFundFragment.newInstance(
                            sideEffect.asset.assetTicker,
                            fromIndividualHoldingsScreen = true
                        )
                    } else {
                        ChildInvestETFFundFragment.newInstance(sideEffect.asset.assetTicker, true)
                    }
                }
            }
            is IndividualHoldingsSideEffect.NavigateToStockDetailsView -> {
                requireActivity().popBackStack()
                findLegacyNavigationController().openFragment(TAG) {
                    if (sideEffect.isParentInvest) {
                        // Both stock screens receive the ticker and title, with requestType always
                        // false.
                        ParentInvestCompanyStockFundFragment.newInstance(
                            sideEffect.asset.assetTicker,
                            sideEffect.asset.title,
                            requestType = false,
                            fromIndividualHoldingsScreen = true
                        )
                    } else {
                        ChildInvestCompanyStockFundFragment.newInstance(
                            sideEffect.asset.assetTicker,
                            sideEffect.asset.title,
                            requestType = false,
                            fromIndividualHoldingsScreen = true
                        )
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * The update funding options click listener is attached once, when the binding is inflated,
     * not on each render.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): InvestFragmentIndividualHoldingsBinding =
        InvestFragmentIndividualHoldingsBinding.inflate(inflater, container, false).also { binding ->
            binding.linearLayoutUpdateFundingOptions.setOnClickListener {
                viewModel.dispatch(IndividualHoldingsUserAction.ClickUpdateFundingOptions)
            }
        }

    /**
     * The fragment does not choose a screen itself; the view model decides, by answering with an
     * ETF or stock navigation side effect.
     */
    override fun onAssetItemClick(asset: InvestPortfolioResponse.InvestmentPortfolio.Asset) =
        viewModel.dispatch(IndividualHoldingsUserAction.SelectedAsset(asset))

    override fun handleError(error: Throwable) {
    }

    private fun setupFragmentResult() {
        // When a result arrives under this request key, the back stack is popped; the key and
        // bundle it carries are ignored.
        setFragmentResultListener("RECURRING_INVESTMENT_CONFIRMATION_REQUEST_KEY") { _, _ ->
            requireActivity().popBackStack()
        }
    }

    /**
     * Reopens the same dialog using the current isParentInvest and pendingFundingRequest values,
     * so nothing appears if no pending response was passed.
     */
    override fun showBottomSheetDialog() {
        showCashToInvestDialog()
    }

    private fun showCashToInvestDialog() {
        // The dialog is shown only when a pending response exists. The cash amount is passed as a
        // units/nanos pair, together with the shared ParentInvestBaseFragment.pendingRequest, the
        // good faith violation count and this fragment as the close listener.
        pendingFundingRequest?.let { pendingResponse ->
            CashToInvestFragment.newInstance(
                Pair(
                    pendingResponse.investmentPortfolio.cashToInvest.units,
                    pendingResponse.investmentPortfolio.cashToInvest.nanos
                ),
                pendingFundingRequest,
                this,
                ParentInvestBaseFragment.pendingRequest,
                isParentInvest,
                goodFaithViolationCount = pendingResponse.investmentPortfolio.goodFaithViolations
            ).show(childFragmentManager, CashToInvestFragment.TAG)
        }
    }

    /**
     * Starts as false and changes only through a NavigateToCashToInvest side effect; this fragment
     * never reads the parent-invest argument key.
     */
    private var isParentInvest: Boolean = false
}
