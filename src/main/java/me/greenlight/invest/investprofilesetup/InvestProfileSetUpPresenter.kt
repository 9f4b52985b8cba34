/*
 * Connects an invest profile question screen's view to a Model in start(): the model stream
 * renders to the view, view events go in as actions, and navigation states go to view.navigate. On
 * next or back it sends the current model's question map back in as a RenderQuestions action. Each
 * question or none click copies the state's selection onto the model it receives and renders that
 * model.
 */
package me.greenlight.invest.investprofilesetup

import me.greenlight.invest.base.FragmentPresenter
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.arch.legacy.base.Model

@ExcludeFromGeneratedCoverageReport
class InvestProfileSetUpPresenter(
    schedulers: SchedulersProvider,
    model: Model<InvestProfileSetUpAction, InvestProfileSetUpState, InvestProfileSetUpUiModel>,
    val view: InvestProfileSetUpView,
    private val onSubscribe: (() -> Unit)? = null
) : FragmentPresenter<InvestProfileSetUpAction, InvestProfileSetUpState, InvestProfileSetUpUiModel>(schedulers, model) {

    override fun tag(): String = TAG

    override fun start() {
        // The onSubscribe callback runs when this render subscription starts; if it is null,
        // nothing extra runs.
        render(model.model().doOnSubscribe { onSubscribe?.invoke() }) { model -> view.render(model) }
        // This second subscription moves the model stream onto the io scheduler, so
        // renderFromState gets each state and model pair there rather than on the thread used by
        // the first render.
        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, model -> view.renderFromState(state, model) }
        actions(view.events())
        navigation { state -> view.navigate(state) }

        // Moving forward or back re-renders the questions held by the current model
        withStateAndModel(InvestProfileSetUpState.NextClicked::class, model()) { state, model ->
            dispatch(InvestProfileSetUpAction.RenderQuestions(model.riskQuestionsStateList))
        }

        withStateAndModel(InvestProfileSetUpState.BackClicked::class, model()) { state, model ->
            dispatch(InvestProfileSetUpAction.RenderQuestions(model.riskQuestionsStateList))
        }

        // The reducer also copies this selection into the next model; writing it here lets the
        // view render the new value straight away with the model object this handler was given.
        withStateAndModel(InvestProfileSetUpState.FirstQuestionClicked::class, model()) { state, model ->
            model.firstQuestionSelected = state.firstQuestionSelected
            view.render(model)
        }

        withStateAndModel(InvestProfileSetUpState.SecondQuestionClicked::class, model()) { state, model ->
            model.secondQuestionSelected = state.secondQuestionSelected
            view.render(model)
        }

        withStateAndModel(InvestProfileSetUpState.ThirdQuestionClicked::class, model()) { state, model ->
            model.thirdQuestionSelected = state.thirdQuestionSelected
            view.render(model)
        }

        withStateAndModel(InvestProfileSetUpState.NoneClicked::class, model()) { state, model ->
            model.noneSelected = state.noneSelected
            view.render(model)
        }
    }

    /**
     * Any mainAction passed here is not sent on; only the action reaches model.dispatch.
     */
    fun dispatch(action: InvestProfileSetUpAction, mainAction: BaseAction? = null) {
        model.dispatch(action)
    }

    override fun stop() {}

    companion object {
        private val TAG: String = InvestProfileSetUpPresenter::class.java.simpleName
    }
}
