/*
 * Connects the edit-profile model to its view. start subscribes the view's render, data-model,
 * state and navigation callbacks to the model's streams, and feeds the view's events back in as
 * actions. Subscriptions to the data-model subjects are held in compositeDisposable, and dispatch
 * lets the fragment push actions such as Start and Noop straight to the model.
 */
package me.greenlight.settings.child.settings.profile.edit

import io.reactivex.subjects.PublishSubject
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class ChildSettingsEditProfilePresenter(
    schedulers: SchedulersProvider,
    model: Model<ChildSettingsEditProfileAction, ChildSettingsEditProfileState, ChildSettingsEditProfileUiModel>,
    val view: ChildSettingsEditProfileView
) : FragmentPresenter<ChildSettingsEditProfileAction, ChildSettingsEditProfileState, ChildSettingsEditProfileUiModel>(schedulers, model) {

    companion object {
        private const val TAG = "ChildSettingsEditProfilePresenter"
    }

    override fun tag(): String = TAG

    override fun start() {
        render(
            model.model(),
            render = { view.render(it) }
        )
        model.uiModel().modelSubjects.forEach { dataModel ->
            dataModel as PublishSubject<ChildSettingsEditProfileDataModel>
            // An error on one subject is logged and ends only that subscription; the other
            // subjects keep rendering.
            compositeDisposable.add(
                dataModel.subscribe(
                    { view.renderFromDataModel(it) },
                    { Timber.e("Error emitting render object: $it") }
                )
            )
        }
        renderWithState(
            flowable = model.model().observeOn(schedulers.io()),
            dispatcher = { state, model -> view.renderFromState(state, model) }
        )
        // The fragment's events stream emits a single Noop, so this forwards no user input.
        actions(view.events())
        navigation(
            dispatcher = { view.navigate(it) }
        )
    }

    fun dispatch(action: ChildSettingsEditProfileAction) {
        model.dispatch(action)
    }

    /**
     * Nothing is released here.
     */
    override fun stop() {

    }
}
