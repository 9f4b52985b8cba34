/*
 * Connects a view to a model. Each data-model subject of the UI model is subscribed on the io
 * scheduler and rendered on main. View events go into the model as actions, model states go to the
 * view's state renderer, and navigation states go to the view's navigate. Subject subscriptions
 * are kept in compositeDisposable.
 */
package me.greenlight.domain.dashboard.onboarding.send

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class SendMoneyToChildrenPresenter(
    schedulers: SchedulersProvider,
    model: Model<SendMoneyToChildrenAction, SendMoneyToChildrenState, SendMoneyToChildrenUiModel>,
    val view: SendMoneyToChildrenView
) : FragmentPresenter<SendMoneyToChildrenAction, SendMoneyToChildrenState, SendMoneyToChildrenUiModel>(
    schedulers, model
) {

    override fun tag(): String = TAG

    override fun start() {
        // Errors from a subject are only logged, so a failing stream stops rendering instead of
        // crashing.
        model.uiModel().modelSubjects.forEach {
            compositeDisposable.add(
                it.subscribeOn(schedulers.io())
                    .observeOn(schedulers.main())
                    .subscribe({ dataModel ->
                        view.renderFromDataModel(dataModel)
                    }, { e: Throwable? ->
                        Timber.e("Error emitting render object: $e")
                    }))
        }
        actions(view.events())
        renderWithState(
            flowable = model.model().observeOn(schedulers.io()),
            dispatcher = { state, uiModel ->
                view.renderFromState(state, uiModel)
            }
        )
        navigation { state ->
            view.navigate(state)
        }
    }

    override fun stop() {
        // no-op
    }

    /**
     * Lets callers outside the view's event stream send an action straight to the model.
     */
    fun dispatch(action: SendMoneyToChildrenAction) {
        model.dispatch(action)
    }

    companion object {

        private const val TAG = "SendMoneyToChildrenPresenter"
    }
}
