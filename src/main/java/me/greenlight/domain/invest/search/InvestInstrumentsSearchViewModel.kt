/*
 * Backs an investment-instrument search screen and turns user actions into state updates and
 * one-shot side effects. The instrument type and the parent-invest flag are read once from
 * SavedStateHandle and then used for every repository call and for choosing the toolbar. A
 * ViewScreen action sets up the toolbar and loads the default list. Each SearchInstrument action
 * replaces the list with fresh results and cancels any search still running. Clicks either
 * navigate to stock or ETF details or return a chosen reward instrument to the previous screen.
 */
package me.greenlight.domain.invest.search

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import me.greenlight.data.repository.InvestRepository
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.InvestInstrument
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.user.Role

/**
 * Starts with an empty list and showLoading true, so the screen shows loading until the first
 * default or search response arrives.
 */
class InvestInstrumentsSearchViewModel @Inject constructor(
    private val investRepository: InvestRepository,
    private val settings: Settings,
    stateHandle: SavedStateHandle,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<
        InvestInstrumentSearchUserAction,
        InvestInstrumentSearchViewState,
        InvestInstrumentSearchSideEffect>(
    InvestInstrumentSearchViewState(
        instruments = emptyList(),
        showLoading = true
    ),
    schedulersProvider
) {

    /**
     * Construction throws IllegalStateException if the argument is missing, so callers must always
     * supply an instrument type.
     */
    private val instrumentType = stateHandle.get<InvestInstrumentType>("ARG_INSTRUMENT")
        ?: error("Instrument can't be null")

    /**
     * A missing or null argument is treated as false.
     */
    private val isParentInvest = stateHandle.get<Boolean?>("ARG_IS_PARENT_INVEST") ?: false

    /**
     * Holds the dispose call of the most recent search only, so starting a new query can stop the
     * previous request before its results land.
     */
    private var cancelSearch: (() -> Unit)? = null

    override fun handleUserAction(
        action: InvestInstrumentSearchUserAction,
        currentState: InvestInstrumentSearchViewState
    ) {
        when (action) {
            is InvestInstrumentSearchUserAction.SearchInstrument -> searchInstruments(action.searchString)
            is InvestInstrumentSearchUserAction.ClickItem -> navigateToInstrumentDetails(
                action.symbol,
                action.title,
                action.instrument
            )
            is InvestInstrumentSearchUserAction.ViewScreen -> screenViewed()
            is InvestInstrumentSearchUserAction.ClickSelectButton -> {
                handleSelectButtonClick(action.instrument, action.isReward)
            }
        }
    }

    private fun navigateToInstrumentDetails(
        symbol: String,
        title: String,
        instrument: InvestInstrumentType
    ) {
        // Only STOCK and ETF have detail side effects; any other instrument type is ignored.
        when (instrument) {
            InvestInstrumentType.STOCK -> {
                emitSideEffect(
                    InvestInstrumentSearchSideEffect.NavigateToStockDetails(
                        symbol = symbol,
                        title = title
                    )
                )
            }
            InvestInstrumentType.ETF -> emitSideEffect(
                InvestInstrumentSearchSideEffect.NavigateToEtfDetails(
                    symbol = symbol,
                    title = title
                )
            )
            else -> Unit
        }
    }

    private fun screenViewed() {
        // Emits ConfigureChildToolbar when the role is anything but CHILD and the flag is false,
        // for example a PARENT role with no flag; any CHILD role, or a true flag, gets
        // ConfigureRegularToolbar.
        val toolbarAction = if (settings.userRole != Role.CHILD && !isParentInvest) {
            InvestInstrumentSearchSideEffect.ConfigureChildToolbar
        } else {
            InvestInstrumentSearchSideEffect.ConfigureRegularToolbar
        }

        emitSideEffect(toolbarAction)
        // The toolbar side effect is emitted before the default list request is started.
        fetchDefaultInstruments()
    }

    private fun searchInstruments(searchString: String) {
        // Clears the old results and shows loading at once, so stale items are not shown while a
        // new query runs.
        updateState { copy(showLoading = true, instruments = emptyList()) }
        // Disposing the earlier subscription drops its pending response, so results for an older
        // query cannot overwrite newer ones.
        cancelSearch?.invoke()
        // observeOn main makes the state update and error handling run on the main scheduler.
        val disposable = investRepository.searchInvestInstruments(searchString, instrumentType)
            .observeOn(schedulersProvider.main())
            .subscribe(
                { response ->
                    updateState {
                        copy(
                            showLoading = false,
                            instruments = response.map {
                                // Rebuilds each response item as an InvestInstrument from its
                                // seven fields, in constructor order.
                                InvestInstrument(
                                    it.title,
                                    it.description,
                                    it.logoUrl,
                                    it.symbol,
                                    it.instrumentType,
                                    it.riskLevel,
                                    it.localImage
                                )
                            }
                        )
                    }
                },
                {
                    emitError(it)
                }
            )
        // Also registered with the composite, so the request ends when that composite is cleared,
        // even if no later search cancels it.
        disposable.addToCompositeDisposable()
        cancelSearch = { disposable.dispose() }
    }

    private fun handleSelectButtonClick(
        instrument: InvestInstrument,
        isReward: Boolean
    ) {
        // Only a reward selection emits a side effect here.
        if (isReward) {
            emitSideEffect(
                InvestInstrumentSearchSideEffect.NavigateBackWithInstrument(
                    instrument = instrument
                )
            )
        }
    }

    private fun fetchDefaultInstruments() {
        // Uses the same instrument type as search, so the defaults match the category being
        // searched.
        investRepository.getDefaultInvestInstruments(instrumentType)
            .observeOn(schedulersProvider.main())
            .subscribe(
                { response ->
                    updateState {
                        copy(
                            showLoading = false,
                            instruments = response.map {
                                InvestInstrument(
                                    it.title,
                                    it.description,
                                    it.logoUrl,
                                    it.symbol,
                                    it.instrumentType,
                                    it.riskLevel,
                                    it.localImage
                                )
                            }
                        )
                    }
                },
                {
                    emitError(it)
                }
            )
            .addToCompositeDisposable()
    }
}
