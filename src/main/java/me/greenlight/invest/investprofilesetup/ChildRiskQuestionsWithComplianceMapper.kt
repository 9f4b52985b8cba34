/*
 * Converts the outcome of zipping a risk questions response with a compliance questions response
 * into one started-questions state, emitted by a single-item Flowable. An error result becomes an
 * error state that carries its throwable. A success result keeps only the risk response, but its
 * count includes the compliance questions too. For example, 5 risk and 3 compliance questions give
 * a total of 8.
 */
package me.greenlight.invest.investprofilesetup

import io.reactivex.Flowable

import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.core.data.invest.InvestComplianceQuestionsResponse
import me.greenlight.platform.core.data.invest.InvestRiskQuestionsResponse

import org.reactivestreams.Publisher

internal object ChildRiskQuestionsWithComplianceMapper :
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

        // Flowable.just emits the one state and then completes, so each zip result yields exactly
        // one state.
        return Flowable.just(state)
    }
}
