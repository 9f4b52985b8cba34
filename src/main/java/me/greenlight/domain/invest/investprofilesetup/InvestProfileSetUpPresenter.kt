/*
 * Connects the investment profile set-up view to its model. Model output is rendered to the view,
 * view events are fed back in as actions, and navigation requests are forwarded to the view. start
 * sets all of this up and then registers handlers that react to particular states using the
 * current model, while stop does nothing. dispatch is the one path for sending actions into the
 * model.
 */
package me.greenlight.domain.invest.investprofilesetup

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter

/**
 * onSubscribe is optional, and with null nothing extra runs when the model stream is subscribed.
 */
class InvestProfileSetUpPresenter(
        schedulers: SchedulersProvider,
        model: Model<InvestProfileSetUpAction,
                InvestProfileSetUpState,
                InvestProfileSetUpUiModel>,
        val view: InvestProfileSetUpView,
        private val onSubscribe: (() -> Unit)? = null) : FragmentPresenter<
        InvestProfileSetUpAction,
        InvestProfileSetUpState,
        InvestProfileSetUpUiModel>(
        schedulers,
        model) {

    companion object {
        private val TAG = InvestProfileSetUpPresenter::class.java.simpleName
    }

    override fun tag(): String {
        return TAG
    }

    override fun start() {
        this.render(
                model.model().doOnSubscribe {
                    onSubscribe?.invoke()
                },
                render = {
                    view.render(it)
                }
        )
        // the state stream keeps its default, only the model stream is supplied
        this.renderWithState(
                flowable = model.model().observeOn(schedulers.io()),
                dispatcher = { state, model ->
                    view.renderFromState(state, model)
                }
        )
        // The view's event stream becomes the presenter's action source, so user input reaches the
        // model only through here.
        this.actions(
                view.events()
        )
        this.navigation(dispatcher = {
            view.navigate(it)
        })

        // Next and Back both re-dispatch RenderQuestions with the question map held in the current
        // model, not the one carried by the state.
        withStateAndModel(InvestProfileSetUpState.NextClicked::class, model()) { state, modelState ->
            dispatch(InvestProfileSetUpAction.RenderQuestions(modelState.riskQuestionsStateList))
        }

        withStateAndModel(InvestProfileSetUpState.BackClicked::class, model()){ state, modelState ->
            dispatch(InvestProfileSetUpAction.RenderQuestions(modelState.riskQuestionsStateList))
        }

        // The question handlers write the clicked flag from the state onto the current model
        // instance and then re-render the view with that same instance.
        withStateAndModel(InvestProfileSetUpState.FirstQuestionClicked::class, model()) { state, modelState ->
            modelState.firstQuestionSelected = state.firstQuestionSelected
            view.render(modelState)
        }

        withStateAndModel(InvestProfileSetUpState.SecondQuestionClicked::class, model()) { state, modelState ->
            modelState.secondQuestionSelected = state.secondQuestionSelected
            view.render(modelState)
        }

        withStateAndModel(InvestProfileSetUpState.ThirdQuestionClicked::class, model()) { state, modelState ->
            modelState.thirdQuestionSelected = state.thirdQuestionSelected
            view.render(modelState)
        }

        withStateAndModel(InvestProfileSetUpState.NoneClicked::class, model()) { state, modelState ->
            modelState.noneSelected = state.noneSelected
            view.render(modelState)
        }
    }


    override fun stop() {
        // no-op
    }

    /**
     * Passes the action straight to the model, and the handlers above use it to request a question
     * re-render.
     */
    fun dispatch(action: InvestProfileSetUpAction) {
        model.dispatch(action)
    }
}
