/*
 * Drives the registration KBA screen by combining the KBA model with the welcome model. It renders
 * the KBA half, feeds view events in as actions, and reacts to two states. On SelectAnswer it
 * writes the chosen position into the answers list at the current question index. On Next it
 * either advances to the following question or, on the last one, submits all answers.
 */
package me.greenlight.app.refresh.kyc.kba.reg

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import kotlin.Pair

import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeBasePresenter
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsAction
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsState
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class RegKBAQuestionsPresenter(schedulers: SchedulersProvider,
                               model: Model<KBAQuestionsAction, KBAQuestionsState, KBAQuestionsUiModel>,
                               welcomeModel: Model<WelcomeAction, WelcomeState, WelcomeUiModel>,
                               val view: RegKBAQuestionsView) : WelcomeBasePresenter<KBAQuestionsAction, KBAQuestionsState, KBAQuestionsUiModel>(schedulers, model, welcomeModel) {
    companion object {
        private val TAG = RegKBAQuestionsPresenter::class.java.simpleName
    }

    override fun tag(): String = TAG

    override fun start() {
        val observable = model.model().observeOn(schedulers.io())
        val welcomeObservable = welcomeModel.model().observeOn(schedulers.io())

        // combineLatest emits only after both models have emitted once, then again on every change
        // of either; only the KBA part is rendered.
        val renderFlowable = Flowable.combineLatest(observable, welcomeObservable,
            BiFunction<KBAQuestionsUiModel, WelcomeUiModel, Pair<KBAQuestionsUiModel, WelcomeUiModel>> { model, welcomeModel ->
                Pair(model, welcomeModel)
            })

        render(renderFlowable) { (model, _) ->
            view.render(model)
        }

        actions(view.events())

        navigation {
            view.navigate(it)
        }

        withStateAndModel(KBAQuestionsState.SelectAnswer::class, model()) { state, uiModel ->
            val index: Int = uiModel.index
            val answers: MutableList<Int> = uiModel.answers?.toMutableList() ?: mutableListOf()

            // Appends when the current question has no answer yet and overwrites otherwise. For
            // example, index 2 with answers [1,0] gives [1,0,pos], while index 0 replaces the
            // first entry.
            if (index >= answers.size) {
                answers.add(state.selectedPosition)
            } else {
                answers[index] = state.selectedPosition
            }
            dispatch(KBAQuestionsAction.UpdateAnswers(answers))
        }

        withStateAndModel(KBAQuestionsState.Next::class, model()) { _, uiModel ->
            if (uiModel.index + 1 == uiModel.questions?.size) {
                // A missing id number, answers list or SSN digits ends the handler silently
                // without submitting.
                val idNumber = uiModel.idNumber ?: return@withStateAndModel
                val answers = uiModel.answers ?: return@withStateAndModel
                val ssnLast4 = uiModel.ssnLast4 ?: return@withStateAndModel
                dispatch(KBAQuestionsAction.SubmitAnswers(idNumber, answers, uiModel.questions, uiModel.challenge, ssnLast4))
            } else {
                dispatch(KBAQuestionsAction.RenderQuestion(uiModel.index + 1))
            }
        }
    }

    /**
     * The KBA action is always dispatched first; the welcome action is optional and skipped when
     * null.
     */
    fun dispatch(action: KBAQuestionsAction, welcomeAction: WelcomeAction? = null) {
        model.dispatch(action)
        welcomeAction?.let { welcomeModel.dispatch(it) }
    }

    override fun stop() {}

}
