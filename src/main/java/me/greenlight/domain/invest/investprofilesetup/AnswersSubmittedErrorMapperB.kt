/*
 * Wraps the given Throwable, unchanged, in an AnswersSubmitted.Error state for downstream
 * handling.
 */
package me.greenlight.domain.invest.investprofilesetup

internal object AnswersSubmittedErrorMapperB : (Throwable) -> InvestProfileSetUpState {
    override operator fun invoke(t: Throwable) = InvestProfileSetUpState.AnswersSubmitted.Error(t)
}
