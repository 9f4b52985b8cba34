/*
 * Presenter for the code-confirmation screen that drives its view from two models, the screen's
 * own and the shared welcome model. On start it pairs the latest UI models of both and renders
 * each pair, feeds the view's events into the screen model as actions, and forwards navigation to
 * the view. Dispatch sends an action to the screen model and, if one is given, an action to the
 * welcome model.
 */
package me.greenlight.app.onboarding.confirmphone

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeBasePresenter
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeAction
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeState
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeUiModel
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeView
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class ConfirmCodePresenter(
        schedulers: SchedulersProvider,
        model: Model<ConfirmCodeAction, ConfirmCodeState, ConfirmCodeUiModel>,
        welcomeModel: Model<WelcomeAction, WelcomeState, WelcomeUiModel>,
        val view: ConfirmCodeView
) : WelcomeBasePresenter<ConfirmCodeAction, ConfirmCodeState, ConfirmCodeUiModel>(schedulers, model, welcomeModel) {

    companion object {
        private val TAG: String = ConfirmCodePresenter::class.java.simpleName
    }

    override fun tag() = TAG

    override fun start() {

        // combineLatest emits nothing until both streams have emitted once, then re-emits on every
        // update from either, pairing it with the other's latest value.
        val flowable = Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                welcomeModel.model().observeOn(schedulers.io()),
                BiFunction<ConfirmCodeUiModel, WelcomeUiModel, Pair<ConfirmCodeUiModel, WelcomeUiModel>> { model, mainModel ->
                    Pair(model, mainModel)
                })

        render(flowable) { (model, mainModel) ->
            view.render(model, mainModel)
        }

        actions(view.events())

        navigation {it ->
            view.navigate(it)
        }
    }

    override fun stop() {
    }

    /**
     * The screen action is dispatched before the welcome action; a null welcome action means only
     * the screen model sees the call.
     */
    fun dispatch(action: ConfirmCodeAction, welcomeAction: WelcomeAction? = null) {
        model.dispatch(action)
        welcomeAction?.let {
            welcomeModel.dispatch(it)
        }
    }
}
