/*
 * Connects the parent chores model and the app-wide refresh model to ParentChoresView. start pairs
 * the latest state of both models for rendering and subscribes the view to each data-model subject
 * on the main thread. It also renders chores state changes, feeds view events in as actions and
 * sends navigation to the view. dispatch passes actions to one or both models.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class ParentChoresPresenter(
    schedulers: SchedulersProvider,
    model: Model<ParentChoresAction, ParentChoresState, ParentChoresUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: ParentChoresView
) : FragmentPresenter<ParentChoresAction, ParentChoresState, ParentChoresUiModel>(schedulers, model, mainModel) {

    override fun tag(): String {
        return TAG
    }

    override fun start() {

        // combineLatest emits only after both models have emitted at least once. After that it
        // makes a new pair on every emission of either model, reusing the other model's last
        // value.
        val streams = Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            mainModel.model().observeOn(schedulers.io()),
            BiFunction { first, second -> Pair(first, second) })

        render(
            streams,
            render = {
                val (chores, mainChores) = it
                view.render(chores, mainChores)
            })

        // Each subject subscription goes into compositeDisposable. Values reach the view on the
        // main thread, and errors are only logged under TAG at debug level.
        model.uiModel().modelSubjects.map { subject ->
            compositeDisposable.add(
                subject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { view.renderFromDataModel(it) },
                        { Timber.tag(TAG).d(it) }
                    ))
        }

        renderWithState(
            flowable = model.model().observeOn(schedulers.io()),
            dispatcher = { state, uiModel -> view.renderFromState(state, uiModel) }
        )

        actions(view.events())

        navigation { view.navigate(it) }
    }

    override fun stop() {
    }

    /**
     * The chores action always goes out first. The refresh action follows only when a non-null
     * mainAction is passed.
     */
    fun dispatch(action: ParentChoresAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.let { mainModel.dispatch(it) }
    }

    companion object {
        private val TAG = ParentChoresPresenter::class.java.simpleName
    }
}
