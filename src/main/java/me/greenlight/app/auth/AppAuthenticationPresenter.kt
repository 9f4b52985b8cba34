/*
 * Links an authentication screen to its own model and to the main model it shares with the parent
 * presenter. On start it pairs the latest UI output of both models and renders each pair on the
 * view. It also hands the view's events to actions and the view's navigate to navigation. dispatch
 * sends an action to the screen model and, if one is given, a second action to the main model.
 */
package me.greenlight.app.auth

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.main.BaseParentPresenter
import me.greenlight.app.main.TDOMainAction
import me.greenlight.app.main.TDOMainState
import me.greenlight.app.main.TDOMainUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class AppAuthenticationPresenter(
        schedulers: SchedulersProvider,
        model: Model<AppAuthenticationAction, AppAuthenticationState, AppAuthenticationUiModel>,
        mainModel : Model<TDOMainAction, TDOMainState, TDOMainUiModel>,
        val view: AppAuthenticationView
) : BaseParentPresenter<AppAuthenticationAction, AppAuthenticationState, AppAuthenticationUiModel >(
        schedulers, model, mainModel) {

    companion object {
        private val TAG = AppAuthenticationPresenter::class.java.simpleName
    }

    override fun tag (): String = TAG

    override fun start() {
        // combineLatest emits nothing until both models have emitted once. After that, an emission
        // from either model is paired with the latest value of the other.
        render(
                Flowable.combineLatest<AppAuthenticationUiModel, TDOMainUiModel, Pair<AppAuthenticationUiModel, TDOMainUiModel>>(
                        model.model().observeOn(schedulers.io()),
                        mainModel.model().observeOn(schedulers.io()),
                        BiFunction { modelA, modelB ->
                            Pair<AppAuthenticationUiModel, TDOMainUiModel>(modelA, modelB)
                        }),
                render = {
                    val (viewState, global) = it
                    view.render(viewState, global)
                })

        actions(view.events())

        navigation { view.navigate(it) }
    }

    override fun stop() { }

    fun dispatch (action : AppAuthenticationAction, mainAction: TDOMainAction? = null) {

        model.dispatch(action)
        // The main action goes out after the screen action and is skipped when null.
        if (mainAction != null) { mainModel.dispatch(mainAction) }

    }
}
