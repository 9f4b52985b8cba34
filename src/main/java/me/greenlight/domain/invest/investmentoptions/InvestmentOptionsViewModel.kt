/*
 * Turns user actions on the investment-options screen into navigation side effects or screen
 * states. handleUserAction is the single entry point. Click actions map straight to a side effect.
 * ViewScreen and ClickRetry start a repository fetch and an upgrade-text check. The fetch moves
 * the state from Loading to either Idle, holding two filtered instrument lists, or Error, and it
 * logs an analytics event on success. Each updateState below builds a new state without reading
 * the old one, so whichever update runs last between the fetch result and the upgrade text is what
 * the screen holds.
 */
package me.greenlight.domain.invest.investmentoptions

import javax.inject.Inject
import me.greenlight.R
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.data.repository.InvestRepository
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.invest.EtfStandardResponse
import me.greenlight.platform.core.data.invest.InvestInstrument
import me.greenlight.platform.core.data.invest.InvestInstrumentRecommendationType
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentEvents

class InvestmentOptionsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val investRepository: InvestRepository,
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider,
    private val featureToggleProvider: FeatureToggleProvider,
) : MVIViewModel<InvestmentOptionsUserAction, InvestmentOptionsViewState, InvestmentOptionsSideEffect>(
    initialState = InvestmentOptionsViewState.InitialState,
    schedulersProvider = schedulersProvider
) {

    override fun handleUserAction(
        action: InvestmentOptionsUserAction,
        currentState: InvestmentOptionsViewState
    ) {
        when (action) {
            InvestmentOptionsUserAction.ClickCompanyStocks -> {
                emitSideEffect(InvestmentOptionsSideEffect.NavigateToCompanyStocks)
            }
            InvestmentOptionsUserAction.ClickExchangeTradeFunds -> {
                emitSideEffect(InvestmentOptionsSideEffect.NavigateToExchangeTradedFunds)
            }
            is InvestmentOptionsUserAction.ClickSelectInstrument -> {
                emitSideEffect(InvestmentOptionsSideEffect.SelectInstrument(action.instrument))
            }
            is InvestmentOptionsUserAction.ClickViewInstrumentDetails -> {
                // Only ETF and STOCK instruments open a details screen; any other instrument type
                // emits nothing, so the tap has no visible effect.
                when (action.instrument.instrumentType) {
                    InvestInstrumentType.ETF -> {
                        InvestmentOptionsSideEffect.NavigateToEtfDetails(
                            instrument = action.instrument
                        ).also(::emitSideEffect)
                    }
                    InvestInstrumentType.STOCK -> {
                        InvestmentOptionsSideEffect.NavigateToStockDetails(
                            instrument = action.instrument
                        ).also(::emitSideEffect)
                    }
                    else -> {
                        // Ignore other instrument types.
                    }
                }
            }

            InvestmentOptionsUserAction.ClickUpgradeToMax -> {
                clickUpgradeToMax()
            }

            // The first view and a retry run the same two steps; fetchInstruments sets Loading
            // before subscribing, and getPlanToUpgrade can then replace that state before the
            // response arrives.
            InvestmentOptionsUserAction.ViewScreen,
            InvestmentOptionsUserAction.ClickRetry -> {
                fetchInstruments()
                getPlanToUpgrade()
            }
        }
    }

    private fun clickUpgradeToMax() {
        emitSideEffect(InvestmentOptionsSideEffect.NavigateToPlanOptions)
    }

    /**
     * Runs only when planBasedParentInvestLite is enabled, replacing the current state with an
     * UpgradeText built from a string resource; with the toggle off, the state stays as
     * fetchInstruments left it.
     */
    private fun getPlanToUpgrade() {
        if (featureToggleProvider.isFeatureToggleEnabled(
                CommonFeatureToggle.planBasedParentInvestLite
            )
        ) {
            updateState {
                InvestmentOptionsViewState.UpgradeText(
                    text = resourceProvider.getString(
                        R.string.parent_standard_upgrade_title
                    )
                )
            }
            updateState {
                InvestmentOptionsViewState.UpgradeText(
                    text = resourceProvider.getString(
                        R.string.parent_standard_upgrade_title_infinity
                    )
                )
            }
        }
    }

    private fun fetchInstruments() {
        // Loading is set before subscribing so the screen shows the pending request, including on
        // ClickRetry after an Error.
        updateState { InvestmentOptionsViewState.Loading }
        // Success builds Idle and failure sets Error; the subscription is registered with the base
        // class's composite disposable.
        investRepository.etfStandardAvailableSymbolList().subscribe(
            { response ->
                updateState {
                    // Logging sits inside the success update, so the view event is sent only after
                    // a successful fetch, whether ViewScreen or ClickRetry triggered it, and never
                    // when the request fails.
                    trackViewScreen()
                    // isOnAnInvestPlan reads planBasedInvest at the moment the response arrives,
                    // not when the screen opened.
                    InvestmentOptionsViewState.Idle(
                        isOnAnInvestPlan = featureToggleProvider.provide(
                            CommonFeatureToggle.planBasedInvest
                        ).isEnabled,
                        recommendedEftList = response.mapRecommendedInvestInstruments(),
                        additionalOptions = response.mapAdditionalOptionsInstruments(),
                    )
                }
            },
            {
                updateState { InvestmentOptionsViewState.Error }
            }
        ).addToCompositeDisposable()
    }

    /**
     * Keeps only GENERAL_OPTION entries and copies each field into a new InvestInstrument; an
     * empty response or no matching entries gives an empty list.
     */
    private fun EtfStandardResponse.mapAdditionalOptionsInstruments(): List<InvestInstrument> {
        return this.filter {
            it.instrumentRecommendation ==
                    InvestInstrumentRecommendationType.INSTRUMENT_RECOMMENDATION_GENERAL_OPTION
        }.map {
            InvestInstrument(
                title = it.title,
                description = it.description,
                logoUrl = it.logoUrl,
                symbol = it.symbol,
                instrumentType = it.instrumentType,
                riskLevel = it.riskLevel,
                isRecommended = it.isRecommended,
                instrumentRecommendation = it.instrumentRecommendation
            )
        }
    }

    private fun EtfStandardResponse.mapRecommendedInvestInstruments(): List<InvestInstrument> {
        // Keeps entries with the BY_RISK_PROFILE_SCORE or AS_RISK_PROFILE_OPTION recommendation
        // type; entries whose type is neither of these nor GENERAL_OPTION appear in neither list.
        // For example, one BY_RISK_PROFILE_SCORE, one AS_RISK_PROFILE_OPTION and two
        // GENERAL_OPTION entries give two recommended and two additional instruments.
        return this.filter {
            it.instrumentRecommendation ==
                    InvestInstrumentRecommendationType.INSTRUMENT_RECOMMENDATION_BY_RISK_PROFILE_SCORE ||
                    it.instrumentRecommendation ==
                    InvestInstrumentRecommendationType.INSTRUMENT_RECOMMENDATION_AS_RISK_PROFILE_OPTION

        }.map {

            InvestInstrument(
                title = it.title,
                description = it.description,
                logoUrl = it.logoUrl,
                symbol = it.symbol,
                instrumentType = it.instrumentType,
                riskLevel = it.riskLevel,
                isRecommended = it.isRecommended,
                instrumentRecommendation = it.instrumentRecommendation
            )
        }
    }

    /**
     * Sends the selection-home event with fixed properties: the parent-invest product and the
     * recurring credit frequency.
     */
    private fun trackViewScreen() {
        analytics.logEvent(
            SegmentEvent.CREDIT_INVEST_SELECTION_HOME.event,
            mapOf(
                "gl_product" to SegmentEvents.Product.PARENT_INVEST,
                "credit_freq" to SegmentEvents.CreditFrequency.RECURRING.freq
            )
        )
    }
}
