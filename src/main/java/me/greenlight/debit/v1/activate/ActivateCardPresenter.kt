/*
 * Binds the activate-card view to its model: the model's data-model streams are rendered on the
 * main thread, view events flow into the model, navigation states reach the view, and the view's
 * launch action is dispatched. All of this wiring happens in start.
 */
package me.greenlight.debit.v1.activate

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class ActivateCardPresenter constructor(
    schedulers: SchedulersProvider,
    model: Model<ActivateCardAction, ActivateCardState, ActivateCardUiModel>,
    val view: ActivateCardView
) : FragmentPresenter<ActivateCardAction, ActivateCardState, ActivateCardUiModel>(schedulers, model) {

    override fun tag(): String {
        return "ActivateCardPresenter"
    }

    override fun start() {

        // Ui data models
        model.uiModel().modelSubjects.forEach {
            // Each emission is logged and then rendered; a stream error is only logged, and in
            // RxJava it ends that stream's subscription.
            it.observeOn(schedulers.main()).doOnNext {
                Timber.i(it.toString())
            }.subscribe(
                { dataModel ->
                    view.renderFromDataModel(dataModel)
                },
                { throwable: Throwable ->
                    Timber.e("Error emitting render object: $throwable")
                }
            ).also {
                compositeDisposable.add(it)
            }
        }

        // Ui actions
        actions(view.events())

        // Navigate to actions
        navigation { state ->
            view.navigate(state)
        }

        // Launch model
        model.dispatch(view.launch())
    }

    override fun stop() {
    }

    fun dispatch(action: ActivateCardAction) {
        model.dispatch(action)
    }
}
