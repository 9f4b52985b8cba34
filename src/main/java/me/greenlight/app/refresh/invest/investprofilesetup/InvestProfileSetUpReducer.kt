/*
 * Folds each InvestRiskQuestionsState into the screen's UiModel by returning a copy with the
 * fields that state carries. Most states, including every Error result and the dialog and
 * navigation states, return the previous model unchanged. Only question rendering, answer
 * selection, Next/Back and the two successful question fetches alter it. Because copy keeps every
 * field it is not given, a value set earlier, such as a fetched response, survives later states.
 */
package me.greenlight.app.refresh.invest.investprofilesetup

import io.reactivex.functions.BiFunction

class InvestProfileSetUpReducer :
    BiFunction<InvestProfileSetUpUiModel, InvestRiskQuestionsState, InvestProfileSetUpUiModel> {


    companion object {
        private val TAG: String = InvestProfileSetUpReducer::class.java.simpleName
    }

    override fun apply(
        previousModel: InvestProfileSetUpUiModel,
        state: InvestRiskQuestionsState
    ): InvestProfileSetUpUiModel {
        // The when is an expression with no else branch, so a new state subtype needs its own
        // branch here before this compiles.
        return when (state) {
            InvestRiskQuestionsState.Noop -> {
                previousModel
            }
            InvestRiskQuestionsState.StartProfileQuestions -> {
                previousModel
            }

            is InvestRiskQuestionsState.QuestionsRendered -> {
                previousModel.copy(
                    riskQuestionsStateList = state.riskQuestionsStateList
                )
            }

            is InvestRiskQuestionsState.QuestionItemClicked -> {
               // QuestionItemClicked sets only selected, leaving the per-question flags below
               // untouched.
               previousModel.copy(selected = state.selected)
            }
            is InvestRiskQuestionsState.FirstQuestionClicked -> {
                previousModel.copy(firstQuestionSelected = state.firstQuestionSelected)
            }
            is InvestRiskQuestionsState.SecondQuestionClicked -> {
                previousModel.copy(secondQuestionSelected = state.secondQuestionSelected)
            }
            is InvestRiskQuestionsState.ThirdQuestionClicked -> {
                previousModel.copy(thirdQuestionSelected = state.thirdQuestionSelected)
            }
            is InvestRiskQuestionsState.NoneClicked -> {
                previousModel.copy(noneSelected = state.noneSelected)
            }
            is InvestRiskQuestionsState.NextClicked -> {
                // Next clears selected and Back sets it. For example, a model with selected true
                // becomes false on Next, and Back turns it back to true. Both replace next and the
                // question list with the values the state carries.
                previousModel.copy(
                    selected = false,
                    next = state.next,
                    riskQuestionsStateList = state.riskQuestionsStateList
                )
            }
            is InvestRiskQuestionsState.BackClicked -> {
                previousModel.copy(
                    selected = true,
                    next = state.next,
                    riskQuestionsStateList = state.riskQuestionsStateList
                )
            }
            InvestRiskQuestionsState.EditClicked -> {
                previousModel
            }
            InvestRiskQuestionsState.MultiSelectNextClicked -> {
                previousModel
            }

            is InvestRiskQuestionsState.StartedParentQuestions.Success -> {
                // Stores the parent-question response; the matching Error branch below leaves any
                // earlier response in place.
                previousModel.copy(
                    investRiskQuestionsResponse = state.investRiskQuestionsResponse
                )
            }
            is InvestRiskQuestionsState.StartedParentQuestions.Error -> {
                previousModel
            }

            is InvestRiskQuestionsState.ComplianceQuestions.Success -> {
                // The compliance response is stored the same way, and its Error branch likewise
                // keeps the previous value.
                previousModel.copy(investComplianceQuestionsResponse = state.responseBody)
            }
            is InvestRiskQuestionsState.ComplianceQuestions.Error -> {
                previousModel
            }

            is InvestRiskQuestionsState.RiskAnswersSubmitted.Success -> {
                // Submission results change nothing in the model, whether they succeed or fail.
                previousModel
            }

            is InvestRiskQuestionsState.RiskAnswersSubmitted.Error -> {
                previousModel
            }

            is InvestRiskQuestionsState.AnswersSubmitted.Success -> {
                previousModel
            }

            is InvestRiskQuestionsState.AnswersSubmitted.Error -> {
                previousModel
            }


            InvestRiskQuestionsState.ShowInfoDialog -> {
                previousModel
            }

            InvestRiskQuestionsState.InfoClicked -> {
                previousModel
            }

            InvestRiskQuestionsState.Navigated -> {
                previousModel
            }

            InvestRiskQuestionsState.Review -> {
                previousModel
            }

            is InvestRiskQuestionsState.LooksGoodClickedByParent.Success -> {
                previousModel

            }

            is InvestRiskQuestionsState.LooksGoodClickedByParent.Error -> {
                previousModel

            }
       }
    }

}
