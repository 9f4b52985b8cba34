package me.greenlight.domain.invest.investprofilesetup

/**
 * Same mapping as AnswersSubmittedErrorMapperA: a failure becomes AnswersSubmitted.Error.
 */
private object AnswersSubmittedErrorMapperB : (Throwable) -> InvestProfileSetUpState {
    override operator fun invoke(t: Throwable) = InvestProfileSetUpState.AnswersSubmitted.Error(t)
}
