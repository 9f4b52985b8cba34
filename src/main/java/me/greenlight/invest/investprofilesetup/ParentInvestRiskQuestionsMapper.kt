/*
 * Builds one started-questions state from a zipped risk and compliance questions result and emits
 * it through a single-item Flowable. On error, the zip's throwable goes into the error state. On
 * success, the risk response is kept and the compliance response adds only its question count. For
 * example, 4 risk and 2 compliance questions give a total of 6.
 */
package me.greenlight.invest.investprofilesetup

import io.reactivex.Flowable

import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.core.data.invest.InvestComplianceQuestionsResponse
import me.greenlight.platform.core.data.invest.InvestRiskQuestionsResponse

import org.reactivestreams.Publisher

internal object ParentInvestRiskQuestionsMapper :
    (SafeZipResult<InvestRiskQuestionsResponse, InvestComplianceQuestionsResponse>) -> Publisher<out InvestProfileSetUpState> {
    override fun invoke(it: SafeZipResult<InvestRiskQuestionsResponse, InvestComplianceQuestionsResponse>): Publisher<out InvestProfileSetUpState> {
        val state = when (it) {
            is SafeZipResult.Error -> InvestProfileSetUpState.StartedInvestQuestions.Error(it.throwable)
            is SafeZipResult.Success -> {
                // Total count covers both the risk and the compliance questions
                InvestProfileSetUpState.StartedInvestQuestions.Success(
                    it.source1Result,
                    it.source1Result.questionList.size + it.source2Result.questionList.size
                )
            }
        }

        // Wrapping the state in a Flowable meets the Publisher return type, which the mappers that
        // return a bare state do not need.
        return Flowable.just(state)
    }
}
