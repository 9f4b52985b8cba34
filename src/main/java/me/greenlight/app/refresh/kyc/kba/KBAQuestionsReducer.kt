/*
 * Folds each KBA questions state into the previous UI model, returning a copy with the fields that
 * state carries, while unhandled states return the model unchanged.
 */
package me.greenlight.app.refresh.kyc.kba

import io.reactivex.functions.BiFunction

class KBAQuestionsReducer : BiFunction<KBAQuestionsUiModel, KBAQuestionsState, KBAQuestionsUiModel> {

    companion object {
        private val TAG = KBAQuestionsReducer::class.java.simpleName
    }

    override fun apply(previousModel: KBAQuestionsUiModel, state: KBAQuestionsState): KBAQuestionsUiModel = when (state) {
        // Init and Verified.Challenge both restart at question 0, but only Challenge clears the
        // answers, so Init keeps any answers already in the model.
        KBAQuestionsState.Navigated,
        KBAQuestionsState.Noop -> previousModel
        is KBAQuestionsState.Init -> previousModel.copy(
            index = 0,
            idNumber = state.idNumber,
            questions = state.questions,
            ssnLast4 = state.ssnLast4,
            challenge = state.challenge
        )
        is KBAQuestionsState.Verified.Challenge -> previousModel.copy(
            index = 0,
            answers = null,
            idNumber = state.idNumber,
            questions = state.questions,
            challenge = state.challenge
        )
        is KBAQuestionsState.RenderQuestion -> previousModel.copy(
            index = state.index
        )
        is KBAQuestionsState.UpdateAnswers -> previousModel.copy(answers = state.answers)
        else -> previousModel
    }
}
