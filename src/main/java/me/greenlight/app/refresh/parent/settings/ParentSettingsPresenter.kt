/*
 * Connects the parent settings view to two models, its own settings model and the main refresh
 * model. On start it joins both models' UI models into one render stream and subscribes the view
 * to every data-model subject in the current settings UI model. It also forwards view events as
 * actions and passes navigation to the view. dispatch sends an action to the settings model and,
 * when one is given, a second action to the main model.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class ParentSettingsPresenter(schedulers: SchedulersProvider,
                              model: Model<ParentSettingsAction,
                                  ParentSettingsState,
                                  ParentSettingsUiModel>,
                              mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
                              val view: ParentSettingsView)
  : FragmentPresenter<ParentSettingsAction, ParentSettingsState, ParentSettingsUiModel>(schedulers,
    model, mainModel) {

  override fun tag() = TAG

  override fun start() {
    // Setup render
    val renderFlowable = Flowable.combineLatest(
        model.model().observeOn(schedulers.io()),
        mainModel.model().observeOn(schedulers.io()),
        BiFunction { uiModel: ParentSettingsUiModel, mainUiModel: RefreshUiModel -> uiModel to mainUiModel }
    )
    render(renderFlowable) { (uiModel, mainUiModel) -> view.render(uiModel, mainUiModel) }

    // Setup sub-renders
    val uiModel = model.uiModel() as ParentSettingsUiModel
    // Each subscription is kept in compositeDisposable, and errors from a subject are only logged.
    for (subject in uiModel.modelSubjects) {
      compositeDisposable.add(subject.subscribe(
          Consumer { dataModel -> view.renderFromDataModel(dataModel) },
          Consumer { e -> Timber.e("Error emitting render object: $e") }
      ))
    }

    // Actions
    actions(view.events())

    // Navigation
    navigation { view.navigate(it) }
  }

  override fun stop() {
    // Purposefully empty
  }

  /**
   * When mainAction is null, only the settings model receives an action.
   */
  fun dispatch(action: ParentSettingsAction, mainAction: RefreshAction? = null) {
    model.dispatch(action)
    if (mainAction != null) {
      mainModel.dispatch(mainAction)
    }
  }

  companion object {
    private val TAG = ParentSettingsPresenter::class.java.simpleName
  }
}
