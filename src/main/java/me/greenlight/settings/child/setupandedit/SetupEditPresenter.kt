/*
 * Connects the setup/edit view to its model. On start it subscribes the view to the UI model
 * subjects and the state stream, feeds view events in as actions, and sends navigation back to the
 * view. Its subscriptions live in the inherited compositeDisposable.
 */
package me.greenlight.settings.child.setupandedit

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter

class SetupEditPresenter(
    schedulers: SchedulersProvider,
    model: Model<SetupEditAction, SetupEditState, SetupEditUiModel>,
    val view: SetupEditView
) :
    FragmentPresenter<SetupEditAction, SetupEditState, SetupEditUiModel>(schedulers, model) {

    override fun tag(): String = TAG

    override fun stop() {}

    override fun start() {
        // Each subject renders directly to the view. An error is only logged, and it ends that
        // subject's subscription.
        model.uiModel().modelSubjects.forEach { subject ->
            compositeDisposable.add(
                subject.subscribe(
                    { dataModel -> view.renderFromDataModel(dataModel) },
                    RenderErrorLogger
                )
            )
        }
        renderWithState(
            flowable = model.model().observeOn(schedulers.io()),
            dispatcher = { state, model -> view.renderFromState(state, model) }
        )
        actions(view.events())
        navigation { state -> view.navigate(state) }
    }

    /**
     * Lets code outside the view's event stream push an action straight into the model.
     */
    fun dispatch(action: SetupEditAction) {
        model.dispatch(action)
    }

    companion object {
        private val TAG = SetupEditPresenter::class.java.simpleName
    }

}
