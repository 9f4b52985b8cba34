/*
 * Drives the instrument search screen for one instrument type read from saved state. User actions
 * arrive in handleUserAction and go to handlers that either emit one-shot side effects (toolbar
 * setup, navigation) or load instrument lists. Viewing the screen loads the default list. Each
 * search clears the list, shows the loader and queries the repository, and latestSearchId is
 * shared between the search call and its callback so only the newest search writes its results.
 * Results are observed on the main scheduler, mapped to InvestInstrument and stored with the
 * loader hidden, and failures go to emitError.
 */
package me.greenlight.invest.search

import androidx.lifecycle.SavedStateHandle
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.invest.model.InvestInstrument
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.user.Role
import javax.inject.Inject

class InvestInstrumentsSearchViewModel @Inject constructor(
    private val investRepository: InvestRepositoryInterface,
    private val settings: Settings,
    stateHandle: SavedStateHandle,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<InvestInstrumentSearchUserAction, InvestInstrumentSearchViewState, InvestInstrumentSearchSideEffect>(
    initialState = InvestInstrumentSearchViewState(emptyList(), true),
    schedulersProvider = schedulersProvider
) {

    /**
     * Required argument: if ARG_INSTRUMENT is missing, construction fails with
     * IllegalStateException, so the screen must always be opened with an instrument type.
     */
    private val instrumentType: InvestInstrumentType =
        stateHandle["ARG_INSTRUMENT"] ?: throw IllegalStateException("Instrument can't be null")

    /**
     * Optional argument that defaults to false when absent.
     */
    private val isParentInvest: Boolean = stateHandle["ARG_IS_PARENT_INVEST"] ?: false

    /**
     * Identifies the most recent search; results from earlier searches are ignored.
     */
    private var latestSearchId = 0

    override fun handleUserAction(
        action: InvestInstrumentSearchUserAction,
        currentState: InvestInstrumentSearchViewState
    ) {
        // Sends each action type to exactly one handler, and no handler reads currentState.
        when (action) {
            is InvestInstrumentSearchUserAction.ViewScreen -> screenViewed()
            is InvestInstrumentSearchUserAction.ClickItem -> navigateToInstrumentDetails(
                action.symbol,
                action.title,
                action.instrument
            )
            is InvestInstrumentSearchUserAction.SearchInstrument -> searchInstruments(action.searchString)
            is InvestInstrumentSearchUserAction.ClickSelectButton -> handleSelectButtonClick(
                action.instrument,
                action.isReward
            )
        }
    }

    private fun navigateToInstrumentDetails(
        symbol: String,
        title: String,
        instrument: InvestInstrumentType
    ) {
        // Only STOCK and ETF have detail screens, so clicking an item of any other type produces
        // no side effect.
        when (instrument) {
            InvestInstrumentType.STOCK -> {
                emitSideEffect(
                    InvestInstrumentSearchSideEffect.NavigateToStockDetails(symbol, title)
                )
            }
            InvestInstrumentType.ETF -> {
                emitSideEffect(InvestInstrumentSearchSideEffect.NavigateToEtfDetails(symbol, title))
            }
            else -> {}
        }
    }

    private fun screenViewed() {
        // The child toolbar is chosen only when the role is not CHILD and the screen was not
        // opened as parent invest; every other combination gets the regular toolbar.
        if (settings.getUserRole() != Role.CHILD && !isParentInvest) {
            emitSideEffect(InvestInstrumentSearchSideEffect.ConfigureChildToolbar)
        } else {
            emitSideEffect(InvestInstrumentSearchSideEffect.ConfigureRegularToolbar)
        }

        // The default list is reloaded every time ViewScreen arrives, after the toolbar side
        // effect.
        fetchDefaultInstruments()
    }

    private fun searchInstruments(searchString: String) {
        // Clears the old results and shows the loader before the request, so stale items are never
        // shown while a new query runs.
        updateState { copy(instruments = emptyList(), showLoading = true) }
        // Pre-increment gives this search a new id. For example, typing "a" then "ab" gives ids 1
        // and 2, so if the reply for "a" arrives last, 1 != 2 and it is dropped.
        val searchId = ++latestSearchId
        (
            investRepository.searchInvestInstruments(searchString, instrumentType)
                .observeOn(schedulersProvider.main())
                .subscribe(
                    { instruments ->
                        if (searchId != latestSearchId) return@subscribe
                        updateState {
                            // Rebuilds each result as an InvestInstrument with the same seven
                            // fields and hides the loader in the same state update.
                            copy(instruments = instruments.map { instrument ->
                                InvestInstrument(
                                    title = instrument.title,
                                    description = instrument.description,
                                    logoUrl = instrument.logoUrl,
                                    symbol = instrument.symbol,
                                    instrumentType = instrument.instrumentType,
                                    riskLevel = instrument.riskLevel,
                                    localImage = instrument.localImage,
                                )
                            }, showLoading = false)
                        }
                    },
                    { emitError(it) }
                )
        ).addToCompositeDisposable()
    }

    private fun handleSelectButtonClick(instrument: InvestInstrument, isReward: Boolean) {
        // Only reward selections return the chosen instrument to the previous screen; non-reward
        // clicks do nothing here.
        if(isReward) {
           emitSideEffect(
               InvestInstrumentSearchSideEffect.NavigateBackWithInstrument(instrument)
           )
        }
    }

    /**
     * Loads the list shown before any search for the screen's instrument type and replaces the
     * state list with it when it arrives.
     */
    private fun fetchDefaultInstruments() {
        (
            investRepository.getDefaultInvestInstruments(instrumentType)
                .observeOn(schedulersProvider.main())
                .subscribe(
                    { instruments ->
                        updateState {
                            copy(instruments = instruments.map { instrument ->
                                InvestInstrument(
                                    title = instrument.title,
                                    description = instrument.description,
                                    logoUrl = instrument.logoUrl,
                                    symbol = instrument.symbol,
                                    instrumentType = instrument.instrumentType,
                                    riskLevel = instrument.riskLevel,
                                    localImage = instrument.localImage,
                                )
                            }, showLoading = false)
                        }
                    },
                    { emitError(it) }
                )
        ).addToCompositeDisposable()
    }
}
