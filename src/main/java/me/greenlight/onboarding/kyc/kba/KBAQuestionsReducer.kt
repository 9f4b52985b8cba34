/*
 * Folds each incoming KBA state into the screen's UI model, acting as a BiFunction that takes the
 * previous model and a state and returns the next model. Each handled state changes only the
 * fields it carries, through copy, and every other field carries over from the previous model.
 * States without a branch of their own leave the model untouched.
 */
package me.greenlight.onboarding.kyc.kba

import io.reactivex.functions.BiFunction
import me.greenlight.onboarding.kyc.kba.KBAQuestionsState.*

class KBAQuestionsReducer : BiFunction<KBAQuestionsUiModel, KBAQuestionsState, KBAQuestionsUiModel> {

    companion object {

        private val TAG = KBAQuestionsReducer::class.java.simpleName

    }

    
    override fun apply(previousModel: KBAQuestionsUiModel, state: KBAQuestionsState): KBAQuestionsUiModel {
        // Starting from the previous model keeps every field that the matched state does not set.
        var model = previousModel
        when (state) {
            is Init -> {
                // A new question set starts again at the first question
                model = model.copy(
                    index = 0,
                    questions = state.questions,
                    ssnLast4 = state.ssnLast4,
                    challenge = state.challenge,
                    idNumber = state.idNumber
                )
            }
            // Noop, Navigated and any unmatched state fall through to return the same
            // previousModel instance unchanged.
            Noop -> {

            }
            is RenderQuestion -> {
                // Only the question position moves; answers and questions are kept, so earlier
                // selections stay when moving between questions.
                model = model.copy(
                    index = state.index
                )
            }
            is UpdateAnswers -> {
                // The answer list is replaced as a whole rather than merged, so the state has to
                // carry every answer chosen so far.
                model = model.copy(
                    answers = state.answers
                )
            }
            is Verified.Challenge -> {
                // Challenge questions replace the previous set and clear earlier answers
                model = model.copy(
                    index = 0,
                    answers = null,
                    challenge = state.challenge,
                    idNumber = state.idNumber,
                    questions = state.questions
                )
            }
            is Navigated -> {

            }
            else -> {

            }
        }
        // The result is a new copy whenever a branch changed something, otherwise the exact
        // instance that was passed in.
        return model
    }

}
