/*
 * Connects the profile screen view to its model when start runs. It hands the model's stream to
 * render with view::render, forwards every item from the ui model's subjects to
 * renderFromDataModel on the main scheduler, and renders state with renderFromState. It then
 * connects view events and navigation, and the subject subscriptions are held in
 * compositeDisposable.
 */
package me.greenlight.settings.child.settings.profile

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class ChildSettingsProfilePresenter(schedulers: SchedulersProvider, model: Model<ChildSettingsProfileAction, ChildSettingsProfileState, ChildSettingsProfileUiModel>, val view: ChildSettingsProfileView,
) : FragmentPresenter<ChildSettingsProfileAction, ChildSettingsProfileState, ChildSettingsProfileUiModel>(schedulers, model) {
    companion object {
        private const val TAG = "ChildSettingsProfilePresenter"
    }

    override fun tag(): String = TAG

    override fun start() {
        render(model.model(),
            render = view::render,
                )

        // Each subject gets its own subscription, so an error only logs and ends that one stream,
        // leaving the other subjects running.
        model.uiModel()
            .modelSubjects.forEach { subject ->
            compositeDisposable.add(
                subject
                    .observeOn(schedulers.main())
                    .doOnNext { Timber.tag(TAG).d(it.toString()) }
                    .doOnSubscribe {
                        Timber.e("Subscribed to $subject")
                    }
                    .subscribe({
                        view.renderFromDataModel(it)
                    }, {
                        Timber.e("Error emitting render object: $it")
                    }))
        }

        // This stream is observed on the io scheduler; renderWithState still calls renderFromState
        // on the main thread, like the subjects above.
        renderWithState(flowable = model.model().observeOn(schedulers.io()), dispatcher = {
                state, model ->
            view.renderFromState(state, model)
        })

        // View events are connected only after every output subscription above is set up.
        actions(view.events())
        navigation(dispatcher = view::navigate)
    }

    override fun stop() {
    }

    /**
     * Lets callers outside the view event stream send an action straight to the model.
     */
    fun dispatch(action: ChildSettingsProfileAction) {
        model.dispatch(action)
    }
}
