/*
 * Shows a user's individual holdings as a list and turns row clicks, the funding-options button
 * and dialog callbacks into view-model actions or navigation. The view model drives the screen:
 * each view state rebuilds the toolbar and list, and each side effect either opens an ETF or stock
 * detail screen or shows the cash-to-invest bottom sheet. That bottom sheet depends on two fields
 * set at different times. pendingFundingRequest is read from the arguments when the view is
 * created, and isParentInvest is set from the side effect that asks for the dialog.
 */
package me.greenlight.domain.invest.individualHoldings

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

import me.greenlight.R
import me.greenlight.databinding.FragmentIndividualHoldingsBinding
import me.greenlight.domain.invest.cash_to_invest.CashToInvestFragment
import me.greenlight.domain.invest.dashboard.parent.ParentInvestBaseFragment
import me.greenlight.domain.invest.etf_funds.ChildInvestETFFundFragment
import me.greenlight.domain.invest.etf_funds.ParentInvestETFFundFragment
import me.greenlight.domain.invest.company_stock_funds.ChildInvestCompanyStockFundFragment
import me.greenlight.domain.invest.company_stock_funds.ParentInvestCompanyStockFundFragment
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.popBackStack

@AndroidEntryPoint
class IndividualHoldingsFragment : Hilt_IndividualHoldingsFragment<
        FragmentIndividualHoldingsBinding,
        IndividualHoldingsUserAction,
        IndividualHoldingsViewState,
        IndividualHoldingsSideEffect
        >(), OnAssetItemClickListener,
    CashToInvestFragment.OnInfoDialogClosedListener {

    companion object {
        /**
         * Used as the tag under which detail fragments are opened from handleSideEffect.
         */
        val TAG: String = IndividualHoldingsFragment::class.java.simpleName
        const val INDIVIDUAL_HOLDINGS_ASSETS_KEY = "individual_holdings_assets_key"
        const val INDIVIDUAL_HOLDINGS_IS_PARENT_INVEST_KEY =
            "individual_holdings_is_parent_invest_key"
        const val PENDING_FUNDING_REQUEST = "pending_funding_request"

        @JvmStatic
        fun newInstance(
            assets: List<InvestPortfolioResponse.InvestmentPortfolio.Asset>,
            isParentInvest: Boolean,
            pendingFundingRequest: InvestPortfolioResponse? = null,
        ): IndividualHoldingsFragment {
            // Every value goes into the arguments bundle, including a null pendingFundingRequest;
            // onViewCreated reads back only the pending request, as a Serializable.
            return IndividualHoldingsFragment().apply {
                arguments = bundleOf(
                    INDIVIDUAL_HOLDINGS_ASSETS_KEY to assets,
                    INDIVIDUAL_HOLDINGS_IS_PARENT_INVEST_KEY to isParentInvest,
                    PENDING_FUNDING_REQUEST to pendingFundingRequest
                )
            }
        }
    }

    override val viewModel: IndividualHoldingsViewModel by viewModels()

    // Not read from the arguments; it stays false until a NavigateToCashToInvest side effect sets
    // it.
    private var isParentInvest: Boolean = false
    private var pendingFundingRequest: InvestPortfolioResponse? = null

    @Inject
    lateinit var toolbarController: ToolbarController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewCreated is dispatched before pendingFundingRequest is read below, and until that
        // read, showCashToInvestDialog shows nothing.
        viewModel.dispatch(IndividualHoldingsUserAction.ViewCreated)
        setupFragmentResult()
        pendingFundingRequest = requireArguments().getSerializable(PENDING_FUNDING_REQUEST) as? InvestPortfolioResponse
    }

    override fun render(viewState: IndividualHoldingsViewState) {
        // The toolbar icon and title are set again on every view state, not once at creation.
        toolbarController.showNavigationIcon(requireActivity(), R.drawable.ic_navigation_back_arrow)
        toolbarController.updateTitle(requireActivity(), viewState.toolbarTitle)
        with(binding.recyclerViewHoldings) {
            // Every view state installs a fresh layout manager and a fresh adapter, so the list is
            // replaced wholesale rather than diffed.
            layoutManager = LinearLayoutManager(context)
            adapter = IndividualHoldingsAdapter(viewState.assets, this@IndividualHoldingsFragment)
        }
    }

    override fun handleSideEffect(sideEffect: IndividualHoldingsSideEffect) {
        when (sideEffect) {
            is IndividualHoldingsSideEffect.NavigateToEtfDetailsView -> {
                // The back stack is popped first, then the detail fragment is opened under this
                // screen's TAG; the side effect's isParentInvest flag picks the parent or child
                // fragment class.
                requireActivity().popBackStack()
                findLegacyNavigationController().openFragment(TAG) {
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
                // This is the same pop-then-open order as the ETF branch; the stock screens also
                // get the asset title.
                requireActivity().popBackStack()
                findLegacyNavigationController().openFragment(TAG) {
                    if (sideEffect.isParentInvest) {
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
                            false,
                            fromIndividualHoldingsScreen = true
                        )
                    }
                }
            }
            is IndividualHoldingsSideEffect.NavigateToCashToInvest -> {
                // The flag is stored before the dialog is built because showCashToInvestDialog
                // reads this field, not the side effect.
                isParentInvest = sideEffect.isParentInvest
                showCashToInvestDialog()
            }
        }
    }

    override fun handleError(error: Throwable) {
        // Errors are not handled on this screen.
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentIndividualHoldingsBinding {
        return FragmentIndividualHoldingsBinding.inflate(inflater, container, false)
            .also {
                // The click listener is attached once, when the binding is inflated, so
                // re-rendering does not add listeners.
                it.linearLayoutUpdateFundingOptions.setOnClickListener {
                    viewModel.dispatch(IndividualHoldingsUserAction.ClickUpdateFundingOptions)
                }
            }
    }

    // Row clicks reach this method because render passes this fragment to the adapter as its
    // listener.
    override fun onAssetItemClick(asset: InvestPortfolioResponse.InvestmentPortfolio.Asset) {
        viewModel.dispatch(IndividualHoldingsUserAction.SelectedAsset(asset))
    }

    private fun setupFragmentResult() {
        // When a result arrives under this request key, the back stack is popped, whatever the
        // result bundle holds.
        setFragmentResultListener("RECURRING_INVESTMENT_CONFIRMATION_REQUEST_KEY") { _, _ ->
            requireActivity().popBackStack()
        }
    }

    // Called through CashToInvestFragment.OnInfoDialogClosedListener; it shows the cash-to-invest
    // sheet again.
    override fun showBottomSheetDialog() {
        showCashToInvestDialog()
    }

    protected fun showCashToInvestDialog() {
        // With no pending funding request from the arguments, no dialog is shown.
        pendingFundingRequest?.let { pendingFundingRequest ->
            val cashToInvest = pendingFundingRequest.investmentPortfolio.cashToInvest
            // The cash amount is passed on as its whole units and nanos fields, unchanged.
            val amount = Pair(cashToInvest.units, cashToInvest.nanos)
            val goodFaithViolations = pendingFundingRequest.investmentPortfolio.goodFaithViolations
            // Passes this fragment as the dialog's listener and shows the sheet in
            // childFragmentManager, so it is tied to this fragment's lifecycle.
            CashToInvestFragment.newInstance(
                amount,
                pendingFundingRequest,
                this,
                ParentInvestBaseFragment.pendingRequest,
                isParentInvest,
                goodFaithViolationCount = goodFaithViolations,
            ).show(childFragmentManager, CashToInvestFragment.TAG)
        }
    }
}
