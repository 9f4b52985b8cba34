/*
 * Turns the result of zipping the risk and compliance question requests into a one-item stream of
 * StartedInvestQuestions states. On success, the state carries only the risk response, but its
 * count adds both question lists. A zip error becomes an Error state emitted as an item, so the
 * stream does not fail.
 */
package me.greenlight.domain.invest.investprofilesetup

import io.reactivex.Flowable

import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.core.data.invest.InvestComplianceQuestionsResponse
import me.greenlight.platform.core.data.invest.InvestRiskQuestionsResponse

import org.reactivestreams.Publisher

internal object GetChildRiskQuestionsWithComplianceMapper :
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
