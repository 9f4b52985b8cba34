package me.greenlight.domain.invest.investprofilesetup

/**
 * Maps a Throwable into a RiskProfileSubmitError state that carries it.
 */
internal object RiskProfileSubmitErrorFunction : (Throwable) -> InvestProfileSetUpState {
    override operator fun invoke(t: Throwable) = InvestProfileSetUpState.RiskProfileSubmitError(t)
}
