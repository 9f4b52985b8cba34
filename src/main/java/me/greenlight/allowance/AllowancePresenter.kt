/*
 * Connects an allowance view to its model. start renders every UI-model subject on the main
 * scheduler, then passes view events, navigation and the launch action to the base presenter.
 */
package me.greenlight.allowance

import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class AllowancePresenter(
    schedulers: SchedulersProvider,
    model: Model<AllowanceAction, AllowanceState, AllowanceUiModel>,
    val view: AllowanceView,
) : FragmentPresenter<AllowanceAction, AllowanceState, AllowanceUiModel>(schedulers, model) {

    companion object {
        private const val TAG = "AllowancePresenter"
    }

    override fun start() {

        // Errors are only logged, so a failing subject stops rendering without crashing the
        // screen.
        for (subject in model.uiModel().getModelSubjects()) {
            compositeDisposable.add(
                subject.observeOn(schedulers.main()).subscribe(
                    { dataModel -> view.renderFromDataModel(dataModel) },
                    { e -> Timber.tag(TAG.truncateLongTag()).d(e) }
                )
            )
        }

        actions(view.events())
        navigation { view.navigate(it) }
        // Runs last, once subscriptions and event wiring exist, so the launch action's results
        // reach the view.
        dispatch(view.launch())
    }

    fun dispatch(action: AllowanceAction) = model.dispatch(action)

    override fun tag() = TAG
    override fun stop() {
    }
}
