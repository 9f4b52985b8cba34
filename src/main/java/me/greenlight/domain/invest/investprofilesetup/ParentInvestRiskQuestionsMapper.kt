/*
 * Turns the zipped risk and compliance question results into a one-item stream of
 * StartedInvestQuestions states, in the same way as the child mapper. On success, only the risk
 * response is kept, with a count that adds both lists. A zip error is emitted as an Error state
 * instead of failing the stream.
 */
package me.greenlight.domain.invest.investprofilesetup

import io.reactivex.Flowable

import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.core.data.invest.InvestComplianceQuestionsResponse
import me.greenlight.platform.core.data.invest.InvestRiskQuestionsResponse

import org.reactivestreams.Publisher

internal object ParentInvestRiskQuestionsMapper :
    (SafeZipResult<InvestRiskQuestionsResponse, InvestComplianceQuestionsResponse>) -> Publisher<out InvestProfileSetUpState> {
    override fun invoke(
        it: SafeZipResult<InvestRiskQuestionsResponse, InvestComplianceQuestionsResponse>
    ): Publisher<out InvestProfileSetUpState> = when(it){
        is SafeZipResult.Success -> Flowable.just(
            InvestProfileSetUpState.StartedInvestQuestions.Success(
                it.source1Result,
                it.source1Result.questionList.size + it.source2Result.questionList.size
            )
        )
        is SafeZipResult.Error -> Flowable.just(
            InvestProfileSetUpState.StartedInvestQuestions.Error(
                it.throwable
            )
        )
    }
}
