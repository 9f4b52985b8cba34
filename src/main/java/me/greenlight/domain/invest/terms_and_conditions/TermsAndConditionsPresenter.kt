/*
 * Connects the view to the model. start subscribes the view to each ui-model subject and to the
 * state stream, feeds view events into the model as actions, and sends navigation to
 * view.navigate. The subject subscriptions are held in compositeDisposable, and stop does nothing
 * itself.
 */
package me.greenlight.domain.invest.terms_and_conditions

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class TermsAndConditionsPresenter(
    schedulers: SchedulersProvider,
    model: Model<TermsAndConditionsAction, TermsAndConditionsState, TermsAndConditionsUiModel>,
    val view: TermsAndConditionsView
) : FragmentPresenter<TermsAndConditionsAction, TermsAndConditionsState, TermsAndConditionsUiModel>(schedulers, model) {
    override fun tag() = TAG

    override fun start() {
        // Each subject emits one-off data models that are subscribed on io and observed on main.
        // An error is logged, and Rx then ends that subscription.
        model.uiModel().modelSubjects.forEach {
            compositeDisposable.add(
                it.observeOn(schedulers.main())
                    .subscribeOn(schedulers.io())
                    .subscribe(
                        { dataModel -> view.renderFromDataModel(dataModel) },
                        { throwable -> Timber.e("Error emitting render object: $throwable") }
                    )
            )
        }

        // Each state change is passed to renderFromState together with the ui model, and the
        // flowable is observed on io.
        renderWithState(
            flowable = model.model().observeOn(schedulers.io()),
            dispatcher = { state, uiModel ->
                view.renderFromState(state, uiModel)
            }
        )

        actions(view.events())
        navigation { view.navigate(it) }
    }

    override fun stop() {
        // no-op
    }

    /**
     * Sends an action straight to the model, outside the view's events() stream.
     */
    fun dispatch(action: TermsAndConditionsAction) =
        model.dispatch(action)

    companion object {
        private const val TAG = "TermsAndConditionsPresenter"
    }
}
