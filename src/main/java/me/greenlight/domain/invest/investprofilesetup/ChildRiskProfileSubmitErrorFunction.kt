package me.greenlight.domain.invest.investprofilesetup

/**
 * Converts any Throwable into a ChildRiskProfileSubmitError state that keeps the original
 * throwable.
 */
internal object ChildRiskProfileSubmitErrorFunction : (Throwable) -> InvestProfileSetUpState {
    override operator fun invoke(t: Throwable) =
        InvestProfileSetUpState.ChildRiskProfileSubmitError(t)
}
