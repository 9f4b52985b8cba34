/*
 * Connects the add-child view to two models: its own add-child model and the shared main refresh
 * model. start registers several streams with the base presenter: a pair of both latest ui models
 * for view.render, each data-model subject of the ui model rendered on the main thread,
 * state-plus-model rendering, the view's events as actions, and navigation to view.navigate.
 * dispatch sends an action to the own model and, when one is given, a second action to the main
 * model.
 */
package me.greenlight.app.refresh.parent.settings.addchild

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

class AddChildPresenter(
    schedulers: SchedulersProvider,
    model: Model<AddChildAction, AddChildState, AddChildUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: AddChildView
) : FragmentPresenter<AddChildAction, AddChildState, AddChildUiModel>(
    schedulers, model, mainModel
) {

    companion object {
        private val TAG = AddChildPresenter::class.java.simpleName
    }

    override fun tag(): String = TAG

    override fun start() {
        // combineLatest emits nothing until both models have emitted at least once, then a new
        // pair whenever either emits, reusing the other's latest value.
        render(
            flowable = Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction<AddChildUiModel, RefreshUiModel, Pair<AddChildUiModel, RefreshUiModel>> { model, mainModel ->
                    Pair(model, mainModel)
                }
            ),
            render = { (model, mainModel) ->
                view.render(model, mainModel)
            }
        )

        // Each subject gets its own subscription kept in compositeDisposable; an error is only
        // logged at debug level and ends that subject's subscription.
        model
            .uiModel()
            .modelSubjects
            .forEach { modelSubject ->
                compositeDisposable.add(
                    modelSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { dataModel ->
                                view.renderFromDataModel(dataModel)
                            },
                            { error ->
                                Timber.tag(TAG)
                                    .d(error)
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

        actions(
            actions = view.events()
        )

        navigation(
            dispatcher = view::navigate
        )

    }

    override fun stop() = Unit

    fun dispatch(
        action: AddChildAction,
        mainAction: RefreshAction? = null
    ) {
        // The own model receives its action before the main model does; a null mainAction sends
        // nothing to the main model.
        model.dispatch(action)
        mainAction?.let(mainModel::dispatch)
    }

}
