/*
 * Drives the parent standard ETF list screen. Each user action reaches handleUserAction, which
 * either loads instruments into the view state or emits a navigation side effect. Every state
 * change is a copy made through updateState. The screen starts in a loading state with no
 * instruments and the default upgrade title. The repository result is observed on the main
 * scheduler, and its subscription is held in the composite disposable.
 */
package me.greenlight.domain.invest.standard

import javax.inject.Inject
import me.greenlight.R
import me.greenlight.data.repository.InvestRepository
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

class ParentStandardEtfListViewModel @Inject constructor(
    private val investRepository: InvestRepository,
    private val featureToggleProvider: FeatureToggleProvider,
    private val resourceProvider: ResourceProvider,
    schedulersProvider: SchedulersProvider
) :
    MVIViewModel<ParentStandardEtfUserAction, ParentStandardEtfViewState, ParentStandardEtfSideEffect>(
        initialState = ParentStandardEtfViewState(
            showLoading = true,
            instruments = emptyList(),
            upgradeText = resourceProvider.getString(R.string.parent_standard_upgrade_title)
        ),
        schedulersProvider = schedulersProvider
    ) {

    override fun handleUserAction(
        action: ParentStandardEtfUserAction,
        currentState: ParentStandardEtfViewState
    ) {
        when (action) {
            is ParentStandardEtfUserAction.ViewScreen -> {
                // Instruments are fetched only while the list is empty, so repeated ViewScreen
                // actions after a load do not refetch; an empty response triggers another fetch on
                // the next ViewScreen.
                if (currentState.instruments.isEmpty()) {
                    getEtfInstruments()
                }
                // Runs on every ViewScreen and replaces the initial upgrade title with the
                // infinity variant.
                getPlanToUpgrade()
            }
            is ParentStandardEtfUserAction.UpgradePlanClicked -> upgradePlanClicked()
            is ParentStandardEtfUserAction.EtfClicked -> emitSideEffect(
                ParentStandardEtfSideEffect.NavigateToEtfDetail(action.etfSymbol)
            )
        }
    }

    private fun upgradePlanClicked() {
        emitSideEffect(ParentStandardEtfSideEffect.NavigateToPlanOptions)
    }

    private fun getEtfInstruments() {
        updateState { copy(showLoading = true) }
        val disposable = investRepository.etfStandardAvailableSymbolList()
            .observeOn(schedulersProvider.main())
            .subscribe(
                { response ->
                    updateState {
                        copy(
                            showLoading = false,
                            instruments = response

                        )
                    }
                },
                { error ->
                    updateState { copy(showLoading = false) }
                    emitError(error)
                }
            )
        // Ties the subscription to the view model's disposables.
        disposable.addToCompositeDisposable()
    }

    private fun getPlanToUpgrade() {
        updateState {
            copy(
                upgradeText = resourceProvider.getString(R.string.parent_standard_upgrade_title_infinity)
            )
        }
    }
}
