/*
 * Presenter that connects the save view to its own model and to the shared refresh model. start
 * subscribes the view to the paired ui models, to each data-model subject and to state changes,
 * then feeds view events in as actions and routes navigation to the view. dispatch lets callers
 * push an action into the save model and, optionally, into the refresh model.
 */
package me.greenlight.app.refresh.save

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import kotlin.Pair
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class SavePresenter(
        schedulers: SchedulersProvider,
        model: Model<SaveAction, SaveState, SaveUiModel>,
        mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
        val view: SaveView
) : FragmentPresenter<SaveAction, SaveState, SaveUiModel>(
        schedulers,
        model,
        mainModel
) {

    override fun start() {
        // combineLatest emits nothing until both models have emitted once, then re-pairs the
        // latest values on every emission from either.
        val uiModelObservable: Flowable<Pair<SaveUiModel, RefreshUiModel>> = Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction { uiModel, mainModel ->
                    Pair(uiModel, mainModel)
                })

        render(uiModelObservable) { (model, mainModel) -> view.render(model, mainModel) }
        model.uiModel().modelSubjects.forEach { subject ->
            compositeDisposable.add(subject.observeOn(AndroidSchedulers.mainThread()).subscribe({
                view.renderFromDataModel(it)
            }, { Timber.tag(TAG).d(it) }))
        }
        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, model ->
            view.renderFromState(state, model)
        }
        actions(view.events())
        navigation(dispatcher = { view.navigate(it) })
    }

    fun dispatch(action: SaveAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.let { mainModel.dispatch(it) }
    }

    override fun stop() {

    }

    override fun tag() = TAG

    companion object {
        private const val TAG = "SavePresenter"
    }
}
