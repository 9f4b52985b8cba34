/*
 * Connects a FundsView to the funds model. On start it renders the current model, forwards what
 * each UI-model subject emits to the view on the main scheduler, and feeds state changes to
 * renderFromState. It then hands the view's events to the model as actions and routes navigation
 * to view.navigate. Subject subscriptions are kept in compositeDisposable, and stop does nothing
 * itself.
 */
package me.greenlight.domain.invest.etf_funds

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class FundsPresenter(
    schedulers: SchedulersProvider,
    model: Model<FundsAction, FundsState, FundsUiModel>,
    val view: FundsView
) : FragmentPresenter<FundsAction, FundsState, FundsUiModel>(
    schedulers,
    model
) {
    override fun tag(): String = TAG

    override fun start() {
        render(model.model(), render = view::render)

        // Each subject gets its own subscription. An error is only logged at debug level, and Rx
        // ends that subscription, so the subject stops reaching the view.
        model.uiModel().getModelSubjects().forEach { modelSubjects ->
            compositeDisposable.add(
                modelSubjects.observeOn(schedulers.main()).subscribe({
                    view.renderFromDataModel(it)
                }, {
                    Timber.tag(TAG).d(it)
                })
            )
        }

        // State emissions are observed on the io scheduler, unlike the subjects above, which are
        // moved to main.
        renderWithState(
            flowable = model.model().observeOn(schedulers.io()),
            dispatcher = view::renderFromState
        )

        actions(view.events())
        navigation { view.navigate(it) }
    }

    /**
     * Lets callers outside the view's event stream push an action straight into the model.
     */
    fun dispatch(action: FundsAction) = model.dispatch(action)

    override fun stop() {}

    companion object {
        internal const val TAG: String = "FundsPresenter"
    }
}
