/*
 * Connects the add-child view to two models: its own add-child model and the welcome model.
 * start() combines both ui-model streams so each render gets the latest of both, forwards view
 * events as actions and passes states to the view for navigation. dispatch lets a caller update
 * both models in one call.
 */
package me.greenlight.app.onboarding.addchild

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeBasePresenter
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class AddChildPresenter(
    schedulers: SchedulersProvider,
    model: Model<AddChildAction, AddChildState, AddChildUiModel>,
    welcomeModel: Model<WelcomeAction, WelcomeState, WelcomeUiModel>,
    val view: AddChildView,
) : WelcomeBasePresenter<AddChildAction, AddChildState, AddChildUiModel>(schedulers, model, welcomeModel) {

    companion object {
        private val TAG = AddChildPresenter::class.java.simpleName
    }

    override fun tag(): String = TAG

    override fun start() {
        // combineLatest emits only after both models have emitted once, then on each change of
        // either; for example, a welcome update is paired with the last add-child model.
        val updates = Flowable.combineLatest(
                model.model()
                        .observeOn(schedulers.io()),
                welcomeModel.model()
                        .observeOn(schedulers.io()),
                BiFunction { addChild: AddChildUiModel, welcome: WelcomeUiModel ->
                    Pair(addChild, welcome)
                }
        )

        render(updates) { (addChild, welcome) -> view.render(addChild, welcome) }
        actions(view.events())
        navigation { state -> view.navigate(state) }
    }

    fun dispatch(action: AddChildAction, welcomeAction: WelcomeAction? = null) {
        model.dispatch(action)
        // With a null welcomeAction only the add-child model receives an action.
        welcomeAction?.let { welcomeModel.dispatch(it) }
    }

    override fun stop() {

    }

}
