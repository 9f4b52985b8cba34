/*
 * Connects the cancel-account screen to its own model and to the shared main model. start()
 * subscribes the render streams, feeds view events into the model and hooks up navigation.
 * dispatch sends an action to the screen model and, if one is given, a second action to the main
 * model.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel

import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class CancelAccountPresenter(
    schedulers: SchedulersProvider,
    model: Model<CancelAccountActions, CancelAccountState, CancelAccountUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: CancelAccountView
) : FragmentPresenter<CancelAccountActions, CancelAccountState, CancelAccountUiModel>(schedulers, model, mainModel) {

    companion object {
        private val TAG: String = CancelAccountPresenter::class.java.simpleName
    }

    override fun tag(): String = TAG

    override fun start() {
        // combineLatest emits only after both models have emitted once. After that it re-renders
        // with the latest pair whenever either model updates.
        val renderFlowable = Flowable.combineLatest(model.model().observeOn(schedulers.io()), mainModel.model().observeOn(schedulers.io()), { uiModel, mainUiModel -> return@combineLatest uiModel to mainUiModel })
        render(renderFlowable) { (uiModel, mainUiModel) ->
            view.render(uiModel, mainUiModel)
        }

        // Each data-model subject gets its own subscription, kept in compositeDisposable; errors
        // from a subject are only logged.
        model.uiModel().getModelSubjects().forEach { subject ->
            compositeDisposable.add(
                subject.subscribe(Consumer {
                    view.renderFromDataModel(it)
                }, Consumer {
                    Timber.e("Error emitting render object: $it")
                })
            )
        }

        val modelFlowable: Flowable<CancelAccountUiModel> = model.model().observeOn(schedulers.io())
        renderWithState(flowable = modelFlowable) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }

        // Events from the view go into the model as actions.
        actions(view.events())

        navigation { state ->
            view.navigate(state)
        }
    }

    /**
     * mainAction is null by default, so only the screen model receives the action unless a main
     * action is passed.
     */
    fun dispatch(action: CancelAccountActions, mainAction: RefreshAction? = null) {
        this.apply {
            model.dispatch(action)
            mainAction?.let { mainModel.dispatch(it) }
        }
    }

    override fun stop() {}
}
