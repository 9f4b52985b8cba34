/*
 * Connects AddApproverView to its model in start(). The UI-model stream goes to view.render. Each
 * data-model subject is forwarded to renderFromDataModel, with errors only logged. The state
 * stream is observed on io and paired with the UI model for renderFromState. The view's events
 * become actions, and navigation states go to view.navigate. dispatch passes actions raised by the
 * fragment itself, such as dialog buttons and picked contacts, straight to the model.
 */
package me.greenlight.settings.parent.approver.add

import timber.log.Timber

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter

class AddApproverPresenter(
    schedulers: SchedulersProvider,
    model: Model<AddApproverAction, AddApproverState, AddApproverUiModel>,
    val view: AddApproverView
) : FragmentPresenter<AddApproverAction, AddApproverState, AddApproverUiModel>(
    schedulers,
    model
) {

    companion object {
        private val TAG = AddApproverPresenter::class.java.simpleName
    }

    override fun tag(): String = TAG

    override fun start() {
        render(model.model()) { view.render(it) }

        model.uiModel().modelSubjects.forEach { subject ->
            compositeDisposable.add(
                subject.subscribe(
                    {
                        view.renderFromDataModel(it)
                    },
                    {
                        Timber.e("Error emitting render object: $it")
                    }
                )
            )
        }

        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }

        actions(view.events())

        navigation { view.navigate(it) }
    }

    /**
     * Does nothing; the subscriptions made in start go into compositeDisposable.
     */
    override fun stop() {}

    fun dispatch(action: AddApproverAction) {
        model.dispatch(action)
    }
}
