/*
 * Connects the pause account view to its model while the presenter runs. start subscribes the view
 * to the model's UI model subjects and state stream for rendering, feeds the view's events to the
 * model as actions, and forwards navigation states to the view. Each UI model subscription is kept
 * in compositeDisposable.
 */
package me.greenlight.plan.pause

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class PauseAccountPresenter(
    schedulers: SchedulersProvider,
    model: Model<PauseAccountAction, PauseAccountState, PauseAccountUiModel>,
    val view: PauseAccountView,
) : FragmentPresenter<PauseAccountAction, PauseAccountState, PauseAccountUiModel>(
    schedulers,
    model,
) {

    override fun tag(): String = TAG

    override fun start() {

        // Each UI model subject is rendered on the main thread. An error is only logged at debug
        // level and ends that subject's subscription.
        model.uiModel().modelSubjects.forEach { uiModel ->
            compositeDisposable.add(
                uiModel
                    .observeOn(schedulers.main())
                    .subscribe(
                        { model ->
                            view.renderFromDataModel(model)
                        },
                        { e ->
                            Timber.tag(TAG).d(e)
                        },)
            )
        }

        // The model is observed on the io scheduler; renderWithState hands each state to
        // renderFromState on the main thread.
        renderWithState(
            flowable = model.model()
                .observeOn(schedulers.io())
        ) { state, reducer ->
            view.renderFromState(state, reducer)
        }

        actions(view.events())

        navigation { state ->
            view.navigate(state)
        }
    }

    override fun stop() {
    }

    /**
     * Lets callers outside the view's event stream send actions straight to the model.
     */
    fun dispatch(action: PauseAccountAction) {
        model.dispatch(action)
    }

    companion object {
        private val TAG: String = PauseAccountPresenter::class.java.simpleName
    }
}
