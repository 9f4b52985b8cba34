/*
 * Connects the add-approver screen to two models: its own and the main refresh model. start
 * subscribes the view to the output of both models, to each model subject and to state changes. It
 * then feeds view events in as actions and forwards navigation to the view. dispatch sends an
 * action to this screen's model, and also to the main model when one is given.
 */
package me.greenlight.app.refresh.parent.settings.approver.add

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class AddApproverPresenter(
    schedulers: SchedulersProvider,
    model: Model<AddApproverAction, AddApproverState, AddApproverUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: AddApproverView
) : FragmentPresenter<AddApproverAction, AddApproverState, AddApproverUiModel>(schedulers, model, mainModel) {

    companion object {
        private val TAG: String = AddApproverPresenter::class.java.simpleName
    }

    override fun tag(): String = TAG

    override fun start() {
        // combineLatest emits nothing until both models have emitted once. After that it emits
        // again whenever either model does, so the view always gets the latest pair.
        render(
            Flowable.combineLatest(model.model().observeOn(schedulers.io()), mainModel.model().observeOn(schedulers.io()),
                BiFunction<AddApproverUiModel, RefreshUiModel,
                        Pair<AddApproverUiModel, RefreshUiModel>>{ a, r -> Pair(a, r) }),
            render = { pair -> view.render(pair.first, pair.second) }
        )

        model.uiModel().apply {
            // Each subject's subscription is added to compositeDisposable, and errors are logged
            // instead of being passed to the view.
            getModelSubjects().forEach {
                compositeDisposable.add(
                        it
                                .subscribe(
                                        { view.renderFromDataModel(it) },
                                        { Timber.e("Error emitting render object: $it") }
                                )
                )
            }
        }

        renderWithState(
                flowable = model.model().observeOn(schedulers.io()),
                dispatcher = {state, model -> view.renderFromState(state, model) })
        actions(view.events())
        navigation { view.navigate(it) }
    }

    /**
     * mainAction defaults to null, so callers can update only this screen; when it is given, it is
     * dispatched after the local action.
     */
    fun dispatch(action: AddApproverAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        if(mainAction != null) {
            mainModel.dispatch(mainAction)
        }
    }

    override fun stop() {
    }
}
