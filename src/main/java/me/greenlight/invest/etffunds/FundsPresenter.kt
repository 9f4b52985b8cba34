/*
 * Wires a funds model to its view. start subscribes the view to the model's state stream and to
 * every data-model subject of the UI model. It also feeds view events to the model as actions and
 * passes navigation to the view. Subject subscriptions go into the inherited composite disposable.
 */
package me.greenlight.invest.etffunds

import timber.log.Timber

import me.greenlight.invest.base.FragmentPresenter
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.arch.legacy.base.Model

@ExcludeFromGeneratedCoverageReport
class FundsPresenter(
    schedulers: SchedulersProvider,
    model: Model<FundsAction, FundsState, FundsUiModel>,
    val view: FundsView
) : FragmentPresenter<FundsAction, FundsState, FundsUiModel>(schedulers, model) {

    override fun tag(): String {
        return TAG
    }

    override fun start() {
        render(model.model()) { view.render(it) }
        // Each subject gets its own subscription, delivered on the main scheduler. An error is
        // only logged under TAG, and per Rx rules it ends that subject's subscription.
        model.uiModel().modelSubjects.forEach { subject ->
            compositeDisposable.add(subject.observeOn(schedulers.main()).subscribe(
                { dataModel ->
                    view.renderFromDataModel(dataModel)
                },
                {
                    Timber.tag(TAG).d(it)
                }))
        }
        // Unlike the subjects above, this state stream is observed on the io scheduler before
        // being handed to renderFromState.
        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }
        actions(view.events())
        navigation { view.navigate(it) }
    }

    override fun stop() {

    }

    fun dispatch(action: FundsAction, mainAction: BaseAction? = null) {
        model.dispatch(action)
    }

    companion object {
        private const val TAG = "FundsPresenter"
    }
}
