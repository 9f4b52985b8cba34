/*
 * Connects the risk-question screen's view to two state models: the screen's own model and the
 * shared refresh model. start combines both UI models for rendering, feeds view events in as
 * actions, and registers handlers keyed on state classes. Those handlers either re-dispatch the
 * question list or record an answer and redraw at once. Actions go out through dispatch, which
 * always reaches the screen model and reaches the main model only when given a main action.
 */
package me.greenlight.app.refresh.invest.investprofilesetup

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class InvestProfileSetUpPresenter(
    schedulers: SchedulersProvider,
    model: Model<InvestRiskQuestionsAction, InvestRiskQuestionsState, InvestProfileSetUpUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: InvestProfileSetUpView
    ) :
    FragmentPresenter<InvestRiskQuestionsAction, InvestRiskQuestionsState, InvestProfileSetUpUiModel>(
        schedulers,
        model,
        mainModel
    ) {

    override fun tag(): String = TAG

    override fun start() {
        // combineLatest emits nothing until both models have emitted once, then a new pair each
        // time either one changes, so a main-model update also redraws with the last screen model.
        render(
            Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction<InvestProfileSetUpUiModel, RefreshUiModel, Pair<InvestProfileSetUpUiModel, RefreshUiModel>> { model, mainModel ->
                    Pair(model, mainModel)
                })
        ) { (uiModel, mainUiModel) -> view.render(uiModel, mainUiModel) }
        actions(view.events())
        navigation { view.navigate(it) }


        // Next and Back are handled alike: each sends RenderQuestions carrying the question list
        // currently held in the model.
        withStateAndModel(InvestRiskQuestionsState.NextClicked::class, model()) { _, model ->
            dispatch(
                    InvestRiskQuestionsAction.RenderQuestions(
                            riskQuestionsStateList = model.riskQuestionsStateList
                    )
            )
        }

        withStateAndModel(InvestRiskQuestionsState.BackClicked::class, model()) { _, model ->
            dispatch(
                    InvestRiskQuestionsAction.RenderQuestions(
                            riskQuestionsStateList = model.riskQuestionsStateList
                    )
            )
        }

        // Each answer handler writes its flag onto the model it is given and renders straight away
        // with the main model's current UI model, rather than waiting for the combined stream to
        // emit.
        withStateAndModel(InvestRiskQuestionsState.FirstQuestionClicked::class, model()) { state, model->
               model.firstQuestionSelected = state.firstQuestionSelected
               view.render(model,mainModel.uiModel())
        }
        withStateAndModel(InvestRiskQuestionsState.SecondQuestionClicked::class, model()) { state, model ->
               model.secondQuestionSelected = state.secondQuestionSelected
               view.render(model,mainModel.uiModel())
        }
        withStateAndModel(InvestRiskQuestionsState.ThirdQuestionClicked::class, model()) { state, model ->
                     model.thirdQuestionSelected = state.thirdQuestionSelected
                   view.render(model,mainModel.uiModel())
        }
        withStateAndModel(InvestRiskQuestionsState.NoneClicked::class, model()) { state, model ->
                   model.noneSelected = state.noneSelected
                    view.render(model,mainModel.uiModel())
        }

      }
    /**
     * mainAction defaults to null, so every call made from start reaches only the screen model.
     */
    fun dispatch(
            action: InvestRiskQuestionsAction,
            mainAction: RefreshAction? = null
    ) {
        model.dispatch(action)
        mainAction?.let { mainModel.dispatch(it) }
    }

    override fun stop() {

    }

    companion object {
        private val TAG: String = InvestProfileSetUpPresenter::class.java.simpleName
    }

}
