/*
 * Connects a ChildrenList model to its view. Start subscribes the view to every model subject,
 * sends view events into the model and forwards navigation. It then dispatches the view's launch
 * action, and stop releases nothing.
 */
package me.greenlight.useraction

import timber.log.Timber

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter

/**
 * Translates state emitted by [Model] to view renderer.
 */
class ChildrenListPresenter(
    schedulers: SchedulersProvider,
    model: Model<ChildrenListAction, ChildrenListState, ChildrenListUiModel>,
    val view: ChildrenListView
) : FragmentPresenter<ChildrenListAction, ChildrenListState, ChildrenListUiModel>(schedulers, model) {

    override fun start() {
        // Each subject is logged and then rendered on the main scheduler. An error is only logged,
        // which ends that subject's subscription. All of these are held in compositeDisposable.
        model.uiModel()
            .getModelSubjects()
            .forEach { subject ->
                compositeDisposable.add(
                    subject
                        .doOnNext { Timber.d(it.toString()) }
                        .observeOn(schedulers.main())
                        .subscribe(
                            { view.renderFromDataModel(it) },
                            { Timber.tag(TAG).d(it) }
                        )
                )
            }

        // View events are handed to the base presenter's action stream, and navigation targets go
        // back to the view.
        actions(view.events())

        navigation { navigateTo -> view.navigate(navigateTo) }

        // launch the first state
        model.dispatch(view.launch())
    }

    override fun stop() {
        // Intentionally empty
    }

    /**
     * Lets callers outside the view's event stream push an action straight into the model.
     */
    fun dispatch(action: ChildrenListAction) {
        model.dispatch(action)
    }

    override fun tag(): String = TAG

    companion object {
        private const val TAG = "ChildrenListPresenter"
    }
}
