/*
 * Folds each InvestProfileSetUpState into a new InvestProfileSetUpUiModel by copying the previous
 * model and replacing only the fields that state carries. Navigation states replace the question
 * map and set the next and selected flags. Each question click changes one selection flag, and the
 * two success states store the fetched responses.
 */
package me.greenlight.domain.invest.investprofilesetup

import io.reactivex.functions.BiFunction

/**
 * Shaped as an RxJava BiFunction that takes the previous model and a state and returns the next
 * model.
 */
class InvestProfileSetUpReducer : BiFunction<
        InvestProfileSetUpUiModel,
        InvestProfileSetUpState,
        InvestProfileSetUpUiModel> {

    companion object {
        private val TAG: String = InvestProfileSetUpReducer::class.java.simpleName
    }

    override fun apply(previousModel: InvestProfileSetUpUiModel, state: InvestProfileSetUpState)
            : InvestProfileSetUpUiModel {
        // Any state not matched below returns an unchanged copy, so the result is always a new
        // instance.
        return when (state) {
            is InvestProfileSetUpState.QuestionItemClicked -> {
                // Only the selected flag changes, and every other field carries over from the
                // previous model.
                return previousModel.copy(
                        selected = state.selected)
            }

            is InvestProfileSetUpState.QuestionsRendered -> {
                // toMutableMap builds a new map, so later edits to the model's map do not reach
                // the state's map.
                return previousModel.copy(
                        riskQuestionsStateList = state.riskQuestionsStateList.toMutableMap())
            }

            is InvestProfileSetUpState.NextClicked -> {
                // Next hides the back button and Back shows it. Both take next from
                // state.next and replace the question list.
                return previousModel.copy(
                    selected = false,
                    next = state.next,
                    riskQuestionsStateList = state.riskQuestionsStateList.toMutableMap())
            }

            is InvestProfileSetUpState.BackClicked -> {
                // This is the mirror of NextClicked, with selected set to true instead of false.
                return previousModel.copy(
                        selected = true,
                        next = state.next,
                        riskQuestionsStateList = state.riskQuestionsStateList.toMutableMap())
            }

            is InvestProfileSetUpState.FirstQuestionClicked -> {
                // Each question-click branch replaces only its own flag, so earlier selections
                // stay as they were.
                return previousModel.copy(
                        firstQuestionSelected = state.firstQuestionSelected)
            }

            is InvestProfileSetUpState.SecondQuestionClicked -> {
                return previousModel.copy(
                        secondQuestionSelected = state.secondQuestionSelected)
            }

            is InvestProfileSetUpState.ThirdQuestionClicked -> {
                return previousModel.copy(
                        thirdQuestionSelected = state.thirdQuestionSelected)
            }

            is InvestProfileSetUpState.NoneClicked -> {
                return previousModel.copy(
                        noneSelected = state.noneSelected)
            }

            is InvestProfileSetUpState.StartedInvestQuestions.Success -> {
                // The state's totalQuestionsSize is stored under the model's combinedQuestionsSize
                // field.
                return previousModel.copy(investRiskQuestionsResponse = state.investRiskQuestionsResponse,
                        combinedQuestionsSize = state.totalQuestionsSize)
            }

            is InvestProfileSetUpState.ComplianceQuestionsFetched.Success -> {
                // The compliance response is stored while the risk-question fields are left as
                // they were.
                return previousModel.copy(investComplianceQuestionsResponse = state.responseBody)
            }

            else -> previousModel.copy()
        }
    }
}
