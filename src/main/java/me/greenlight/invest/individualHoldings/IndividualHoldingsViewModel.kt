/*
 * Turns holdings-screen actions into state and navigation events. On ViewCreated it builds the
 * state from the asset list stored in the SavedStateHandle and a string resource for the title.
 * Asset taps and the funding-options tap become side effects tagged with whether this is the
 * parent invest flow. The state is only replaced, never merged, so a repeated ViewCreated rebuilds
 * it from the same saved values.
 */
package me.greenlight.invest.individualHoldings

import androidx.lifecycle.SavedStateHandle

import javax.inject.Inject

import me.greenlight.invest.R
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

@ExcludeFromGeneratedCoverageReport
class IndividualHoldingsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    val investRepository: InvestRepositoryInterface,
    val familyManager: FamilyManagerInterface,
    val savedStateHandle: SavedStateHandle,
    val resourceProvider: ResourceProvider
) : MVIViewModel<IndividualHoldingsUserAction, IndividualHoldingsViewState, IndividualHoldingsSideEffect>(
    IndividualHoldingsViewState.INITIAL_STATE, schedulersProvider
) {

    /**
     * Read lazily, so it is first fetched on the first navigation event and not at construction.
     * If the key is missing, an IllegalStateException is thrown at that point instead of falling
     * back to a default.
     */
    private val isParentInvest: Boolean by lazy {
        savedStateHandle.get<Boolean>("individual_holdings_is_parent_invest_key")
            ?: throw IllegalStateException("value not present for key=individual_holdings_is_parent_invest_key")
    }

    override fun handleUserAction(
        action: IndividualHoldingsUserAction,
        currentState: IndividualHoldingsViewState
    ) {
        when (action) {
            IndividualHoldingsUserAction.ViewCreated -> handleViewCreated()
            is IndividualHoldingsUserAction.SelectedAsset -> handleNavigationToSelectedAsset(action.asset)
            is IndividualHoldingsUserAction.ClickUpdateFundingOptions -> emitSideEffect(
                IndividualHoldingsSideEffect.NavigateToCashToInvest(
                    isParentInvest
                )
            )
        }
    }

    private fun handleNavigationToSelectedAsset(asset: InvestPortfolioResponse.InvestmentPortfolio.Asset) {
        // Only ETF and STOCK are routed; tapping an asset of any other instrument type emits
        // nothing and causes no navigation.
        if (asset.instrumentType == InvestInstrumentType.ETF) {
            emitSideEffect(
                IndividualHoldingsSideEffect.NavigateToEtfDetailsView(
                    asset,
                    isParentInvest
                )
            )
        } else if (asset.instrumentType == InvestInstrumentType.STOCK) {
            emitSideEffect(
                IndividualHoldingsSideEffect.NavigateToStockDetailsView(
                    asset,
                    isParentInvest
                )
            )
        }
    }

    private fun handleViewCreated() {
        updateState {
            // A missing assets key yields an empty list rather than an error, unlike the
            // parent-invest flag.
            IndividualHoldingsViewState(
                savedStateHandle.get<List<InvestPortfolioResponse.InvestmentPortfolio.Asset>>("individual_holdings_assets_key")
                    ?: emptyList(),
                resourceProvider.getString(R.string.individual_holdings_toolbar_title)
            )
        }
    }

}
