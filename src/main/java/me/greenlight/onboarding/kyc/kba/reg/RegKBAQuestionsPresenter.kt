/*
 * Drives the KBA question flow by combining the question UI model with the onboarding UI model and
 * rendering only the question half. It feeds view events in as actions and forwards navigation
 * states to the view. It reacts to answer selection and to moving to the next question using the
 * current UI model. start wires all of this; stop does nothing.
 */
package me.greenlight.onboarding.kyc.kba.reg

import io.reactivex.Flowable
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingBasePresenter
import me.greenlight.onboarding.OnboardingState
import me.greenlight.onboarding.OnboardingUiModel
import me.greenlight.onboarding.kyc.kba.KBAQuestionsAction
import me.greenlight.onboarding.kyc.kba.KBAQuestionsState
import me.greenlight.onboarding.kyc.kba.KBAQuestionsUiModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model

class RegKBAQuestionsPresenter(
    schedulers: SchedulersProvider,
    model: Model<KBAQuestionsAction, KBAQuestionsState, KBAQuestionsUiModel>,
    welcomeModel: Model<OnboardingAction, OnboardingState, OnboardingUiModel>,
    val view: RegKBAQuestionsView,
) : OnboardingBasePresenter<KBAQuestionsAction, KBAQuestionsState, KBAQuestionsUiModel>(
    schedulers,
    model,
    welcomeModel
)
{
    override fun tag(): String = TAG

    override fun start() {
        val uiModel = model.model().observeOn(schedulers.io())
        val welcomeUiModel = welcomeModel.model().observeOn(schedulers.io())
        // combineLatest waits until both models have emitted once, then emits on every change from
        // either.
        val viewModels = Flowable.combineLatest(uiModel, welcomeUiModel, { m1, m2 -> m1 to m2 })
        render(viewModels) { (m1, _) ->
            view.render(m1)
        }
        actions(view.events())
        navigation { state ->
            view.navigate(state)
        }
        // Answers are stored by question index. With index 1 and two stored answers, the second is
        // replaced. With index 2 and two stored answers, the new one is appended. An index beyond
        // the list size is also appended at the end, not at that index.
        withStateAndModel(KBAQuestionsState.SelectAnswer::class, model()) { state, uiModel ->
            val answers = uiModel.index
            val existingAnswers = uiModel.answers ?: listOf()
            val updatedAnswers = existingAnswers.toMutableList()
            if (answers >= updatedAnswers.size) {
                updatedAnswers.add(state.selectedPosition)
            } else {
                updatedAnswers[answers] = state.selectedPosition
            }
            dispatch(KBAQuestionsAction.UpdateAnswers(updatedAnswers))
        }
        withStateAndModel(KBAQuestionsState.Next::class, model()) { _, uiModel ->
            val next = uiModel.index + 1
            // With three questions, index 2 gives next 3, so the answers are submitted. If
            // questions is null, the comparison fails and the next question is rendered.
            if (next == uiModel.questions?.size) {
                // Last question answered: submit only when all required data is present
                val idNumber = uiModel.idNumber
                val answers = uiModel.answers
                val ssnLast4 = uiModel.ssnLast4
                // If the ID number, answers or last four SSN digits are missing, nothing is
                // dispatched.
                if (idNumber != null && answers != null && ssnLast4 != null) {
                    dispatch(
                        KBAQuestionsAction.SubmitAnswers(
                            idNumber,
                            answers,
                            uiModel.questions,
                            uiModel.challenge,
                            ssnLast4,
                        )
                    )
                }
            } else {
                dispatch(KBAQuestionsAction.RenderQuestion(next))
            }
        }
    }

    /**
     * The question model receives its action before the onboarding model receives the optional
     * one.
     */
    fun dispatch(action: KBAQuestionsAction, welcomeAction: OnboardingAction? = null) {
        model.dispatch(action)
        welcomeAction?.let {
            welcomeModel.dispatch(it)
        }
    }

    override fun stop() {}

    companion object {
        /**
         * Simple class name returned by tag().
         */
        private val TAG: String = RegKBAQuestionsPresenter::class.java.simpleName
    }
}
