/*
 * Binds the add-child view to its model: start() feeds the view's events in as actions, renders
 * each state with the UI model, sends navigation to the view, and subscribes the view to any
 * data-model subjects on the main scheduler. dispatch() passes an action straight to the model.
 */
package me.greenlight.settings.parent.addchild

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class AddChildPresenter(
  schedulers: SchedulersProvider,
  model: Model<AddChildAction, AddChildState, AddChildUiModel>,
  val view: AddChildView
) : FragmentPresenter<AddChildAction, AddChildState, AddChildUiModel>(schedulers, model) {
  override fun tag(): String = TAG

  override fun start() {
    // Each subscription is added to compositeDisposable, and a subject error is only logged at
    // debug level under TAG.
    model.uiModel().getModelSubjects().forEach { subject ->
      compositeDisposable.add(
        subject.observeOn(schedulers.main())
          .subscribe(
            { dataModel: AddChildDataModel -> view.renderFromDataModel(dataModel) },
            { e -> Timber.tag(TAG).d(e) }
          )
      )
    }
    // The model is observed on the io scheduler here; renderWithState still calls renderFromState
    // on the main thread, like the subjects above.
    renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, uiModel ->
      view.renderFromState(state, uiModel)
    }
    actions(view.events())
    navigation { view.navigate(it) }
  }

  override fun stop() {
    // noop
  }

  fun dispatch(action: AddChildAction) {
    model.dispatch(action)
  }

  companion object {
    private const val TAG = "AddChildPresenter"
  }
}
