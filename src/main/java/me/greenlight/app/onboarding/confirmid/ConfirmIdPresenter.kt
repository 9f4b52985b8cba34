/*
 * Connects the confirm-ID view to two models: the screen's own model and the shared welcome model.
 * On start it pairs the latest UI model from each and renders them together. It also feeds the
 * view's events into the screen model as actions and passes navigation requests to the view. The
 * dispatch method sends an action to the screen model and, when given one, an action to the
 * welcome model.
 */
package me.greenlight.app.onboarding.confirmid

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import kotlin.Pair

import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeBasePresenter
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class ConfirmIdPresenter(
    schedulers: SchedulersProvider,
    model: Model<ConfirmIdAction, ConfirmIdState, ConfirmIdUiModel>,
    welcomeModel: Model<WelcomeAction, WelcomeState, WelcomeUiModel>,
    val view: ConfirmIdView
) : WelcomeBasePresenter<ConfirmIdAction, ConfirmIdState, ConfirmIdUiModel>(schedulers, model, welcomeModel) {

    override fun tag() = TAG

    override fun start() {
        // combineLatest emits nothing until both models have emitted once. After that, a change
        // from either model re-renders the view with the newest value of each.
        render(
            Flowable.combineLatest(
                    model.model().observeOn(schedulers.io()),
                    welcomeModel.model().observeOn(schedulers.io()),
                    BiFunction<ConfirmIdUiModel, WelcomeUiModel, Pair<ConfirmIdUiModel, WelcomeUiModel>> { uiModel, welcomeUiModel ->
                        Pair(uiModel, welcomeUiModel)
                    }
            ),
            render = {(uiModel, welcomeUiModel) ->
                view.render(uiModel, welcomeUiModel)
            }
        )

        actions(
            view.events()
        )

        navigation(
            dispatcher = { nav ->
                view.navigate(nav)
            }
        )
    }

    override fun stop() {}

    fun dispatch(action: ConfirmIdAction, welcomeAction: WelcomeAction? = null) {
        model.dispatch(action)
        // The welcome action defaults to null, so a plain dispatch reaches only the screen model.
        if (welcomeAction != null) {
            welcomeModel.dispatch(welcomeAction)
        }
    }

    companion object {
        private val TAG = ConfirmIdPresenter::class.java.simpleName
    }
}
