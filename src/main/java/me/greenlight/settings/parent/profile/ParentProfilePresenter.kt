/*
 * Connects a ParentProfileView to the profile model. start subscribes the view to three model
 * streams: the UI model, each data-model subject and the state with its model. It also feeds the
 * view's events back in as actions and passes navigation states to the view. The base class owns
 * compositeDisposable, which holds the subject subscriptions.
 */
package me.greenlight.settings.parent.profile

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class ParentProfilePresenter(
    schedulers: SchedulersProvider,
    model: Model<ParentProfileAction, ParentProfileState, RefreshParentProfileUiModel>,
    val view: ParentProfileView
) : FragmentPresenter<ParentProfileAction, ParentProfileState, RefreshParentProfileUiModel>(
    schedulers,
    model
) {

    override fun tag(): String = TAG

    fun dispatch(action: ParentProfileAction) = model.dispatch(action)

    override fun start() {
        // The UI model stream drives the view's main render, separate from the data-model subjects
        // below.
        render(model.model()) { view.render(it) }

        model.uiModel().run {
            // Each subject gets its own subscription, so an error in one subject's stream is
            // logged and ends only that subscription.
            getModelSubjects().forEach { modelSubject ->
                compositeDisposable.add(
                    modelSubject
                        .observeOn(schedulers.main())
                        .doOnNext {
                            Timber.tag(TAG).d(it.toString())
                        }
                        .doOnSubscribe { Timber.e("Subscribed to $modelSubject") }
                        .subscribe(
                            { view.renderFromDataModel(it) },
                            { Timber.e("Error emitting render object: $it") }
                        )
                )
            }
        }

        // This pairs each state with a model, but on the io scheduler rather than main, unlike the
        // subjects above.
        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, model ->
            view.renderFromState(state, model)
        }

        // Every event from the view becomes an action dispatched into the model.
        actions(view.events())

        navigation { view.navigate(it) }
    }

    /**
     * Nothing is released here.
     */
    override fun stop() {}

    companion object {
        private val TAG: String = ParentProfilePresenter::class.java.simpleName
    }
}
