/*
 * Connects a child settings view to its Model: it renders the model's output, passes data-model
 * subjects and emitted state to the view, sends view events back as actions, and forwards
 * navigation to the view.
 */
package me.greenlight.settings.child.settings

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class ChildSettingsPresenter(
  schedulers: SchedulersProvider,
  model: Model<ChildSettingsAction, ChildSettingsState, ChildSettingsUiModel>,
  val view: ChildSettingsView
) : FragmentPresenter<ChildSettingsAction, ChildSettingsState, ChildSettingsUiModel>(schedulers, model) {

  override fun tag() = TAG

  override fun start() {
    // render using the model itself
    render(model.model(), render = view::render)

    // Each model subject is observed on the main scheduler and pushed to renderFromDataModel;
    // errors are only logged at debug level, and every subscription joins compositeDisposable.
    model.uiModel().modelSubjects.forEach { subject ->
      compositeDisposable.add(
        subject.observeOn(schedulers.main())
          .subscribe(
            view::renderFromDataModel
          ) { e -> Timber.tag(TAG).d(e) }
      )
    }

    // render using the state that comes out of the model
    renderWithState(flowable = model.model().observeOn(schedulers.io()), dispatcher = view::renderFromState)
    actions(view.events())
    navigation(dispatcher = view::navigate)
  }

  /**
   * Lets callers outside the view's event stream push an action straight into the model.
   */
  fun dispatch(action: ChildSettingsAction) {
    model.dispatch(action)
  }

  override fun stop() {

  }

  companion object {
    internal const val TAG = "ChildSettingsPresenter"
  }
}
