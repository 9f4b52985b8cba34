/*
 * Connects the child-preferences view to its model for a fragment. start subscribes the view to
 * UI-model renders, to each data-model subject and to state changes. It then feeds the view's
 * events in as actions and sends navigation states to view.navigate.
 */
package me.greenlight.settings.child.preferences

import timber.log.Timber

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter

class ChildPreferencesPresenter(
  schedulers: SchedulersProvider,
  model: Model<ChildPreferencesAction, ChildPreferencesState, ChildPreferencesUiModel>,
  val view: ChildPreferencesView
) : FragmentPresenter<ChildPreferencesAction, ChildPreferencesState, ChildPreferencesUiModel>(schedulers, model) {

  override fun tag(): String {
    return TAG
  }

  override fun start() {
    render(model.model()) {
      view.render(it)
    }

    // Each subject subscription is added to compositeDisposable. An error is only logged, which
    // ends that subject's subscription but leaves the others running.
    model.uiModel().modelSubjects.forEach { subject ->
      compositeDisposable.add(
        subject.subscribe({ dataModel ->
          view.renderFromDataModel(dataModel)
        }, { error ->
          Timber.e("Error emitting render object: $error")
        })
      )
    }

    renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, uiModel ->
      view.renderFromState(state, uiModel)
    }

    actions(view.events())

    navigation {
      view.navigate(it)
    }
  }

  /**
   * Lets callers push an action into the same model from outside the view's events stream.
   */
  fun dispatch(action: ChildPreferencesAction) {
    model.dispatch(action)
  }

  override fun stop() {
  }

  companion object {
    private val TAG: String = ChildPreferencesPresenter::class.java.simpleName
  }
}
