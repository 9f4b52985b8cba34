/*
 * Drives the holdings screen from values passed in through SavedStateHandle. View creation copies
 * the saved asset list and the toolbar title into state. Asset taps become detail navigation
 * events chosen by instrument type, and the funding click becomes a cash-to-invest event. The
 * parent-invest flag is read once, on first use, and attached to every navigation event.
 */
package me.greenlight.domain.invest.individualHoldings

import androidx.lifecycle.SavedStateHandle

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.data.repository.InvestRepository
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.refresh.family.FamilyManager

class IndividualHoldingsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    val investRepository: InvestRepository,
    val familyManager: FamilyManager,
    val savedStateHandle: SavedStateHandle,
    val resourceProvider: ResourceProvider
) : MVIViewModel<IndividualHoldingsUserAction, IndividualHoldingsViewState, IndividualHoldingsSideEffect>(
    IndividualHoldingsViewState.INITIAL_STATE,
    schedulersProvider
) {

    /**
     * This is read lazily on the first navigation event and then cached. If the key is missing,
     * handling that event throws IllegalStateException instead of navigating.
     */
    private val isParentInvest by lazy {
        this.savedStateHandle.get<Boolean>("individual_holdings_is_parent_invest_key")
            ?: throw IllegalStateException("value not present for key=individual_holdings_is_parent_invest_key")
    }

    override fun handleUserAction(
        action: IndividualHoldingsUserAction,
        currentState: IndividualHoldingsViewState
    ) {
        when (action) {
            is IndividualHoldingsUserAction.ViewCreated -> {
                handleViewCreated()
            }
            is IndividualHoldingsUserAction.SelectedAsset -> {
                handleNavigationToSelectedAsset(action.asset)
            }
            is IndividualHoldingsUserAction.ClickUpdateFundingOptions -> {
                // This event carries only the flag, since no asset is involved.
                emitSideEffect(IndividualHoldingsSideEffect.NavigateToCashToInvest(isParentInvest))
            }
        }
    }

    private fun handleNavigationToSelectedAsset(asset: InvestPortfolioResponse.InvestmentPortfolio.Asset) {
        // Only ETF and STOCK are routed. Any other instrument type emits nothing, so the tap is
        // ignored.
        if (asset.instrumentType == InvestInstrumentType.ETF) {
            emitSideEffect(IndividualHoldingsSideEffect.NavigateToEtfDetailsView(asset, isParentInvest))
        } else if (asset.instrumentType == InvestInstrumentType.STOCK) {
            emitSideEffect(IndividualHoldingsSideEffect.NavigateToStockDetailsView(asset, isParentInvest))
        }
    }

    private fun handleViewCreated() {
        // The whole state is rebuilt, not merged. An absent asset list becomes empty, and the
        // title comes from string resources.
        updateState {
            //the assets come from the saved state, they are not fetched here
            IndividualHoldingsViewState(
                assets = savedStateHandle.get<List<InvestPortfolioResponse.InvestmentPortfolio.Asset>>("individual_holdings_assets_key")
                    ?: listOf(),
                resourceProvider.getString(R.string.individual_holdings_toolbar_title)
            )
        }
    }
}
