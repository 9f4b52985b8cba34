/*
 * Connects the screen's view to its model. On start, it subscribes the view to each UI-model
 * subject and to model updates, feeds the view's events into the model, and sends navigation to
 * the view. Every subscription is added to the shared composite disposable.
 */
package me.greenlight.domain.invest.parent_lets_get_started

import timber.log.Timber

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter

class ParentLetsGetStartedPresenter(
    schedulers: SchedulersProvider,
    model: Model<ParentLetsGetStartedAction, ParentLetsGetStartedState, ParentLetsGetStartedUiModel>,
    val view: ParentLetsGetStartedView
) : FragmentPresenter<ParentLetsGetStartedAction, ParentLetsGetStartedState, ParentLetsGetStartedUiModel>(
    schedulers, model
) {
    fun dispatch(action: ParentLetsGetStartedAction) {
        model.dispatch(action)
    }

    override fun start() {
        // Each subject is rendered on the main thread, and its errors are only logged; the tag is
        // cut to its first 23 characters, ParentLetsGetStartedPre.
        model.uiModel().modelSubjects.forEach { subject ->
            compositeDisposable.add(
                subject
                    .observeOn(schedulers.main())
                    .subscribe(
                        view::renderFromDataModel,
                        { e ->
                            Timber.tag(TAG.substring(0..22)).d(e)
                        }
                    )
            )
        }

        // Model updates are observed on the io scheduler before they reach the view's
        // renderFromState.
        renderWithState(
            flowable = model.model().observeOn(schedulers.io()),
            dispatcher = view::renderFromState
        )

        actions(actions = view.events())

        navigation(
            dispatcher = { view.navigate(it) }
        )
    }

    override fun stop() {
    }

    override fun tag(): String = TAG

    companion object {
        private const val TAG = "ParentLetsGetStartedPresenter"
    }
}
