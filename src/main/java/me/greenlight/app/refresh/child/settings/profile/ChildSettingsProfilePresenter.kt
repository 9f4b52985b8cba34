package me.greenlight.app.refresh.child.settings.profile

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

/**
 * Presenter class which links the app's business logic contained within the module's [Model]
 * and the UI displayed by the module's [ChildSettingsProfileView].
 *
 * @param schedulers Provided [SchedulersProvider] implementation
 * @param model Feature module's [Model] implementation, housing all business logic & rendering calculations
 * @param mainModel The main screen's [Model]
 * @param view Feature module's [ChildSettingsProfileView] implementation, responsible for
 * displaying data, navigation and event translation
 */
class ChildSettingsProfilePresenter(
  schedulers: SchedulersProvider,
  model: Model<ChildSettingsProfileAction, ChildSettingsProfileState, ChildSettingsProfileUiModel>,
  mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
  val view: ChildSettingsProfileView
) : FragmentPresenter<ChildSettingsProfileAction, ChildSettingsProfileState, ChildSettingsProfileUiModel>(
  schedulers = schedulers,
  model = model,
  mainModel = mainModel
) {

  companion object {
    private val TAG: String = ChildSettingsProfilePresenter::class.java.simpleName
  }

  override fun tag(): String = TAG

  override fun start() {

    // combineLatest emits nothing until both models have emitted at least once. After that, every
    // emission from either model re-pairs it with the latest value of the other.
    val viewStateDataModelRender =
      Flowable.combineLatest(
        model.model().observeOn(schedulers.io()), mainModel.model().observeOn(schedulers.io()),
        BiFunction { model: ChildSettingsProfileUiModel, mainModel: RefreshUiModel -> model to mainModel }
      )

    render(viewStateDataModelRender) { (model, mainModel) ->
      view.render(model, mainModel)
    }

    // Each subject gets its own subscription. An error is only logged, and it ends that subject's
    // subscription, leaving the other subjects running.
    model.uiModel().modelSubjects.forEach { subject ->
      compositeDisposable.add(
        subject.subscribe(
          view::renderFromDataModel,
          { Timber.e("Error emitting render object: $it") }
        )
      )
    }

    // This is the feature model alone, without the main model, for state-based rendering.
    val viewStateRender = model.model().observeOn(schedulers.io())

    renderWithState(flowable = viewStateRender) { state, uiModel ->
      view.renderFromState(state, uiModel)
    }

    actions(view.events())

    navigation { view.navigate(it) }
  }

  /**
   * The feature action is dispatched first. The main model gets an action only when mainAction is
   * non-null.
   */
  fun dispatch(action: ChildSettingsProfileAction, mainAction: RefreshAction? = null) {
    model.dispatch(action)
    if (mainAction != null) {
      mainModel.dispatch(mainAction)
    }
  }

  override fun stop() = Unit
}
