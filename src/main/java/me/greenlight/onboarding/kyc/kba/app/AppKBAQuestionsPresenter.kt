/*
 * Drives the KBA question flow. On start it renders each UI model to the view, feeds the view's
 * events in as actions, forwards navigation states to the view, and reacts to two states paired
 * with the current model. A SelectAnswer state rewrites the answers list at the current question
 * index. A Next state either moves to the next question or, after the last one, submits all
 * answers with the identity fields held in the UI model. Every write goes through dispatch to the
 * shared model.
 */
package me.greenlight.onboarding.kyc.kba.app

import me.greenlight.onboarding.kyc.kba.KBAQuestionsAction
import me.greenlight.onboarding.kyc.kba.KBAQuestionsState
import me.greenlight.onboarding.kyc.kba.KBAQuestionsUiModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter

class AppKBAQuestionsPresenter(
    schedulers: SchedulersProvider,
    model: Model<KBAQuestionsAction, KBAQuestionsState, KBAQuestionsUiModel>,
    val view: AppKBAQuestionsView
) : FragmentPresenter<KBAQuestionsAction, KBAQuestionsState, KBAQuestionsUiModel>(
    schedulers,
    model
) {

    override fun tag(): String = TAG

    override fun start() {
        render(flowable = model.model()) { uiModel: KBAQuestionsUiModel ->
            view.render(uiModel)
        }

        actions(view.events())

        navigation {
            view.navigate(it)
        }

        withStateAndModel(KBAQuestionsState.SelectAnswer::class, model()) { state, model ->
            val currentQuestionIndex = model.index
            // If there are no other answers to add onto the list initialize a new list. This handles
            // persistent state if the user selects a different answer on a previous question.
            val currentAnswers: MutableList<Int> =
                model.answers?.toMutableList() ?: mutableListOf()
            // Example: at index 1 with answers [2], selecting position 0 appends to give [2, 0].
            // Going back to index 0 and picking 3 then gives [3, 0].
            if (currentQuestionIndex >= currentAnswers.size) {
                // First time in the list
                currentAnswers.add(state.selectedPosition)
            } else {
                // Update the answer at existing index and dispatch new list
                currentAnswers[currentQuestionIndex] = state.selectedPosition
            }

            // Sends the whole rebuilt list rather than only the changed answer.
            dispatch(
                KBAQuestionsAction.UpdateAnswers(
                    answers = currentAnswers
                )
            )
        }

        withStateAndModel(KBAQuestionsState.Next::class, model()) { _, model ->
            val nextQuestionIndex = model.index + 1
            // With three questions, Next at index 2 gives 3 and submits, while Next at index 0 or
            // 1 renders question 1 or 2. If questions is null the comparison is never true, so it
            // keeps rendering.
            if (nextQuestionIndex == model.questions?.size) {
                // Submission happens only when the ID number, the answers and the last four SSN
                // digits are all non-null. If any is null, Next on the last question dispatches
                // nothing.
                model.idNumber?.let { idNumber ->
                    model.answers?.let { answers ->
                        model.ssnLast4?.let { ssnLast4 ->
                            dispatch(
                                KBAQuestionsAction.SubmitAnswers(
                                    idNumber = idNumber,
                                    answerIndices = answers,
                                    questions = model.questions,
                                    challenge = model.challenge,
                                    ssnLast4 = ssnLast4
                                )
                            )
                        }
                    }
                }
            } else {
                // Render the next question
                dispatch(
                    KBAQuestionsAction.RenderQuestion(
                        index = nextQuestionIndex
                    )
                )
            }
        }
    }

    /**
     * Used by the fragment and by the reactions above, so every action reaches the same model.
     */
    fun dispatch(action: KBAQuestionsAction) = model.dispatch(action)

    override fun stop() = Unit

    companion object {
        private const val TAG = "AppKBAQuestionsPresenter"
    }
}
