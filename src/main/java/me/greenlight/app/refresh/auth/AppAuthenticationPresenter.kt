/*
 * Connects the authentication view to two MVI models: its own and the shared refresh model. On
 * start it renders the latest pair of UI models and forwards data models from the UI model's
 * subjects. It also renders states, feeds view events in as actions and passes navigation to the
 * view. dispatch can also send a second action to the refresh model.
 */
package me.greenlight.app.refresh.auth

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class AppAuthenticationPresenter(schedulers: SchedulersProvider,
                                 model: Model<AppAuthenticationAction, AppAuthenticationState, AppAuthenticationUiModel>,
                                 mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
                                 private val view: AppAuthenticationView
): FragmentPresenter<AppAuthenticationAction, AppAuthenticationState, AppAuthenticationUiModel>(
        schedulers,
        model,
        mainModel
) {

    override fun tag(): String {
        return TAG
    }

    /**
     * combineLatest waits until both models have emitted once, then emits again when either
     * changes, so the view gets the newest pair.
     */
    override fun start() {
        // Render the ui model(s)
        render(Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction { model: AppAuthenticationUiModel, mainModel: RefreshUiModel ->
                    Pair(model, mainModel)
                }),
                render = { (model, mainModel) -> view.render(model, mainModel) }
        )

        // Render data models emitted by the ui model's subjects
        model.uiModel().getModelSubjects().forEach {
            // Each subscription is kept in compositeDisposable, and a subject error is logged
            // rather than left unhandled.
            compositeDisposable.add(it.subscribe(Consumer { model ->  view.renderFromDataModel(model)}, Consumer { e -> Timber.e("Error emitting render object: $e")}))
        }

        // Render states based off of model(s)
        renderWithState(flowable = model.model().observeOn(schedulers.io()),
                dispatcher = {  state, model -> view.renderFromState(state, model) }
        )

        // Actions based off of interactions sent to MVI model
        actions(view.events())

        // Navigation based off of state changes sent to MVI model
        navigation(dispatcher = { view.navigate(it) })
    }

    override fun stop() { }

    /**
     * The authentication model is dispatched first; the refresh model gets an action only when
     * mainAction is non-null.
     */
    fun dispatch(action: AppAuthenticationAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.apply { mainModel.dispatch(this) }
    }

    companion object {
        private val TAG = AppAuthenticationPresenter::class.java.simpleName
    }
}
