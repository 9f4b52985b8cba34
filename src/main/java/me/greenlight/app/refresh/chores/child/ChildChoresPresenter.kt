/*
 * Wires the child chores screen to two reactive models: its own chores model and the shared
 * refresh model. On start it renders the latest pair of both UI models and subscribes to each
 * data-model subject on the main thread. It also renders state changes, feeds view events in as
 * actions, and forwards navigation states to the view. dispatch pushes an action to the chores
 * model and, optionally, a matching one to the refresh model.
 */
package me.greenlight.app.refresh.chores.child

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

class ChildChoresPresenter(
    schedulers: SchedulersProvider,
    model: Model<ChildChoresAction, ChildChoresState, ChildChoresUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: ChildChoresView
) :
    FragmentPresenter<ChildChoresAction, ChildChoresState, ChildChoresUiModel>(
        schedulers,
        model,
        mainModel
    ) {

    override fun tag(): String {
        return TAG
    }

    override fun start() {
        // Render state
        val childChoresModels: Flowable<Pair<ChildChoresUiModel, RefreshUiModel>> =
            Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction { lhs: ChildChoresUiModel, rhs: RefreshUiModel ->
                    Pair(lhs, rhs)
                })
        render(childChoresModels) {
            view.render(it.first, it.second)
        }

        // Render data models
        model.uiModel().modelSubjects.forEach {
            compositeDisposable.add(
                it.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { dataModel ->
                            view.renderFromDataModel(dataModel)
                        }, {
                            // Errors on a data-model stream are only logged at debug level, and
                            // that subject's subscription ends with the error.
                            Timber.tag(TAG).d(it)
                        }
                    )
            )
        }

        renderWithState(
            flowable = model.model().observeOn(schedulers.io()),
            dispatcher = { state, model ->
                view.renderFromState(state, model)
            }
        )

        // Start Observing
        actions(view.events())

        // Navigation
        navigation {
            view.navigate(it)
        }
    }

    override fun stop() {
    }

    fun dispatch(
        action: ChildChoresAction,
        mainAction: RefreshAction? = null
    ) {
        // The chores action is always dispatched first; the refresh action follows only when one
        // is passed, so a null mainAction leaves the refresh model untouched.
        model.dispatch(action)
        mainAction?.let {
            mainModel.dispatch(mainAction)
        }
    }

    companion object {

        private val TAG = ChildChoresPresenter::class.java.simpleName
    }
}
