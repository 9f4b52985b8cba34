/*
 * Connects a child-preferences view to two models: this screen's own model and the shared refresh
 * model. start sets up the subscriptions. It renders the latest values of both models together,
 * renders each data-model subject's emissions, renders the screen model together with its state,
 * feeds the view's events in as actions and forwards navigation to the view. dispatch sends an
 * action to the screen model and can also send one to the refresh model.
 */
package me.greenlight.app.refresh.child.preferences

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class ChildPreferencesPresenter(
    schedulers: SchedulersProvider,
    model: Model<ChildPreferencesAction, ChildPreferencesState, ChildPreferencesUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: ChildPreferencesView
) : FragmentPresenter<ChildPreferencesAction, ChildPreferencesState, ChildPreferencesUiModel>(
    schedulers, model, mainModel
) {
    override fun tag(): String = TAG

    override fun start() {
        // Combined Rendering
        val combinedModelObservable =
            Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction { m: ChildPreferencesUiModel, mm: RefreshUiModel -> Pair(m, mm) })

        render(combinedModelObservable) { (model, refreshModel) ->
            view.render(model, refreshModel)
        }

        // Each subject's subscription is added to compositeDisposable. The error callback only
        // logs through Timber, so an error in one subject does not reach the others.
        model.uiModel().modelSubjects.forEach {
            compositeDisposable.add(it.subscribe({ dataModel ->
                view.renderFromDataModel(dataModel)
            },
                { err ->
                    Timber.e("Error emitting render object: $err")
                }))
        }

        // One off Rendering
        val uiModelObservable = model.model().observeOn(schedulers.io())
        renderWithState(
            flowable = uiModelObservable,
            dispatcher = { state, uiModel -> view.renderFromState(state, uiModel) })

        // User Actions
        actions(view.events())

        // Navigation
        navigation { state -> view.navigate(state) }
    }

    override fun stop() {
    }


    /**
     * The screen action is always dispatched, and it goes first. The refresh model gets an action
     * only when mainAction is non-null, so calling with the default leaves the refresh model
     * untouched.
     */
    fun dispatch(action: ChildPreferencesAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.run {
            mainModel.dispatch(mainAction)
        }
    }

    companion object {
        private val TAG = ChildPreferencesPresenter::class.java.simpleName
    }
}
