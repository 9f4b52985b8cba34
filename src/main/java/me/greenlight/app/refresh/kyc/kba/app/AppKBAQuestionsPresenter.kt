/*
 * Presenter that runs the KBA question flow from model state. On start it renders the screen
 * model, feeds view events into the model and forwards navigation states to the view. It also
 * reacts to two states: SelectAnswer stores the chosen position for the current question, and Next
 * either moves to the next question or, after the last one, submits the answers. Its dispatch
 * sends one action to the screen model and, optionally, a second one to the main model.
 */
package me.greenlight.app.refresh.kyc.kba.app

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsAction
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsState
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsUiModel
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class AppKBAQuestionsPresenter(
        schedulers: SchedulersProvider,
        model: Model<KBAQuestionsAction, KBAQuestionsState, KBAQuestionsUiModel>,
        mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
        val view: AppKBAQuestionsView
) : FragmentPresenter<KBAQuestionsAction, KBAQuestionsState, KBAQuestionsUiModel>(schedulers, model, mainModel) {

    companion object {
        private val TAG = AppKBAQuestionsPresenter::class.java.simpleName
    }
    override fun tag(): String {
        return TAG
    }

    override fun start() {
        // combineLatest emits only after both models have emitted once, then on every later
        // emission of either. Only the screen model is rendered, so a main model change re-renders
        // the current screen model.
        render(
                Flowable.combineLatest(
                        model.model().observeOn(schedulers.io()),
                        mainModel.model().observeOn(schedulers.io()),
                        BiFunction<KBAQuestionsUiModel, RefreshUiModel, Pair<KBAQuestionsUiModel, RefreshUiModel>> { model, mainModel ->
                            model to mainModel
                        })
        ) {view.render(it.first)}
        actions(view.events())
        navigation { view.navigate(it) }
        // Copies the answers (null counts as empty), then replaces the entry at index or appends.
        // With answers [2,0], index 1 and selection 3, the result is [2,3]. With index 2 it is
        // [2,0,3], and any index past the end also just appends.
        withStateAndModel<KBAQuestionsState.SelectAnswer, KBAQuestionsUiModel>(KBAQuestionsState.SelectAnswer::class, model()) { action, uiModel ->
            val index = uiModel.index
            val answers = uiModel.answers.orEmpty()
            // A new list is built, so UpdateAnswers carries a fresh list instead of an edited
            // uiModel.answers.
            val mutableAnswers = arrayListOf<Int>()
            mutableAnswers.addAll(answers)
            if (index >= mutableAnswers.size) {
                mutableAnswers.add(action.selectedPosition)
            } else {
                mutableAnswers[index] = action.selectedPosition
            }
            dispatch(KBAQuestionsAction.UpdateAnswers(mutableAnswers))
        }
        withStateAndModel<KBAQuestionsState.Next, KBAQuestionsUiModel>(KBAQuestionsState.Next::class, model()) { _, uiModel ->
            val nextIndex = uiModel.index + 1
            val questions = uiModel.questions
            // nextIndex equal to the question count means the current question was the last one.
            // With 3 questions, index 2 gives 3, so it submits. A null question list always
            // renders index+1.
            if (questions != null && nextIndex == questions.size) {
                // Submits only when idNumber, answers and ssnLast4 are all non-null; otherwise
                // nothing is dispatched.
                uiModel.idNumber?.let { idNumber ->
                    uiModel.answers?.let { answers ->
                        uiModel.ssnLast4?.let { ssn ->
                            dispatch(
                                    KBAQuestionsAction.SubmitAnswers(idNumber, answers,
                                            uiModel.questions, uiModel.challenge, ssn)
                            )
                        }
                    }
                }

            } else {
                dispatch(KBAQuestionsAction.RenderQuestion(nextIndex))
            }
        }
    }

    /**
     * With mainAction left null, only the screen model receives an action.
     */
    fun dispatch(action: KBAQuestionsAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.let {
            mainModel.dispatch(it)
        }
    }

    override fun stop() { /* no-op */
    }

}
