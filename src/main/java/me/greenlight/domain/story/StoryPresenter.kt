/*
 * Wires a story model to a StoryView. On start it subscribes to the model's data subjects and its
 * state stream, feeds view events into the model as actions, and routes navigation to the view.
 * Subscriptions are added to compositeDisposable, and stop does no teardown itself.
 */
package me.greenlight.domain.story

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class StoryPresenter(
    schedulers: SchedulersProvider,
    model: Model<StoryAction, StoryState, StoryUiModel>,
    val view: StoryView,
) : FragmentPresenter<StoryAction, StoryState, StoryUiModel>(schedulers, model) {
    companion object {
        private const val TAG = "StoryPresenter"
    }

    override fun tag(): String = StoryPresenter.TAG

    override fun start() {
        // Each subject renders on the main thread, and an error is only logged, which ends that
        // subscription.
        model.uiModel().modelSubjects.forEach {
            compositeDisposable.add(
                it.observeOn(schedulers.main())
                    .subscribe(
                        { view.renderFromDataModel(it) },
                        { Timber.tag(TAG).d(it) })
            )
        }

        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, model ->
            this@StoryPresenter.view.renderFromState(
                state,
                model
            )
        }
        actions(this.view.events())
        navigation(dispatcher = { view.navigate(it) })
    }

    override fun stop() {

    }

    fun dispatch(action: StoryAction) {
        model.dispatch(action)
    }
}
