/*
 * Drives the recommended-investment screen by turning each user action into a state update or a
 * navigation side effect. ViewScreen and ClickRetry both start the same load of the active
 * parent's recommended ETF list. On success, the load picks one instrument, logs an analytics
 * event and rebuilds the state; on failure, it only sets the error flag. Navigation reads
 * isOneTimeInvestment and the instrument from state, so those values decide where
 * ContinueInvestmentClick and LearnMoreClick lead.
 */
package me.greenlight.credit.recommendedinvestment

import com.drameza.ui.view.GLRecommendedInvestmentView
import me.greenlight.credit.CreditInvestRepository
import me.greenlight.credit.invest.CreditInvestmentRouter
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.invest.InvestInstrument
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.RecommendedEtfListResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentEvents
import javax.inject.Inject

/**
 * Key under which the mapped risk profile is sent with the recommendation-viewed event.
 */
private const val ANALYTICS_RISK_PROFILE_PROPERTY = "risk_profile"

class CreditRecommendedInvestmentViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val creditInvestRepository: CreditInvestRepository,
    private val familyManager: FamilyManager,
    private val analytics: Analytics,
    private val investRouter: CreditInvestmentRouter,
    private val recommendedInvestmentTypeMapper: CreditRecommendedInvestmentTypeMapper
) : MVIViewModel<CreditRecommendedInvestmentUserAction, CreditRecommendedInvestmentViewState, CreditRecommendedInvestmentSideEffect>(
    CreditRecommendedInvestmentViewState(isOneTimeInvestment = investRouter.oneTimeInvest),
    schedulersProvider
) {
    override fun handleUserAction(
        action: CreditRecommendedInvestmentUserAction,
        currentState: CreditRecommendedInvestmentViewState
    ) {
        when (action) {
            is CreditRecommendedInvestmentUserAction.ViewScreen,
            CreditRecommendedInvestmentUserAction.ClickRetry -> fetchRiskProfile()
            CreditRecommendedInvestmentUserAction.ContinueInvestmentClick -> {
                // Uses the instrument held in state, which is the blank default until a load
                // succeeds.
                navigateToConfirmInvestment(currentState.isOneTimeInvestment, currentState.instrument)
            }
            is CreditRecommendedInvestmentUserAction.InstrumentSelected -> {
                updateState { currentState.copy(instrument = action.instrument) }
                // Passes action.instrument rather than currentState.instrument, because
                // currentState is the snapshot from before the update above and still holds the
                // old instrument.
                navigateToConfirmInvestment(currentState.isOneTimeInvestment, action.instrument)
            }
            CreditRecommendedInvestmentUserAction.LearnMoreClick -> {
                // After a failed load these are the empty default symbol and title.
                emitSideEffect(
                    CreditRecommendedInvestmentSideEffect.NavigateToStockDetails(
                        currentState.instrument.symbol,
                        currentState.instrument.title
                    )
                )
            }
            CreditRecommendedInvestmentUserAction.ViewOtherOptionsClick -> {
                emitSideEffect(CreditRecommendedInvestmentSideEffect.NavigateToInvestmentOptions)
            }
            CreditRecommendedInvestmentUserAction.BackClick -> {
                emitSideEffect(CreditRecommendedInvestmentSideEffect.NavigateBack)
            }
        }
    }

    /**
     * True picks the one-time confirm route and false the auto-invest route; both carry the same
     * instrument.
     */
    private fun navigateToConfirmInvestment(oneTimeInvestment: Boolean, instrument: InvestInstrument) {
        if (oneTimeInvestment) {
            emitSideEffect(
                CreditRecommendedInvestmentSideEffect.NavigateToOneTimeInvestConfirmInvestment(instrument)
            )
        } else {
            emitSideEffect(
                CreditRecommendedInvestmentSideEffect.NavigateToAutoInvestConfirmInvestment(instrument)
            )
        }
    }

    private fun fetchRiskProfile() {
        updateState { copy(isLoading = true) }
        // On success, lastOrNull takes the last item flagged isRecommended: for [A recommended, B,
        // C recommended] it picks C, and it passes null when none is flagged.
        creditInvestRepository.recommendedEtfList(familyManager.activeParent.id).subscribe(
            { response ->
                updateViewState(
                    response.lastOrNull { instrument -> instrument.isRecommended }
                )
            },
            {
                // A failure changes only the two flags, so any instrument and type from an earlier
                // success stay in state.
                updateState {
                    copy(
                        isLoading = false,
                        isError = true
                    )
                }
            }
        ).addToCompositeDisposable()
    }

    private fun updateViewState(
        instrument: RecommendedEtfListResponse.Instrument?
    ) {
        // A null instrument hands a null risk level to getInvestmentType.
        val recommendedInvestmentType =
            GLRecommendedInvestmentView.RecommendedInvestmentType.getInvestmentType(instrument?.riskLevel)
        // Tracking runs on every successful load, including one where no instrument was
        // recommended.
        trackViewScreen(recommendedInvestmentType)
        updateState {
            // With a null instrument, the text fields become empty strings, isRecommended becomes
            // false and instrumentType falls back to ETF; the ETF fallback also applies when
            // instrumentType or its type is null.
            copy(
                isLoading = false,
                isError = false,
                recommendedInvestmentType = recommendedInvestmentType,
                instrument = InvestInstrument(
                    title = instrument?.title ?: "",
                    description = instrument?.description ?: "",
                    logoUrl = instrument?.logoUrl ?: "",
                    symbol = instrument?.symbol ?: "",
                    instrumentType = instrument?.instrumentType?.type?.let { type ->
                        InvestInstrumentType.from(type)
                    } ?: InvestInstrumentType.ETF,
                    riskLevel = instrument?.riskLevel,
                    isRecommended = instrument?.isRecommended ?: false,
                ),
                isOneTimeInvestment = investRouter.oneTimeInvest,
            )
        }
    }

    private fun trackViewScreen(recommendedInvestmentType: GLRecommendedInvestmentView.RecommendedInvestmentType) {
        // credit_freq is always sent as recurring, whatever isOneTimeInvestment holds.
        analytics.logEvent(
                SegmentEvent.CREDIT_INVEST_RECOMMENDATION_VIEWED.event,
                mapOf(
                        "gl_product" to SegmentEvents.Product.PARENT_INVEST,
                        "credit_freq" to SegmentEvents.CreditFrequency.RECURRING.freq,
                        ANALYTICS_RISK_PROFILE_PROPERTY to recommendedInvestmentTypeMapper.toRiskProfile(recommendedInvestmentType),
                )
        )
    }
}
