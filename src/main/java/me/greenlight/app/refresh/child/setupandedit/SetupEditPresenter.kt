/*
 * Binds a SetupEditView to this screen's model and to the shared RefreshAction model through
 * FragmentPresenter. start sets up four view outputs: paired UI models, per-subject data-model
 * emissions, state with UI model, and navigation. It also routes the view's events in as actions.
 * Callers use dispatch to push actions.
 */
package me.greenlight.app.refresh.child.setupandedit

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import timber.log.Timber

import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class SetupEditPresenter(
    schedulers: SchedulersProvider,
    model: Model<SetupEditAction, SetupEditState, SetupEditUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: SetupEditView
) : FragmentPresenter<SetupEditAction, SetupEditState, SetupEditUiModel>(
        schedulers,
        model,
        mainModel
) {

    override fun tag() = TAG

    override fun start() {
        // combineLatest emits only after both models have emitted at least once. After that, it
        // emits the latest pair whenever either model changes.
        val renderFlowable = Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            mainModel.model().observeOn(schedulers.io()),
            BiFunction { uiModel: SetupEditUiModel,
                mainUiModel: RefreshUiModel ->
                Pair(uiModel, mainUiModel)
            }
        )
        render(renderFlowable) { uiPair ->
            view.render(uiPair.first, uiPair.second)
        }

        // Each subject is subscribed to separately, so an error is logged and ends only that one
        // subscription.
        model.uiModel().getModelSubjects().forEach { observable ->
            compositeDisposable.add(observable.subscribe({
                view.renderFromDataModel(it)
            }, {
                Timber.e("Error emitting render object: $it")
            }))
        }

        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, uiModel -> view.renderFromState(state, uiModel) }

        actions(view.events())
        navigation { navigation -> view.navigate(navigation) }
    }

    /**
     * The local action is always sent first; the shared model gets mainAction only when it is
     * non-null.
     */
    fun dispatch(action: SetupEditAction, mainAction: RefreshAction? = null) {

        model.dispatch(action)

        if (mainAction != null) {
            mainModel.dispatch(mainAction)
        }
    }

    override fun stop() {
    }

    companion object {
        private val TAG = SetupEditPresenter::class.java.simpleName
    }
}
