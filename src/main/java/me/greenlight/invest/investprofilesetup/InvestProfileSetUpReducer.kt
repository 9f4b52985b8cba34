/*
 * Builds each new screen model from the previous one and an incoming state, using data class copy
 * so every branch returns a new model. Click states update only their own selection flags, and
 * fetch results store the responses. Next and back also replace the question map and set the
 * selected flag.
 */
package me.greenlight.invest.investprofilesetup

import io.reactivex.functions.BiFunction
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class InvestProfileSetUpReducer : BiFunction<InvestProfileSetUpUiModel, InvestProfileSetUpState, InvestProfileSetUpUiModel> {
    override fun apply(previousModel: InvestProfileSetUpUiModel, state: InvestProfileSetUpState) =
        when (state) {
            is InvestProfileSetUpState.QuestionItemClicked -> {
                // Only the selected flag changes; the question map and all other fields keep their
                // previous values.
                previousModel.copy(selected = state.selected)
            }
            is InvestProfileSetUpState.QuestionsRendered -> {
                // toMutableMap gives the model its own map, so later edits to the state's map do
                // not reach the model, and the reverse holds as well.
                previousModel.copy(riskQuestionsStateList = state.riskQuestionsStateList.toMutableMap())
            }
            is InvestProfileSetUpState.NextClicked -> {
                // Moving forward sets selected to false, while going back sets it to true.
                previousModel.copy(selected = false, next = state.next, riskQuestionsStateList = state.riskQuestionsStateList.toMutableMap())
            }
            is InvestProfileSetUpState.BackClicked -> {
                previousModel.copy(selected = true, next = state.next, riskQuestionsStateList = state.riskQuestionsStateList.toMutableMap())
            }
            is InvestProfileSetUpState.FirstQuestionClicked -> {
                previousModel.copy(firstQuestionSelected = state.firstQuestionSelected)
            }
            is InvestProfileSetUpState.SecondQuestionClicked -> {
                previousModel.copy(secondQuestionSelected = state.secondQuestionSelected)
            }
            is InvestProfileSetUpState.ThirdQuestionClicked -> {
                previousModel.copy(thirdQuestionSelected = state.thirdQuestionSelected)
            }
            is InvestProfileSetUpState.NoneClicked -> {
                previousModel.copy(noneSelected = state.noneSelected)
            }
            is InvestProfileSetUpState.StartedInvestQuestions.Success -> {
                // The state's totalQuestionsSize is stored as combinedQuestionsSize beside the
                // fetched risk questions response.
                previousModel.copy(investRiskQuestionsResponse = state.investRiskQuestionsResponse, combinedQuestionsSize = state.totalQuestionsSize)
            }
            is InvestProfileSetUpState.ComplianceQuestionsFetched.Success -> {
                previousModel.copy(investComplianceQuestionsResponse = state.responseBody)
            }
            else -> previousModel.copy()
        }
}
