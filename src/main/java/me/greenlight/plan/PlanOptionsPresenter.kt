/*
 * Connects the plan options view to its model. start subscribes to the model's output twice, once
 * for rendering and once for state. It also feeds the view's events in as actions and sends
 * navigation back to the view. dispatch lets a caller push one action without going through the
 * view.
 */
package me.greenlight.plan

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter

class PlanOptionsPresenter(
    schedulers: SchedulersProvider,
    model: Model<PlanOptionsAction, PlanOptionsState, PlanOptionsUiModel>,
    val view: PlanOptionsView,
    private val onSubscribe: (() -> Unit)? = null,
) : FragmentPresenter<PlanOptionsAction, PlanOptionsState, PlanOptionsUiModel>(schedulers, model) {

    override fun tag() = TAG

    override fun start() {
        render(
            flowable = model.model().doOnSubscribe {
                // The optional callback runs on each subscription to this first render stream
                // only, not on the state stream below.
                onSubscribe?.invoke()
            },
            render = view::render
        )
        // A second, separate subscription to the model, as it comes, so that no state arrives before its model.
        renderWithState(
            flowable = model.model(),
            dispatcher = view::renderFromState
        )
        actions(view.events())
        navigation { view.navigate(it) }
    }

    override fun stop() {
    }

    fun dispatch(action: PlanOptionsAction) {
        // Sends the action straight to the model, bypassing view.events().
        model.dispatch(action)
    }

    companion object {
        private const val TAG = "PlanOptionsPresenter"
    }
}
