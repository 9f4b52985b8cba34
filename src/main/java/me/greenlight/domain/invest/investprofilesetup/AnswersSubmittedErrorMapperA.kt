/*
 * Turns any Throwable into an AnswersSubmitted.Error state carrying that same throwable.
 */
package me.greenlight.domain.invest.investprofilesetup

internal object AnswersSubmittedErrorMapperA : (Throwable) -> InvestProfileSetUpState {
    override operator fun invoke(t: Throwable) = InvestProfileSetUpState.AnswersSubmitted.Error(t)
}
