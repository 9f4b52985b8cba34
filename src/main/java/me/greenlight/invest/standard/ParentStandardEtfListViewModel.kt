/*
 * Holds the state for a screen that lists standard-plan ETFs and turns user actions into state
 * changes or navigation side effects. A view event loads instruments from the repository and swaps
 * in another upgrade title. Results are observed on the main scheduler before state is updated,
 * and failures turn off the loader and go to emitError.
 */
package me.greenlight.invest.standard

import javax.inject.Inject
import me.greenlight.invest.R
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

/**
 * The initial state has no instruments, shows the loader and uses the default upgrade title.
 */
class ParentStandardEtfListViewModel @Inject constructor(
    private val investRepository: InvestRepositoryInterface,
    private val featureToggleProvider: FeatureToggleProvider,
    private val resourceProvider: ResourceProvider,
    private val investFeatureToggleRegistrarInterface: InvestFeatureToggleRegistrarInterface,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<ParentStandardEtfUserAction, ParentStandardEtfViewState, ParentStandardEtfSideEffect>(
    ParentStandardEtfViewState(
        emptyList(),
        true,
        resourceProvider.getString(R.string.parent_standard_upgrade_title)
    ),
    schedulersProvider
) {

    override fun handleUserAction(action: ParentStandardEtfUserAction, currentState: ParentStandardEtfViewState) {
        when (action) {
            ParentStandardEtfUserAction.ViewScreen -> {
                // Fetches only while the list is empty, so a later view event after a successful
                // load keeps the list; an empty response or a failure leaves it empty, so the next
                // view event retries.
                if (currentState.instruments.isEmpty()) getEtfInstruments()
                // Runs on every view event and overwrites the initial title each time.
                getPlanToUpgrade()
            }
            ParentStandardEtfUserAction.UpgradePlanClicked -> upgradePlanClicked()
            is ParentStandardEtfUserAction.EtfClicked -> emitSideEffect(
                ParentStandardEtfSideEffect.NavigateToEtfDetail(action.etfSymbol))
        }
    }

    private fun upgradePlanClicked() {
        emitSideEffect(
            ParentStandardEtfSideEffect.NavigateToPlanOptions)
    }

    private fun getEtfInstruments() {
        // Shows the loader before the request; both callbacks below turn it off.
        updateState {
            copy(showLoading = true)
        }
        investRepository.etfStandardAvailableSymbolList()
            .observeOn(schedulersProvider.main())
            .subscribe(
                { response ->
                    updateState {
                        copy(
                            instruments = response,
                            showLoading = false
                        )
                    }
                },
                { error ->
                    updateState {
                        // Keeps any instruments already in state.
                        copy(showLoading = false)
                    }
                    emitError(error)
                }
            ).also {
                // Ties the subscription to the base class's composite disposable.
                it.addToCompositeDisposable()
            }
    }

    private fun getPlanToUpgrade() {
        updateState {
            copy(upgradeText = resourceProvider.getString(R.string.parent_standard_upgrade_title_infinity))
        }
    }
}
