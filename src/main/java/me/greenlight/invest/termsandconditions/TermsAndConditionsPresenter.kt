/*
 * Connects the terms-and-conditions view to its model. start renders once, then subscribes the
 * view to two streams: data models from the UI model's subjects, and state changes with the UI
 * model. It also hands the view's events and navigation to base-class helpers. Subscriptions go
 * into compositeDisposable.
 */
package me.greenlight.invest.termsandconditions

import me.greenlight.invest.base.FragmentPresenter
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.arch.legacy.base.Model
import timber.log.Timber

class TermsAndConditionsPresenter(
    schedulers: SchedulersProvider,
    model: Model<TermsAndConditionsAction, TermsAndConditionsState, TermsAndConditionsUiModel>,
    val view: TermsAndConditionsView,
) : FragmentPresenter<TermsAndConditionsAction, TermsAndConditionsState, TermsAndConditionsUiModel>(schedulers, model) {
    override fun tag(): String = TAG

    companion object {
        private val TAG = TermsAndConditionsPresenter::class.java.simpleName
    }

    override fun start() = model.run {
        render(model()) { view.render(it) }
        // Each emission is cast to TermsAndConditionsDataModel and rendered on the main scheduler;
        // errors are only logged, and they end that subscription.
        model.uiModel().getModelSubjects().forEach {
            compositeDisposable.add(
                it.observeOn(schedulers.main())
                    .subscribeOn(schedulers.io())
                    .subscribe(
                        { model -> view.renderFromDataModel(model as TermsAndConditionsDataModel) },
                        { Timber.e("Error emitting render object: $it") }
                    )
            )
        }
        // State is observed on the io scheduler before it is paired with the UI model for
        // renderFromState.
        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, model ->
            view.renderFromState(state, model)
        }
        actions(view.events())
        navigation { view.navigate(it) }
    }

    /**
     * Sends the action straight to the model, outside the view's events stream.
     */
    fun dispatch(action: TermsAndConditionsAction, mainAction: BaseAction? = null) {
        model.dispatch(action)
    }

    override fun stop() {}
}
