/*
 * Connects the allowance screen's view to two models: its own allowance model and the shared
 * refresh model. start() subscribes the view to both models' output and feeds the view's events
 * back in as actions. dispatch() lets the view send an action to the allowance model and,
 * optionally, one to the refresh model.
 */
package me.greenlight.app.refresh.allowance

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

import timber.log.Timber

class AllowancePresenter(
    schedulers: SchedulersProvider,
    model: Model<AllowanceAction, AllowanceState, AllowanceUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: AllowanceView
) : FragmentPresenter<AllowanceAction, AllowanceState, AllowanceUiModel>(schedulers, model, mainModel) {

    override fun tag(): String {
        return TAG
    }

    companion object {
        private val TAG = AllowancePresenter::class.java.simpleName
    }

    override fun start() {
        // combineLatest waits until both streams have emitted once, then re-renders with the
        // latest pair whenever either one changes.
        render(
            Flowable.combineLatest<AllowanceUiModel, RefreshUiModel, Pair<AllowanceUiModel, RefreshUiModel>>(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction { m: AllowanceUiModel, m1: RefreshUiModel ->
                    Pair(m, m1)
                }
            ),
            render = { (first, second) ->
                view.render(first, second)
            }
        )

        // Each subject gets its own subscription, kept in compositeDisposable; an error is only
        // logged, and it ends that subscription alone.
        model.uiModel().modelSubjects.forEach { ps ->
            compositeDisposable.add(
                ps.subscribe(
                    { state ->
                        view.renderFromDataModel(state)
                    },
                    { error ->
                        Timber.e("Error emitting render object: $error")
                    }
                )
            )
        }

        renderWithState(flowable = model.model().observeOn(schedulers.io()), dispatcher = { state, model ->
            view.renderFromState(state, model)
        })

        actions(view.events())
        navigation(dispatcher = {
            view.navigate(it)
        })
    }

    override fun stop() { // no-op
    }

    fun dispatch(action: AllowanceAction, mainAction: RefreshAction? = null) {
        // The allowance action is sent before the optional refresh action; a null mainAction sends
        // only the first.
        model.dispatch(action)
        mainAction?.let {
            mainModel.dispatch(it)
        }
    }
}
