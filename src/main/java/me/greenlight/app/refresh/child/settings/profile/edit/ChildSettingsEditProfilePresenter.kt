/*
 * Drives the edit-profile view from two models: this screen's model and the shared refresh model.
 * start combines the two ui models for view.render, forwards each data model from the ui model's
 * subjects, passes states with the ui model to renderFromState, feeds view events into the model
 * and routes navigation to view.navigate. dispatch sends actions into either model, and stop does
 * nothing.
 */
package me.greenlight.app.refresh.child.settings.profile.edit

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import timber.log.Timber

import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class ChildSettingsEditProfilePresenter(
    schedulers: SchedulersProvider,
    model: Model<ChildSettingsEditProfileAction, ChildSettingsEditProfileState, ChildSettingsEditProfileUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: ChildSettingsEditProfileView
) : FragmentPresenter<ChildSettingsEditProfileAction, ChildSettingsEditProfileState, ChildSettingsEditProfileUiModel>(schedulers, model, mainModel) {
    companion object {
        private val TAG = ChildSettingsEditProfilePresenter::class.java.simpleName
    }

    override fun tag(): String {
        return TAG
    }

    override fun start() {
        // combineLatest emits only once both streams have emitted; after that, every new value
        // from either side is paired with the latest from the other.
        val combinedUiModels = Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            mainModel.model().observeOn(schedulers.io()),
            BiFunction { childSettingsUiModel: ChildSettingsEditProfileUiModel, refreshUiModel: RefreshUiModel -> Pair(childSettingsUiModel, refreshUiModel) }
        )
        render(combinedUiModels) {
            view.render(it.first, it.second)
        }

        // Forward every data model emitted by the ui model's subjects to the view
        for (observable in model.uiModel().getModelSubjects()) {
            // Each subscription goes into compositeDisposable; an error is only logged, and it
            // ends that one subscription without touching the others.
            compositeDisposable.add(observable.subscribe({ renderable -> view.renderFromDataModel(renderable) }
            ) { error -> Timber.e("Error emitting render object: $error") })
        }

        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }

        actions(view.events())

        navigation(dispatcher = {
            view.navigate(it)
        })
    }

    /**
     * The main model receives an action only when mainAction is given, and always after the screen
     * model.
     */
    fun dispatch(action: ChildSettingsEditProfileAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.let { mainModel.dispatch(mainAction) }
    }

    /**
     * Nothing is released here.
     */
    override fun stop() {}
}
